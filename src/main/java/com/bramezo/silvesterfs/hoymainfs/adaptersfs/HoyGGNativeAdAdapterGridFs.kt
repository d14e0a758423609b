/*
 * Same ad placement as HoyGGNativeAdAdapterFs; the builder's private constructor leaves with() as
 * the only way to create one.
 */
package com.bramezo.silvesterfs.hoymainfs.adaptersfs

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/**
 * The native-ad wrapper of the grid lists: the same rows as HoyGGNativeAdAdapterFs.
 */
class HoyGGNativeAdAdapterGridFs private constructor(builder: HoyGGNativeAdAdapterFs.Builder) :
    HoyGGNativeAdAdapterFs(builder) {

    class Builder private constructor(adId: String?, adapter: RecyclerView.Adapter<*>, activity: Activity?) :
        HoyGGNativeAdAdapterFs.Builder(adId, adapter, activity) {

        /**
         * Overridden only to return this Builder type, so a chain still ends at this class's
         * build.
         */
        override fun forceReloadAdOnBind(force: Boolean): Builder {
            super.forceReloadAdOnBind(force)
            return this
        }

        /**
         * Builds the grid subclass with the parent's default interval.
         */
        override fun build(): HoyGGNativeAdAdapterGridFs = HoyGGNativeAdAdapterGridFs(this)

        companion object {
            @JvmStatic
            fun with(adId: String?, adapter: RecyclerView.Adapter<*>, activity: Activity?): Builder =
                Builder(adId, adapter, activity)
        }
    }
}
