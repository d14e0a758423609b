/*
 * Logs every playback event of an ad media view at error level under the tag FBN and changes no
 * state.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.util.Log

import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

class VideoMediaViewListener: MediaViewListener {
    /**
     * Each message starts with MediaViewEvent: followed by the event name, so all events can be
     * filtered from one tag.
     */
    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        Log.e("FBN", "MediaViewEvent: Volume $volume")
    }

    override fun onPause(view: MediaView) {
        Log.e("FBN", "MediaViewEvent: Paused")

    }

    override fun onPlay(view: MediaView) {
        Log.e("FBN", "MediaViewEvent: Play")

    }

    override fun onFullscreenBackground(view: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenBackground")

    }

    override fun onFullscreenForeground(view: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenForeground")

    }

    override fun onExitFullscreen(view: MediaView) {
        Log.e("FBN", "MediaViewEvent: ExitFullscreen")

    }

    override fun onEnterFullscreen(view: MediaView) {
        Log.e("FBN", "MediaViewEvent: EnterFullscreen")

    }

    /**
     * Completion is logged like the other events and triggers no further action.
     */
    override fun onComplete(view: MediaView) {

        Log.e("FBN", "MediaViewEvent: Completed")

    }
}
