package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * An article's details come from the backend: without it the screen shows its no-data message.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailsActivityFsTest {

    @Test
    fun withoutTheBackendTheDetailsShowTheirMessage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailsActivityFs::class.java)
            .putExtra("articalId", 5).putExtra("tagName", 5)
        val screen = Robolectric.buildActivity(ArticleDetailsActivityFs::class.java, intent).setup().get()
        val message = screen.getString(R.string.check_internet_try_later)
        repeat(100) {
            if (screen.bd.includeNoDataLayout.nodata.text.toString() != message) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
        assertEquals(message, screen.bd.includeNoDataLayout.nodata.text.toString())
        assertEquals(View.VISIBLE, screen.bd.includeNoDataLayout.llNodata.visibility)
        assertEquals(View.GONE, screen.bd.inerMainLinear.visibility)
    }
}
