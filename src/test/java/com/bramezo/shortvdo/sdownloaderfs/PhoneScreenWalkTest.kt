/*
 * Walks the first-run screens in order, building each one fresh with open and driving it with tap.
 * tap checks the view's bounds, dispatches a down and up pair at its centre, and returns the class
 * of the activity that started. That class is compared with the next expected screen, which is
 * then built on its own rather than from the intent. Choices carry between screens only through
 * the UtilsFs preferences set after the splash.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.DashboardActivityFs
import com.bramezo.shortvdo.model.Language
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The first run walked by touch on a phone of 360 by 740 dp, drawn with native graphics: from the
 * launcher through the onboarding, the language and theme choices, the dashboard and the start
 * screen to the main screen. Each control is tapped at its centre, so one that is 0 px, off the
 * screen or covered by another view stops the walk.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {

    /**
     * Fails, naming the view, when the view is not shown, has zero width or height, or its
     * on-screen rectangle is not wholly inside the decor view. For example, a 100 by 40 px control
     * whose bottom edge passes the decor's height fails the last check.
     */
    private fun assertOnScreen(activity: Activity, view: View) {
        val place = IntArray(2).also { view.getLocationOnScreen(it) }
        val box = Rect(place[0], place[1], place[0] + view.width, place[1] + view.height)
        val screen = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        // getResourceEntryName throws for a view without an id, so every view checked here must
        // have one.
        val name = activity.resources.getResourceEntryName(view.id)
        assertTrue("$name is hidden", view.isShown)
        assertTrue("$name is ${view.width} by ${view.height} px", view.width > 0 && view.height > 0)
        assertTrue("$name lies at $box, off the screen $screen", screen.contains(box))
    }

    /** Touches the view's centre through the window, as a finger does, and returns the screen it opens. */
    private fun tap(activity: Activity, view: View): Class<*> {
        assertOnScreen(activity, view)
        val place = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = place[0] + view.width / 2f
        val y = place[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Both events share one timestamp and enter through the decor view, so normal hit-testing
        // chooses the receiver. A view covering the target takes the touch, and the expected
        // screen never starts.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        // A touch release posts its click, so the looper must run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertTrue("the touch on ${activity.resources.getResourceEntryName(view.id)} opened nothing", next != null)
        return Class.forName(next.component!!.className)
    }

    /**
     * Builds the screen through resume, then lets 100 ms of delayed posts run so layouts and short
     * timers settle before anything is read.
     */
    private fun <T : Activity> open(screen: Class<T>): T =
        Robolectric.buildActivity(screen).setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Returns the child with the given id from the first row. The row must already be laid out, or
     * the non-null assertion throws.
     */
    private fun row(activity: Activity, list: Int, id: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)

    @Test
    fun theFirstRunIsWalkedByTouchOnAPhone() {
        val utils = UtilsFs(ApplicationProvider.getApplicationContext())
        // the settings as the backend's answer decrypts to (its key is hidden on this build)
        val splash = open(SplashFullScreenVideoFs::class.java)
        splash.goOn(JSONObject("{}"))
        // These preferences are written after goOn, so they shape the later screens but not the
        // splash's move to the intro, which is already queued.
        utils.setLanguageArr(arrayListOf(Language("English", "English", 1, "en"), Language("हिन्दी", "Hindi", 2, "hi")))
        utils.setLanguageSelectable(true)
        utils.setArticleTab(arrayListOf())
        utils.tutor = true
        assertEquals(IntroAct_JFs::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val intro = open(IntroAct_JFs::class.java)
        // Before each of three next steps, the skip control must still be on screen. textStart is
        // then tapped by touch.
        repeat(3) { assertOnScreen(intro, intro.findViewById(R.id.textSkip)); intro.findViewById<View>(R.id.textNextStep).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguageSelectionAct_JFs::class.java, tap(intro, intro.findViewById(R.id.textStart)))

        val language = open(LanguageSelectionAct_JFs::class.java)
        assertEquals(ThemingAct_JFs::class.java, tap(language, row(language, R.id.recycler_viewD, R.id.main_layout)))

        val theming = open(ThemingAct_JFs::class.java)
        assertEquals(DashboardActivityFs::class.java, tap(theming, row(theming, R.id.recyclerViewTheme, R.id.cardViewColor)))

        val dashboard = open(DashboardActivityFs::class.java)
        assertOnScreen(dashboard, dashboard.findViewById(R.id.ivShare))
        assertEquals(StartAct_JFs::class.java, tap(dashboard, dashboard.findViewById(R.id.btnCreateVideo)))

        val start = open(StartAct_JFs::class.java)
        assertEquals(MainAct_JFs::class.java, tap(start, start.findViewById(R.id.startButton)))

        val main = open(MainAct_JFs::class.java)
        // The status wall fragment's root holds the toolbar controls checked one by one below.
        val wall = main.active.requireView()
        for (id in listOf(R.id.optionMenu, R.id.languageMenu, R.id.menuRight, R.id.videos, R.id.viewpagertab))
            assertOnScreen(main, wall.findViewById(id))
        assertOnScreen(main, main.findViewById(R.id.spaceNavigationView))
        // Tapping the search control is the final step, and it ends the walk on SearchAct_JFs.
        assertEquals(SearchAct_JFs::class.java, tap(main, wall.findViewById(R.id.searchMenu)))
    }
}
