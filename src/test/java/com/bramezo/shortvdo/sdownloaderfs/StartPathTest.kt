/*
 * Builds the launcher and the start screen directly and reads outcomes from toasts, the
 * started-activity queue and UtilsFs preferences. pressStart is the shared step: it builds the
 * start screen, clicks its button and runs the looper. Later assertions depend on the preferences
 * it leaves behind. That is why the launcher built after a press goes to the main screen while one
 * built before goes to the intro.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.model.Language
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start path: the launcher (injected through the Hilt component) and the start screen, whose
 * button goes on once the interstitial call fails; once the start was pressed, the launcher goes
 * on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun splashWithoutTheBackendShowsTheViewModelsError() {
        val splash = Robolectric.buildActivity(SplashFullScreenVideoFs::class.java).setup().get()
        val message = app.getString(R.string.something_went_wrong)
        // Runs up to 100 rounds, each advancing 50 ms of simulated time. return@repeat only ends
        // the current round early, skipping its sleep, so later rounds still idle.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (ShadowToast.getTextOfLatestToast() == message) return@repeat
            Thread.sleep(20)
        }

        // the error is the Hilt view model's, posted through the injected backend client
        println("The launcher shows: " + ShadowToast.getTextOfLatestToast())
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // Both fields are non-null, showing that the Hilt component injected the service and the
        // database into the launcher.
        assertNotNull(splash.mAPIService)
        assertNotNull(splash.myAppDB)
        assertFalse(splash.isFinishing)
        // After the error the launcher stays open and starts no other screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /**
     * Each call builds a new start screen, so the preferences at that moment decide where it goes.
     */
    private fun pressStart(): StartAct_JFs {
        val start = Robolectric.buildActivity(StartAct_JFs::class.java).setup().get()
        start.findViewById<View>(R.id.startButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return start
    }

    @Test
    fun startOpensTheLanguageChoiceOrMainWithTheFirstLanguage() {
        val utils = UtilsFs(app)
        utils.setLanguageSelectable(true)
        var start = pressStart()
        assertEquals(LanguageSelectionAct_JFs::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)

        utils.setLanguageSelectable(false)
        // With selection off and a one-entry list, start takes the first entry. Its code "hi" and
        // number 2 become the stored locale and language code.
        utils.setLanguageArr(arrayListOf(Language("हिन्दी", "Hindi", 2, "hi")))
        start = pressStart()
        assertEquals(MainAct_JFs::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertEquals("hi", utils.getLanguageLocale())
        assertEquals(2, utils.getlocalLanguageCode())
    }

    @Test
    fun theLauncherOpensTheOnboardingUntilTheStartButtonWasPressed() {
        // the settings as the backend's answer decrypts to (its key is hidden on this build)
        val first = Robolectric.buildActivity(SplashFullScreenVideoFs::class.java).setup().get()
        // Start has not been pressed yet in this run, so goOn opens the intro.
        first.goOn(JSONObject("{}"))
        assertEquals(IntroAct_JFs::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        UtilsFs(app).setLanguageSelectable(true)
        pressStart()
        val later = Robolectric.buildActivity(SplashFullScreenVideoFs::class.java).setup().get()
        later.goOn(JSONObject("{}"))
        // After pressStart, a newly built launcher given the same empty settings opens the main
        // screen.
        assertEquals(MainAct_JFs::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }
}
