/*
 * Builds a list of three videos, starts the full-screen pager on the second one, waits for the
 * failed fetch to show its message, then moves forward one page. The video helper fills each
 * ActionHelp field with values numbered by n. The test drives the screen only through its intent
 * extras and its goToNextItem.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.time.Duration

/**
 * The full-screen video pager opens on the post the feed names (its 1-based "posVideo") in the
 * list handed in its extras, and pages on, also after its delayed fetch (500 ms on) has failed
 * behind the hidden backend address and shown its message.
 */
@RunWith(RobolectricTestRunner::class)
class FullVideoAct_JFsTest {

    /**
     * Each entry gets id n, plus media and thumbnail addresses that differ only in n. The
     * watermark copy reuses data, and the empty userImage and downVideo_path are set explicitly.
     */
    private fun video(n: Int) = ActionHelp("status").apply {
        id = n; action = 3; data = "http://127.0.0.1/v$n.mp4"; videoThumb = "http://127.0.0.1/t$n.jpg"
        dataWatermark = data; userName = "u$n"; userImage = ""; caption = "c$n"; name = "v$n"
        downVideo_path = ""
    }

    @Test
    fun opensOnTheNamedPostAndPagesOn() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullVideoAct_JFs::class.java)
            .putExtra("list", arrayListOf(video(1), video(2), video(3)) as Serializable)
            .putExtra("posVideo", 2).putExtra("whereFrom", 1)
        val screen = Robolectric.buildActivity(FullVideoAct_JFs::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        // posVideo is 1-based, so 2 lands the pager on index 1, the second of the three entries.
        assertEquals(1, pager.currentItem)
        val message = screen.findViewById<TextView>(R.id.nodata)
        // This loop runs at most 60 rounds. Each round advances the main looper by 50 ms and
        // sleeps 20 ms of real time so background work can post back. That gives about 3 s of
        // simulated time for the 500 ms delayed fetch to fail, and idling stops once the message
        // has text.
        repeat(60) {
            if (message.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        assertEquals(screen.getString(R.string.common_error), message.text.toString())
        assertFalse(screen.isFinishing)
        // The failure leaves the screen open and still paging, so it moves from index 1 to 2.
        screen.goToNextItem()
        assertEquals(2, pager.currentItem)
    }
}
