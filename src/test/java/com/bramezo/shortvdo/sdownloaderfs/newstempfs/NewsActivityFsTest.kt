/*
 * Serves a news category's RSS feed from a MockWebServer and checks the category page's list.
 * openCategory builds the activity, lets 100 ms of looper time pass, then shows the pager and
 * hides the no-data view itself. Through reflection it calls the private setupViewPager with one
 * category whose newsApiUrl points at the server. waitUntil then polls until the page's network
 * result has been posted back to the main thread.
 */
package com.bramezo.shortvdo.sdownloaderfs.newstempfs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.NewsCategory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The news screen: the backend gives no categories here, so a category is handed to its pager;
 * its RSS feed is served on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class NewsActivityFsTest {
    /**
     * Each test enqueues exactly one response before the page fetches; the server starts on the
     * first url() call and is shut down after every test.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /** What the screen does with the backend's category list: shows the pager with the category. */
    private fun openCategory(): NewsActivityFs {
        val activity = Robolectric.buildActivity(NewsActivityFs::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val category = NewsCategory().apply { category = "Top"; newsApiUrl = server.url("/feed").toString() }
        activity.findViewById<View>(R.id.pager).visibility = View.VISIBLE
        activity.findViewById<View>(R.id.ll_nodata).visibility = View.GONE
        // getDeclaredMethod needs the declared parameter type, ArrayList, and isAccessible lifts
        // the private modifier; it is invoked after setup, once the activity's views exist.
        NewsActivityFs::class.java.getDeclaredMethod("setupViewPager", ArrayList::class.java)
            .apply { isAccessible = true }.invoke(activity, arrayListOf(category))
        return activity
    }

    /**
     * Each round advances the main looper 50 ms, checks, then sleeps 50 ms of real time. After 100
     * rounds it returns without failing, leaving the test's own assertions to report the timeout.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aFeedThatFailsShowsTheMessage() {
        // A 500 answer makes the feed load fail.
        server.enqueue(MockResponse().setResponseCode(500))
        val activity = openCategory()
        val message = activity.getString(R.string.something_went_wrong)
        waitUntil { activity.findViewById<View>(R.id.recycler_view)?.visibility == View.GONE }

        // The page is reached as the list's parent's parent, and the no-data views are looked up
        // from there, so they are the ones on the page holding the list.
        val page = activity.findViewById<View>(R.id.recycler_view).parent.parent as View
        assertTrue(page.findViewById<View>(R.id.ll_nodata).visibility == View.VISIBLE)
        assertEquals(message, page.findViewById<TextView>(R.id.nodata).text.toString())
    }

    @Test
    fun aFeedListsItsItemsAndATapOpensTheLink() {
        // A one-item RSS 2.0 body; the list must hold exactly that item, and a tap must start an
        // activity whose data string is the item's link.
        server.enqueue(MockResponse().setBody(
            "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Top</title>" +
                "<item><title>Rain in the city</title><link>https://news.example/rain</link>" +
                "<pubDate>Mon, 14 Dec 2026 10:00:00 GMT</pubDate></item></channel></rss>"))
        val activity = openCategory()
        // The elvis yields 0 while the list or its adapter is not there yet, so the check stays
        // false instead of throwing.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        // Lays the list out at a fixed phone size so row 0 has a bound holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://news.example/rain", shadowOf(activity).nextStartedActivity.dataString)
    }
}
