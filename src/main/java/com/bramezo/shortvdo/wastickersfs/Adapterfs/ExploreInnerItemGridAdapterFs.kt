package com.bramezo.shortvdo.wastickersfs.Adapterfs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Model.Sticker

/**
 * RecyclerView adapter showing up to four sticker icons in a grid.
 */
class ExploreInnerItemGridAdapterFs(
    var context: Context,
    var stickersArrayList: List<Sticker>,
    var onClickListener: View.OnClickListener
) : RecyclerView.Adapter<ExploreInnerItemGridAdapterFs.MyViewHolder>() {


    /**
     * Override onCreateViewHolder method to inflate layout using Layout Inflater.
     * @param viewGroup
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.stk_item_exploreinneritemgridadapter_fs, viewGroup, false)
        return MyViewHolder(view)
    }

    /**
     * Override onBindViewHolder method to set value from stickersArrayList's index to views.
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        // All icons share one click listener, so the listener has to work out which item was
        // tapped from the clicked view.
        holder.iconImage.setImageURI(stickersArrayList[position].uriAsUri)
        holder.iconImage.setOnClickListener(onClickListener)
    }

    /**
     * Override getItemCount method to get size of stickersArrayList values, at most 4.
     * @return
     */
    override fun getItemCount(): Int =
        if (stickersArrayList.size <= 4) stickersArrayList.size else 4

    /**
     * Returning the position makes every row its own view type, so holders are not recycled across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * inner class to get reference of all views.
     */
    inner class MyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var iconImage: SimpleDraweeView = itemView.findViewById(R.id.iconImage)

    }

}
