package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.VideoOnly
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.Serializable

/**
 * The video-only pager opens on the position its caller names in the list handed in its extras
 * and pages on; a page's share downloads the video (served on 127.0.0.1) into the app folder
 * through the downloader, then shares the file.
 */
@RunWith(RobolectricTestRunner::class)
class FullVideoActivityVideoOnlyFsTest {
    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val bytes = ByteArray(3000) { (it % 11).toByte() }

    @Before
    fun serve() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>?)?.clear()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(okio.Buffer().write(bytes))
        }
        server.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun stop() = server.shutdown()

    private fun video(n: Int) = VideoOnly.Video("video").apply {
        id = n; caption = "c$n"; thumbUrl = ""
        videoUrl = server.url("/v$n.mp4").toString(); videoUrlWaterMark = videoUrl
    }

    @Test
    fun pagesOnAndSharesTheDownloadedVideo() {
        val intent = Intent(app, FullVideoActivityVideoOnlyFs::class.java)
            .putExtra("list", arrayListOf(video(1), video(2), video(3)) as Serializable).putExtra("posVideo", 1)
        val screen = Robolectric.buildActivity(FullVideoActivityVideoOnlyFs::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        screen.goToNextItem()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)

        val page = screen.supportFragmentManager.fragments.filterIsInstance<VideoFragmentVideoOnlyFs>().single { it.mMedium.id == 3 }
        page.mView.findViewById<View>(R.id.imageShare).performClick()
        var chooser: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            chooser = shadowOf(screen).nextStartedActivity
            if (chooser != null) break
            Thread.sleep(50)
        }
        assertTrue(File(StorageUtilsFs.getAppNameFolder(screen), "3.mp4").readBytes().contentEquals(bytes))
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("3.mp4"))
    }

    @Test
    fun twoOpenPagersEachPageTheirOwnList() {
        fun open(vararg ids: Int) = Robolectric.buildActivity(FullVideoActivityVideoOnlyFs::class.java, Intent(app, FullVideoActivityVideoOnlyFs::class.java)
            .putExtra("list", ArrayList(ids.map { video(it) }) as Serializable).putExtra("posVideo", 0)).setup().get()
        val first = open(1, 2, 3)
        val second = open(4, 5)
        shadowOf(Looper.getMainLooper()).idle()
        val firstPager = first.findViewById<ViewPager2>(R.id.view_pager)
        val secondPager = second.findViewById<ViewPager2>(R.id.view_pager)
        val (onFirst, onSecond) = firstPager.currentItem to secondPager.currentItem
        first.goToNextItem()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(onFirst + 1, firstPager.currentItem)
        assertEquals(onSecond, secondPager.currentItem)
    }
}
