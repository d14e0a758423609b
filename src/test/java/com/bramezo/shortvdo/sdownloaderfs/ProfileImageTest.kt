/*
 * Drives the image screen through its gallery branch in the same order the app goes through it.
 * The click queues a pick intent for a result, which the test answers with a content URI backed by
 * a registered PNG. The screen then queues the crop activity; that activity is built from the very
 * same intent, finished with Done, and its result is fed back. Each result must be paired with the
 * intent the screen last started for it.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The profile picture (the screen the profile editor opens with rRedirect 2): a picture picked
 * from the gallery goes through the crop screen and comes back stored, ready to upload.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileImageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aPickedPictureIsCroppedAndStored() {
        // Both storage permissions are granted before the screen exists, so the test never has to
        // answer a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(ImageViewAct_JFs::class.java,
            Intent(app, ImageViewAct_JFs::class.java).putExtra("rRedirect", 2)).setup().get()
        // The upload control stays hidden until a cropped picture is stored.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.upload).visibility)
        screen.findViewById<View>(R.id.gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)

        val picked = Uri.parse("content://media/external/images/media/3")
        // A blank 60 by 80 ARGB bitmap, compressed as PNG at quality 100, gives real image bytes
        // to return.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Opening the picked URI through the content resolver now yields these bytes.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))

        val cropIntent = shadowOf(screen).nextStartedActivityForResult
        // The where extra MY matches the stored file's name, which ends in PROFILE_MY.jpg.
        assertEquals("MY", cropIntent.intent.getStringExtra("where"))
        val crop = Robolectric.buildActivity(CropActProfile_JFs::class.java, cropIntent.intent).setup().get()
        crop.findViewById<View>(R.id.buttonDone).performClick()
        // The crop screen's result code and data are handed back exactly as it set them.
        shadowOf(screen).receiveResult(cropIntent.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        assertTrue(screen.aProfileFile!!.name.endsWith("PROFILE_MY.jpg"))
        // A non-empty file shows that the crop wrote bytes, and only after that is upload visible.
        assertTrue(screen.aProfileFile!!.length() > 0)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.upload).visibility)
    }
}
