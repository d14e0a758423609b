/*
 * Shows categories as circular images with names and keeps one of them selected. The selection
 * lives in the companion object, so every instance of the adapter shares it. Tapping an image
 * stores that position in row_index and the category's id in CategoryId, then rebinds all rows so
 * that only the selected one gets a grey background. Other code can read CategoryId to learn which
 * category was picked.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.CateLangModel
import com.bramezo.shortvdo.utilsfs.GlideApp

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Inside the methods, row_index refers to the companion field, not to this constructor argument.
 */
class CategoryAdp_JFs(context: AppCompatActivity, private val dataSet: ArrayList<CateLangModel>, row_index: Int) :
        RecyclerView.Adapter<CategoryAdp_JFs.MyViewHolder?>() {

    internal var mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_view_category_fs, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        val imageView = holder.txtCategoryName
        val currentString = dataSet[listPosition].categoryName
        // Names of the form "prefix-name" show only the part after the dash
        if (currentString.contains("-")) {
            // dropLastWhile removes trailing empty pieces, so a name like "Music-" leaves one
            // piece and is shown as it is.
            val sp = currentString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For example, "Kids-Cartoon" shows "Cartoon", and "A-B-C" shows only "B".
            imageView.text = sp.getOrElse(1) { currentString }
        } else {
            imageView.text = currentString
        }
        val imageView1 = holder.imgCategory
        // An empty image string loads the placeholder drawable directly, while a non-empty one is
        // loaded as a URL.
        if (dataSet[listPosition].categoryImage == "") {
            GlideApp.with(mContext)
                    .load(R.drawable.placeholder_fs)
                    .placeholder(R.drawable.placeholder_fs)
                    .error(R.drawable.placeholder_fs)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1)
        } else {
            GlideApp.with(mContext)
                    .load(dataSet[listPosition].categoryImage)
                    .placeholder(R.drawable.placeholder_fs)
                    .error(R.drawable.placeholder_fs)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1)
        }
        imageView1.setOnClickListener {
            // Each row compares its position with this value when it is rebound, so the highlight
            // moves to the tapped row.
            row_index = listPosition
            notifyDataSetChanged()
            CategoryId = dataSet[listPosition].categoryId!!
        }
        // Each bind sets the background in both cases, so a recycled view never keeps an old grey
        // highlight.
        if (row_index == listPosition) {
            holder.linearcategory.setBackgroundColor(mContext.resources.getColor(R.color.grey))
        } else {
            holder.linearcategory.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var linearcategory: LinearLayout = itemView.findViewById(R.id.linearcategory)
        internal var imgCategory: CircleImageView = itemView.findViewById(R.id.imgCategory)
        internal var txtCategoryName: TextView = itemView.findViewById(R.id.txtCategoryName)

    }

    companion object {
        /**
         * A value of -1 means nothing is selected, so no row is highlighted until the first tap.
         */
        internal var row_index = -1
        internal var list_index = 1
        /**
         * Holds the id of the last tapped category, and stays 0 until a tap.
         */
        var CategoryId = 0
    }

}
