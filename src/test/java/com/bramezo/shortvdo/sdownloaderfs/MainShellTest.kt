/*
 * Drives the main activity, whose active field holds the fragment currently shown. Each test first
 * stores an empty article-tab list and builds the activity, then advances time with idle so
 * delayed ad failures and coroutines can settle. The last test points ApiClient's shared retrofit
 * at a MockWebServer and reads the requests that arrive there.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bramezo.shortvdo.R
import androidx.core.view.GravityCompat
import com.bramezo.shortvdo.retrofit.ApiClient
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.ArticleFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.MoreFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusWallFrag_JFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The main shell: the status wall shows first; a drawer item goes on after its interstitial fails,
 * closing the drawer before it opens its screen; the bottom tabs show their pages; the status
 * wall's Explore tab asks the backend (seeded on 127.0.0.1) for its tags once it is shown.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * This helper advances the main looper in 50 ms steps, each followed by a 20 ms real sleep so
     * background threads can post back. For example, idle(500) runs 10 steps, and any value under
     * 50 runs none.
     */
    private fun idle(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    @Test
    fun statusWallFirstAndADrawerItemOpensItsScreen() {
        // what the splash stores from the settings: here, no article categories
        UtilsFs(ApplicationProvider.getApplicationContext()).setArticleTab(arrayListOf())
        val main = Robolectric.buildActivity(MainAct_JFs::class.java).setup().get()
        idle(500)
        // The status wall must be both the active fragment and visible.
        assertTrue(main.active is StatusWallFrag_JFs)
        assertTrue(main.active.isVisible)

        // the host draws no frames, so the drawer's slide can't run: it is opened at once
        main.bd.drawerLayout.openDrawer(GravityCompat.START, false)
        // The helper idles 100 ms so the drawer's state settles before isDrawerOpen is read.
        idle(100)
        assertTrue(main.bd.drawerLayout.isDrawerOpen(GravityCompat.START))
        main.bd.textMyDownload.performClick()
        // the item's screen opens 200 ms (on a background coroutine) after the drawer closes
        repeat(100) { if (shadowOf(main).peekNextStartedActivity() == null) idle(50) }

        // peekNextStartedActivity leaves the intent queued, so this call takes the same one. The
        // wait above allows up to 100 rounds of 50 ms simulated time.
        assertEquals(MyDownloadAct_JFs::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomTabsShowTheirPagesAfterTheInterstitial() {
        UtilsFs(ApplicationProvider.getApplicationContext()).setArticleTab(arrayListOf())
        val main = Robolectric.buildActivity(MainAct_JFs::class.java).setup().get()
        idle(200)

        // Each tab click gets 100 ms for its fragment switch before active is read.
        main.findViewById<View>(R.id.navigation_forth).performClick()
        idle(100)
        assertTrue(main.active is MoreFrag_JFs && main.active.isVisible)
        main.findViewById<View>(R.id.navigation_third).performClick()
        idle(100)
        assertTrue(main.active is ArticleFrag_JFs && main.active.isVisible)
        // from Android 10 the second tab is announced as coming soon
        main.findViewById<View>(R.id.navigation_second).performClick()
        // The dialog is read right after the click, with no idling, so the second tab raises it
        // synchronously.
        assertEquals("Coming soon", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun theExploreTabAsksForItsTagsWhenShown() {
        val server = MockWebServer().apply { start() }
        // ApiClient.retrofit is a shared field. It is reset before and after this test so the
        // client built on the server's base URL belongs to this test alone.
        ApiClient.retrofit = null
        ApiClient.getClient(ApplicationProvider.getApplicationContext(), server.url("/").toString())
        try {
            UtilsFs(ApplicationProvider.getApplicationContext()).setArticleTab(arrayListOf())
            val main = Robolectric.buildActivity(MainAct_JFs::class.java).setup().get()
            idle(200)
            (main.active as StatusWallFrag_JFs).bd.viewPager!!.currentItem = 1
            // Setting the wall's pager to index 1 shows the Explore tab, and 200 ms lets its
            // request go out.
            idle(200)
            // takeRequest waits up to 2 s and returns null once no more requests arrive, which
            // ends the sequence. any stops at the first matching path, so it consumes only as many
            // requests as it needs.
            val paths = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }.map { it.path!! }
            assertTrue(paths.any { it.startsWith("/v1/tag/Upload/") })
        } finally {
            ApiClient.retrofit = null
            server.shutdown()
        }
    }
}
