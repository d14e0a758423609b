/*
 * Shows a paged list of comments for one item, identified by generalInfoId, and posts new comments
 * typed elsewhere in the same activity. onCreateView builds the list and calls commentList for
 * page 1. A successful first page rebuilds the adapter and registers a load-more listener, which
 * increments index and calls loadMore to append the next page. Text arriving through the
 * activity-scoped CommentModelFs goes to submitComent, and a parsed reply reloads page 1. The
 * single call field holds whichever request was enqueued last; onStop cancels it and onResume
 * reloads page 1 if it was cancelled.
 */
package com.branenia.onboardingviewagerexamples.fragments

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs.CommentPopularRecentAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.CommentModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.CommentM
import com.bramezo.shortvdo.utilsfs.CommentCounterFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.frag_comment_j_fs.view.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Expects to be created through newInstance, which stores generalInfoId, whereFrom and position in
 * the arguments bundle read by onCreate.
 */
class PopulerCommentFragmentFs : Fragment() {
    /**
     * Inflated in onCreateView; every network callback dereferences it with !!, so requests must
     * only start once the view exists.
     */
    var rootLayout: View? = null
    internal lateinit var sharedpreferences: SharedPreferences
    private var layoutManager: RecyclerView.LayoutManager? = null
    internal lateinit var activity: AppCompatActivity
    private var mAPIService: ApiInterface? = null
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Last enqueued request, shared by commentList, loadMore and submitComent; each new request
     * overwrites it, so onStop and onResume only see the most recent one.
     */
    internal var call: Call<String>? = null
    /**
     * 1-based page number sent as pageStart; load-more increments it and both full reloads reset
     * it to 1.
     */
    internal var index = 1
    /**
     * Holds the status flag from the latest submitComent reply.
     */
    internal var commentStatus: Boolean? = false
    internal lateinit var commentAdapter: CommentPopularRecentAdapterFs
    /**
     * Backing list handed to the adapter by reference; holds CommentM("comment") rows plus, while
     * a page is loading, one CommentM("load") row at the end.
     */
    internal lateinit var commentLists: ArrayList<Any>

    /**
     * mPosition stays null unless arguments were supplied; the first-page handler unwraps it with
     * !!, so a missing bundle turns into the caught-exception branch there.
     */
    private var mPosition: Int? = null
    private var generalInfoId: Int? = 0
    private var commentModel: CommentModelFs? = null
    private var whereFrom: Int? = 0

    /**
     * Reads the three arguments, then subscribes to submitted text before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt returns 0 for an absent key, so a bundle lacking a key yields 0, not
            // null.
            generalInfoId = requireArguments().getInt(ARG_PARAM1)
            whereFrom = requireArguments().getInt(ARG_PARAM2)
            mPosition = requireArguments().getInt(ARG_PARAM3)
        }
        // Scoped to the activity, so every fragment in that activity that asks ViewModelProvider
        // for CommentModelFs gets this same instance and the same submitted text.
        commentModel = ViewModelProvider(requireActivity())[CommentModelFs::class.java]
        // Observed with the fragment as lifecycle owner, so updates stop after destroy; an empty
        // string is skipped, while for example "nice" is passed on as submitComent("nice").
        commentModel!!.getSearchString().observe(this, Observer<Any> { s ->
            if (s != "") {
                Logger.e("gdfg----->$s")
                submitComent(s.toString())
            }
        })
    }

    override fun onDestroy() {
        // Invokes the shared model's onCleared hook directly; the model instance itself remains
        // owned by the activity.
        commentModel?.onCleared()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootLayout = inflater.inflate(R.layout.frag_comment_j_fs, container, false)
        sharedpreferences =
            requireActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        // commentList and its callbacks use activity, mAPIService and cd, so these must be
        // assigned before commentList is called below.
        activity = requireContext() as AppCompatActivity
        mAPIService = ApiUtils.getAPIService(requireActivity())
        cd = ConnectionDetectorFs(requireActivity())
        rootLayout!!.recyclerView.setHasFixedSize(true)
        commentLists = java.util.ArrayList()
        layoutManager = LinearLayoutManager(activity)
        rootLayout!!.recyclerView.layoutManager = layoutManager
        // This first adapter is empty and not attached to the RecyclerView; it gives commentList's
        // clear-and-notify a target, and the attached adapter is built when page 1 arrives.
        commentAdapter = CommentPopularRecentAdapterFs(requireActivity(), commentLists)
        commentList(index)
        return rootLayout
    }

    /**
     * Reloads from scratch: clears the list, hides mainLinear, and requests page indexx. For
     * generalInfoId 7 and indexx 1 the plain body is
     * {"generalInfoId":7,"pageStart":1,"pageSize":40}, encrypted before sending.
     */
    fun commentList(indexx: Int) {
        commentLists.clear()
        commentAdapter.notifyDataSetChanged()
        // When offline no request is made; mainLinear is shown again with the no-data panel and
        // the try-later text.
        if (cd.isConnectingToInternet) {
            disableView()
            val jsObj = JSONObject()
            try {
                jsObj.put("generalInfoId", generalInfoId)
                jsObj.put("pageStart", indexx)
                jsObj.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                // If encryption throws, body stays null and is still passed to commentList.
                val encrypted = CryptoFs.Encrypt(jsObj.toString(), activity)
                body = encrypted.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.commentList(body)
            // Callbacks arrive on the main thread, so the views and commentLists are touched there
            // without extra switching.
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            val responseFromApi =
                                response.body()!!.toString()
                            try {
                                var jsonObject: JSONObject? = null
                                try {
                                    // The decrypted text must be a JSON object with a boolean
                                    // "status"; a false status shows the server's "message" text
                                    // instead of the list.
                                    val decryptedData = CryptoFs.Decrypt(responseFromApi, activity)
                                    // If decryption or parsing fails, jsonObject stays null and
                                    // the dereference below throws into the outer catch.
                                    jsonObject = JSONObject(decryptedData)
                                } catch (e: Exception) {
                                }
                                if (jsonObject!!.getBoolean("status")) {
                                    val commentsArray = jsonObject.getJSONArray("comments")
                                    // Each element needs regId, userName, userImage, commentDate
                                    // and commentByUser; a missing key throws JSONException, which
                                    // the outer catch shows as the no-data text.
                                    if (commentsArray.length() > 0) {
                                        for (i in 0 until commentsArray.length()) {
                                            val oneObject = commentsArray.getJSONObject(i)
                                            val regId = oneObject.getInt("regId")
                                            val userName = oneObject.getString("userName")
                                            val userImage = oneObject.getString("userImage")
                                            val commentDate = oneObject.getString("commentDate")
                                            val commentByUser =
                                                oneObject.getString("commentByUser")
                                            val commentM = CommentM("comment")
                                            commentM.setNameuser(userName)
                                            commentM.setUserImage(userImage)
                                            commentM.setDate(commentDate)
                                            commentM.setCommentuser(commentByUser)
                                            commentLists.add(commentM)
                                        }
                                    }
                                    // A true status with zero comments shows the no-comment string
                                    // rather than an empty list.
                                    if (commentLists.isEmpty()) {
                                        rootLayout!!.recyclerView.visibility = View.GONE
                                        rootLayout!!.ll_nodata.visibility = View.VISIBLE
                                        rootLayout!!.findViewById<View>(R.id.nodata)
                                            .let { it as TextView }.text =
                                            getString(R.string.there_is_no_coment)
                                    } else {
                                        // Built with totalComment from the reply and the three
                                        // argument values; whereFrom, mPosition and generalInfoId
                                        // are unwrapped with !!, so a null throws into the outer
                                        // catch.
                                        CommentCounterFs(
                                            activity,
                                            whereFrom!!,
                                            mPosition!!,
                                            jsonObject.getInt("totalComment"),generalInfoId!!
                                        )
                                        rootLayout!!.recyclerView.visibility = View.VISIBLE
                                        rootLayout!!.ll_nodata.visibility = View.GONE
                                        // A fresh layout manager and adapter are made on every
                                        // page-1 load; the new adapter wraps the same commentLists
                                        // instance, so later appends by loadMore show up in it.
                                        layoutManager = LinearLayoutManager(activity)
                                        rootLayout!!.recyclerView.layoutManager = layoutManager
                                        rootLayout!!.recyclerView.setItemViewCacheSize(50)
                                        commentAdapter =
                                            CommentPopularRecentAdapterFs(activity, commentLists)
                                        commentAdapter.setLoadMoreListener(object :
                                            CommentPopularRecentAdapterFs.OnLoadMoreListener {

                                            override fun onLoadMore() {
                                                // Posting defers the index bump and loadMore until
                                                // after the adapter's current call returns; with
                                                // index 1, the first trigger requests pageStart 2.
                                                rootLayout!!.recyclerView.post(Runnable {
                                                    index += 1
                                                    loadMore(index)
                                                })
                                            }
                                        })
                                        rootLayout!!.recyclerView.setHasFixedSize(true)
                                        rootLayout!!.recyclerView.adapter = commentAdapter
                                        commentAdapter.notifyDataChanged()
                                    }
                                } else {
                                    rootLayout!!.recyclerView.visibility = View.GONE
                                    rootLayout!!.ll_nodata.visibility = View.VISIBLE
                                    rootLayout!!.findViewById<View>(R.id.nodata)
                                        .let { it as TextView }.text =
                                        jsonObject.getString("message")
                                }
                            } catch (e: Exception) {
                                rootLayout!!.recyclerView.visibility = View.GONE
                                rootLayout!!.ll_nodata.visibility = View.VISIBLE
                                rootLayout!!.findViewById<View>(R.id.nodata)
                                    .let { it as TextView }.text = e.message
                            }
                            // Runs after the status, empty and exception outcomes alike, so
                            // mainLinear is visible again whichever way the 200 branch ends.
                            enableView()
                        } else if (response.code() == 404) {
                            enableView()
                            rootLayout!!.recyclerView.visibility = View.GONE
                            rootLayout!!.ll_nodata.visibility = View.VISIBLE
                            rootLayout!!.findViewById<View>(R.id.nodata).let { it as TextView }.text =
                                getString(R.string.check_internet_try_later)
                        } else {
                            // Every outcome of this branch shows the same try-later text, whether
                            // or not the error body parses as JSON.
                            enableView()
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                rootLayout!!.recyclerView.visibility = View.GONE
                                rootLayout!!.ll_nodata.visibility = View.VISIBLE
                                rootLayout!!.findViewById<View>(R.id.nodata)
                                    .let { it as TextView }.text =
                                    getString(R.string.check_internet_try_later)
                            } catch (e: JSONException) {
                                rootLayout!!.recyclerView.visibility = View.GONE
                                rootLayout!!.ll_nodata.visibility = View.VISIBLE
                                rootLayout!!.findViewById<View>(R.id.nodata)
                                    .let { it as TextView }.text =
                                    getString(R.string.check_internet_try_later)
                            } catch (e: Exception) {
                                rootLayout!!.recyclerView.visibility = View.GONE
                                rootLayout!!.ll_nodata.visibility = View.VISIBLE
                                rootLayout!!.findViewById<View>(R.id.nodata)
                                    .let { it as TextView }.text =
                                    getString(R.string.check_internet_try_later)
                            }
                        }
                    }
                }

                // Network failures, including cancellation by onStop, show the no-data panel with
                // the try-later text.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    enableView()
                    rootLayout!!.recyclerView.visibility = View.GONE
                    rootLayout!!.ll_nodata.visibility = View.VISIBLE
                    rootLayout!!.findViewById<View>(R.id.nodata).let { it as TextView }.text =
                        getString(R.string.check_internet_try_later)
                }
            })
        } else {
            enableView()
            rootLayout!!.recyclerView.visibility = View.GONE
            rootLayout!!.ll_nodata.visibility = View.VISIBLE
            rootLayout!!.findViewById<View>(R.id.nodata).let { it as TextView }.text =
                getString(R.string.check_internet_try_later)
        }
    }

    /**
     * Appends one page to the existing list. The "load" row is added first and announced with
     * notifyItemInserted, so the adapter can draw a loading row at the end before the reply
     * arrives.
     */
    fun loadMore(i: Int) {
        commentLists.add(CommentM("load"))
        commentAdapter.notifyItemInserted(commentLists.size - 1)
        // When offline no request is sent and the "load" row stays at the end of the list.
        if (cd.isConnectingToInternet) {
            val jsObj = JSONObject()
            try {
                jsObj.put("generalInfoId", generalInfoId)
                // Same body as commentList except pageStart is i, for example
                // {"generalInfoId":7,"pageStart":2,"pageSize":40} for the second page.
                jsObj.put("pageStart", i)
                jsObj.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                val encrypted = CryptoFs.Encrypt(jsObj.toString(), activity)
                body = encrypted.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            } catch (e: Exception) {
            }
            call = mAPIService!!.commentList(body)
            call!!.enqueue(object : Callback<String?> {
                // Unlike commentList, errors here show nothing: non-200 codes, failures, parse
                // errors and a false status all leave the list as it is.
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    if (response.code() == 200) {
                        val responseFromApi = response.body()!!
                            .toString()
                        try {
                            var jsonObject: JSONObject? = null
                            try {
                                val decrypted = CryptoFs.Decrypt(
                                    responseFromApi, activity
                                )
                                jsonObject = JSONObject(decrypted)
                            } catch (e: Exception) {
                            }
                            if (jsonObject!!.getBoolean("status")) {
                                // drop the "load" placeholder row added above
                                if (commentLists.size > 0) {
                                    // Removes the last row, which is the "load" placeholder as
                                    // long as nothing else was appended while this page was in
                                    // flight.
                                    commentLists.removeAt(commentLists.size - 1)
                                }
                                val commentsArray = jsonObject.getJSONArray("comments")
                                if (commentsArray.length() > 0) {
                                    for (a in 0 until commentsArray.length()) {
                                        val oneObject = commentsArray.getJSONObject(a)
                                        val regId = oneObject.getInt("regId")
                                        val userName = oneObject.getString("userName")
                                        val userImage = oneObject.getString("userImage")
                                        val commentDate = oneObject.getString("commentDate")
                                        val commentByUser = oneObject.getString("commentByUser")
                                        val commentM = CommentM("comment")
                                        commentM.setNameuser(userName)
                                        commentM.setUserImage(userImage)
                                        commentM.setDate(commentDate)
                                        commentM.setCommentuser(commentByUser)
                                        commentLists.add(commentM)
                                    }
                                } else {
                                    // An empty page tells the adapter that no further pages exist.
                                    commentAdapter.setMoreDataAvailable(false)
                                }
                                // Cached row views are discarded before notifying, so the rows are
                                // built fresh instead of being rebound from the pool.
                                rootLayout!!.recyclerView.recycledViewPool.clear()
                                commentAdapter.notifyDataChanged()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {}
            })
        }
    }

    /**
     * mainLinear is hidden only while commentList's first page is loading; loadMore leaves it
     * visible.
     */
    private fun disableView() {
        rootLayout!!.findViewById<RelativeLayout>(R.id.mainLinear).visibility = View.GONE
    }

    fun enableView() {
        rootLayout!!.findViewById<RelativeLayout>(R.id.mainLinear).visibility = View.VISIBLE
    }

    /**
     * Cancels only a request that has been enqueued; cancellation makes commentList's onFailure
     * run, or leaves loadMore's list unchanged.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) call!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // commentAdapter is assigned in onCreateView, which runs before the first onResume.
        commentAdapter.notifyDataSetChanged()
        // A request cancelled in onStop is started again from the first page.
        if (call?.isCanceled == true) {
            index = 1
            commentList(index)
        }
    }

    /**
     * Sends {"generalInfoId":…, "regId":…, "comment":…}, with regId taken from UtilsFs, through
     * the same encrypt-then-enqueue path. A reply that decrypts and parses reloads page 1 and
     * closes the keyboard; every other outcome shows the generic dialog or only logs.
     */
    fun submitComent(comment: String) {
        if (cd.isConnectingToInternet) {
            val jsObj = JSONObject()
            try {
                jsObj.put("generalInfoId", generalInfoId)
                jsObj.put("regId", UtilsFs(activity).regIdVdo)
                jsObj.put("comment", comment)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                val encrypted = CryptoFs.Encrypt(jsObj.toString(), requireActivity())
                body = encrypted.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.commentByUser(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // requireContext throws IllegalStateException when the fragment is detached
                    // rather than returning null, so this check either passes or throws.
                    if (requireContext() != null) {
                        if (response.code() == 200) {
                            val responseFromApi =
                                response.body()!!.toString()
                            try {
                                var jsonObject: JSONObject? = null
                                try {
                                    val decryptedData = CryptoFs.Decrypt(responseFromApi, requireContext())
                                    jsonObject = JSONObject(decryptedData)
                                    // Runs only when decryption and parsing succeed, and before
                                    // status is read, so the list reloads even when status is
                                    // false; the reload also replaces call.
                                    index = 1
                                    commentList(index)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // If decryption failed, jsonObject is null and !! throws into the
                                // outer catch, so the keyboard stays open and commentStatus keeps
                                // its old value.
                                commentStatus = jsonObject!!.getBoolean("status")
                                closeKeyboard()

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            showAlert_Dialog(
                                requireActivity(),
                                getString(R.string.something_wrong),
                                getString(R.string.check_internet_try_later), false
                            )
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(
                                    requireActivity(),
                                    getString(R.string.something_wrong),
                                    getString(R.string.check_internet_try_later), false
                                )

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    showAlert_Dialog(
                        requireActivity(),
                        getString(R.string.something_wrong),
                        getString(R.string.check_internet_try_later), false
                    )
                }
            })
        } else {
            showAlert_Dialog(
                requireActivity(),
                getString(R.string.something_wrong),
                getString(R.string.check_internet_try_later), false
            )
        }
    }

    fun showAlert_Dialog(context: Context, title: String, message: String, status: Boolean?) {
        // The dialog gets only a positive button, labelled with the okay string, and that button
        // just dismisses it.
        val dialog =
            CommonDialogFs(requireActivity(), title, message, null, getString(R.string.okay), true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {

            }
        })
        // The transparent window background leaves only the dialog's own layout visible.
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown only while the activity is not finishing and the fragment is still added, so no
        // window is created after the screen has gone away.
        if (!requireActivity().isFinishing) {
            if (isAdded) {
                dialog.show()
            }
        }
    }

    /**
     * Hides the soft keyboard using the window token of whichever view in the activity holds
     * focus; flag 0 requests no special hide behaviour.
     */
    private fun closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        val view = requireActivity().currentFocus

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            val manager = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Called after a comment reply parses, so the keyboard used to type it is closed.
            manager
                .hideSoftInputFromWindow(
                    view.windowToken, 0
                )
        }
    }

    companion object {

        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        /**
         * File name passed to getSharedPreferences in onCreateView with MODE_PRIVATE.
         */
        val mypreference: String = CommonFs.PREFNAME

        /**
         * All three values are unwrapped with !!, so a null argument throws before the fragment is
         * built; newInstance(12, 1, 3) stores param1=12, param2=1 and param3=3.
         */
        fun newInstance(
            generalInfoId: Int?,
            whereFrom: Int?,
            position: Int?
        ): PopulerCommentFragmentFs {
            val fragment = PopulerCommentFragmentFs()
            val args = Bundle()
            args.putInt(ARG_PARAM1, generalInfoId!!)
            args.putInt(ARG_PARAM2, whereFrom!!)
            args.putInt(ARG_PARAM3, position!!)
            fragment.arguments = args
            return fragment
        }
    }
}
