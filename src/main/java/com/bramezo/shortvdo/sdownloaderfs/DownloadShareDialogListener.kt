/*
 * Reacts to the download-and-share dialog. Either button dismisses it, and the positive button
 * starts the download in share mode 2 only if storage write permission is already held.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class DownloadShareDialogListener( private  val commonDialogFs: CommonDialogFs, private val host: MyUploadPreviewAct_JFs
):CommonDialogFs.OnButtonClick
{
    override fun onPositiveButtonClick() {
        commonDialogFs.dismiss()
        if (ActivityCompat.checkSelfPermission(
                host.activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission, it asks for it with request code 1 and returns here, so the
            // activity's handling of that request code decides what follows.
            ActivityCompat.requestPermissions(
                host.activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }
        host.startDownloadAndShare(2)
    }

    override fun onNegativeButtonClick() {
        commonDialogFs.dismiss()
    }
}
