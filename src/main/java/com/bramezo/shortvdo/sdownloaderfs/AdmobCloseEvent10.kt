/*
 * Handles an ad-close event by sharing through screen.sharemsg with the screen's fileName and
 * caption. Below API 23 the call is made at once. From API 23 on, Dexter asks for
 * WRITE_EXTERNAL_STORAGE, and AdmobPermissionListener10 makes the same call only after the user
 * grants it. A Dexter error only shows a short toast, and nothing is shared.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError

class AdmobCloseEvent10(var screen: AllPreviewNotificationAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // Runtime permissions are only requested from API 23 on
        if (Build.VERSION.SDK_INT < 23) {
            screen.sharemsg(screen.fileName, screen.caption)

        } else {
            // With onSameThread, Dexter delivers the listener callbacks on the thread that calls
            // check() instead of switching threads.
            Dexter.withActivity(screen.activity).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                    AdmobPermissionListener10(
                            screen
                    )
            )
                .withErrorListener { error: DexterError? -> showErrorToast(screen, error) }
                .onSameThread()
                .check()
        }
    }

    private fun showErrorToast(screen: AllPreviewNotificationAct_JFs, error: DexterError?) {
        Toast.makeText(screen.activity, "Some Error! ", Toast.LENGTH_SHORT).show()
    }

}
