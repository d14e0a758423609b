/*
 * Checks two notice screens that are opened with HTML in their extras. Each must show the text
 * without its tags. The maintenance button must close its screen, and the moved button must start
 * a view intent for the given address. The last step turns on Robolectric's resolution check, so a
 * view intent with no handler fails, and expects the screen to stay open.
 */
package com.bramezo.shortvdo.activitiesfs

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notices the splash opens when the settings say so: maintenance and "we moved".
 */
@RunWith(RobolectricTestRunner::class)
class NoticeScreensTest {

    @Test
    fun maintenanceShowsTheMessageAndContactCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MaintenanceActivityFs::class.java)
            .putExtra("maintainceMessage", "<b>Back</b> soon")
        val activity = Robolectric.buildActivity(MaintenanceActivityFs::class.java, intent).setup().get()

        // The expected text has no tags, so the screen must render the extra as HTML; toString()
        // keeps only the characters, not the style spans.
        assertEquals("Back soon", activity.findViewById<TextView>(R.id.maintenance_description).text.toString())
        activity.findViewById<Button>(R.id.btn_contact).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weMovedShowsTheNoticeAndOpensTheNewAddress() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WeMovedActivityFs::class.java)
            .putExtra("movedDescription", "We <i>moved</i>")
            .putExtra("movedURL", "https://example.org/new")
        val activity = Robolectric.buildActivity(WeMovedActivityFs::class.java, intent).setup().get()

        assertEquals("We moved", activity.findViewById<TextView>(R.id.movedDescription).text.toString())
        activity.findViewById<Button>(R.id.btnMoved).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/new", started.dataString)

        // with no app to view the address, the tap leaves the notice as it is
        shadowOf(activity.application).checkActivities(true)
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves. This click passes only if the screen handles that exception without
        // finishing.
        activity.findViewById<Button>(R.id.btnMoved).performClick()
        assertFalse(activity.isFinishing)
    }
}
