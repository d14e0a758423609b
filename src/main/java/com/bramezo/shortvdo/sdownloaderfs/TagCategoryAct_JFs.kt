/*
 * Shows a paged, filterable feed of posts for one tag taken from the launching intent's extras
 * (tagId, tagName, uploadedBy, categoryId). The rows live in the companion's getVideoList, which
 * MainAllVideoAdp_JFs renders. getCategory clears the list and requests page 1, while loadMore
 * appends a "load" row that LoadMoreCallback swaps for the next parsed page. Each request carries
 * the tag plus the type and sort codes stored through UtilsFs. The chips, sort sheet, swipe
 * refresh and try-again button change those codes or just request page 1 again, and both request
 * and response pass through CryptoFs.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.ActivityOtherCategoryFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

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
class TagCategoryAct_JFs : Hilt_TagCategoryAct_JFs(), SwipeRefreshLayout.OnRefreshListener {

    internal lateinit var layoutManager: LinearLayoutManager
    /**
     * Kept as a field so lambdas and the nested callback can reach the activity as a Context
     * without qualified this.
     */
    internal var activity = this@TagCategoryAct_JFs
    internal var pref_name = CommonFs.PREFNAME
    /**
     * Page number sent as pageStart. setLanguage and onRefresh reset it to 1 before every
     * first-page load.
     */
    internal var index = 1
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Built in observeViewModel. getCategory and loadMore dereference it with !!, so they must not
     * run before that.
     */
    private var mAPIService: ApiInterface? = null

    internal lateinit var sharedPreferences: SharedPreferences

    private var appFailed = 0

    var admobObj: HoyAdsGlobalClassFs? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null


    internal lateinit var gAdapter: HoyGGNativeAdAdapterFs
    lateinit var bd: ActivityOtherCategoryFsBinding

    private lateinit var bottomSheetDialog: BottomSheetDialog

    var llNodata: LinearLayoutCompat? = null
    var nodata: TextView? = null

    /**
     * Starts empty and is handed to the adapter's constructor in initView, so it has to exist
     * before initView runs.
     */
    internal lateinit var categoryArray: ArrayList<Tags>

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    /**
     * Stores the binding in bd before returning its root, because every other method reads views
     * through bd.
     */
    override fun geViewBinding(): View {
        bd = ActivityOtherCategoryFsBinding.inflate(layoutInflater)
        return bd.root
    }

    /**
     * Order matters here: cd, mAPIService and categoryArray must be set before initView, because
     * initView posts the first getCategory and builds the adapter with categoryArray.
     */
    override fun observeViewModel() {
        admobObj = HoyAdsGlobalClassFs()
        admobObjE = HoyAdsGlobalClassEveryTimeFs()

        ViewCompat.setBackground(bd.actionBar.relativeHeader, CommonFs.shapeViewModel(this))

        categoryArray = ArrayList()
        mAPIService = ApiUtils.getAPIService(activity)
        ConnectionDetectorFs(activity).also { cd = it }

        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("tagName")
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { onBackPressed() }

        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        // Ad settings are read once from the injected UtilsFs before the banner is requested.
        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()

        showHideG()
        initView()
    }

    internal var displayad = 0
    lateinit var adShowDiloag: AdShowingDialogFs

    var videoAdapter: MainAllVideoAdp_JFs? = null



    /**
     * Turning off change animations makes notifyItemChanged rebind a row in place instead of
     * cross-fading it, e.g. when a like count refreshes in onResume.
     */
    fun RecyclerView.disableItemAnimator() {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onBackPressed() {
        val action = intent.action

        // Opened from a redirect: go back to the main screen instead of just closing
        if (action != null && action == "backRedirect") {
            // Clearing the action means a second back press on this same intent just finishes.
            intent.action = null

            val i = Intent(this, MainAct_JFs::class.java)
            startActivity(i)
            // Zero transition resources switch to the main screen without an animation.
            overridePendingTransition(0, 0)
            finish()

        } else {

            finish()

        }
    }


    private fun initView() {
        recyclerView = bd.recyclerView
        llNodata = bd.includeNoDataLayout.llNodata
        nodata = bd.includeNoDataLayout.nodata

        setBottomSheet()


        // Must be created before the adapter, which receives it with !!. Adapter and activity then
        // share this one list instance.
        getVideoList = ArrayList()

        videoAdapter =
            MainAllVideoAdp_JFs(activity, getVideoList!!, 4, categoryArray, intent.getIntExtra("tagId",0))
        layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.disableItemAnimator()
        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager


        bd.swipeRefreshLayout.setOnRefreshListener(this)
        // Posting defers the spinner and first load until the layout has been attached. Setting
        // isRefreshing earlier may not show the indicator.
        bd.swipeRefreshLayout.post {
            bd.swipeRefreshLayout.isRefreshing = true

            setLanguage()
        }

        findViewById<FloatingActionButton>(R.id.fabAddOItransferIn).setOnClickListener {

            // Jumps straight to the first row, then slides the button back to its resting
            // translationY of 0.
            findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)

            findViewById<FloatingActionButton>(R.id.fabAddOItransferIn).animate().translationY(0f)
                .setInterpolator(LinearInterpolator()).start()

        }


        // Each time the screen opens, the codes are reset to "all types" (0) and sort code 3. The
        // request later reads them back through new UtilsFs instances, so the values live in
        // whatever store UtilsFs uses, not in these short-lived objects.
        UtilsFs(activity).actionTypeCode = 0
        UtilsFs(activity).postTypeCode = 3

        val chipGroup: ChipGroup = bd.chipGroup
        val chipGroupPost: ChipGroup = bd.chipGroupPost


        // With the reset above, actionTypeCode is 0, so none of the four branches matches and no
        // type chip starts checked.
        if (UtilsFs(activity).actionTypeCode == 1) {
            chipGroup.findViewById<Chip>(R.id.txt).isChecked = true
        } else if (UtilsFs(activity).actionTypeCode == 2) {
            chipGroup.findViewById<Chip>(R.id.img).isChecked = true
        } else if (UtilsFs(activity).actionTypeCode == 3) {
            chipGroup.findViewById<Chip>(R.id.vdo).isChecked = true
        } else if (UtilsFs(activity).actionTypeCode == 4) {
            chipGroup.findViewById<Chip>(R.id.gif).isChecked = true
        }

        // Chips are matched by their displayed text against string resources, so renaming a label
        // in one place but not the other silently drops that filter.
        chipGroup.setOnCheckedChangeListener { group, id ->
            val chosenCategory = group.findViewById<Chip>(id)
            if (chosenCategory != null) {

                // Each type filter is applied after an interstitial ad closes
                when (chosenCategory.getText()){
                    resources.getString(R.string.Image) -> {
                        admobObj!!.showIntrestrialAds(activity, TagCategoryFilterTwo(this@TagCategoryAct_JFs), HoyMyPreferenceManagerFs(activity).fId())
                    }
                    resources.getString(R.string.Gif) -> {
                        admobObj!!.showIntrestrialAds(activity, TagCategoryFilterFour(this@TagCategoryAct_JFs), HoyMyPreferenceManagerFs(activity).fId())
                    }
                    resources.getString(R.string.Video) -> {
                        admobObj!!.showIntrestrialAds(activity, TagCategoryFilterThree(this@TagCategoryAct_JFs), HoyMyPreferenceManagerFs(activity).fId())
                    }
                    resources.getString(R.string.Text) -> {
                        admobObj!!.showIntrestrialAds(activity, AdmobCloseFilterListener(this@TagCategoryAct_JFs), HoyMyPreferenceManagerFs(activity).fId())
                    }
                }
            } else {
                // When the checked chip is cleared, id matches no chip and findViewById returns
                // null. The list then falls back to all types (code 0) at once, with no ad.
                filter(0)
            }

        }

        // With postTypeCode reset to 3, neither branch matches and no sort chip starts checked.
        if (UtilsFs(activity).postTypeCode == 1) {
            chipGroupPost.findViewById<Chip>(R.id.popular_chip).isChecked = true
        } else if (UtilsFs(activity).postTypeCode == 2) {
            chipGroupPost.findViewById<Chip>(R.id.new_chip).isChecked = true
        }

        // Sort codes sent to the server: popular is 2, new is 1, and clearing the selection sends
        // 3.
        chipGroupPost.setOnCheckedChangeListener { group, id ->
            val chosenCategoryPost = group.findViewById<Chip>(id)
            if (chosenCategoryPost != null) {

                if (chosenCategoryPost.text == resources.getString(R.string.popular_post)) {
                    filterPost(2)
                } else if (chosenCategoryPost.text == resources.getString(R.string.new_post)) {
                    filterPost(1)
                }
            } else {
                Logger.e("id--> kai nathi")
                filterPost(3)
            }
        }

        // Retries the first page with the current filter codes unchanged.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener { setLanguage() }

        bd.ivSortBy.setOnClickListener {
            sortByBottomSheet()

        }
    }


    /**
     * Stores the type code, then reloads from page 1 so old results from another type are dropped.
     */
    fun filter(type: Int) {

        UtilsFs(activity).actionTypeCode = type
        setLanguage()
    }

    /**
     * Same as filter, but for the sorting code sent as sortingType.
     */
    fun filterPost(type: Int) {

        UtilsFs(activity).postTypeCode = type
        setLanguage()
    }

    /**
     * Sets index to 1 and reloads with the current codes.
     */
    fun setLanguage() {
        index = 1
        getCategory(index)

    }

    /**
     * The list is hidden while loading, so the swipe spinner is the only visible state.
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
     * Only the most recent request is held. onRefresh and onStop cancel it, and a loadMore started
     * after a getCategory replaces the reference.
     */
    internal var call: Call<String>? = null


    /**
     * Clears the shared list and notifies the adapter before the request, so stale rows vanish
     * even if the request never returns. TagCategoryResponseCallback handles the reply.
     */
    private fun getCategory(indexx: Int) {
        showProgressbar()
        getVideoList!!.clear()
        videoAdapter!!.notifyDataSetChanged()

        if (cd.isConnectingToInternet) {
            val jRequest = JSONObject()
            var body: RequestBody? = null


            try {


                jRequest.put("tagId", intent.getIntExtra("tagId",0))
                // The first page always asks for categoryId 0, while loadMore sends the intent's
                // categoryId extra, which defaults to 0.
                jRequest.put("categoryId", 0)
                jRequest.put("actionType", UtilsFs(activity).actionTypeCode)
                jRequest.put("sortingType", UtilsFs(activity).postTypeCode)
                jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jRequest.put("regId", UtilsFs(activity).regIdVdo)
                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy",0))
                jRequest.put("pageStart", indexx)
                // Forty posts per page, sent again on every loadMore call.
                jRequest.put("pageSize", 40)
                // org.json's put with a null value removes the key, so groupId is left out of the
                // request body rather than sent as null.
                jRequest.put("groupId",null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (j: JSONException) {
                j.printStackTrace()
            }

            try {

                // The whole JSON text is encrypted and sent as the body. If encryption throws,
                // body stays null and filterInfo is still called with null.
                val jsonBodyObj = CryptoFs.Encrypt(jRequest.toString(), activity)
                body =
                    jsonBodyObj.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }


            call = mAPIService!!.filterInfo(body)
            call!!.enqueue(TagCategoryResponseCallback(this@TagCategoryAct_JFs))


        } else {
            // hideprogressbar makes the list visible, so the next line hides it again to show the
            // no-data panel with the connection message.
            hideprogressbar()
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }


    }

    /**
     * The "load" row added here is the last list item when LoadMoreCallback runs, which is why
     * that callback removes the final element before appending.
     */
    internal fun loadMore(indexx: Int) {

        // Placeholder row shown while the next page loads
        getVideoList!!.add(ActionHelp("load"))
        videoAdapter!!.notifyItemInserted(getVideoList!!.size - 1)

        if (cd.isConnectingToInternet) {
            val jRequest = JSONObject()
            var body: RequestBody? = null

            try {

                jRequest.put("tagId", intent.getIntExtra("tagId",0))
                jRequest.put("categoryId", intent.getIntExtra("categoryId",0))
                jRequest.put("actionType", UtilsFs(activity).actionTypeCode)
                jRequest.put("sortingType", UtilsFs(activity).postTypeCode)
                jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jRequest.put("regId", UtilsFs(activity).regIdVdo)
                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy",0))
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
                jRequest.put("groupId",null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (j: JSONException) {
                j.printStackTrace()
            }

            try {

                // Unlike getCategory, an encryption failure here is swallowed without logging, and
                // the call proceeds with a null body.
                val jsonBodyObj = CryptoFs.Encrypt(jRequest.toString(), activity)
                body =
                    jsonBodyObj.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {

            }

            call = mAPIService!!.filterInfo(body)
            call!!.enqueue(LoadMoreCallback(this@TagCategoryAct_JFs))


        }


    }


    /**
     * Reset to 0 on refresh, stop and destroy. LoadMoreCallback increments it once for each
     * non-empty page it receives.
     */
    internal var adShowUp = 0

    internal var whichAdFirst = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the adapter, which launched the screens that return them.
        videoAdapter!!.onActivityResult(requestCode,resultCode,data)
    }
    /**
     * Cancels an earlier call if one has executed, then always reloads the first page.
     */
    override fun onRefresh() {

        index = 1
        // The page counter restarts at 1, and the in-flight call is cancelled before the new
        // page-1 request.
        adShowUp = 0

        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        getCategory(index)
    }

    override fun onStop() {
        // The countdown is stopped before super.onStop(). The pending network call is cancelled
        // after it, so its callback should not run after the screen stops.
        adShowUp = 0

        stopProgress()
        super.onStop()


        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }

    override fun onDestroy() {
        adShowUp = 0

        stopProgress()
        super.onDestroy()

    }


    override fun onResume() {
        super.onResume()


        // Dialog setup is redone on every resume.
        HoyCommonFs.setUpadDialogOne(this)
        HoyCommonFs.setUpadDialog(this)
        // Another tag's screen opened from this one replaced the shared list and view; take them
        // back.
        getVideoList = videoAdapter!!.arrayList
        // Reassigned from this instance's binding, because the companion field may point at
        // another instance's view.
        recyclerView = bd.recyclerView

        // Refresh the row whose like state changed on another screen
        if (!getVideoList.isNullOrEmpty() && UtilsFs(activity).getLastLikePositionTagCategoryActivity() != -1) {

            // The stored value is -1 when nothing is pending. notifyItemRangeChanged takes a start
            // and an item count, so a stored position of 5 rebinds rows 5 through 9.
            videoAdapter!!.notifyItemChanged(UtilsFs(activity).getLastLikePositionTagCategoryActivity())
            videoAdapter!!.notifyItemRangeChanged(
                UtilsFs(activity).getLastLikePositionTagCategoryActivity(),
                UtilsFs(activity).getLastLikePositionTagCategoryActivity()
            )
            // Setting -1 clears the pending position so the refresh happens only once.
            UtilsFs(activity).setLastLikePositionTagCategoryActivity(-1)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    internal var mAdView: AdView? = null


    internal fun showHideG() {

        // Loads the banner into the adView container with its overlay image. The close callback
        // does nothing on this screen.
        admobObjE?.showBannerAd(activity, object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {

            }
        }, HoyMyPreferenceManagerFs(activity).getGBannerID(), findViewById<LinearLayout>(R.id.adView), findViewById<ImageView>(R.id.Image_overlayadview))
    }


    var mCountDownTimer: CountDownTimer? = null


    /**
     * The progress view is shown only when both the app id and the banner id are non-empty. The
     * countdown starter launches on GlobalScope under that same condition.
     */
    fun theIMP() {

        val prefrenceManager = HoyMyPreferenceManagerFs(this@TagCategoryAct_JFs)

        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(
            !prefrenceManager.getApppId().isNullOrEmpty() &&
                    !prefrenceManager.getGBannerID().isNullOrEmpty()
        )


        if (!prefrenceManager.getApppId().isNullOrEmpty() &&
            !prefrenceManager.getGBannerID().isNullOrEmpty()
        ) {

            GlobalScope.launch {

                ImpCountDownStarter(this@TagCategoryAct_JFs, prefrenceManager).start()
            }
        }


    }
    /**
     * Cancels the timer only if one was created, then hides the progress view. Any exception, such
     * as views already gone, is logged and ignored so the lifecycle methods that call this keep
     * going.
     */
    fun stopProgress() {


        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    /**
     * Built once in initView and reused on every show. The two local flags are captured by both
     * click handlers and persist across opens of the sheet.
     */
    private fun setBottomSheet() {

        var isPopulerPostSelected = false
        var isNewPostSelected = false

        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile_fs)

        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!.setOnClickListener {

            // Toggle rule: tapping Popular when it is not selected sends 2 and highlights it.
            // Tapping it again clears both flags, un-highlights both rows and sends 3.
            if (!isPopulerPostSelected) {
                isPopulerPostSelected = true
                isNewPostSelected = false
                filterPost(2)

                val views = arrayOf(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )

                // Both rows are reset first, so exactly one row is highlighted after a selection.
                CommonFs.changeToNormal(*views)

                CommonFs.setSelected(bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,activity)
            } else {

                isPopulerPostSelected = false
                isNewPostSelected = false
                val views = arrayOf(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )

                CommonFs.changeToNormal(*views)


                filterPost(3)
            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!.setOnClickListener {

            // Mirrors Popular: first tap sends 1 and highlights New, a repeat tap sends 3 and
            // clears both highlights. Selecting New also clears the Popular flag.
            if (!isNewPostSelected) {
                isNewPostSelected = true
                isPopulerPostSelected = false
                filterPost(1)

                val views = arrayOf(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )

                CommonFs.changeToNormal(*views)

                CommonFs.setSelected(bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!,activity)
            } else {
                isNewPostSelected = false
                isPopulerPostSelected = false

                filterPost(3)

                val views = arrayOf(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )

                CommonFs.changeToNormal(*views)

            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

    }
    private fun sortByBottomSheet() {
        // Showing a dialog on a finishing activity can throw a window token error, so the sheet is
        // skipped then.
        if (!isFinishing)
            bottomSheetDialog.show()
    }
    companion object{
        /**
         * Held in the companion object, so this list and the recycler view outlive any single
         * instance; they belong to the copy of this screen that was resumed last.
         */
        internal lateinit var recyclerView: RecyclerView
        /**
         * Shared by the activity, the adapter it is passed to and LoadMoreCallback. Nullable, and
         * filled by initView.
         */
        internal var getVideoList: ArrayList<Any>? = null
    }

    /**
     * Handles the reply to loadMore and appends the parsed posts to the shared list.
     */
    internal class LoadMoreCallback(private val tagAct: TagCategoryAct_JFs) : Callback<String> {
        override fun onResponse(callback: Call<String>, response: Response<String>) {
            // Only HTTP 200 is processed. Any other code leaves the "load" row in place.
            if (response.code() == 200) {
                val responseBody = response.body()!!
                var jsonObject: JSONObject? = null
                try {
                    try {
                        // If decryption or parsing fails, jsonObject stays null and the status check
                        // below skips the page.
                        jsonObject = JSONObject(CryptoFs.Decrypt(responseBody, tagAct.activity))
                    } catch (ignored: java.lang.Exception) {
                    }
                    // A false or missing status leaves the list and the "load" row unchanged.
                    if (jsonObject != null && jsonObject.getBoolean("status")) {
                        // Removes the last item, which is the "load" row that loadMore added,
                        // before the new page is appended.
                        if (TagCategoryAct_JFs.getVideoList!!.size > 0) TagCategoryAct_JFs.getVideoList!!.removeAt(TagCategoryAct_JFs.getVideoList!!.size - 1)
                        val jsonArray = jsonObject.getJSONArray("generalInformations")
                        // An empty page marks the end of the feed, so the adapter stops asking for
                        // more data. A non-empty page counts once toward adShowUp, however many
                        // posts it holds.
                        if (jsonArray.length() > 0) {
                            tagAct.adShowUp = tagAct.adShowUp + 1
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                val id = obj.getInt("id")
                                val uploadedBy = obj.getInt("uploadedBy")
                                // Posts whose id or uploader is blocked or hidden are skipped
                                // before any other field is read.
                                if (!CommonFs.isUserBlockOrHidedPost(tagAct.activity, id.toString(), uploadedBy.toString())) {
                                    val groupId = obj.getInt("groupId")
                                    val actionType = obj.getInt("actionType")
                                    val languageId = obj.getInt("languageId")
                                    val userName = obj.getString("userName")
                                    val userStatus = obj.getString("userStatus")
                                    val userImage = obj.getString("userImage")
                                    val data = obj.getString("data")
                                    val height = obj.getInt("height")
                                    val width = obj.getInt("width")
                                    val blurImage = obj.getString("blurImage")
                                    val thumb = obj.getString("thumb")
                                    val like = obj.getInt("like")
                                    val comment = obj.getInt("comment")
                                    val share = obj.getInt("share")
                                    val status = obj.getBoolean("status")
                                    val iscomment = obj.getBoolean("isComment")
                                    val islike = obj.getBoolean("isLike")
                                    val caption = obj.getString("caption").trim()
                                    val isFollow = obj.getBoolean("isFollow")
                                    val tags = obj.getString("tags")
                                    val tagItem: ArrayList<Tags> = ArrayList()
                                    // Tags arrive as "id,name;" pairs. For example,
                                    // "12,Love;7,Funny;" splits on ';' with the trailing empty
                                    // piece dropped, giving Tags(12, "Love") and Tags(7, "Funny").
                                    // A piece without a comma or with a non-numeric id throws
                                    // before the post is added.
                                    val str_array = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    for (tagString in str_array) {
                                        val ti = Tags()
                                        ti.tagId = tagString.split(",".toRegex())[0].toInt()
                                        ti.tagName = tagString.split(",".toRegex())[1]
                                        tagItem.add(ti)
                                    }
                                    val item = ActionHelp("status")
                                    item.caption = caption
                                    item.id = id
                                    item.groupId = groupId
                                    item.action = actionType
                                    item.languageId = languageId
                                    item.uploadedBy = uploadedBy
                                    item.userName = userName
                                    item.userStatus = userStatus
                                    item.userImage = userImage
                                    item.height = height
                                    item.width = width
                                    item.blurImage = blurImage
                                    item.data = data
                                    // Falls back to the plain data URL when dataWatermark is
                                    // absent, empty or the literal text "null", which is what
                                    // getString returns for a JSON null.
                                    if (obj.has("dataWatermark")) {
                                        if (obj.getString("dataWatermark") != null &&
                                                obj.getString("dataWatermark").length != 0 && obj
                                                        .getString("dataWatermark") != "null"
                                        ) {
                                            item.dataWatermark = obj.getString("dataWatermark")
                                        } else {
                                            item.dataWatermark = data
                                        }
                                    } else {
                                        item.dataWatermark = data
                                    }
                                    item.videoThumb = thumb
                                    item.like = like
                                    item.comment = comment
                                    item.share = share
                                    item.status = status
                                    item.isLike = islike
                                    item.isCommentb = iscomment
                                    item.isFollow = isFollow
                                    item.tagList = tagItem
                                    TagCategoryAct_JFs.getVideoList!!.add(item)
                                }
                            }
                        } else {
                            tagAct.videoAdapter!!.setMoreDataAvailable(false)
                        }
                        // Clearing the pool forces every row to be created again from the updated
                        // list before the adapter is told the data changed.
                        TagCategoryAct_JFs.recyclerView!!.recycledViewPool.clear()
                        tagAct.videoAdapter!!.notifyDataChanged()
                    }
                } catch (ex: JSONException) {
                }
            }
        }

        /**
         * Network failures are ignored, so the list and its "load" row stay as they were.
         */
        override fun onFailure(call: Call<String>, t: Throwable) {}
    }
}
