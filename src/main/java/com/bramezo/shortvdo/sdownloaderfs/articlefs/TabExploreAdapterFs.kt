/*
 * Shows explore categories as cards, each with a name, a background colour taken from the model
 * and an icon loaded through Glide. Clicks reach callers by two paths. A click on the row view
 * goes through the adapter's onClick, which uses the position stored in the view tag. A click on
 * the card goes to CardviewClickListener with the position captured at bind time. Both listeners
 * are read when the click happens, so they can be set after the list is shown. The shared
 * CompositeDisposable is cleared when the adapter leaves its RecyclerView.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.shortvdo.utilsfs.themeColornew
import com.google.android.material.card.MaterialCardView

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

class TabExploreAdapterFs(val activity: Activity, private val data: ArrayList<ARticleExploreModelFs.UploadTagCategory>) : RecyclerView.Adapter<TabExploreAdapterFs.MyViewHolder>(), View.OnClickListener {
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null
    private val LAYOUT = R.layout.raw_other_tab_fs
    lateinit var manager: RequestManager
    private val sharedPreferences: SharedPreferences = activity.getSharedPreferences(CommonFs.PREFNAME, Context.MODE_PRIVATE)
    var compositeDisposable = CompositeDisposable()


    
    internal var cardviewClickListener: CardviewClickListener? = null

    init {
        manager = GlideApp.with(activity)
    }

    fun setCardviewClickListener(cardviewClickListener: CardviewClickListener?) {
        this.cardviewClickListener = cardviewClickListener
    }



    interface CardviewClickListener {
        fun clickIt(v: View, positionMain: Int)
    }

 
     /**
      * Reads the row position from the view tag written in onBindViewHolder, so that tag must be
      * an Int; with no listener set, the click does nothing.
      */
     override fun onClick(v: View) {
        val mOnItemClickListener = mOnItemClickListener
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.tag as Int)
            Log.i("adaptarTag", v.tag.toString())
        }
    }

 
     fun setOnItemClickListener(listener: TabExploreAdapterFs.OnRecyclerViewItemClickListener?) {
                mOnItemClickListener = listener
    }
    

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(v: View, data: Int)
              }


    fun buildFor(viewGroup: ViewGroup): MyViewHolder {
        val mainGroup = LayoutInflater.from(viewGroup.context).inflate(LAYOUT, viewGroup, false)
        // The adapter itself is the click listener of every row, so row clicks route through
        // onClick.
        mainGroup.setOnClickListener(this)
         return MyViewHolder(mainGroup, activity)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return buildFor(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val safePosition = holder.adapterPosition
        // Stores the bound position for onClick to read back; it is rewritten on every rebind, so
        // a recycled view reports its current row.
        holder.itemView.tag = position
        holder.bind(position, data, activity, compositeDisposable)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemCount
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes pending work but keeps the container usable if the adapter is attached
        // again.
        compositeDisposable.clear()

    }

    inner class MyViewHolder(viewHolder: View, val activity: Activity) : RecyclerView.ViewHolder(viewHolder) {
        internal val main_layout: LinearLayout = viewHolder.findViewById(R.id.main_layout)
        internal val categoryT: TextView = viewHolder.findViewById(R.id.category)
        val cardView: MaterialCardView = viewHolder.findViewById(R.id.cardView)
        internal val imgCatIcon: ImageView = viewHolder.findViewById(R.id.imgCatIcon)



        fun bind(
            safePosition: Int,
            data: ArrayList<ARticleExploreModelFs.UploadTagCategory>,
            activity: Activity,
            compositeDisposable: CompositeDisposable
        ) {

            val m = data[safePosition]
            categoryT.text = m.categoryName
            // backgroundColor is expected as hex digits without a leading '#', so "FF5722" becomes
            // "#FF5722"; parseColor throws IllegalArgumentException on anything it cannot parse.
            cardView.setCardBackgroundColor(Color.parseColor("#" + m.backgroundColor))

            // The placeholder is a drawable tinted with the theme's colorPrimary; it stays null if
            // the drawable lookup returns null.
            val mthumb_dp =
                getMyDrawable(activity, R.drawable.dp_blue_fs)
                    ?.let { CommonFs.setDrawableColor(it, themeColornew(activity, android.R.attr.colorPrimary)) }


            try {
                // Requests a 90×90 pixel icon at high priority and caches both source and resized
                // data on disk; placeholder_fs shows if the load fails, and the catch sets it
                // directly if building the request throws.
                manager
                    .load(m.categoryImage)
                    .apply(RequestOptions().override(90, 90))
                    .placeholder(mthumb_dp)
                    .error(R.drawable.placeholder_fs)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgCatIcon)
            } catch (e: Exception) {
                imgCatIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.placeholder_fs))
            }
            // The listener is replaced on each bind; the position it reports is the one passed to
            // bind, not one read again at click time.
            cardView.setOnClickListener { view ->
                if (cardviewClickListener != null) {
                    cardviewClickListener!!.clickIt(view, safePosition)
                }
            }
        }



    }
}
