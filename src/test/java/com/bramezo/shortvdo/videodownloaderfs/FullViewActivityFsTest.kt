/*
 * Opens the full-screen viewer on two real files in external storage and presses its share and
 * delete buttons. Share is judged by the ACTION_SEND intent wrapped in the chooser; delete is
 * judged by the disk and by the activity's files list after the dialog's confirm.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Button
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A downloaded file full screen: shared through the FileProvider, deleted after its confirm.
 */
@RunWith(RobolectricTestRunner::class)
class FullViewActivityFsTest {

    /** FileProvider keeps the storage roots it first saw in a static cache; each test has its own. */
    @Before
    fun freshFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>?)?.clear()
    }

    @Test
    fun theShownFileIsSharedAndDeleted() {
        val folder = File(Environment.getExternalStorageDirectory(), "Download/x").apply { mkdirs() }
        // Each file holds one byte; only names and existence are checked.
        val first = File(folder, "a.jpg").apply { writeBytes(byteArrayOf(1)) }
        val second = File(folder, "b.mp4").apply { writeBytes(byteArrayOf(2)) }
        // Position 1 opens on b.mp4, so share and delete both act on it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullViewActivityFs::class.java)
            .putExtra("ImageDataFile", arrayListOf(first, second)).putExtra("Position", 1)
        val activity = Robolectric.buildActivity(FullViewActivityFs::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.imShare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        // A content scheme rather than file shows the URI was made through FileProvider.
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)

        activity.findViewById<View>(R.id.imDelete).performClick()
        // Presses the confirm button of the dialog that delete just opened.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnPositive).performClick()
        assertFalse(second.exists())
        // a.jpg stays on disk and is the only entry left in files.
        assertTrue(first.exists())
        assertEquals(listOf(first), activity.files)
    }
}
