/*
 * Opens OtherCategoryAct_JFs and waits for its failing request to show the common error. It then
 * fills the adapter by hand and drives the rows through Robolectric. One test checks a text post's
 * like, copy and share buttons. The other removes posts through the row menu and its confirmation
 * dialog, then checks CommonFs.isUserBlockOrHidedPost. Both tests reach into the screen's nodata,
 * llNodata, bd and videoAdapter, so those must stay accessible.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A category's feed (OtherCategoryAct_JFs with the merged MainAllVideoAdp_JFs): without the
 * backend it shows the common error; a text post it lists asks for the login on a like, copies
 * its text and shares it; a blocked user's post and a hidden post leave the list, and the rule the
 * feed callbacks apply leaves them out of later answers.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryFeedTest {

    /** Opens the category; without the backend its request ends in the common error. */
    private fun openCategory(): OtherCategoryAct_JFs {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OtherCategoryAct_JFs::class.java)
            .putExtra("categoryName", "Love").putExtra("tagId", 7)
        val screen = Robolectric.buildActivity(OtherCategoryAct_JFs::class.java, intent).setup().get()
        // Polls up to 100 times, advancing the looper 50 ms and sleeping 20 ms each round, until
        // nodata shows the common error. The result is not asserted here; the callers check it.
        repeat(100) {
            if (screen.nodata!!.text.toString() != screen.getString(R.string.common_error)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
        return screen
    }

    @Test
    fun noBackendShowsTheErrorAndATextPostAsksLoginCopiesAndShares() {
        val screen = openCategory()
        assertEquals(View.VISIBLE, screen.llNodata!!.visibility)
        assertEquals(screen.getString(R.string.common_error), screen.nodata!!.text.toString())

        val post = ActionHelp("status").apply {
            action = 1; data = "Good morning"; userName = "asha"; userImage = ""; caption = ""
        }
        // what the category callback does with a decrypted answer (the backend stays hidden)
        screen.videoAdapter!!.arrayList.add(post)
        // The list stays hidden after the error, so it is made visible and given the adapter
        // before layout. Laying it out at 1080 by 1920 creates the holder at position 0.
        val list = screen.bd.recyclerView
        list.visibility = View.VISIBLE
        list.adapter = screen.videoAdapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Good morning", row.findViewById<android.widget.TextView>(R.id.txtText).text.toString())

        // No user is stored in this fresh app, so a like is sent to the login screen instead of
        // being recorded.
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

    /**
     * Builds a text post from an id and an uploader. For example, textPost(2, 60) gives id 2,
     * uploadedBy 60, data "post 2" and userName "u60".
     */
    private fun textPost(n: Int, by: Int) = ActionHelp("status").apply {
        id = n; uploadedBy = by; action = 1; data = "post $n"; userName = "u$by"; userImage = ""; caption = ""
    }

    /** Opens a row's menu, picks the entry and confirms the dialog it asks. */
    private fun chooseAndConfirm(screen: OtherCategoryAct_JFs, position: Int, entry: String) {
        val list = screen.bd.recyclerView
        // Scrolling first makes sure the row is attached, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imgMore).performClick()
        // The menu is the latest PopupWindow Robolectric recorded. Its content must be a ViewGroup
        // whose children are all TextViews, or the cast throws, and single fails unless exactly
        // one entry has the requested text.
        val menu = shadowOf(screen.application).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == entry }.performClick()
        // The chosen entry must open a dialog with btnPositive. Confirming it posts work, which
        // the idle() call then runs.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBlockedUserAndAHiddenPostAreStoredRemovedAndLeftOut() {
        val screen = openCategory()
        // what the category callback does with a decrypted answer (the backend stays hidden)
        val adapter = screen.videoAdapter!!
        // Three posts come from uploaders 50, 60 and 70. The listener set next is what removes
        // rows once a menu action is confirmed.
        adapter.arrayList.addAll(listOf(textPost(1, 50), textPost(2, 60), textPost(3, 70)))
        adapter.setHataoListner(OtherCategoryActRemoveListener2(screen))
        screen.bd.recyclerView.visibility = View.VISIBLE
        screen.bd.recyclerView.adapter = adapter

        // After the block at position 0, post 1 is gone and post 3 moves to position 1, so post 3
        // is the one hidden, and only post 2 is left.
        chooseAndConfirm(screen, 0, "Block User")
        chooseAndConfirm(screen, 1, "Don't show this post")
        assertEquals(listOf(2), adapter.arrayList.map { (it as ActionHelp).id })
        // the rule every feed callback applies to the posts of an answer
        assertTrue(CommonFs.isUserBlockOrHidedPost(screen, "9", "50"))
        assertTrue(CommonFs.isUserBlockOrHidedPost(screen, "3", "71"))
        assertFalse(CommonFs.isUserBlockOrHidedPost(screen, "2", "60"))
    }
}
