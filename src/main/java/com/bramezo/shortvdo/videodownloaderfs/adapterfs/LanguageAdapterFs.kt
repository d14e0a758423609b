/*
 * Shows a list of files in a RecyclerView. Each row inflates items_file_view_fs, loads the file's
 * path into an image with Glide, and shows a play icon only for names ending in ".mp4". Tapping a
 * row opens FullViewActivityFs with the whole list and the tapped position. The list and context
 * are set once at construction, and rows read the list by index.
 */
package com.bramezo.shortvdo.videodownloaderfs.adapterfs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.FullViewActivityFs

import java.io.File
import java.io.Serializable

class LanguageAdapterFs(mContext: Context, dataSet: ArrayList<File>) : RecyclerView.Adapter<LanguageAdapterFs.MyViewHolder>() {
    private val dataSet: ArrayList<File>

    var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.items_file_view_fs, parent, false)
        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val file = dataSet[i]
        try {
            // Takes the text from the last dot on. A name with no dot such as "clip" gives
            // lastIndexOf -1, so substring throws, and the catch skips both the icon update and
            // the image load.
            val substring = file.getName().substring(file.getName().lastIndexOf("."))
            // Comparison is case-sensitive, so "a.MP4" hides the play icon.
            if (substring == ".mp4") {
                holder.iv_play.visibility = View.VISIBLE
            } else {
                holder.iv_play.visibility = View.GONE
            }
            Glide.with(mContext).load(file.getPath()).into(holder.pc)
        } catch (e: Exception) {
        }
        holder.rl_main.setOnClickListener { view: View? ->
            val intent = Intent(mContext, FullViewActivityFs::class.java)
            // Sends the entire list rather than one file; ArrayList implements Serializable, so
            // the cast succeeds.
            intent.putExtra("ImageDataFile", dataSet as Serializable)
            // i is the position captured when the row was bound.
            intent.putExtra("Position", i)
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_main: RelativeLayout
        var tv_fileName: TextView
        var pc: ImageView
        var iv_play: ImageView

        init {
            rl_main = itemView.findViewById(R.id.rl_main)
            tv_fileName = itemView.findViewById(R.id.tv_fileName)
            pc = itemView.findViewById(R.id.pc)
            iv_play = itemView.findViewById(R.id.iv_play)
        }
    }

    init {
        this.dataSet = dataSet
        this.mContext = mContext
    }
}
