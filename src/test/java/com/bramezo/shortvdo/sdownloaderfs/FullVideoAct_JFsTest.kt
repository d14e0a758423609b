package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.VideoFragmentFs
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.time.Duration

/**
 * The full-screen video pager opens on the post the feed names (its 1-based "posVideo") in the
 * list handed in its extras, and pages on, also after its delayed fetch (500 ms on) has failed
 * behind the hidden backend address and shown its message; a page's share whose download drops
 * says so and offers the download again.
 */
@RunWith(RobolectricTestRunner::class)
class FullVideoAct_JFsTest {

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
        assertEquals(1, pager.currentItem)
        val message = screen.findViewById<TextView>(R.id.nodata)
        repeat(60) {
            if (message.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        assertEquals(screen.getString(R.string.common_error), message.text.toString())
        assertFalse(screen.isFinishing)
        screen.goToNextItem()
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aShareWhoseDownloadDropsShowsTheDownloadButtonAgain() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(200_000)))
            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        server.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            val post = video(1).apply { dataWatermark = server.url("/v1.mp4").toString() }
            val intent = Intent(app, FullVideoAct_JFs::class.java).putExtra("list", arrayListOf(post) as Serializable)
                .putExtra("posVideo", 1).putExtra("whereFrom", 1)
            val screen = Robolectric.buildActivity(FullVideoAct_JFs::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val page = screen.supportFragmentManager.fragments.filterIsInstance<VideoFragmentFs>().single().mView
            page.findViewById<View>(R.id.imageShare).performClick()
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (ShadowToast.getTextOfLatestToast() != null) break
                Thread.sleep(50)
            }
            assertEquals(screen.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, page.findViewById<View>(R.id.video_prog).visibility)
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.imgViewDownload).visibility)
        } finally {
            server.shutdown()
        }
    }
}
