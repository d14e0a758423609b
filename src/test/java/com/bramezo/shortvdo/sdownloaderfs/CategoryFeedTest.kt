package com.bramezo.shortvdo.sdownloaderfs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A category's feed (OtherCategoryAct_JFs with the merged MainAllVideoAdp_JFs): without the
 * backend it shows the common error; a text post it lists asks for the login on a like, copies
 * its text and shares it.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryFeedTest {

    @Test
    fun noBackendShowsTheErrorAndATextPostAsksLoginCopiesAndShares() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OtherCategoryAct_JFs::class.java)
            .putExtra("categoryName", "Love").putExtra("tagId", 7)
        val screen = Robolectric.buildActivity(OtherCategoryAct_JFs::class.java, intent).setup().get()
        repeat(100) {
            if (screen.nodata!!.text.toString() != screen.getString(R.string.common_error)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
        assertEquals(View.VISIBLE, screen.llNodata!!.visibility)
        assertEquals(screen.getString(R.string.common_error), screen.nodata!!.text.toString())

        val post = ActionHelp("status").apply {
            action = 1; data = "Good morning"; userName = "asha"; userImage = ""; caption = ""
        }
        // what the category callback does with a decrypted answer (the backend stays hidden)
        screen.videoAdapter!!.arrayList.add(post)
        val list = screen.bd.recyclerView
        list.visibility = View.VISIBLE
        list.adapter = screen.videoAdapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Good morning", row.findViewById<android.widget.TextView>(R.id.txtText).text.toString())

        row.findViewById<View>(R.id.linearLike).performClick()
        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals(VideoLogin_JFs::class.java.name, login.intent.component!!.className)
        assertEquals(302, login.requestCode)
        assertEquals(302, DataHolderFs.getData())

        // the text row's download button copies; share to all goes on after the interstitial fails
        row.findViewById<View>(R.id.linearDownload).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Good morning", clipboard.primaryClip!!.getItemAt(0).text.toString())
        row.findViewById<View>(R.id.linearAllShare).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Good morning", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
