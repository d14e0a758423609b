package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.facebook.FacebookSdk
import org.junit.After
import org.junit.Assert.assertEquals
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
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = TestFirebaseProject.stop()

    @Test
    fun googleSignInEndsInItsFailure() {
        TestFirebaseProject.start(app)
        FacebookSdk.setApplicationId("1")
        FacebookSdk.sdkInitialize(app)

        val screen = Robolectric.buildActivity(VideoLogin_JFs::class.java).setup().get()
        screen.findViewById<View>(R.id.sign_in_button).performClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.action)
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertTrue(!screen.isFinishing)
    }
}
