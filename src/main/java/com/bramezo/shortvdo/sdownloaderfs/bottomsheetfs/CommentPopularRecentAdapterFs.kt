/*
 * Adapts a list of comment items for a RecyclerView, showing either a comment row or a loading row
 * depending on each item's type field. Binding a comment row gives it a randomly picked bundled
 * avatar, the message text, and the user name joined with a relative time. When the last position
 * is bound, more data is flagged available and no load is running, it sets isLoading and calls the
 * registered OnLoadMoreListener. The owner must then call notifyDataChanged to clear that flag, or
 * setMoreDataAvailable(false) to stop further requests.
 */
package com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.CommentM
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import retrofit2.Call

/**
 * The list is typed as Any, but onBindViewHolder and getItemViewType cast every element to
 * CommentM, so any other element type throws a ClassCastException.
 */
class CommentPopularRecentAdapterFs(context: Activity, private val arrayList: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal lateinit var call: Call<String>
    private var mContext: Activity? = null
    internal var sharedpreferences: SharedPreferences
    internal var cd: ConnectionDetectorFs
    private val mAPIService: ApiInterface?
    internal var isLoading = false
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal var mposition = 0
    internal var isMoreDataAvailable = true

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * Clearing isLoading here is what lets the next bind of the last row request another page; if
     * the owner skips this call after a load, onLoadMore never fires again.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)

        if (viewType == TYPE_COMMENT) {
            val movieView = inflater.inflate(R.layout.row_view_comment_popular_recent_fs, parent, false)
            return CommentViewHolder(movieView)
        } else {
            val movieView = inflater.inflate(R.layout.row_load_fs, parent, false)
            return LoadHolder(movieView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast runs before the view type is checked, so loading rows must also be CommentM
        // objects, just with a type other than "comment".
        val data = arrayList[position] as CommentM
        mposition = position
        // Pick one of the bundled avatar drawables (img_0 .. img_4) at random
        val id = "img_" + Random().nextInt(5)
        val resourceId =
            mContext!!.resources.getIdentifier(id, "drawable", mContext!!.packageName)

        // Example: with 10 items, binding position 9 meets 9 >= 9 and triggers one load, while
        // later re-binds of that row are blocked by isLoading.
        if (mposition >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                // The flag is set before the listener runs, so rows re-bound while the page is
                // loading do not start a second request.
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }


        // Loading rows only take part in the trigger check above and get no data bound.
        if (getItemViewType(position) == TYPE_COMMENT) {
            (holder as CommentViewHolder).bindData(data, resourceId, position)
            holder.itemView.tag = position
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any type value other than "comment", including null, is treated as a loading row.
        return if ((arrayList[position] as CommentM).type == "comment") {
            TYPE_COMMENT
        } else {
            TYPE_LOAD
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView = itemView.findViewById(R.id.imgUser)
        internal var txtUserName: TextView = itemView.findViewById(R.id.txtUserName)
        internal var txtMessage: TextView = itemView.findViewById(R.id.txtMessage)
        internal var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        internal fun bindData(commentM: CommentM, id: Int, position: Int) {
            imgUser.setImageResource(id)
            txtMessage.text = commentM.commentuser
            var date: Date? = null
            // The pattern has no time zone, so the timestamp is read in the device's default zone;
            // if parsing fails, date stays null and the error is only logged.
            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            try {
                date = fmt.parse(commentM.date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val fmtOut: DateFormat = SimpleDateFormat("EEE, d MMM yyyy")
            if (date != null) {
                fmtOut.format(date)
            }

            // The bullet separates the name from the time text, which CommonFs.covertTimeToText
            // builds from the raw date string.
            txtUserName.text = commentM.nameuser + " \u2022 " + CommonFs.covertTimeToText(commentM.date)
        }
    }

    internal class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by the owner to fetch and append the next page of comments.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?
    ) {
        // The context must be non-null, because the !! throws otherwise; the positive button
        // dismisses the dialog, and the negative button does nothing.
        val dialog = CommonDialogFs(context!!, title, message, null, null, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
            }

        })
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        /**
         * These view type codes are returned by getItemViewType and compared in onCreateViewHolder
         * to choose which layout to inflate.
         */
        val TYPE_COMMENT = 0
        val TYPE_LOAD = 1
        val mypreference = CommonFs.PREFNAME
    }

    init {
        mContext = context
        sharedpreferences =
            mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
    }
}
