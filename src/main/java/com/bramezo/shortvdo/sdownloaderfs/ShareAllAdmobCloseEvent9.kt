/*
 * Shares the preview's file and caption through sharemsgALL after an ad is closed. Pre-6.0 devices
 * share immediately. Newer ones go through a Dexter WRITE_EXTERNAL_STORAGE request whose outcome
 * goes to ShareAllAdmobPermissionListener9, which shares only when the permission is granted. A
 * failure of the request itself only produces a toast.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class ShareAllAdmobCloseEvent9() : HoyadmobCloseEventFs {
    private lateinit var preview: AllPreviewAct_JFs
    constructor(preview: AllPreviewAct_JFs) : this() {
        this.preview = preview
    }

    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            preview.sharemsgALL(preview.fileName, preview.caption)
        } else {
            // onSameThread makes Dexter call the listener on the thread that calls check(), rather
            // than on the main thread.
            Dexter.withActivity(preview.activity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(
                    ShareAllAdmobPermissionListener9(
                        preview
                    )
                )
                .withErrorListener(
                    object : PermissionRequestErrorListener {
                        // Covers request errors such as a second concurrent request, not a user
                        // denial.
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
