/*
 * Shows sticker categories as rows, each with a horizontal strip of its first pack's stickers.
 * list holds every category and shown holds the rows on screen. Binding reads shown, and the
 * filter builds a subset of list and swaps it into shown. Opening a category shows an interstitial
 * first and then passes the whole category as JSON.
 */
package com.bramezo.shortvdo.wastickersfs.Adapterfs

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.bramezo.shortvdo.wastickersfs.Model.DataNew
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackListActivityFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.gson.Gson

/**
 * The sticker catalogue: one row a category (its name and first stickers); a tap opens the
 * category's packs (StickerPackListActivityFs) after the interstitial. getFilter() keeps the
 * categories whose name holds the searched text.
 */
class ExploreListAdapterFs(
    val activity: Activity,
    val list: ArrayList<DataNew>,
    val adsGlobalClass: HoyAdsGlobalClassFs
) : RecyclerView.Adapter<ExploreListAdapterFs.Holder>(), Filterable {
    /**
     * Starts as the very same list object. A search replaces it with a new list, and an empty
     * search puts list itself back.
     */
    private var shown: List<DataNew> = list

    class Holder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txtCategoryName)
        val stickers: RecyclerView = view.findViewById(R.id.rvInnerStickers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.stk_item_explorelist_fs, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = shown[position]
        holder.name.text = category.categoryName
        // One listener is set on the row and also handed to the inner adapter, and both lead to
        // openCategory for this category.
        val open = android.view.View.OnClickListener { openCategory(category) }
        // A fresh layout manager and adapter are set on every bind because a recycled row may have
        // shown another category.
        holder.stickers.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        holder.stickers.adapter = ExploreInnerItemGridAdapterFs(activity,
            category.stickerPack?.firstOrNull()?.stickers ?: emptyList(), open)
        holder.itemView.setOnClickListener(open)
    }

    private fun openCategory(category: DataNew) {
        adsGlobalClass.showIntrestrialAds(activity, object : admobCloseEventFs {
            // The next screen is started from the close callback, so it opens only when
            // HoyAdsGlobalClassFs calls setAdmobCloseEvent.
            override fun setAdmobCloseEvent() {
                activity.startActivity(Intent(activity, StickerPackListActivityFs::class.java)
                    .putExtra("StickerPackList", Gson().toJson(category)))
            }
        }, HoyMyPreferenceManagerFs(activity).fId())
    }

    override fun getItemCount() = shown.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(text: CharSequence?): FilterResults = FilterResults().apply {
            // Null or empty text keeps every category. Otherwise matching ignores case and skips
            // categories with no name, so "fun" keeps both "Funny" and "FUN".
            values = if (text.isNullOrEmpty()) list
            else list.filter { it.categoryName?.contains(text, ignoreCase = true) == true }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(text: CharSequence?, results: FilterResults) {
            shown = results.values as List<DataNew>
            notifyDataSetChanged()
        }
    }
}
