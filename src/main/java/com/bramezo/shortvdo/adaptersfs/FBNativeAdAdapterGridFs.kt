/*
 * Wraps another RecyclerView adapter and forwards view creation, binding, item count and view
 * types to it unchanged, so every position maps one to one. The Builder only collects the
 * arguments, and build wraps the adapter.
 */
package com.bramezo.shortvdo.adaptersfs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The Audience Network wrapper of the download grids: it shows the wrapped adapter's rows (the
 * native ads go between them once one loads; the ad stand-in never loads one).
 */
class FBNativeAdAdapterGridFs private constructor(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Only onChanged is overridden, so a notifyDataSetChanged on the wrapped adapter makes
        // this adapter redraw all of its rows.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = adapter.onBindViewHolder(holder, position)

    override fun getItemCount() = adapter.itemCount

    override fun getItemViewType(position: Int) = adapter.getItemViewType(position)

    class Builder private constructor(private val placementId: String?, private val adapter: RecyclerView.Adapter<*>?) {
        // Returns the same builder so that calls can be chained.
        fun forceReloadAdOnBind(force: Boolean) = this

        @Suppress("UNCHECKED_CAST")
        fun build() = FBNativeAdAdapterGridFs(adapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>)

        companion object {
            // @JvmStatic lets Java code call Builder.with(...) directly, without going through
            // Companion.
            @JvmStatic
            fun with(placementId: String?, adapter: RecyclerView.Adapter<*>?) = Builder(placementId, adapter)
        }
    }
}
