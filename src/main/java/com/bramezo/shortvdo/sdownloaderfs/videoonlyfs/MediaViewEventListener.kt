/*
 * Logs each playback event of a media view at error level under the tag FBN: volume changes,
 * pause, play, fullscreen changes and completion. It changes no state and no view.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.util.Log
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

internal class MediaViewEventListener : MediaViewListener {
    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        // The volume is appended to the message as is, so a change to 0.5 logs a message ending in
        // Volume 0.5.
        Log.e("FBN", "MediaViewEvent: Volume " + volume)
    }

    override fun onPause(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Paused")
    }

    override fun onPlay(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Play")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenBackground")
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenForeground")
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: ExitFullscreen")
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: EnterFullscreen")
    }

    /**
     * Completion is only logged here, and playback is neither restarted nor released.
     */
    override fun onComplete(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Completed")
    }
}
