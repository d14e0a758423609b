package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.CreateMenuAct_JFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The create menu stores the post type the user picks (after the interstitial fails) and opens
 * the upload screen, which offers that type's picker.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAndUploadTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun videoChoiceOpensTheUploadWithTheVideoPicker() {
        val menu = Robolectric.buildActivity(CreateMenuAct_JFs::class.java).setup().get()
        menu.findViewById<View>(R.id.videoButtonLayout).performClick()
        val upload = shadowOf(menu).nextStartedActivity
        assertEquals(KUploadPostActivtiyFs::class.java.name, upload.component!!.className)
        // getInt falls back to 0 when the key is absent, so a choice that stored nothing fails
        // here.
        assertEquals(3, app.getSharedPreferences(CommonFs.PREFNAME, Context.MODE_PRIVATE).getInt("post_type_id", 0))

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(KUploadPostActivtiyFs::class.java, upload).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.textinput2).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.linearAddGallery).visibility)
        screen.findViewById<View>(R.id.linearAddVideo).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        assertEquals("video/*", picker.intent.type)
    }
}
