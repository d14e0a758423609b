/*
 * Shows drawable resource ids as swatch images in a RecyclerView and reports taps to one optional
 * listener; each holder binds the id at its position into iv_color and forwards clicks.
 */
package com.bramezo.shortvdo.wastickersfs.Adapterfs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Interfacefs.OnClickLIstnerFs

class TextColorAdapterFs(
    var context: Context,
    private val dataSet: ArrayList<Int>
) : RecyclerView.Adapter<TextColorAdapterFs.Holder>() {
    /**
     * Taps are ignored while this is null.
     */
    var onClickLIstner: OnClickLIstnerFs? = null

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.stk_text_raw_color_fs, parent, false)
        )
    }

    fun setOnClickLIstner1(onClickLIstner: OnClickLIstnerFs?) {
        this.onClickLIstner = onClickLIstner
    }

    override fun onBindViewHolder(holder: Holder, listPosition: Int) {
        // Each dataSet entry is used as a drawable resource id.
        holder.imageView.setImageResource(dataSet.get(listPosition))
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var imageView: ImageView

        override fun onClick(view: View) {
            // Reads the position at click time and passes the matching resource id with it.
            onClickLIstner?.onClick(view, dataSet.get(adapterPosition), adapterPosition)
        }

        init {
            imageView = itemView.findViewById(R.id.iv_color)
            // The click handler is set once per created holder, not on each bind.
            itemView.setOnClickListener(this)
        }
    }
}
