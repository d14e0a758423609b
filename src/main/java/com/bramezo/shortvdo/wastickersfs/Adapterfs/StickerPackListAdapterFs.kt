/*
 * Binds sticker packs to StickerPackListItemViewHolderFs rows and reports taps through two
 * callbacks, one for the row and one for its add button, each given the pack. stickerPacks is the
 * full list and shown is what is displayed. The preview row is rebuilt on every bind.
 */
package com.bramezo.shortvdo.wastickersfs.Adapterfs

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Model.StickerPack
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The packs of a category: each row shows up to maxNumberOfStickersInARow previews; the row
 * opens the pack, the button adds it. filter keeps the packs whose name holds the text.
 */
class StickerPackListAdapterFs(
    private val stickerPacks: ArrayList<StickerPack>,
    private val onAddButtonClickedListener: OnAddButtonClickedListener,
    private val onContainerLayoutClickedListener: OnContainerLayoutClickedListener,
    private val activity: Activity
) : androidx.recyclerview.widget.RecyclerView.Adapter<StickerPackListItemViewHolderFs>(), Filterable {
    private var shown: List<StickerPack> = stickerPacks
    /**
     * Five previews per row by default; the setter below changes this.
     */
    private var maxNumberOfStickersInARow = 5

    interface OnAddButtonClickedListener {
        fun onAddButtonClicked(stickerPack: StickerPack?)
    }

    interface OnContainerLayoutClickedListener {
        fun onContainerLayoutClicked(spack: StickerPack?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StickerPackListItemViewHolderFs(LayoutInflater.from(activity).inflate(R.layout.stk_item_sticker_pack_fs, parent, false))

    override fun onBindViewHolder(holder: StickerPackListItemViewHolderFs, position: Int) {
        val pack = shown[position]
        holder.titleView.text = pack.name
        holder.publisherView.text = pack.publisher
        holder.container.setOnClickListener { onContainerLayoutClickedListener.onContainerLayoutClicked(pack) }
        holder.addButton.setOnClickListener { onAddButtonClickedListener.onAddButtonClicked(pack) }
        // Cleared first because a recycled row still holds the previews of the pack it showed
        // before.
        holder.imageRowView.removeAllViews()
        // The dimension is read in pixels, so every preview is a square of that size.
        val size = activity.resources.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size)
        // take() copes with short packs: a pack of 3 stickers shows 3, and a pack of 12 shows the
        // first 5.
        for (sticker in pack.stickers.take(maxNumberOfStickersInARow)) {
            holder.imageRowView.addView(SimpleDraweeView(activity).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                setImageURI(sticker.uriAsUri)
            })
        }
    }

    override fun getItemCount() = shown.size

    fun setMaxNumberOfStickersInARow(max: Int) {
        // Redraws every row only when the number actually changes, so repeating the same value
        // costs nothing.
        if (maxNumberOfStickersInARow != max) {
            maxNumberOfStickersInARow = max
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(text: CharSequence?): FilterResults = FilterResults().apply {
            // Null or empty text returns stickerPacks itself. Otherwise matching ignores case and
            // drops packs with no name.
            values = if (text.isNullOrEmpty()) stickerPacks
            else stickerPacks.filter { it.name?.contains(text, ignoreCase = true) == true }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(text: CharSequence?, results: FilterResults) {
            // Filter calls this on the main thread after filtering on a worker thread, so the
            // displayed list is only swapped here.
            shown = results.values as List<StickerPack>
            notifyDataSetChanged()
        }
    }
}
