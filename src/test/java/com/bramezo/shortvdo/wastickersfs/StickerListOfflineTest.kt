package com.bramezo.shortvdo.wastickersfs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Fragmentsfs.FragServerStickerListFs
import com.bramezo.shortvdo.wastickersfs.Model.StickerArray
import com.bramezo.shortvdo.wastickersfs.rdb.StickerDB
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With no new stickers announced, the sticker list shows the catalogue cached in StickerDB, or
 * its message when nothing is cached.
 */
@RunWith(RobolectricTestRunner::class)
class StickerListOfflineTest {

    private fun openList(): View {
        val screen = Robolectric.buildActivity(WaStickerActivityFs::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<FragServerStickerListFs>().single().requireView()
    }

    @Test
    fun theCachedCatalogueListsOffline() {
        UtilsFs(ApplicationProvider.getApplicationContext()).apply { setisNewSticker(3); setOldStickerEven() }
        assertEquals("Fail to get response", openList().findViewById<TextView>(R.id.txtErrorMessage).text.toString())

        StickerDB.getDatabaseInstance(ApplicationProvider.getApplicationContext())!!.stickerDao()!!
            .insertStickersArrray(StickerArray().apply { sticekrAray = """[{"categoryName":"Love","stickerPack":[]}]""" })
        val list = openList()
        assertEquals(1, list.findViewById<RecyclerView>(R.id.rvExplore).adapter!!.itemCount)
        assertEquals(View.GONE, list.findViewById<View>(R.id.txtErrorMessage).visibility)
    }
}
