package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.AppConstantsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The status saver's image tab scans the WhatsApp status folders of the device's storage.
 */
@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun openImageTab(): RecentFragmentFs {
        val screen = Robolectric.buildActivity(StatusAct_JFs::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<RecentFragmentFs>().single()
    }

    @Test
    fun imageStatusesListAfterTheHeaderAndOthersAreLeftOut() {
        shadowOf(app).grantPermissions(*storage)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val folder = File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_MESSENGER_STATUS_FOLDER)
        folder.mkdirs()
        val past = System.currentTimeMillis() - 60_000
        val image = File(folder, "a.jpg").apply { writeBytes(byteArrayOf(1)); setLastModified(past) }
        File(folder, "b.mp4").apply { writeBytes(byteArrayOf(1)); setLastModified(past) }
        File(folder, "c.txt").apply { writeBytes(byteArrayOf(1)); setLastModified(past) }

        val tab = openImageTab()

        assertEquals(listOf("", image.path), tab.recentAdapter.list.map { it.statusPath })
        assertEquals(View.VISIBLE, tab.bd.liveStatusRecyclerView.visibility)
    }

    @Test
    fun refusedStorageShowsThePermissionPromptAndNoFilesTheEmptyView() {
        shadowOf(app).denyPermissions(*storage)
        assertEquals(View.VISIBLE, openImageTab().bd.permissionlayer.visibility)

        shadowOf(app).grantPermissions(*storage)
        val tab = openImageTab()
        assertEquals(View.VISIBLE, tab.bd.rlNoNotifications.visibility)
        assertEquals(View.GONE, tab.bd.liveStatusRecyclerView.visibility)
    }
}
