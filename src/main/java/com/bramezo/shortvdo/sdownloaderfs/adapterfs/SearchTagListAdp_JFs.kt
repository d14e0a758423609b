/*
 * Shows a list of search tags as tappable cards tinted with the theme's primary color, and passes
 * taps to an OnRecyclerViewItemClickListener. The adapter itself is the click listener for every
 * row. onBindViewHolder stores the row position in the item view's tag, and onClick reads it back
 * and hands the listener the full tag list along with that index.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.Search
import com.bramezo.shortvdo.utilsfs.themeColornew
import com.google.android.material.card.MaterialCardView

class SearchTagListAdp_JFs(

    var tags: ArrayList<Search.TagSearch>,
    activity: Context,
    var color: String
) : RecyclerView.Adapter<SearchTagListAdp_JFs.ViewHolder>(), View.OnClickListener {

    var selectedPositions: List<*> = ArrayList<Any>()
    var mContext: Context = activity
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null
    var vh: ViewHolder? = null

    /**
     * When no listener is set, the tap is ignored. view.tag must already hold the Int set during
     * binding.
     */
    override fun onClick(view: View) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener!!.onItemClick(
                tags,
                view,
                view.tag as Int,
            )
        }
    }

    // Setter Listener
    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }

    // Interface for click
    interface OnRecyclerViewItemClickListener {
        fun onItemClick(
            tags: ArrayList<Search.TagSearch>,
            view: View,
            resId: Int
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardCategory: MaterialCardView = view.findViewById(R.id.cardCategory)
        var categoryName: TextView = view.findViewById(R.id.categoryName)
        var categoryIcon: ImageView = view.findViewById(R.id.categoryIcon)

    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.row_view_trendingcategory_fs, viewGroup, false
        )
        // vh keeps only the most recently created holder. Holders are marked non-recyclable, so
        // they are not returned to the recycled pool for reuse after leaving the screen.
        vh = ViewHolder(view)
        vh!!.setIsRecyclable(false)

        view.setOnClickListener(this)
        return vh!!
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The ripple and the icon tint both come from the theme's colorPrimary attribute, resolved
        // through themeColornew on each bind. SRC_IN replaces the icon's colors while keeping its
        // shape.
        viewHolder.cardCategory.rippleColor =
            ColorStateList.valueOf(
                mContext.themeColornew(
                    android.R.attr.colorPrimary
                )
            )
        viewHolder.categoryIcon.setColorFilter(
            mContext.themeColornew(
                android.R.attr.colorPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        viewHolder.categoryName.text = tags[position].tagName
        viewHolder.itemView.tag = position
    }

    override fun getItemCount(): Int {
        return tags.size
    }

}
