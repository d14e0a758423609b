/*
 * HoyGGNativeAdAdapterFs with a builder that can also change the ad interval before build.
 */
package com.bramezo.silvesterfs.hoymainfs.adaptersfs

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/**
 * The native-ad wrapper of the explore lists: the same rows as HoyGGNativeAdAdapterFs, with the
 * ad interval the list asks for.
 */
class HoyGGNativeAdExplorerAdapterFs private constructor(builder: HoyGGNativeAdAdapterFs.Builder) :
    HoyGGNativeAdAdapterFs(builder) {

    class Builder private constructor(adId: String?, adapter: RecyclerView.Adapter<*>, activity: Activity?) :
        HoyGGNativeAdAdapterFs.Builder(adId, adapter, activity) {

        /**
         * The interval is read once, when the adapter is built. A value of 3, for example, puts
         * ads at positions 3, 7 and 11. It must be above zero.
         */
        fun adItemInterval(interval: Int): Builder {
            this.interval = interval
            return this
        }

        /**
         * Narrows the return type so that adItemInterval can still follow in a chain.
         */
        override fun forceReloadAdOnBind(force: Boolean): Builder {
            super.forceReloadAdOnBind(force)
            return this
        }

        override fun build(): HoyGGNativeAdExplorerAdapterFs = HoyGGNativeAdExplorerAdapterFs(this)

        companion object {
            @JvmStatic
            fun with(adId: String?, adapter: RecyclerView.Adapter<*>, activity: Activity?): Builder =
                Builder(adId, adapter, activity)
        }
    }
}
