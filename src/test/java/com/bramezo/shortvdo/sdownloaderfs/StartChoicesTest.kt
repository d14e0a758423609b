/*
 * Walks the onboarding screens one activity at a time, reading results from UtilsFs preferences
 * and the shadow's started-activity queue. The shared utils field writes the language list before
 * the language screen is built. Afterwards it reads back the locale, the selection flag and the
 * theme id the screens stored. Row clicks go through clickRow, because rows exist only once the
 * RecyclerView has been measured and laid out. The theme picker runs twice, and the second pick
 * leads to the main screen rather than the dashboard.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.DashboardActivityFs
import com.bramezo.shortvdo.model.Language
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first-run choices after the start screen: a language (from the settings' list), then a
 * theme, each stored once its interstitial fails; the first theme pick opens the dashboard and a
 * later one the main screen. The dashboard shares the app's store link and goes on to the start.
 */
@RunWith(RobolectricTestRunner::class)
class StartChoicesTest {
    private val utils = UtilsFs(ApplicationProvider.getApplicationContext())

    /**
     * Measures and lays the list out at exactly 1080 by 1920 px so its view holders exist. It then
     * clicks the child with the given id in the row at position and runs the looper. The position
     * must be one of the rows that fit, or the non-null assertion throws.
     */
    private fun clickRow(list: RecyclerView, position: Int, id: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun languageThenThemeAreStoredAndLeadOn() {
        utils.setLanguageArr(arrayListOf(Language("English", "English", 1, "en"), Language("हिन्दी", "Hindi", 2, "hi")))
        val language = Robolectric.buildActivity(LanguageSelectionAct_JFs::class.java).setup().get()
        clickRow(language.findViewById(R.id.recycler_viewD), 1, R.id.main_layout)
        // Row 1 is the second language, so its code "hi" becomes the stored locale.
        assertEquals("hi", utils.getLanguageLocale())
        assertTrue(utils.getLanguageSelectionDone())
        assertEquals(ThemingAct_JFs::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)

        var theming = Robolectric.buildActivity(ThemingAct_JFs::class.java).setup().get()
        // A screen built after the choice has "hi" as its configuration's first locale.
        assertEquals("hi", theming.resources.configuration.locales[0].language)
        // The expected theme is read from CommonFs.themeArray at index 2, the row clicked next, so
        // its id and style can be checked.
        val picked = CommonFs.themeArray()[2]
        clickRow(theming.bd.recyclerViewTheme, 2, R.id.cardViewColor)
        assertEquals(picked.id, utils.getSelectedTHEMEID())
        assertEquals(DashboardActivityFs::class.java.name, shadowOf(theming).nextStartedActivity.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivityFs::class.java).setup().get()
        // callGetThemeResId returns the theme the dashboard applied, which must be the picked
        // style.
        assertEquals(picked.themeStyle, shadowOf(dashboard).callGetThemeResId())

        // A second pick, with a theme already stored, opens the main screen instead of the
        // dashboard.
        theming = Robolectric.buildActivity(ThemingAct_JFs::class.java).setup().get()
        clickRow(theming.bd.recyclerViewTheme, 0, R.id.cardViewColor)
        val main = shadowOf(theming).nextStartedActivity
        assertEquals(MainAct_JFs::class.java.name, main.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so the onboarding screens are not
        // left behind the main screen.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun introPagesOnToStartThenLanguage() {
        val intro = Robolectric.buildActivity(IntroAct_JFs::class.java).setup().get()
        val pager = intro.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        val start = intro.findViewById<View>(R.id.textStart)
        // The start control is hidden until the last page.
        assertEquals(View.GONE, start.visibility)
        // Four next clicks end at index 3, where start becomes visible and skip is hidden.
        repeat(4) { intro.findViewById<View>(R.id.textNextStep).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.GONE, intro.findViewById<View>(R.id.textSkip).visibility)
        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguageSelectionAct_JFs::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // The intro finishes itself when start is pressed.
        assertTrue(intro.isFinishing)
    }

    @Test
    fun dashboardSharesTheStoreLinkAndGoesOnToStart() {
        val dashboard = Robolectric.buildActivity(DashboardActivityFs::class.java).setup().get()
        dashboard.findViewById<View>(R.id.ivRate).performClick()
        // The rate control opens the store page for this package.
        assertEquals("market://details?id=" + dashboard.packageName, shadowOf(dashboard).nextStartedActivity.data.toString())
        dashboard.findViewById<View>(R.id.ivShare).performClick()
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text sits in the chooser's EXTRA_INTENT and ends with the store details path
        // for this package.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("details?id=" + dashboard.packageName))

        // with no rewarded ad id, the create button goes straight on to the start screen
        dashboard.findViewById<View>(R.id.btnCreateVideo).performClick()
        assertEquals(StartAct_JFs::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
