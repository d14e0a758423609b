/*
 * Completes a Dexter permission request by setting a bitmap as the wallpaper through
 * preview.setWallpaperMy when all requested permissions are granted. If the bitmap is null, it
 * shows a "Try after sometime" toast instead. A denial does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.graphics.Bitmap
import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class WallpaperPermissionListener5() : MultiplePermissionsListener {

    private lateinit var preview: AllPreviewAct_JFs
    /**
     * Nullable, unlike the bitmap in WallpaperAdmobCloseEvent5; the null case is handled only
     * after permission is granted.
     */
    private var bitmap: Bitmap? = null

    constructor(bitmap: Bitmap?, preview: AllPreviewAct_JFs) : this() {
        this.bitmap = bitmap
        this.preview = preview
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {

            if(bitmap != null){

                preview.setWallpaperMy(bitmap!!,preview.fileName)
            }else{
                Toast.makeText(
                    preview.activity,
                    "Try after sometime",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {

        token.continuePermissionRequest()
    }

}
