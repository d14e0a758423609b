/*
 * Handles an ad-close event by calling screen.sharemsgALLBitmap with the screen's fileName and
 * caption. On devices below API 23 the call happens immediately. From API 23 on, Dexter first
 * requests WRITE_EXTERNAL_STORAGE, and AdmobPermissionListener6 makes the call only after the user
 * grants it.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError

class AdmobCloseEvent6(var screen: AllPreviewNotificationAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < 23) {
            screen.sharemsgALLBitmap(screen.fileName, screen.caption)
        } else {
            Dexter.withActivity(screen.activity).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                AdmobPermissionListener6(
                    screen
                )
            )
                .withErrorListener { error: DexterError? -> showErrorToast(screen, error) }
                .onSameThread()
                .check()
        }
    }

    /**
     * Reached only on a Dexter error; the user sees a toast and nothing is shared.
     */
    private fun showErrorToast(screen: AllPreviewNotificationAct_JFs, error: DexterError?) {
        Toast.makeText(screen.activity, "Some Error! ", Toast.LENGTH_SHORT).show()
    }

}
