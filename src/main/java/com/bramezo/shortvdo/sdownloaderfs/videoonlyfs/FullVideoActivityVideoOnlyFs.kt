/*
 * Shows a full-screen, vertically swiped pager of videos. It starts from a list passed in the
 * launching intent and then appends pages of 40 items fetched from the server. onCreate builds the
 * pager in initView, and filter(3) then restarts paging through setLanguage and getCategory.
 * Reaching the last page calls loadMore with the next page number. Both requests send an encrypted
 * JSON body, decrypt the reply, and append Video items to getVideoList, the list handed to the
 * pager adapter. index, isLoadingMore and checkLoadstatus coordinate paging, and an offline load
 * is retried by the connectivity subscription made in onResume. Alongside this the activity
 * preloads a Facebook interstitial that it shows after enough pages, plus a banner whose success
 * starts a countdown.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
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
import com.bramezo.shortvdo.sdownloaderfs.model.VideoOnly
import com.bramezo.shortvdo.sdownloaderfs.model.VideoOnly.Video
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.ViewPagerFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.transformersfs.SimpleTransformationFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.orhanobut.logger.Logger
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

@AndroidEntryPoint
class FullVideoActivityVideoOnlyFs : Hilt_FullVideoActivityVideoOnlyFs(), ViewPagerFragmentFs.FragmentListener {
    /**
     * Counts interstitial load errors and is never reset. onError reloads only while this is at
     * most 2, so the first two errors each trigger a reload and later errors do not.
     */
    private var appFailed = 0

    /**
     * Both values are read from prefenrencUtils in initView.
     */
    internal var displayad = 0
    internal var whichAdFirst = 0
    /**
     * Counts non-empty pages returned to loadMore since the last reset. loadMore shows the
     * interstitial once this exceeds interstitialAdShowUpCount(): with a count of 2, the third
     * non-empty page triggers it. The dismiss callback, onStop and onDestroy reset it to 0.
     */
    internal var adShowUp = 0
    /**
     * Created by setAdShowDialog in onCreate. showInterstitial keeps it on screen for 500 ms
     * before the interstitial itself.
     */
    lateinit var adShowDiloag: AdShowingDialogFs
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME
    /**
     * The connectivity subscription made in onResume; onPause disposes it.
     */
    private var internetDisposable: Disposable? = null
    private var mainLinear: RelativeLayout? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    internal var activity: AppCompatActivity? = null
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Created by theIMP after the banner loads, and cancelled by stopProgress from onStop and
     * onDestroy.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Set when loadMore found no connection and cleared when loadMore next runs online. While set,
     * onPageScrolled requests nothing, and each connectivity emission retries loadMore(index) with
     * the same page number.
     */
    private var checkLoadstatus = false
    /**
     * True from enqueue until loadMore's response or failure callback. onPageScrolled checks it,
     * so scrolling cannot start a second page request while one is pending.
     */
    private var isLoadingMore = false
    private var interstitialAdFB: InterstitialAd? = null

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    lateinit var pagerAdapter: MyPagerAdapterVideoOnlyFs

    /**
     * Delays the first filter(3) by 500 ms when the pager opens on a seeded list.
     */
    private val animHandler = Handler()
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    /**
     * Page number for the next request. setLanguage resets it to 1, onPageScrolled increments it
     * before each loadMore, and goToNextMedium pre-increments it.
     */
    internal var index = 1
    /**
     * Holds the most recently enqueued request from either getCategory or loadMore, each
     * overwriting it. onStop cancels it.
     */
    internal var call: Call<String>? = null

    private var mIsSlideshowActive = false
    private var mSlideshowMoveBackwards = false
    private var mAreSlideShowMediaVisible = false
    private var mSlideshowHandler = Handler()
    /**
     * Index into getVideoList used by currentMedium; -1 means no current item.
     */
    private var mPos = -1
    private var mAPIService: ApiInterface? = null

    /**
     * Starts empty in initView. currentMedia returns it whenever mAreSlideShowMediaVisible is
     * false.
     */
    lateinit internal var getVideoListTEmp: ArrayList<VideoOnly.Video>

    /**
     * Returns null for an empty list or mPos of -1. Otherwise it clamps mPos to the last index:
     * mPos 7 with 5 items returns item 4.
     */
    private val currentMedium: Video?
        get() {
            Logger.e("hi-->$mPos")
            return if (getVideoList!!.isEmpty() || mPos == -1) {
                Logger.e("null")
                null
            } else {
                Logger.e("ama ayo")
                getVideoList!![min(mPos, getVideoList!!.size - 1)]
            }
        }
    private val currentMedia: ArrayList<Video>
        get() = if (mAreSlideShowMediaVisible)
        getVideoList
    else
        getVideoListTEmp

    /**
     * Empty string when there is no current item.
     */
    private val currentPath: String
        get() {
            val medium = currentMedium
            return medium?.videoUrl ?: ""
        }

    /**
     * Tells the calling fragment whether the slideshow is running; it returns only
     * mIsSlideshowActive.
     */
    override fun videoEnded(): Boolean {

        if (mIsSlideshowActive) {
            return true
        }

        return false
    }

    /**
     * Moves one page without animation when the target lies in range. A target past the last item
     * falls through to loadMore(++index): forward from item 39 of 40 gives 40, which is above 39,
     * so the next page is requested. Moving back from item 0 gives -1, which also reaches
     * loadMore.
     */
    private fun goToNextMedium(forward: Boolean) {
        val position = viewPager.currentItem + if (forward) 1 else -1

        val i = position
        if(i != -1) {
            if (i <= viewPager.adapter!!.itemCount - 1) {
                viewPager.setCurrentItem(position, false)
                return
            }

        }
        loadMore(++index)
    }

    /**
     * Only clears callbacks pending on mSlideshowHandler; it posts nothing new.
     */
    private fun scheduleSwipe() {
        mSlideshowHandler.removeCallbacksAndMessages(null)
    }

    private fun swipeToNextMedium() {
        goToNextMedium(!mSlideshowMoveBackwards)
    }

    /**
     * Jumps without animation and does no bounds check. ViewPager2 clamps the requested item to
     * the adapter's range, so this is a no-op on the first item.
     */
    override fun goToPrevItem() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, false)
    }

    /**
     * Same as goToPrevItem but one page forward; on the last item the clamp keeps the pager where
     * it is.
     */
    override fun goToNextItem() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, false)
    }

    /**
     * activity must be assigned before ApiUtils, ConnectionDetectorFs and setAdShowDialog run,
     * because they receive it and the dialog dereferences it with !!. Hilt injects prefenrencUtils
     * during super.onCreate, before initView reads it. The interstitial is preloaded only when an
     * ad id exists and checkLastTimeShow allows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_full_video_j_fs)
        activity = this
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        this.sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)
        setAdShowDialog()

        initView()
        if (UtilsFs(activity).fbadIdLoadMore() != null) {
            if (UtilsFs(activity).checkLastTimeShow()) {
                loadInterstitialFB()
            }
        }

        showFinalBanner()
    }

    private fun initView() {
        mainLinear = findViewById(R.id.main_linear)
        viewPager = findViewById(R.id.view_pager)
        llNodata = findViewById(R.id.ll_nodata)
        nodata = findViewById(R.id.nodata)

        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()

        getVideoList = ArrayList()
        getVideoListTEmp = ArrayList()

        // Vertical paging with one offscreen page on each side, so the next video's fragment is
        // created before the user swipes to it.
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.offscreenPageLimit = 1
        viewPager.setClipToPadding(false)
        viewPager.setPageTransformer(SimpleTransformationFs())

        if (!isDestroyed) {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }

                // This runs on every scroll frame, not once per page. It returns early unless the
                // page after the current one lies past the adapter's last item. On the last page
                // it bumps index and requests the following page, unless a load is pending or
                // nothing is loaded yet.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // No request while one is pending, while waiting for connectivity, or before
                    // anything is loaded.
                    if (isLoadingMore || checkLoadstatus || viewPager.adapter!!.itemCount == 0) return
                    // load the next page once the last item is reached
                    val i = viewPager.currentItem + 1
                    if(i != -1) {
                        if (i <= viewPager.adapter!!.itemCount - 1) {
                            return
                        }

                    }
                    index++
                    loadMore(index)
                }

            })
        }

        // Clears the action code; filter(3) below sets it to 3 before the first fetch.
        UtilsFs(activity).actionTypeCode = 0
        var getVideoListTemp:    ArrayList<Video> = ArrayList()
        // Start position in the seeded list; defaults to 1 when the extra is absent.
        val pos = intent.getIntExtra("posVideo", 1)

        if (intent.hasExtra("list")) {
            // A missing "list" extra leaves the empty list, and the pager then waits for
            // getCategory.
            getVideoListTemp = intent.getSerializableExtra("list") as ArrayList<Video>
        }
        if (getVideoListTemp.size > 0) {
                for (i in getVideoListTemp.indices) {
                    val tempMain = getVideoListTemp[i]
                    // every fifth item after the first is shown as a native ad slot
                    if ((i != 0) && (i % 5 == 0)) {
                        tempMain.adType = "nativeAd"
                    } else {
                        tempMain.adType = "video"
                    }
                    // Each Video from the extra has its adType set in place and is appended in
                    // order, so intent positions such as pos still match pager positions. Items 5,
                    // 10, 15 and so on become nativeAd.
                    getVideoList!!.add(tempMain)
                }


        }
        val manager = supportFragmentManager
        // The adapter is given the same getVideoList instance that getCategory and loadMore later
        // append to, plus the "whereFrom" extra (default 1) and the pager.
        pagerAdapter = MyPagerAdapterVideoOnlyFs(this, manager, getVideoList, intent.getIntExtra("whereFrom", 1), viewPager)

        // With nothing seeded, page 1 is fetched at once. Otherwise the pager first jumps to pos
        // and the fetch follows 500 ms later. Fetched items are appended after the seeded ones.
        if (getVideoList!!.isEmpty()) {
            viewPager.adapter = pagerAdapter
            filter(3)
        } else {

            viewPager.adapter = pagerAdapter
            viewPager.setCurrentItem(pos, false)
            pagerAdapter!!.notifyDataSetChanged()
            animHandler.postDelayed({
                filter(3)
            }, 500)
        }

        // Retry restarts from page 1 and keeps whatever actionTypeCode is currently stored.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener { setLanguage() }

    }
    /**
     * Stores the code through UtilsFs before restarting paging, so the request built afterwards
     * runs with it in place.
     */
    fun filter(filterCode: Int) {
        UtilsFs(activity).actionTypeCode = filterCode
        setLanguage()
    }

    /**
     * Resets paging to page 1. Items already in getVideoList stay, and the new page is appended
     * after them.
     */
    fun setLanguage() {
        index = 1
        getCategory(1)
    }

    /**
     * First-page request. Offline, it shows internet_error without calling the server. Online, it
     * posts the encrypted body and, on the main thread where Retrofit's Android callbacks run,
     * either appends items and shows the pager or shows the no-data panel with a message.
     */
    private fun getCategory(indexx: Int) {
        showProgressbar()
        pagerAdapter.notifyDataSetChanged()
        if (cd.isConnectingToInternet) {
            val jsonRequest = JSONObject()
            try {
                // tagId defaults to 0 when the intent lacks it. pageStart is the requested page
                // and pageSize is fixed at 40.
                jsonRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jsonRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jsonRequest.put("regId", UtilsFs(activity).regIdVdo)
                jsonRequest.put("isTrending", true)
                jsonRequest.put("pageStart", indexx)
                jsonRequest.put("pageSize", 40)


            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Stays null if encryption throws, and getVideo is then called with that null body.
            var body :RequestBody?=null
            try {
                body = CryptoFs.Encrypt(jsonRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }catch (e: Exception){
                e.printStackTrace()
            }

            call = mAPIService!!.getVideo(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The response handling below runs only when activity is non-null.
                    if (activity!=null){
                    when {
                        response.code() == 200 -> {
                            val jsonString = response.body()!!.toString()
                            try {
                                var jsonResponse:JSONObject? = null
                                try {
                                    // A failed decrypt leaves jsonResponse null, which is then
                                    // treated as no data.
                                    val decrypt = CryptoFs.Decrypt(jsonString,activity)
                                    jsonResponse = JSONObject(decrypt)
                                }catch (e: Exception){}
                                val getVideoListTemp = ArrayList<Video>()
                                // A false status or an unreadable reply counts as no data, the same as an empty list.
                                if (jsonResponse != null && jsonResponse.getBoolean("status")) {
                                    val videoArray = jsonResponse.getJSONArray("videos")
                                    var i = 0
                                    val len = videoArray.length()
                                    while (i < len) {
                                        val jsonObject = videoArray.getJSONObject(i)
                                        val id = jsonObject.getInt("id")
                                        val videoUrl = jsonObject.getString("videoUrl")
                                        val thumbUrl = jsonObject.getString("thumbUrl")
                                        val likes = jsonObject.getInt("likes")
                                        val comments = jsonObject.getInt("comments")
                                        val isComment = jsonObject.getBoolean("isComment")
                                        val isLike = jsonObject.getBoolean("isLike")
                                        val caption = jsonObject.getString("caption").trim()
                                        val uploadedBy = jsonObject.getInt("uploadedBy")
                                        val userName = jsonObject.getString("userName")
                                        val userImage = jsonObject.getString("userImage")
                                        val height = jsonObject.getInt("height")
                                        val width = jsonObject.getInt("width")
                                        val blurImage = jsonObject.getString("blurImage")
                                        val video = Video("video")
                                        video.caption = caption
                                        video.id = id
                                        video.videoUrl = videoUrl
                                        // Uses the watermark URL only when the key exists and its
                                        // value is non-empty and not the text "null"; otherwise it
                                        // falls back to videoUrl. The has() check runs first, so
                                        // getString is never reached for a missing key.
                                        video.videoUrlWaterMark = if (!jsonObject.has("videoUrlWaterMark") || jsonObject.getString("videoUrlWaterMark") == null || jsonObject.getString("videoUrlWaterMark").isEmpty() || jsonObject.getString("videoUrlWaterMark") == "null") videoUrl else jsonObject.getString("videoUrlWaterMark")
                                        video.height = height
                                        video.width = width
                                        video.blurImage = blurImage
                                        video.thumbUrl = thumbUrl
                                        video.likes = likes
                                        video.comments = comments
                                        video.isLike = isLike
                                        video.isComment = isComment
                                        video.uploadedBy = uploadedBy
                                        video.userName = userName
                                        video.userImage = userImage
                                        // every fifth item after the first is shown as a native ad slot
                                        if ((i != 0) && (i % 5 == 0)) {
                                            video.adType = "nativeAd"
                                        } else {
                                            video.adType = "video"
                                        }
                                        getVideoList!!.add(video)

                                        i++
                                    }
                                    // Item count alone decides the view, and seeded items count
                                    // too: a seeded list with an empty reply still shows the
                                    // pager.
                                    if (!getVideoList!!.isEmpty()) {
                                        viewPager.visibility = View.VISIBLE
                                        llNodata!!.visibility = View.GONE
                                        pagerAdapter.notifyDataSetChanged()
                                        hideprogressbar()
                                    } else {
                                        viewPager.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                        hideprogressbar()
                                    }
                                } else {
                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    hideprogressbar()
                                }
                            } catch (e: JSONException) {
                                hideprogressbar()
                            }
                        }
                        // A 404 shows the common error text in the no-data panel.
                        response.code() == 404 -> {
                            hideprogressbar()
                            viewPager.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.common_error)
                        }
                        else -> {
                            hideprogressbar()
                            try {
                                val jsonResponse = JSONObject(response.errorBody()!!.string())
                                viewPager.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = jsonResponse.getString("message")
                            } catch (e: JSONException) {
                                viewPager.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.common_error)
                            } catch (e: Exception) {
                                viewPager.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.common_error)
                            }
                        }
                    }
                }}

                // A network failure or a cancelled call shows the common error panel.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbar()
                    viewPager.visibility = View.GONE
                    llNodata!!.visibility = View.VISIBLE
                    nodata!!.text = getString(R.string.common_error)
                }
            })
        } else {
            hideprogressbar()
            viewPager.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }

    /**
     * Appends one more page to getVideoList. Offline, it only sets checkLoadstatus so the
     * connectivity observer can retry with the same indexx. Responses other than 200,
     * undecryptable replies and a false status leave the list and views unchanged.
     */
    private fun loadMore(indexx: Int) {
        if (cd.isConnectingToInternet) {
            checkLoadstatus = false
            val jsonRequest = JSONObject()
            try {
                jsonRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jsonRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jsonRequest.put("regId", UtilsFs(activity).regIdVdo)
                jsonRequest.put("isTrending", true)
                jsonRequest.put("pageStart", indexx)
                jsonRequest.put("pageSize", 40)


            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Log.e("Ahi to nathi avtu ne", "-<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")

            // Stays null if encryption throws; the request is still sent with it.
            var body: RequestBody? = null
            try {
                body = CryptoFs.Encrypt(jsonRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }catch (e: Exception){}

            // Set before enqueue so onPageScrolled sees the pending load immediately.
            isLoadingMore = true
            call = mAPIService!!.getVideo(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Cleared on any response, before the code is checked.
                    isLoadingMore = false
                    when {
                        response.code() == 200 -> {
                            val jsonString = response.body()!!.toString()
                            try {
                                var jsonResponse:JSONObject? = null
                                try {
                                    jsonResponse = JSONObject(CryptoFs.Decrypt(jsonString, activity))
                                }catch (e: Exception){}
                                if (jsonResponse != null && jsonResponse.getBoolean("status")) {
                                    val videoArray = jsonResponse.getJSONArray("videos")
                                    // An empty page adds no items and does not advance adShowUp.
                                    if (videoArray.length() > 0) {
                                        adShowUp = adShowUp + 1
                                        Log.e("adShowUp->>>>>>>", adShowUp.toString())
                                        if (UtilsFs(activity).fbadIdLoadMore() != null) {
                                            // Both conditions must hold: the page count has passed
                                            // the threshold and UtilsFs reports enough time since
                                            // the last show. A page that fails the time check
                                            // still leaves adShowUp raised for the next page.
                                            if (adShowUp > UtilsFs(activity).interstitialAdShowUpCount() && UtilsFs(activity).checkLastTimeShow()) {
                                                Log.e("PPPPPPPPPP", "☻♥?♣♠☺☻•◘☻♥?♣♠☺☻•◘○☻♥?♣♠☺☻•◘○○")
                                                showInterstitial()
                                            }
                                        }
                                        val getVideoListTemp = ArrayList<Video>()

                                        for (i in 0 until videoArray.length()) {
                                            val jsonObject = videoArray.getJSONObject(i)

                                            val id = jsonObject.getInt("id")
                                            val videoUrl = jsonObject.getString("videoUrl")
                                            val thumbUrl = jsonObject.getString("thumbUrl")
                                            val likes = jsonObject.getInt("likes")
                                            val comments = jsonObject.getInt("comments")
                                            val isComment = jsonObject.getBoolean("isComment")
                                            val isLike = jsonObject.getBoolean("isLike")
                                            val caption = jsonObject.getString("caption").trim()
                                            val uploadedBy = jsonObject.getInt("uploadedBy")
                                            val userName = jsonObject.getString("userName")
                                            val userImage = jsonObject.getString("userImage")
                                            val height = jsonObject.getInt("height")
                                            val width = jsonObject.getInt("width")
                                            val blurImage = jsonObject.getString("blurImage")

                                            val video = Video("video")
                                            video.caption = caption
                                            video.id = id
                                            video.videoUrl = videoUrl
                                            video.videoUrlWaterMark = if (!jsonObject.has("videoUrlWaterMark") || jsonObject.getString("videoUrlWaterMark") == null || jsonObject.getString("videoUrlWaterMark").isEmpty() || jsonObject.getString("videoUrlWaterMark") == "null") videoUrl else jsonObject.getString("videoUrlWaterMark")
                                            video.height = height
                                            video.width = width
                                            video.blurImage = blurImage
                                            video.thumbUrl = thumbUrl
                                            video.likes = likes
                                            video.comments = comments
                                            video.isLike = isLike
                                            video.isComment = isComment
                                            video.uploadedBy = uploadedBy
                                            video.userName = userName
                                            video.userImage = userImage
                                            // every fifth item of the page after the first is shown as a native ad slot
                                            if ((i != 0) && (i % 5 == 0)) {
                                                video.adType = "nativeAd"
                                            } else {
                                                video.adType = "video"
                                            }


                                            getVideoList!!.add(video)
                                        }
                                    }
                                    // Refreshes the whole adapter whenever status is true, even
                                    // when the page was empty.
                                    pagerAdapter.notifyDataSetChanged()
                                }
                            } catch (e: JSONException) {}
                        }

                    }
                }

                // Only clears the pending flag; a later scroll onto the last page asks again with
                // the next index.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    isLoadingMore = false
                }
            })
        } else {
            // Leaves index as it is, so the retry in onResume requests the same page.
            checkLoadstatus = true
        }
    }




    /**
     * Resets the page count, destroys the interstitial, stops the countdown and cancels the last
     * request. A cancelled getCategory call then runs onFailure, which shows the error panel.
     */
    override fun onStop() {
        adShowUp = 0
        if (interstitialAdFB != null) {
            interstitialAdFB!!.destroy()
        }
        stopProgress()
        super.onStop()
        if (call != null) {
            // isExecuted is true once the call has been enqueued, so only sent requests are
            // cancelled.
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }

    override fun onDestroy() {
        adShowUp = 0
        if (interstitialAdFB != null) {
            interstitialAdFB!!.destroy()
        }
        stopProgress()
        super.onDestroy()

    }


    override fun fragmentClicked() {
    }

    override fun launchViewVideoIntent(path: String) {

    }

    /**
     * Refreshes the adapter on return and subscribes to connectivity changes. Every emission,
     * whatever its connected value, retries loadMore(index) while checkLoadstatus is set. An
     * online retry clears the flag, so it repeats only while still offline.
     */
    override fun onResume() {
        super.onResume()
        pagerAdapter.notifyDataSetChanged()


        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connected: Boolean? ->
                if (checkLoadstatus) {
                    loadMore(index)
                }
            }
    }

    /**
     * Disposing here keeps paused activities from retrying loads.
     */
    override fun onPause() {
        super.onPause()
        safelyDispose(internetDisposable)
    }

    /**
     * With the "backRedirect" action, back opens VideoOnlyActivityFs without a transition before
     * finishing. The action is cleared first so it is not acted on twice.
     */
    override fun onBackPressed() {
        val action = intent.action
        if (action != null && action == "backRedirect") {
            this.intent.action = null
            startActivity(Intent(this, VideoOnlyActivityFs::class.java).also {  })
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }


    /**
     * Disposes only a live subscription; null or already disposed inputs are ignored.
     */
    private fun safelyDispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * The toolbar's home button behaves like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Builds a new InterstitialAd for the load-more ad id on each call, replacing
     * interstitialAdFB. The listener keeps one loaded: it reloads after each dismissal and after
     * the first two errors. Nothing is shown here; showInterstitial does that.
     */
    internal fun loadInterstitialFB() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFB = InterstitialAd(activity, UtilsFs(activity).fbadIdLoadMore())
        AdSettings.addTestDevice("TEST_DEVICE_HASH")
        interstitialAdFB!!.buildLoadAdConfig()
                .withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDisplayed(ad: Ad) {

                    }

                    // Resets the page count so the next ad needs another full run of pages, then
                    // preloads a replacement if the time check allows.
                    override fun onInterstitialDismissed(ad: Ad) {
                        Log.e("DIsmiss", "yes")
                        adShowUp = 0
                        if (UtilsFs(activity).fbadIdLoadMore() != null) {
                            if (UtilsFs(activity).checkLastTimeShow()) {
                                loadInterstitialFB()
                            }
                        }
                    }

                    override fun onError(ad: Ad, adError: AdError) {
                        appFailed++
                        if (appFailed <= 2) {
                            if (UtilsFs(activity).fbadIdLoadMore() != null) {
                                if (UtilsFs(activity).checkLastTimeShow()) {
                                    loadInterstitialFB()
                                }
                            }
                        }
                    }

                    override fun onAdLoaded(ad: Ad) {

                    }

                    // A click records a time through setLastTimef.
                    override fun onAdClicked(ad: Ad) {
                        UtilsFs(activity).setLastTimef()
                    }

                    override fun onLoggingImpression(ad: Ad) {

                    }
                })
        interstitialAdFB!!.loadAd()
    }


    /**
     * Shows the wait dialog, then after 500 ms dismisses it and shows the ad only if it has loaded
     * and the time check still passes. The show time is recorded before show(). If the ad is not
     * ready, the user sees only the brief dialog.
     */
    fun showInterstitial() {
        showAdDailog()
        Handler().postDelayed({
            dismisAdDialog()
            if (interstitialAdFB != null) {
                if (interstitialAdFB!!.isAdLoaded()) {
                    if (UtilsFs(activity).checkLastTimeShow()) {
                        UtilsFs(activity).setLastTimeShow()
                        interstitialAdFB!!.show()
                    }
                }
            }
        }, 500)

    }

    /**
     * Needs activity to be set, so onCreate calls this right after assigning it. The dialog has no
     * title, cannot be dismissed by an outside touch, and has a transparent window background.
     */
    fun setAdShowDialog() {
        adShowDiloag = AdShowingDialogFs(activity!!, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    /**
     * Skipped while the activity is finishing, so the dialog is not shown for a closing window.
     */
    fun showAdDailog() {
        if (!this@FullVideoActivityVideoOnlyFs.isFinishing && adShowDiloag != null) {
            adShowDiloag!!.show()
        }
    }

    /**
     * Cancels only a dialog that is showing, and not while finishing.
     */
    fun dismisAdDialog() {
        if (!this@FullVideoActivityVideoOnlyFs.isFinishing && adShowDiloag != null && adShowDiloag!!.isShowing) {
            adShowDiloag!!.cancel()
        }


    }


    /**
     * Loads the banner into R.id.adView with its overlay image. A successful load starts theIMP's
     * countdown.
     */
    fun showFinalBanner() {
        if (admobObjE != null) {
            admobObjE!!.showBannerAd(
                this@FullVideoActivityVideoOnlyFs,
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {}
                    override fun setFailed() {
                        super.setFailed()
                    }

                    override fun setSuccess() {
                        theIMP()
                    }
                },
                HoyMyPreferenceManagerFs(this@FullVideoActivityVideoOnlyFs).gBannerID,
                findViewById<LinearLayout>(R.id.adView),
                findViewById<ImageView>(R.id.Image_overlayadview)
            )

        }
    }



    /**
     * Runs only when both apppId and gBannerID are non-empty, and the circular progress is visible
     * under the same condition. It counts tAll seconds down on the UI thread. Each tick shows
     * whole seconds left by integer division: 9400 ms shows 9. On finish it hides the progress and
     * adds 1 to the HoyImpHelper count for this package.
     */
    fun theIMP() {
        val myPreferenceManager = HoyMyPreferenceManagerFs(this@FullVideoActivityVideoOnlyFs)

        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(!myPreferenceManager.apppId.isNullOrEmpty() && !myPreferenceManager.gBannerID.isNullOrEmpty())

        if (!myPreferenceManager.apppId.isNullOrEmpty() &&
            !myPreferenceManager.gBannerID.isNullOrEmpty()) {
            // The coroutine only hands the work back to the UI thread, where CountDownTimer and
            // the views must be used.
            GlobalScope.launch {

                runOnUiThread {
                    var s = myPreferenceManager.tAll
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue = s
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress = 0f
                    mCountDownTimer = object : CountDownTimer(s * 1000L, 1000) {
                        override fun onTick(millis: Long) {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress =
                                (millis / 1000).toFloat()
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).text =
                                Math.round((millis / 1000).toDouble()).toString()
                        }

                        override fun onFinish() {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue = s
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                            HoyImpHelper(this@FullVideoActivityVideoOnlyFs).addCountt(packageName, 1)
                        }
                    }
                    mCountDownTimer!!.start()
                }
            }
        }
    }

    /**
     * Cancelling stops the pending onFinish, so an interrupted countdown never adds to the
     * HoyImpHelper count. Exceptions are printed and ignored.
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
     * Has an empty body, so the calls from getCategory and its callbacks change nothing on screen.
     */
    fun showProgressbar() {
    }

    fun hideprogressbar() {
    }

    /**
     * Each instance of this activity has its own pager and video list; initView assigns both in
     * onCreate.
     */
    internal lateinit var viewPager: ViewPager2
    /**
     * The activity only appends to this list. Seeded items, page 1 and later pages accumulate in
     * order, and the adapter is refreshed after each change.
     */
    internal lateinit var getVideoList: ArrayList<Video>
}
