/*
 * Shows article tag categories fetched from the server in a three-column grid, and sends a tap on
 * a category to ArticleByTagFs for one of its tags. getCategory enqueues a Retrofit call, passes
 * the body through CryptoFs.Decrypt, and parses the result with Gson into ARticleExploreModelFs.
 * The category list is stored in getdata, which the grid adapter and the click handlers share.
 * disableView shows a shimmer while a request is pending, and enableView restores the content once
 * a response or failure arrives. The pending call is cancelled in onStop and onDetach, and
 * onRefresh cancels an executed call and starts a new one.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.FragmentTabOtherBdFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.Serializable

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so a pull can cancel the current request and
 * repeat getCategory.
 */
class TabArticleExplorFragmentFs : Fragment(), SwipeRefreshLayout.OnRefreshListener{
    lateinit var bd: FragmentTabOtherBdFsBinding
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Holds the categories from the last successful response. It is cleared at the start of each
     * getCategory and replaced on success. Click handlers index it by adapter position, so it must
     * stay in the order of the list handed to TabExploreAdapterFs.
     */
    internal var getdata: ArrayList<ARticleExploreModelFs.UploadTagCategory> = ArrayList()
    /**
     * Recreated each time a category with several tags is tapped, and bound to that sheet's tag
     * list.
     */
    var ktaglistAdapter: KArticleTagListAdapterFs?=null
    private var tabOtherAdapter: TabExploreAdapterFs?=null
    /**
     * Recreated for every bottom sheet, alongside ktaglistAdapter.
     */
    var tagflowLayoutManager: FlowLayoutManager?=null
    var admobObj: AdsGlobalClassFs? = null
    private var mAPIService: ApiInterface?=null
    /**
     * The most recent request from getCategory, kept so that onRefresh, onStop and onDetach can
     * cancel it. It stays null until the first request is enqueued, which happens only when
     * connected and attached to an activity.
     */
    internal var call: Call<String>?=null
    /**
     * Created in onCreateView with the no-argument constructor, so it binds to the Looper of the
     * thread running onCreateView.
     */
    protected lateinit var handler: Handler

    companion object {
        /**
         * Takes no arguments and sets no Bundle; the fragment loads all of its data itself in
         * onCreateView.
         */
        fun newInstance(): TabArticleExplorFragmentFs {
            return TabArticleExplorFragmentFs()
        }
    }

    /**
     * Builds the view and starts loading at once. The API service, connection checker and ad
     * helper are created before getCategory runs, because getCategory and the click handlers
     * dereference them. disableView runs first so the content stays hidden until an outcome
     * arrives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bd = FragmentTabOtherBdFsBinding.inflate(inflater, container, false)
        // Ties data binding to the view's lifecycle rather than the fragment's, so bindings stop
        // when the view is destroyed.
        bd.lifecycleOwner = viewLifecycleOwner
        mAPIService= ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        handler = Handler()
        admobObj = AdsGlobalClassFs()
        disableView()
        getCategory()

        // The try-again button reruns the whole fetch, including the connectivity check.
        bd.includeNoDataLayout.btnTryagain.setOnClickListener {
            getCategory()
        }
        return bd.root
    }

    /**
     * When cd.isConnectingToInternet is true, this shows the shimmer and enqueues ArticleExplore.
     * Each callback outcome ends with either the grid or the no-data layout visible. Without a
     * connection, the request is skipped and the retry message is shown right away. If activity is
     * null, nothing is enqueued.
     */
    private fun getCategory(){
        getdata.clear()
        if (cd.isConnectingToInternet) {
            disableView()
            if (activity!=null) {
                call = mAPIService!!.ArticleExplore()
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {
                        // Responses that arrive after isDetached becomes true are ignored, so no
                        // views are touched.
                        if (!isDetached) {
                            // Only HTTP 200 is parsed. A 404 and every other code go to the
                            // message branches below.
                            if (response.code() == 200) {
                                try {
                                    // Gson's syntax errors extend JsonParseException, so malformed
                                    // decrypted text lands in the catch below, and its message is
                                    // shown.
                                    val modelFs = Gson().fromJson(
                                        CryptoFs.Decrypt(
                                            response.body(),
                                            activity
                                        ), ARticleExploreModelFs::class.java
                                    )
                                    // A null model or a false status shows the no-data layout
                                    // through the else branch. This is the same screen as an empty
                                    // category list.
                                    if (modelFs != null && modelFs.status) {
                                        // getdata now points at the model's list. That same list
                                        // goes to the adapter and is read by position in the click
                                        // handlers.
                                        getdata = modelFs.uploadTagCategories
                                        if(getdata.isEmpty()){
                                            bd.recyclerView.beGone()
                                            bd.includeNoDataLayout.llNodata.beVisible()
                                        }else{
                                            bd.recyclerView.beVisible()
                                            bd.includeNoDataLayout.llNodata.beGone()

                                            // A new adapter and layout manager are built on every
                                            // successful load, replacing any from an earlier
                                            // refresh.
                                            tabOtherAdapter= TabExploreAdapterFs(activity!!,getdata)
                                            // With three columns, seven categories lay out as rows
                                            // of three, three and one.
                                            val gridLayoutManager = GridLayoutManager(activity, 3)
                                            // Up to 50 off-screen item views are kept, item
                                            // animations are off, and the fixed-size flag tells
                                            // RecyclerView that adapter changes do not resize it.
                                            bd.recyclerView.setItemViewCacheSize(50)
                                            bd.recyclerView.itemAnimator = null
                                            bd.recyclerView.setHasFixedSize(true)
                                            bd.recyclerView.layoutManager = gridLayoutManager
                                            bd.recyclerView.adapter = tabOtherAdapter
                                            // position is the tapped category's index in getdata,
                                            // and every branch below reads its tags through it.
                                            tabOtherAdapter!!.setCardviewClickListener(object :
                                                TabExploreAdapterFs.CardviewClickListener {
                                                override fun clickIt(
                                                    view: View,
                                                    position: Int,
                                                ) {
                                                    // Routing by tag count: zero tags shows a toast,
                                                    // more than one opens the picker sheet, and exactly
                                                    // one opens ArticleByTagFs with tags[0].
                                                    if (getdata[position].tags.isEmpty()){
                                                        Toast.makeText(activity, resources.getString(R.string.nodata), Toast.LENGTH_LONG).show()

                                                    }else if (getdata[position].tags.size>1){
                                                        // Several tags: let the user pick one from a bottom sheet
                                                        val dialog = BottomSheetDialog(
                                                            requireContext(),
                                                            R.style.CustomBottomSheetDialog
                                                        )
                                                        // The layout must contain txtHeading,
                                                        // recyclerTag_list and textClose, since these are
                                                        // dereferenced with !!. The image_close view is
                                                        // optional because it is only reached through ?.
                                                        dialog.setContentView(R.layout.k_bottomtag_list_fs)
                                                        val heaidng_txt =
                                                            dialog.findViewById<TextView>(R.id.txtHeading)
                                                        val btnClose =
                                                            dialog.findViewById<ImageView>(R.id.image_close)
                                                        val tagRecyclerview =
                                                            dialog.findViewById<RecyclerView>(R.id.recyclerTag_list)
                                                        val textClose =
                                                            dialog.findViewById<TextView>(R.id.textClose)
                                                        tagRecyclerview!!.itemAnimator = null
                                                        tagRecyclerview.isNestedScrollingEnabled = false
                                                        heaidng_txt!!.text =
                                                            getdata[position].categoryName
                                                        tagflowLayoutManager = FlowLayoutManager()
                                                        // Lets the RecyclerView be measured from its
                                                        // laid-out children, so the sheet's list wraps its
                                                        // rows of tags.
                                                        tagflowLayoutManager!!.isAutoMeasureEnabled = true
                                                        ktaglistAdapter =
                                                            KArticleTagListAdapterFs(
                                                                getdata[position].tags,
                                                                activity!!
                                                            )
                                                        tagRecyclerview.layoutManager =
                                                            tagflowLayoutManager
                                                        tagRecyclerview.adapter = ktaglistAdapter
                                                        // postion is the index of the tapped tag within the
                                                        // sheet, so the chosen tag is
                                                        // getdata[position].tags[postion]. The sheet is
                                                        // dismissed before the ad is requested.
                                                        ktaglistAdapter!!.setOnItemClickListener { taggetdata, view1, postion ->
                                                            dialog.dismiss()
                                                            try {
                                                                // ArticleByTagFs is started only from
                                                                // setAdmobCloseEvent, so navigation waits for the
                                                                // helper's close callback. If showIntrestrialAds
                                                                // throws, the catch below starts the same screen at
                                                                // once.
                                                                admobObj!!.showIntrestrialAds(
                                                                    activity!!, object :
                                                                        admobCloseEventFs {

                                                                        override fun setAdmobCloseEvent() {
                                                                            val i = Intent(activity, ArticleByTagFs::class.java)
                                                                            // The tag id goes in as a Serializable and the name
                                                                            // under its own key; the receiving screen must read
                                                                            // the extras as tagId and tagName.
                                                                            i.putExtra("tagId", getdata[position].tags[postion]!!.tagId as Serializable?)
                                                                            i.putExtra("tagName", getdata[position].tags[postion]!!.tagName)
                                                                            activity!!.startActivity(i)
                                                                        }

                                                                    },
                                                                    UtilsFs(activity!!).googleInterstitialArticle()
                                                                )
                                                            } catch (e: Exception) {
                                                                // Builds the same intent as the callback path, so
                                                                // the chosen tag still opens when the ad call
                                                                // throws.
                                                                val i = Intent(activity, ArticleByTagFs::class.java)
                                                                i.putExtra("tagId", getdata[position].tags[postion]!!.tagId as Serializable?)
                                                                i.putExtra("tagName", getdata[position].tags[postion]!!.tagName)
                                                                activity!!.startActivity(i)
                                                            }
                                                        }

                                                        textClose!!.setOnClickListener { dialog.dismiss() }
                                                        btnClose?.setOnClickListener { dialog.dismiss() }
                                                        // The sheet closes on back, on an outside touch, or
                                                        // through textClose or btnClose.
                                                        dialog.setCancelable(true)
                                                        dialog.setCanceledOnTouchOutside(true)
                                                        dialog.show()
                                                    }else{
                                                        // Single tag: show an interstitial, then open its articles
                                                        try {
                                                            // A single-tag category skips the sheet but follows
                                                            // the same ad-then-navigate pattern, always with
                                                            // tags[0].
                                                            admobObj!!.showIntrestrialAds(activity!!, object :
                                                                admobCloseEventFs {
                                                                override fun setAdmobCloseEvent() {
                                                                    val i = Intent(activity, ArticleByTagFs::class.java)
                                                                    i.putExtra("tagId", getdata[position].tags[0]!!.tagId as Serializable?)
                                                                    i.putExtra("tagName", getdata[position].tags[0]!!.tagName)
                                                                    activity!!.startActivity(i)
                                                                }

                                                                },
                                                                UtilsFs(activity!!).googleInterstitialArticle()
                                                            )
                                                        } catch (e: Exception) {
                                                            // Fallback for a throwing ad call; it opens tags[0]
                                                            // without waiting.
                                                            val i = Intent(activity, ArticleByTagFs::class.java)
                                                            i.putExtra("tagId", getdata[position].tags[0]!!.tagId as Serializable?)
                                                            i.putExtra("tagName", getdata[position].tags[0]!!.tagName)
                                                            activity!!.startActivity(i)
                                                        }

                                                    }

                                                }
                                            })
                                        }
                                    } else {
                                        // Reached for a null model or a false status; the default
                                        // no-data text is left as it is.
                                        bd.recyclerView.beGone()
                                        bd.includeNoDataLayout.llNodata.beVisible()
                                    }
                                } catch (e: JSONException) {
                                    // A parse failure shows the exception message itself instead
                                    // of the generic retry string.
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = e.message
                                } catch (e: JsonParseException) {
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = e.message
                                }
                                // Runs whether parsing succeeded or one of the two caught
                                // exceptions occurred, which stops the shimmer for those outcomes.
                                enableView()
                            } else if (response.code() == 404) {
                                // A 404 is treated like a connectivity problem and shows the
                                // generic retry message.
                                enableView()
                                bd.recyclerView.beGone()
                                bd.includeNoDataLayout.llNodata.beVisible()
                                bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                            } else {
                                enableView()
                                try {
                                    // The error body is parsed as JSON. Whether that succeeds,
                                    // fails, or errorBody is null (caught as Exception), the same
                                    // retry message is shown.
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                                } catch (e: JSONException) {
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                                } catch (e: Exception) {
                                    bd.recyclerView.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                                }
                            }
                        }
                    }

                    // Network errors arrive here, and so do calls cancelled by onStop, onDetach or
                    // onRefresh. In every case the retry message is shown while an activity is
                    // still attached.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity != null) {
                            enableView()
                            bd.recyclerView.beGone()
                            bd.includeNoDataLayout.llNodata.beVisible()
                            bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                        }
                    }
                })
            }
        } else {
            // With no connection, the shimmer is stopped and the retry message is shown without
            // any request.
            enableView()
            bd.recyclerView.beGone()
            bd.includeNoDataLayout.llNodata.beVisible()
            bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
        }

    }

    /**
     * Does nothing until a call exists and has been executed. Cancelling first means the old
     * call's response is not delivered to onResponse; Retrofit reports the cancellation through
     * onFailure instead.
     */
    override fun onRefresh() {
        if (call!=null){
            if (call!!.isExecuted){
                call!!.cancel()
                getCategory()
            }
        }
    }

    /**
     * Hides the content and runs the shimmer; it is paired with enableView around each request.
     */
    fun disableView(){
        bd.mainLinear.beGone()
        bd.shimmerViewContainer.beVisible()
        bd.shimmerViewContainer.startShimmer()
    }

    /**
     * Restores the content and stops the shimmer once its container is hidden.
     */
    fun enableView(){
        bd.mainLinear.beVisible()
        bd.shimmerViewContainer.beGone()
        bd.shimmerViewContainer.stopShimmer()
    }

    /**
     * Cancels an executed request once the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        if (call!=null){
            if (call!!.isExecuted){
                call!!.cancel()
            }
        }
    }

    /**
     * Cancelling here during a load leads to onFailure, which shows the retry message if activity
     * is still present. Loading resumes only through a refresh, the try-again button, or a new
     * view.
     */
    override fun onStop() {
        super.onStop()
        if (call!=null){
            if (call!!.isExecuted){
                call!!.cancel()
            }
        }
    }

}
