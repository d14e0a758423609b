/*
 * Writes sticker zips into the cache directory and hands each to the sticker screen as an
 * ACTION_SEND intent with the file URI in EXTRA_STREAM, as another app's share would. The first
 * zip must become one stored pack named Cats with two stickers, shown by the details screen the
 * import starts; the second, with only a title, must add nothing.
 */
package com.bramezo.shortvdo.wastickersfs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Utilsfs.DataArchiverFs
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackDetailsActivityFs
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A sticker zip shared to the app is imported into a pack that opens in its details, which show
 * its stickers; a zip without stickers is refused.
 */
@RunWith(RobolectricTestRunner::class)
class StickerImportTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun zip(vararg entries: Pair<String, String>): Uri {
        // Named by entry count, pack4.zip and pack1.zip here, so the two zips don't overwrite each
        // other.
        val file = File(app.cacheDir, "pack${entries.size}.zip")
        ZipOutputStream(file.outputStream()).use { out ->
            for ((name, text) in entries) { out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry() }
        }
        return Uri.fromFile(file)
    }

    /**
     * setup() runs create through resume, so the import and the start of the details screen happen
     * before share returns.
     */
    private fun share(uri: Uri) = Robolectric.buildActivity(WaStickerActivityFs::class.java,
        Intent(app, WaStickerActivityFs::class.java).setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)).setup().get()

    @Test
    fun aSharedZipBecomesAPackAndOneWithoutStickersIsRefused() {
        // The .webp entries hold one text byte each; the checks only count them.
        val screen = share(zip("title.txt" to "Cats", "author.txt" to "Asha", "1.webp" to "a", "2.webp" to "b"))
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(StickerPackDetailsActivityFs::class.java.name, details.component!!.className)
        // Replays the started intent into a details activity.
        val shown = Robolectric.buildActivity(StickerPackDetailsActivityFs::class.java, details).setup().get()
        assertEquals("Cats", shown.findViewById<TextView>(R.id.sticker_pack_title).text.toString())
        assertEquals(2, shown.findViewById<RecyclerView>(R.id.sticker_list).adapter!!.itemCount)
        // the banner's countdown ring, which the sticker screen looks up once a banner loads
        assertNotNull(screen.findViewById<View>(R.id.custom_progress4))
        // importedPacks must hold exactly this one pack.
        val pack = DataArchiverFs.importedPacks(app).single()
        assertEquals("Cats", pack.name)
        assertEquals(2, pack.stickers.size)

        share(zip("title.txt" to "Empty"))
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        // Still one: the refused zip added no pack.
        assertEquals(1, DataArchiverFs.importedPacks(app).size)
    }
}
