/*
 * Button handler for the download-and-share dialog. Both buttons close the dialog first. The
 * positive button then checks WRITE_EXTERNAL_STORAGE with the platform API and only calls
 * screen.startDownloadAndShare(1) if the permission is already held.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class DialogDownloadShareClick(var commonDialog: CommonDialogFs, var screen: AllPreviewNotificationAct_JFs) : CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        if (ActivityCompat.checkSelfPermission(screen.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Returning here means this click starts no download even if the user grants the
            // permission; the answer arrives in the activity's onRequestPermissionsResult with
            // request code 1.
            ActivityCompat.requestPermissions(screen.activity!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        screen.startDownloadAndShare(1)
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
