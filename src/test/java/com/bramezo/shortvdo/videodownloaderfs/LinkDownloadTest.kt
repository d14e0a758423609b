/*
 * Points the JVM-wide http.proxyHost and http.proxyPort at a MockWebServer, so plain http requests
 * for the services' hosts reach it and are told apart by the absolute URL in their request line.
 * The first test follows a working MITRON link end to end into the gallery; the second expects
 * download_failed for each of three failing links.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.fragmentfs.SharechatDownloadedFragmentFs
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A pasted link of a service is resolved from its page and its video downloaded into that
 * service's folder, where the gallery lists it; a page without the video, or one answering 404,
 * ends in the download's failure message. The service's host is reached through an HTTP
 * proxy setting that points at a server on this machine, which serves the page and the video.
 */
@RunWith(RobolectricTestRunner::class)
class LinkDownloadTest {
    private val server = MockWebServer()
    /**
     * toByte wraps, so the 2048 bytes repeat every 256; byte 256 is 0 again.
     */
    private val video = ByteArray(2048) { it.toByte() }

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Through a proxy the request line holds the absolute URL, not just the path, and the
            // space ending each pattern marks the URL's end, so /video/7 never matches /video/70.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.requestLine.contains("web.mitron.tv/video/7 ") -> MockResponse().setBody("<html><body><script id=\"__NEXT_DATA__\" " +
                    "type=\"application/json\">{\"props\":{\"pageProps\":{\"video\":{\"videoUrl\":\"http://cdn.mitron.tv/v/7.mp4\"}}}}</script></body></html>")
                request.requestLine.contains("cdn.mitron.tv/v/7.mp4 ") -> MockResponse().setBody(okio.Buffer().write(video))
                // Video 9 fails to load; any unmatched URL, such as video 8, gets a page with no
                // video.
                request.requestLine.contains("web.mitron.tv/video/9 ") -> MockResponse().setResponseCode(404)
                request.requestLine.contains("www.dubsmash.com/v/1 ") ->
                    MockResponse().setBody("<html><body><video><source src=\"http://cdn.dubsmash.com/1.mp4\"></video></body></html>")
                else -> MockResponse().setBody("<html><body>no video here</body></html>")
            }
        }
        server.start()
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port.toString())
    }

    @After
    fun stop() {
        // System properties are JVM-wide; leaving these set would route later tests' http requests
        // to this closed server.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        server.shutdown()
    }

    /**
     * Opens the paste screen for one service, MITRON by default, with the link filled in under
     * URL, and presses download.
     */
    private fun paste(link: String, service: ServicesFs = ServicesFs.MITRON): PastUrlActivityFs {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PastUrlActivityFs::class.java)
            .putExtra("SERVICEENUM", service).putExtra("URL", link)
        val screen = Robolectric.buildActivity(PastUrlActivityFs::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.btnDownload).performClick()
        return screen
    }

    /**
     * Makes up to 200 tries 50 ms apart, about 10 s; on timeout it returns quietly and the next
     * assertion fails.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aMitronLinkIsDownloadedIntoItsFolderAndListed() {
        val folder = File(UtilsDownloderFs(ApplicationProvider.getApplicationContext()).rootDirectoryMitron)
        // The link sits inside other words, so the screen has to find the URL in the text.
        paste("watch this http://web.mitron.tv/video/7")
        // singleOrNull is null unless exactly one file is there; waiting for the full 2048 bytes
        // keeps a half-written file from ending the wait.
        waitFor { folder.listFiles()?.singleOrNull()?.length() == video.size.toLong() }
        val file = folder.listFiles()!!.single()
        assertTrue(file.name.endsWith(".mp4"))
        assertTrue(file.readBytes().contentEquals(video))
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())

        val gallery = Robolectric.buildActivity(GalleryActivityFs::class.java,
            Intent(ApplicationProvider.getApplicationContext(), GalleryActivityFs::class.java)
                .putExtra("SERVICEENUM", ServicesFs.MITRON)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Picks the gallery page whose CurrentService is MITRON; it must list the one downloaded
        // file.
        val page = gallery.supportFragmentManager.fragments.filterIsInstance<SharechatDownloadedFragmentFs>()
            .single { it.CurrentService == ServicesFs.MITRON }
        assertEquals(1, page.fileListAdapter!!.itemCount)
    }

    @Test
    fun aPageWithoutItsVideoOrThatFailsToLoadFails() {
        val failed = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.download_failed)
        // the last: a page whose video element names its file only in a child source element
        for ((page, service) in listOf("http://web.mitron.tv/video/8" to ServicesFs.MITRON,
                "http://web.mitron.tv/video/9" to ServicesFs.MITRON, "http://www.dubsmash.com/v/1" to ServicesFs.Dubsmash)) {
            // Reset per link, so the wait ends on this link's toast and not the last one's.
            ShadowToast.reset()
            paste(page, service)
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(failed, ShadowToast.getTextOfLatestToast())
        }
    }
}
