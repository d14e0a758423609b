/*
 * Shows a three-column grid of tag categories fetched for the device's local language, and opens a
 * bottom sheet listing a category's tags when its card is tapped. getCategory enqueues a Retrofit
 * call, and its Callback decrypts and parses the reply, then either fills the grid through an
 * ad-wrapping adapter or shows the no-data layout with a message. disableView and enableView swap
 * a shimmer placeholder and the main content around each load. The first load comes from
 * setUserVisibleHint once the view exists, guarded by firstTIme, and the shared `call` is
 * cancelled in onStop and onDetach and restarted by onRefresh. Picking a tag shows an interstitial
 * and, when its close event fires, starts OtherCategoryAct_JFs.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.FragmentTabOtherBdFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TabOtherAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KTagListAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.TagResponseFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdExplorerAdapterFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TabOtherFrag_JFs : Fragment(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Inflated in onCreateView; disableView, enableView and the callbacks all dereference it, so
     * none of them may run before onCreateView.
     */
    lateinit var bd: FragmentTabOtherBdFsBinding
    internal lateinit var sharedpreferences: SharedPreferences
    private var mAPIService: ApiInterface? = null
    internal var pref_name = CommonFs.PREFNAME
    private var tabOtherAdapter: TabOtherAdp_JFs? = null
    /**
     * Replaced wholesale by the parsed list on success; the card and tag click handlers index into
     * it by position, so it must stay the list the adapter was built from.
     */
    internal var getdata = ArrayList<TagResponseFs.UploadTagCategories>()
    /**
     * Holds only the most recent request; onStop, onDetach and onRefresh act on this handle alone,
     * so starting a new request loses the handle to the previous one.
     */
    internal var call: Call<String>? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    internal lateinit var cd: ConnectionDetectorFs
    internal lateinit var gAdapter: HoyGGNativeAdExplorerAdapterFs
    /**
     * Recreated in every onCreateView and used only to show the interstitial before a tag opens.
     */
    var admobObj: HoyAdsGlobalClassFs? = null
    var tagflowLayoutManager: FlowLayoutManager? = null
    protected lateinit var handler: Handler
    /**
     * Starts true; whichever of onCreateView or setUserVisibleHint triggers the load sets it
     * false, so the visible-hint path loads at most once per fragment instance.
     */
    var firstTIme = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        admobObj = HoyAdsGlobalClassFs()
        bd = FragmentTabOtherBdFsBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        sharedpreferences = requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        handler = Handler()
        // The shimmer stays up until a response, a failure or the offline check calls enableView.
        disableView()
        // Because firstTIme starts true, this branch is skipped on first creation; it runs only
        // when the view is built again after setUserVisibleHint has already loaded once.
        if (!firstTIme) {
            firstTIme = false
            getCategory()
            bd.includeNoDataLayout.btnTryagain.setOnClickListener { getCategory() }
        }
        return bd.root
    }

    private fun getCategory() {
        getdata.clear()
        // When offline, no request is made and the no-data layout shows the check-internet message
        // straight away.
        if (cd.isConnectingToInternet) {
            disableView()
            // The request needs the activity for the language code and the API service; with no
            // activity nothing is enqueued and the shimmer set above remains.
            if (activity != null) {
                call = mAPIService!!.HashCateLang(
                    UtilsFs(activity).getlocalLanguageCode()
                )
                call!!.enqueue(object : Callback<String?> {
                    override fun onResponse(call: Call<String?>, response: Response<String?>) {
                        // Responses that arrive after the fragment is detached are dropped without
                        // touching the views.
                        if (!isDetached) {
                            // Only a 200 reply can fill the grid; 404 and every other code end in
                            // the same check-internet message.
                            if (response.code() == 200) {
                                val responseData = response.body()
                                try {
                                    val gson1 = Gson()
                                    // The body is decrypted before Gson parses it. Gson raises its
                                    // own exceptions on bad JSON, not JSONException, so the catch
                                    // below takes any exception.
                                    val usluApiResponse = gson1.fromJson(
                                        CryptoFs.Decrypt(
                                            responseData,
                                            activity
                                        ),
                                        TagResponseFs::class.java
                                    )
                                    // A false status shows the no-data layout but leaves its text
                                    // as it was.
                                    if (usluApiResponse.status) {
                                        getdata = usluApiResponse.uploadTagCategories
                                        if (getdata.isEmpty()) {
                                            bd.recyclerView.beGone()
                                            bd.includeNoDataLayout.llNodata.beVisible()
                                        } else {
                                            bd.recyclerView.beVisible()
                                            bd.includeNoDataLayout.llNodata.beGone()
                                            tabOtherAdapter = TabOtherAdp_JFs(
                                                activity!!,
                                                getdata
                                            )

                                            // The grid is given this wrapper, not tabOtherAdapter;
                                            // adItemInterval(4) sets the spacing between ads among
                                            // the category items, and the ad id comes from
                                            // nadId().
                                            gAdapter =
                                                HoyGGNativeAdExplorerAdapterFs.Builder.with(
                                                    HoyMyPreferenceManagerFs(
                                                        activity!!
                                                    ).nadId(),
                                                    tabOtherAdapter!!, activity
                                                )
                                                    .adItemInterval(4)
                                                    .forceReloadAdOnBind(false)
                                                    .build()
                                            val manager = GridLayoutManager(activity, 3)
                                            // Caching up to 50 item views, no item animator and a
                                            // fixed size keep rebinding and relayout down while
                                            // the grid scrolls.
                                            bd.recyclerView.setItemViewCacheSize(50)
                                            bd.recyclerView.setItemAnimator(null)
                                            bd.recyclerView.setHasFixedSize(true)
                                            bd.recyclerView.setLayoutManager(manager)
                                            bd.recyclerView.setAdapter(gAdapter)
                                            // The listener is set on the inner adapter, and the
                                            // position it reports is used as an index into
                                            // getdata.
                                            tabOtherAdapter!!.setCardviewClickListener(object :
                                                TabOtherAdp_JFs.CardviewClickListener {
                                                override fun clickIt(view: View, position: Int) {
                                                    val dialog =
                                                        BottomSheetDialog(
                                                            requireContext(),
                                                            R.style.CustomBottomSheetDialog
                                                        )
                                                    // The views are looked up only after setContentView;
                                                    // heading, recyclerView and text_close are asserted
                                                    // non-null, while imageClose is allowed to be
                                                    // missing.
                                                    dialog.setContentView(R.layout.k_bottomtag_list_fs)
                                                    val heading =
                                                        dialog.findViewById<TextView>(R.id.txtHeading)
                                                    val imageClose =
                                                        dialog.findViewById<ImageView>(R.id.image_close)
                                                    val recyclerView =
                                                        dialog.findViewById<RecyclerView>(R.id.recyclerView)
                                                    val text_close =
                                                        dialog.findViewById<TextView>(R.id.textClose)
                                                    recyclerView!!.setItemAnimator(null)
                                                    recyclerView.setNestedScrollingEnabled(false)
                                                    heading!!.text = getdata[position].categoryName
                                                    // FlowLayoutManager wraps the tags into rows;
                                                    // auto-measure plus disabled nested scrolling let
                                                    // the list size itself to its content inside the
                                                    // sheet.
                                                    tagflowLayoutManager = FlowLayoutManager()
                                                    tagflowLayoutManager!!.setAutoMeasureEnabled(true)
                                                    // Kept in a field and replaced on every card tap, so
                                                    // it always belongs to the sheet shown last.
                                                    KtaglistAdapter = KTagListAdapterFs(
                                                        getdata[position].tags,
                                                        activity!!
                                                    )
                                                    recyclerView.setLayoutManager(tagflowLayoutManager)
                                                    recyclerView.setAdapter(KtaglistAdapter)
                                                    // The sheet is dismissed before the ad, and
                                                    // position1 indexes the tags of the category at the
                                                    // outer position; the passed list is not read.
                                                    KtaglistAdapter!!.setOnItemClickListener { Taggetdata: ArrayList<TagResponseFs.Tags>, view1: View, position1: Int ->
                                                        dialog.dismiss()
                                                        // Navigation happens only inside setAdmobCloseEvent,
                                                        // so the activity opens only when the ad class calls
                                                        // that back; the last argument is the value from
                                                        // fId().
                                                        admobObj!!.showIntrestrialAds(
                                                            activity!!, object:HoyadmobCloseEventFs{
                                                                override fun setAdmobCloseEvent() {
                                                                    val intent =
                                                                        Intent(activity, OtherCategoryAct_JFs::class.java)
                                                                    // OtherCategoryAct_JFs receives the tag id under
                                                                    // "tagId" and, under "categoryName", the tag's own
                                                                    // name rather than the category's.
                                                                    intent.putExtra(
                                                                        "tagId",
                                                                        getdata[position].tags[position1].tagId.toInt()
                                                                    )
                                                                    intent.putExtra(
                                                                        "categoryName",
                                                                        getdata[position].tags[position1].tagName
                                                                    )
                                                                    activity!!.startActivity(intent)
                                                                }

                                                            }, HoyMyPreferenceManagerFs(
                                                                activity!!
                                                            ).fId()
                                                        )

                                                    }
                                                    text_close!!.setOnClickListener { dialog.dismiss() }
                                                    if (imageClose != null) {
                                                        imageClose.setOnClickListener { dialog.dismiss() }
                                                    }
                                                    // Back press and a tap outside both close the sheet,
                                                    // as do the two close controls.
                                                    dialog.setCancelable(true)
                                                    dialog.setCanceledOnTouchOutside(true)
                                                    dialog.show()
                                                }
                                            })
                                        }
                                    } else {
                                        bd.recyclerView.beGone()
                                        bd.includeNoDataLayout.llNodata.beVisible()
                                    }
                                } catch (e: Exception) {
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = e.message
                                }
                                // Runs after every 200 reply, whatever the parse outcome, so the
                                // shimmer always gives way to either the grid or the no-data
                                // layout.
                                enableView()
                            } else if (response.code() == 404) {
                                enableView()
                                bd.recyclerView.beGone()
                                bd.includeNoDataLayout.llNodata.beVisible()
                                bd.includeNoDataLayout.nodata.text =
                                    getString(R.string.check_internet_try_later)
                            } else {
                                enableView()
                                try {
                                    // A missing error body throws here and is caught by the
                                    // general catch; whether the body is JSON or not, every branch
                                    // shows the same message.
                                    val responseBody = response.errorBody()!!
                                    val jObjError = JSONObject(responseBody.string())
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text =
                                        getString(R.string.check_internet_try_later)
                                } catch (e1: JSONException) {
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text =
                                        getString(R.string.check_internet_try_later)
                                } catch (e1: Exception) {
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text =
                                        getString(R.string.check_internet_try_later)
                                }
                            }
                        }
                    }

                    // Retrofit also calls this for a cancelled call, so a cancel from onStop,
                    // onDetach or onRefresh ends up here when the activity is still present.
                    override fun onFailure(call: Call<String?>, t: Throwable) {
                        if (activity != null) {
                            enableView()
                            bd.recyclerView.beGone()
                            bd.includeNoDataLayout.llNodata.beVisible()
                            bd.includeNoDataLayout.nodata.text =
                                getString(R.string.check_internet_try_later)
                        }
                    }
                })
            }
        } else {
            // Offline path: the shimmer from an earlier disableView is cleared and the retry
            // button remains the way to try again.
            enableView()
            bd.recyclerView.beGone()
            bd.includeNoDataLayout.llNodata.beVisible()
            bd.includeNoDataLayout.nodata.text =
                getString(R.string.check_internet_try_later)
        }
    }

    /**
     * Reloads only when a request exists and has been enqueued; cancelling first keeps the old
     * request's onResponse from running over the new load.
     */
    override fun onRefresh() {
        if (call != null) {
            if (call!!.isExecuted()) {
                call!!.cancel()
                getCategory()
            }
        }
    }

    /**
     * Set on each card tap, so it is null until the first bottom sheet opens.
     */
    var KtaglistAdapter: KTagListAdapterFs? = null
    /**
     * Hides the content and runs the shimmer while a request is in flight.
     */
    fun disableView() {
        bd.mainLinear.beGone()
        bd.shimmerViewContainer.beVisible()
        bd.shimmerViewContainer.startShimmer()
    }

    /**
     * Restores the content and stops the shimmer; it runs on every outcome of a load, so the
     * no-data layout inside mainLinear can be seen.
     */
    fun enableView() {
        bd.mainLinear.beVisible()
        bd. shimmerViewContainer.beGone()
        bd. shimmerViewContainer.stopShimmer()
    }

    /**
     * Cancels a request still running once the fragment leaves its activity, which works with the
     * isDetached check in onResponse.
     */
    override fun onDetach() {
        super.onDetach()
        if (call != null) {
            if (call!!.isExecuted()) {
                call!!.cancel()
            }
        }
    }

    /**
     * Leaving the screen cancels any running request; since firstTIme is already false by then,
     * coming back does not reload through setUserVisibleHint, and the retry button or onRefresh
     * must start a new load.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted()) {
                call!!.cancel()
            }
        }
    }

    /**
     * The hint can arrive before onCreateView; while the view is null nothing loads and firstTIme
     * stays true, so a later visible hint still triggers the first load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view != null) {
            if (isVisibleToUser && firstTIme) {
                firstTIme = false
                getCategory()
                // The retry button is wired only here and in onCreateView, so it does nothing
                // until one of those paths has started a load.
                bd.includeNoDataLayout.btnTryagain.setOnClickListener { getCategory() }
            }
        }
    }

    /**
     * Both setup calls run on every resume with the hosting activity, so the activity must be
     * attached.
     */
    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(requireActivity())
        HoyCommonFs.setUpadDialogOne(requireActivity())
    }

    companion object {
        /**
         * Takes no arguments, so every instance starts with firstTIme true and an empty list.
         */
        fun newInstance(): TabOtherFrag_JFs {
            return TabOtherFrag_JFs()
        }
    }
}
