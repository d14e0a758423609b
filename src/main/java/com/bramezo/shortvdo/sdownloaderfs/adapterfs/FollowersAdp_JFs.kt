/*
 * Shows a paged list of follower entries in a RecyclerView. Each list element is read as a
 * FollowerModel.DPFollower, and its type field picks either a follower row or a loading row.
 * Binding the last position fires OnLoadMoreListener once, guarded by isLoading and
 * isMoreDataAvailable. The caller appends data and calls notifyDataChanged, which refreshes the
 * rows and clears isLoading so the next end-of-list bind can request again. Tapping a follower row
 * opens UserPostAct_JFs for that follower.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.FollowerModel
import com.bramezo.shortvdo.utilsfs.GlideApp

import java.io.Serializable

class FollowersAdp_JFs(context: Activity, private val arrayList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for rows whose type is "follow". It can be read from outside but set only here,
     * and any other type value maps to TYPE_LOAD.
     */
    var TYPE_FOLLOWERS = 0
        private set
    val TYPE_LOAD = 1
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Set when onLoadMore fires and cleared only by notifyDataChanged, so a caller that never
     * calls it gets no further load requests.
     */
    internal var isLoading: Boolean = false
    /**
     * The caller sets this false through setMoreDataAvailable once no pages remain, which stops
     * the end-of-list trigger.
     */
    internal var isMoreDataAvailable = true
    var activity: Activity?
    internal var screenSize: Int = 0

    init {
        this.activity = context
        // Keeps only the screen-size bits of the layout configuration, such as
        // SCREENLAYOUT_SIZE_LARGE.
        this.screenSize = activity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == TYPE_FOLLOWERS) {
            FollowersHolder(inflater.inflate(R.layout.row_followers_fs, parent, false))
        } else {
            LoadHolder(inflater.inflate(R.layout.row_load_fs, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every element must be a DPFollower, loading rows included; any other element throws
        // ClassCastException here and in getItemViewType.
        val data = arrayList[position] as FollowerModel.DPFollower
        // Fires only for the last position: with 10 items, binding position 9 requests more while
        // no request is pending.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener!!.onLoadMore()
        }
        if (getItemViewType(position) == TYPE_FOLLOWERS) {
            val followersHolder = holder as FollowersHolder
            followersHolder.bindData(data, activity!!)
            // The tag holds the position at bind time, so it goes stale if items shift without a
            // rebind.
            holder.itemView.tag = position
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = arrayList[position] as FollowerModel.DPFollower
        return if (data.type == "follow") {
            TYPE_FOLLOWERS
        } else {
            TYPE_LOAD
        }
    }

    /**
     * Ids are positions, so an id follows the slot rather than the follower in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Shows a one-button CommonDialogFs without a title bar that closes only through its positive
     * button, not by a touch outside; status is not read.
     */
    fun showAlert_Dialog(context: Context, title: String, message: String, status: Boolean?) {
        val dialog = CommonDialogFs(context, title, message, null, null, true, false, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * Call after appending a page; clearing isLoading re-arms the load trigger for the new last
     * position.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        this.loadMoreListener = loadMoreListener
    }

    inner class FollowersHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {

        var user_layout: LinearLayout
        var imgUser: ImageView
        var txtUserFullName: TextView

        init {
            txtUserFullName = rowView.findViewById(R.id.txt_user_full_name)
            imgUser = rowView.findViewById(R.id.img_user)
            user_layout = rowView.findViewById(R.id.user_layout)
        }

        internal fun bindData(follow: FollowerModel.DPFollower, activity: Activity) {
            // The same drawable shows while loading and on failure; the image is requested ahead
            // of other loads and cached on disk in both original and transformed forms.
            GlideApp.with(activity)
                    .load(follow.followerImage)
                    .placeholder(R.drawable.placeholder_fs)
                    .error(R.drawable.placeholder_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgUser)
            txtUserFullName.setText(follow.followerName)
            // The listener captures this bind's follower, so each rebind replaces it with the
            // current row's data.
            user_layout.setOnClickListener { v ->
                val i = Intent(activity, UserPostAct_JFs::class.java)
                i.putExtra("categoryId", 0)
                i.putExtra("categoryImage", follow.followerImage)
                i.putExtra("categoryName", follow.followerName)
                // followerId goes under the key "uploadedBy" as a Serializable; the cast throws at
                // runtime if its type is not Serializable.
                i.putExtra("uploadedBy", follow.followerId as Serializable)
                i.putExtra("whereFrom", 0)
                activity.startActivity(i)
            }

        }
    }

    /**
     * Row with only the loading layout; nothing is bound to it.
     */
    internal class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

}
