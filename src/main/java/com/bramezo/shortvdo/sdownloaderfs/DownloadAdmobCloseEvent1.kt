/*
 * Runs when an ad-close event fires and starts the download of item index i on the preview screen.
 * Below Android 6.0 (API 23) there are no runtime permissions, so it downloads at once. From 6.0
 * on, it asks Dexter for WRITE_EXTERNAL_STORAGE and passes the result to
 * DownloadPermissionListener1 with the same preview and index, and that listener starts the
 * download only when the permission is granted.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class DownloadAdmobCloseEvent1() : HoyadmobCloseEventFs {
    private lateinit var preview: AllPreviewAct_JFs
    /**
     * Forwarded unchanged to startDownload and to DownloadPermissionListener1.
     */
    private var i: Int = 0
    constructor(preview: AllPreviewAct_JFs,i: Int) : this() {
        this.preview = preview
        this.i = i
    }

    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            preview.startDownload(i)
        } else {
            Dexter.withActivity(preview.activity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(DownloadPermissionListener1(preview, i))
                .withErrorListener(
                    object : PermissionRequestErrorListener {
                        // Shown when Dexter itself fails to run the request, not when the user
                        // denies it.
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
