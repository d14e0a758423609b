/*
 * Handles a CommonDialogFs confirm/cancel pair, and both buttons dismiss the dialog. The positive
 * button then starts a download-and-share in mode 1 if storage permission is already held. If it
 * is not held, it asks for the permission with request code 1.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class ShareDialogClickListener() : CommonDialogFs.OnButtonClick {
    private lateinit var commonDialog: CommonDialogFs
    private lateinit var preview: AllPreviewAct_JFs

    constructor(commonDialog: CommonDialogFs, preview: AllPreviewAct_JFs) : this() {
        this.commonDialog = commonDialog
        this.preview = preview
    }

    override fun onPositiveButtonClick() {

        commonDialog.dismiss()

        if (ActivityCompat.checkSelfPermission(
                preview.activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // The result is delivered to the activity's onRequestPermissionsResult with code 1;
            // this listener does not start the download afterwards.
            ActivityCompat.requestPermissions(
                preview.activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            preview.startDownloadAndShare(1)
        }

    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

}
