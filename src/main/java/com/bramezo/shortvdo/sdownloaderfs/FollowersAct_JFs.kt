/*
 * Shows the list of followers for the id passed in the launching intent under "riddd", in pages of
 * 40 fetched through an encrypted request to the followers endpoint. GetData clears the shared
 * list and loads page 1, then builds a fresh adapter whose load-more callback raises index and
 * calls loadMore for the next page. loadMore appends a "load" placeholder row, then either swaps
 * it for the new rows or removes it and steps index back so the same page is asked for again. Both
 * loaders store their request in call, which refresh, retry and onStop cancel.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FollowersAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.FollowerModel
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowersAct_JFs : BaseActivityAllFs(), SwipeRefreshLayout.OnRefreshListener {
     /**
      * Page number of the last page requested, starting at 1. Load-more raises it before each
      * request, and dropLoadPlaceholder lowers it again when a page fails to arrive.
      */
     var index = 1
    internal var pref_name = CommonFs.PREFNAME
    internal lateinit var sharedPreferences: SharedPreferences

    internal lateinit var mainLinear: RelativeLayout
    internal lateinit var cd: ConnectionDetectorFs
    private var mAPIService: ApiInterface? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Single list shared by the adapter and both loaders, holding FollowerModel.DPFollower items
     * typed "follow" plus at most one trailing "load" placeholder while a page is loading.
     */
    internal lateinit var getdata: ArrayList<Any>
    internal lateinit var recycler_view: RecyclerView
    private var followersAdapter: FollowersAdp_JFs? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    /**
     * Only the most recently enqueued request is kept here, so cancelling it leaves any older
     * in-flight request running.
     */
    internal var call: Call<String>? = null
    var activity: AppCompatActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_followers_j_fs)
        setUp()

    }

    /**
     * Views and helpers must be bound here before GetData runs, because GetData dereferences the
     * adapter, the swipe layout and the connection detector with !!.
     */
    private fun setUp() {
        activity = this@FollowersAct_JFs
        mAPIService = ApiUtils.getAPIService(this)
        cd = ConnectionDetectorFs(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        findViewById<ImageView>(R.id.imgclose).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        val txtHeader: TextView = findViewById(R.id.txtHeader)
        txtHeader.text = getString(R.string.followers)

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        mainLinear = findViewById(R.id.mainLinear)
        llNodata = findViewById(R.id.ll_nodata)
        nodata = findViewById(R.id.txt_nodata)

        recycler_view = findViewById(R.id.recycler_view)
        getdata = ArrayList()
        layoutManager = LinearLayoutManager(activity)
        recycler_view.setLayoutManager(layoutManager)

        // This first adapter is never attached to the RecyclerView. It only keeps the
        // notifyDataSetChanged call at the top of GetData valid until a successful first page
        // replaces it.
        followersAdapter = FollowersAdp_JFs(activity!!, getdata!!)

        swipeRefreshLayout!!.setOnRefreshListener(this)

        // Retry works like pull-to-refresh. Any earlier call that has been enqueued is cancelled
        // before the first page is reloaded.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener {
            index = 1
            if (call != null) {
                if (call!!.isExecuted()) {
                    call!!.cancel()
                }
            }
            GetData(index)
        }

        // The content is hidden before the first page is requested. GetData shows it again from
        // its response callback or from its offline branch.
        disableView()

        GetData(index)
    }

    fun disableView() {
        mainLinear.setVisibility(View.GONE)
    }

    fun enableView() {
        mainLinear.setVisibility(View.VISIBLE)
    }

    /**
     * Loads page indexx into an emptied list. Each branch (offline, success, 404, other status or
     * network failure) ends by stopping the refresh spinner and making the content visible again.
     */
    fun GetData(indexx: Int) {
        swipeRefreshLayout!!.setRefreshing(true)
        // The list is emptied before the connectivity check, so an offline refresh also clears the
        // rows already shown.
        getdata!!.clear()
        followersAdapter!!.notifyDataSetChanged()

        if (cd!!.isConnectingToInternet()) {

            disableView()
            val jRequest = JSONObject()
            try {
                // An intent without the extra sends 0 as regId.
                jRequest.put("regId", getIntent().getIntExtra("riddd", 0))
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var request: RequestBody? = null
            try {
                // The JSON is encrypted before sending. If encryption throws, request stays null
                // and that null is still passed to followerslist.
                request = CryptoFs.Encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService!!.followerslist(request)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                    if(activity!=null) {

                        // Only 200 counts as success. 404 and every other code fall through to the
                        // same check-internet message below.
                        if (response.code() == 200) {
                            try {

                                val responseParse = response.body()!!
                                val response1 = responseParse.toString()
                                var jResults: JSONObject? = null
                                try {
                                    // A decrypt or parse failure is swallowed here and leaves
                                    // jResults null. The !! below then throws, and the outer catch
                                    // shows that exception's message in the no-data panel.
                                    jResults = JSONObject(CryptoFs.Decrypt(response1, activity))
                                } catch (e: Exception) {
                                }

                                // A false status shows the server's "message" text. A true status
                                // with an empty dPFollowers array also ends in the message branch
                                // because nothing was added.
                                if (jResults!!.getBoolean("status")) {
                                    val jData: JSONArray = jResults.getJSONArray("dPFollowers")
                                    if (jData.length() > 0) {
                                        for (i in 0 until jData.length()) {
                                            val feed: JSONObject = jData.getJSONObject(i)
                                            // Each entry must carry followerId, followerName and
                                            // followerImage. A missing key throws JSONException,
                                            // and the outer catch then replaces the whole page
                                            // with the error text.
                                            val follower_id: Int = feed.getInt("followerId")
                                            val follower_name: String = feed.getString("followerName")
                                            val follower_image: String = feed.getString("followerImage")
                                            var item: FollowerModel.DPFollower =
                                                FollowerModel.DPFollower("follow")
                                            item.followerId = follower_id
                                            item.followerName = follower_name
                                            item.followerImage = follower_image
                                            getdata!!.add(item)
                                        }
                                    }
                                    if (getdata!!.isEmpty()) {
                                        recycler_view.setVisibility(View.GONE)
                                        llNodata!!.setVisibility(View.VISIBLE)
                                        nodata!!.setText(jResults.getString("message"))
                                    } else {
                                        recycler_view.setVisibility(View.VISIBLE)
                                        llNodata!!.setVisibility(View.GONE)
                                        // Every successful first page gets a new layout manager
                                        // and a new adapter bound to the same getdata list, so the
                                        // load-more state of any earlier adapter is discarded.
                                        layoutManager = LinearLayoutManager(activity!!)
                                        recycler_view.setLayoutManager(layoutManager)
                                        recycler_view.setItemViewCacheSize(50)
                                        recycler_view.setItemAnimator(null)
                                        followersAdapter = FollowersAdp_JFs(activity!!, getdata!!)

                                        followersAdapter!!.setLoadMoreListener(object :
                                            FollowersAdp_JFs.OnLoadMoreListener {
                                            override fun onLoadMore() {
                                                // Posting to the RecyclerView defers loadMore, and
                                                // the notifyItemInserted it makes, out of the
                                                // adapter's own callback.
                                                recycler_view.post(Runnable {
                                                    index++
                                                    loadMore(index)
                                                })
                                            }
                                        })
                                        // The listener is set before the adapter is attached, so
                                        // the first load-more trigger already has a handler.
                                        recycler_view.setAdapter(followersAdapter)
                                        followersAdapter!!.notifyDataChanged()
                                    }
                                } else {
                                    recycler_view.setVisibility(View.GONE)
                                    llNodata!!.setVisibility(View.VISIBLE)
                                    nodata!!.setText(jResults.getString("message"))
                                }
                            } catch (e: Exception) {
                                recycler_view.setVisibility(View.GONE)
                                llNodata!!.setVisibility(View.VISIBLE)
                                nodata!!.setText(e.message)
                            }

                            // Runs after both the success path and the caught-exception path, so
                            // the spinner stops and the content shows even when parsing fails.
                            swipeRefreshLayout!!.setRefreshing(false)
                            enableView()

                        } else if (response.code() == 404) {
                            // For 404 the panel shows the check-internet text, not a server
                            // message.
                            swipeRefreshLayout!!.setRefreshing(false)
                            enableView()

                            recycler_view.setVisibility(View.GONE)
                            llNodata!!.setVisibility(View.VISIBLE)
                            nodata!!.setText(getString(R.string.check_internet_try_later))
                        } else {
                            swipeRefreshLayout!!.setRefreshing(false)
                            enableView()

                            try {
                                // The parsed error body is never read. The three branches that
                                // follow differ only in which exception they catch and all set the
                                // same message.
                                val object_error = JSONObject(response.errorBody()!!.string())
                                recycler_view.setVisibility(View.GONE)
                                llNodata!!.setVisibility(View.VISIBLE)
                                nodata!!.setText(getString(R.string.check_internet_try_later))
                            } catch (e: JSONException) {
                                recycler_view.setVisibility(View.GONE)
                                llNodata!!.setVisibility(View.VISIBLE)
                                nodata!!.setText(getString(R.string.check_internet_try_later))
                            } catch (e: Exception) {
                                recycler_view.setVisibility(View.GONE)
                                llNodata!!.setVisibility(View.VISIBLE)
                                nodata!!.setText(getString(R.string.check_internet_try_later))
                            }
                        }
                    }
                }

                // Retrofit also calls this for a call cancelled by refresh, retry or onStop, so a
                // cancelled call ends in the error panel.
                override fun onFailure(call: Call<String>, t: Throwable) {

                    swipeRefreshLayout!!.setRefreshing(false)
                    enableView()

                    recycler_view.setVisibility(View.GONE)
                    llNodata!!.setVisibility(View.VISIBLE)
                    nodata!!.setText(getString(R.string.check_internet_try_later))

                }
            })
        } else {
            // Offline branch: no request is made, and the cleared list is left hidden behind the
            // check-internet message.
            swipeRefreshLayout!!.setRefreshing(false)
            enableView()

            recycler_view.setVisibility(View.GONE)
            llNodata!!.setVisibility(View.VISIBLE)
            nodata!!.setText(getString(R.string.check_internet_try_later))

        }
    }

    /**
     * Called only from the load-more listener after index was raised, so indexx equals index. A
     * failed load lowers index again, and the next trigger asks for the same page.
     */
    internal fun loadMore(indexx: Int) {
        // placeholder row shown while the next page loads
        val placeholder = FollowerModel.DPFollower("load")
        // Appending the placeholder at the end makes it the last element until the response
        // arrives, which the success path relies on when it removes the last item.
        getdata!!.add(placeholder)
        followersAdapter!!.notifyItemInserted(getdata!!.size - 1)

        // Unlike GetData, nothing here touches the spinner or hides the content. The list grows in
        // place below the rows already shown.
        if (cd!!.isConnectingToInternet()) {
            val jRequest = JSONObject()
            try {
                jRequest.put("regId", getIntent().getIntExtra("riddd", 0))
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var request: RequestBody? = null
            try {
                request = CryptoFs.Encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            call = mAPIService!!.followerslist(request)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Only a 200 with status true keeps the raised index. Every other outcome goes
                    // through dropLoadPlaceholder.
                    if (response.code() == 200) {
                        try {
                            val responseParse = response.body()!!
                            val response1 = responseParse.toString()
                            var jResults: JSONObject? = null
                            try {
                                jResults = JSONObject(CryptoFs.Decrypt(response1, activity))
                            } catch (e: Exception) {
                            }

                            // When status is true the placeholder is removed here. Other outcomes
                            // remove it through dropLoadPlaceholder.
                            if (jResults!!.getBoolean("status")) {
                                // drop the loading placeholder
                                if (getdata!!.size > 0) {
                                    // Removes by position, not by identity, and assumes the
                                    // placeholder is still the last element. Example: 40 followers
                                    // plus placeholder gives size 41, and index 40 is removed.
                                    getdata!!.removeAt(getdata!!.size - 1)
                                }
                                val jData: JSONArray = jResults.getJSONArray("dPFollowers")

                                // An empty page turns off further load-more triggers on the
                                // current adapter. A later refresh builds a new adapter, which
                                // brings back its own initial state.
                                if (jData.length() > 0) {
                                    for (i in 0 until jData.length()) {
                                        val feed: JSONObject = jData.getJSONObject(i)
                                        val follower_id: Int = feed.getInt("followerId")
                                        val follower_name: String = feed.getString("followerName")
                                        val follower_image: String = feed.getString("followerImage")
                                        var item: FollowerModel.DPFollower =
                                            FollowerModel.DPFollower("follow")
                                        item?.followerId = follower_id!!
                                        item?.followerName = follower_name!!
                                        item?.followerImage = follower_image!!
                                        getdata!!.add(item)
                                    }

                                } else {
                                    // no more data
                                    followersAdapter!!.setMoreDataAvailable(false)
                                }
                                // Clearing the recycled view pool forces fresh view holders, so
                                // holders made for the placeholder row are not reused for follower
                                // rows.
                                recycler_view.getRecycledViewPool().clear()

                                // notifyDataChanged is the adapter's own method. It is used here
                                // instead of range inserts, so the whole list is rebound after
                                // each page.
                                followersAdapter!!.notifyDataChanged()
                            } else {
                                // A false status removes the placeholder but leaves load-more
                                // enabled, so the same page can be asked for on the next trigger.
                                dropLoadPlaceholder(placeholder)
                            }

                        } catch (e: Exception) {
                            dropLoadPlaceholder(placeholder)
                        }

                    } else {
                        dropLoadPlaceholder(placeholder)
                    }
                }

                // A network failure or a cancelled call removes the placeholder and rolls index
                // back to the page before.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    dropLoadPlaceholder(placeholder)
                }
            })
        } else {
            dropLoadPlaceholder(placeholder)
        }

    }

    /**
     * Removes the exact placeholder by equality instead of by position, so it still works if rows
     * were appended after it. Example: index 3 fails and drops back to 2, and the next scroll asks
     * for page 3 again.
     */
    private fun dropLoadPlaceholder(placeholder: Any) {
        // remove returns false when the placeholder is already gone, for example after GetData
        // cleared the list, so index is left alone in that case.
        if (getdata.remove(placeholder)) {
            index--
        }
        followersAdapter!!.notifyDataChanged()
    }

    /**
     * Pull-to-refresh resets paging to page 1 and cancels the stored call first. An
     * already-enqueued call reports isExecuted true, so it is cancelled.
     */
    override fun onRefresh() {
        index = 1
        if (call != null) {
            if (call!!.isExecuted()) {
                call!!.cancel()
            }
        }
        GetData(index)
    }

    /**
     * Cancelling in onStop only affects the latest call. Its onFailure still runs and updates the
     * views of the stopped activity.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted()) {
                call!!.cancel()
            }
        }
    }

}
