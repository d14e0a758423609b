/*
 * Builds the preview activity with a videoUrl and a thumb extra, both on the loopback address. It
 * reads back the player view's data source and checks that its current url is the videoUrl extra,
 * unchanged; no playback is checked.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.customMediafs.JzvdStdShowTextureViewAfterAutoCompleteFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An article's cover video opens its player on the url in the extras.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewActivityFsTest {

    @Test
    fun thePlayerIsSetUpOnTheExtrasUrl() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PreviewActivityFs::class.java)
            .putExtra("videoUrl", "http://127.0.0.1:9/cover.mp4").putExtra("thumb", "http://127.0.0.1:9/cover.jpg")
        val screen = Robolectric.buildActivity(PreviewActivityFs::class.java, intent).setup().get()

        val player = screen.findViewById<JzvdStdShowTextureViewAfterAutoCompleteFs>(R.id.jz_video)
        // currentUrl is compared through toString, so the check holds whatever type the data
        // source stores it as.
        assertEquals("http://127.0.0.1:9/cover.mp4", player.jzDataSource.currentUrl.toString())
    }
}
