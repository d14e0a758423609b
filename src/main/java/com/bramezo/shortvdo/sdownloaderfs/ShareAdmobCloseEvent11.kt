/*
 * After an ad closes, shares the preview's file and caption through sharemsg. Below Android 6.0 it
 * shares straight away. From 6.0 on it first asks Dexter for WRITE_EXTERNAL_STORAGE, and
 * ShareAdmobPermissionListener11 shares only if that permission is granted. A Dexter request error
 * shows a short toast.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class ShareAdmobCloseEvent11() : HoyadmobCloseEventFs {
    private lateinit var preview: AllPreviewAct_JFs
    constructor(preview: AllPreviewAct_JFs) : this() {
        this.preview = preview
    }

    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            preview.sharemsg(preview.fileName, preview.caption)
        } else {
            // onSameThread delivers the permission callbacks on the thread that calls check(),
            // instead of on Dexter's default main thread.
            Dexter.withActivity(preview.activity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(ShareAdmobPermissionListener11(preview))
                .withErrorListener(
                    object : PermissionRequestErrorListener {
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
