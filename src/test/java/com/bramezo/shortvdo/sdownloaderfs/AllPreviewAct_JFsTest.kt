/*
 * Serves a fixed 1500-byte body from a local MockWebServer and opens AllPreviewAct_JFs on that
 * URL. The download is polled until img_done shows, and then the saved bytes are compared. The
 * share and wallpaper buttons must start choosers whose inner intent names that same file.
 * MyDownloadAct_JFs must then list the file and open AllDownloadAct_JFs with its path.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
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

/**
 * The preview the feed opens on a picture post: its download (behind the interstitial, which
 * fails here) fetches the picture from a server on 127.0.0.1 into the app folder under the name
 * the feeds give it, then it is shared and offered as wallpaper as that file, which stays as it was
 * served, and My downloads opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AllPreviewAct_JFsTest {
    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The byte values 0 to 6 repeat, so the body is no valid image. Comparing it byte for byte
     * afterwards shows nothing decoded or re-encoded the file on its way to disk.
     */
    private val picture = ByteArray(1500) { (it % 7).toByte() }

    /**
     * FileProvider keeps a static cache of path strategies per authority across tests. Clearing it
     * by reflection makes the provider rebuild its paths for this test's app and storage roots.
     */
    @Before
    fun serve() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>?)?.clear()
        // Every request gets the same body whatever its path, so the test does not depend on the
        // exact URL the activity fetches.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(okio.Buffer().write(picture))
        }
        server.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aPictureIsDownloadedSharedAndOfferedAsWallpaper() {
        val intent = Intent(app, AllPreviewAct_JFs::class.java).putExtra("id", 41).putExtra("actionType", 2)
            .putExtra("data", server.url("/posts/41.png").toString()).putExtra("caption", "sunrise")
        val preview = Robolectric.buildActivity(AllPreviewAct_JFs::class.java, intent).setup().get()
        preview.findViewById<View>(R.id.linearDownload).performClick()
        val saved = File(StorageUtilsFs.getAppNameFolder(preview), "IMAGE41.png")
        // Runs up to 200 rounds of 50 ms, about 10 seconds of real time, while the download
        // completes. Each round idles the main looper so that posted completion work runs, and the
        // loop stops once img_done is visible.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (preview.findViewById<View>(R.id.img_done).visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertTrue(saved.readBytes().contentEquals(picture))

        preview.findViewById<View>(R.id.imageShare).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The share is wrapped in a chooser, so the ACTION_SEND intent is the EXTRA_INTENT of the
        // activity that was started.
        val share = shadowOf(preview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("IMAGE41.png"))

        preview.findViewById<View>(R.id.imgWallpaper).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wallpaper = shadowOf(preview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, wallpaper.action)
        assertTrue(wallpaper.data.toString().endsWith("IMAGE41.png"))
        // The file is read again after the wallpaper step, so offering it as wallpaper must not
        // have rewritten it.
        assertTrue(saved.readBytes().contentEquals(picture))

        val downloads = Robolectric.buildActivity(MyDownloadAct_JFs::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = downloads.findViewById<RecyclerView>(R.id.recycler_view)
        // Robolectric lays nothing out on its own, so the list is measured and laid out at 1080 by
        // 1920 to create its row views before they are clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the first row is the list's blank header, which opens nothing
        (0 until list.childCount).forEach { list.getChildAt(it).findViewById<View>(R.id.Image_Thumbnail)?.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(downloads).nextStartedActivity
        assertEquals(AllDownloadAct_JFs::class.java.name, opened.component!!.className)
        assertEquals(saved.path, opened.getStringExtra("url"))
    }
}
