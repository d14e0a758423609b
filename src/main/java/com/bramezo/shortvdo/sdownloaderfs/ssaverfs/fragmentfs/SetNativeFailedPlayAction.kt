/*
 * When invoked, plays the fragment's video after 200 ms, only if the fragment is visible, autoplay
 * is on and videos play inline.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.os.Handler

internal class SetNativeFailedPlayAction(private val fragment: StatusVideoFragmentFs) : () -> Unit {
    override fun invoke() {
        if (fragment.mIsFragmentVisible) {
            if (fragment.mConfig.autoplayVideos) {
                if (!fragment.mConfig.openVideosOnSeparateScreen) {
                    val handler = Handler()
                    handler.postDelayed({ fragment.playVideo() }, 200)
                }
            }
        }
    }
}
