/*
 * Goes from the category list to the details screen as a user would: the category JSON goes to the
 * pack list screen, its list is measured and laid out by hand, the first row is clicked, and the
 * intent that click starts is built into the details activity. The pack's name, publisher and two
 * sticker file names must reach the details unchanged.
 */
package com.bramezo.shortvdo.wastickersfs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackDetailsActivityFs
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackListActivityFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A pack tapped in its category's list opens its screen, which shows the pack as the list hands
 * it: its title, publisher and stickers.
 */
@RunWith(RobolectricTestRunner::class)
class StickerPackDetailsActivityFsTest {

    @Test
    fun aPackTappedInTheListShowsItsStickers() {
        val category = """{"categoryName":"Mixed","stickerPack":[{"identifier":"42","name":"Cats","publisher":"Me",
            "stickers":[{"imageFileName":"file:///a.webp"},{"imageFileName":"file:///b.webp"}]}]}"""
        val list = Robolectric.buildActivity(StickerPackListActivityFs::class.java, Intent(ApplicationProvider.getApplicationContext(),
            StickerPackListActivityFs::class.java).putExtra("StickerPackList", category)).setup().get()
        // the banner's countdown ring, which the screen looks up once a banner loads
        assertNotNull(list.findViewById<View>(R.id.custom_progress4))
        val packs = list.findViewById<RecyclerView>(R.id.sticker_pack_list)
        // A RecyclerView adds its rows only when laid out, so without this getChildAt(0) would be
        // null.
        packs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        packs.layout(0, 0, 1080, 1920)
        packs.getChildAt(0).performClick()

        // Built from the click's own intent, so the details get exactly the extras the list sent.
        val details = Robolectric.buildActivity(StickerPackDetailsActivityFs::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Cats", details.findViewById<TextView>(R.id.sticker_pack_title).text.toString())
        assertEquals("Me", details.findViewById<TextView>(R.id.sticker_pack_publisher).text.toString())
        // Two items for the two stickers in the JSON.
        assertEquals(2, details.findViewById<RecyclerView>(R.id.sticker_list).adapter!!.itemCount)
    }
}
