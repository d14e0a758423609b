package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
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

class FromMyUploadRedirectAdp_JFs(context: Activity, private val arrayList: List<Any>,var iw:Int) :
    RecyclerView.Adapter<ViewHolder>() {

    var mContext: Activity
    private var type = ""
    private var typeName = ""
    internal var isMoreDataAvailable = true
    internal var sharedpreferences: SharedPreferences
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    private val mAPIService: ApiInterface
    internal lateinit var call: Call<String>
    internal var cd: ConnectionDetectorFs
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var isLoading: Boolean = false
    internal var mposition: Int = 0
    internal var kamaoListner: KamaoListaner? = null
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    lateinit var RactionHelp: ActionHelp
    var whereFrom = 0
    var Rposition: Int = 0
    private var readMoreOption: ReadMoreOptionFs
    var compositeDisposable: CompositeDisposable
    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()


    companion object {
        private val mypreference: String = CommonFs.PREFNAME
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_LOAD = 5
        private const val TYPE_VIDEO_ONLY = 6
        private const val TYPE_IMAGE_ONLY = 7
    }


    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface KamaoListaner {
        fun kmaijLo()
    }


    init {
        this.mContext = context;
        // The shared preferences file name comes from CommonFs.PREFNAME and is opened in private
        // mode.
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
        // whereFrom takes its value from the constructor's iw at creation. Later changes to iw do
        // not update it.
        whereFrom=iw
        var ktclass= KTUtilsFs()
        readMoreOption = ktclass.textReadMore(this.mContext)
        compositeDisposable = CompositeDisposable()
    }

    fun getType(): String {
        // type and typeName are non-null Strings that start empty, so !! can never throw here.
        return type!!
    }

    fun setType(type: String) {
        this.type = type
    }

    fun getTypeName(): String {
        return typeName!!
    }

    fun setTypeName(typeName: String) {
        this.typeName = typeName
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }


    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    fun notifyDataChangedNew(newSize: Int) {
        // This inserts at mposition, the last position bound, and not at the old item count. The
        // range is only right when the last bound row was the final row, which is the case that
        // set isLoading.
        notifyItemRangeInserted(mposition, newSize)
        isLoading = false
    }

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }


    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView: RecyclerView.ViewHolder
        val binding : ViewBinding
        val inflater = LayoutInflater.from(mContext)

        if (viewType == TEXT_TYPE) {
            binding = ActivityDetailTextBdFsBinding.inflate(inflater, parent, false)
            rootView = TextTypeViewModel(binding as ActivityDetailTextBdFsBinding)
        } else if (viewType == IMAGE_TYPE) {
            binding = ActivityDetailImageBdFsBinding.inflate(inflater, parent, false)
            rootView = ImageTypeViewModel(binding as ActivityDetailImageBdFsBinding)
        }  else if (viewType == VIDEO_TYPE) {
            binding = ActivityDetailVideoBdFsBinding.inflate(inflater, parent, false)
            rootView = VideoTypeViewModel(binding as ActivityDetailVideoBdFsBinding)
        }
        else if (viewType == GIF_TYPE) {
            binding = ActivityDetailGifBdFsBinding.inflate(inflater, parent, false)
            rootView = GifTypeViewModel(binding as ActivityDetailGifBdFsBinding)
        } else if (viewType == TYPE_VIDEO_ONLY) {
                binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                rootView = VideoTypeOnlyViewModel(binding as VideoonlyItemUserBdFsBinding)
            }
            else if (viewType == TYPE_IMAGE_ONLY) {
                // Image-only rows reuse the video-only layout binding and differ only in their
                // holder class.
                binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                rootView = ImageTypeOnlyViewModel(binding as VideoonlyItemUserBdFsBinding)
            }
        else {
            binding = RowLoadListBdFsBinding.inflate(inflater, parent, false)
            rootView = loadTypeViewHolder(binding as RowLoadListBdFsBinding)
        }
        return rootView
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // Every element must be an ActionHelp. Anything else throws ClassCastException here and in
        // getItemViewType.
        val actionHelp = arrayList[pos] as ActionHelp
        // This picks one of five drawables named img_0 through img_4 at random on each bind, so a
        // row can show a different placeholder after it is recycled. If the resource is missing,
        // getIdentifier returns 0.
        var imageRes = mContext.resources.getIdentifier(
            "img_" + Random().nextInt(5),
            "drawable",
            mContext.packageName
        )

        mposition = pos

        // Paging fires once the last row is bound, and isLoading blocks any further call until
        // notifyDataChanged or notifyDataChangedNew clears it. If a caller appends items and never
        // calls either method, load-more will not trigger again.
        if (pos >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener!!.onLoadMore()
        }


        // The loading holder is never bound here, so its shimmer does not start from
        // onBindViewHolder.
        if (getItemViewType(pos) == TEXT_TYPE) {
            (holder as TextTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos


        } else if (getItemViewType(pos) == IMAGE_TYPE) {
            (holder as ImageTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        } else if (getItemViewType(pos) == VIDEO_TYPE) {
            (holder as VideoTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        } else if (getItemViewType(pos) == GIF_TYPE) {
            (holder as GifTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        }
        else if (getItemViewType(pos) == TYPE_VIDEO_ONLY) {
            (holder as VideoTypeOnlyViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        } else if (getItemViewType(pos) == TYPE_IMAGE_ONLY) {
            (holder as ImageTypeOnlyViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        }

    }


    /**
     * A "status" item whose action is not 1 to 4, 6 or 7 maps to -1. onCreateViewHolder then
     * treats -1 like TYPE_LOAD and inflates the loading row. Any type other than "status" is
     * always TYPE_LOAD. TYPE_STATUS and the value 5 are never produced from a status item.
     */
    override fun getItemViewType(pos: Int): Int {
        val actionHelp = arrayList[pos] as ActionHelp
        val viewType: Int
        viewType = if (actionHelp.type == "status") {
            when (actionHelp.action) {
                1 -> TEXT_TYPE
                2 -> IMAGE_TYPE
                3->VIDEO_TYPE
                4->GIF_TYPE
                6->TYPE_VIDEO_ONLY
                7->TYPE_IMAGE_ONLY
                else -> -1
            }
        } else TYPE_LOAD
        return viewType
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Subscriptions added to compositeDisposable are cleared when the adapter leaves its
        // RecyclerView. clear() leaves the container usable if the adapter is attached again.
        compositeDisposable.clear()
    }


    /**
     * submit().get() blocks until the bitmap is decoded, so this must not run on the main thread.
     * Any failure, such as a bad URL or a bad decode, is swallowed and the height falls back to
     * 400.
     */
    fun getHeight(urll: String): Int {
        var mHeight= 400
        try {
            val bitmap = GlideApp.with(mContext)
                .asBitmap()
                .load(urll)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit().get()

          mHeight= bitmap.height
        }
        catch (e:Exception){
        }

       return  mHeight

    }



    private fun tagData(layoutManag: LinearLayoutManager, adapter: TagListAdp_JFs, model: ActionHelp, rview: RecyclerView) {

        // setHasFixedSize assumes the tag list's own size does not change with its content. model
        // is not used in this method.
        rview.setHasFixedSize(true)
        rview.layoutManager = layoutManag
        rview.adapter = adapter
    }


    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) :
            ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, id: Int, pos: Int) {

            binding.shimmerViewContainer.startShimmer()
        }
    }

    private fun doComment(actionHelp: ActionHelp, pos: Int) {
        // The comment action runs only from the ad's close callback, after the interstitial is
        // dismissed. admobObj must not be null at this point or the !! throws.
        admobObj!!.showIntrestrialAds(mContext, object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {
                doCommentResult(actionHelp,pos)
            }

        },HoyMyPreferenceManagerFs(mContext).fId())
    }


    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = mContext.packageManager
        // A package name that is not installed throws NameNotFoundException, which is reported as
        // false. GET_ACTIVITIES only widens the returned info, and the result does not use it.
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    private fun doLike(actionHelp: ActionHelp, pos: Int,imgLike: ImageView,txtLike: TextView)
    {
        doLikeResult(actionHelp,pos,imgLike, txtLike)
    }


}
