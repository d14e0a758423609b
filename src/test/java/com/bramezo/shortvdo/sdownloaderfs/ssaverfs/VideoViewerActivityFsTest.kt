/*
 * Writes a one-byte file on external storage and opens the viewer with its path as the media_path
 * extra. Through the VideoView shadow it checks the path that was set and the last playback call:
 * START after setup, then PAUSE after a tap on play_pause.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import java.io.File

/**
 * The video viewer of a saved status: it plays the file it is handed; play / pause toggles,
 * and a pause shows the center play button.
 */
@RunWith(RobolectricTestRunner::class)
class VideoViewerActivityFsTest {

    @Test
    fun aSavedVideoPlaysAndPauses() {
        // The content is never decoded, as ShadowVideoView only records the path and the start and
        // pause calls made on it.
        val video = File(Environment.getExternalStorageDirectory(), "saved.mp4").apply { writeBytes(byteArrayOf(0)) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoViewerActivityFs::class.java)
            .putExtra("media_path", video.path)
        val activity = Robolectric.buildActivity(VideoViewerActivityFs::class.java, intent).setup().get()

        val player = shadowOf(activity.findViewById<VideoView>(R.id.video))
        assertEquals(video.path, player.videoPath)
        // currentVideoState holds the last recorded call, so START shows start() ran during setup.
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        activity.findViewById<View>(R.id.play_pause).performClick()
        assertEquals(ShadowVideoView.PAUSE, player.currentVideoState)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.play_center).visibility)
    }
}
