/*
 * Drives the status saver screen under Robolectric. Each test seeds files on the emulated external
 * storage, builds StatusAct_JFs and moves its view pager to a tab. It then idles the main looper
 * so that tab's fragment is attached, finds the fragment among the activity's fragments and acts
 * on its bound views. A tap on a laid-out row starts an activity, whose intent is popped from the
 * activity shadow's queue and used to build the next screen, so that screen gets the tab's extras.
 * Storage permissions are set on the application shadow before a screen is built.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusFullVideoActivityFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusViewPagerActivityFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.AppConstantsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.HelpFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.SavedFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The status saver's image and video tabs scan the WhatsApp status folders of the device's
 * storage; a status opens in the pager, whose actions save it into the app's folder first; a
 * saved one is deleted after its confirm; a video plays full screen and pages on; the help tab
 * opens WhatsApp.
 */
@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {

    /** FileProvider keeps the storage roots it first saw in a static cache; each test has its own. */
    @Before
    fun freshFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>?)?.clear()
    }
    /**
     * The application context whose shadow holds the granted or denied permissions.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Both storage permissions are always granted or denied together; the spread operator passes
     * the array as the vararg of grantPermissions and denyPermissions.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Builds the activity through create, start and resume, then idles the main looper so queued
     * fragment work runs. The pager's first page is the image tab, and single() fails the test if
     * that fragment is missing or attached more than once.
     */
    private fun openImageTab(): RecentFragmentFs {
        val screen = Robolectric.buildActivity(StatusAct_JFs::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<RecentFragmentFs>().single()
    }

    /** Puts an image, a video and a text file in WhatsApp's status folder; returns the image. */
    private fun seedStatuses(): File {
        shadowOf(app).grantPermissions(*storage)
        // The shadowed MimeTypeMap has no mappings until they are added here; they let jpg and mp4
        // resolve to image/jpeg and video/mp4, and the share intent's type checked later depends
        // on the jpg one.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        // mkdirs also creates missing parents, and returns false without throwing when the folder
        // is already there.
        val folder = File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_MESSENGER_STATUS_FOLDER)
        folder.mkdirs()
        // All seeded files get the same timestamp, sixty seconds before now; the full-screen video
        // test adds d.mp4 at thirty seconds before now.
        val past = System.currentTimeMillis() - 60_000
        File(folder, "b.mp4").apply { writeBytes(byteArrayOf(1)); setLastModified(past) }
        // The text file is neither image nor video, so the first test expects it in no tab's list.
        File(folder, "c.txt").apply { writeBytes(byteArrayOf(1)); setLastModified(past) }
        // The image is returned so tests can compare its path and its three bytes with what the
        // app lists and copies.
        return File(folder, "a.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); setLastModified(past) }
    }

    /** Lays a list out on a phone-sized screen, so its rows exist to be tapped. */
    private fun layOut(list: RecyclerView) {
        // EXACTLY specs fix the list at 1080 by 1920; after layout the adapter has bound rows for
        // the positions that fit, so findViewHolderForAdapterPosition returns a holder instead of
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Each tab's list starts with an entry whose statusPath is empty, followed by the seeded files
     * of its kind. The image tab holds only a.jpg, and page 1, the video tab, holds only b.mp4, so
     * c.txt is in neither.
     */
    @Test
    fun imageAndVideoStatusesListInTheirTabsAndOthersAreLeftOut() {
        val image = seedStatuses()
        val tab = openImageTab()

        assertEquals(listOf("", image.path), tab.recentAdapter.list.map { it.statusPath })
        assertEquals(View.VISIBLE, tab.bd.liveStatusRecyclerView.visibility)

        val screen = tab.requireActivity() as StatusAct_JFs
        // Setting the current item switches the pager; the idle that follows lets the video
        // fragment attach before the lookup.
        screen.bd.viewPagerSavedStories.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val videos = screen.supportFragmentManager.fragments.filterIsInstance<VideoFragmentSFs>().single()
        assertEquals(listOf("", File(image.parentFile, "b.mp4").path), videos.recentAdapter.list.map { it.statusPath })
    }

    /**
     * The first build has storage denied and must show the permission layer. A second activity is
     * then built with storage granted but no files seeded, and it must show the empty view and
     * hide the list.
     */
    @Test
    fun refusedStorageShowsThePermissionPromptAndNoFilesTheEmptyView() {
        shadowOf(app).denyPermissions(*storage)
        val prompt = openImageTab().bd
        assertEquals(View.VISIBLE, prompt.permissionlayer.visibility)
        // isShown is true only when the view and every ancestor are visible, so each prompt text
        // is checked as really on screen.
        for (text in listOf(prompt.permisionn, prompt.permisiondes, prompt.negativeButton)) {
            assertTrue(text.isShown && text.text.isNotEmpty())
        }
        assertEquals(app.getString(R.string.grant_permission), prompt.negativeButton.text.toString())

        shadowOf(app).grantPermissions(*storage)
        val tab = openImageTab()
        assertEquals(View.VISIBLE, tab.bd.rlNoNotifications.visibility)
        assertTrue(tab.bd.noLiveStatus.isShown && tab.bd.noLiveStatus.text.isNotEmpty())
        assertFalse(tab.bd.permisionn.isShown)
        assertEquals(View.GONE, tab.bd.liveStatusRecyclerView.visibility)
    }

    /**
     * Row 1 is the first real status, since row 0 is the empty leading entry. The tap must start
     * the pager with 1 in "recent_story_position"; the intent's component is non-null there, or
     * the !! fails the test.
     */
    @Test
    fun aTappedStatusOpensInThePagerAndIsSavedThenShared() {
        val image = seedStatuses()
        val tab = openImageTab()
        val list = tab.bd.liveStatusRecyclerView
        layOut(list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(StatusViewPagerActivityFs::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("recent_story_position", -1))

        // The pager is built from the exact intent the tab started.
        val pager = Robolectric.buildActivity(StatusViewPagerActivityFs::class.java, open).setup().get()
        // The share button copies the status first. After the idle, the app folder must hold a.jpg
        // with the same bytes, and the started chooser must wrap a share intent typed image/jpeg
        // whose stream uri has the content scheme.
        pager.bd.fabShare.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = File(Environment.getExternalStorageDirectory(), AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER + "/a.jpg")
        assertEquals(image.readBytes().toList(), saved.readBytes().toList())
        val chooser = shadowOf(pager).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", share.type)
        assertEquals("content", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)

        // Each nextStartedActivity call pops the oldest queued intent, so these checks follow the
        // order of the clicks. The wallpaper action comes wrapped in a chooser, so its
        // ACTION_ATTACH_DATA intent is read from EXTRA_INTENT.
        pager.bd.fabRepost.performClick()
        assertEquals("com.whatsapp", shadowOf(pager).nextStartedActivity.`package`)
        pager.bd.fabWall.performClick()
        val wallpaper = shadowOf(pager).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, wallpaper.action)
    }

    @Test
    fun aSavedStatusIsDeletedAfterItsConfirm() {
        // Called for the storage grant it makes; the status files it writes play no part here.
        seedStatuses()
        val folder = File(Environment.getExternalStorageDirectory(), AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER).apply { mkdirs() }
        val saved = File(folder, "s.jpg").apply { writeBytes(byteArrayOf(1)) }
        val screen = Robolectric.buildActivity(StatusAct_JFs::class.java).setup().get()
        // Page 2 is the saved tab; its list holds the leading entry, then s.jpg at position 1.
        screen.bd.viewPagerSavedStories.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<SavedFragmentFs>().single()
        val list = tab.bd.savedStatusRecyclerView
        layOut(list)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.deleteButton).performClick()
        // The delete button alone only opens a confirm dialog, so the file must still be there.
        assertTrue(saved.exists())
        // getLatestDialog returns the most recently created dialog, here the confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        assertFalse(saved.exists())
        // only the list's leading placeholder is left
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theHelpTabOpensWhatsApp() {
        // The component is added with a MAIN and LAUNCHER filter, the form in which a package's
        // launch activity is resolved; page 3 is the help tab.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val screen = Robolectric.buildActivity(StatusAct_JFs::class.java).setup().get()
        screen.bd.viewPagerSavedStories.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val help = screen.supportFragmentManager.fragments.filterIsInstance<HelpFragmentFs>().single()

        help.bd.whatsappbtn.performClick()
        assertEquals(whatsApp, shadowOf(screen).nextStartedActivity.component)
    }

    /**
     * Two videos are listed here, b.mp4 and d.mp4. Tapping row 1 must open the full-screen player
     * on page 1, and goToNextItem must move it to page 2.
     */
    @Test
    fun aTappedVideoOpensFullScreenAndPagesOn() {
        val image = seedStatuses()
        File(image.parentFile, "d.mp4").apply { writeBytes(byteArrayOf(2)); setLastModified(System.currentTimeMillis() - 30_000) }
        val screen = Robolectric.buildActivity(StatusAct_JFs::class.java).setup().get()
        screen.bd.viewPagerSavedStories.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val videos = screen.supportFragmentManager.fragments.filterIsInstance<VideoFragmentSFs>().single()
        val list = videos.bd.liveStatusRecyclerView
        layOut(list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(StatusFullVideoActivityFs::class.java.name, open.component!!.className)

        val player = Robolectric.buildActivity(StatusFullVideoActivityFs::class.java, open).setup().get()
        // Lets work posted during the player's setup run before its page is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, player.bd.viewPager.currentItem)
        player.goToNextItem()
        assertEquals(2, player.bd.viewPager.currentItem)
    }
}
