package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailTextBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.databinding.HomeBannerLayoutFsBinding
import com.bramezo.shortvdo.databinding.PostChipsLayoutBdFsBinding
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.databinding.TrendingListLayoutBdFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.google.android.material.chip.ChipGroup
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call

class MainAllVideoAdp_JFs(
    val mContext: Activity,
    var arrayList: ArrayList<Any>,
    var iw: Int,
    val tagyArray: ArrayList<Tags>?,
    val tagId: Int = 0,
    val parentFragment: Fragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The values must stay distinct, because onCreateViewHolder picks the layout by comparing
     * against them.
     */
    companion object {
        // View types handled by onCreateViewHolder
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_LOAD = 5
        private const val TRENDING = 6
        private const val TYPE_POST = 7
        private const val TYPE_BANNER = 8

        private val mypreference: String = CommonFs.PREFNAME
    }

    var type = ""
    var typeName = ""
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var isMoreDataAvailable = true
    internal var isLoading: Boolean = false
    internal var mposition: Int = 0

    /**
     * Set to false once the source is exhausted; isLoading alone does not stop further load-more
     * requests.
     */
    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun notifyDataChanged() {
        // Rebinds every row and drops item animations; notifyDataChangedNew is the narrower path
        // when only rows were appended.
        notifyDataSetChanged()
        // Reset here too, so whichever notify path the caller uses, the next load-more request is
        // allowed again.
        isLoading = false
    }

    fun notifyDataChangedNew(newSize: Int) {
        Logger.e("newSize->" + newSize + "\n\nadapterSize:" + mposition + "\n\nisMoreDataAvailable:" + isMoreDataAvailable)

        // Inserts newSize rows starting at mposition, so mposition must already hold the item
        // count from before the new rows were appended. If it is stale, RecyclerView is told the
        // wrong range and can throw an inconsistency error or animate the wrong rows.
        notifyItemRangeInserted(mposition, newSize)
        // Cleared only after the insert is announced, so a scroll that arrives in between cannot
        // trigger a second load for the same page.
        isLoading = false
    }

    /**
     * Opened eagerly at construction, so mContext must be a live Activity when the adapter is
     * created.
     */
    internal var sharedpreferences: SharedPreferences = mContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
    internal lateinit var mLinearLayoutManager : LinearLayoutManager


    private val mAPIService: ApiInterface = ApiUtils.getAPIService(mContext)


    /**
     * Reading call before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var call: Call<String>
    internal var cd = ConnectionDetectorFs(mContext)
    internal var hataoListner: HataoListaner? = null

    /**
     * Copied once from iw at construction; later changes to iw are not reflected here.
     */
    var whereFrom = iw
    fun setHataoListner(hataoListaner: HataoListaner?) {
        hataoListner = hataoListaner
    }

    interface HataoListaner {
        fun hataoF(position:Int)
    }

    internal var kamaoListner:KamaoListaner ?= null

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    internal var chipsCheckedChangeListner: ChipsCheckedChangeListner? = null

    fun setChipsCheckedChangeListner(chipsCheckedChangeListner: ChipsCheckedChangeListner?) {
        this.chipsCheckedChangeListner = chipsCheckedChangeListner
    }

    interface ChipsCheckedChangeListner {
        fun chipsChnged(chipGroup1: ChipGroup, i: Int)
    }

    internal var chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol? = null

    fun setChipsCheckedChangeListnerFol(chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol?) {
        this.chipsCheckedChangeListnerFol = chipsCheckedChangeListnerFol
    }

    interface ChipsCheckedChangeListnerFol {
        fun chipsChnged(chipGroup1: ChipGroup, i: Int)
    }

    /**
     * Holds Rx subscriptions; nothing in this class disposes it, so its owner has to.
     */
    var compositeDisposable = CompositeDisposable()

    private var readMoreOption: ReadMoreOptionFs = KTUtilsFs().textReadMore(mContext)


    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()

    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before they are assigned.
     */
    lateinit var RactionHelp: ActionHelp
    var Rposition: Int = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflated with the Activity context so the rows take the Activity theme.
        val inflater = LayoutInflater.from(mContext)
        if (viewType == TEXT_TYPE) {
            // attachToParent is false because RecyclerView attaches the view itself; passing true
            // would throw on adding an already-parented view.
            val binding = ActivityDetailTextBdFsBinding.inflate(inflater, parent, false)
            return TextTypeViewModel(binding)

        } else if (viewType == IMAGE_TYPE) {

            val binding = ActivityDetailImageBdFsBinding.inflate(inflater, parent, false)
            return ImageTypeViewModel(binding)

        } else if (viewType == VIDEO_TYPE) {

            val binding = ActivityDetailVideoBdFsBinding.inflate(inflater, parent, false)
            return VideoTypeViewModel(binding)

        } else if (viewType == GIF_TYPE) {
            val binding = ActivityDetailGifBdFsBinding.inflate(inflater, parent, false)
            return GifTypeViewModel(binding)

        } else if (viewType == TRENDING) {

            val binding = TrendingListLayoutBdFsBinding.inflate(inflater, parent, false)
            return trendingListViewModel(binding)

        } else if (viewType == TYPE_POST) {
            val binding = PostChipsLayoutBdFsBinding.inflate(inflater, parent, false)
            return postChipsViewModel(binding)

        } else if (viewType == TYPE_BANNER) {
            val binding = HomeBannerLayoutFsBinding.inflate(inflater, parent, false)
            return bannerViewHolder(binding)

        } else {
            val binding = RowLoadListBdFsBinding.inflate(inflater, parent, false)
            return loadTypeViewHolder(binding)
        }
    }

    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only starts the shimmer; the arguments are not read, so any item can be passed.
         */
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {

            binding.shimmerViewContainer.startShimmer()
        }
    }

}
