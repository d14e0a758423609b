/*
 * Calls IAppsRecvFs.onReceive directly with ACTION_PACKAGE_ADDED intents and watches the flag kept
 * by setKaravoPcakge. Only an added package whose recorded installer is the store's package clears
 * the flag; any other added package leaves it as it was.
 */
package com.bramezo.shortvdo.recieverfs

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The package receiver: an install from the store clears the "install awaited" flag; a
 * sideloaded one leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class IAppsRecvFsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The system hands a package install to the receiver the manifest names for it. */
    private fun install(pkg: String) =
        IAppsRecvFs().onReceive(context, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))

    @Test
    fun aStoreInstallClearsTheAwaitedFlagAndASideloadDoesNot() {
        val prefs = UtilsFs(context)
        prefs.setKaravoPcakge(true)
        install("com.example.sideloaded")
        assertTrue(prefs.getKaravoPcakge())

        // The shadow package manager records this installer name. Without this call the package
        // has no installer, and the receiver leaves the flag set, as the sideloaded case shows.
        @Suppress("DEPRECATION") context.packageManager.setInstallerPackageName("com.example.game", "com.android.vending")
        install("com.example.game")
        assertFalse(prefs.getKaravoPcakge())
    }
}
