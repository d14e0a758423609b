/*
 * Opens the sticker screen and reads the view of the FragServerStickerListFs it hosts, after
 * setting UtilsFs flags first: setisNewSticker(3) with setOldStickerEven for the cached catalogue,
 * and setisNewSticker(4) alone for the request. Cached data goes in through StickerDB's DAO as a
 * StickerArray holding the catalogue JSON. The last test feeds one category's JSON straight to the
 * pack list screen to drive its search.
 */
package com.bramezo.shortvdo.wastickersfs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Fragmentsfs.FragServerStickerListFs
import com.bramezo.shortvdo.wastickersfs.Model.StickerArray
import com.bramezo.shortvdo.wastickersfs.rdb.StickerDB
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackListActivityFs
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With no new stickers announced, the sticker list shows the catalogue cached in StickerDB, or
 * its message when nothing is cached; an announced one is requested (behind the hidden address,
 * so it fails and only stops refreshing, as the code says); a category's packs filter by the
 * search text.
 */
@RunWith(RobolectricTestRunner::class)
class StickerListOfflineTest {

    /**
     * Builds a new screen on every call; draining the main looper lets the fragment create its
     * view, and single fails unless exactly one list fragment is attached.
     */
    private fun openList(): View {
        val screen = Robolectric.buildActivity(WaStickerActivityFs::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<FragServerStickerListFs>().single().requireView()
    }

    @Test
    fun theCachedCatalogueListsOffline() {
        UtilsFs(ApplicationProvider.getApplicationContext()).apply { setisNewSticker(3); setOldStickerEven() }
        // Nothing is cached yet, so the first open shows this message.
        assertEquals("Fail to get response", openList().findViewById<TextView>(R.id.txtErrorMessage).text.toString())

        // Stores one category, Love, with no packs, as raw JSON text in sticekrAray.
        StickerDB.getDatabaseInstance(ApplicationProvider.getApplicationContext())!!.stickerDao()!!
            .insertStickersArrray(StickerArray().apply { sticekrAray = """[{"categoryName":"Love","stickerPack":[]}]""" })
        // Opened again so the new screen starts with the cache filled.
        val list = openList()
        // One row for the one cached category, though it holds no packs.
        assertEquals(1, list.findViewById<RecyclerView>(R.id.rvExplore).adapter!!.itemCount)
        // nothing is cached: the offline path would show its message instead
        assertEquals(View.GONE, list.findViewById<View>(R.id.txtErrorMessage).visibility)
    }

    @Test
    fun anAnnouncedCatalogueIsRequestedAndWithoutAnAnswerStopsRefreshing() {
        // No setOldStickerEven here, unlike the first test.
        UtilsFs(ApplicationProvider.getApplicationContext()).setisNewSticker(4)
        val list = openList()
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Makes up to 100 tries 20 ms apart, about 2 s, for the spinner to stop once the request
        // has failed.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!refresh.isRefreshing) break
            Thread.sleep(20)
        }
        assertFalse(refresh.isRefreshing)
        // nothing is cached: the offline path would show its message instead
        assertEquals(View.GONE, list.findViewById<View>(R.id.txtErrorMessage).visibility)
    }

    @Test
    fun aCategorysPacksFilterBySearch() {
        // Only "Funny Cats" contains "cats", and only when case is ignored.
        val category = """{"categoryName":"Mixed","stickerPack":[{"identifier":"1","name":"Love Birds"},{"identifier":"2","name":"Funny Cats"}]}"""
        val screen = Robolectric.buildActivity(StickerPackListActivityFs::class.java, Intent(ApplicationProvider.getApplicationContext(),
            StickerPackListActivityFs::class.java).putExtra("StickerPackList", category)).setup().get()
        val packs = screen.findViewById<RecyclerView>(R.id.sticker_pack_list).adapter!!
        assertEquals(2, packs.itemCount)
        // false types the query without submitting it, so the filter must follow text changes.
        screen.findViewById<SearchView>(R.id.searchView).setQuery("cats", false)
        // Makes up to 50 tries 20 ms apart, in case the filter result arrives through the main
        // looper.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (packs.itemCount == 1) break
            Thread.sleep(20)
        }
        assertEquals(1, packs.itemCount)
    }
}
