/*
 * Shows a paged list of app-promotion banners in a RecyclerView, where each row is either a banner
 * image or a loading row. The row type comes from each item's type string. Binding the last row
 * asks the registered OnLoadMoreListener for more items, and isLoading blocks repeat requests in
 * the meantime. The caller adds items to the shared list and then calls notifyDataChanged, which
 * refreshes the rows and clears isLoading; it calls setMoreDataAvailable(false) once no pages
 * remain.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.model.BuyOurAppsModel
import com.bramezo.shortvdo.utilsfs.GlideApp

/**
 * Every element of arrayList is cast to BuyOurAppsModel.Banner when typed or bound, so the list
 * must hold only banners, loading rows included.
 */
class BuyOurAppsAdp_JFs(context: Activity, private val arrayList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var TYPE_BUYERS = 0
        private set
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Stays true from the moment onLoadMore fires until notifyDataChanged runs, so binding the
     * last row again meanwhile does not request a second page.
     */
    internal var isLoading = false
    val TYPE_LOAD = 1
    internal var isMoreDataAvailable = true
    var activity: Activity? = context
    internal var screenSize: Int

    init {
        // Masking keeps only the size-class bits of screenLayout, giving one of the
        // Configuration.SCREENLAYOUT_SIZE_* values.
        screenSize = activity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == TYPE_BUYERS) {
            val itemView = inflater.inflate(R.layout.row_buyourapps_fs, parent, false)
            SellersHolder(itemView)
        } else {
            val itemView = inflater.inflate(R.layout.row_load_fs, parent, false)
            LoadHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = arrayList[position] as BuyOurAppsModel.Banner
        // Ask for the next page once the last row is bound
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener!!.onLoadMore()
        }
        if (getItemViewType(position) == TYPE_BUYERS) {
            (holder as SellersHolder).bindData(item, activity!!)
            holder.itemView.tag = position
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Only a type of exactly "buy" gives a banner row; any other value, including null, gives
        // a loading row.
        return if ((arrayList[position] as BuyOurAppsModel.Banner).type == "buy") {
            TYPE_BUYERS
        } else {
            TYPE_LOAD
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The positive button closes the dialog, the negative button does nothing, and a touch outside
     * does not close it.
     */
    fun showAlert_Dialog(context: Context, title: String, message: String, status: Boolean?) {
        val cdd = CommonDialogFs(context, title, message, null, null, showNegButton = true, cancelable = true)
        cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)
        cdd.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                cdd.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.show()
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
        // Clearing the flag after the refresh lets the next bind of the new last row request
        // another page.
        isLoading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        this.loadMoreListener = loadMoreListener
    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class SellersHolder(rowView: View)  : RecyclerView.ViewHolder(rowView) {
        var imageView: ImageView = rowView.findViewById(R.id.imageView)
        internal fun bindData(buyOurAppsModel: BuyOurAppsModel.Banner, activity: Activity) {
            // The placeholder shows while the image loads and if it fails, and the disk cache
            // keeps both the source and the resized images.
            GlideApp.with(activity)
                    .load(buyOurAppsModel.bannerURL)
                    .placeholder(R.drawable.placeholder_fs)
                    .error(R.drawable.placeholder_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            imageView.setOnClickListener {
                // A null or empty package name makes the tap do nothing; otherwise the Play Store
                // details URL opens through ACTION_VIEW.
                if (!buyOurAppsModel.bannerPackageName.isNullOrEmpty()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${buyOurAppsModel.bannerPackageName}")))
                }
            }
        }
    }

}
