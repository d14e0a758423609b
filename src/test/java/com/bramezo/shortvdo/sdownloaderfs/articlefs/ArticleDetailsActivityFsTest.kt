/*
 * Both tests open a screen that loads its content from the backend, then wait for the no-data
 * layout to show the check_internet_try_later text. The wait is a polling loop of up to 100
 * rounds. Each round advances the main looper's clock 50 ms, so callbacks posted back from the
 * failing call run, and sleeps 20 ms of real time for the work on other threads. The assertions
 * after the loop fail if the message never came.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.model.Settings
import com.bramezo.shortvdo.sdownloaderfs.MainAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.ArticleFrag_JFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Articles come from the backend: without it an article's details and a category's list show
 * their no-data message.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailsActivityFsTest {

    @Test
    fun withoutTheBackendTheDetailsShowTheirMessage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailsActivityFs::class.java)
            .putExtra("articalId", 5).putExtra("tagName", 5)
        val screen = Robolectric.buildActivity(ArticleDetailsActivityFs::class.java, intent).setup().get()
        val message = screen.getString(R.string.check_internet_try_later)
        // Once the text matches, the remaining rounds do nothing, so the wait is bounded at 100 ×
        // (50 + 20) ms of looper and real time.
        repeat(100) {
            if (screen.bd.includeNoDataLayout.nodata.text.toString() != message) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
        assertEquals(message, screen.bd.includeNoDataLayout.nodata.text.toString())
        assertEquals(View.VISIBLE, screen.bd.includeNoDataLayout.llNodata.visibility)
        // With the message shown, the article body container must be hidden.
        assertEquals(View.GONE, screen.bd.inerMainLinear.visibility)
    }

    @Test
    fun withoutTheBackendACategorysListShowsItsMessage() {
        // what the splash stores from the settings: one article category
        UtilsFs(ApplicationProvider.getApplicationContext()).setArticleTab(arrayListOf(Settings.ArticalTab().apply {
            // Gives the article tab exactly one category, id 3, named News.
            categoryId = 3; categoryName = "News"
        }))
        val main = Robolectric.buildActivity(MainAct_JFs::class.java).setup().get()
        // The third bottom navigation item opens ArticleFrag_JFs; its child fragment manager must
        // hold exactly one TabArticleFaragmentFs for the one stored category, and requireView
        // throws if that page has no view yet.
        main.findViewById<View>(R.id.navigation_third).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArticleFrag_JFs>().single()
            .childFragmentManager.fragments.filterIsInstance<TabArticleFaragmentFs>().single().requireView()
        val message = main.getString(R.string.check_internet_try_later)
        repeat(100) {
            if (list.findViewById<TextView>(R.id.nodata).text.toString() != message) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
        assertEquals(message, list.findViewById<TextView>(R.id.nodata).text.toString())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.llNodata).visibility)
    }
}
