/*
 * Builds each dialog on a plain AppCompatActivity run by Robolectric and drives it through its
 * views. The festival and unfollow dialogs report to listener interfaces that are set before
 * show(). The rate test walks RateDialogManagerFs through the usage counter kept by UtilsFs. After
 * each step it idles the main looper, because the prompt is a fragment whose transactions run
 * later.
 */
package com.bramezo.shortvdo.dialogsfs

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.ratedfs.RateDialogFragFs
import com.bramezo.shortvdo.dialogsfs.ratedfs.RateDialogManagerFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dialogs the screens open: the festival greeting, the unfollow confirm, the rate prompt.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsFsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own host and an empty
     * fragment manager.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theFestivalDialogReturnsTheTypedName() {
        var picked: String? = null
        val dialog = FestivalDialogFs(host, "Happy <b>Diwali</b>", "Asha")
        dialog.setListener(object : FestivalDialogFs.OnButtonClick {
            override fun onPositiveButtonClick(name: String) { picked = name }
            override fun onNegativeButtonClick(editText: EditText) {}
        })
        dialog.show()
        assertEquals("Happy Diwali", dialog.findViewById<TextView>(R.id.message).text.toString())
        assertEquals("Asha", dialog.findViewById<EditText>(R.id.ed_name).text.toString())
        // The padded input comes back trimmed, so the dialog must strip the surrounding spaces
        // before calling onPositiveButtonClick.
        dialog.findViewById<EditText>(R.id.ed_name).setText("  Ravi ")
        dialog.findViewById<TextView>(R.id.positive_button).performClick()
        assertEquals("Ravi", picked)
    }

    @Test
    fun theUnfollowDialogReturnsItsChoice() {
        val choices = ArrayList<String>()
        val dialog = UnfollowDialogFs(host, "Unfollow <i>Asha</i>?", null)
        dialog.setListener(object : UnfollowDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() { choices.add("yes") }
            override fun onNegativeButtonClick() { choices.add("no") }
        })
        dialog.show()
        // Both clicks are recorded in the order they are made, so each button reaches the listener
        // on its own.
        dialog.findViewById<TextView>(R.id.negative_button).performClick()
        dialog.findViewById<TextView>(R.id.positive_button).performClick()
        assertEquals(listOf("no", "yes"), choices)
    }

    private fun rateDialog() = host.supportFragmentManager.findFragmentByTag(RateDialogFragFs.KEY) as RateDialogFragFs?

    @Test
    fun theRatePromptShowsFromItsThresholdAndItsChoicesAreKept() {
        val prefs = UtilsFs(host)
        // Ten increments show nothing, and an eleventh shows the prompt, so the manager's
        // threshold lies above ten.
        repeat(10) { prefs.setRateCountPlus() }
        RateDialogManagerFs.showRateDialog(host)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(rateDialog())

        prefs.setRateCountPlus()
        RateDialogManagerFs.showRateDialog(host)
        shadowOf(Looper.getMainLooper()).idle()
        // bt_never takes the counter from 11 back to 0, so the prompt needs eleven more increments
        // before it can appear again, as the last block does.
        val never = rateDialog()!!
        never.requireView().findViewById<android.view.View>(R.id.bt_never).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, prefs.getRateCount())
        assertNull(rateDialog())

        repeat(11) { prefs.setRateCountPlus() }
        RateDialogManagerFs.showRateDialog(host)
        shadowOf(Looper.getMainLooper()).idle()
        // Setting the rating in code fires the bar's change listener. A five-star value alone
        // therefore opens the store's details page and marks rating done, with no button pressed.
        rateDialog()!!.requireView().findViewById<RatingBar>(R.id.rb_stars).rating = 5f
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + host.packageName, store.dataString)
        assertTrue(prefs.getRateCountDone())
    }
}
