/*
 * Shows the list of accounts a user follows, fetched page by page from the followinglist endpoint.
 * GetData loads page 1 into a fresh adapter. It clears the list and hides the main layout until a
 * response, a failure or a no-connection result arrives. The adapter's load-more callback then
 * raises index and calls loadMore, which appends the next page behind a temporary load row. Both
 * requests send a JSON body passed through CryptoFs.Encrypt, and both responses go through
 * CryptoFs.Decrypt before parsing. The shared call field holds the latest request so that
 * pull-to-refresh, try again and onStop can cancel it.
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
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FollowingsAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.FollowerModel
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own refresh listener, so a pull on swipeRefreshLayout lands in onRefresh below.
 */
class FollowingsActivityFs : BaseActivityAllFs(), SwipeRefreshLayout.OnRefreshListener {
    var activity: AppCompatActivity? = null
    internal lateinit var cd: ConnectionDetectorFs
    private var llNodata: LinearLayoutCompat? = null
    /**
     * Backing list handed to the adapter. It holds DPFollower rows built with "follow" for real
     * entries and, while a page is loading, one extra row built with "load".
     */
    internal lateinit var getdata: ArrayList<Any>
    internal lateinit var recycler_view: RecyclerView
    private var FollowingsAdapter: FollowingsAdp_JFs? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Only the most recently enqueued request, from either GetData or loadMore, so a cancel
     * reaches whichever one was started last.
     */
    internal var call: Call<String?>? = null
    private var mAPIService: ApiInterface? = null
    private var nodata: TextView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    internal lateinit var mainLinear: RelativeLayout

    /**
     * Page number sent as pageStart. It starts at 1, rises by one on each load-more trigger and
     * falls back by one when that page cannot be added.
     */
    var index = 1
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME

    /**
     * setUp must run before disableView and GetData, because both use the lateinit views and the
     * adapter it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_followers_j_fs)
        setUp()
        disableView()
        GetData(index)
    }

    private fun setUp() {
        activity = this
        mAPIService = ApiUtils.getAPIService(this)
        cd = ConnectionDetectorFs(activity)

        sharedPreferences = this.getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        val imgclose = findViewById<ImageView>(R.id.imgclose)
        imgclose.setOnClickListener { onBackPressed() }
        val txtHeader = findViewById<TextView>(R.id.txtHeader)
        txtHeader.text = getString(R.string.following)
        swipeRefreshLayout = findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout

        mainLinear = findViewById(R.id.mainLinear)
        llNodata = findViewById(R.id.llNodata)
        nodata = findViewById(R.id.nodata)
        recycler_view = findViewById<View>(R.id.recycler_view) as RecyclerView
        getdata = ArrayList()

        layoutManager = LinearLayoutManager(activity)
        recycler_view!!.layoutManager = layoutManager
        // Creating the adapter here means GetData's first notifyDataSetChanged has a non-null
        // adapter. On a successful first page GetData replaces it with a new one that is attached
        // to recycler_view.
        FollowingsAdapter =
            FollowingsAdp_JFs(
                activity!!,
                getdata
            )
        swipeRefreshLayout!!.setOnRefreshListener(this)

        val btn_tryagain = findViewById<TextView>(R.id.btn_tryagain)
        // Try again resets to the first page and reissues the request. Any earlier enqueued call
        // is cancelled first, so only one request writes to "call" at a time.
        btn_tryagain.setOnClickListener {
            index = 1
            if (call != null && call!!.isExecuted) {
                call!!.cancel()
            }
            GetData(index)
        }
    }

    /**
     * The main layout stays hidden from the start of GetData until one of its outcomes calls
     * enableView. The user sees only the refresh spinner in that time.
     */
    fun disableView() {
        mainLinear!!.visibility = View.GONE
    }

    fun enableView() {
        mainLinear!!.visibility = View.VISIBLE
    }

    /**
     * Always restarts the list: it empties getdata before checking connectivity, so a failed
     * reload leaves no old rows behind. Every path ends with the spinner stopped and mainLinear
     * visible.
     */
    fun GetData(indexx: Int) {
        swipeRefreshLayout!!.isRefreshing = true
        getdata.clear()
        FollowingsAdapter!!.notifyDataSetChanged()

        if (cd.isConnectingToInternet()) {
            disableView()
            val jRequest = JSONObject()
            try {
                // regId comes from the launching intent's "riddd" extra, or 0 if it is absent. A
                // page size of 40 means page 2 starts after the first 40 rows.
                jRequest.put("regId", getIntent().getIntExtra("riddd", 0))
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var requestBody: RequestBody? = null

            try {
                val REQ = jRequest.toString()
                // If encryption throws, the exception is only printed. requestBody stays null and
                // is still passed to followinglist.
                val ENC_REQ: String = CryptoFs.Encrypt(REQ, activity)
                requestBody = ENC_REQ.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            call = mAPIService!!.followinglist(requestBody)
            call!!.enqueue(object : Callback<String?> {
                override fun onResponse(callback: Call<String?>, response: Response<String?>) {
                    // UI updates happen only while activity is non-null.
                    if (activity != null) {
                        if (response.code() == 200) {
                            val ENC_RESP: String = response.body()!!
                            try {
                                // When decryption or parsing fails, the error is rethrown just
                                // below as a JSONException.
                                var jResponse: JSONObject? = null

                                try {
                                    val DEC_RESP: String = CryptoFs.Decrypt(ENC_RESP, activity)
                                    jResponse = JSONObject(DEC_RESP)
                                } catch (ex: Exception) {
                                    throw JSONException(ex.message)
                                }

                                // A false status skips the list and shows the server's message
                                // text in the no-data panel.
                                if (jResponse!!.getBoolean("status")) {
                                    val jsonArrayCategories = jResponse.getJSONArray("dPFollowings")
                                    val length = jsonArrayCategories.length()
                                    if (length > 0) {
                                        for (i in 0 until length) {
                                            val jsonObjectCategory =
                                                jsonArrayCategories.getJSONObject(i)
                                            val followingId = jsonObjectCategory.getInt("followingId")
                                            val followingName =
                                                jsonObjectCategory.getString("followingName")
                                            val followingImage =
                                                jsonObjectCategory.getString("followingImage")

                                            // Each followingId, followingName and followingImage
                                            // is stored in the follower-named fields of a
                                            // DPFollower, so the adapter shows followings with the
                                            // same row model it uses for followers.
                                            val dpFollower: FollowerModel.DPFollower =
                                                FollowerModel.DPFollower("follow")
                                            dpFollower.followerId = followingId
                                            dpFollower.followerName = followingName
                                            dpFollower.followerImage = followingImage

                                            getdata.add(dpFollower)
                                        }
                                    }
                                    // A true status with an empty dPFollowings array still counts
                                    // as "no data" and shows the response's message.
                                    if (getdata.isEmpty()) {
                                        recycler_view!!.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                        nodata!!.text = jResponse.getString("message")
                                    } else {
                                        recycler_view!!.visibility = View.VISIBLE
                                        llNodata!!.visibility = View.GONE

                                        // A fresh layout manager and adapter are built for every
                                        // successful first page. The load-more listener is
                                        // therefore attached to whichever adapter is current.
                                        layoutManager = LinearLayoutManager(activity)
                                        recycler_view!!.layoutManager = layoutManager
                                        recycler_view!!.setItemViewCacheSize(50)
                                        recycler_view!!.itemAnimator = null
                                        FollowingsAdapter = FollowingsAdp_JFs(
                                            activity!!,
                                            getdata
                                        )
                                        // The increment and loadMore run inside
                                        // recycler_view.post, so they run after the current layout
                                        // pass instead of during the adapter callback. For
                                        // example, after page 1 the first trigger asks for page 2.
                                        FollowingsAdapter!!.setLoadMoreListener(object :
                                            FollowingsAdp_JFs.OnLoadMoreListener {
                                            override fun onLoadMore() {
                                                recycler_view!!.post {
                                                    index = index + 1
                                                    loadMore(index)
                                                }
                                            }
                                        })
                                        recycler_view!!.adapter = FollowingsAdapter
                                        FollowingsAdapter!!.notifyDataChanged()
                                    }
                                } else {
                                    recycler_view!!.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = jResponse.getString("message")
                                }
                            } catch (ex: JSONException) {
                                recycler_view!!.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = ex.message
                            }
                            swipeRefreshLayout!!.isRefreshing = false
                            enableView()
                        } else if (response.code() == 404) {
                            swipeRefreshLayout!!.isRefreshing = false
                            enableView()
                            recycler_view!!.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.check_internet_try_later)
                        } else {
                            swipeRefreshLayout!!.isRefreshing = false
                            enableView()
                            // The error body is parsed, but the result is not used. Parsed,
                            // unparsable or throwing, all three branches show the same
                            // check-internet text.
                            try {
                                val jsonObject =
                                    JSONObject(response.errorBody()!!.string())
                                recycler_view!!.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            } catch (ex: JSONException) {
                                recycler_view!!.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            } catch (ex: Exception) {
                                recycler_view!!.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            }
                        }
                    }
                }

                // The transport failed without an HTTP response, so the same empty-state panel as
                // the other errors is shown.
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    swipeRefreshLayout!!.isRefreshing = false
                    enableView()
                    recycler_view!!.visibility = View.GONE
                    llNodata!!.visibility = View.VISIBLE
                    nodata!!.text = getString(R.string.check_internet_try_later)
                }
            })
        } else {
            // With no connection, no request is made and the empty-state message is shown right
            // away.
            swipeRefreshLayout!!.isRefreshing = false
            enableView()
            recycler_view!!.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.check_internet_try_later)
        }
    }

    /**
     * Appends the next page to the current list without clearing it. Callers pass the already
     * incremented index, and any outcome that does not add the page undoes that increment through
     * dropLoadRow.
     */
    fun loadMore(indexx: Int) {
        // Placeholder row shown while the next page is loading
        val loadRow = FollowerModel.DPFollower("load")
        getdata.add(loadRow)
        // Notifies just the one new position. With 40 rows loaded, the load row sits at position
        // 40.
        FollowingsAdapter!!.notifyItemInserted(getdata.size - 1)

        if (cd.isConnectingToInternet()) {
            val jRequest = JSONObject()
            try {
                jRequest.put("regId", getIntent().getIntExtra("riddd", 0))
                jRequest.put("pageStart", indexx)
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var requestBody: RequestBody? = null

            try {
                val REQ = jRequest.toString()
                val ENC_REQ: String = CryptoFs.Encrypt(REQ, activity)
                requestBody = ENC_REQ.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            } catch (ex: Exception) {
            }
            // Overwrites call, so a refresh or onStop from here on cancels this page request
            // instead of the first-page one.
            call = mAPIService!!.followinglist(requestBody)
            call!!.enqueue(object : Callback<String?> {
                override fun onResponse(callback: Call<String?>, response: Response<String?>) {
                    if (response.code() == 200) {
                        val ENC_RESP: String = response.body()!!
                        try {
                            var jResponse: JSONObject? = null

                            try {
                                val DEC_RESP: String = CryptoFs.Decrypt(ENC_RESP, activity)
                                jResponse = JSONObject(DEC_RESP)
                            } catch (ex: Exception) {
                                throw JSONException(ex.message)
                            }
                            // On a true status the last element is removed before new rows are
                            // added. Only the load row appended above has been added since this
                            // request began.
                            if (jResponse!!.getBoolean("status")) {
                                if (getdata.size > 0) {
                                    getdata.removeAt(getdata.size - 1)
                                }
                                val jsonArrayCategories = jResponse.getJSONArray("dPFollowings")
                                val length = jsonArrayCategories.length()
                                // An empty page tells the adapter there is nothing more to fetch.
                                // index keeps the value of the empty page here, since dropLoadRow
                                // is not called on this path.
                                if (length > 0) {
                                    var i = 0
                                    val length = jsonArrayCategories.length()
                                    if (length > 0) {
                                        while (i < length) {
                                            val jsonObjectCategory =
                                                jsonArrayCategories.getJSONObject(i)
                                            val followingId = jsonObjectCategory.getInt("followingId")
                                            val followingName =
                                                jsonObjectCategory.getString("followingName")
                                            val followingImage =
                                                jsonObjectCategory.getString("followingImage")

                                            val dpFollower: FollowerModel.DPFollower =
                                                FollowerModel.DPFollower("follow")
                                            dpFollower.followerId = followingId
                                            dpFollower.followerName = followingName
                                            dpFollower.followerImage = followingImage
                                            getdata.add(dpFollower)

                                            i++
                                        }
                                    }
                                } else {
                                    FollowingsAdapter!!.setMoreDataAvailable(false)
                                }
                                // The recycled view pool is cleared before the full refresh, so no
                                // recycled row views are reused after the list has changed.
                                recycler_view!!.recycledViewPool.clear()
                                FollowingsAdapter!!.notifyDataChanged()
                            } else {
                                // A false status, a decryption or JSON error, a non-200 code, a
                                // transport failure and a missing connection all end in
                                // dropLoadRow. The page is then requested again on the next
                                // load-more trigger.
                                dropLoadRow(loadRow)
                            }
                        } catch (ex: JSONException) {
                            dropLoadRow(loadRow)
                        }
                    } else {
                        dropLoadRow(loadRow)
                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    dropLoadRow(loadRow)
                }
            })
        } else {
            dropLoadRow(loadRow)
        }
    }

    /**
     * Uses the list's remove, which reports whether the row was found. For example, with index at
     * 3 after a failed page 3, the load row is removed and index goes back to 2. A second call for
     * the same row finds nothing and leaves index alone.
     */
    private fun dropLoadRow(loadRow: Any) {
        if (getdata.remove(loadRow)) {
            index = index - 1
            FollowingsAdapter!!.notifyDataChanged()
        }
    }

    /**
     * Pull-to-refresh follows the same rule as try again: restart at page 1, after first
     * cancelling any call that has already been enqueued.
     */
    override fun onRefresh() {
        index = 1
        if (call != null && call!!.isExecuted) {
            call!!.cancel()
        }
        GetData(index)
    }

    /**
     * Cancels the latest request when the screen stops, so its callback is not left to update
     * views the user no longer sees.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }
}
