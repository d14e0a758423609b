/*
 * Shows the tags that match a search string as a wrapping list of chips, with a shimmer
 * placeholder while they load and a no-data panel when nothing comes back. The search string
 * arrives through a view model scoped to the host activity; every non-empty value triggers
 * getTags, which posts it as JSON through Retrofit. The encrypted reply is decrypted, parsed with
 * Gson into Search, and bound to SearchTagListAdp_JFs. Tapping a tag first shows an interstitial
 * ad and opens OtherCategoryAct_JFs only when that ad reports closing. disableView and enableView
 * switch between the shimmer and the main layout, and onStop cancels any request still in flight.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.SearchTagListAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.SearchViewModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.Search
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.MarginItemDecoratorCatsFs
import com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.github.florent37.expansionpanel.ExpansionLayout
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Works entirely off rootView, so every view lookup after onCreateView reads from the layout
 * inflated there; getTags and its callbacks assume rootView is already set.
 */
class SearchTagFrag_JFs : Fragment() {
    internal lateinit var rootView:View
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name=CommonFs.PREFNAME
    internal lateinit var  layoutManager:LinearLayoutManager
    internal lateinit var tagflowLayoutManager:FlowLayoutManager
    /**
     * Holds the tags from the latest successful reply; the success path replaces this reference
     * with the parsed list rather than copying into it.
     */
    internal var getSearchTagList: ArrayList<Search.TagSearch> = ArrayList<Search.TagSearch>()
    private var mAPIService: ApiInterface? = null
    /**
     * Kept as a field so onStop can cancel the request that getTags last started; each new search
     * overwrites it.
     */
    internal var call: Call<String>? = null
    internal lateinit var cd: ConnectionDetectorFs
    private var searchViewModel: SearchViewModelFs? = null
    val duration = 10

    companion object {

        /**
         * Builds the fragment with no arguments bundle, since the search input arrives later
         * through the view model.
         */
        fun newInstance(): SearchTagFrag_JFs {
            return SearchTagFrag_JFs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_search_tag_fs, container, false)
         // Opened in private mode under the shared preference name from CommonFs.
         sharedPreferences = requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE)
         getSearchTagList = ArrayList()
         // The Retrofit service used by getTags; it is created here, so getTags must not run
         // before onCreateView.
         mAPIService = ApiUtils.getAPIService(activity as Context?)
        cd = ConnectionDetectorFs(activity as Context?)

        // Asking the provider for the host activity's ViewModelStore means any other component
        // using the same activity provider gets this same instance. With no attached activity the
        // fragment fails fast instead of running without a search source.
        searchViewModel = activity?.let {
            ViewModelProvider(it).get(
                SearchViewModelFs::class.java
            )
        } ?: throw Exception("Invalid Activity")
        // initView registers the search observer, so it must run after searchViewModel is set
        // above.
        initView()
        return rootView
    }


    private fun initView() {
        (rootView.findViewById(R.id.nodataimag) as ImageView).setImageDrawable(resources.getDrawable(R.drawable.mkgt_ic_nodata))
         (rootView.findViewById(R.id.btn_tryagain) as TextView).beGone()
        // One flow layout manager is created per view and reused by every search, since getTags
        // assigns this same instance to the tag list each time.
        tagflowLayoutManager = FlowLayoutManager()
        // Lets the flow layout size the recycler to its content, which fits the list having nested
        // scrolling turned off later.
        tagflowLayoutManager.setAutoMeasureEnabled(true)

        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so
        // updates stop when the view is destroyed and no stale rootView is touched.
        searchViewModel!!.getSearchString().observe(
            viewLifecycleOwner,
            { name: String? ->
                Logger.e("gdfg----->$name")
                // Null or empty strings are ignored, so clearing the search keeps whatever tag
                // list or no-data state is already on screen.
                if (!name.isNullOrEmpty()) {
                    getTags(name)
                }
            })

        (rootView.findViewById(R.id.expansionLayout) as ExpansionLayout).addListener { expansionLayout, expanded ->
            if (expanded) {
                (rootView.findViewById(R.id.recycleviewTrending) as RecyclerView).visibility = GONE
            } else {
                (rootView.findViewById(R.id.recycleviewTrending) as RecyclerView).visibility = VISIBLE
            }
        }
    }

    /**
     * Runs on every resume, not only the first, so the HoyCommonFs setup is repeated each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(requireActivity())
    }

    /**
     * Starts one network search for searchString and drives the screen through loading, result and
     * no-data states from the reply.
     */
    private fun getTags( searchString:String) {
        // Empties the list the previous adapter was built from before a new request starts.
        getSearchTagList!!.clear()
        // When offline no request is made and the else branch goes straight to the no-data panel.
        if (cd.isConnectingToInternet()) {

            // Shows the shimmer; each response path that reaches the UI calls enableView to switch
            // back.
            disableView()
            // If the fragment has lost its activity, nothing is sent and the shimmer started above
            // stays on.
            if (activity != null) {
                val jRequest = JSONObject()
                try {
                    // The server expects the query under the key SearchValue, for example
                    // {"SearchValue":"cats"} for the string cats.
                    jRequest.put("SearchValue", searchString)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var requestBody: RequestBody? = null
                try {
                    // If building the body fails, requestBody stays null and is still passed to
                    // search.
                    requestBody = jRequest.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                call = mAPIService!!.search(requestBody)
                // enqueue runs the request off the main thread, and Retrofit delivers onResponse
                // or onFailure back on the main thread, so the callbacks touch views directly.
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {
                        // A reply that arrives after the activity is gone is ignored entirely,
                        // including the enableView call.
                        if (CommonFs.isAlive(activity as Activity?)) {
                            // Only a 200 is parsed; 404 and every other code end in the no-data
                            // panel with the retry-later text.
                            if (response.code() == 200) {
                                val data = response.body()
                                try {
                                    val gson = Gson()
                                    // The body is an encrypted string: it is decrypted with the
                                    // activity context, then parsed into Search. A null body, a
                                    // decrypt failure or bad JSON all throw and land in the catch
                                    // that shows the no-data panel with the exception message.
                                    val response = gson.fromJson(
                                        CryptoFs.Decrypt(
                                            data,
                                            activity as Context?
                                        ), Search::class.java
                                    )
                                    val status = response.status
                                    // A null status throws here and a null tag list throws on the
                                    // next line; both are caught below and turned into the no-data
                                    // screen.
                                    if (status!!) {
                                        getSearchTagList = response.tagSearches!!
                                        // A successful reply with zero tags is shown as no data
                                        // rather than an empty list.
                                        if (getSearchTagList!!.isEmpty()) {
                                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                                            (rootView.findViewById(
                                                R.id.ll_nodata
                                            ) as LinearLayoutCompat).visibility = VISIBLE
                                            (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                        } else {
                                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = VISIBLE
                                            (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                            (rootView.findViewById(
                                                R.id.ll_nodata
                                            ) as LinearLayoutCompat).visibility = GONE
                                            // A new adapter is built for each search and given the
                                            // fixed colour string shown here along with the list
                                            // and activity.
                                            val adapter =
                                                SearchTagListAdp_JFs(
                                                    getSearchTagList!!,
                                                    activity!!,
                                                    "#0B5285"
                                                )
                                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).layoutManager = tagflowLayoutManager
                                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).adapter = adapter
                                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).setHasFixedSize(true)
                                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).itemAnimator = null
                                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).isNestedScrollingEnabled = false
                                            // Because getTags runs once per search, this check
                                            // keeps the margin decoration from being added again
                                            // on each new result, which would stack the spacing.
                                            if ((rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).itemDecorationCount == 0) {
                                                (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).removeItemDecoration(MarginItemDecoratorCatsFs())
                                                (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).addItemDecoration(MarginItemDecoratorCatsFs())
                                            }
                                            // The listener is attached after the adapter is set on
                                            // the recycler, so any item tapped before this line
                                            // runs has no handler.
                                            adapter.setOnItemClickListener(object :
                                                SearchTagListAdp_JFs.OnRecyclerViewItemClickListener {
                                                override fun onItemClick(
                                                    list: java.util.ArrayList<Search.TagSearch>,
                                                    v: View,
                                                    pos: Int
                                                ) {

                                                    // Any exception while starting the ad or the
                                                    // activity is swallowed, so a failing tap simply
                                                    // does nothing.
                                                    try {


                                                        // Navigation is deferred to the ad's close callback,
                                                        // so the next screen opens only once that callback
                                                        // fires, using the ID that HoyMyPreferenceManagerFs
                                                        // returns.
                                                        HoyAdsGlobalClassFs().showIntrestrialAds(
                                                            requireActivity(),
                                                            object : HoyadmobCloseEventFs {
                                                                override fun setAdmobCloseEvent() {
                                                                    val intent = Intent(activity, OtherCategoryAct_JFs::class.java)
                                                                    // The list and position come from the adapter, so
                                                                    // pos indexes the adapter's list; tagId and
                                                                    // categoryName are the extras OtherCategoryAct_JFs
                                                                    // receives.
                                                                    intent.putExtra("tagId", list!![pos].tagId)
                                                                    intent.putExtra("categoryName", list[pos].tagName)
                                                                    startActivity(intent)

                                                                }
                                                            },
                                                            HoyMyPreferenceManagerFs(
                                                                activity as Context?
                                                            ).fId()
                                                        )


                                                    } catch (e: Exception) {
                                                    }




                                                }
                                            })
                                        }
                                    } else {
                                        (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                                        (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                        (rootView.findViewById(
                                            R.id.ll_nodata
                                        ) as LinearLayoutCompat).visibility = VISIBLE
                                    }
                                } catch (e: Exception) {
                                    (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                                    (rootView.findViewById(
                                        R.id.ll_nodata
                                    ) as LinearLayoutCompat).visibility = VISIBLE
                                    (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                    (rootView.findViewById(R.id.nodata) as TextView).text = e.message
                                }
                                // The shimmer is stopped only after the whole 200 branch has run,
                                // including the exception path, so the loading state always
                                // ends on that branch.
                                enableView()
                            } else if (response.code() == 404) {
                                // For 404 the main layout is restored first and then the no-data
                                // panel is shown with the retry-later text.
                                enableView()
                                (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                                (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                (rootView.findViewById(
                                    R.id.ll_nodata
                                ) as LinearLayoutCompat).visibility = VISIBLE
                                (rootView.findViewById(R.id.nodata) as TextView).text =
                                    getString(R.string.check_internet_try_later)
                            } else
                            {
                                // Any code other than 200 or 404 ends here; the shimmer is stopped
                                // before the error body is read.
                                enableView()
                                try {
                                    // Whether the error body parses as JSON, fails as JSON or is
                                    // null, all three paths leave the same no-data state with the
                                    // same retry-later text.
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                                    (rootView.findViewById(
                                        R.id.ll_nodata
                                    ) as LinearLayoutCompat).visibility = VISIBLE
                                    (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                    (rootView.findViewById(R.id.nodata) as TextView).text =
                                        getString(R.string.check_internet_try_later)
                                } catch (e: JSONException) {
                                    (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                                    (rootView.findViewById(
                                        R.id.ll_nodata
                                    ) as LinearLayoutCompat).visibility = VISIBLE
                                    (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                    (rootView.findViewById(R.id.nodata) as TextView).text =
                                        getString(R.string.check_internet_try_later)
                                } catch (e: Exception) {
                                    (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                                    (rootView.findViewById(
                                        R.id.ll_nodata
                                    ) as LinearLayoutCompat).visibility = VISIBLE
                                    (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                                    (rootView.findViewById(R.id.nodata) as TextView).text =
                                        getString(R.string.check_internet_try_later)
                                }
                            }
                        }
                    }

                    // Reached for transport errors and also for a call cancelled in onStop, so a
                    // cancelled search resets the screen to no data if the activity is still
                    // attached.
                    override fun onFailure(callback: Call<String>, t: Throwable) {
                        // Unlike onResponse this only checks for an attached activity, not
                        // CommonFs.isAlive.
                        if (activity != null) {
                            enableView()
                            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
                            (rootView.findViewById(
                                R.id.ll_nodata
                            ) as LinearLayoutCompat).visibility = VISIBLE
                            (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
                            (rootView.findViewById(R.id.nodata) as TextView).text =
                                getString(R.string.check_internet_try_later)
                        }                    }
                })
            }

        } else {
            // In the offline case the shimmer was never started, so enableView here only makes
            // sure the main layout is visible before the no-data panel shows.
            enableView()
            (rootView.findViewById(R.id.recycleviewTagList) as RecyclerView).visibility = GONE
            (rootView.findViewById(
                R.id.ll_nodata
            ) as LinearLayoutCompat).visibility =
                VISIBLE
            (rootView.findViewById(R.id.nodata) as TextView).visibility = View.GONE
            (rootView.findViewById(R.id.nodata) as TextView).text =
                getString(R.string.check_internet_try_later)
        }
    }


    /**
     * Hides the main layout and shows and animates the shimmer; getTags calls this once per online
     * search before sending the request.
     */
    fun disableView() {
        (rootView.findViewById(R.id.main_layout) as LinearLayout).visibility = View.GONE
        (rootView.findViewById(R.id.shimmer_view_container) as ShimmerFrameLayoutFs).visibility = View.VISIBLE
        (rootView.findViewById(R.id.shimmer_view_container) as ShimmerFrameLayoutFs).startShimmer()
    }

    /**
     * Restores the main layout and hides and stops the shimmer, the reverse of disableView.
     */
    fun enableView() {
        (rootView.findViewById(R.id.main_layout) as LinearLayout).visibility = View.VISIBLE
        (rootView.findViewById(R.id.shimmer_view_container) as ShimmerFrameLayoutFs).visibility = View.GONE
        (rootView.findViewById(R.id.shimmer_view_container) as ShimmerFrameLayoutFs).stopShimmer()
    }

    /**
     * Stopping the fragment abandons the in-flight search, so results are never applied to a view
     * the user has left.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            // isExecuted is true once enqueue has run, so only a call that was actually started is
            // cancelled.
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }

    /**
     * These overrides only delegate to the base Fragment and add no behavior of their own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
