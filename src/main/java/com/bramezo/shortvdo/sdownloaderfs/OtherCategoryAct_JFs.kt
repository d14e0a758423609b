/*
 * An activity that lists the posts for one tag, passed in as the "tagId" intent extra. Posts are
 * fetched in pages of 40 from the filter endpoint, using an encrypted JSON body. Setup runs in
 * order: geViewBinding inflates the layout and creates the ad helpers, observeViewModel wires the
 * header and services, and initView builds the adapter and the filter controls, then asks for page
 * 1. Every filter change (content-type chips, sort chips, the sort bottom sheet) stores a code
 * through UtilsFs and reloads from page 1 through setLanguage and getCategory. The list and
 * RecyclerView live in the companion object, so every instance of the activity shares them.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.aesfs.CryptoFs.Encrypt
import com.bramezo.shortvdo.databinding.ActivityOtherCategoryFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class OtherCategoryAct_JFs : Hilt_OtherCategoryAct_JFs(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Self-reference used wherever a Context or the activity instance is passed to helpers and
     * callbacks.
     */
    internal var activity: OtherCategoryAct_JFs = this
    internal var displayad = 0
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name: String = CommonFs.PREFNAME
    internal var whichAdFirst = 0
    internal var adShowUp = 0
    internal var mAdView: AdView? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null

    private var appFailed = 0

    /**
     * Holds only the most recent request, because getCategory and loadMore both overwrite it;
     * onRefresh and onStop can cancel only this one.
     */
    internal var call: Call<String>? = null
    private var mAPIService: ApiInterface? = null
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Created empty in observeViewModel and handed to the adapter in initView, so it must exist
     * before initView runs.
     */
    internal lateinit var categoryArray: ArrayList<Tags>
    /**
     * Page number sent as pageStart; setLanguage and onRefresh reset it to 1.
     */
    internal var index = 1

    internal lateinit var gAdapter: HoyGGNativeAdAdapterFs

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    var admobObj: HoyAdsGlobalClassFs? = null

    /**
     * Built once in setBottomSheet and reused by every sortByBottomSheet call; it is lateinit, so
     * the sort button must not be tapped before initView has run.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Creates both ad helpers before inflating, because showHideG and the chip listeners call them
     * later. bd is assigned only here, and every method below reads it.
     */
    override fun geViewBinding(): View {
        AdsGlobalClassFs.setAdShowDialog(activity)
        admobObj = HoyAdsGlobalClassFs()
        admobObjE = HoyAdsGlobalClassEveryTimeFs()

        bd = ActivityOtherCategoryFsBinding.inflate(layoutInflater)
        return bd.root
    }
    /**
     * The order matters: categoryArray, mAPIService and cd must be set before initView, because
     * initView passes the array to the adapter and schedules the first getCategory call, which
     * uses the service and connection detector. The toolbar title comes from the "categoryName"
     * extra and may be null.
     */
    override fun observeViewModel() {
        ViewCompat.setBackground(bd.actionBar.relativeHeader, CommonFs.shapeViewModel(this))
        categoryArray = ArrayList()
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        bd.actionBar.toolbarTitle.text = intent.getStringExtra("categoryName")
        bd.actionBar.imgClose.setOnClickListener { onBackPressed() }
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()

        showHideG()

        initView()
    }

    lateinit var bd: ActivityOtherCategoryFsBinding

    /**
     * When launched with the "backRedirect" action, back opens MainAct_JFs with no transition
     * instead of only closing. Clearing the action first means the intent no longer carries the
     * redirect afterwards.
     */
    override fun onBackPressed() {
        val action = intent.action
        if (action != null && action == "backRedirect") {
            intent.action = null
            startActivity(Intent(this@OtherCategoryAct_JFs, MainAct_JFs::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }

    internal lateinit var layoutManager: LinearLayoutManager
    @JvmField
    var videoAdapter: MainAllVideoAdp_JFs? = null
    @JvmField
    var llNodata: LinearLayoutCompat? = null
    @JvmField
    var nodata: TextView? = null

    /**
     * Wires the list, filters and sort sheet. setBottomSheet runs first so that bottomSheetDialog
     * is ready before the sort button listener can fire.
     */
    private fun initView() {
        recyclerView = bd.recyclerView
        llNodata = bd.includeNoDataLayout.llNodata
        nodata = bd.includeNoDataLayout.nodata

        setBottomSheet()

        // The companion list is recreated and given to the adapter, so the adapter and the load
        // methods all work on this same list object.
        getVideoList = ArrayList()
        videoAdapter = MainAllVideoAdp_JFs(
            activity!!,
            getVideoList!!,
            1,
            categoryArray, intent.getIntExtra("tagId", 0)
        )
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager

        bd.swipeRefreshLayout.setOnRefreshListener(this)
        // Posting defers the first load until the layout is attached, so the refresh spinner is
        // visible while page 1 is fetched.
        bd.swipeRefreshLayout.post {
            bd.swipeRefreshLayout.isRefreshing = true
            setLanguage()
        }

        // Starts each visit with no content-type filter (0) and sort code 3, the same codes the
        // listeners below use for "nothing selected". Each access builds a new UtilsFs, and later
        // reads go through fresh instances too.
        UtilsFs(activity).actionTypeCode = 0
        UtilsFs(activity).postTypeCode = 3


        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        val chipGroup_1 = findViewById<ChipGroup>(R.id.chipGroup_post)



        // Codes 1 to 4 map to the Text, Image, Video and Gif chips, the same mapping the listener
        // below passes to filter.
        if (UtilsFs(activity).actionTypeCode == 1) {
            chipGroup.findViewById<Chip>(R.id.txt).setChecked(true)
        } else if (UtilsFs(activity).actionTypeCode == 2) {
            chipGroup.findViewById<Chip>(R.id.img).setChecked(true)
        } else if (UtilsFs(activity).actionTypeCode == 3) {
            chipGroup.findViewById<Chip>(R.id.vdo).setChecked(true)
        } else if (UtilsFs(activity).actionTypeCode == 4) {
            chipGroup.findViewById<Chip>(R.id.gif).setChecked(true)
        }

        // Matching is by chip text against string resources, so relabelling a chip without
        // changing the resource breaks the mapping.
        chipGroup.setOnCheckedChangeListener { group: ChipGroup, checkedId: Int ->
            val chip = group.findViewById<Chip>(checkedId)
            if (chip != null) {
                if(chip.text==resources.getString(R.string.Image)){
                    // The reload happens only in the ad close callback: filter(2) runs only once
                    // the interstitial helper reports a close. A chip whose text matches none of
                    // the four strings triggers no reload.
                    admobObj!!.showIntrestrialAds(activity, object :
                        HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            filter(2)
                        }

                    }, HoyMyPreferenceManagerFs(activity).fId())
                }else if(chip.text==resources.getString(R.string.Gif)){
                    admobObj!!.showIntrestrialAds(activity, object :
                        HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            filter(4)
                        }

                    }, HoyMyPreferenceManagerFs(activity).fId())
                }else if(chip.text==resources.getString(R.string.Video)){
                    admobObj!!.showIntrestrialAds(activity, object :
                        HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            filter(3)
                        }

                    }, HoyMyPreferenceManagerFs(activity).fId())
                }else if(chip.text==resources.getString(R.string.Text)){
                    admobObj!!.showIntrestrialAds(activity, object :
                        HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            filter(1)
                        }

                    }, HoyMyPreferenceManagerFs(activity).fId())
                }


                val id = chip.text as String
                Log.e("id", id)
            } else {
                Log.e("id", "kai nathi")
                // A null chip means the selection was cleared, so the type filter resets to 0 at
                // once, without an ad.
                filter(0)
            }
        }

        // Sort codes: 2 is popular and 1 is new. These are the values the chip listener and the
        // bottom sheet pass to filterPost, and 3 means neither.
        if (UtilsFs(activity).postTypeCode == 1) {
            chipGroup_1.findViewById<Chip>(R.id.popular_chip).setChecked(true)
        } else if (UtilsFs(activity).postTypeCode == 2) {
            chipGroup_1.findViewById<Chip>(R.id.new_chip).setChecked(true)
        }

        // Unlike the type chips, sort changes reload right away with no interstitial. Clearing the
        // selection sends code 3.
        chipGroup_1.setOnCheckedChangeListener { group: ChipGroup, checkedId: Int ->
            val chip = group.findViewById<Chip>(checkedId)
            if (chip != null) {
                if (chip.text == resources.getString(R.string.popular_post)) {
                    filterPost(2)
                } else if (chip.text == resources.getString(R.string.new_post)) {
                    filterPost(1)
                }
            } else {
                Logger.e("id--> kai nathi")
                filterPost(3)
            }
        }
        // Retry restarts from page 1 with the current filters.
        bd.includeNoDataLayout.btnTryagain.setOnClickListener { setLanguage() }

        bd.ivSortBy.setOnClickListener {
            sortByBottomSheet()
        }
    }

    /**
     * Stores the content-type code, then reloads. For example, filter(3) makes the next request
     * send actionType 3.
     */
    fun filter(filterCode: Int) {
        UtilsFs(activity).actionTypeCode=filterCode
        setLanguage()
    }

    /**
     * Stores the sort code read as sortingType by getCategory and loadMore, then reloads page 1.
     */
    fun filterPost(postTypeCode: Int) {
        UtilsFs(activity).postTypeCode=postTypeCode
        setLanguage()
    }


    /**
     * Resets paging and fetches again; all filter and retry paths go through here.
     */
    fun setLanguage() {
        index = 1
        getCategory(index)
    }

    /**
     * Hides the list while the spinner shows; hideprogressbar reverses both.
     */
    fun showProgressbar() {
        bd.swipeRefreshLayout.isRefreshing = true
        recyclerView.visibility = View.GONE
    }

    fun hideprogressbar() {
        recyclerView.visibility = View.VISIBLE
        bd.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Empties the shared list and tells the adapter before any network check, so an offline reload
     * still clears the old rows. Online, it builds the request and hands the reply to
     * OtherCategoryAct_JFsGetCategoryCallback with this activity.
     */
    private fun getCategory(indexx: Int) {
        showProgressbar()
        getVideoList!!.clear()
        videoAdapter!!.notifyDataSetChanged()
        if (cd.isConnectingToInternet) {
            val jRequest = JSONObject()
            var body: RequestBody? = null
            try {
                // tagId and uploadedBy default to 0 when the extras are absent. The filter codes
                // are read back from UtilsFs, so a request always reflects the latest filter or
                // filterPost call.
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jRequest.put("categoryId", 0)
                jRequest.put("actionType", UtilsFs(activity).actionTypeCode)
                jRequest.put("sortingType", UtilsFs(activity).postTypeCode)
                jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jRequest.put("regId", UtilsFs(activity).regIdVdo)
                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
                // With org.json, putting a null value removes the key, so groupId is left out of
                // the body.
                jRequest.put("groupId", null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // The JSON text is encrypted through CryptoFs and sent as a JSON media type. If
                // this throws, body stays null and is still passed to filterInfo below.
                body = Encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.filterInfo(body)
            call!!.enqueue(OtherCategoryAct_JFsGetCategoryCallback(this))
        } else {
            hideprogressbar()
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }

    /**
     * Fetches the page given by the caller with the same filters as getCategory, but keeps
     * existing rows and replies through LoadMoreCallback.
     */
    fun loadMore(indexx: Int) {
        // A "load" row is appended and announced at the last position before the network check.
        // For example, with 40 rows it is inserted at position 40.
        getVideoList!!.add(ActionHelp("load" ))
        videoAdapter!!.notifyItemInserted(getVideoList!!.size - 1)
        if (cd.isConnectingToInternet) {
            val jRequest = JSONObject()
            var body: RequestBody? = null
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jRequest.put("categoryId", 0)
                jRequest.put("actionType", UtilsFs(activity).actionTypeCode)
                jRequest.put("sortingType", UtilsFs(activity).postTypeCode)
                jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jRequest.put("regId", UtilsFs(activity).regIdVdo)
                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
                jRequest.put("groupId", null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                body = Encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            call = mAPIService!!.filterInfo(body)
            call!!.enqueue(LoadMoreCallback(this))
        }
    }

    /**
     * Forwards every result to the adapter after the base class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoAdapter!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Restarts from page 1. A previous call that has executed is cancelled first so its reply
     * cannot land after the new one.
     */
    override fun onRefresh() {
        index = 1
        adShowUp = 0
        // isExecuted is true once enqueued, so an in-flight request is cancelled before the new
        // page-1 request replaces call.
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        getCategory(index)

    }

    /**
     * Stops the progress timer and cancels the pending request whenever the activity leaves the
     * screen.
     */
    override fun onStop() {
        adShowUp = 0
        stopProgress()
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) call!!.cancel()
        }
    }

    override fun onDestroy() {
        adShowUp = 0
        stopProgress()
        super.onDestroy()
    }

    /**
     * Both dialog setup calls run before super.onResume on each resume.
     */
    override fun onResume() {
        HoyCommonFs.setUpadDialogOne(this)
        HoyCommonFs.setUpadDialog(this)

        super.onResume()
        if (getVideoList != null && getVideoList!!.isNotEmpty()) {
            // A stored position other than -1 marks a row to redraw, for example position 5
            // redraws row 5. Resetting to -1 makes this happen once per stored value.
            if (UtilsFs(activity).getLastLikePositionOtherCategoryActivity() != -1) {
                videoAdapter!!.notifyItemChanged(UtilsFs(activity).getLastLikePositionOtherCategoryActivity())
                videoAdapter!!.notifyItemRangeChanged(
                    UtilsFs(activity).getLastLikePositionOtherCategoryActivity(),
                    UtilsFs(activity).getLastLikePositionOtherCategoryActivity()
                )
                UtilsFs(activity).setLastLikePositionOtherCategoryActivity(-1)
            }
        }
    }

    /**
     * The toolbar home button follows the same path as back, including the backRedirect case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The two flags are local and captured by both click listeners, so they persist for the life
     * of the dialog. They are separate from the sort chips' checked state.
     */
    @SuppressLint("MissingInflatedId")
    private fun setBottomSheet() {
        var isPopulerPostSelected = false
        var isNewPostSelected = false
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)


        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile_fs)
        val popularPost =
            bottomSheetDialog.findViewById<TextView>(R.id.populerPost)
        val newPost =
            bottomSheetDialog.findViewById<TextView>(R.id.newPost)

        // The first tap selects popular (code 2) and highlights it. A second tap while selected
        // clears both highlights and sends code 3. Either tap closes the sheet.
        popularPost!!.setOnClickListener { view: View? ->
            if (!isPopulerPostSelected) {
                isPopulerPostSelected = true
                isNewPostSelected = false
                filterPost(2)
                val popularPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!
                val newPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!

                val textViews = arrayOf(popularPost, newPost)
                CommonFs.changeToNormal(*textViews)
                CommonFs.setSelected(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!, activity)

            } else {
                isPopulerPostSelected = false
                isNewPostSelected = false
                val popularPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!
                val newPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!

                val textViews = arrayOf(popularPost, newPost)
                CommonFs.changeToNormal(*textViews)
                filterPost(3)

            }

            bottomSheetDialog.dismiss()
        }

        // Mirrors the popular handler with code 1. Selecting one option clears the other flag, so
        // at most one is marked at a time.
        newPost!!.setOnClickListener { v: View? ->
            if (!isNewPostSelected) {
                isNewPostSelected = true
                isPopulerPostSelected = false
                filterPost(1)
                val popularPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!
                val newPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!

                val textViews = arrayOf(popularPost, newPost)
                CommonFs.changeToNormal(*textViews)
                CommonFs.setSelected(
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!, activity)

            } else {
                isNewPostSelected = false
                isPopulerPostSelected = false
                filterPost(3)
                val popularPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!
                val newPost =
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!

                val textViews = arrayOf(popularPost, newPost)
                CommonFs.changeToNormal(*textViews)
            }

            bottomSheetDialog.dismiss()
        }
        // The sheet can be dismissed by back or by an outside touch without changing the sort.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Skipped while finishing, so the dialog is never shown for an activity that is going away.
     */
    private fun sortByBottomSheet() {
        if(!this.isFinishing)
        bottomSheetDialog.show()
    }


    /*this only showing g Ad */
    internal fun showHideG(){
            // Requests the banner into the adView container, with the overlay image. The close
            // callback is empty, and nothing happens if admobObjE is null.
            admobObjE?.showBannerAd(activity,object: HoyadmobCloseEventFs{
                override fun setAdmobCloseEvent() {
                }

            },HoyMyPreferenceManagerFs(activity).getGBannerID(),findViewById<LinearLayout>(R.id.adView),findViewById<ImageView>(R.id.Image_overlayadview))
    }


    /*This Fun is Use for Showing g Adds */
    fun theIMP() {
        // The progress view shows only when both the app id and the banner id are non-empty, and
        // the same check gates the launch.
        val preferenceManager = HoyMyPreferenceManagerFs(this)
        val progress = findViewById<CircleProgressBarFs>(R.id.custom_progress4)

        progress.beVisibleIf(!preferenceManager.getApppId().isNullOrEmpty() && !preferenceManager.getGBannerID().isNullOrEmpty())
        // GlobalScope is not tied to this activity, so the job is not cancelled by onStop or
        // onDestroy.
        if (!preferenceManager.getApppId().isNullOrEmpty() && !preferenceManager.getGBannerID().isNullOrEmpty()) GlobalScope.launch {
            TheIMPAction(this@OtherCategoryAct_JFs, preferenceManager).start()
        }
    }

    /**
     * Called from onStop and onDestroy. It cancels mCountDownTimer only when it is set, then hides
     * the progress view; any exception is printed and swallowed.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                val progress = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                progress.beGone()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    var mCountDownTimer: CountDownTimer?=null

    /**
     * Static fields shared by every instance of this activity; a new instance's initView replaces
     * both.
     */
    companion object {
        internal lateinit var recyclerView: RecyclerView
        internal var getVideoList: ArrayList<Any>? = null
    }
}
