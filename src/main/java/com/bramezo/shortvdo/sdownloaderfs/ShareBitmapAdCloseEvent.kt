/*
 * Runs when an ad closes and shares the host's file and caption as a bitmap through
 * sharemsgBitmap. It first makes sure that storage write permission is held.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

class ShareBitmapAdCloseEvent(private val host: MyUploadPreviewAct_JFs):
    HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // Runtime permissions exist from API 23, so on those versions Dexter asks on the same
        // thread and ShareBitmapPermissionListener shares only if the permission is granted; older
        // versions share directly.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissoinlister = ShareBitmapPermissionListener(host)
            Dexter.withActivity(host.activity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(permissoinlister)
                .withErrorListener {
                    Toast.makeText(host.activity, "Some Error! ", Toast.LENGTH_SHORT)
                        .show()
                }
                .onSameThread()
                .check()
        } else {
            host.sharemsgBitmap(host.fileName, host.caption)
        }
    }
}
