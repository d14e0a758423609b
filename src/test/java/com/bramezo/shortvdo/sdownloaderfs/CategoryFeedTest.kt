package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A category's feed (OtherCategoryAct_JFs with the merged MainAllVideoAdp_JFs): without the
 * backend it shows the common error; a text post it lists asks for the login on a like, copies
 * its text and shares it; a blocked user's post and a hidden post leave the list, and the rule the
 * feed callbacks apply leaves them out of later answers.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryFeedTest {

    /** Opens the category; without the backend its request ends in the common error. */
    private fun openCategory(message: Int = R.string.common_error): OtherCategoryAct_JFs {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OtherCategoryAct_JFs::class.java)
            .putExtra("categoryName", "Love").putExtra("tagId", 7)
        val screen = Robolectric.buildActivity(OtherCategoryAct_JFs::class.java, intent).setup().get()
        awaitMessage(screen, message)
        return screen
    }

    private fun awaitMessage(screen: Activity, message: Int) {
        val nodata = screen.findViewById<TextView>(R.id.nodata)
        repeat(100) {
            if (nodata.text.toString() != screen.getString(message)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
    }

    private fun tagFeed(tagId: Int) = Robolectric.buildActivity(TagCategoryAct_JFs::class.java,
        Intent(ApplicationProvider.getApplicationContext(), TagCategoryAct_JFs::class.java)
            .putExtra("tagId", tagId).putExtra("tagName", "Love").putExtra("uploadedBy", 0).putExtra("whereFrom", 1))

    /** A category and My uploads opened offline made no request; a pull still reloads and stops. */
    @Test
    fun openedOfflineAPullReloadsAndStopsRefreshing() = withTestFirebase {
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(null)
        val category = openCategory(R.string.internet_error)
        val uploads = Robolectric.buildActivity(MyUploadAct_JFs::class.java).setup().get()
        for ((screen, refresh) in listOf<Pair<Activity, SwipeRefreshLayout>>(category to category.bd.swipeRefreshLayout,
                uploads to uploads.bd.swipeRefreshLayout)) {
            awaitMessage(screen, R.string.internet_error)
            val nodata = screen.findViewById<TextView>(R.id.nodata).apply { text = "" }
            // what the layout does on a pull
            refresh.isRefreshing = true
            (screen as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            assertFalse(refresh.isRefreshing)
            assertEquals(screen.getString(R.string.internet_error), nodata.text.toString())
        }
    }

    @Test
    fun noBackendShowsTheErrorAndATextPostAsksLoginCopiesAndShares() {
        val screen = openCategory()
        assertEquals(View.VISIBLE, screen.llNodata!!.visibility)
        assertEquals(screen.getString(R.string.common_error), screen.nodata!!.text.toString())

        val post = ActionHelp("status").apply {
            action = 1; data = "Good morning"; userName = "asha"; userImage = ""; caption = ""
        }
        // what the category callback does with a decrypted answer (the backend stays hidden)
        screen.videoAdapter!!.arrayList.add(post)
        val list = screen.bd.recyclerView
        list.visibility = View.VISIBLE
        list.adapter = screen.videoAdapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Good morning", row.findViewById<android.widget.TextView>(R.id.txtText).text.toString())

        row.findViewById<View>(R.id.linearLike).performClick()
        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals(VideoLogin_JFs::class.java.name, login.intent.component!!.className)
        assertEquals(302, login.requestCode)
        assertEquals(302, DataHolderFs.getData())

        // the text row's download button copies; share to all goes on after the interstitial fails
        row.findViewById<View>(R.id.linearDownload).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Good morning", clipboard.primaryClip!!.getItemAt(0).text.toString())
        row.findViewById<View>(R.id.linearAllShare).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Good morning", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun textPost(n: Int, by: Int) = ActionHelp("status").apply {
        id = n; uploadedBy = by; action = 1; data = "post $n"; userName = "u$by"; userImage = ""; caption = ""
    }

    /** Opens a row's menu, picks the entry and confirms the dialog it asks. */
    private fun chooseAndConfirm(screen: Activity, list: RecyclerView, position: Int, entry: String) {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imgMore).performClick()
        val menu = shadowOf(screen.application).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == entry }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBlockedUserAndAHiddenPostAreStoredRemovedAndLeftOut() {
        val screen = openCategory()
        // what the category callback does with a decrypted answer (the backend stays hidden)
        val adapter = screen.videoAdapter!!
        adapter.arrayList.addAll(listOf(textPost(1, 50), textPost(2, 60), textPost(3, 70)))
        adapter.setHataoListner(OtherCategoryActRemoveListener2(screen))
        screen.bd.recyclerView.visibility = View.VISIBLE
        screen.bd.recyclerView.adapter = adapter

        chooseAndConfirm(screen, screen.bd.recyclerView, 0, "Block User")
        chooseAndConfirm(screen, screen.bd.recyclerView, 1, "Don't show this post")
        assertEquals(listOf(2), adapter.arrayList.map { (it as ActionHelp).id })
        // the rule every feed callback applies to the posts of an answer
        assertTrue(CommonFs.isUserBlockOrHidedPost(screen, "9", "50"))
        assertTrue(CommonFs.isUserBlockOrHidedPost(screen, "3", "71"))
        assertFalse(CommonFs.isUserBlockOrHidedPost(screen, "2", "60"))
    }

    @Test
    fun aTagsFeedOpensAVideoWithItsUploaderAndKeepsItsListAfterAnotherTag() {
        val first = tagFeed(7).setup()
        val screen = first.get()
        awaitMessage(screen, R.string.common_error)
        // what the tag callback does with a decrypted answer (the backend stays hidden)
        val adapter = screen.videoAdapter!!
        adapter.arrayList.addAll(listOf(textPost(1, 50), textPost(2, 60)))
        adapter.setHataoListner(TagCategoryHataoLogListener(screen))
        screen.bd.recyclerView.visibility = View.VISIBLE
        screen.bd.recyclerView.adapter = adapter

        // another tag's feed opened from this one, then left
        first.pause().stop()
        tagFeed(8).setup().pause().stop().destroy()
        first.restart().resume()
        chooseAndConfirm(screen, screen.bd.recyclerView, 0, "Don't show this post")
        assertEquals(listOf(2), adapter.arrayList.map { (it as ActionHelp).id })

        // a video post opens the pager on the tag and its uploader, after the interstitial fails
        adapter.arrayList.add(ActionHelp("status").apply {
            id = 3; uploadedBy = 70; categoryId = 5; action = 3; data = "http://127.0.0.1/v3.mp4"; videoThumb = ""
            dataWatermark = data; userName = "u70"; userImage = ""; caption = ""; name = "v3"; downVideo_path = ""
        })
        adapter.notifyDataSetChanged()
        val list = screen.bd.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.relativeContent).performClick()
        var pager: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            pager = shadowOf(screen).nextStartedActivity
            if (pager != null) break
            Thread.sleep(20)
        }
        assertEquals(FullVideoAct_JFs::class.java.name, pager!!.component!!.className)
        assertEquals(7, pager.getIntExtra("tagId", 0))
        assertEquals(70, pager.getIntExtra("uploadedBy", 0))
    }

    @Test
    fun aUsersPostsKeepTheirListAfterAnotherProfile() = withTestFirebase {
        fun profile(user: Int) = Robolectric.buildActivity(UserPostAct_JFs::class.java, Intent(ApplicationProvider.getApplicationContext(),
            UserPostAct_JFs::class.java).putExtra("uploadedBy", user).putExtra("userName", "u$user").putExtra("userImage", ""))
        val first = profile(8).setup()
        val screen = first.get()
        awaitMessage(screen, R.string.common_error)
        // what the posts callback does with a decrypted answer (the backend stays hidden)
        @Suppress("UNCHECKED_CAST")
        val posts = UserPostAct_JFs::class.java.getDeclaredField("getVideoList").apply { isAccessible = true }.get(null) as ArrayList<Any?>
        posts.addAll(listOf(textPost(1, 8), textPost(2, 8)))
        val adapter = screen.videoAdapter!!
        assertEquals(2, adapter.itemCount)

        // another user's posts opened from this profile, then left; Try again reloads this one
        first.pause().stop()
        profile(9).setup().also { awaitMessage(it.get(), R.string.common_error) }.pause().stop().destroy()
        first.restart().resume()
        screen.bd.btnTryagain.performClick()
        assertEquals(0, adapter.itemCount)
    }
}
