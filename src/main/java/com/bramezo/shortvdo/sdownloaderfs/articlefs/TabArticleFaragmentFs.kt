/*
 * Shows a paged, pull-to-refresh list of articles for one category, fetched from an encrypted JSON
 * endpoint, with native ads mixed into the list and interstitial ads shown around it.
 * onViewCreated sets up the RecyclerView, a first adapter and the ad-waiting dialog, then calls
 * setLanguage, which resets paging and runs GetData for page 1. On success GetData builds a new
 * adapter over the shared getArticleList and registers callbacks on it. The adapter's onLoadMore
 * leads to loadMore, which appends later pages behind a placeholder row. The fields index, call
 * and getArticleList tie these steps together: index is the page sent as pageStart, call holds the
 * latest request that onRefresh and onStop cancel, and getArticleList is the one list every
 * adapter renders. Two interstitials run independently of each other: interstitialAdFBO is
 * preloaded and reloaded after dismissal or error, and interstitialAdFB is loaded on demand from
 * kmaijLo and shown as soon as it loads.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.DbFragmentArticleFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ArticleModeL
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdExplorerAdapterFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Objects

/**
 * Registers itself as the SwipeRefreshLayout listener in onViewCreated, so a pull gesture reaches
 * onRefresh. Create it through newInstance or give it a "catId" argument, because onViewCreated
 * calls requireArguments(), which throws when there are no arguments.
 */
class TabArticleFaragmentFs : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Binding inflated in onCreateView. Every method that touches views reads it, so none of them
     * may run before onCreateView.
     */
    lateinit var bd: DbFragmentArticleFsBinding
    private var mAPIService: ApiInterface? = null
    /**
     * Read from the "catId" argument. Sent as categoryId in every request and passed to each
     * ArticleAdapterFs.
     */
    var categoryID = 0
    lateinit var adShowDiloag: AdShowingDialogFs
    /**
     * Counts load-more pages that returned at least one article. onRefresh, onStop, onDetach and
     * the dismissal of interstitialAdFBO reset it to 0.
     */
    internal var adShowUp = 0
    /**
     * Loaded on demand by loadInterstitialFB and shown as soon as it loads. Each load replaces the
     * reference with a new ad object.
     */
    private var interstitialAdFB: InterstitialAd? = null
    /**
     * Preloaded in onViewCreated when a load-more ad id exists, and reloaded after dismissal or
     * error.
     */
    private var interstitialAdFBO: InterstitialAd? = null
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Counts errors of interstitialAdFBO. Nothing in this class resets it, so at most two reloads
     * follow errors for each fragment instance.
     */
    private var appFailed = 0
    /**
     * Page number sent as pageStart. It starts at 1, goes up by one before each loadMore and goes
     * down by one when a page request fails while its placeholder is still listed. setLanguage,
     * onRefresh and onDetach set it back to 1.
     */
    internal var index = 1
    /**
     * Latest enqueued request from either GetData or loadMore. Each new request overwrites it, so
     * a cancel only reaches the most recent one.
     */
    internal var call: Call<String>? = null
    /**
     * Assigned only when a native ad id is set. Reading it in any other case throws, because it is
     * lateinit.
     */
    internal lateinit var gAdapter: HoyGGNativeAdExplorerAdapterFs
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * A single list object shared with every ArticleAdapterFs that is created. GetData and
     * loadMore change it in place, adding items built with "article" and, while a page loads, one
     * built with "load".
     */
    lateinit var getArticleList: ArrayList<Any>
    /**
     * Replaced on each successful GetData. Callbacks and loadMore always use whichever instance is
     * current when they run.
     */
    private var articleAdapter: ArticleAdapterFs? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment returns the root and
        // the framework attaches it.
        bd = DbFragmentArticleFsBinding
            .inflate(inflater, container, false)
            .also {
                // Ties data-bound views to the view lifecycle rather than the fragment's, so
                // bindings stop when the view is destroyed.
                it.lifecycleOwner = this.viewLifecycleOwner
            }
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAPIService = ApiUtils.getAPIService(activity)
        // Falls back to 0 when the argument is absent.
        categoryID = requireArguments().getInt("catId", 0)
        cd = ConnectionDetectorFs(activity)
        bd.recyclerViewArticles.setHasFixedSize(true)
        getArticleList = ArrayList()
        layoutManager = LinearLayoutManager(
            requireActivity()
        )
        bd.recyclerViewArticles.layoutManager = layoutManager
        // A first adapter that is not attached to the RecyclerView. It exists so that GetData's
        // articleAdapter!!.notifyDataSetChanged() has an instance on the first call.
        articleAdapter = ArticleAdapterFs(
            requireActivity(),
            getArticleList, categoryID
        )
        bd.swipeRefreshLayout.setOnRefreshListener(this)
        // Must run before any showAdDailog or dismisAdDialog call, because adShowDiloag is
        // lateinit.
        setAdShowDialog()
        // Preloads interstitialAdFBO only when a load-more ad id is set and checkLastTimeShow
        // returns true.
        if (UtilsFs(activity).fbadIdLoadMore() != null) {
            if (UtilsFs(activity).checkLastTimeShow()) {
                loadInterstitialFBO()
            }
        }
        // Hides mainLinear until the first load ends. Every result branch of GetData calls
        // enableView.
        disableView()
        setLanguage()
        // The retry button on the no-data layout reloads from page 1.
        bd.includeNoDataLayout.btnTryagain.setOnClickListener { setLanguage() }
    }

    /**
     * Resets paging to the first page and loads it. Used on first display and by the retry button.
     */
    fun setLanguage() {
        index = 1
        GetData(1)
    }

    /**
     * Full reload of one page: it clears the list, requests page indexx and, on success, builds
     * and attaches a new adapter. Every outcome turns the refresh indicator off and shows
     * mainLinear again.
     */
    fun GetData(indexx: Int) {
        bd.swipeRefreshLayout.isRefreshing = true
        // Empties the list and tells the current adapter before the request starts, so old rows
        // disappear while the new page loads.
        getArticleList.clear()
        articleAdapter!!.notifyDataSetChanged()
        // Offline, no request is made; the else branch at the end shows the try-later message at
        // once.
        if (cd.isConnectingToInternet) {
            disableView()
            if (activity == null) {
            } else {
                // The request asks for pages of 40 articles. Only pageStart changes between
                // GetData and loadMore.
                val jRequest = JSONObject()
                try {
                    jRequest.put("categoryId", categoryID)
                    jRequest.put("tagId", 0)
                    jRequest.put("articalId", 0)
                    jRequest.put("regId", UtilsFs(activity).regIdVdo)
                    jRequest.put("isTrending", true)
                    jRequest.put("pageStart", indexx)
                    jRequest.put("pageSize", 40)
                    jRequest.put("sortingType", 0)
                    jRequest.put("appId", resources.getString(R.string.app_id))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The request payload is sent encrypted
                var body: RequestBody? = null
                try {
                    body = CryptoFs.Encrypt(jRequest.toString(), activity)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Kept in call so that onRefresh and onStop can cancel it.
                call = mAPIService!!.getArticalByCategory(body)
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        // The response can arrive after the fragment has left its activity; with
                        // no activity, all UI work is skipped.
                        if (activity == null) {
                        } else {
                            if (response.code() == 200) {
                                // The body is decrypted and then parsed. Any failure in either
                                // step leaves jObj null, which falls to the no-data branch below.
                                val resp = response.body()!!.toString()
                                try {
                                    var jObj: JSONObject? = null
                                    try {
                                        val decrypt =
                                            CryptoFs.Decrypt(resp, activity)
                                        jObj = JSONObject(decrypt)
                                    } catch (e: Exception) {
                                    }
                                    // getBoolean throws JSONException when "status" is missing;
                                    // the outer catch then shows the exception message.
                                    if (jObj != null && jObj.getBoolean("status")) {
                                        val jsonArray = jObj.getJSONArray("articals")
                                        if (jsonArray.length() > 0) {
                                            // Each entry becomes one Artical. A missing key throws
                                            // JSONException, which stops the loop, and the catch
                                            // then hides the list.
                                            for (i in 0 until jsonArray.length()) {
                                                val jsonobject = jsonArray.getJSONObject(i)
                                                val artical = ArticleModeL.Artical("article")
                                                artical.articalId = jsonobject.getInt("articalId")
                                                artical.title = jsonobject.getString("title").trim()
                                                artical.coverData =
                                                    jsonobject.getString("coverData").trim()
                                                artical.isCoverImage =
                                                    jsonobject.getBoolean("isCoverImage")
                                                artical.coverThumb =
                                                    jsonobject.getString("coverThumb").trim()
                                                getArticleList.add(artical)
                                            }
                                        }
                                        // A successful response with no articles shows the no-data
                                        // layout in place of the list.
                                        if (getArticleList.isEmpty()) {
                                            bd.recyclerViewArticles.beGone()
                                            bd.includeNoDataLayout.llNodata.beVisible()
                                        } else {
                                            bd.recyclerViewArticles.beVisible()
                                            bd.includeNoDataLayout.llNodata.beGone()
                                            bd.recyclerViewArticles.layoutManager = layoutManager
                                            // Keeps up to 50 off-screen item views. A null
                                            // itemAnimator turns off change animations when
                                            // notifyDataChanged redraws the whole list.
                                            bd.recyclerViewArticles.setItemViewCacheSize(50)
                                            bd.recyclerViewArticles.itemAnimator = null
                                            // A new adapter over the same getArticleList on every
                                            // successful load, so the listeners below must be
                                            // registered again each time.
                                            articleAdapter = ArticleAdapterFs(
                                                activity!!,
                                                getArticleList,
                                                categoryID
                                            )
                                            // Wrap the list with native ads when a native ad id is set
                                            if (HoyMyPreferenceManagerFs(activity!!).nadId() != null) {
                                                // The native-ad wrapper is given articleAdapter and,
                                                // with adItemInterval(3), becomes the RecyclerView's
                                                // adapter. The load-more and kmaijLo listeners are
                                                // still set on articleAdapter itself.
                                                gAdapter =
                                                    HoyGGNativeAdExplorerAdapterFs.Builder.with(
                                                        HoyMyPreferenceManagerFs(activity!!).nadId(),
                                                        articleAdapter!!,
                                                        activity
                                                    ).adItemInterval(3)
                                                        .forceReloadAdOnBind(false).build()
                                                // Posting defers loadMore to a later turn of the
                                                // main loop, so its notifyItemInserted does not run
                                                // inside the adapter's own callback. Index is raised
                                                // first: after page 1, index becomes 2 and
                                                // loadMore(2) sends pageStart 2.
                                                articleAdapter!!.setLoadMoreListener(object :
                                                    ArticleAdapterFs.OnLoadMoreListener {
                                                    override fun onLoadMore() {
                                                        bd.recyclerViewArticles.post {
                                                            index += 1
                                                            loadMore(index)
                                                        }
                                                    }
                                                })
                                                // kmaijLo starts an on-demand interstitial only when
                                                // the activity is not finishing,
                                                // getShowAdAtDownload() is true, an fbadId is set
                                                // and checkLastTimeShow() is true, all checked in
                                                // that order.
                                                articleAdapter!!.setKamaoListaner(object :
                                                    ArticleAdapterFs.KamaoListaner {
                                                    override fun kmaijLo() {
                                                        if (!activity!!.isFinishing) {
                                                            if (
                                                                UtilsFs(
                                                                    activity
                                                                ).getShowAdAtDownload()
                                                            ) {
                                                                if (
                                                                    UtilsFs(
                                                                        activity!!
                                                                    ).fbadId() != null
                                                                ) {
                                                                    if (
                                                                        UtilsFs(
                                                                            activity
                                                                        ).checkLastTimeShow()
                                                                    ) {
                                                                        loadInterstitialFB()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                })
                                                // The wrapper is attached; the inner adapter is then
                                                // told to refresh so the wrapper sees the new rows.
                                                bd.recyclerViewArticles.adapter = gAdapter
                                                articleAdapter!!.notifyDataChanged()
                                            } else {
                                                // This branch has no native ads and registers the
                                                // same two listeners as the branch above. Keep both
                                                // branches in step when changing either one.
                                                articleAdapter!!.setLoadMoreListener(object :
                                                    ArticleAdapterFs.OnLoadMoreListener {
                                                    override fun onLoadMore() {
                                                        Log.e("LOAAAA", "FFFFFFFFFFFF")
                                                        bd.recyclerViewArticles.post {
                                                            index += 1
                                                            loadMore(index)
                                                        }
                                                    }
                                                })
                                                articleAdapter!!.setKamaoListaner(object :
                                                    ArticleAdapterFs.KamaoListaner {
                                                    override fun kmaijLo() {
                                                        if (!activity!!.isFinishing) {
                                                            if (
                                                                UtilsFs(
                                                                    activity
                                                                ).getShowAdAtDownload()
                                                            ) {
                                                                if (
                                                                    UtilsFs(
                                                                        activity!!
                                                                    ).fbadId() != null
                                                                ) {
                                                                    if (
                                                                        UtilsFs(
                                                                            activity
                                                                        ).checkLastTimeShow()
                                                                    ) {
                                                                        loadInterstitialFB()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                })
                                                bd.recyclerViewArticles.setHasFixedSize(true)
                                                // Without a native ad id, the article adapter is
                                                // attached directly.
                                                bd.recyclerViewArticles.adapter = articleAdapter
                                                articleAdapter!!.notifyDataChanged()
                                            }
                                        }
                                    } else {
                                        // Reached when decryption or parsing failed or when status
                                        // is false.
                                        bd.recyclerViewArticles.beGone()
                                        bd.includeNoDataLayout.llNodata.beVisible()
                                    }
                                } catch (e: JSONException) {
                                    bd.recyclerViewArticles.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    // Shows the JSON exception's message as the no-data text.
                                    bd.includeNoDataLayout.nodata.text = e.message
                                }
                                // Runs after both the success path and the JSON-error path.
                                bd.swipeRefreshLayout.isRefreshing = false
                                enableView()
                            } else if (response.code() == 404) {
                                bd.swipeRefreshLayout.isRefreshing = false
                                enableView()
                                bd.recyclerViewArticles.beGone()
                                bd.includeNoDataLayout.llNodata.beVisible()
                                bd.includeNoDataLayout.nodata.text =
                                    getString(R.string.check_internet_try_later)
                            } else {
                                bd.swipeRefreshLayout.isRefreshing = false
                                enableView()
                                // For any other code the error body is parsed, but every outcome
                                // shows the same message. A null errorBody throws and lands in the
                                // general Exception catch.
                                try {
                                    JSONObject(response.errorBody()!!.string())
                                    bd.recyclerViewArticles.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text =
                                        getString(R.string.check_internet_try_later)
                                } catch (e: JSONException) {
                                    bd.recyclerViewArticles.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text =
                                        getString(R.string.check_internet_try_later)
                                } catch (e: Exception) {
                                    bd.recyclerViewArticles.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text =
                                        getString(R.string.check_internet_try_later)
                                }
                            }
                        }
                    }

                    // Retrofit calls onFailure for network errors and also for a cancelled call.
                    // So a cancel from onRefresh or onStop also ends here while the activity is
                    // present.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity == null) {
                        } else {
                            bd.swipeRefreshLayout.isRefreshing = false
                            enableView()
                            bd.recyclerViewArticles.beGone()
                            bd.includeNoDataLayout.llNodata.beVisible()
                            bd.includeNoDataLayout.nodata.text =
                                getString(R.string.check_internet_try_later)
                        }
                    }
                })
            }
        } else {
            // Offline with no activity, nothing is touched.
            if (activity == null) {
                return
            }
            bd.swipeRefreshLayout.isRefreshing = false
            enableView()
            bd.recyclerViewArticles.beGone()
            bd.includeNoDataLayout.llNodata.beVisible()
            bd.includeNoDataLayout.nodata.text =
                getString(R.string.check_internet_try_later)
        }
    }

    /**
     * Appends page indexx to the current list behind a placeholder row. Unlike GetData, it keeps
     * the existing rows and the existing adapter.
     */
    private fun loadMore(indexx: Int) {
        // Placeholder row shown while the next page loads
        val placeholder = ArticleModeL.Artical("load")
        // The same placeholder object is used in onFailure to find this exact row by identity.
        getArticleList.add(placeholder)
        articleAdapter!!.notifyItemInserted(getArticleList.size - 1)
        // Offline, no request is made.
        if (cd.isConnectingToInternet) {
            if (activity == null) {
                return
            }
            val jRequest = JSONObject()
            try {
                jRequest.put("categoryId", categoryID)
                jRequest.put("tagId", 0)
                jRequest.put("articalId", 0)
                jRequest.put("regId", UtilsFs(activity).regIdVdo)
                jRequest.put("isTrending", true)
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
                jRequest.put("sortingType", 0)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                body = CryptoFs.Encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            // Overwrites call, so a later onRefresh or onStop cancels this page load.
            call = mAPIService!!.getArticalByCategory(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // If the fragment has lost its activity, the response is dropped.
                    if (activity == null) {
                        return
                    }
                    if (response.code() == 200) {
                        val resp = response.body()!!.toString()
                        try {
                            var jObj: JSONObject? = null
                            try {
                                val decrypt = CryptoFs.Decrypt(resp, activity)
                                jObj = JSONObject(decrypt)
                            } catch (e: Exception) {
                            }
                            if (jObj != null && jObj.getBoolean("status")) {
                                // Drop the loading placeholder row
                                if (getArticleList.size > 0) {
                                    // Removes the last element, which is this placeholder as long
                                    // as nothing has been appended after it.
                                    getArticleList.removeAt(getArticleList.size - 1)
                                }
                                val array = jObj.getJSONArray("articals")
                                if (array.length() > 0) {
                                    // Counted once per page that returned at least one article,
                                    // not once per article.
                                    adShowUp++
                                    for (i in 0 until array.length()) {
                                        val jsonobject = array.getJSONObject(i)
                                        val artical = ArticleModeL.Artical("article")
                                        artical.articalId = jsonobject.getInt("articalId")
                                        artical.title = jsonobject.getString("title").trim()
                                        artical.coverData = jsonobject.getString("coverData").trim()
                                        artical.isCoverImage = jsonobject.getBoolean("isCoverImage")
                                        artical.coverThumb = jsonobject.getString("coverThumb").trim()
                                        getArticleList.add(artical)
                                    }
                                } else {
                                    // A page with no articles sets isMoreDataAvailable to false on
                                    // the adapter.
                                    articleAdapter!!.isMoreDataAvailable = false
                                }
                                // Clearing the pool before the full refresh makes the next layout
                                // build fresh view holders instead of reusing pooled ones.
                                bd.recyclerViewArticles.recycledViewPool.clear()
                                articleAdapter!!.notifyDataChanged()
                            }
                        } catch (e: JSONException) {
                        }
                    }
                }

                // A failed or cancelled page load takes its placeholder row out again, if it is
                // still in the list, and steps the page counter back.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    // Compared by identity, so only this call's placeholder matches. Example:
                    // onRefresh sets index to 1, cancels the call and GetData clears the list;
                    // when the cancellation reaches onFailure, pos is -1 and index stays at 1.
                    // Without a refresh, index 3 drops to 2, so the next onLoadMore asks for page
                    // 3 again.
                    val pos = getArticleList.indexOfFirst { it === placeholder }
                    if (pos >= 0) {
                        getArticleList.removeAt(pos)
                        index -= 1
                        articleAdapter!!.notifyDataChanged()
                    }
                }
            })
        }
    }

    /**
     * A pull-to-refresh cancels any request that has been made and reloads from page 1.
     */
    override fun onRefresh() {
        // Refresh restarts at page 1 and clears the page counter for ads. isExecuted is true once
        // a call has been enqueued, so the call in progress is cancelled before GetData replaces
        // it.
        index = 1
        adShowUp = 0
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        GetData(index)
    }

    /**
     * Hides the main content while a full load runs.
     */
    fun disableView() {
        bd.mainLinear.beGone()
    }

    /**
     * Shows the main content again; called from every result branch of GetData.
     */
    fun enableView() {
        bd.mainLinear.beVisible()
    }

    /**
     * Resets paging, closes the waiting dialog and destroys whichever interstitials were created,
     * before the fragment leaves its activity.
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
     * Stopping cancels the latest request and destroys both interstitials. The field references
     * stay set after destroy.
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

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * The tagId parameter is stored under "catId", which onViewCreated reads back as
         * categoryID.
         */
        fun newInstance(tagId: Int): TabArticleFaragmentFs {
            val f = TabArticleFaragmentFs()
            val b = Bundle()
            b.putInt("catId", tagId)
            f.arguments = b
            return f
        }
    }

    /**
     * Builds a one-button dialog; the positive button closes it and finishes the activity. It is
     * only shown while the activity is not finishing.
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

            override fun onNegativeButtonClick() {}
        })
        // requireNonNull throws if the dialog has no window; otherwise the window background
        // becomes transparent.
        Objects.requireNonNull(commonDialog.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!requireActivity().isFinishing) {
            commonDialog.show()
        }
    }

    /**
     * Preloads interstitialAdFBO. Loading alone shows nothing: showInterstitialO has to be called
     * to display it, and the listener reloads the ad after dismissal and after up to two errors.
     */
    internal fun loadInterstitialFBO() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFBO = InterstitialAd(activity, UtilsFs(activity).fbadIdLoadMore())
        // Registers a device hash as a test device with the ads SDK before loading.
        AdSettings.addTestDevice("TEST_DEVICE_HASH_1")
        interstitialAdFBO!!.loadAd(
            interstitialAdFBO!!.buildLoadAdConfig()
                .withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDismissed(ad: Ad) {
                        Log.e("DIsmiss", "yes")
                        // After the ad is closed, the page counter resets and a new ad is loaded
                        // if the ad id and time check still allow it.
                        adShowUp = 0
                        if (UtilsFs(activity).fbadIdLoadMore() != null) {
                            if (UtilsFs(activity).checkLastTimeShow()) {
                                loadInterstitialFBO()
                            }
                        }
                    }

                    override fun onError(ad: Ad, adError: AdError) {
                        // Example: the first error raises appFailed to 1 and reloads, and the
                        // second raises it to 2 and reloads. The third raises it to 3, which fails
                        // the check, so loading stops.
                        appFailed++
                        if (appFailed <= 2) {
                            if (!activity!!.isFinishing) {
                                if (UtilsFs(activity).fbadIdLoadMore() != null) {
                                    if (UtilsFs(activity).checkLastTimeShow()) {
                                        loadInterstitialFBO()
                                    }
                                }
                            }
                        }
                    }

                    override fun onAdLoaded(ad: Ad) {}
                    override fun onAdClicked(ad: Ad) {
                        // A click is recorded through setLastTimef.
                        UtilsFs(activity).setLastTimef()
                    }

                    override fun onLoggingImpression(ad: Ad) {}
                    override fun onInterstitialDisplayed(ad: Ad) {}
                })
                .build()
        )
    }

    /**
     * Shows the waiting dialog, then after 500 ms closes it and shows interstitialAdFBO, but only
     * if it has loaded and checkLastTimeShow() passes. setLastTimeShow is recorded just before
     * show.
     */
    fun showInterstitialO() {

        showAdDailog()
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // with a looper, such as the main thread.
        val mHandler = Handler()
        mHandler.postDelayed({
            dismisAdDialog()
            if (interstitialAdFBO != null) {
                if (interstitialAdFBO!!.isAdLoaded) {
                    if (UtilsFs(activity).checkLastTimeShow()) {
                        UtilsFs(activity).setLastTimeShow()
                        interstitialAdFBO!!.show()
                    }
                }
            }
        }, 500)
    }

    /**
     * The waiting dialog opens first and stays up until the ad loads, fails or is dismissed. Each
     * call creates a new ad object and replaces interstitialAdFB.
     */
    internal fun loadInterstitialFB() {
        showAdDailog()
        interstitialAdFB = InterstitialAd(requireActivity(), UtilsFs(requireActivity()).fbadId())
        // Registers a device hash as a test device with the ads SDK.
        AdSettings.addTestDevice("TEST_DEVICE_HASH_2")
        interstitialAdFB!!.loadAd(
            interstitialAdFB!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDismissed(ad: Ad) {
                    dismisAdDialog()
                }

                override fun onError(ad: Ad, adError: AdError) {
                    dismisAdDialog()
                }

                // Shows the ad as soon as it has loaded rather than keeping it for later.
                override fun onAdLoaded(ad: Ad) {
                    showInterstitial()
                }

                override fun onAdClicked(ad: Ad) {
                    // A click is recorded through setLastTimef.
                    UtilsFs(activity!!).setLastTimef()
                }

                override fun onLoggingImpression(ad: Ad) {}
                override fun onInterstitialDisplayed(ad: Ad) {}
            }).build()
        )
    }

    /**
     * Shows interstitialAdFB only when the activity is not finishing, the ad has loaded and
     * checkLastTimeShow() passes. setLastTimeShow is recorded before showing; in every other case
     * it falls through to close the waiting dialog.
     */
    fun showInterstitial() {
        if (!requireActivity().isFinishing) {
            if (interstitialAdFB != null) {
                if (interstitialAdFB!!.isAdLoaded) {
                    if (UtilsFs(activity).checkLastTimeShow()) {
                        UtilsFs(activity).setLastTimeShow()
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
     * Builds the waiting dialog once per view with the showingad text. It cannot be dismissed by
     * touching outside it, and its window has no title and a transparent background.
     */
    fun setAdShowDialog() {
        val msg = getString(R.string.showingad)
        adShowDiloag = AdShowingDialogFs(requireActivity(), msg)
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        Objects.requireNonNull(adShowDiloag.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the waiting dialog unless the activity is finishing. requireActivity throws if the
     * fragment has no activity.
     */
    fun showAdDailog() {
        if (!requireActivity().isFinishing) {
            if (adShowDiloag != null) {
                adShowDiloag.show()
            }
        }
    }

    /**
     * Cancels the waiting dialog only while the activity is not finishing, the fragment is added
     * and the dialog is showing.
     */
    fun dismisAdDialog() {
        if (!requireActivity().isFinishing) {
            if (isAdded) {
                if (adShowDiloag != null) {
                    if (adShowDiloag.isShowing) {
                        adShowDiloag.cancel()
                    }
                }
            }
        }
    }
}
