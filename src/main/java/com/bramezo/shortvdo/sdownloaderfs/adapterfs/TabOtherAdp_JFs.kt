/*
 * Shows upload tag categories as a list of coloured cards, each with a name and an icon loaded
 * through one Glide RequestManager tied to the activity. MyViewHolder.bind fills a card from one
 * UploadTagCategories entry and wires the card's tap to CardviewClickListener with the bound
 * position. Separately, the adapter listens for taps on each whole row view and forwards them to
 * OnRecyclerViewItemClickListener using the view's tag. A CompositeDisposable is handed to each
 * bind and cleared when the adapter leaves its RecyclerView.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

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
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.TagResponseFs.UploadTagCategories
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.shortvdo.utilsfs.themeColornew

import io.reactivex.disposables.CompositeDisposable

class TabOtherAdp_JFs(val activity: Activity, private val data: ArrayList<UploadTagCategories>) : RecyclerView.Adapter<TabOtherAdp_JFs.MyViewHolder>(), View.OnClickListener {

    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null
    private val LAYOUT = R.layout.raw_other_tab_fs
    var manager: RequestManager = GlideApp.with(activity)
    private val sharedPreferences: SharedPreferences = activity.getSharedPreferences(CommonFs.PREFNAME, Context.MODE_PRIVATE)
    var compositeDisposable = CompositeDisposable()

    /**
     * Forwards the clicked row and its tag to the item listener. The tag must be an Int or the
     * cast throws, and with no listener set the click is ignored.
     */
    override fun onClick(v: View) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener!!.onItemClick(v, v.tag as Int)
            Log.i("adaptarTag",v.tag.toString())

        }
    }

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, resId: Int)
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }

    /**
     * Inflates raw_other_tab_fs without attaching it and makes the adapter the row's click
     * handler, so every row tap routes through onClick.
     */
    fun buildFor(viewGroup: ViewGroup): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(LAYOUT, viewGroup, false)
        view.setOnClickListener(this)
        return MyViewHolder(view, activity)
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return buildFor(parent)
    }



    /**
     * The bind-time position is passed in and later reported by card taps, so it is the index the
     * row had when it was last bound.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val safePosition = holder.adapterPosition
        holder.bind(position,data,activity,compositeDisposable)
    }



    override fun getItemCount(): Int {
        return data.size
    }



    override fun getItemViewType(position: Int): Int {
        return data.size
    }

    /**
     * Clearing disposes any subscriptions added while binding once no RecyclerView uses this
     * adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.clear()
    }


    inner class MyViewHolder(viewHolder: View, val activity: Activity) : RecyclerView.ViewHolder(viewHolder) {
        internal val main_layout: LinearLayout = viewHolder.findViewById(R.id.main_layout)
        internal val categoryT: TextView = viewHolder.findViewById(R.id.category)
        internal val imgCatIcon: ImageView = viewHolder.findViewById(R.id.imgCatIcon)
        val cardView: com.google.android.material.card.MaterialCardView = viewHolder.findViewById(R.id.cardView)





        fun bind(
            safePosition: Int,
            data: ArrayList<UploadTagCategories>,
            activity: Activity,
            compositeDisposable: CompositeDisposable
        ) {
            val bindData = data[safePosition]

            categoryT.text = bindData.CategoryName
            // BackgroundColor is stored without the leading #, so FF5722 becomes #FF5722. A value
            // that Color.parseColor cannot read throws IllegalArgumentException.
            cardView.setCardBackgroundColor(Color.parseColor("#" + bindData.BackgroundColor))

            // The blue placeholder is tinted with the theme's colorPrimary before use, and if the
            // drawable cannot be loaded the placeholder stays null.
            var drawablePlaceHolder = getMyDrawable(activity, R.drawable.dp_blue_fs)

            if (drawablePlaceHolder == null) drawablePlaceHolder = null
            else drawablePlaceHolder = CommonFs.setDrawableColor(drawablePlaceHolder, themeColornew(activity, android.R.attr.colorPrimary))

            try {
                // Icons are requested at 90x90 pixels and replaced by placeholder_fs when loading
                // fails. The catch shows the same image if building the request itself throws.
                manager
                    .load(bindData.CategoryImage)
                    .apply(RequestOptions().override(90, 90))
                    .placeholder(drawablePlaceHolder)
                    .error(R.drawable.placeholder_fs)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgCatIcon)

            } catch (e: Exception) {
                imgCatIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.placeholder_fs))
            }

            // Card taps go to cardviewClickListener rather than to the row-level onClick, and
            // nothing happens until a listener is set.
            cardView.setOnClickListener {
                if (cardviewClickListener != null) {
                    cardviewClickListener!!.clickIt(it, safePosition)
                }
            }
        }
    }

    /**
     * The listener is read at tap time, so a listener set after binding still receives taps from
     * cards that are already bound.
     */
    internal var cardviewClickListener: CardviewClickListener? = null
    fun setCardviewClickListener(cardviewClickListener: CardviewClickListener?) {
        this.cardviewClickListener = cardviewClickListener
    }
    interface CardviewClickListener {
        fun clickIt(view: View, safePosition: Int)
    }


}
