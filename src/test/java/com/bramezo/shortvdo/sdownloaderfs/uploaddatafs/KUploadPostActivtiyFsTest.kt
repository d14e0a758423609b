/*
 * Tests the upload activity against a MockWebServer that answers the media upload path with a
 * success JSON and every other path with 500. Before each test, ApiClient's retrofit is cleared
 * and rebuilt on the server's url, permissions are granted, and post type 2 is stored; after it,
 * retrofit is cleared again and the server stops. The image test carries the gallery result
 * through the crop activity and reads the recorded multipart request. The video test feeds a 50 MB
 * sparse file back through PickedFiles as the gallery's answer.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.CropAct_JFs
import com.bramezo.shortvdo.retrofit.ApiClient
import com.bramezo.shortvdo.utilsfs.CommonFs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

/**
 * The upload screen on the gallery's answers: an image post goes through the crop screen, is
 * refused without a tag, then sent as the multipart upload that the backend client (seeded on
 * 127.0.0.1) posts, and the screen shows the answer; a video is refused from 50 MB on.
 */
@RunWith(RobolectricTestRunner::class)
class KUploadPostActivtiyFsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started in the Before hook rather than on first use, and answered by a dispatcher instead of
     * a queue, so any number of requests get a reply.
     */
    private val server = MockWebServer()

    /** The gallery's side of a video pick: one row whose _data column is the path in the uri. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Video.Media.DATA)).apply { addRow(arrayOf(uri.getQueryParameter("path"))) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun seed() {
        // Requests to other endpoints get 500 without using up the upload's answer; the image test
        // skips them when it reads the recorded requests.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/v2/upload/media")) MockResponse().setBody("""{"success":true,"message":"ok"}""")
                else MockResponse().setResponseCode(500)
        }
        server.start()
        // Clearing retrofit before getClient and again in the After hook keeps a client bound to
        // this test's server from carrying over into another test.
        ApiClient.retrofit = null
        ApiClient.getClient(app, server.url("/").toString())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
        // commit writes synchronously, so type 2 is stored before the activity reads it; the first
        // refusal, pls_select_s with "image", shows that type 2 is the image post.
        app.getSharedPreferences(CommonFs.PREFNAME, Context.MODE_PRIVATE).edit().putInt("post_type_id", 2).commit()
    }

    @After
    fun stop() {
        ApiClient.retrofit = null
        server.shutdown()
    }

    /**
     * Taps submit, idles the looper and returns the latest dialog's message, dismissing it so the
     * next call reads a new dialog. The cast fails unless that dialog is an androidx AlertDialog,
     * and the !! fails if it has no message view.
     */
    private fun submitAndRead(screen: KUploadPostActivtiyFs): String {
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
    }

    @Test
    fun aCroppedImageIsRefusedUntaggedThenUploaded() {
        val screen = Robolectric.buildActivity(KUploadPostActivtiyFs::class.java).setup().get()
        // With nothing picked, submit must refuse with pls_select_s formatted with "image".
        assertEquals(screen.getString(R.string.pls_select_s, "image"), submitAndRead(screen))

        screen.findViewById<View>(R.id.linearAddGallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(screen).nextStartedActivityForResult
        val picked = Uri.parse("content://media/external/images/media/7")
        // A 40 by 30 PNG is registered as the picked uri's content, so the screen reads a real
        // image from the resolver.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        // The gallery answer makes the screen start the crop activity for a result. The crop's own
        // result code and intent are then passed back to the screen by hand.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))

        val cropIntent = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CropAct_JFs::class.java.name, cropIntent.intent.component!!.className)
        val crop = Robolectric.buildActivity(CropAct_JFs::class.java, cropIntent.intent).setup().get()
        crop.findViewById<View>(R.id.buttonDone).performClick()
        // isFinishing shows that Done finished the crop activity; its result code and intent are
        // read from its shadow just below.
        assertTrue(crop.isFinishing)
        shadowOf(screen).receiveResult(cropIntent.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imgMainImage).visibility)
        // With an image but no tags, the refusal must be selectTag.
        assertEquals(screen.getString(R.string.selectTag), submitAndRead(screen))

        // Tags are added straight to the static selectedIDS list, and the upload must send them
        // joined with commas: "4" and "9" become "4,9".
        KUploadPostActivtiyFs.selectedIDS!!.addAll(listOf("4", "9"))
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        var upload: RecordedRequest? = null
        // takeRequest waits up to 5 s for each request, and the !! fails the test when none
        // arrives in time. Requests to other paths are skipped until the upload is found.
        while (upload == null) upload = server.takeRequest(5, TimeUnit.SECONDS)!!.takeIf { it.path!!.startsWith("/v2/upload/media") }
        val body = upload.body.readUtf8()
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // The boundary pattern is two dashes and then 36 hex digits or dashes, the form of a UUID
        // string. Each part is keyed by its name attribute and mapped to the text after the blank
        // line that ends its headers, with trailing CRLF trimmed. Parts without a name fall under
        // the null key.
        val fields = body.split(Regex("--[-0-9a-f]{36}")).associate {
            Regex("name=\"(\\w+)\"").find(it)?.groupValues?.get(1) to it.substringAfter("\r\n\r\n").trimEnd()
        }
        assertEquals("4,9", fields["tags"])
        // actionType carries the stored post_type_id, 2.
        assertEquals("2", fields["actionType"])
        // The file part must be named digits followed by CUSTOM.jpg and typed image/jpg.
        assertTrue(Regex("name=\"file\"; filename=\"\\d+CUSTOM.jpg\"\r\nContent-Type: image/jpg").containsMatchIn(body))
        // Polls up to 100 rounds of idle plus 50 ms of sleep, about 5 s, for a showing dialog
        // whose message is status_update_suc_admin. It returns as soon as one shows and throws
        // when time runs out.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = ShadowDialog.getLatestDialog() as? AlertDialog
            if (shown?.isShowing == true && shown.findViewById<TextView>(android.R.id.message)?.text == screen.getString(R.string.status_update_suc_admin)) return
            Thread.sleep(50)
        }
        throw AssertionError("the upload's answer was not shown")
    }

    @Test
    fun aVideoOf50MbIsRefused() {
        // Type 3 makes the screen offer and check a video post.
        app.getSharedPreferences(CommonFs.PREFNAME, Context.MODE_PRIVATE).edit().putInt("post_type_id", 3).commit()
        // setLength gives exactly 50 × 1024 × 1024 = 52,428,800 bytes without writing them; a
        // refusal at exactly this size shows that 50 MB itself counts as too large.
        val video = File(app.filesDir, "big.mp4").also { RandomAccessFile(it, "rw").use { f -> f.setLength(50L * 1024 * 1024) } }
        // The metadata shadow knows nothing of the file's bytes. Width, height, duration and a
        // frame at time 0 are registered under its path so the screen can read them and draw the
        // thumbnail.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0")
        ShadowMediaMetadataRetriever.addFrame(video.path, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))
        // Registers PickedFiles under the authority "picked", the one the result uri below names.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")

        val screen = Robolectric.buildActivity(KUploadPostActivtiyFs::class.java).setup().get()
        screen.findViewById<View>(R.id.linearAddVideo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Uri.encode keeps the path's slashes inside one query parameter, and getQueryParameter
        // decodes it back to the file path.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://picked/media?path=" + Uri.encode(video.path))))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.videothumb).visibility)
        // The thumbnail shows, yet submit must refuse with max_file_size_mb.
        assertEquals(screen.getString(R.string.max_file_size_mb), submitAndRead(screen))
    }
}
