/*
 * Shows a two-column staggered grid of videos for one tag, fetched page by page from a server
 * call, and also loads and shows interstitial ads. onViewCreated reads the tagId argument,
 * prepares the RecyclerView, a first adapter and the ad dialog, then setLanguage starts GetData on
 * page 1. GetData clears the shared getVideoData list, posts a JSON request passed through
 * CryptoFs.Encrypt, turns the reply (passed through CryptoFs.Decrypt) into VideoOnly.Video items
 * and installs a fresh adapter whose load-more callback increments index and calls loadMore.
 * loadMore appends a "load" placeholder, fetches the next page, then replaces the placeholder with
 * the new items. The fields index, call, getVideoData and videoAdapter are shared by all these
 * paths, so refresh, stop and detach reset or cancel them before a new load begins.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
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
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TabVideoOnlyFaragmentFs : Fragment(R.layout.fragment_videoonly_fs), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built by setAdShowDialog during onViewCreated. showAdDailog and dismisAdDialog read it, so
     * no ad method may run before onViewCreated, or the lateinit access throws.
     */
    lateinit var adShowDiloag: AdShowingDialogFs
    /**
     * Read from the "tagId" argument with a default of 0. It is sent in every page request and
     * passed to each adapter instance.
     */
    var tagId = 0
    /**
     * The one list that every adapter instance wraps. GetData clears and refills it, and loadMore
     * appends to it. Entries are VideoOnly.Video objects of type "video", or a temporary "load"
     * entry at the end while a page is loading.
     */
    lateinit var getVideoData: ArrayList<Any>
    private var layoutManager: RecyclerView.LayoutManager? = null
    internal lateinit var sharedpreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Set in onViewCreated and dereferenced with !! by GetData and loadMore, so neither may run
     * before onViewCreated.
     */
    private var mAPIService: ApiInterface? = null
    /**
     * Replaced by a new instance on every successful GetData. loadMore and onResume always act on
     * whichever instance was installed last.
     */
    private var videoAdapter: VideoOnlyAdapterFs? = null
    /**
     * Holds the most recent request from GetData or loadMore. Each new request overwrites it, so
     * onStop and onRefresh can only cancel the latest one.
     */
    internal var call: Call<String>? = null
    /**
     * Page number sent as pageStart. It is reset to 1 by setLanguage, onRefresh and onDetach, and
     * incremented just before each loadMore. For example, after the first page and two load-more
     * triggers it is 3.
     */
    internal var index = 1
    /**
     * Counts load-more pages that returned at least one video. It is reset to 0 on stop, detach,
     * refresh and when the pre-loaded interstitial is dismissed.
     */
    internal var adShowUp = 0

    /**
     * Loaded on demand by loadInterstitialFB with fbadId() and shown as soon as it loads.
     * interstitialAdFBO below is loaded ahead of time with fbadIdLoadMore() and shown only by
     * showInterstitialO.
     */
    private var interstitialAdFB: com.facebook.ads.InterstitialAd? = null
    private var interstitialAdFBO: com.facebook.ads.InterstitialAd? = null
    /**
     * Counts onError callbacks for interstitialAdFBO. It is only ever incremented, so a fragment
     * instance retries a failed load at most twice.
     */
    private var appFailed = 0
    /**
     * Assigned only when nadId() is non-null, and then set on the RecyclerView in place of
     * videoAdapter itself.
     */
    internal lateinit var gAdapter: HoyGGNativeAdAdapterGridFs
    /**
     * Recreated in onViewCreated. GetData reapplies this same instance each time it installs a new
     * adapter.
     */
    var staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    /**
     * Puts paging back on page 1 and destroys both interstitials, closing the progress dialog
     * first so it does not stay on screen for a destroyed ad.
     */
    override fun onDetach() {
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
        super.onDetach()
    }

    /**
     * Cancels the latest request so its reply is not applied after the fragment leaves the screen.
     * With Retrofit, cancelling an enqueued call delivers onFailure, and GetData's onFailure then
     * shows the check_internet_try_later message.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            // isExecuted turns true once enqueue has been called, so any call created by GetData
            // or loadMore passes this check.
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        adShowUp = 0

        // Closes the progress dialog and destroys both ads, as in onDetach. The fields keep their
        // destroyed instances.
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
     * The order matters: preferences, the API service, tagId, the connection detector and the list
     * must all exist before the first adapter is built. The ad dialog must exist before any ad is
     * loaded, and GetData needs all of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedpreferences = requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)
        tagId = requireArguments().getInt(
            "tagId", 0)
        cd = ConnectionDetectorFs(activity)
        // The same view id is looked up again at each use rather than cached. Every lookup goes
        // through requireView(), which throws if the view is gone.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setHasFixedSize(true)

        // Must be created before the adapter below, which keeps a reference to this same list.
        getVideoData = ArrayList()



        layoutManager = GridLayoutManager(activity, 2)
        staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setLayoutManager(staggeredGridLayoutManager)
        // This first adapter is never set on the RecyclerView. It exists so that GetData's
        // notifyDataSetChanged on videoAdapter!! has a target before any reply arrives.
        videoAdapter = VideoOnlyAdapterFs(requireActivity(), getVideoData, tagId)
        // Pull-to-refresh calls onRefresh on this fragment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        // Builds adShowDiloag before anything below can show or dismiss it.
        setAdShowDialog()
        // Pre-loads the interstitial only when fbadIdLoadMore() returns non-null and
        // checkLastTimeShow() allows it. showInterstitialO later shows it only if it has loaded.
        if (UtilsFs(activity as Context?).fbadIdLoadMore() != null) {
            // Request an ad
            if (UtilsFs(activity as Context?).checkLastTimeShow()) {
                loadInterstitialFBO()
            }
        }

        // Hides mainLinear until the first reply, which calls enableView. Then page 1 is
        // requested, and the try-again button repeats that request.
        disableView()
        setLanguage()
        requireView().findViewById<TextView>(R.id.btn_tryagain).setOnClickListener { setLanguage() }
    }

    /**
     * Resets index to 1 and requests page 1. onViewCreated and the try-again button both use it to
     * restart paging from the start.
     */
    fun setLanguage() {
        index = 1
        GetData(1)
    }

    /**
     * Replaces the whole list with page indexx. It starts the refresh spinner, empties the list,
     * and then either reports no connection at once or sends the request. Every reply path that
     * runs while the activity is attached stops the spinner, calls enableView and shows either the
     * grid or ll_nodata.
     */
    fun GetData(indexx: Int) {
        var body: RequestBody? = null
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
        // Empties the list before the request, so old items disappear even if the request fails.
        // The notify call keeps whichever adapter is current in step with the now empty list.
        getVideoData.clear()
        videoAdapter!!.notifyDataSetChanged()
        if (cd.isConnectingToInternet) {

            // Hides mainLinear while the request is in flight. The reply handlers call enableView
            // to show it again.
            disableView()

            if (activity != null) {

                // Builds the same request fields as loadMore, with pageSize fixed at 40 and
                // pageStart taken from indexx. A put failure is only logged, so the request goes
                // out with whatever fields were added.
                val jRequest = JSONObject()
                try {
                    jRequest.put("tagId", tagId)
                    jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                    jRequest.put("regId", UtilsFs(activity).regIdVdo)
                    jRequest.put("isTrending", true)
                    jRequest.put("pageStart", indexx)
                    jRequest.put("pageSize", 40)
                    jRequest.put("appId", getResources().getString(R.string.app_id))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // If CryptoFs.Encrypt throws, body stays null and getVideo is called with a null
                // body.
                try {
                    body = CryptoFs.Encrypt(jRequest.toString(), activity as Context?).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Stored in the field so that onStop and onRefresh can cancel it.
                call = mAPIService!!.getVideo(body)

                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {
                        // Skips all UI work when the reply arrives after the fragment has been
                        // detached.
                        if (activity != null) {

                            if (response.code() == 200) {

                                var jResponse: JSONObject? = null
                                try {
                                    // Any failure in CryptoFs.Decrypt, in reading the body or in
                                    // parsing is rethrown as a JSONException. The outer catch then
                                    // shows its message in the nodata text.
                                    try {
                                        val message = CryptoFs.Decrypt(response.body()!!.toString(), activity as Context?)
                                        jResponse = JSONObject(message)
                                    } catch (ex: Exception) {
                                        throw JSONException(ex.message)
                                    }
                                    // A false status skips parsing and shows ll_nodata with its
                                    // current text.
                                    if (jResponse!!.getBoolean("status") == true) {

                                        val jarray = jResponse.getJSONArray("videos")
                                        if (jarray.length() > 0) {
                                            var i = 0
                                            val size = jarray.length()
                                            // Every key below is read with getInt, getString or
                                            // getBoolean, which throw when a key is missing. One
                                            // incomplete entry therefore jumps to the outer catch:
                                            // the grid is hidden, but entries parsed before it
                                            // stay in getVideoData.
                                            while (i < size) {
                                                val objJson = jarray.getJSONObject(i)
                                                val id = objJson.getInt("id")
                                                val videoUrl = objJson.getString("videoUrl")
                                                val thumbUrl = objJson.getString("thumbUrl")
                                                val likes = objJson.getInt("likes")
                                                val comments = objJson.getInt("comments")
                                                val isComment = objJson.getBoolean("isComment")
                                                val isLike = objJson.getBoolean("isLike")
                                                // The caption is trimmed, so leading and trailing
                                                // whitespace never reaches the adapter.
                                                val caption = objJson.getString("caption").trim()
                                                val uploadedBy = objJson.getInt("uploadedBy")
                                                val userName = objJson.getString("userName")
                                                val userImage = objJson.getString("userImage")

                                                val height = objJson.getInt("height")
                                                val width = objJson.getInt("width")
                                                val blurImage = objJson.getString("blurImage")


                                                // The "video" type is what separates real entries
                                                // from the "load" placeholder that loadMore adds.
                                                val video = VideoOnly.Video("video")
                                                video.caption = caption
                                                video.id = id
                                                video.videoUrl = videoUrl
                                                // Falls back to videoUrl when the key is absent,
                                                // empty or the text "null". org.json's getString
                                                // returns "null" for a JSON null, so
                                                // {"videoUrlWaterMark": null} also falls back.
                                                if (objJson.has("videoUrlWaterMark") && objJson.getString("videoUrlWaterMark").isNotEmpty() && !(objJson.getString("videoUrlWaterMark") == "null")) {
                                                    video.videoUrlWaterMark = objJson.getString("videoUrlWaterMark")
                                                } else {
                                                    video.videoUrlWaterMark = videoUrl
                                                }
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

                                                getVideoData.add(video)
                                                i++
                                            }
                                        }

                                        try {
                                            // empty entry at the top that the native ad adapter fills
                                            if (HoyMyPreferenceManagerFs(requireActivity()).nadId() != null) {
                                                val video = VideoOnly.Video("video")
                                                video.id = 0
                                                video.videoUrl = ""
                                                getVideoData.add(0, video)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }


                                        // Reached only when the page was empty and no ad entry was
                                        // inserted.
                                        if (getVideoData.isEmpty()) {
                                            requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                                            requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                                        } else {

                                            requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.VISIBLE)
                                            requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.GONE)

                                            // Reapplies the layout manager, caches up to 50
                                            // off-screen item views, and turns off item animations
                                            // for the adapter about to be set.
                                            requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setLayoutManager(staggeredGridLayoutManager)
                                            requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setItemViewCacheSize(50)
                                            requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setItemAnimator(null)
                                            // A new adapter around the same list. The old one is
                                            // dropped along with its listeners, and loadMore and
                                            // onResume now use this instance through the field.
                                            videoAdapter = VideoOnlyAdapterFs(activity!!, getVideoData, tagId)

                                            // When nadId() is non-null, the RecyclerView gets
                                            // gAdapter built around videoAdapter. Otherwise it
                                            // gets videoAdapter directly. Both branches register
                                            // the same load-more behaviour.
                                            if (HoyMyPreferenceManagerFs(activity!!).nadId() != null) {
                                                gAdapter = HoyGGNativeAdAdapterGridFs.Builder
                                                    .with(HoyMyPreferenceManagerFs(activity!!).nadId(), videoAdapter!!, activity)
                                                    .forceReloadAdOnBind(false).build()
                                                videoAdapter!!.setLoadMoreListener(object : VideoOnlyAdapterFs.OnLoadMoreListener {
                                                    override fun onLoadMore() {
                                                        // Posting moves the index increment and loadMore's
                                                        // notifyItemInserted out of whatever RecyclerView
                                                        // callback invoked onLoadMore. RecyclerView rejects
                                                        // adapter notifications made while it is computing a
                                                        // layout.
                                                        requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).post(Runnable {
                                                            index = index + 1
                                                            loadMore(index)
                                                        })
                                                    }
                                                })

                                                videoAdapter!!.setKamaoListaner(object : VideoOnlyAdapterFs.KamaoListaner {
                                                    override fun kmaijLo() {
                                                    }
                                                })

                                                requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setAdapter(gAdapter)
                                                videoAdapter!!.notifyDataChanged()
                                            } else {
                                                videoAdapter!!.setLoadMoreListener(object : VideoOnlyAdapterFs.OnLoadMoreListener {
                                                    override fun onLoadMore() {
                                                        Log.e("LOAAAA", "FFFFFFFFFFFF")
                                                        requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).post(Runnable {
                                                            index = index + 1
                                                            loadMore(index)
                                                        })
                                                    }
                                                })
                                                videoAdapter!!.setKamaoListaner(object : VideoOnlyAdapterFs.KamaoListaner {
                                                    override fun kmaijLo() {
                                                    }
                                                })

                                                requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setHasFixedSize(true)
                                                requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setAdapter(videoAdapter)
                                                videoAdapter!!.notifyDataChanged()

                                            }


                                        }

                                    } else {

                                        requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                                        requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                                    }
                                } catch (je: JSONException) {
                                    requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                                    requireView().findViewById<TextView>(R.id.nodata).setText(je.message)
                                }

                                // Runs after every 200 reply, including ones whose parsing failed,
                                // so the spinner and mainLinear never stay in their loading state.
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

                                enableView()

                            } else if (response.code() == 404) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                                enableView()
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                                requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                                requireView().findViewById<TextView>(R.id.nodata).setText(getString(R.string.check_internet_try_later))
                            } else {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                                enableView()
                                try {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                                    requireView().findViewById<TextView>(R.id.nodata).setText(getString(R.string.check_internet_try_later))
                                } catch (e: JSONException) {
                                    requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                                    requireView().findViewById<TextView>(R.id.nodata).setText(getString(R.string.check_internet_try_later))
                                } catch (e: Exception) {
                                    requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                                    requireView().findViewById<TextView>(R.id.nodata).setText(getString(R.string.check_internet_try_later))
                                }

                            }
                        }
                    }

                    // Runs on network errors and on cancellation, and shows the same message as
                    // being offline.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity != null) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                            enableView()
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                            requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.nodata).setText(getString(R.string.check_internet_try_later))
                        }
                    }
                })
            }
        } else {
            if (activity != null) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                enableView()
                requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).setVisibility(View.GONE)
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_nodata).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.nodata).setText(getString(R.string.check_internet_try_later))
            }
        }
    }

    /**
     * Appends page indexx to the current list without clearing it. The "load" entry it adds first
     * is removed only when a reply arrives with status true. loadMore assumes GetData has already
     * installed videoAdapter and that the placeholder is still the last item when the reply
     * arrives.
     */
    fun loadMore(indexx: Int) {

        // add loading progress view
        getVideoData.add(VideoOnly.Video("load"))
        // Inserts at the last position. For example, 40 videos plus the ad entry fill positions 0
        // to 40, so the placeholder goes in at 41.
        videoAdapter!!.notifyItemInserted((getVideoData.size - 1))

        if (cd.isConnectingToInternet && activity != null) {


            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", tagId)
                jRequest.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jRequest.put("regId", UtilsFs(activity).regIdVdo)
                jRequest.put("isTrending", true)
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
                jRequest.put("appId", getResources().getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // If CryptoFs.Encrypt throws, the exception is swallowed and the request is sent with
            // a null body.
            var body: RequestBody? = null
            try {
                body = CryptoFs.Encrypt(jRequest.toString(), activity as Context?).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (ex: Exception) {

            }

            // Overwrites the field, so cancelling in onStop or onRefresh affects only this latest
            // page request.
            call = mAPIService!!.getVideo(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {

                    // As in GetData, replies that arrive after detach are ignored.
                    if (activity != null) {
                        if (response.code() == 200) {

                            var jResponse: JSONObject? = null
                            try {
                                // Decrypt and parse failures become a JSONException, which the
                                // empty catch below ignores, so the list stays as it was.
                                try {
                                    jResponse = JSONObject(CryptoFs.Decrypt(response.body()!!.toString(), activity as Context?))
                                } catch (ex: Exception) {
                                    throw JSONException(ex.message)
                                }

                                // With a false status nothing is changed, and the placeholder
                                // stays at the end.
                                if (jResponse!!.getBoolean("status")) {
                                    // drop the loading progress item
                                    if (getVideoData.size > 0) {
                                        getVideoData.removeAt(getVideoData.size - 1)
                                    }
                                    val jarray = jResponse.getJSONArray("videos")
                                    // An empty page sets isMoreDataAvailable to false on the
                                    // current adapter, and no items are added.
                                    if (jarray.length() > 0) {


                                        // Counted once per page that has at least one video, not
                                        // once per video.
                                        adShowUp += 1


                                        val size = jarray.length()
                                        var i = 0
                                        while (i < size) {
                                            val objJson = jarray.getJSONObject(i)
                                            val id = objJson.getInt("id")
                                            val videoUrl = objJson.getString("videoUrl")
                                            val thumbUrl = objJson.getString("thumbUrl")
                                            val likes = objJson.getInt("likes")
                                            val comments = objJson.getInt("comments")
                                            val isComment = objJson.getBoolean("isComment")
                                            val isLike = objJson.getBoolean("isLike")
                                            val caption = objJson.getString("caption").trim()
                                            val uploadedBy = objJson.getInt("uploadedBy")
                                            val userName = objJson.getString("userName")
                                            val userImage = objJson.getString("userImage")

                                            val height: Int
                                            val width: Int
                                            val blurImage: String
                                            // A video without height, width or blurImage ends the
                                            // parsing of this page. Items parsed before it
                                            // stay in the list.
                                            try {
                                                height = objJson.getInt("height")
                                                width = objJson.getInt("width")
                                                blurImage = objJson.getString("blurImage")
                                            } catch (e: JSONException) {
                                                break
                                            }
                                            val video = VideoOnly.Video("video")
                                            video.caption = caption
                                            video.id = id
                                            video.videoUrl = videoUrl
                                            // Same fallback as in GetData: an absent, empty or
                                            // "null" watermark URL becomes videoUrl.
                                            if (objJson.has("videoUrlWaterMark") && objJson.getString("videoUrlWaterMark").isNotEmpty() && !(objJson.getString("videoUrlWaterMark") == "null")) {
                                                video.videoUrlWaterMark = objJson.getString("videoUrlWaterMark")
                                            } else {
                                                video.videoUrlWaterMark = videoUrl
                                            }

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

                                            getVideoData.add(video)
                                            i++
                                        }


                                    } else {
                                        videoAdapter!!.isMoreDataAvailable = false
                                    }
                                    // Discards pooled ViewHolders, so rows scrolled in next are
                                    // created fresh for the changed list instead of reusing pooled
                                    // ones.
                                    requireView().findViewById<RecyclerView>(R.id.recycler_view_videoonly).recycledViewPool.clear()
                                    videoAdapter!!.notifyDataChanged()

                                }
                            } catch (je: JSONException) {

                            }

                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Reloads from page 1. An earlier executed call is cancelled before the new one replaces it;
     * when no call exists yet, page 1 is simply loaded.
     */
    override fun onRefresh() {
        index = 1
        // Restarts the page counter as well, so counting begins again with the reloaded list.
        adShowUp = 0
        if (call != null) {
            if (call!!.isExecuted) {

                call!!.cancel()
                GetData(index)
            }
        } else {
            GetData(index)
        }
    }

    /**
     * GetData calls this before sending its request. Every GetData reply handled while attached
     * calls enableView to show mainLinear again.
     */
    fun disableView() {
        requireView().findViewById<RelativeLayout>(R.id.mainLinear).setVisibility(View.GONE)

    }

    fun enableView() {
        requireView().findViewById<RelativeLayout>(R.id.mainLinear).setVisibility(View.VISIBLE)
    }


    /**
     * Shows a dialog without a title that cannot be closed by touching outside it. The positive
     * button dismisses the dialog and finishes the host activity, and the negative button does
     * nothing.
     */
    fun showAlert_Dialog(title: String, message: String) {
        val commonDialog = CommonDialogFs(requireActivity(), title, message, null, null, true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)

        commonDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
                    activity!!.finish()

            }

            override fun onNegativeButtonClick() {
            }
        })

        // The transparent window background means only the dialog's own layout is visible.
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skips showing when the activity is finishing, because a dialog cannot be attached to the
        // window of an activity that is going away.
        if (!this@TabVideoOnlyFaragmentFs.requireActivity().isFinishing) {
            commonDialog.show()
        }
    }

    /**
     * Creates a new interstitial with fbadIdLoadMore() and starts loading it, replacing any
     * earlier instance in the field. The listener reloads after dismissal and retries after
     * errors, so a loaded ad is usually ready for showInterstitialO.
     */
    internal fun loadInterstitialFBO() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFBO = com.facebook.ads.InterstitialAd(activity, UtilsFs(activity as Context?).fbadIdLoadMore())
        com.facebook.ads.AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_1")

        interstitialAdFBO!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
            }

            // After the user closes the ad, adShowUp restarts and the next ad is loaded, subject
            // to the same id and checkLastTimeShow() checks as in onViewCreated.
            override fun onInterstitialDismissed(ad: Ad) {
                Log.e("DIsmiss", "yes")
                adShowUp = 0

                if (UtilsFs(activity as Context?).fbadIdLoadMore() != null) {
                    if (UtilsFs(activity as Context?).checkLastTimeShow()) {
                        loadInterstitialFBO()
                    }
                }
            }

            override fun onError(ad: Ad, adError: AdError) {

                // First error: count 1, retry. Second error: count 2, retry. Third error: count 3,
                // and no further loads from this listener.
                appFailed += 1
                if (appFailed <= 2) {
                    if (!activity!!.isFinishing) {
                        if (UtilsFs(activity as Context?).fbadIdLoadMore() != null) {
                            if (UtilsFs(activity as Context?).checkLastTimeShow()) {
                                loadInterstitialFBO()
                            }
                        }
                    }
                }
            }

            override fun onAdLoaded(ad: Ad) {

            }

            // Records the click time through UtilsFs.setLastTimef.
            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                UtilsFs(activity as Context?).setLastTimef()
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        })

        // Load the interstitial ad
        interstitialAdFBO!!.loadAd()
    }

    /**
     * Shows the progress dialog, and 500 ms later closes it and shows the pre-loaded ad if it has
     * loaded and checkLastTimeShow() passes. If not, the user sees only the dialog briefly. The
     * show time is recorded before show() is called.
     */
    fun showInterstitialO() {
        showAdDailog()

        // Handler() with no argument binds to the calling thread's Looper, so this must be called
        // on a thread that has one, such as the main thread.
        Handler().postDelayed(Runnable {
            dismisAdDialog()
            if (interstitialAdFBO != null) {
                if (interstitialAdFBO!!.isAdLoaded) {

                    if (UtilsFs(activity as Context?).checkLastTimeShow()) {
                        UtilsFs(activity as Context?).setLastTimeShow()
                        interstitialAdFBO!!.show()
                    }

                }
            }
        }, 500)

    }

    /**
     * Prepares the HoyCommonFs dialogs each time the fragment resumes. If items are loaded, it
     * rebinds rows starting at getLastLikePositionFragment().
     */
    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(requireActivity())
        HoyCommonFs.setUpadDialogOne(requireActivity())
        if (getVideoData.isNotEmpty()) {
            // The same value is passed as both start and count. For example, position 5 rebinds
            // rows 5 to 9.
            videoAdapter!!.notifyItemChanged(UtilsFs(activity as Context?).getLastLikePositionFragment())
            videoAdapter!!.notifyItemRangeChanged(UtilsFs(activity as Context?).getLastLikePositionFragment(), UtilsFs(activity as Context?).getLastLikePositionFragment())

        }
    }

    /**
     * Shows the progress dialog while an interstitial loads with fbadId(). onAdLoaded shows it
     * immediately through showInterstitial, and an error or a dismissal closes the dialog.
     */
    internal fun loadInterstitialFB() {
        showAdDailog()
        interstitialAdFB = InterstitialAd(requireActivity(), UtilsFs(requireActivity()).fbadId())
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_2")
        interstitialAdFB!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
            }

            override fun onInterstitialDismissed(ad: Ad) {
                dismisAdDialog()
            }

            override fun onError(ad: Ad, adError: AdError) {
                dismisAdDialog()
            }

            override fun onAdLoaded(ad: Ad) {
                showInterstitial()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                UtilsFs(activity!!).setLastTimef()
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        })

        // Load the interstitial ad
        interstitialAdFB!!.loadAd()
    }

    /**
     * Shows the loaded ad only when the activity is not finishing, the ad has loaded and
     * checkLastTimeShow() passes, recording the show time first. Every path closes the progress
     * dialog, either before show() or at the end.
     */
    fun showInterstitial() {
        if (!requireActivity().isFinishing) {
            if (interstitialAdFB != null) {
                if (interstitialAdFB!!.isAdLoaded) {

                    if (UtilsFs(activity as Context?).checkLastTimeShow()) {
                        UtilsFs(activity as Context?).setLastTimeShow()
                        dismisAdDialog()
                        interstitialAdFB!!.show()
                        return
                    }
                }
            }
        }
        dismisAdDialog()
    }

    /**
     * Builds the dialog once, with the showingad text, no title and no close on outside touch. The
     * transparent window background leaves only its layout visible.
     */
    fun setAdShowDialog() {
        adShowDiloag = AdShowingDialogFs(requireActivity(), getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Does not show the dialog over a finishing activity.
     */
    fun showAdDailog() {
        if (!requireActivity().isFinishing) {
            adShowDiloag.show()
        }
    }

    /**
     * Acts only while the fragment is added and the activity is not finishing. cancel() both
     * dismisses the dialog and notifies any cancel listener.
     */
    fun dismisAdDialog() {
        if (!requireActivity().isFinishing && isAdded) {
            if (adShowDiloag.isShowing) {
                adShowDiloag.cancel()

            }
        }
    }


    companion object {

        /**
         * Stores tagId under the "tagId" key that onViewCreated reads with requireArguments(). A
         * fragment created without arguments would make that call throw.
         */
        fun newInstance(tagId: Int): TabVideoOnlyFaragmentFs {
            val fragmentspecialOne = TabVideoOnlyFaragmentFs()
            val args = Bundle()
            args.putInt("tagId", tagId)
            fragmentspecialOne.arguments = args
            return fragmentspecialOne
        }
    }
}
