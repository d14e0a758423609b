/*
 * Binds each StatusModelFs to a thumbnail cell. An entry with a null or empty path hides its cell
 * and gets no new click listener. Other entries load through Glide and report taps through
 * StatusClickInterfaceFs. VideoAdapterFs adds nothing, so both grids bind the same way.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.databinding.ItemRecentStatusBdFsBinding
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs.StatusClickInterfaceFs
import com.bumptech.glide.Glide
import com.bramezo.silvesterfs.utilsfs.beVisibleIf

/**
 * Grid of the statuses found in WhatsApp's folders: a thumbnail each (a video shows its frame
 * and a play mark); a tap hands the position to the fragment. Entry 0 is the fragment's empty
 * placeholder and shows nothing.
 */
open class RecentAdapterFs(
    val activity: Activity,
    val list: ArrayList<StatusModelFs>,
    val listener: StatusClickInterfaceFs
) : RecyclerView.Adapter<RecentAdapterFs.Holder>() {

    class Holder(val bd: ItemRecentStatusBdFsBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemRecentStatusBdFsBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val status = list[position]
        /**
         * Visibility is set on every bind because a recycled holder may have been hidden for an
         * empty entry before.
         */
        holder.bd.root.beVisibleIf(!status.statusPath.isNullOrEmpty())
        if (status.statusPath.isNullOrEmpty()) return
        Glide.with(activity).load(status.statusPath).into(holder.bd.statusImage)
        /**
         * Matches any MIME type that contains "video", for example "video/mp4"; a null type counts
         * as not a video.
         */
        holder.bd.videoIcon.beVisibleIf(status.statusMimeType?.contains("video") == true)
        /**
         * adapterPosition is read at tap time rather than captured at bind, so moves since binding
         * are reflected.
         */
        holder.bd.root.setOnClickListener { listener.statusSelected(holder.adapterPosition) }
    }

    override fun getItemCount() = list.size
}

/** The video statuses' grid: the same items. */
class VideoAdapterFs(activity: Activity, list: ArrayList<StatusModelFs>, listener: StatusClickInterfaceFs) :
    RecentAdapterFs(activity, list, listener)
