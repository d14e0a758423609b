/*
 * Builds the TIKTOK paste screen without a URL extra and presses download twice, first on the
 * empty field, then after entering another service's status link inside text. Each press is judged
 * by the latest toast only.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The link downloader of one service refuses an empty field and a link of another service.
 */
@RunWith(RobolectricTestRunner::class)
class PastUrlActivityFsTest {

    @Test
    fun emptyFieldAndAnotherServicesLinkAreRefused() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PastUrlActivityFs::class.java)
            .putExtra("SERVICEENUM", ServicesFs.TIKTOK)
        val screen = Robolectric.buildActivity(PastUrlActivityFs::class.java, intent).setup().get()
        val download = screen.findViewById<View>(R.id.btnDownload)

        // The field starts empty because no URL extra was given.
        download.performClick()
        assertEquals("You haven't entered Url", ShadowToast.getTextOfLatestToast())
        // A link of a service other than TIKTOK gets its own message, not the empty-field one.
        screen.findViewById<EditText>(R.id.edtUrl).setText("look https://twitter.com/someone/status/1")
        download.performClick()
        assertEquals("Entered URL is not matching", ShadowToast.getTextOfLatestToast())
    }
}
