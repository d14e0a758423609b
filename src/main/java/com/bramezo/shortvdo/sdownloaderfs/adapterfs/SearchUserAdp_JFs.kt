/*
 * Shows user search results in a RecyclerView, one row per AccountSearch with a profile picture
 * and name. Each row is inflated from row_followers_fs and filled by FollowersHolder.bindData.
 * Tapping a row first shows an interstitial through HoyAdsGlobalClassFs, and UserPostAct_JFs opens
 * for that user only once the ad reports closing. The adapter also holds load-more state (two
 * flags and a listener), and notifyDataChanged rebinds the list and clears isLoading.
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
import com.bramezo.shortvdo.sdownloaderfs.model.UserSearch.AccountSearch
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

/**
 * Every element of arrayList must be an AccountSearch, because both view-type lookup and binding
 * cast each one and any other type throws ClassCastException.
 */
class SearchUserAdp_JFs(context: Activity, private val arrayList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Items whose type is "user" get TYPE_USERS (0), and any other type string gets TYPE_LOAD (1).
     */
    val TYPE_USERS = 0
    val TYPE_LOAD = 1

    internal var isMoreDataAvailable = true
    internal var isLoading: Boolean = false
    internal var loadMoreListener: OnLoadMoreListener? = null

    var activity: Activity? = context
    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * Rebinds every row, then sets isLoading back to false so the flag matches the refreshed list.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * Masks screenLayout down to its size bucket (small, normal, large or xlarge). It is read once
     * when the adapter is built, so later configuration changes are not reflected.
     */
    internal var screenSize = activity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

    /**
     * Every view type gets the same follower row layout, so TYPE_LOAD rows are also inflated as
     * FollowersHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(activity).inflate(R.layout.row_followers_fs, parent, false)
        return FollowersHolder(row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = arrayList[position] as AccountSearch
        // Only user rows are bound. A TYPE_LOAD row keeps whatever the inflated layout or a
        // recycled holder last showed.
        if (getItemViewType(position) == TYPE_USERS) {
            val userHolder = holder as FollowersHolder
            userHolder.bindData(user, activity!!)
            holder.itemView.tag = position
        }
    }

    override fun getItemViewType(position: Int): Int {
        val user = arrayList[position] as AccountSearch
        return if (user.type == "user") {
            TYPE_USERS
        } else {
            TYPE_LOAD
        }
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }


    inner class FollowersHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        var txtUserFullName: TextView = rowView.findViewById(R.id.txtUserFullName);
        var imgUser: ImageView = rowView.findViewById(R.id.imgUser);
        var user_layout: LinearLayout = rowView.findViewById(R.id.user_layout);

        internal fun bindData(users: AccountSearch, activity: Activity) {
            // Glide loads the avatar at immediate priority and caches both source and resized
            // images on disk. placeholder_fs shows while loading and when loading fails.
            GlideApp.with(activity)
                    .load(users.userImage)
                    .placeholder(R.drawable.placeholder_fs)
                    .error(R.drawable.placeholder_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgUser)

            txtUserFullName.text = users.userName

            user_layout.setOnClickListener {
                // The ad call takes a close callback and the value of fId() from preferences.
                // Navigation happens only inside setAdmobCloseEvent, so if that callback never
                // fires the user page is not opened.
                admobObj!!.showIntrestrialAds(activity, object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(activity, UserPostAct_JFs::class.java)
                        // The extras reuse category keys: the user's image and name go in as the
                        // category image and name, and the user ID goes in as uploadedBy.
                        // categoryId and whereFrom are fixed at 0.
                        intent.putExtra("categoryId", 0)
                        intent.putExtra("categoryImage", users.userImage)
                        intent.putExtra("categoryName", users.userName)
                        intent.putExtra("uploadedBy", users.userId)
                        intent.putExtra("whereFrom", 0)
                        activity.startActivity(intent)
                    }
                }, HoyMyPreferenceManagerFs(activity)!!.fId())
            }
        }
    }


    /**
     * Shows a modal message dialog with no title bar that an outside tap cannot dismiss. The
     * positive button closes it and the negative button does nothing.
     */
    fun showAlert_Dialog(context: Context, title: String, message: String, status: Boolean?) {
        var dialog = CommonDialogFs(context, title, message, null, null, true, false, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {

            }
        })
        val window = dialog!!.window
        // A transparent window background leaves only the dialog's own layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
    }


    internal class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The ID is just the position, so an item's ID changes whenever items before it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
