package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Screens whose lists come from the backend: behind the hidden address their request fails, and
 * each shows its own message where its list would be.
 */
@RunWith(RobolectricTestRunner::class)
class BackendScreensTest {

    private fun <T : Activity> open(screen: Class<T>, message: Int, ids: Pair<Int, Int> = R.id.nodata to R.id.llNodata,
                                    extras: Intent.() -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), screen).apply(extras)
        val shown = Robolectric.buildActivity(screen, intent).setup().get()
        val nodata = shown.findViewById<TextView>(ids.first)
        val expected = shown.getString(message)
        repeat(100) {
            if (nodata.text.toString() != expected) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        assertEquals(expected, nodata.text.toString())
        assertEquals(View.VISIBLE, shown.findViewById<View>(ids.second).visibility)
    }

    @Test
    fun followersShowTheirMessage() = open(FollowersAct_JFs::class.java, R.string.check_internet_try_later,
        R.id.txt_nodata to R.id.ll_nodata) { putExtra("riddd", 8) }

    @Test
    fun followersOpenedOfflineShowTheirMessage() {
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(null)
        open(FollowersAct_JFs::class.java, R.string.check_internet_try_later, R.id.txt_nodata to R.id.mainLinear) { putExtra("riddd", 8) }
    }

    @Test
    fun followingsShowTheirMessage() = open(FollowingsActivityFs::class.java, R.string.check_internet_try_later) { putExtra("riddd", 8) }

    @Test
    fun aTagsFeedShowsTheCommonError() = open(TagCategoryAct_JFs::class.java, R.string.common_error) {
        putExtra("tagId", 4); putExtra("tagName", "Love"); putExtra("uploadedBy", 0); putExtra("whereFrom", 1)
    }

    /** Its answers reach their callbacks on the main thread, so no run throws on another one. */
    @Test
    fun aUsersPostsShowTheCommonErrorEveryTime() = withTestFirebase {
        repeat(10) {
            open(UserPostAct_JFs::class.java, R.string.common_error) {
                putExtra("uploadedBy", 8); putExtra("userName", "asha"); putExtra("userImage", "")
            }
        }
    }
}

/** Runs [block] with the Firebase project the build would give: ids of the right form only, removed after. */
internal fun withTestFirebase(block: () -> Unit) {
    FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext(), FirebaseOptions.Builder()
        .setApplicationId("1:1:android:1").setApiKey("A" + "0".repeat(38)).setProjectId("test-project").build())
    try {
        block()
    } finally {
        FirebaseApp.getInstance().delete()
    }
}
