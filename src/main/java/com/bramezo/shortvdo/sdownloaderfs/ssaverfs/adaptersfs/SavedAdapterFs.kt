/*
 * Binds saved-status models to recycler rows through view binding; Glide loads each row's file
 * into its thumbnail, and taps go out through StatusClickInterfaceFs or SaverInterfaceFs with the
 * row's current position.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.databinding.ItemSavedStatusBdFsBinding
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.SaverInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs.StatusClickInterfaceFs
import com.bumptech.glide.Glide
import com.bramezo.silvesterfs.utilsfs.beVisibleIf

/**
 * Grid of the saved statuses: a tap opens one (statusSelected), the bin asks the fragment to
 * delete it (callback). Entry 0 is the fragment's empty placeholder and shows nothing.
 */
class SavedAdapterFs(
    val context: Context,
    val list: ArrayList<StatusModelFs>,
    val listener: StatusClickInterfaceFs,
    val saver: SaverInterfaceFs
) : RecyclerView.Adapter<SavedAdapterFs.Holder>() {

    class Holder(val bd: ItemSavedStatusBdFsBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSavedStatusBdFsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val status = list[position]
        /**
         * Rows without a path are hidden, not removed, so they keep their index; the return below
         * then skips loading and listeners for them.
         */
        holder.bd.root.beVisibleIf(!status.statusPath.isNullOrEmpty())
        if (status.statusPath.isNullOrEmpty()) return
        Glide.with(context).load(status.statusPath).into(holder.bd.statusImage)
        /**
         * A null MIME type compares as null, not true, so the badge stays hidden.
         */
        holder.bd.videoIcon.beVisibleIf(status.statusMimeType?.contains("video") == true)
        /**
         * adapterPosition is read at tap time, so the index sent stays correct after items before
         * it are removed.
         */
        holder.bd.root.setOnClickListener { listener.statusSelected(holder.adapterPosition) }
        holder.bd.deleteButton.setOnClickListener { saver.callback(holder.adapterPosition) }
    }

    override fun getItemCount() = list.size
}
