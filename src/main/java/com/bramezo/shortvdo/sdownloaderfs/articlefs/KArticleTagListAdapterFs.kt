/*
 * Shows each tag of the given list as a row reading "#" plus its name. A tap reports the whole
 * list, the tapped view and the row's current position to the one listener that is set, if any.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R

/**
 * The tags of an article category as "#tag" chips; a tap hands the list, the view and the
 * position to the listener.
 */
class KArticleTagListAdapterFs(
    private val tags: ArrayList<ARticleExploreModelFs.Tag>,
    private val activity: Activity
) : RecyclerView.Adapter<KArticleTagListAdapterFs.ViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called; taps before that are ignored.
     */
    private var listener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(tags: ArrayList<ARticleExploreModelFs.Tag>, view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tagName: TextView = view.findViewById(R.id.tredingName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.kitem_tredinglist_fs, parent, false)
        // Set once when the view is created, not on each bind.
        view.setBackgroundResource(R.drawable.ktag_deactive)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tagName.text = "#" + tags[position].tagName
        // adapterPosition is read at tap time, so it follows moves since binding; it is
        // RecyclerView.NO_POSITION (-1) for a row being removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(tags, it, holder.adapterPosition) }
    }

    override fun getItemCount() = tags.size
}
