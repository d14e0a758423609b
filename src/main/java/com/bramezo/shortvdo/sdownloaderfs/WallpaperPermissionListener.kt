/*
 * Dexter listener for setting a wallpaper. Once every requested permission is granted, it calls
 * screen.setWallpaperMy with the stored bitmap and screen.fileName, or shows a toast when no
 * bitmap was given. A denial does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.graphics.Bitmap
import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class WallpaperPermissionListener(var bitmap: Bitmap?, var screen: AllPreviewNotificationAct_JFs) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            if (bitmap != null) {
                // A mutable property cannot be smart-cast after the null check, hence the !! on
                // bitmap.
                screen.setWallpaperMy(bitmap!!, screen.fileName)
            } else {
                Toast.makeText(screen.activity, "Try after sometime", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The rationale is skipped, so the system dialog is shown directly.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
