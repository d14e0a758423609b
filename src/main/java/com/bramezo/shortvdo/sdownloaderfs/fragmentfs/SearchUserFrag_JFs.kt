/*
 * Searches for user accounts and shows them in a list, driven by a search string from a view model
 * that is scoped to the host activity. onCreateView creates the API service, the connection
 * checker and that view model, then initView binds the views and observes the string. Each
 * non-empty string calls GetData, which clears the shared getdata list, cancels any pending
 * request and enqueues a new one. The response is decrypted, parsed into account entries and shown
 * in the RecyclerView, or a message is shown instead. mainLinear is hidden while a request runs
 * and shown again when it ends.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.SearchUserAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.SearchViewModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.UserSearch
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchUserFrag_JFs : Fragment() {
    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle state.
         */
        fun newInstance() = SearchUserFrag_JFs()
    }


    internal lateinit var rootView: View
    internal var pref_name: String = CommonFs.PREFNAME
    internal lateinit var sharedPreferences: SharedPreferences
    internal lateinit var mainLinear: RelativeLayout
    private var mAPIService: ApiInterface? = null
    lateinit var searchStrin:String
    /**
     * Holds the UserSearch.AccountSearch entries; GetData clears it and refills it, and the same
     * list is passed to every adapter built here.
     */
    internal lateinit var getdata: ArrayList<Any>
    /**
     * The single request in flight; GetData and the retry button cancel it before they replace or
     * resend it.
     */
    internal var call: Call<String>? = null
    internal lateinit var recycler_view: RecyclerView
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    private var searchUserAdapter: SearchUserAdp_JFs? = null
    internal lateinit var cd: ConnectionDetectorFs
    private var searchViewModel: SearchViewModelFs? = null
    var admobObj: HoyAdsGlobalClassFs? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        rootView =inflater.inflate(R.layout.fragment_search_users_fs, container,false)

        admobObj = HoyAdsGlobalClassFs()
        sharedPreferences = requireActivity().getSharedPreferences(pref_name,0)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        // Uses the activity as the ViewModelProvider owner, so every fragment of the same activity
        // gets the same view model instance; a null activity throws instead.
        searchViewModel = activity?.let { ViewModelProvider(it)[SearchViewModelFs::class.java] }
            ?: throw Exception("Invalid Activity")

        initView(rootView)

        return rootView
    }

    private fun initView(rootView: View) {
        mainLinear = rootView.findViewById(R.id.mainLinear)
        llNodata = rootView.findViewById(R.id.llNodata)
        nodata = rootView.findViewById(R.id.nodata)
        recycler_view = rootView.findViewById(R.id.recycler_view)

        getdata = ArrayList()
        layoutManager = LinearLayoutManager(activity)
        recycler_view?.setLayoutManager(layoutManager)
        // This adapter is not set on the RecyclerView here; GetData sets an adapter only after a
        // successful, non-empty search.
        searchUserAdapter = SearchUserAdp_JFs(requireActivity() as Activity, getdata)
        nodata!!.visibility = View.VISIBLE
        val btn_tryagain = rootView.findViewById<TextView>(R.id.btn_tryagain)
        btn_tryagain.beGone()
        val nodataimag_: ImageView = rootView.findViewById(R.id.nodataimag)
        nodataimag_?.setImageDrawable(resources.getDrawable(R.drawable.mkgt_ic_nodata))

        // Uses viewLifecycleOwner so the observer lives only as long as this fragment's view.
        searchViewModel!!.getSearchString().observe(viewLifecycleOwner) {

            Logger.e("userr----->" + it)
            // Null or empty strings are skipped, so the current list and message stay on screen.
            if(!it.isNullOrEmpty()){
                searchStrin=it
                GetData(1,it)

            }
        }





        // Retry only cancels and restarts a request that was already sent
        btn_tryagain.setOnClickListener { view ->
            if (call != null && call!!.isExecuted) {
                call!!.cancel()
                if(!searchStrin.isNullOrEmpty()){
                    GetData(1,searchStrin)
                }
            }
        }


    }




    /**
     * GetData calls this while a request is pending, and calls enableView on most outcomes.
     */
    fun disableView() {
        mainLinear.visibility = View.GONE

    }
    fun enableView() {
        mainLinear.visibility = View.VISIBLE
    }


    /**
     * Clears the old results before the connection check, so stale entries are gone even when the
     * device is offline.
     */
    fun GetData(indexx: Int, s: String?) {
        getdata.clear()
        searchUserAdapter!!.notifyDataSetChanged()
        // When there is no connection, no request is sent and the try-later message is shown at
        // once.
        if (cd.isConnectingToInternet) {
            disableView()
            // A cancelled call ends in onFailure with isCanceled set, so its callback returns
            // without touching the views.
            call?.cancel()
            call = mAPIService!!.searchUser(s)
            call!!.enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    // If the fragment is detached by the time the response arrives, the result is
                    // dropped and enableView is not called.
                    if (activity != null) {
                        if(response.code() == 200){
                            val resultt = response.body()
                            var resultJson: JSONObject? = null
                            try {
                                // The response body is encrypted; a failed decrypt leaves resultJson null
                                try {
                                    resultJson = JSONObject(CryptoFs.Decrypt(resultt!!,activity))
                                } catch (ignore: Exception) {

                                }

                                // If decryption or JSON parsing failed, resultJson is still null,
                                // so this line throws and the outer catch shows the exception
                                // message. A status of false shows the server's "message" text.
                                if (!resultJson!!.getBoolean("status")) {
                                    recycler_view?.setVisibility(View.GONE)
                                    llNodata!!.setVisibility(View.VISIBLE)
                                    nodata!!.setText(resultJson.getString("message"))
                                } else {
                                    val mjsonArray : JSONArray = resultJson.getJSONArray("accountSearches")
                                    val len: Int = mjsonArray.length()
                                    if(len > 0){
                                        // Each entry must have an int userId and string userName
                                        // and userImage fields. A missing field throws, and the
                                        // catch below replaces the list with the exception text.
                                        for (i in 0 until len) {
                                            var mjsonobj = mjsonArray.getJSONObject(i)
                                            var userId =   mjsonobj.getInt("userId")
                                            var userName  =   mjsonobj.getString("userName")
                                            var userImage =   mjsonobj.getString("userImage")

                                            val objbb: UserSearch.AccountSearch = UserSearch.AccountSearch("user")
                                            objbb?.setUserId(userId)
                                            objbb?.setUserName(userName)
                                            objbb?.setUserImage(userImage)


                                            getdata.add(objbb)

                                        }

                                    }



                                    // An empty "accountSearches" array also ends here, and the
                                    // top-level "message" is shown.
                                    if (getdata!!.isEmpty()) {
                                        recycler_view?.setVisibility(View.GONE)
                                        llNodata!!.setVisibility(View.VISIBLE)
                                        nodata!!.setText(resultJson.getString("message"))
                                    } else {
                                        recycler_view?.setVisibility(View.VISIBLE)
                                        llNodata!!.setVisibility(View.GONE)
                                        // Every successful search builds a new layout manager and
                                        // a new adapter over getdata, so the RecyclerView always
                                        // shows the current list.
                                        layoutManager = LinearLayoutManager(activity)
                                        recycler_view?.setLayoutManager(layoutManager)
                                        // Keeps up to 50 off-screen item views cached and turns
                                        // off item animations.
                                        recycler_view?.setItemViewCacheSize(50)
                                        recycler_view?.setItemAnimator(null)
                                        searchUserAdapter = SearchUserAdp_JFs(activity!! as Activity , getdata)
                                        recycler_view?.setAdapter(searchUserAdapter)
                                        searchUserAdapter!!.notifyDataChanged()
                                    }
                                }
                            } catch (e: Exception) {
                                recycler_view?.setVisibility(View.GONE)
                                llNodata!!.setVisibility(View.VISIBLE)
                                nodata!!.setText(e.message)
                            }
                            // Runs after both the success path and the caught-exception path of a
                            // 200 response.
                            enableView()
                        } else if (response.code() == 404) {
                            enableView()
                            commond()

                        } else {
                            // Any other status ends in commond, whether or not the error body
                            // parses as JSON.
                            enableView()
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                commond()
                            } catch (e1: JSONException) {
                                commond()
                            } catch (e: Exception) {
                                commond()
                            }
                        }

                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    // Cancelled calls return early so that a newer request keeps the view hidden
                    // until it finishes.
                    if (call.isCanceled) return
                    enableView()
                    commond()
                }
            })
        } else {
            enableView()
            commond()
        }
    }

    fun commond() {
        // getString needs an attached fragment, so the message is shown only while isAdded is
        // true.
        if (isAdded) {
            recycler_view?.setVisibility(View.GONE)
            llNodata!!.setVisibility(View.VISIBLE)
            nodata!!.setText(getString(R.string.check_internet_try_later))
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs both HoyCommonFs dialog setups with the host activity each time the fragment
        // resumes.
        HoyCommonFs.setUpadDialog(requireActivity() as Activity)
        HoyCommonFs.setUpadDialogOne(requireActivity() as Activity)

    }
}
