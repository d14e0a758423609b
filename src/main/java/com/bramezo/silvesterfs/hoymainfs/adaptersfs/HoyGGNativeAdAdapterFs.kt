/*
 * Maps list positions between this wrapper and the wrapped adapter. Before a native ad loads,
 * every call passes through unchanged. Once setNativeSuccess sets adLoaded, a full refresh inserts
 * one ad slot after each interval of wrapped rows, so isAd, wrappedPosition and getItemCount must
 * use the same arithmetic. Only whole-list changes of the wrapped adapter are forwarded.
 */
package com.bramezo.silvesterfs.hoymainfs.adaptersfs

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.utilsfs.AdsGlobalClassEveryTime
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.NativeAdLoadListenerFs

/**
 * Wraps a list adapter and, once a native ad has loaded, shows it after every [AD_INTERVAL] rows
 * (or the builder's interval).
 * Until then (and when no ad loads) the list shows the wrapped rows as they are.
 */
open class HoyGGNativeAdAdapterFs internal constructor(private val builder: Builder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    private val wrapped = builder.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var adLoaded = false

    init {
        wrapped.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
        AdsGlobalClassEveryTime.loadGoogleNative(builder.activity, builder.adId, object : NativeAdLoadListenerFs {
            override fun setNativeSuccess() {
                adLoaded = true
                notifyDataSetChanged()
            }

            override fun setNativeFailed() {}
        })
    }

    private val interval = builder.interval

    /**
     * Slot p is an ad when p+1 is a multiple of interval+1. With interval 5, positions 5, 11 and
     * 17 are ads.
     */
    private fun isAd(position: Int) = adLoaded && (position + 1) % (interval + 1) == 0

    /**
     * Subtracts the ads before p. With interval 5, position 7 has one ad before it and maps to
     * wrapped row 6.
     */
    private fun wrappedPosition(position: Int) =
        if (adLoaded) position - (position + 1) / (interval + 1) else position

    override fun getItemCount(): Int {
        val count = wrapped.itemCount
        // Adds one ad per full block of interval rows. With interval 5, 10 rows give 12 slots, the
        // last an ad after row 9, while 4 rows give no ad. interval must be above zero, since it
        // is a divisor here.
        return if (adLoaded) count + count / interval else count
    }

    override fun getItemViewType(position: Int): Int =
        if (isAd(position)) AD_VIEW_TYPE else wrapped.getItemViewType(wrappedPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == AD_VIEW_TYPE) object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
        else wrapped.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isAd(position)) {
            // Every bind of an ad slot, including recycled slots while scrolling, asks the shared
            // engine to fill that frame again. The builder's activity must be non-null by then.
            AdsGlobalClassEveryTime().showNativeGoogle(builder.activity!!, holder.itemView as FrameLayout, 3,
                object : com.bramezo.shortvdo.sdownloaderfs.interfacfs.NativeAdListenerFs {
                    override fun setNativeSuccess() {}
                    override fun setNativeFailed() {}
                })
        } else {
            wrapped.onBindViewHolder(holder, wrappedPosition(position))
        }
    }

    open class Builder internal constructor(
        internal val adId: String?,
        internal val adapter: RecyclerView.Adapter<*>,
        internal val activity: Activity?
    ) {
        internal var forceReload = false
        internal var interval = AD_INTERVAL

        open fun forceReloadAdOnBind(force: Boolean): Builder {
            forceReload = force
            return this
        }

        open fun build(): HoyGGNativeAdAdapterFs = HoyGGNativeAdAdapterFs(this)

        companion object {
            @JvmStatic
            fun with(adId: String?, adapter: RecyclerView.Adapter<*>, activity: Activity?): Builder =
                Builder(adId, adapter, activity)
        }
    }

    companion object {
        const val AD_INTERVAL = 5
        /**
         * Wrapped adapters must not use 900 as a view type, or their rows would be created as
         * empty ad frames.
         */
        private const val AD_VIEW_TYPE = 900
    }
}
