/*
 * Adapts ExoPlayer to Jzvd's media interface. prepare builds a player for the data source's
 * current url on the handler and points it at the shared saved surface texture. Player events are
 * relayed to the Jzvd view, and the control calls act on the player only while it exists.
 */
package com.bramezo.shortvdo.customMediafs

import android.graphics.SurfaceTexture
import android.view.Surface
import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

/**
 * The engine of the app's Jzvd players: ExoPlayer plays the data source's current url and tells
 * the player view when it is prepared, ends, fails or changes size.
 */
class JZMediaExoFs(jzvd: Jzvd) : JZMediaInterface(jzvd), Player.Listener {
    /**
     * Null until the posted prepare block has run, and again after release; during those windows
     * every control call below does nothing.
     */
    private var player: SimpleExoPlayer? = null

    override fun prepare() {
        // The block is posted, so the player is built later: a call made right after prepare still
        // finds it null.
        handler.post {
            player = SimpleExoPlayer.Builder(jzvd.context).build().also {
                it.addListener(this)
                it.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.currentUrl.toString()))
                // With REPEAT_MODE_ONE, ExoPlayer restarts the item instead of entering
                // STATE_ENDED, so onCompletion is not reached while looping.
                it.repeatMode = if (jzvd.jzDataSource.looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                // With no saved texture the video has no surface yet; onSurfaceTextureAvailable
                // saves one and calls prepare again.
                SAVED_SURFACE?.let { texture -> it.setVideoSurface(Surface(texture)) }
                it.prepare()
            }
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> jzvd.onPrepared()
            Player.STATE_ENDED -> jzvd.onCompletion()
        }
    }

    /**
     * Every player error is passed on with the same fixed values, whatever its cause.
     */
    override fun onPlayerError(error: ExoPlaybackException) = jzvd.onError(1000, 1000)

    override fun onVideoSizeChanged(videoSize: VideoSize) = jzvd.onVideoSizeChanged(videoSize.width, videoSize.height)

    override fun start() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun isPlaying() = player?.isPlaying == true

    override fun seekTo(time: Long) {
        player?.seekTo(time)
    }

    override fun release() {
        player?.release()
        // Cleared so that later calls do nothing and the next prepare builds a new player.
        player = null
    }

    /**
     * 0 is returned only when there is no player.
     */
    override fun getCurrentPosition() = player?.currentPosition ?: 0L

    /**
     * ExoPlayer reports C.TIME_UNSET until the duration is known, and that value is passed on
     * unchanged.
     */
    override fun getDuration() = player?.duration ?: 0L

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Averages the two channels into ExoPlayer's single volume: for example, left 1.0 and
        // right 0.2 give 0.6.
        player?.volume = (leftVolume + rightVolume) / 2
    }

    override fun setSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
    }

    override fun setSurface(surface: Surface?) {
        player?.setVideoSurface(surface)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The first texture is kept in the shared SAVED_SURFACE and starts preparation. Any later
        // texture is replaced by the saved one, so the existing video output keeps drawing.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface
            prepare()
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE!!)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    /**
     * Returning false stops the TextureView from releasing the texture, so SAVED_SURFACE stays
     * usable.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
