/*
 * Rewarded ad callback that resumes the fragment through playVideoAfterComplet when the ad is
 * closed; opening, earning a reward and failing to show are ignored.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class RewardedAdCallbackListener(private val fragment: VideoFragmentFs) : RewardedAdCallback() {

    override fun onRewardedAdOpened() {
    }

    override fun onRewardedAdClosed() {
        fragment.playVideoAfterComplet()
    }

    override fun onUserEarnedReward(reward: RewardItem) {

    }

    override fun onRewardedAdFailedToShow(error: AdError) {

    }
}
