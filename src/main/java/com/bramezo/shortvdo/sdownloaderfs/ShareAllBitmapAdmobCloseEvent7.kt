/*
 * After an ad closes, shares the preview's file and caption through sharemsgALLBitmap. On Android
 * versions before 6.0 the call is made directly. On later versions, Dexter first requests
 * WRITE_EXTERNAL_STORAGE, and ShareAllBitmapPermissionListener7 makes the call only if that
 * permission is granted.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class ShareAllBitmapAdmobCloseEvent7() : HoyadmobCloseEventFs {
    private lateinit var preview: AllPreviewAct_JFs
    constructor(preview: AllPreviewAct_JFs) : this() {
        this.preview = preview

    }

    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            preview.sharemsgALLBitmap(preview.fileName, preview.caption)
        } else {
            // onSameThread runs the permission callbacks on the thread that calls check() instead
            // of the main thread.
            Dexter.withActivity(preview.activity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(ShareAllBitmapPermissionListener7(preview))
                .withErrorListener(
                    object : PermissionRequestErrorListener {
                        // Only a Dexter request failure lands here; a denied permission goes to
                        // ShareAllBitmapPermissionListener7.
                        override fun onError(error: DexterError) {
                            Toast.makeText(
                                preview.activity,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                .onSameThread()
                .check()
        }

    }

}
