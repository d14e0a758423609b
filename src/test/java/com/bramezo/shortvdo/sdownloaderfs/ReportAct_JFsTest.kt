/*
 * Clicks the report screen's submit control in stages: with nothing filled, with text only, then
 * with text and a spinner choice. Each time it reads the message dialog through shownMessage, and
 * each refusal dialog is dismissed before the next submit. The contact screen is tested with a
 * subject chosen but blank text.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The report form refuses a report without text or subject; a full one is sent and, with no
 * backend, ends in the common error. The contact form refuses a blank message.
 */
@RunWith(RobolectricTestRunner::class)
class ReportAct_JFsTest {

    /**
     * Each step is null-safe, so the result is null when there is no dialog or no tvMessage. The
     * polling loop treats null as not yet shown.
     */
    private fun shownMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    @Test
    fun emptyReportIsRefusedAndAFullOneEndsInTheError() {
        // The report screen gets the item id 12 as its id extra.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportAct_JFs::class.java).putExtra("id", 12)
        val screen = Robolectric.buildActivity(ReportAct_JFs::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.textsubmit).performClick()
        assertEquals(screen.getString(R.string.coomon_enter_feedback), shownMessage())
        ShadowDialog.getLatestDialog().dismiss()

        screen.findViewById<EditText>(R.id.edtSpamFeedback).setText("copied from another channel")
        screen.findViewById<View>(R.id.textsubmit).performClick()
        // Text alone is still refused, so spinner index 0 counts as no subject chosen.
        assertEquals(screen.getString(R.string.coomon_enter_feedback), shownMessage())
        ShadowDialog.getLatestDialog().dismiss()

        screen.findViewById<Spinner>(R.id.SpamSpinner).setSelection(1)
        // The spinner's selection callback is posted, so the looper runs before submitting.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.textsubmit).performClick()
        val error = screen.getString(R.string.common_error)
        // This loop allows up to 100 rounds of 50 ms simulated time and 20 ms real time, about 5
        // s, for the request to fail and post the common error.
        repeat(100) {
            if (shownMessage() != error) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        assertEquals(error, shownMessage())
    }

    @Test
    fun contactFormRefusesAnEmptyMessage() {
        val screen = Robolectric.buildActivity(ContactusFeedbackVdoAcv_JFs::class.java).setup().get()
        screen.findViewById<Spinner>(R.id.SpamSpinner).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        // Three spaces count as empty, so the message is checked after trimming.
        screen.findViewById<EditText>(R.id.edtSpamFeedback).setText("   ")
        screen.findViewById<View>(R.id.textsubmit).performClick()
        assertEquals(screen.getString(R.string.coomon_enter_feedback), shownMessage())
    }
}
