/*
 * Shows one sticker pack decoded from the intent's JSON extra: its name and publisher in two text
 * views, and every sticker in a four-column grid. The grid's adapter is an inline object that
 * reads straight from pack. pack must therefore be assigned before the list first lays out, which
 * onCreate does before building the adapter.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Model.StickerPack
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson

/**
 * One sticker pack (extra DetailStickersList: the pack as JSON): its title, publisher and stickers.
 */
class StickerPackDetailsActivityFs : AppCompatActivity() {
    /**
     * Assigned in onCreate from the extra. Reading it earlier throws, because it is lateinit.
     */
    lateinit var pack: StickerPack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stk_activity_sticker_pack_details_fs)
        pack = Gson().fromJson(intent.getStringExtra("DetailStickersList"), StickerPack::class.java)
        findViewById<TextView>(R.id.sticker_pack_title).text = pack.name
        findViewById<TextView>(R.id.sticker_pack_publisher).text = pack.publisher
        // One pixel size is used for both sides of each cell, so every sticker preview is square.
        val size = resources.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size)
        findViewById<RecyclerView>(R.id.sticker_list).apply {
            layoutManager = GridLayoutManager(this@StickerPackDetailsActivityFs, 4)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(SimpleDraweeView(this@StickerPackDetailsActivityFs).apply {
                        layoutParams = android.view.ViewGroup.LayoutParams(size, size)
                    }) {}

                // Position p shows pack.stickers[p], and getItemCount returns that list's size, so
                // bound positions stay inside the list.
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    (holder.itemView as SimpleDraweeView).setImageURI(pack.stickers[position].uriAsUri)

                override fun getItemCount() = pack.stickers.size
            }
        }
    }
}
