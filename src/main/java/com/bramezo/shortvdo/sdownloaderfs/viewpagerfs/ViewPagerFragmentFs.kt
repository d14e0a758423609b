/*
 * Declares the callbacks a page uses to steer its host: whether to advance when a video ends,
 * moving between items, taps, and opening a video by path. The class adds nothing to Fragment
 * itself.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import androidx.fragment.app.Fragment

/**
 * A page of a full-screen pager; its host hears from it through FragmentListener.
 */
open class ViewPagerFragmentFs : Fragment() {
    interface FragmentListener {
        /**
         * VideoFragmentFs treats true as advance and false as replay.
         */
        fun videoEnded(): Boolean
        fun goToPrevItem()
        fun goToNextItem()
        fun fragmentClicked()
        fun launchViewVideoIntent(path: String)
    }
}
