/*
 * Reads its StatusModelFs from the arguments in onCreateView, sets the VideoView's path, and
 * reports taps and playback end to the pager's listener. How playback starts depends on "showit":
 * without it, every onResume runs SetNativeFailedPlayAction; with it, that action runs only from
 * the native ad's failure callback. mIsFragmentVisible is true between onResume and onPause.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.ConfigFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.ViewPagerFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.config
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

/**
 * One page of the full-screen status video pager: plays its status (argument "medium"). With
 * "showit" a native ad is tried first and the video autoplays once it fails.
 */
class StatusVideoFragmentFs : Fragment() {
    /**
     * Read from the context's config on each onCreateView; the completion listener checks
     * loopVideos at the moment each playback ends.
     */
    lateinit var mConfig: ConfigFs
    var mIsFragmentVisible = false
    /**
     * Null until setListener is called; every use goes through ?. so events before that are
     * dropped.
     */
    private var listener: ViewPagerFragmentFs.FragmentListener? = null
    private lateinit var videoView: VideoView

    fun setListener(listener: ViewPagerFragmentFs.FragmentListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mConfig = requireContext().config
        val view = inflater.inflate(R.layout.fragment_status_video_fs, container, false)
        videoView = view.findViewById(R.id.statusVideo)
        // requireArguments throws when there are no arguments, and the cast throws if "medium" is
        // missing or of another type.
        val medium = requireArguments().getSerializable("medium") as StatusModelFs
        videoView.setVideoPath(medium.statusPath)
        videoView.setOnCompletionListener {
            // With looping on, the same video restarts; otherwise the pager advances only when
            // videoEnded() returns false, and a null listener gives null, which is not false, so
            // nothing happens.
            if (mConfig.loopVideos) videoView.start() else if (listener?.videoEnded() == false) listener?.goToNextItem()
        }
        view.setOnClickListener { listener?.fragmentClicked() }
        if (requireArguments().getBoolean("showit")) {
            HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(requireActivity(),
                HoyMyPreferenceManagerFs(requireActivity()).nadId(), view.findViewById<FrameLayout>(R.id.container),
                true, 2, view.findViewById<ImageView>(R.id.ivOverOneView), object : HoyNativeAdListenerFs {
                    override fun setNativeSuccess() {}
                    // In the "showit" case ad failure is what runs the play action; on success
                    // nothing here starts the video.
                    override fun setNativeFailed() = SetNativeFailedPlayAction(this@StatusVideoFragmentFs)()
                })
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        mIsFragmentVisible = true
        // Runs on every resume, not only the first, so coming back to this page repeats the same
        // step.
        if (!requireArguments().getBoolean("showit")) SetNativeFailedPlayAction(this)()
    }

    override fun onPause() {
        mIsFragmentVisible = false
        videoView.pause()
        super.onPause()
    }

    fun playVideo() {
        // Ignored when the fragment is not attached to its host.
        if (isAdded) videoView.start()
    }
}
