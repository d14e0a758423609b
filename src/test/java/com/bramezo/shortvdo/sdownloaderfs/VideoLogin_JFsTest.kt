/*
 * Initialises Firebase and the Facebook SDK by hand, builds the login activity and taps its Google
 * sign-in button. It then answers the started sign-in request with RESULT_OK and no data intent,
 * and expects a toast while the activity does not finish.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The login screen, opened with the Firebase project and Facebook app that the app's build
 * configuration would give (the first commit holds neither): Google sign-in asks the sign-in
 * stand-in, whose answer is always a failure, and the screen says so and stays.
 */
@RunWith(RobolectricTestRunner::class)
class VideoLogin_JFsTest {
    /**
     * Context passed to both SDK initialisers.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The Firebase project lives in a static registry, which outlives the test: it goes with it. */
    @After
    fun dropTheProject() = FirebaseApp.getInstance().delete()

    /**
     * The After hook calls FirebaseApp.getInstance(), which throws when no default app exists, so
     * every test in this class must initialise one.
     */
    @Test
    fun googleSignInEndsInItsFailure() {
        // no real project: ids of the right form only, so its calls fail as with no network
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setApiKey("A" + "0".repeat(38)).setProjectId("test-project").build())
        // The application id is set before sdkInitialize, so the SDK finds one when it starts.
        FacebookSdk.setApplicationId("1")
        FacebookSdk.sdkInitialize(app)

        val screen = Robolectric.buildActivity(VideoLogin_JFs::class.java).setup().get()
        screen.findViewById<View>(R.id.sign_in_button).performClick()
        // The queued start-for-result must carry the Google sign-in action; receiveResult hands
        // the answer back to the screen under that same request.
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.action)
        // A null data intent gives the screen no account to read from the result.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertFalse(screen.isFinishing)
    }
}
