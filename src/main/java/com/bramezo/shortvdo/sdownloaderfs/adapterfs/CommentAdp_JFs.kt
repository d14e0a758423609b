/*
 * Shows a list of comment items in a RecyclerView, using a comment row or a loading row depending
 * on each item's type string. When the last position is bound, it asks a listener for more data.
 * The caller supplies the list, calls setMoreDataAvailable(false) to stop paging, and calls
 * notifyDataChanged after appending items so that another load can start. Each comment row gets a
 * drawable named img_0 to img_4, picked at random on every bind, and its date is reformatted for
 * display.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import retrofit2.Call

class CommentAdp_JFs(
    context: Activity,
    arrayList: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var sharedpreferences: SharedPreferences
    internal var cd: ConnectionDetectorFs
    internal lateinit var call: Call<String>
    private val mAPIService: ApiInterface
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal var mposition = 0
    /**
     * Every element must be a CommentM, because each bind and each view-type lookup casts to it.
     */
    private val arrayList: List<Any>
    /**
     * Set when a load is requested and cleared only by notifyDataChanged, so only one onLoadMore
     * fires until the caller reports new data.
     */
    internal var isLoading = false
    internal var isMoreDataAvailable = true
    internal var loadMoreListener: OnLoadMoreListener? = null
    private var mContext: Activity

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * Clearing the flag after notifying lets the next bind of the last row request another page.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(
            mContext
        )
        return if (viewType == TYPE_COMMENT) {
            val v1 = inflater.inflate(
                R.layout.row_view_comment_fs,
                parent, false
            )
            CommentViewHolder(
                v1
            )
        } else {
            val view = inflater.inflate(R.layout.row_load_fs, parent, false)
            LoadHolder(
                view
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast comes before the view-type check, so loading-row items must also be CommentM.
        val commentM = arrayList[position] as CommentM
        mposition = position

        //random image
        val randomnamepic = "img_" + Random().nextInt(5)
        val resources = mContext.resources
        // getIdentifier looks the drawable up by name and returns 0 if no such drawable exists. A
        // rebind can show a different picture for the same comment.
        val drawableId = resources.getIdentifier(
            randomnamepic, "drawable",
            mContext.packageName
        )
        // With 20 items, binding position 19 fires the callback. The flag is set before the call,
        // so a bind made during the callback does not fire it again.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener?.onLoadMore()
        }
        if (getItemViewType(position) == TYPE_COMMENT) {
            (holder as CommentViewHolder).bindData(commentM, drawableId, position)
            holder.itemView.tag = position
        }
    }

    override fun getItemViewType(position: Int): Int {
        val commentM = arrayList[position] as CommentM
        // Any type other than exactly "comment", null included, maps to the loading row.
        return if (commentM.type == "comment") TYPE_COMMENT else TYPE_LOAD
    }

    inner class CommentViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var txtUserName: TextView
        internal var txtMessage: TextView
        internal var imgUser: ImageView
        internal var txtDate: TextView
        internal fun bindData(commentM: CommentM, userimage: Int, position: Int) {
            imgUser.setImageResource(userimage)
            txtUserName.text = commentM.nameuser
            txtMessage.text = commentM.commentuser
            // Text that does not match the pattern yields null and an empty date label.
            // parse(String) ignores trailing characters after the seconds field.
            val date: Date? = try {
                val OLD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
                val sdf = SimpleDateFormat(
                    OLD_FORMAT, Locale.US
                )
                sdf.parse(commentM.date)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            // No locale is given, so weekday and month names follow the device's default locale.
            val sdf2 = SimpleDateFormat("EEE, d MMM yyyy")
            val strdate = if (date != null) sdf2.format(date) else ""
            txtDate.text = strdate
        }

        /**
         * These IDs must exist in row_view_comment_fs, or the bind step will fail on a null view.
         */
        init {
            imgUser = itemView.findViewById(R.id.imgUser)
            txtUserName = itemView.findViewById(R.id.txtUserName)
            txtMessage = itemView.findViewById(R.id.txtMessage)
            txtDate = itemView.findViewById(R.id.txtDate)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    fun showAlert_Dialog(
        context: Context?, title: String, message: String,
        status: Boolean?
    ) {
        val cdd: CommonDialogFs
        /**
         * context must be non-null here. Only the positive button dismisses the dialog, and
         * touches outside it are ignored.
         */
        cdd = CommonDialogFs(context!!, title, message, null, null, true)
        cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)

        cdd.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                cdd.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })
        /**
         * Making the window background transparent means only the dialog's own layout is drawn.
         */
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.show()
    }

    companion object {
        /**
         * These constants link getItemViewType to the layout that onCreateViewHolder inflates.
         */
        val TYPE_COMMENT = 0
        val TYPE_LOAD = 1
        val mypreference = CommonFs.PREFNAME
    }

    /**
     * Assigns the non-null fields that have no initializer. The preferences file is opened in
     * private mode under the name from CommonFs.PREFNAME.
     */
    init {
        mContext = context
        this.arrayList = arrayList
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
    }
}
