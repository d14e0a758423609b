/*
 * Launches GetIdActivityFs twice through Robolectric with the same request extras and reads the
 * result it sets. The first run has no stored email and expects a cancel that still echoes the
 * request's index. Before the second run, an email, name and picture URL are stored through
 * UtilsFs, and the run expects RESULT_OK carrying all three plus the request's id.
 */
package com.bramezo.shortvdo.activitiesfs

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The identity responder: a sibling app asks for the signed-in user and gets the stored email,
 * name and picture back, or a cancel when no email is stored.
 */
@RunWith(RobolectricTestRunner::class)
class GetIdActivityFsTest {

    private fun ask(): Pair<Int, Intent> {
        val request = Intent(ApplicationProvider.getApplicationContext(), GetIdActivityFs::class.java)
            .putExtra("index", 3).putExtra("id", 9)
        val activity = Robolectric.buildActivity(GetIdActivityFs::class.java, request).setup().get()
        // The code and intent are read from the shadow right after setup(), so the activity must
        // set its result during the create-to-resume lifecycle.
        return shadowOf(activity).resultCode to shadowOf(activity).resultIntent
    }

    @Test
    fun answersWithTheStoredIdentityOrCancels() {
        // Robolectric gives each test fresh preferences, so no email is stored on this first call.
        val (refused, empty) = ask()
        assertEquals(Activity.RESULT_CANCELED, refused)
        assertEquals(3, empty.getIntExtra("index", 0))

        UtilsFs(ApplicationProvider.getApplicationContext()).apply {
            setUserEmail("asha@example.org"); setUserName("Asha"); setUserImage("https://example.org/a.png")
        }
        val (code, answer) = ask()
        assertEquals(Activity.RESULT_OK, code)
        assertEquals("asha@example.org", answer.getStringExtra("email"))
        assertEquals("Asha", answer.getStringExtra("name"))
        assertEquals("https://example.org/a.png", answer.getStringExtra("image_url"))
        assertEquals(9, answer.getIntExtra("id", 0))
    }
}
