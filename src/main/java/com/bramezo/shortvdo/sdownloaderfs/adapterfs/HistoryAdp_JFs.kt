/*
 * Shows an array of history strings in a list, one row per entry, and reports taps back to a
 * caller. Each bound row's container forwards that row's displayed text, trimmed, to the
 * TextClickListener set through setTextClickListener. When no listener is set, taps do nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R

class HistoryAdp_JFs(context: Activity, private val dataSet: Array<String>) :
    RecyclerView.Adapter<HistoryAdp_JFs.MyViewHolder>() {

    internal var mContext: Context
    internal var textClickListener: TextClickListener? = null

    init {
        this.mContext = context
    }

    fun setTextClickListener(textClickListener: TextClickListener?) {
        this.textClickListener = textClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_history_fs, parent, false)
        return MyViewHolder(view)
    }

    /**
     * The click handler reads the text from the view rather than from dataSet, so it sends what
     * the row shows after trimming; for example, "  cats " is sent as "cats".
     */
    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        holder.txtHistory.text = dataSet[listPosition]
        holder.relativeTagName.setOnClickListener {
            if (textClickListener != null) {
                textClickListener!!.setClick(holder.txtHistory.text.trim().toString())
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    interface TextClickListener {
        fun setClick(it: String)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var relativeTagName: RelativeLayout = itemView.findViewById(R.id.relativeTagName)
        internal var txtHistory: TextView = itemView.findViewById(R.id.txtHistory)
    }
}
