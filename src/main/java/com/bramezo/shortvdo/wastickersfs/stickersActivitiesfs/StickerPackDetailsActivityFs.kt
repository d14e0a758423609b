package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Model.StickerPack
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson

/**
 * One sticker pack (extra DetailStickersList: the pack as JSON): its stickers, and the button
 * that asks WhatsApp to add the pack.
 */
class StickerPackDetailsActivityFs : AppCompatActivity() {
    lateinit var pack: StickerPack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stk_activity_sticker_pack_details_fs)
        pack = Gson().fromJson(intent.getStringExtra("DetailStickersList"), StickerPack::class.java)
        findViewById<TextView>(R.id.sticker_pack_title).text = pack.name
        findViewById<TextView>(R.id.sticker_pack_publisher).text = pack.publisher
        val size = resources.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size)
        findViewById<RecyclerView>(R.id.sticker_list).apply {
            layoutManager = GridLayoutManager(this@StickerPackDetailsActivityFs, 4)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(SimpleDraweeView(this@StickerPackDetailsActivityFs).apply {
                        layoutParams = android.view.ViewGroup.LayoutParams(size, size)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    (holder.itemView as SimpleDraweeView).setImageURI(pack.stickers[position].uriAsUri)

                override fun getItemCount() = pack.stickers.size
            }
        }
        findViewById<TextView>(R.id.add_to_whatsapp_button).setOnClickListener { addToWhatsApp() }
    }

    /** WhatsApp's request to enable a pack: its id, this app's sticker authority and its name. */
    private fun addToWhatsApp() {
        val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
            .putExtra("sticker_pack_id", pack.identifier)
            .putExtra("sticker_pack_authority", "$packageName.stickercontentprovider")
            .putExtra("sticker_pack_name", pack.name)
        try {
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
