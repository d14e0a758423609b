package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailTextBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.databinding.VideoonlyItemUserBdFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import io.reactivex.disposables.CompositeDisposable
import java.util.Random
import retrofit2.Call

class FromUserPostRedirectAdp_JFs(context: Activity, private val arrayList: List<Any>, iw: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var iw = 0
    var type = ""
    var typeName = ""
    internal var isMoreDataAvailable = true

    internal var mContext: Activity
    internal var sharedpreferences: SharedPreferences
    private val mAPIService: ApiInterface
    internal var cd: ConnectionDetectorFs
    var whereFrom:Int
    private var readMoreOption: ReadMoreOptionFs
    var compositeDisposable:CompositeDisposable
    var admobObj:HoyAdsGlobalClassFs?

    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var kamaoListner: KamaoListaner? = null
    internal var hataoListner: HataoListaner? = null

    internal var isLoading = false
    internal lateinit var call: Call<String>
    internal var mposition: Int = 0
    internal lateinit var mLinearLayoutManager: LinearLayoutManager

    interface KamaoListaner {
        fun kmaijLo()
    }

    interface HataoListaner {
        fun hataoF(position: Int)
    }

    lateinit var RactionHelp: ActionHelp
    var Rposition:Int = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView

    init {
        this.iw = iw
        mContext = context
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
        // whereFrom holds the same value as iw, copied at construction.
        whereFrom = this.iw
        val ktUtilsFs = KTUtilsFs()
        readMoreOption = ktUtilsFs.textReadMore(context)
        compositeDisposable = CompositeDisposable()
        admobObj = HoyAdsGlobalClassFs()
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        this.isMoreDataAvailable = moreDataAvailable
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
        // Clears the loading flag after the refresh so the next bind of the last row can request
        // more data.
        isLoading = false
    }

    fun notifyDataChangedNew(newsize:Int) {
        // The inserted range starts at mposition, which is the position most recently bound. For
        // example, with mposition 19 and newsize 10, rows 19..28 are reported as new.
        notifyItemRangeInserted(mposition, newsize)
        isLoading = false
    }

    fun setKamaoListaner(kamaoListaner: KamaoListaner?) {
        this.kamaoListner = kamaoListaner
    }

    fun setHataoListner(hataoListaner: HataoListaner?) {
        this.hataoListner = hataoListaner
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {
            TEXT_TYPE -> {
                val binding = ActivityDetailTextBdFsBinding.inflate(inflater, parent, false)
                TextTypeViewModel(binding)
            }

            IMAGE_TYPE -> {
                val binding = ActivityDetailImageBdFsBinding.inflate(inflater, parent, false)
                ImageTypeViewModel(binding)
            }

            VIDEO_TYPE -> {
                val binding = ActivityDetailVideoBdFsBinding.inflate(inflater, parent, false)
                VideoTypeViewModel(binding)
            }

            GIF_TYPE -> {
                val binding = ActivityDetailGifBdFsBinding.inflate(inflater, parent, false)
                GifTypeViewModel(binding)
            }

            TYPE_VIDEO_ONLY -> {
                val binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                VideoTypeOnlyViewModel(binding)
            }

            TYPE_IMAGE_ONLY -> {
                // The image-only row reuses the video-only layout and differs only in its holder
                // class.
                val binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                ImageTypeOnlyViewModel(binding)
            }

            else -> {
                val binding = RowLoadListBdFsBinding.inflate(inflater, parent, false)
                loadTypeViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item must be an ActionHelp. Any other element in arrayList throws
        // ClassCastException here and in getItemViewType.
        val feed: ActionHelp = arrayList[position] as ActionHelp
        // Picks one of img_0..img_4 at random on every bind, so the same row can get a different
        // drawable when rebound. getIdentifier returns 0 when no drawable of that name exists.
        val img = "img_" + Random().nextInt(5)
        val id = mContext.resources
            .getIdentifier(img, "drawable", mContext.packageName)

        mposition = position

        // Asks for the next page only once, when the last row is bound. isLoading stays true until
        // notifyDataChanged or notifyDataChangedNew resets it, so rebinding the last row meanwhile
        // does not fire onLoadMore again. With no listener set, isLoading is left false.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }

        if (getItemViewType(position) == TEXT_TYPE) {
            val textTypeViewHolder = holder as TextTypeViewModel
            textTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == IMAGE_TYPE) {
            val imageTypeViewHolder = holder as ImageTypeViewModel
            imageTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == VIDEO_TYPE) {
            val videoTypeViewHolder = holder as VideoTypeViewModel
            videoTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == GIF_TYPE) {
            val gifTypeViewHolder = holder as GifTypeViewModel
            gifTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_VIDEO_ONLY) {
            val videoTypeOnlyViewHolder = holder as VideoTypeOnlyViewModel
            videoTypeOnlyViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_IMAGE_ONLY) {
            val imageTypeOnlyViewHolder = holder as ImageTypeOnlyViewModel
            imageTypeOnlyViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        }
    }

    override fun getItemViewType(position: Int): Int {
        var type = -1
        val feed: ActionHelp = arrayList[position] as ActionHelp
        // Only items whose type is "status" map to content layouts. Every other item becomes a
        // loading row.
        type = if(feed.type == "status"){
            // The action codes equal the view-type constants. Action 5 or any unknown action on a
            // status item keeps -1. That falls to the loading layout in onCreateViewHolder and is
            // left unbound in onBindViewHolder.
            when (feed.action) {
                1 -> TEXT_TYPE
                2 -> IMAGE_TYPE
                3 -> VIDEO_TYPE
                4 -> GIF_TYPE
                6 -> TYPE_VIDEO_ONLY
                7 -> TYPE_IMAGE_ONLY
                else -> type
            }
        }else{
            TYPE_LOAD
        }
        return type
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear() disposes the pending subscriptions but leaves the container usable if the
        // adapter is attached again.
        compositeDisposable.clear()
    }

    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(
            actionHelp: ActionHelp,
            id: Int,
            position: Int
        ) {
            // The loading row only animates its shimmer and binds no item data.
            binding.shimmerViewContainer.startShimmer()
        }
    }

    // Loads the picture synchronously to read its height; falls back to 400 on failure
    fun getHeight(urll: String): Int {
        var h = 0
        try {
            val futureTarget: FutureTarget<Bitmap> =
                GlideApp.with(mContext).asBitmap()
                    .load(urll)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit()
            // get() blocks the calling thread until Glide finishes loading the image. Any failure,
            // including an interrupted or failed load, yields the 400 fallback instead of
            // propagating.
            val bitmap: Bitmap = futureTarget.get() as Bitmap
            h = bitmap.height
        } catch (ex: java.lang.Exception) {
            h = 400
        }
        return h
    }

    private fun tagData(layoutManagerlang: LinearLayoutManager, tagListAdapter: TagListAdp_JFs, actionHelp: ActionHelp, recycleviewTags: RecyclerView) {
        // Fixed size lets the tag list skip remeasuring itself when its adapter contents change.
        recycleviewTags.setHasFixedSize(true)
        recycleviewTags.layoutManager = layoutManagerlang
        recycleviewTags.adapter = tagListAdapter
    }

    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = mContext.packageManager
        var installed = true
        try {
            // Only used as an existence check. NameNotFoundException means the package is not
            // installed.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    private fun doComment(aHelp:ActionHelp, posit:Int) {
        // The comment action runs only from the ad-close callback, so it waits until the
        // interstitial is dismissed. admobObj is always assigned in init.
        admobObj!!.showIntrestrialAds(mContext, object:HoyadmobCloseEventFs{
            override fun setAdmobCloseEvent() {
                doCommentResult(aHelp, posit)
            }
        }, HoyMyPreferenceManagerFs(mContext).fId())
    }

    private fun doLike(aHelp:ActionHelp, posit:Int, rimglike:ImageView, txtlike: TextView) {
        // Liking goes straight to the result without showing an ad.
        doLikeResult(aHelp, posit, rimglike, txtlike)
    }



    companion object {
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_VIDEO_ONLY = 6
        private const val TYPE_IMAGE_ONLY = 7
        private const val TYPE_LOAD = 5
        private val mypreference = CommonFs.PREFNAME
    }


}
