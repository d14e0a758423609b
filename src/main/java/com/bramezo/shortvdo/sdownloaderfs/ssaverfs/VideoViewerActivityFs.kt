/*
 * Plays a video whose path arrives in the media_path extra, with a seek bar, an elapsed/total time
 * label, a play/pause button and a center play overlay. onCreate binds the views, opens a separate
 * MediaPlayer only to read the total length, and sizes the seek bar to that length. It then wires
 * the listeners and starts playback through initVideo. seekPosition is the shared playback cursor:
 * the seek bar, the completion listener and a handler runnable that ticks once a second all write
 * it, and playVideo seeks to it before starting. Pausing stops the ticker and playing restarts it,
 * and onPause and onResume go through the same pause and init paths.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import java.util.Locale
import java.util.concurrent.TimeUnit

class VideoViewerActivityFs : BaseActivityAllFs() {


    /**
     * Separate from the VideoView's own player; it is used only to read the total duration and is
     * released in onDestroy.
     */
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * True while the toolbar and the media option bar are shown; toggleOptions flips it.
     */
    internal var isUp = true
    internal lateinit var mActivity: Activity
    internal lateinit var mContext: Context
    /**
     * Playback position in milliseconds; every seekTo in this class reads it.
     */
    internal var seekPosition: Int = 0
    /**
     * Total length in milliseconds, also used as the seek bar maximum, so seek bar progress is in
     * milliseconds too.
     */
    internal var maxDuration: Int = 0
    internal lateinit var maxDurationText: String

    internal lateinit var mToolbar: Toolbar
    internal lateinit var mediaPath: String
    internal lateinit var inComingSource: String
    internal lateinit var video: VideoView
    internal lateinit var seekBar: SeekBar
    internal lateinit var duration: TextView
    internal lateinit var rootlayout: RelativeLayout
    internal lateinit var mediaOptions: LinearLayout
    internal lateinit var playPauseLayout: RelativeLayout
    internal lateinit var playPauseIcon: AppCompatImageView
    internal lateinit var playCenterIcon: RelativeLayout

    /**
     * If MediaPlayer.create could not open the path, the player is null, the !! throws, and the
     * catch returns 0. With 0, the seek bar has no range and the total shows 0:00.
     */
    private fun getVideoDuration(): Long {
        return try {
            mediaPlayer?.duration!!.toLong()
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_viewer_fs)
        mActivity = this
        mContext = applicationContext
        mToolbar = findViewById(R.id.toolbar)

        rootlayout = findViewById(R.id.rootlayout)
        video = findViewById(R.id.video)
        mediaOptions = findViewById(R.id.media_options)
        playPauseLayout = findViewById(R.id.play_pause)
        playPauseIcon = findViewById(R.id.play_pause_icon)
        seekBar = findViewById(R.id.seekbar)
        duration = findViewById(R.id.duration)
        playCenterIcon = findViewById(R.id.play_center)
        setSupportActionBar(mToolbar)
        // The string template turns a missing extra into the text "null" instead of failing here.
        mediaPath = "${intent.getStringExtra("media_path")}"
        // Fixed to the videos value, so every gif check below takes its video branch: the
        // listeners are attached and the option bar stays visible.
        inComingSource = "fragment_type_videos"
        try {
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setTitle(null)
            }
        } catch (localException: Exception) {
        }
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioStreamType(3)
        // Replaces the player from the line above; this one is opened on the path so its duration
        // can be read.
        mediaPlayer = MediaPlayer.create(this, Uri.parse(mediaPath))
        maxDuration = getVideoDuration().toInt()
        maxDurationText = formatVideoDuration(maxDuration.toLong())
        seekBar.max = maxDuration
        // Shows 0:00/total before playback starts.
        updateDurationText(formatVideoDuration(0.toLong()), maxDurationText)
        seekPosition = 100
        if (!inComingSource!!.equals("fragment_type_gif"))
            initListeners()
        video.setVideoPath(mediaPath)

        if (inComingSource!!.equals("fragment_type_gif"))
            mediaOptions.visibility = View.INVISIBLE
        else
            initVideo()

        // Cancels the tick that initVideo just posted, before it can run; onResume, which follows
        // onCreate, calls initVideo again and posts a fresh one.
        mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
        val url = StringBuilder().append("Video viewer opened - ").append(inComingSource).toString()
    }

    private fun hideCenterPlayIcon() {
        playCenterIcon.visibility = View.GONE
        val url = StringBuilder().append("Hide center play button - ").append(inComingSource).toString()
    }

    private fun showCenterPlayIcon() {
        if (!inComingSource!!.equals("fragment_type_gif")) {
            playCenterIcon.visibility = View.VISIBLE
            val url = StringBuilder().append("Show center play button - ").append(inComingSource).toString()
        }
    }

    private fun initVideo() {
        if (inComingSource!!.equals("fragment_type_gif")) {
            playVideo()
            return
        }
        // Seeking and then pausing shows the frame at seekPosition before playVideo seeks again
        // and starts.
        video.seekTo(seekPosition)
        video.pause()
        playVideo()
    }

    private fun updateDurationText(str: String, str2: String) {
        // For example, 65000 ms elapsed of 200000 ms reads "1:05/3:20".
        duration.text = "$str/$str2"
    }

    private fun initListeners() {
        // After the end, the cursor goes back to 100 ms, so the next play starts near the
        // beginning; the video branch pauses and shows the center icon.
        video.setOnCompletionListener { mediaPlayer ->
            seekPosition = 100
            if (inComingSource!!.equals("fragment_type_gif")) {
                playVideo()
            } else {
                pauseVideo()
            }
            val url1 = StringBuilder().append("Video completed - ").append(inComingSource).toString()
        }
        mediaOptions.setOnClickListener {
            val url = StringBuilder().append("Media options clicked - ").append(inComingSource).toString()
        }
        rootlayout.setOnClickListener {
            toggleOptions()
            val url1 = StringBuilder().append("Root layout - ").append(inComingSource).toString()
        }
        video.setOnClickListener {
            toggleOptions()
            val url2 = StringBuilder().append("Video clicked - ").append(inComingSource).toString()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Only user drags seek the video. The runnable's own progress updates arrive with
                // this flag false, so they do not seek the video back to itself.
                if (b) {
                    seekPosition = i
                    video.seekTo(seekPosition)
                    updateDurationText(formatVideoDuration(seekPosition.toLong()), maxDurationText)
                }
            }
        })
        playPauseLayout.setOnClickListener {
            toggleVideo()
            val url1 = StringBuilder().append("Play pause layout clicked - ").append(inComingSource).toString()
        }
        playCenterIcon.setOnClickListener {
            playVideo()
            val url2 = StringBuilder().append("Center play icon clicked - ").append(inComingSource).toString()
        }
    }

    private fun toggleVideo() {
        if (video.isPlaying) {
            pauseVideo()
            return
        }
        playVideo()
    }

    private fun pauseVideo() {
        video.pause()
        // While paused, the button shows the play icon.
        playPauseIcon.setImageDrawable(AppCompatResources.getDrawable(mContext!!, R.drawable.ic_video_media_play))
        mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
        showCenterPlayIcon()
        val url = StringBuilder().append("Pause video - ").append(inComingSource).toString()
    }

    private fun playVideo() {
        video.seekTo(seekPosition)
        video.start()
        playPauseIcon.setImageDrawable(AppCompatResources.getDrawable(mContext!!, R.drawable.ic_video_media_pause))
        // A zero delay starts the one-second ticker at once.
        mSeekbarUpdateHandler.postDelayed(mUpdateSeekbar, 0)
        hideCenterPlayIcon()
        val url = StringBuilder().append("Play video - ").append(inComingSource).toString()
    }

    private fun toggleOptions() {
        if (isUp) {
            isUp = false
            slideDown(mediaOptions)
            // The !! relies on the toolbar having been set as the action bar in onCreate.
            supportActionBar!!.hide()
            val url = StringBuilder().append("Toggle options - hiding - ").append(inComingSource).toString()
            return
        }
        isUp = true
        slideUp(mediaOptions)
        supportActionBar!!.show()
        val url2 = StringBuilder().append("Toggle options - showing - ").append(inComingSource).toString()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Returns true for every item, so no item reaches the superclass handler.
        if (menuItem.itemId == android.R.id.home) onBackPressed()
        return true
    }

    fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        // The bar starts one view height below its place and moves up into it over 250 ms.
        val animate = TranslateAnimation(0.0f, 0.0f, view.height.toFloat(), 0.0f)
        animate.duration = 250
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    fun slideDown(view: View) {
        // Only the drawing moves. fillAfter keeps the bar drawn below its place, while its layout
        // bounds and visibility stay as they were.
        val animate = TranslateAnimation(0.0f, 0.0f, 0.0f, view.height.toFloat())
        animate.duration = 250
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "2:05". Minutes are not
     * wrapped into hours, so 3725000 ms gives "62:05".
     */
    private fun formatVideoDuration(j: Long): String {
        return String.format(
            Locale.getDefault(),
            "%d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(j),
            TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    j
                )
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases only the duration-reading player; the VideoView handles its own playback.
            if (mediaPlayer != null) mediaPlayer!!.release()
            mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
        } catch (localException: Exception) {
        }
    }

    /**
     * Initialized when the activity is constructed on the main thread, before onCreate, so this
     * Handler posts to the main looper and the runnable may touch views.
     */
    private val mSeekbarUpdateHandler = Handler()
    private val mUpdateSeekbar: Runnable = object : Runnable {
        override fun run() {
            // Copies the VideoView position into the shared cursor, so a later pause and resume
            // continues from here, up to one tick behind.
            seekPosition = video.currentPosition
            seekBar.progress = seekPosition
            updateDurationText(formatVideoDuration(seekPosition.toLong()), maxDurationText)
            // Re-posts itself, so the loop runs until pauseVideo, onCreate or onDestroy removes
            // it.
            mSeekbarUpdateHandler.postDelayed(this, 1000)
        }
    }

    override fun onPause() {
        super.onPause()
            // Stops the ticker and leaves seekPosition at its last ticked value.
            pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // Seeks back to seekPosition and starts playback, so returning to the screen resumes
        // playing automatically.
        initVideo()
    }
}
