/*
 * Starts the audience-network ad SDK, skipping the call when the SDK already reports itself
 * initialized; otherwise it builds init settings with a listener whose result callback does
 * nothing.
 */
package com.bramezo.shortvdo.helpfs

import android.content.Context
import com.facebook.ads.AudienceNetworkAds

class AudienceNetworkInitializeHelperFs : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {

    }

    companion object {
        fun initialize(context: Context?) {
            if (AudienceNetworkAds.isInitialized(context)) {
                return
            }
            AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(AudienceNetworkInitializeHelperFs())
                .initialize()
        }
    }
}
