/*
 * Looks up the pack row's views once per holder, so StickerPackListAdapterFs only sets text, click
 * listeners and preview images on each bind. imageRowView is the LinearLayout that receives those
 * previews.
 */
package com.bramezo.shortvdo.wastickersfs.Adapterfs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R

/**
 * One row of the pack list: title, publisher, add button and the row of sticker previews.
 */
class StickerPackListItemViewHolderFs(view: View) : RecyclerView.ViewHolder(view) {
    val container: View = view.findViewById(R.id.sticker_store_row_container)
    val titleView: TextView = view.findViewById(R.id.sticker_pack_title)
    val publisherView: TextView = view.findViewById(R.id.sticker_pack_publisher)
    val addButton: ImageView = view.findViewById(R.id.add_button_on_list)
    val imageRowView: LinearLayout = view.findViewById(R.id.sticker_packs_list_item_image_list)
}
