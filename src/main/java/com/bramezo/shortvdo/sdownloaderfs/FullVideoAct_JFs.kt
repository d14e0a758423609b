/*
 * Shows a vertically paged video feed, starting from a list passed in the intent and then growing
 * with pages fetched from an encrypted server query, with ads placed around it. onCreate prepares
 * the API service and the connectivity check, then builds the pager in initView. It also prepares
 * the ad dialog, preloads an interstitial when the gates allow, and starts the banner. setLanguage
 * resets the page counter and getCategory fetches page 1. loadMore appends later pages when the
 * user scrolls past the last item, or when connectivity returns after an offline attempt. Both
 * decrypt the reply into ActionHelp items and append them to the static getVideoList that the
 * adapter reads. The shared fields index, adShowUp, isLoadingMore and checkLoadstatus coordinate
 * paging, retries and the timing of interstitials.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.MyPagerAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.ViewPagerFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.transformersfs.SimpleTransformationFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.min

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

/**
 * Hilt generates the Hilt_FullVideoAct_JFs base class and injects prefenrencUtils during
 * super.onCreate, so the injected field is ready by the time initView reads it.
 */
@AndroidEntryPoint
class FullVideoAct_JFs : Hilt_FullVideoAct_JFs(), ViewPagerFragmentFs.FragmentListener {

    /**
     * Built once by setAdShowDialog in onCreate. It is shown for 500 ms just before an
     * interstitial is displayed, and cancelled when the interstitial closes or fails.
     */
    lateinit var adShowDiloag: AdShowingDialogFs
    /**
     * Created in onCreate before showFinalBanner uses it, so the null check there passes on every
     * normal start.
     */
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null


    /**
     * Handler() with no looper binds to the thread that creates it, which here is the main thread.
     * It delays the first server fetch by 500 ms when a seeded list is shown.
     */
    private val animHandler = Handler()
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    internal lateinit var cd: ConnectionDetectorFs
    private var internetDisposable: Disposable? = null
    private var mainLinear: RelativeLayout? = null
    /**
     * Counts non-empty load-more pages since the last interstitial was dismissed or the screen
     * stopped. An interstitial is attempted once the count exceeds interstitialAdShowUpCount. For
     * example, with a limit of 2, the third non-empty page triggers it.
     */
    internal var adShowUp = 0
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Counts interstitial load errors. Reloads happen only while the count is 1 or 2, and nothing
     * here resets it, so after the third error no further reload is tried for the life of this
     * activity.
     */
    private var appFailed = 0
    internal lateinit var sharedPreferences: SharedPreferences

    private var interstitialAdFB: InterstitialAd? = null
    /**
     * When false, getCurrentMedia reads getVideoListTEmp instead of the main feed list.
     */
    private var mAreSlideShowMediaVisible: Boolean = false
    private var mSlideshowHandler = Handler()
    private var mIsSlideshowActive: Boolean = false
    private var mSlideshowMoveBackwards = false
    /**
     * -1 means no current medium, so getCurrentMedium returns null until this holds a real index.
     */
    private var mPos = -1

    /**
     * Set to true when loadMore runs without internet. While it is true, the scroll callback
     * starts no load, and the connectivity subscription in onResume retries loadMore with the same
     * index.
     */
    private var checkLoadstatus = false
    /**
     * True while a load-more request is in flight, and cleared in both callbacks. onPageScrolled
     * fires many times during one drag, and this flag keeps those repeated calls from starting a
     * second request.
     */
    private var isLoadingMore = false

    internal var displayad = 0


    /**
     * Holds only the most recent request. getCategory and loadMore both overwrite it, so onStop
     * can cancel only the latest call.
     */
    internal var call: Call<String>? = null
    private var mAPIService: ApiInterface? = null

    /**
     * Points at this instance and serves as the Context for UtilsFs, CryptoFs, the API service and
     * the ad objects.
     */
    internal var activity: FullVideoAct_JFs = this
    internal var pref_name = CommonFs.PREFNAME

    @Inject
    lateinit var prefenrencUtils: UtilsFs


    /**
     * Page number sent as pageStart. setLanguage resets it to 1, and the scroll and next-medium
     * paths increment it before calling loadMore.
     */
    internal var index = 1
    internal var whichAdFirst = 0


    /**
     * These are static, so code outside this instance can reach the pager and the list. Each
     * initView replaces both, so they always refer to the newest instance's objects.
     */
    companion object {

        internal lateinit var viewPager: ViewPager2
        internal lateinit var getVideoList: ArrayList<ActionHelp>
    }

    lateinit var pagerAdapter: MyPagerAdapterFs

    /**
     * Created empty in initView and never filled in this class. getCurrentMedia reads it whenever
     * mAreSlideShowMediaVisible is false.
     */
    internal lateinit var getVideoListTEmp: ArrayList<ActionHelp>

    /**
     * The API service and the connection detector must exist before initView. With an empty seed
     * list, initView calls filter, and so getCategory, right away. The ad dialog is also set up
     * before any interstitial can be shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_full_video_j_fs)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        sharedPreferences = this.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        initView()
        setAdShowDialog()

        // The interstitial is preloaded only when a placement id exists and checkLastTimeShow
        // allows it. Otherwise interstitialAdFB stays null and showInterstitial does nothing.
        if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
            loadInterstitialFB()
        }
        showFinalBanner()
    }


    private fun initView() {
        mainLinear = findViewById(R.id.main_linear)
        viewPager = findViewById(R.id.view_pager)
        llNodata = findViewById(R.id.ll_nodata)
        nodata = findViewById(R.id.nodata)



        // displayad and whichAdFirst are read from the injected preferences here.
        displayad = prefenrencUtils.getdisplayAd()

        whichAdFirst = prefenrencUtils.getwhichAdFirst()

        getVideoList = ArrayList()
        getVideoListTEmp = ArrayList()

        // With isClk set, the pager is hidden, no adapter is built and nothing is fetched.
        // onResume checks the same extra so that it never touches the uninitialised pagerAdapter.
        if (intent.getBooleanExtra("isClk", false)) {
            viewPager.beGone()
        } else {
            viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps one page on each side of the visible one alive, so neighbouring videos are
            // ready when the user swipes.
            viewPager.offscreenPageLimit = 1
            viewPager.setClipToPadding(false)

            viewPager.setPageTransformer(SimpleTransformationFs())
            if (!isDestroyed) {
                viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                        // Past the last page: fetch the next page of videos
                        if (!isLoadingMore && !checkLoadstatus && ((viewPager.currentItem + 1) == -1 || (viewPager.currentItem + 1) > viewPager!!.adapter!!.itemCount - 1)){
                            // index is advanced before the call so that the request asks for the
                            // next page. If the device is offline, loadMore sets checkLoadstatus
                            // instead, and the onResume retry reuses this advanced index.
                            index += 1
                            loadMore(index)
                        }
                    }

                })
            }

            val uti = UtilsFs(activity)
            // The seeded items are handled with code 0. filter later sets the code to 3, on
            // another UtilsFs instance, before getCategory reads it for the request.
            uti.actionTypeCode = 0
            var arrayList = java.util.ArrayList<ActionHelp>()
            // posVideo is 1-based, and the pager is 0-based. For example, posVideo 3 opens page 2,
            // and a missing extra defaults to 1, which opens page 0.
            var pos = intent.getIntExtra("posVideo", 1) - 1
            if (intent.hasExtra("list")) {
                // The list is replaced only when the extra exists. Otherwise it stays empty, which
                // sends the code down the immediate-fetch branch below.
                arrayList = intent.getSerializableExtra("list") as java.util.ArrayList<ActionHelp>
            }
            if (arrayList.size > 0) {
                for (i in arrayList.indices) {
                    val mList = arrayList[i]
                    // Every fifth item after the first, at indices 5, 10, 15 and so on, is tagged
                    // nativeAd. No extra entry is inserted, so getVideoList ends up the same size
                    // as the seed list.
                    if (i != 0 && i % 5 == 0) {
                        mList.adType = "nativeAd"
                    } else {
                        mList.adType = "status"
                    }


                    getVideoList.add(mList)
                }
            }

            val supportFragmentManager: FragmentManager = getSupportFragmentManager()

            // The adapter receives the same getVideoList reference. Later appends appear once
            // notifyDataSetChanged is called on it.
            pagerAdapter = MyPagerAdapterFs(this,supportFragmentManager, getVideoList, intent.getIntExtra("whereFrom", 1),viewPager)
            // With nothing seeded, the fetch starts at once. Otherwise the seed is shown at pos
            // first, and page 1 is fetched 500 ms later and appended after the seeded items, since
            // nothing clears the list.
            if (getVideoList.isEmpty()) {
                viewPager.adapter = pagerAdapter
                filter(3)
            } else {
                viewPager.adapter = pagerAdapter
                viewPager.setCurrentItem(pos, false)
                pagerAdapter.notifyDataSetChanged()
                animHandler.postDelayed({ filter(3) }, 500)
            }

            val btnTryagain = findViewById<TextView>(R.id.btn_tryagain)
            // Restarts from page 1 with whatever action type code is currently stored.
            btnTryagain.setOnClickListener {
                setLanguage()
            }
        }
    }


    /**
     * Clamps mPos to the last index. For example, with 3 items and mPos 7, item 2 is returned. The
     * result is null when the list is empty or mPos is -1.
     */
    private fun getCurrentMedium(): ActionHelp? =
        if (getCurrentMedia().isEmpty() || mPos == -1) null else getCurrentMedia()[min(
            mPos,
            getCurrentMedia().size - 1
        )]

    private fun getCurrentMedia() = if (mAreSlideShowMediaVisible) getVideoList else getVideoListTEmp

    /**
     * Falls back to an empty path when there is no current medium.
     */
    private fun getCurrentPath(): String = getCurrentMedium()?.data ?: ""

    override fun videoEnded() = mIsSlideshowActive

    /**
     * Moves one item in the given direction. If the target falls outside the adapter on either
     * side, it calls loadMore for the next page instead of moving. For example, at item 0, moving
     * backwards gives -1 and triggers a load.
     */
    private fun goToNextMedium(forward: Boolean) {
        var newP = viewPager.currentItem
        if (forward) {
            newP++
        } else {
            newP--
        }
        if (newP == -1 || newP > viewPager!!.adapter!!.itemCount - 1) {
            index += 1
            loadMore(index)
        } else {
            viewPager.setCurrentItem(newP, false)
        }

    }

    /**
     * Only clears pending slideshow callbacks; nothing new is posted here.
     */
    private fun scheduleSwipe() {
        mSlideshowHandler.removeCallbacksAndMessages(null)
    }


    private fun swipeToNextMedium() {
        goToNextMedium(!mSlideshowMoveBackwards)
    }


    /**
     * ViewPager2 clamps the target into the adapter's range, so at either end these calls leave
     * the page where it is.
     */
    override fun goToPrevItem() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, false)
    }

    override fun goToNextItem() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, false)
    }

    /**
     * Stores the action type code used by the next request, then restarts paging from page 1.
     */
    fun filter(filterCode: Int) {
        val gat = UtilsFs(activity)
        gat.actionTypeCode = filterCode
        setLanguage()
    }

    fun setLanguage() {

        index = 1

        getCategory(index)

    }


    /**
     * Requests page indexx and appends the results to getVideoList. It switches between the pager
     * and the no-data view, and shows the server or generic message on errors. Without internet,
     * only the internet error text is shown and no request is made.
     */
    private fun getCategory(indexx: Int) {
        showProgressbar()
        pagerAdapter.notifyDataSetChanged()

        if (cd.isConnectingToInternet) {


            // tagId, categoryId and uploadedBy come from the intent and default to 0. pageSize is
            // fixed at 40, which matches the per-page index used for ad tagging below.
            val obj = JSONObject()
            try {
                obj.put("tagId", intent.getIntExtra("tagId", 0))
                obj.put("categoryId", intent.getIntExtra("categoryId", 0))
                obj.put("actionType", UtilsFs(activity).actionTypeCode)
                obj.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                obj.put("regId", UtilsFs(activity).regIdVdo)
                obj.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                obj.put("pageStart", indexx)
                obj.put("pageSize", 40)
                // org.json removes a key when it is given a null value, so groupId never appears
                // in the sent JSON.
                obj.put("groupId", null)
                obj.put("appId", resources.getString(R.string.app_id))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // The JSON text is encrypted with CryptoFs and sent as the raw body. The reply is
                // decrypted the same way in onResponse.
                val jsonData = CryptoFs.Encrypt(obj.toString(), activity)
                body = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }



            // Retrofit on Android delivers enqueue callbacks on the main thread, so the view
            // changes inside them run on the UI thread.
            call = mAPIService!!.filterInfo(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            val `object` = response.body()!!
                            val strData = `object`.toString()
                            var jObj: JSONObject? = null
                            try {

                                try {
                                    // A failed decrypt leaves jObj null. The `!!` that follows
                                    // then throws NullPointerException, which the catch below
                                    // handles.
                                    val jsonData = CryptoFs.Decrypt(strData, activity)
                                    jObj = JSONObject(jsonData)
                                } catch (e: Exception) {

                                }


                                // A reply whose status is false is treated like an empty result,
                                // and the no-data view is shown.
                                if (jObj!!.getBoolean("status")) {
                                    val jArray = jObj.getJSONArray("generalInformations")
                                    val strArr = java.util.ArrayList<ActionHelp>()
                                    run {
                                        var i = 0
                                        val len = jArray.length()
                                        while (i < len) {
                                            val mList = jArray.getJSONObject(i)

                                            val id = mList.getInt("id")
                                            val groupId = mList.getInt("groupId")
                                            val action = mList.getInt("actionType")
                                            val languageId = mList.getInt("languageId")
                                            val uploadedBy = mList.getInt("uploadedBy")
                                            val userName = mList.getString("userName")
                                            val userStatus = mList.getString("userStatus")
                                            val userImage = mList.getString("userImage")
                                            val data = mList.getString("data")
                                            val height = mList.getInt("height")
                                            val width = mList.getInt("width")
                                            val blurImage = mList.getString("blurImage")
                                            val videoThumb = mList.getString("thumb")
                                            val like = mList.getInt("like")
                                            val comment = mList.getInt("comment")
                                            val shares = mList.getInt("share")
                                            val status = mList.getBoolean("status")
                                            val commentb = mList.getBoolean("isComment")
                                            val isLikeb = mList.getBoolean("isLike")
                                            // A missing key makes getInt or getString throw, and
                                            // that ends the whole page at the catch below.
                                            // Items added before that point stay in the list.
                                            val caption = mList.getString("caption").trim()
                                            val isFollow = mList.getBoolean("isFollow")
                                            val mTagList = mList.getString("tags")

                                            // Tags come as "id,name;id,name;..."
                                            val list = java.util.ArrayList<Tags>()
                                            // Trailing empty pieces are dropped. For example,
                                            // "4,Love;9,Sad;" becomes two tags, (4, "Love") and
                                            // (9, "Sad"), and an empty string gives no tags. A
                                            // piece without a comma throws, which ends this page
                                            // at the catch below.
                                            val listFlag = mTagList.split(";".toRegex())
                                                .dropLastWhile({ it.isEmpty() })
                                                .toTypedArray()
                                            for (mPos in listFlag.indices) {
                                                val mCate = Tags()
                                                mCate.tagId =
                                                    Integer.parseInt(listFlag[mPos].split(",".toRegex())[0])
                                                mCate.tagName =
                                                    listFlag[mPos].split(",".toRegex())[1]
                                                list.add(mCate)
                                            }

                                            // The item is created as a status entry. Its adType is
                                            // set again from the index further down.
                                            val mList1 = ActionHelp("status")
                                            mList1.caption = caption
                                            mList1.id = id
                                            mList1.groupId = groupId
                                            mList1.action = action
                                            mList1.languageId = languageId
                                            mList1.uploadedBy = uploadedBy
                                            mList1.userName = userName
                                            mList1.userStatus = userStatus
                                            mList1.userImage = userImage
                                            mList1.height = height
                                            mList1.width = width
                                            mList1.blurImage = blurImage
                                            mList1.data = data
                                            // Falls back to data when dataWatermark is absent,
                                            // empty or the text "null". Android's getString
                                            // returns "null" for a JSON null value. For example,
                                            // {"data":"a.mp4","dataWatermark":""} yields "a.mp4".
                                            mList1.dataWatermark =
                                                (if (!mList.has("dataWatermark") || mList
                                                        .getString("dataWatermark") == null)
                                                    data
                                                else if (mList
                                                        .getString("dataWatermark")
                                                        .isEmpty() || mList
                                                        .getString("dataWatermark") == "null"
                                                ) data
                                                else mList.getString("dataWatermark")).toString()
                                            mList1.videoThumb = videoThumb
                                            mList1.like = like
                                            mList1.comment = comment
                                            mList1.share = shares
                                            mList1.status = status
                                            mList1.isLike = isLikeb
                                            mList1.isCommentb = commentb
                                            mList1.isFollow = isFollow
                                            mList1.tagList = list

                                            // i counts within this page only, so each page of 40
                                            // has 7 items tagged nativeAd, at indices 5 to 35,
                                            // whatever is already in the list.
                                            if (i != 0 && i % 5 == 0) {
                                                mList1.adType = "nativeAd"
                                            } else {
                                                mList1.adType = "status"
                                            }


                                            // Appended to the shared list, which nothing clears,
                                            // so results always land after the seeded or earlier
                                            // items.
                                            getVideoList.add(mList1)
                                            i++
                                        }
                                    }

                                    // The check looks at the whole list, not just this page.
                                    // Seeded items therefore keep the pager visible even when the
                                    // server returns nothing.
                                    if (getVideoList.isEmpty()) {
                                        viewPager.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                        hideprogressbar()
                                    } else {
                                        viewPager.visibility = View.VISIBLE
                                        llNodata!!.visibility = View.GONE
                                        pagerAdapter.notifyDataSetChanged()
                                        hideprogressbar()
                                    }
                                } else {
                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    hideprogressbar()
                                }
                            } catch (e: Exception) {
                                // hide progress dailog
                                hideprogressbar()

                            }

                        } else if (response.code() == 404) {
                            hideprogressbar()
                            viewPager.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.common_error)

                        } else {
                            // hide progress dailog
                            hideprogressbar()
                            try {
                                // If the error body is JSON, its "message" field is shown to the
                                // user. If it cannot be read or parsed, the generic error text is
                                // shown instead.
                                val mError = response.errorBody()!!.string()
                                try {
                                    val json = JSONObject(mError)
                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = json.getString("message")


                                } catch (e: JSONException) {

                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.common_error)

                                }

                            } catch (ex: JSONException) {
                                viewPager.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.common_error)
                            } catch (ex: Exception) {
                                viewPager.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.common_error)
                            }


                        }
                    }
                }

                // Also runs when onStop cancels the call, because Retrofit reports a cancellation
                // as a failure, so the error view is set then too.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    // hide progress dailog
                    hideprogressbar()
                    viewPager.visibility = View.GONE
                    llNodata!!.visibility = View.VISIBLE
                    nodata!!.text = getString(R.string.common_error)

                }
            })
        } else {
            // hide progress dailog
            hideprogressbar()
            viewPager.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }

    /**
     * Fetches page indexx and appends it without touching the error views. Offline, it only sets
     * checkLoadstatus so the connectivity watcher in onResume can call it again later.
     */
    private fun loadMore(indexx: Int) {


        if (cd.isConnectingToInternet) {
            // Cleared at the start of an online attempt, so the onResume watcher stops retrying
            // once a request has gone out.
            checkLoadstatus = false

            val obj = JSONObject()
            try {
                obj.put("tagId", intent.getIntExtra("tagId", 0))
                obj.put("categoryId", intent.getIntExtra("categoryId", 0))
                obj.put("actionType", UtilsFs(activity).actionTypeCode)
                obj.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                obj.put("regId", UtilsFs(activity).regIdVdo)
                obj.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                obj.put("pageStart", indexx)
                obj.put("pageSize", 40)
                obj.put("groupId", null)
                obj.put("appId", resources.getString(R.string.app_id))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Log.e("Ahi to nathi avtu ne", "-<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            var body: RequestBody? = null
            try {
                val jsonData = CryptoFs.Encrypt(obj.toString(), activity)
                body = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }

            call = mAPIService!!.filterInfo(body)
            // Set before enqueue so that scroll callbacks arriving while the request is pending do
            // not start a duplicate.
            isLoadingMore = true
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    // Cleared first, whatever the outcome. Non-200 replies are then ignored
                    // without any message.
                    isLoadingMore = false
                    if (response.code() == 200) {
                        val `object` = response.body()!!
                        val strData = `object`.toString()
                        var jObj: JSONObject? = null
                        try {
                            try {
                                val jsonData = CryptoFs.Decrypt(strData, activity)
                                jObj = JSONObject(jsonData)
                            } catch (e: Exception) {
                            }
                            if (jObj!!.getBoolean("status")) {
                                val jArray = jObj.getJSONArray("generalInformations")
                                // Only non-empty pages count toward the interstitial. When all
                                // three gates pass, showInterstitial runs before this page's items
                                // are appended.
                                if (jArray.length() > 0) {
                                    adShowUp += 1
                                    Log.e("adShowUp->>>>>>>", adShowUp.toString())
                                    if (UtilsFs(activity).fbadIdLoadMore() != null && adShowUp > UtilsFs(
                                            activity
                                        ).interstitialAdShowUpCount() && UtilsFs(activity).checkLastTimeShow()
                                    ) {
                                        Log.e("PPPPPPPPPP", "☻♥?♣♠☺☻•◘☻♥?♣♠☺☻•◘○☻♥?♣♠☺☻•◘○○")
                                        showInterstitial()
                                    }


                                    val strArr = java.util.ArrayList<ActionHelp>()
                                    run {
                                        var i = 0
                                        val len = jArray.length()
                                        while (i < len) {
                                            val mList = jArray.getJSONObject(i)

                                            val id = mList.getInt("id")
                                            val groupId = mList.getInt("groupId")
                                            val action = mList.getInt("actionType")
                                            val languageId = mList.getInt("languageId")
                                            val uploadedBy = mList.getInt("uploadedBy")
                                            val userName = mList.getString("userName")
                                            val userStatus = mList.getString("userStatus")
                                            val userImage = mList.getString("userImage")
                                            val data = mList.getString("data")
                                            val height = mList.getInt("height")
                                            val width = mList.getInt("width")
                                            val blurImage = mList.getString("blurImage")
                                            val videoThumb = mList.getString("thumb")
                                            val like = mList.getInt("like")
                                            val comment = mList.getInt("comment")
                                            val shares = mList.getInt("share")
                                            val status = mList.getBoolean("status")
                                            val commentb = mList.getBoolean("isComment")
                                            val isLikeb = mList.getBoolean("isLike")
                                            val caption = mList.getString("caption").trim()
                                            val isFollow = mList.getBoolean("isFollow")
                                            val mTagList = mList.getString("tags")

                                            // Tags come as "id,name;id,name;..."
                                            val list = java.util.ArrayList<Tags>()
                                            val listFlag = mTagList.split(";".toRegex())
                                                .dropLastWhile({ it.isEmpty() })
                                                .toTypedArray()
                                            for (mPos in listFlag.indices) {
                                                val mCate = Tags()
                                                mCate.tagId =
                                                    Integer.parseInt(listFlag[mPos].split(",".toRegex())[0])
                                                mCate.tagName =
                                                    listFlag[mPos].split(",".toRegex())[1]
                                                list.add(mCate)
                                            }

                                            val mList1 = ActionHelp("status")
                                            mList1.caption = caption
                                            mList1.id = id
                                            mList1.groupId = groupId
                                            mList1.action = action
                                            mList1.languageId = languageId
                                            mList1.uploadedBy = uploadedBy
                                            mList1.userName = userName
                                            mList1.userStatus = userStatus
                                            mList1.userImage = userImage
                                            mList1.height = height
                                            mList1.width = width
                                            mList1.blurImage = blurImage
                                            mList1.data = data
                                            mList1.dataWatermark =
                                                (if (!mList.has("dataWatermark") || mList
                                                        .getString("dataWatermark") == null
                                                ) data
                                                else if (mList.getString("dataWatermark")
                                                        .isEmpty() || mList.getString("dataWatermark") == "null"
                                                ) data
                                                else mList.getString("dataWatermark")).toString()
                                            mList1.videoThumb = videoThumb
                                            mList1.like = like
                                            mList1.comment = comment
                                            mList1.share = shares
                                            mList1.status = status
                                            mList1.isLike = isLikeb
                                            mList1.isCommentb = commentb
                                            mList1.isFollow = isFollow
                                            mList1.tagList = list

                                            if (i != 0 && i % 5 == 0) {
                                                mList1.adType = "nativeAd"
                                            } else {
                                                mList1.adType = "status"
                                            }

                                            getVideoList.add(mList1)
                                            i++
                                        }
                                    }
                                }
                                // Runs whenever status is true, even for an empty page. When
                                // status is false, nothing is refreshed.
                                pagerAdapter.notifyDataSetChanged()

                            }
                        } catch (e: Exception) {

                        }
                    }
                }

                // Only the in-flight flag is cleared; checkLoadstatus is not set, so nothing
                // retries automatically. The next scroll past the end increments index again and
                // asks for the page after this one.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    isLoadingMore = false
                }
            })
        } else {
            checkLoadstatus = true
        }
    }

    /**
     * Cancels the banner countdown, so its impression is not counted. It resets the interstitial
     * counter and destroys the loaded interstitial. The last request is cancelled if it was
     * enqueued, since enqueue marks a call as executed.
     */
    public override fun onStop() {
        stopProgress()
        adShowUp = 0
        if (interstitialAdFB != null) {
            interstitialAdFB!!.destroy()
        }
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }

    /**
     * Repeats the counter reset, timer stop and interstitial destroy, for the case where onDestroy
     * follows without the state from onStop.
     */
    override fun onDestroy() {
        adShowUp = 0
        stopProgress()
        if (interstitialAdFB != null) {
            interstitialAdFB!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * Refreshes the adapter after returning to the screen. Each resume starts a new connectivity
     * subscription, which onPause disposes, so only one is active at a time.
     */
    override fun onResume() {
        super.onResume()
        if (!intent.getBooleanExtra("isClk", false)) {
            pagerAdapter.notifyDataSetChanged()

            // Retry a pending page load once the connection comes back
            internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isConnected ->
                    if (checkLoadstatus) {
                        // ReactiveNetwork emits the current state and every later change. The
                        // emitted value is not checked here. loadMore tests connectivity itself
                        // and sets checkLoadstatus again if the device is still offline.
                        loadMore(index)
                    }
                })
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the connectivity subscription while the screen is not in the foreground, so no page
        // load starts in the background.
        safelyDispose(internetDisposable)
    }


    override fun fragmentClicked() {

    }


    /**
     * When the activity was opened with the backRedirect action, back goes to MainAct_JFs with no
     * transition. The action is cleared first so that a second press does not redirect again. Any
     * other action just closes the screen.
     */
    public override fun onBackPressed() {
        val action = intent.action
        if (action != null && action == "backRedirect") {
            intent.action = null
            startActivity(Intent(this, MainAct_JFs::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Does nothing for a null or already disposed subscription, so onPause is harmless when
     * onResume never subscribed.
     */
    private fun safelyDispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button behaves exactly like the back button.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    //FB INTER
    internal fun loadInterstitialFB() {
        Log.e("loadInterstitialFB", "yes")
        // Instantiate an InterstitialAd object.
        interstitialAdFB =
            InterstitialAd(activity, UtilsFs(activity).fbadIdLoadMore())

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
        interstitialAdFB!!.loadAd(interstitialAdFB!!.buildLoadAdConfig()
            .withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {

                }

                // Closes the ad dialog, restarts the page counter from 0, and preloads the next
                // interstitial if the gates still allow it.
                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e("DIsmiss", "yes")
                    dismisAdDialog()
                    adShowUp = 0
                    if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
                        loadInterstitialFB()
                    }
                }

                override fun onError(ad: Ad, adError: AdError) {
                    // Interstitial ad failed to load
                    dismisAdDialog()
                    // load new ads
                    appFailed += 1
                    // Only the first two errors trigger a reload, because appFailed is never reset
                    // here.
                    if (appFailed <= 2) {
                        if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
                            loadInterstitialFB()
                        }
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked - set last time clicked
                    val uti = UtilsFs(activity)
                    uti.setLastTimef()
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged
                }
            }).build())
    }

    /**
     * Shows the ad dialog, then after 500 ms closes it. The interstitial is displayed only if it
     * has loaded and checkLastTimeShow still allows it. setLastTimeShow is recorded before
     * showing, so it gates the next attempt.
     */
    fun showInterstitial() {
        this.showAdDailog()
        Handler().postDelayed({
            this@FullVideoAct_JFs.dismisAdDialog()

            if (interstitialAdFB != null) {
                if (interstitialAdFB!!.isAdLoaded && UtilsFs(activity).checkLastTimeShow()) {
                    UtilsFs(activity).setLastTimeShow()
                    interstitialAdFB!!.show()
                }
            }


        }, 500)


    }

    //Dialog Show
    fun setAdShowDialog() {
        // The dialog has no title bar, a transparent background, and ignores outside touches, so
        // it stays up until the code cancels it.
        adShowDiloag = AdShowingDialogFs(activity, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showAdDailog() {
        // Skipped once the activity is finishing, so no dialog is attached to a window that is
        // going away.
        if (!isFinishing && adShowDiloag != null) {
            adShowDiloag.show()
        }
    }

    fun dismisAdDialog() {
        if (!isFinishing && adShowDiloag != null) {
            // Cancels only when the dialog is showing, so calling this after an error that follows
            // no dialog is harmless.
            if (adShowDiloag.isShowing) {
                adShowDiloag.cancel()
            }
        }
    }

    /**
     * Loads the banner into adView using the banner id saved in HoyMyPreferenceManagerFs. When the
     * banner reports success, theIMP starts the impression countdown.
     */
    fun showFinalBanner() {
        if (admobObjE != null) {
            val helper = object : HoyadmobCloseEventFs {
                override fun setSuccess() {
                    theIMP()
                }

                override fun setAdmobCloseEvent() {}
            }
            admobObjE!!.showBannerAd(
                this,
                helper,
                HoyMyPreferenceManagerFs(this).gBannerID,
                findViewById(R.id.adView),
                findViewById(R.id.Image_overlayadview)
            )
        }
    }

    /**
     * Shows the circular progress only when both the app id and the banner id are non-empty, then
     * counts down tAll seconds. For example, with 10, the timer runs for 10000 ms, the ring and
     * its text drop one step each second, and on finish the ring hides and one count is recorded
     * for this package.
     */
    fun theIMP() {
        val pref = HoyMyPreferenceManagerFs(this)


        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(
            (pref.apppId?.isNotEmpty() ?: false) && (pref.gBannerID?.isNotEmpty()
                ?: false)
        )

        if (!pref.apppId.isNullOrEmpty() && !pref.gBannerID.isNullOrEmpty()) {

            // The work is posted back with runOnUiThread because a CountDownTimer needs a Looper
            // thread, and the progress views must be touched on the main thread.
            GlobalScope.launch {
                runOnUiThread {


                    val TIME_OUT: Long = pref.tAll.toLong()


                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue =
                        TIME_OUT.toFloat()
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress = 0F
                    // Count down the banner impression time, one tick per second
                    mCountDownTimer = object : CountDownTimer(TIME_OUT * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {

                            // Whole seconds left, rounded down. For example, 7400 ms left shows 7.
                            val mUpdatedTime = (millisUntilFinished / 1000)
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress =
                                mUpdatedTime.toFloat()
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).text =
                                Math.round(mUpdatedTime.toDouble()).toString()
                        }


                        override fun onFinish() {

                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue =
                                TIME_OUT.toFloat()

                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()

                            // Runs only when the full countdown completes. stopProgress, called
                            // from onStop and onDestroy, cancels the timer first, and a cancelled
                            // timer never reaches onFinish.
                            HoyImpHelper(this@FullVideoAct_JFs).addCountt(packageName, 1)
                        }
                    }
                    mCountDownTimer!!.start()
                }
            }


        }
    }

    /**
     * Cancels any running countdown and hides the ring. Nothing happens when the banner never
     * reported success, because the timer is still null then.
     */
    public fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer?.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }



    fun showProgressbar() {

    }

    fun hideprogressbar() {

    }

    override fun launchViewVideoIntent(path: String) {}
}
