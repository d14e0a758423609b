package com.bramezo.shortvdo.wastickersfs

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Model.Sticker
import com.bramezo.shortvdo.wastickersfs.Model.StickerPack
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackDetailsActivityFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A sticker pack's screen: its stickers, and the request that asks WhatsApp to add the pack.
 */
@RunWith(RobolectricTestRunner::class)
class StickerPackDetailsActivityFsTest {

    @Test
    fun aPackShowsItsStickersAndAsksWhatsAppToAddIt() {
        val pack = StickerPack().apply {
            identifier = "42"; name = "Cats"; publisher = "Me"
            stickers = listOf(Sticker().apply { imageFileName = "file:///a.webp" }, Sticker().apply { imageFileName = "file:///b.webp" })
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), StickerPackDetailsActivityFs::class.java)
            .putExtra("DetailStickersList", pack.tojson())
        val activity = Robolectric.buildActivity(StickerPackDetailsActivityFs::class.java, intent).setup().get()

        assertEquals("Cats", activity.findViewById<TextView>(R.id.sticker_pack_title).text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.sticker_list).adapter!!.itemCount)
        activity.findViewById<TextView>(R.id.add_to_whatsapp_button).performClick()
        val request = shadowOf(activity).nextStartedActivity
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", request.action)
        assertEquals("42", request.getStringExtra("sticker_pack_id"))
        assertEquals("Cats", request.getStringExtra("sticker_pack_name"))
        assertEquals(activity.packageName + ".stickercontentprovider", request.getStringExtra("sticker_pack_authority"))
    }
}
