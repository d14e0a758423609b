/*
 * Resumes the fragment's video when the rewarded ad closes. Opening, earning a reward and failing
 * to show have no effect.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

internal class RewardedAdCallbackImpl(
    private val fragment: VideoFragmentVideoOnlyFs
) : RewardedAdCallback() {
    override fun onRewardedAdOpened() {
        // Ad opened.
    }

    override fun onRewardedAdClosed() {
        // Playback resumes on close whether or not a reward was earned.
        fragment.playVideoAfterComplet()
        // Ad closed.
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        // User earned reward.
    }

    override fun onRewardedAdFailedToShow(adError: AdError) {
        // Ad failed to display
    }
}
