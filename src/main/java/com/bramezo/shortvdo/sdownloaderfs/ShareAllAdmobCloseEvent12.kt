/*
 * Handles an ad-close event by sharing the preview's file and caption through sharemsgALL. Before
 * Android 6.0 it calls sharemsgALL directly. On 6.0 and later, Dexter asks for
 * WRITE_EXTERNAL_STORAGE, and ShareAllAdmobPermissionListener12 calls sharemsgALL only if every
 * requested permission is granted. Its flow matches ShareAdmobCloseEvent11 except that it calls
 * sharemsgALL instead of sharemsg.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class ShareAllAdmobCloseEvent12() : HoyadmobCloseEventFs {
    private lateinit var preview: AllPreviewAct_JFs
    constructor(preview: AllPreviewAct_JFs) : this() {
        this.preview = preview
    }

    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            preview.sharemsgALL(preview.fileName, preview.caption)
        } else {
            Dexter.withActivity(preview.activity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(
                    ShareAllAdmobPermissionListener12(
                        preview
                    )
                )
                .withErrorListener(
                    object : PermissionRequestErrorListener {
                        // A Dexter request error only shows a short toast; the share is not
                        // retried.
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
