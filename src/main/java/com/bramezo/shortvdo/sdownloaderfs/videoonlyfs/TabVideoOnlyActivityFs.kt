/*
 * Shows a two-column staggered grid of videos for one tag, fetched page by page from an encrypted
 * API and mixed with ads. GetData loads page 1: it encrypts a JSON request with CryptoFs, decrypts
 * the reply, turns each entry into a VideoOnly.Video in the shared list getVideoData, and installs
 * a fresh VideoOnlyAdapterFs. When a native-ad id exists, that adapter is wrapped in
 * HoyGGNativeAdAdapterGridFs. The adapter's load-more callback then drives loadMore, which appends
 * later pages to the same list. Two interstitial ads run beside this: one preloaded at startup and
 * reloaded after each dismissal, and one loaded on demand from the adapter's kmaijLo callback
 * behind a "showing ad" dialog.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.VideoOnly
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so the pull-to-refresh gesture on
 * swipe_refresh_layout lands in onRefresh, which restarts paging from page 1.
 */
@AndroidEntryPoint
class TabVideoOnlyActivityFs : Hilt_TabVideoOnlyActivityFs(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Held as a named reference so the anonymous callbacks below can pass the activity as a
     * Context without qualified this expressions.
     */
    val activity: TabVideoOnlyActivityFs = this
    /**
     * Assigned only when a native-ad id exists; it then becomes the RecyclerView's adapter, while
     * listeners and data notifications still go to videoAdapter.
     */
    internal lateinit var gAdapter: HoyGGNativeAdAdapterGridFs
    /**
     * The one list shared by reference with every VideoOnlyAdapterFs built here, so adds and
     * removes made by GetData and loadMore show up in the grid after the matching notify call.
     */
    lateinit var getVideoData: ArrayList<Any>
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Counts non-empty pages added by loadMore since the last reset; onRefresh, onStop, onDestroy
     * and the dismissal of the preloaded interstitial set it back to 0.
     */
    internal var adShowUp = 0
    /**
     * Page number sent as pageStart: GetData starts at 1, and each load-more callback adds 1
     * before calling loadMore, so successive requests ask for pages 1, 2, 3 and so on.
     */
    internal var index = 1
    private var videoAdapter: VideoOnlyAdapterFs? = null
    private var mAPIService: ApiInterface? = null
    /**
     * Keeps the most recent request so that onRefresh and onStop can cancel it; each new GetData
     * or loadMore overwrites it.
     */
    internal var call: Call<String>? = null
    /**
     * Read from the "tagId" intent extra in onCreate, with 0 when the extra is missing, and sent
     * with every page request.
     */
    var tagId = 0
    /**
     * One instance is reused across reloads; GetData sets it on the RecyclerView again before
     * installing each new adapter.
     */
    val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Set in setAdShowDialog from onCreate; as a lateinit property it must be built before
     * showAdDailog or dismisAdDialog run.
     */
    lateinit var adShowDiloag: AdShowingDialogFs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_video_only_fs)

        // Replaces the header's background with the drawable that CommonFs.shapeViewModel builds
        // for this activity.
        ViewCompat.setBackground(
            findViewById<RelativeLayout>(R.id.action_barr).findViewById<RelativeLayout>(R.id.relativeHeader),
            CommonFs.shapeViewModel(this@TabVideoOnlyActivityFs)
        )

        // Called again in onResume, so AdsGlobalClassFs is handed this activity each time it
        // returns to the foreground.
        AdsGlobalClassFs.setAdShowDialog(activity)
        mAPIService = ApiUtils.getAPIService(activity)
        // The tag whose videos are listed; it also goes to each VideoOnlyAdapterFs built here.
        tagId = intent.getIntExtra("tagId", 0)

        cd = ConnectionDetectorFs(activity)
        // The grid's size does not depend on its content, so item changes don't force the
        // RecyclerView itself to be measured again.
        findViewById<RecyclerView>(R.id.recycler_view_videoonly).setHasFixedSize(true)
        getVideoData = ArrayList()
        layoutManager = GridLayoutManager(activity, 2)
        findViewById<RecyclerView>(R.id.recycler_view_videoonly).layoutManager = staggeredGridLayoutManager
        // An adapter must exist before the first load, because GetData calls notifyDataSetChanged
        // on it right away; GetData later replaces it once a reply arrives.
        videoAdapter = VideoOnlyAdapterFs(activity, getVideoData, tagId)
        val swipeLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeLayout.setOnRefreshListener(this)

        findViewById<TextView>(R.id.toolbar_title).text=intent.getStringExtra("tagName")
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            onBackPressed()
        }

        // Builds the "showing ad" dialog before any interstitial can load, since the ad callbacks
        // show and cancel it.
        setAdShowDialog()
        // Preloads the interstitial only when UtilsFs supplies its id and checkLastTimeShow allows
        // another showing.
        if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
            loadInterstitialFBO()
        }
        // Hides the main content until the first request finishes and enableView shows it again.
        disableView()
        setLanguage()
        // The retry button on the no-data view reruns the whole first-page load.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener { setLanguage() }
    }

    /**
     * Counts failed loads of the preloaded interstitial; it is never reset here, so onError
     * retries after the 1st and 2nd failure and stops from the 3rd on.
     */
    private var appFailed=0
    /**
     * Resets paging to page 1 and reloads; the retry button and onCreate both use it.
     */
    fun setLanguage() {
        index = 1
        GetData(index)
    }

    /**
     * Loads the first page from scratch: it empties the list, sends the page request, and on reply
     * rebuilds the adapter and shows either the grid or the no-data view with a message.
     */
    fun GetData(indexx: Int) {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
        // Clearing first means a reload never mixes old and new pages, and the notify keeps the
        // adapter in step with the now-empty list.
        getVideoData.clear()
        videoAdapter!!.notifyDataSetChanged()
        // Without a connection no request is made, and the else branch at the end shows the
        // check-internet message.
        if (cd.isConnectingToInternet()) {
            disableView()
            if (activity != null) {
                // Request fields: the tag, the user's language code and regIdVdo from UtilsFs, a
                // trending flag, the page number with a fixed page size, and the app id string
                // resource.
                val jRequest = JSONObject()
                try {
                    jRequest.put("tagId", tagId)
                    jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                    jRequest.put("regId", UtilsFs(activity).regIdVdo)
                    jRequest.put("isTrending", true)
                    // With pageSize 40, pageStart 1 asks for the first 40 videos; loadMore sends
                    // 2, 3 and so on with the same size.
                    jRequest.put("pageStart", indexx)
                    jRequest.put("pageSize", 40)
                    jRequest.put("appId", resources.getString(R.string.app_id))
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
                var body: RequestBody? = null
                try {
                    // The JSON text is encrypted by CryptoFs and sent as the request body with a
                    // JSON media type.
                    body =
                        CryptoFs.Encrypt(jRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The request goes out through pitaraTagVideo and runs asynchronously; the
                // callbacks run later on Retrofit's callback thread, which on Android is the main
                // thread, so they can touch views directly.
                call = mAPIService!!.pitaraTagVideo(body)
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        if (activity != null) {
                            // Only a 200 reply is parsed; 404 and every other code fall through to
                            // the branches that show the check-internet message.
                            if (response.code() == 200) {
                                val myResponse = response.body()!!.toString()
                                try {
                                    var array: JSONObject? = null
                                    try {
                                        array =
                                            JSONObject(CryptoFs.Decrypt(myResponse, activity))
                                    } catch (e: Exception) {
                                        throw JSONException(getString(R.string.check_internet_try_later))
                                    }
                                    // A false "status" means the server found nothing to send and
                                    // leads to the no-data view; a missing "status" throws a
                                    // JSONException instead.
                                    if (array!!.getBoolean("status")) {
                                        val videos = array.getJSONArray("videos")
                                        val le = videos.length()
                                        if (le > 0) {
                                            for (k in 0 until le) {
                                                val jsonObject2 = videos.getJSONObject(k)
                                                val id = jsonObject2.getInt("id")
                                                val videoUrl = jsonObject2.getString("videoUrl")
                                                val thumbUrl = jsonObject2.getString("thumbUrl")
                                                val likes = jsonObject2.getInt("likes")
                                                val comments = jsonObject2.getInt("comments")
                                                val isComment = jsonObject2.getBoolean("isComment")
                                                val isLike = jsonObject2.getBoolean("isLike")
                                                // The caption is trimmed, so leading and trailing
                                                // spaces from the server never reach the grid.
                                                val caption = jsonObject2.getString("caption").trim()
                                                val uploadeBy = jsonObject2.getInt("uploadedBy")
                                                val userName = jsonObject2.getString("userName")
                                                val userImage = jsonObject2.getString("userImage")
                                                val height = jsonObject2.getInt("height")
                                                val width = jsonObject2.getInt("width")
                                                val blurImage = jsonObject2.getString("blurImage")
                                                val video = VideoOnly.Video("video")
                                                video.caption = caption
                                                video.id = id
                                                video.videoUrl = videoUrl

                                                // Uses the watermarked URL only when the key exists
                                                // and its value is neither empty nor the text
                                                // "null"; getString turns a JSON null into "null",
                                                // so {"videoUrlWaterMark": null} falls back to
                                                // videoUrl.
                                                if (jsonObject2.has("videoUrlWaterMark")) {
                                                    if (jsonObject2.getString("videoUrlWaterMark") != null && jsonObject2.getString("videoUrlWaterMark").length != 0 && jsonObject2.getString("videoUrlWaterMark") != "null") {
                                                        val videoUrlWm = jsonObject2.getString("videoUrlWaterMark")
                                                        video.videoUrlWaterMark = videoUrlWm
                                                    } else {
                                                        video.videoUrlWaterMark=videoUrl
                                                    }
                                                }else{
                                                    video.videoUrlWaterMark=videoUrl
                                                }

                                                video.height = height
                                                video.width = width
                                                video.blurImage = blurImage
                                                video.thumbUrl = thumbUrl
                                                video.likes = likes
                                                video.comments = comments
                                                video.isLike = isLike
                                                video.isComment = isComment
                                                video.uploadedBy = uploadeBy
                                                video.userName = userName
                                                video.userImage = userImage
                                                // Videos are appended in the server's order, after
                                                // anything already in the list.
                                                getVideoData.add(video)
                                            }
                                        }
                                        try {
                                            // Empty first item reserves the slot for the native ad
                                            if (HoyMyPreferenceManagerFs(activity).nadId() != null) {
                                                val video = VideoOnly.Video("video")
                                                video.id = 0
                                                video.videoUrl = ""
                                                getVideoData.add(0, video)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        // The grid is shown only when the list holds at least one
                                        // item; otherwise the no-data view takes its place.
                                        if (getVideoData.isEmpty()) {
                                            findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                                            findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                        } else {
                                            findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.VISIBLE
                                            findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.GONE
                                            // A new VideoOnlyAdapterFs is built over the same
                                            // list, so the listeners set below belong to this
                                            // adapter, and loadMore later notifies it.
                                            findViewById<RecyclerView>(R.id.recycler_view_videoonly).layoutManager = staggeredGridLayoutManager
                                            findViewById<RecyclerView>(R.id.recycler_view_videoonly).setItemViewCacheSize(50)
                                            findViewById<RecyclerView>(R.id.recycler_view_videoonly).itemAnimator = null
                                            videoAdapter = VideoOnlyAdapterFs(activity, getVideoData, tagId)

                                            // With a native-ad id, the video adapter is wrapped by
                                            // HoyGGNativeAdAdapterGridFs, and the wrapper, not the
                                            // video adapter, is attached to the RecyclerView.
                                            if (HoyMyPreferenceManagerFs(activity).nadId() != null) {
                                                gAdapter = HoyGGNativeAdAdapterGridFs.Builder.with(
                                                    HoyMyPreferenceManagerFs(activity).nadId(),
                                                    videoAdapter!!,
                                                    activity
                                                )
                                                    .forceReloadAdOnBind(false)
                                                    .build()
                                                // When the adapter reports the end of the list, the
                                                // page number goes up by one and loadMore fetches
                                                // that page.
                                                videoAdapter!!.setLoadMoreListener(object : VideoOnlyAdapterFs.OnLoadMoreListener {
                                                    override fun onLoadMore() {
                                                        // Posting to the RecyclerView runs the load after
                                                        // the current pass, so the list and its
                                                        // notifications don't change while the view is still
                                                        // binding or scrolling.
                                                        findViewById<RecyclerView>(R.id.recycler_view_videoonly).post {
                                                            index+=1
                                                            loadMore(index)
                                                        }
                                                    }
                                                })
                                                // kmaijLo loads and shows an interstitial, but only
                                                // while the activity isn't finishing, ads at
                                                // download are switched on, an ad id exists and
                                                // checkLastTimeShow allows another showing.
                                                videoAdapter!!.setKamaoListaner(object : VideoOnlyAdapterFs.KamaoListaner {
                                                    override fun kmaijLo() {
                                                        if (!this@TabVideoOnlyActivityFs.isFinishing) {
                                                            if (UtilsFs(activity).getShowAdAtDownload()) {
                                                                if (UtilsFs(activity).fbadId() != null) {
                                                                    if (UtilsFs(activity).checkLastTimeShow()) {
                                                                        loadInterstitialFB()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                })
                                                // The data notify still goes through videoAdapter,
                                                // which the wrapper around it holds.
                                                findViewById<RecyclerView>(R.id.recycler_view_videoonly).adapter = gAdapter
                                                videoAdapter!!.notifyDataChanged()
                                            } else {
                                                // Without a native-ad id, the same two listeners are
                                                // set and the video adapter is attached directly.
                                                videoAdapter!!.setLoadMoreListener(object : VideoOnlyAdapterFs.OnLoadMoreListener {
                                                    override fun onLoadMore() {
                                                        Log.e("LOAAAA", "FFFFFFFFFFFF")
                                                        findViewById<RecyclerView>(R.id.recycler_view_videoonly).post {
                                                            index+=1
                                                            loadMore(index)
                                                        }
                                                    }
                                                })
                                                videoAdapter!!.setKamaoListaner(object : VideoOnlyAdapterFs.KamaoListaner {
                                                    override fun kmaijLo() {
                                                        if (!this@TabVideoOnlyActivityFs.isFinishing) {
                                                            if (UtilsFs(activity).getShowAdAtDownload()) {
                                                                if (UtilsFs(activity).fbadId() != null) {
                                                                    if (UtilsFs(activity).checkLastTimeShow()) {
                                                                        loadInterstitialFB()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                })
                                                // Set again here because this branch attaches the
                                                // unwrapped adapter.
                                                findViewById<RecyclerView>(R.id.recycler_view_videoonly).setHasFixedSize(true)
                                                findViewById<RecyclerView>(R.id.recycler_view_videoonly).adapter = videoAdapter
                                                videoAdapter!!.notifyDataChanged()
                                            }
                                        }
                                    } else {
                                        // A reply with status false hides the grid and shows the
                                        // no-data view with its default text.
                                        findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                                        findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                    }
                                } catch (e: JSONException) {
                                    findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                                    findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.nodata).text = e.message
                                }
                                // The spinner is turned off and the main content shown whatever
                                // the parsing outcome was.
                                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                                enableView()
                            } else if (response.code() == 404) {
                                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                                enableView()
                                findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                                findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                            } else {
                                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                                enableView()
                                try {
                                    JSONObject(response.errorBody()!!.string())
                                    findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                                    findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                                } catch (e: JSONException) {
                                    findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                                    findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                                } catch (e1: Exception) {
                                    findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                                    findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                                }
                            }
                        }
                    }

                    // A network failure or a canceled call shows the no-data view with the
                    // check-internet message.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity != null) {
                            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                            enableView()
                            findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                            findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                        }
                    }
                })
            }
        } else {
            // The offline branch mirrors the failure branch without sending a request.
            if (activity != null) {
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                enableView()
                findViewById<RecyclerView>(R.id.recycler_view_videoonly).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
            }
        }
    }


    /**
     * Appends the given page to the grid: a "load" item at the end marks loading while the request
     * runs, and on success it is removed and the page's videos are appended.
     */
    fun loadMore(indexx: Int) {
        val video = VideoOnly.Video("load")
        getVideoData.add(video)
        // Only the new last position is notified, so rows already shown are not rebound.
        videoAdapter!!.notifyItemInserted(getVideoData.size - 1)
        if (cd.isConnectingToInternet()) {
            if (activity != null) {
                val jRequest = JSONObject()
                try {
                    jRequest.put("tagId", tagId)
                    jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                    jRequest.put("regId", UtilsFs(activity).regIdVdo)
                    jRequest.put("isTrending", true)
                    // Unlike GetData, the list isn't cleared: this page is added after the rows
                    // already shown.
                    jRequest.put("pageStart", indexx)
                    jRequest.put("pageSize", 40)
                    jRequest.put("appId", resources.getString(R.string.app_id))
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
                var body: RequestBody? = null
                try {
                    body =
                        CryptoFs.Encrypt(jRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                }
                // Replaces call, so onRefresh and onStop cancel this paging request rather than
                // the first-page one.
                call = mAPIService!!.pitaraTagVideo(body)
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        if (activity != null) {
                            // Paging errors, non-200 codes and parse failures change nothing on
                            // screen; unlike GetData, no no-data view is shown.
                            if (response.code() == 200) {
                                val myResponse = response.body()!!.toString()
                                try {
                                    var array: JSONObject? = null
                                    try {
                                        array = JSONObject(
                                            CryptoFs.Decrypt(myResponse, activity)
                                        )
                                    } catch (e: Exception) {
                                        throw JSONException(getString(R.string.check_internet_try_later))
                                    }
                                    // If decryption or parsing fails, a JSONException is thrown
                                    // and the JSONException catch below handles it.
                                    if (array!!.getBoolean("status")) {
                                        // Drop the loading placeholder added before the request
                                        if (getVideoData.size > 0) {
                                            getVideoData.removeAt(getVideoData.size - 1)
                                        }
                                        val jsonArray = array.getJSONArray("videos")
                                        if (jsonArray.length() > 0) {
                                            // Counted once per non-empty page, not once per video:
                                            // a page of 40 videos adds 1.
                                            adShowUp++
                                            val length = jsonArray.length()
                                            if (length > 0) {
                                                for (i in 0 until length) {
                                                    val jsonObject = jsonArray.getJSONObject(i)
                                                    val id = jsonObject.getInt("id")
                                                    val videoUrl = jsonObject.getString("videoUrl")
                                                    val thumbUrl = jsonObject.getString("thumbUrl")
                                                    val likes = jsonObject.getInt("likes")
                                                    val comments = jsonObject.getInt("comments")
                                                    val isComment = jsonObject.getBoolean("isComment")
                                                    val isLike = jsonObject.getBoolean("isLike")
                                                    val caption = jsonObject.getString("caption").trim()
                                                    val uploadeBy = jsonObject.getInt("uploadedBy")
                                                    val userName = jsonObject.getString("userName")
                                                    val userImage = jsonObject.getString("userImage")
                                                    val height: Int
                                                    val width: Int
                                                    val blurImage: String
                                                    try {
                                                        height = jsonObject.getInt("height")
                                                        width = jsonObject.getInt("width")
                                                        blurImage = jsonObject.getString("blurImage")
                                                    } catch (ignored: JSONException) {
                                                        return
                                                    }
                                                    val video = VideoOnly.Video("video")
                                                    video.caption = caption
                                                    video.id = id
                                                    video.videoUrl = videoUrl

                                                    if (jsonObject.has("videoUrlWaterMark")) {
                                                        if (jsonObject.getString("videoUrlWaterMark") != null && jsonObject.getString("videoUrlWaterMark").length != 0 && jsonObject.getString("videoUrlWaterMark") != "null") {
                                                            val videoUrlWm = jsonObject.getString("videoUrlWaterMark")
                                                            video.videoUrlWaterMark = videoUrlWm
                                                        } else {
                                                            video.videoUrlWaterMark=videoUrl
                                                        }
                                                    }else{
                                                        video.videoUrlWaterMark=videoUrl
                                                    }

                                                    video.height = height
                                                    video.width = width
                                                    video.blurImage = blurImage
                                                    video.thumbUrl = thumbUrl
                                                    video.likes = likes
                                                    video.comments = comments
                                                    video.isLike = isLike
                                                    video.isComment = isComment
                                                    video.uploadedBy = uploadeBy
                                                    video.userName = userName
                                                    video.userImage = userImage
                                                    getVideoData.add(video)
                                                }
                                            }
                                        }else{
                                            // An empty page passes false to setMoreDataAvailable
                                            // on the adapter, which ends the load-more calls from
                                            // the adapter's side.
                                            videoAdapter!!.setMoreDataAvailable(false)
                                        }
                                        // Clears the cached view holders, so all rows are created
                                        // and bound anew against the grown list.
                                        findViewById<RecyclerView>(R.id.recycler_view_videoonly).recycledViewPool.clear()
                                        // notifyDataChanged is the adapter's own method, called on
                                        // videoAdapter even when the wrapper is attached.
                                        videoAdapter!!.notifyDataChanged()
                                    }
                                } catch (ignored: JSONException) {
                                }
                            }
                        }
                    }

                    // Failures are ignored here.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                    }
                })
            }
        }
    }
    /**
     * Reached from the swipe gesture; the running request is canceled first so its callback
     * doesn't fill the list GetData is about to clear.
     */
    override fun onRefresh() {
        index = 1
        adShowUp = 0
        // A refresh always restarts loading, also before the first request (opened offline).
        if (call != null && call!!.isExecuted) {
            call!!.cancel()
        }
        GetData(index)
    }

    /**
     * Hides mainLinear while the first page loads; enableView shows it again when the request
     * ends.
     */
    fun disableView() {
        findViewById<RelativeLayout>(R.id.mainLinear).visibility = View.GONE
    }

    fun enableView() {
        findViewById<RelativeLayout>(R.id.mainLinear).visibility = View.VISIBLE
    }


    /**
     * Resets paging state and frees any interstitial still held; the ad dialog is dismissed first
     * so it doesn't outlive the ad.
     */
    override fun onDestroy() {
        index = 1
        adShowUp = 0
        if (interstitialAdFB != null) {
            dismisAdDialog()
            interstitialAdFB!!.destroy()
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog()
            interstitialAdFBO!!.destroy()
        }

        super.onDestroy()
    }

    /**
     * Leaving the screen cancels the running request and frees both interstitials, so no ad or
     * reply arrives while the activity isn't visible.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        adShowUp = 0
        if (interstitialAdFB != null) {
            dismisAdDialog()
            interstitialAdFB!!.destroy()
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog()
            interstitialAdFBO!!.destroy()
        }
    }

    /**
     * Refreshes the row at the position UtilsFs stored as the last liked one, so a like changed on
     * another screen shows here on return.
     */
    override fun onResume() {
        super.onResume()

        AdsGlobalClassFs.setAdShowDialog(activity)
        // Skipped when no videos are loaded, since there are no rows to refresh.
        if (!getVideoData.isNullOrEmpty()) {
            videoAdapter!!.notifyItemChanged(UtilsFs(activity).getLastLikePositionFragment())
            videoAdapter!!.notifyItemRangeChanged(
                UtilsFs(activity).getLastLikePositionFragment(),
                UtilsFs(activity).getLastLikePositionFragment()
            )
        }
    }

    /**
     * Shows a one-button CommonDialogFs with the given title and message; pressing its positive
     * button closes the dialog and finishes the activity.
     */
    fun showAlert_Dialog(title: String, message: String) {
        val commonDialog = CommonDialogFs(activity, title, message, null, null, true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
                activity.finish()
            }

            override fun onNegativeButtonClick() {}
        })
        // A transparent window background leaves the dialog's own layout as the only visible
        // shape.
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A dialog must not be shown for a finishing activity, because its window would have no
        // valid token.
        if (!activity.isFinishing) commonDialog.show()
    }



    /**
     * The interstitial preloaded at startup; it is shown only through showInterstitialO.
     */
    private var interstitialAdFBO: InterstitialAd? = null


    /**
     * Loads the preloaded interstitial quietly: nothing is shown when it loads, and after each
     * dismissal it loads the next one.
     */
    internal fun loadInterstitialFBO() {
        Log.e("loadInterstitialFB", "yes")
        val fbAdId = UtilsFs(activity).fbadIdLoadMore()
        interstitialAdFBO = InterstitialAd(activity, fbAdId)
        AdSettings.addTestDevice("7d8a3b0c-bf5b-4e6b-b8ef-ff4964775de4")
        // The listener also chains reloads: dismissal or an early error starts a new load when the
        // id and timing checks still pass.
        interstitialAdFBO!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDismissed(ad: Ad) {
                Log.e("DIsmiss", "yes")
                // A dismissed ad resets the page counter, so the count starts again from 0.
                adShowUp = 0
                if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
                    loadInterstitialFBO()
                }
            }

            // Retries only while appFailed is 1 or 2: with three errors in a row, two reloads are
            // tried and the third error ends the chain.
            override fun onError(ad: Ad, adError: AdError) {
                appFailed++
                if (appFailed<=2){
                    if (!activity.isFinishing) {
                        if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
                            loadInterstitialFBO()
                        }
                    }
                }
            }

            // Nothing happens on load; showInterstitialO checks isAdLoaded when it is called
            // instead.
            override fun onAdLoaded(ad: Ad) {
            }

            // A click is recorded with setLastTimef in UtilsFs.
            override fun onAdClicked(ad: Ad) {
                UtilsFs(activity).setLastTimef()
            }

            override fun onLoggingImpression(ad: Ad) {}

            override fun onInterstitialDisplayed(ad: Ad) {}
        })
        interstitialAdFBO!!.loadAd()
    }

  /**
   * Shows the "showing ad" dialog, then 500 ms later closes it and shows the preloaded ad, only if
   * it has loaded and checkLastTimeShow still allows it.
   */
  fun showInterstitialO() {
        showAdDailog()
        // The delay keeps the dialog on screen briefly before the ad covers it; setLastTimeShow
        // records this showing so checkLastTimeShow can limit the next one.
        Handler().postDelayed({
            dismisAdDialog()
            if (interstitialAdFBO != null) {
                if (interstitialAdFBO!!.isAdLoaded && UtilsFs(activity).checkLastTimeShow()) {
                    UtilsFs(activity).setLastTimeShow()
                    interstitialAdFBO!!.show()
                }
            }
        }, 500)
    }




    /**
     * The on-demand interstitial from kmaijLo; a new instance replaces it on each call to
     * loadInterstitialFB.
     */
    private var interstitialAdFB: InterstitialAd? = null

    /**
     * Shows the waiting dialog at once, then loads the ad and shows it as soon as it has loaded;
     * an error or a dismissal only closes the dialog.
     */
    internal fun loadInterstitialFB() {
        showAdDailog()
        val fbAdId = UtilsFs(activity).fbadId()
        interstitialAdFB = InterstitialAd(activity, fbAdId)
        AdSettings.addTestDevice("fa3be27b-20b9-4d8d-9bf1-c9724a55c6fb")
        interstitialAdFB!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDismissed(ad: Ad) {
                dismisAdDialog()
            }

            override fun onError(ad: Ad, adError: AdError) {
                dismisAdDialog()
            }

            // Loading leads straight to showing, so the user sees the ad right after the waiting
            // dialog.
            override fun onAdLoaded(ad: Ad) {
                showInterstitial()
            }

            override fun onAdClicked(ad: Ad) {
                UtilsFs(activity).setLastTimef()
            }

            override fun onLoggingImpression(ad: Ad) {}

            override fun onInterstitialDisplayed(ad: Ad) {}
        })
        interstitialAdFB!!.loadAd()
    }

    /**
     * Every branch closes the waiting dialog, so whether the ad is shown or skipped, the dialog
     * never stays open after this call.
     */
    fun showInterstitial() {
        if (!activity.isFinishing) {
            if (interstitialAdFB != null) {
                // The ad is shown only when it has loaded and checkLastTimeShow allows it;
                // setLastTimeShow then records this showing.
                if (interstitialAdFB!!.isAdLoaded && UtilsFs(activity).checkLastTimeShow()) {
                    UtilsFs(activity).setLastTimeShow()
                    dismisAdDialog()
                    interstitialAdFB!!.show()
                } else {
                    dismisAdDialog()
                }
            } else {
                dismisAdDialog()
            }
        } else {
            dismisAdDialog()
        }
    }

    /**
     * Builds the dialog once in onCreate: no title bar, not dismissible by a touch outside, with a
     * transparent window background.
     */
    fun setAdShowDialog() {
        adShowDiloag = AdShowingDialogFs(activity, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Not shown for a finishing activity, which would have no valid window to show it in.
     */
    fun showAdDailog() {
        if (!activity.isFinishing) {
            if (adShowDiloag != null) {
                adShowDiloag.show()
            }
        }
    }

    /**
     * Cancels the dialog only while it is showing and the activity isn't finishing.
     */
    fun dismisAdDialog() {
        if (!activity.isFinishing) {
            if (adShowDiloag != null) {
                if (adShowDiloag.isShowing) {
                    adShowDiloag.cancel()
                }
            }
        }
    }

}
