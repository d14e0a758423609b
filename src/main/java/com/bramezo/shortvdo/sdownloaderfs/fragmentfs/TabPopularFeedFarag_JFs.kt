/*
 * Shows a scrollable feed of posts fetched page by page from an encrypted JSON endpoint, with a
 * row of trending tags above it. GetData loads page 1: it builds a JSON request, encrypts it with
 * CryptoFs, posts it through mAPIService, then decrypts the reply into ActionHelp rows in the
 * shared getdata list and Tags entries in tagyArray. It then rebuilds the feed adapter, wrapping
 * it in a native ad adapter when an ad id is stored. loadMore appends later pages to the same
 * list, and showDodtiLine turns tagyArray into a self-scrolling horizontal ticker and an
 * expandable tag grid. onCreateView must run first because every other method reads binding,
 * recycler_view and the two lists it creates; onRefresh, onStop and onDetach reset paging counters
 * and cancel the in-flight call or the ticker coroutine.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.FragPopularFeedBdJFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.dialogsfs.ratedfs.RateDialogManagerFs
import com.bramezo.shortvdo.helpfs.AppControllerFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.sdownloaderfs.MainAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TrendingListAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TrendingListExpandviewAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.AllowClickInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.ClickListenerRecyclerFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.MarginItemDecoratorFs
import com.bramezo.shortvdo.storyviewfs.StoryMainActivityFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.utilsfs.ForAllOther
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.orhanobut.logger.Logger
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [TabPopularFeedFarag_JFs.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class TabPopularFeedFarag_JFs : Hilt_TabPopularFeedFarag_JFs, SwipeRefreshLayout.OnRefreshListener,
    MainAct_JFs.OnBackPressedListenerr {

    /**
     * Assigned in onCreateView; every method that touches views reads it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: FragPopularFeedBdJFsBinding
    lateinit var adShowDiloag: AdShowingDialogFs

    /**
     * Attached in onCreateView and replaced by a fresh LinearLayoutManager on every successful
     * first-page load.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Rebuilt each time showDodtiLine finds tags, always over the same tagyArray instance.
     */
    private var trendingListAdapter: TrendingListAdp_JFs? = null
    private var trendingListExpandviewAdapter: TrendingListExpandviewAdp_JFs? = null
    /**
     * Kept so that setHeaderTagData can remove the previous listener before adding a new one;
     * without this, every refresh would add another listener and a single tap would start several
     * activities.
     */
    private var headerTouchListener: RecyclerTouchListener? = null



    /**
     * Checked before each request. When it reports no connection, GetData shows the retry message
     * instead of calling the API.
     */
    @Inject
    internal lateinit var cd: ConnectionDetectorFs

    /**
     * Injected instance that supplies the user id, phone number, banner and festival flags and
     * version thresholds, and stores the trending tags; several other calls build their own
     * UtilsFs(activity) instead.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs


    @Inject
    @ForAllOther
     lateinit var mAPIService: ApiInterface

    /**
     * These fields are static, so every instance of this fragment shares one list and one
     * RecyclerView reference; each onCreateView replaces both.
     */
    companion object {
        internal lateinit var getdata: ArrayList<Any>
        internal lateinit var recycler_view: RecyclerView
        /**
         * Passes the callback through the secondary constructor. When the framework recreates the
         * fragment it uses the no-argument constructor, so allowClickInterface is then null and
         * GetData skips the callback.
         */
        fun newInstance(allowIn: AllowClickInterfaceFs): TabPopularFeedFarag_JFs {
            return TabPopularFeedFarag_JFs (allowIn)
        }

    }

    /**
     * Created in onCreateView and replaced on each successful first page; loadMore, onResume and
     * onActivityResult use it with !!, so they assume one has been built.
     */
    internal var videoAdapter: MainAllVideoAdp_JFs? = null
    /**
     * Replaced in setHeaderTagData by a horizontal manager whose smooth scrolls snap to the start;
     * the ticker's scroll listener reads whichever instance is current.
     */
    internal lateinit var layoutManagerr: LinearLayoutManager
    /**
     * Page number, set back to 1 by setLanguage, onRefresh and onDetach.
     */
    internal var index = 1
    val duration = 10
    val pixelsToMove = 20
    private val mHandler = Handler(Looper.getMainLooper())
    private var handler = Handler()
    private var runnable: Runnable? = null
    /**
     * Trending tags from the last successful first page. The same instance is handed to the feed
     * adapter and to both tag adapters, so clearing it affects all of them.
     */
    internal lateinit var tagyArray: ArrayList<Tags>

    internal lateinit var tagflowLayoutManager: FlowLayoutManager
    /**
     * Created once in onCreateView and reattached to the tag grid each time setExpandTagData runs.
     */
    internal lateinit var tagLayoutManager: FlowLayoutManager

    private var appFailed = 0
    /**
     * Counts loadMore replies that held at least one post; set back to 0 on refresh, stop and
     * detach.
     */
    internal var adShowUp = 0
    /**
     * Next position the ticker scrolls to; startUpdates increments it every 1800 ms, and no method
     * shown here sets it back.
     */
    var scrollCount = 0
    /**
     * Built only when HoyMyPreferenceManagerFs returns a non-null native ad id; in that case the
     * RecyclerView shows this adapter and videoAdapter sits inside it.
     */
    internal lateinit var gAdapter: HoyGGNativeAdAdapterFs
    /**
     * Told onLetClick(true) at the start of every GetData call; stays null when the fragment is
     * created without arguments.
     */
    var allowClickInterface: AllowClickInterfaceFs? = null

    constructor() : super()

    /**
     * Used by newInstance to hand over the click callback.
     */
    constructor(allowIn: AllowClickInterfaceFs) : super() {
        allowClickInterface = allowIn
    }

    /**
     * Builds the views in a fixed order. Binding, recycler_view and the two lists come first
     * because the adapter is constructed over those list instances. Listeners are wired next, the
     * sort code is set to 3, and setLanguage starts the page-1 fetch, which needs binding and cd
     * to be ready.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The local binding shadows the property and is copied into it right after, so the other
        // methods see the same instance.
        val binding = FragPopularFeedBdJFsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding


        recycler_view = binding.recyclerView
        recycler_view.setHasFixedSize(true)
        // Fresh lists each time the view is created, replacing any left from a previous view.
        tagyArray = java.util.ArrayList()
        getdata = ArrayList()
        layoutManager = LinearLayoutManager(activity)

        // Not attached yet; setHeaderTagData later assigns a horizontal manager to this field.
        layoutManagerr = LinearLayoutManager(activity)

        recycler_view.setLayoutManager(layoutManager)


        // requireParentFragment throws IllegalStateException unless this fragment is a child of
        // another fragment, so it must be hosted that way.
        videoAdapter = MainAllVideoAdp_JFs (requireActivity(), getdata, 0, tagyArray , 0,requireParentFragment())


// This fragment implements OnRefreshListener, so a swipe calls onRefresh.
binding.swipeRefreshLayout.setOnRefreshListener(this)
recycler_view.addOnScrollListener(object :RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)


    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Each fling that enters the settling state stores true through a new UtilsFs; nothing in
        // this class sets it back to false.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {

            UtilsFs(activity).setTop(true)
        }
    }

})
        // Jumps the feed to the top and animates the button's Y translation back to 0, returning
        // it to its resting place if something else had moved it.
        binding.fabAddOItransferIn. setOnClickListener { view ->
            recycler_view.scrollToPosition(0)
            binding.fabAddOItransferIn.animate().translationY(0f)
                .setInterpolator(LinearInterpolator()).start()
        }
// The story icon opens StoryMainActivityFs with no extras.
binding.ivOne.setOnClickListener {
    startActivity (Intent(activity, StoryMainActivityFs::class.java))
}
        // Both writes set the sort code to 3 before the first fetch, so the first request's
        // sortingType is 3.
        UtilsFs(activity).postTypeCode=3
        UtilsFs(activity).setPostTypeCodePopularFrag(3)
        // Hides the main layout until a reply, a failure or the offline branch calls enableView.
        disableView()
        setLanguage()
        // The retry button on the no-data layout refetches page 1.
        binding.includeNoDataLayout.btnTryagain.setOnClickListener {
            setLanguage()
        }
        // If the host is not MainAct_JFs, the cast throws and is swallowed, so doBack is never
        // called.
        try {
            (activity as MainAct_JFs?)!!.setOnBackPressedListener(this)
        } catch (e: Exception) {
        }

        tagflowLayoutManager = FlowLayoutManager();
        tagLayoutManager = FlowLayoutManager();

        tagflowLayoutManager.isAutoMeasureEnabled = true;
        tagLayoutManager.isAutoMeasureEnabled = true;
        // Hides the horizontal ticker while the tag grid is expanded and shows it again when the
        // grid collapses, so only one tag view is visible at a time.
        binding.expansionLayout.addListener { expansionLayout, expanded ->

            if(expanded){
                binding.recycleviewTrendingHome.visibility=View.GONE
            }
            else{
                binding.recycleviewTrendingHome.visibility=View.VISIBLE
            }

        }
  // Logs a UserEntered analytics event with the stored user id and phone number on every view
  // creation; any exception is swallowed so the view is still returned.
  try{
      val bundle = Bundle()
      bundle.putString("userID", prefenrencUtils.regIdVdo.toString())
      bundle.putString("phone_number", prefenrencUtils.phone_number())

      AppControllerFs.firebaseAnalytics.logEvent(
          "UserEntered",
          bundle
      )
  }catch (ignored: Exception) {

  }
        return binding.root
    }

    /**
     * Called by the host activity on back press; it scrolls to the top the same way the floating
     * button does.
     */
    override fun doBack() {
        recycler_view.scrollToPosition(0)
        binding.fabAddOItransferIn.animate().translationY(0f).setInterpolator(LinearInterpolator()).start()

    }

    /**
     * Stores the new sort code, which GetData and loadMore read for sortingType, then reloads from
     * page 1.
     */
    fun filterPost(postTypeCode: Int) {
        UtilsFs(activity).setPostTypeCodePopularFrag(postTypeCode)
        setLanguage()
    }

    /**
     * Resets the page counter and fetches page 1; it does not change any language setting itself.
     */
    fun setLanguage() {
        index = 1
        GetData(1)
    }

    var isCall = false

    /**
     * Handle of the ticker coroutine, so stopUpdates can cancel it.
     */
    var job: Job? = null

    /**
     * MainScope runs on the main dispatcher, so blocks launched here may touch views.
     */
    val scope = MainScope()

    /**
     * Holds the most recent request from either GetData or loadMore; onRefresh and onStop cancel
     * whichever one is stored.
     */
    internal var call: retrofit2.Call<String>? = null

    /**
     * Loads a page and replaces the whole feed. It shows the spinner, empties the list, hides the
     * tag card and then posts an encrypted request, or shows the retry message when offline. On a
     * 200 reply with status true it rebuilds posts, tags, banner rows and the adapter. Every path
     * ends by stopping the spinner and calling enableView.
     */
    fun GetData(indexx: Int) {
        binding.swipeRefreshLayout.isRefreshing = true
        // The shared list is emptied at once, so the adapter has to be told; the coroutine below
        // does that.
        getdata.clear()
        binding.mcvMain.beGone()
        // Dispatchers.Main posts rather than running inline, so the pool clear and full notify run
        // on the main thread after GetData returns.
        scope.launch {
            recycler_view.getRecycledViewPool().clear();
            videoAdapter!!.notifyDataSetChanged();
        }




        if (allowClickInterface != null) {
            allowClickInterface!!.onLetClick(true)
        }
        if (cd.isConnectingToInternet) {

            // Hides the main layout again while the request is in flight.
            disableView()
            if (activity != null) {


                // Request fields: sortingType comes from the stored code, pageStart from indexx,
                // and pageSize is fixed at 40. org.json removes a key when put is given null, so
                // actionType and groupId are left out of the request.
                val `object` = JSONObject()
                try {

                    `object`.put("tagId", 0)
                    `object`.put("categoryId", 0)
                    `object`.put("actionType", null)
                    `object`.put("sortingType", UtilsFs(activity).getPostTypeCodePopularFrag())
                    `object`.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                    `object`.put("regId", UtilsFs(activity).regIdVdo)
                    `object`.put("uploadedBy", 0)
                    `object`.put("pageStart", indexx)
                    `object`.put("pageSize", 40)
                    `object`.put("groupId", null)
                    `object`.put("isPremium", true)
                    `object`.put("isFollowing", UtilsFs(activity).isFollowingPopularFrag())
                    `object`.put("dpRegId", 0)
                    `object`.put("appId",  resources.getString(R.string.app_id))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                var body: RequestBody? = null
                try {
                    // The JSON text is encrypted by CryptoFs and sent as the body with a JSON
                    // media type; an exception here is only printed and body stays null.
                    val encrypt =CryptoFs.Encrypt(`object`.toString(),activity)
                    body = encrypt.toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                call = mAPIService.LokpriyaPost(body)
                // Retrofit on Android delivers these callbacks on the main thread, so they update
                // views directly.
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {
                        // Skips all handling once the fragment has no activity, since the calls
                        // below need a context and views.
                        if (activity != null) {
                            if (response.code() == 200) {

                                // A 200 reply is assumed to have a body; the decrypted text must
                                // be a JSON object with a boolean status.
                                val strResponse = response.body()!!.toString()
                                try {
                                    val jsonObject = JSONObject(CryptoFs.Decrypt(strResponse,activity))

                                    val status = jsonObject.getBoolean("status")
                                    if (status) {

                                        // Cleared again right before refilling, so any rows added
                                        // since GetData started are dropped and page 1 replaces
                                        // them.
                                        getdata.clear()
                                        tagyArray.clear()

                                        // Each element becomes one ActionHelp("status") row, kept
                                        // in server order. Missing keys throw JSONException, which
                                        // the catch below shows as the no-data message.
                                        val postArray = jsonObject.getJSONArray("generalInformations")

                                        if (postArray.length() > 0) {
                                            for (i in 0 until postArray.length()) {

                                                val object2 = postArray.getJSONObject(i)


                                                val id = object2.getInt("id")
                                                val uploadedBy = object2.getInt("uploadedBy")
                                                val groupId = object2.getInt("groupId")
                                                val actionType = object2.getInt("actionType")
                                                val languageId = object2.getInt("languageId")
                                                val userName = object2.getString("userName")
                                                val userStatus = object2.getString("userStatus")
                                                val userImage = object2.getString("userImage")
                                                val data = object2.getString("data")
                                                val height = object2.getInt("height")
                                                val width = object2.getInt("width")
                                                val blurImage = object2.getString("blurImage")
                                                val thumb = object2.getString("thumb")
                                                val like = object2.getInt("like")
                                                val comment = object2.getInt("comment")
                                                val share = object2.getInt("share")
                                                val isActiveStatus = object2.getBoolean("status")
                                                val isComment = object2.getBoolean("isComment")
                                                val isLike = object2.getBoolean("isLike")
                                                val caption = object2.getString("caption")
                                                val strCaption = caption.trim()
                                                val isFollow = object2.getBoolean("isFollow")

                                                val tags = object2.getString("tags")

                                                // For example, tags "12,Dance;34,Funny;" splits into
                                                // "12,Dance", "34,Funny" and a trailing empty
                                                // string; dropLastWhile removes the empty one,
                                                // giving two Tags: (12, Dance) and (34, Funny). An
                                                // empty tags string yields no Tags.
                                                val tagList = java.util.ArrayList<Tags>()
                                                val tagssplitName = tags.split((";").toRegex())
                                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                                for (itag in tagssplitName.indices) {

                                                    val tagObj = Tags()
                                                    tagObj.tagId = Integer.parseInt(tagssplitName[itag].split((",").toRegex())[0])
                                                    tagObj.tagName = tagssplitName[itag].split((",").toRegex())[1]
                                                    tagList.add(tagObj)
                                                }

                                                val homeObject = ActionHelp("status")
                                                homeObject.caption = strCaption
                                                homeObject.id = id
                                                homeObject.groupId = groupId
                                                homeObject.action = actionType
                                                homeObject.languageId = languageId
                                                homeObject.uploadedBy = uploadedBy
                                                homeObject.userName = userName
                                                homeObject.userStatus = userStatus
                                                homeObject.userImage = userImage
                                                homeObject.height = height
                                                homeObject.width = width
                                                homeObject.blurImage = blurImage
                                                homeObject.data = data

                                                // getString returns the text "null" for a JSON null,
                                                // so a missing, empty or null watermark falls back
                                                // to the plain data value.
                                                if(object2.has("dataWatermark")){
                                                    var bannerList: String = object2.getString("dataWatermark")
                                                    if (bannerList.isNullOrEmpty() || bannerList == "null"){
                                                        homeObject.dataWatermark = data

                                                    }else{
                                                        val str = object2.getString("dataWatermark")
                                                        homeObject.dataWatermark = str
                                                    }}else {

                                                    homeObject.dataWatermark = data
                                                }

                                                homeObject.videoThumb = thumb
                                                homeObject.like = like
                                                homeObject.comment = comment
                                                homeObject.share = share
                                                homeObject.status = isActiveStatus
                                                homeObject.isLike = isLike
                                                homeObject.isCommentb = isComment
                                                homeObject.tagList = tagList
                                                homeObject.isFollow = isFollow

                                                getdata.add(homeObject)


                                            }

                                        }

                                        // A reply without trendingCategories throws JSONException
                                        // here, which the catch below handles.
                                        val trendingCategoriesArray = jsonObject.getJSONArray("trendingCategories");
                                        val trendingCategoriesArrayLength=trendingCategoriesArray.length();


                                        // With the festival flag on, two fixed tags follow the
                                        // server tags: id 99599 at index n and id 99597, named
                                        // play_game, at index n+1. For example, with 3 server
                                        // tags, i runs from 0 to 4: 0 to 2 come from the server, 3
                                        // is 99599 and 4 is 99597.
                                        if (prefenrencUtils.showFestivalPage()) {
                                            if ((trendingCategoriesArray.length() + 2) > 0) {
                                                for (i in 0 until trendingCategoriesArray.length() + 2) {
                                                    val tags = Tags()
                                                    if (i == trendingCategoriesArrayLength + 1) {
                                                        tags.tagId=99597
                                                        tags.tagName=resources.getString(R.string.play_game)
                                                    } else if (i == trendingCategoriesArrayLength) {
                                                        tags.tagId=99599
                                                        tags.tagName="\u13b3\uab8b\uab7a\uab72\uabaa\u13aa\uabb2\uabb2 \u0405\u0442\u0456\u0441\u043a\u0435\u0433\u0455  \ud83e\udd73"
                                                    } else {

                                                        val object2 = trendingCategoriesArray.getJSONObject(i);
                                                        val tagId1 = object2.getInt("tagId");
                                                        val tagName1 = object2.getString("tagName");

                                                        tags.tagId=tagId1
                                                        tags.tagName=tagName1

                                                    }

                                                    tagyArray.add(tags)
                                                }
                                            }
                                        } else {
                                            // With the flag off, only the 99599 entry is added
                                            // after the server tags; for 3 server tags it sits at
                                            // index 3.
                                            if ((trendingCategoriesArray.length() + 1) > 0) {
                                                for (i in 0 until trendingCategoriesArray.length() + 1) {
                                                    val tags = Tags()

                                                    if (i == trendingCategoriesArrayLength) {
                                                        tags.tagId=99599
                                                        tags.tagName="\u13b3\uab8b\uab7a\uab72\uabaa\u13aa\uabb2\uabb2 \u0405\u0442\u0456\u0441\u043a\u0435\u0433\u0455  \ud83e\udd73"
                                                    } else {

                                                        val object2 = trendingCategoriesArray.getJSONObject(i);
                                                        val tagId1 = object2.getInt("tagId");
                                                        val tagName1 = object2.getString("tagName");
                                                        tags.tagId=tagId1
                                                        tags.tagName=tagName1

                                                    }

                                                    tagyArray.add(tags)
                                                }
                                            }

                                        }













                                        // Tested before the banner rows are added, so it counts
                                        // only posts from the reply.
                                        if (getdata.isEmpty()) {
                                            recycler_view.setVisibility(View.GONE)
                                            binding.includeNoDataLayout.llNodata.setVisibility(
                                                View.VISIBLE
                                            )
                                        } else {
                                            recycler_view.setVisibility(View.VISIBLE)
                                            binding.includeNoDataLayout.llNodata.setVisibility(
                                                View.GONE
                                            )

                                            // Header rows go in front of the posts. With no stored
                                            // banner, a row with action 7 is inserted at 0 and
                                            // posts start at index 1; otherwise action 8 goes at 0
                                            // and action 7 at 1, and posts start at index 2.
                                            val homeBanner=UtilsFs(activity!!).gethomebanner();
                                            if (homeBanner.isNullOrBlank()) {
                                                val homeObject = ActionHelp("status")
                                                homeObject.action = 7
                                                getdata.add(0, homeObject)
                                            } else {
                                                val homeObject = ActionHelp("status")
                                                homeObject.action = 8
                                                getdata.add(0, homeObject)
                                                val homeObject2 = ActionHelp("status")
                                                homeObject2.action = 7
                                                getdata.add(1, homeObject2)
                                            }

                                      // A new layout manager and adapter are built on every
                                      // successful first page rather than reusing the ones from
                                      // onCreateView.
                                      layoutManager = LinearLayoutManager(activity)
                                            recycler_view.setLayoutManager(layoutManager)
                                            // Up to 50 off-screen rows are cached, and item
                                            // animations are turned off.
                                            recycler_view.setItemViewCacheSize(50);
                                            recycler_view.setItemAnimator(null);
                                            videoAdapter = MainAllVideoAdp_JFs(activity!!, getdata, 0, tagyArray , 0,requireParentFragment())


                                            // Saves the trending tags, including the fixed entries
                                            // added above, through the injected UtilsFs.
                                            prefenrencUtils.setCommonSearchTrendingTag(tagyArray)
                                                // With an ad id, the feed adapter is wrapped by the
                                                // native ad adapter and the RecyclerView is given
                                                // the wrapper. The listeners are still registered on
                                                // videoAdapter itself, and
                                                // forceReloadAdOnBind(false) is passed to the
                                                // builder.
                                                if (HoyMyPreferenceManagerFs(activity!!).nadId() != null) {
                                                    gAdapter = HoyGGNativeAdAdapterFs.Builder.with(
                                                        HoyMyPreferenceManagerFs(activity!!).nadId(),
                                                        videoAdapter!!,
                                                        activity
                                                    ).forceReloadAdOnBind(false).build()
                                                    // The load-more, empty-action, removal and the two
                                                    // chip-filter listener slots are each set in both
                                                    // branches, with a different class per branch, each
                                                    // receiving this fragment where it takes one.
                                                    videoAdapter!!.setLoadMoreListener(PopularLoadMoreListener(this@TabPopularFeedFarag_JFs))
                                                    videoAdapter!!.setKamaoListaner(PopularEmptyActionListener())

                                                    videoAdapter!!.setHataoListner(PopularItemRemovalListener(this@TabPopularFeedFarag_JFs))
                                                    videoAdapter!!.setChipsCheckedChangeListner(PopularChipsFilterListener(this@TabPopularFeedFarag_JFs))
                                                    videoAdapter!!.setChipsCheckedChangeListnerFol(PopularFollowingChipsFilterListener(this@TabPopularFeedFarag_JFs))


                                                    recycler_view.setAdapter(gAdapter)
                                                    videoAdapter!!.notifyDataChanged()
                                                }else {
                                                    // Without an ad id, the plain feed adapter is
                                                    // attached directly.
                                                    Logger.e("elsesese")
                                                    videoAdapter!!.setLoadMoreListener(PopularLoadMoreLogListener(this@TabPopularFeedFarag_JFs))
                                                    videoAdapter!!.setKamaoListaner(PopularEmptyClickListener())

                                                    videoAdapter!!.setHataoListner(PopularRemoveItemListener(this@TabPopularFeedFarag_JFs))
                                                    videoAdapter!!.setChipsCheckedChangeListner(PopularChipsListener(this@TabPopularFeedFarag_JFs))
                                                    videoAdapter!!.setChipsCheckedChangeListnerFol(PopularFollowingChipsListener(this@TabPopularFeedFarag_JFs))

                                                    recycler_view.setHasFixedSize(true);
                                                    recycler_view.setAdapter(videoAdapter);
                                                    videoAdapter!!.notifyDataChanged()

                                                }

                                            }

                                        // The spinner and main layout are restored here when
                                        // status is true. A false status also restores them and
                                        // switches to the no-data layout.
                                        binding.swipeRefreshLayout.setRefreshing(false)
                                        enableView()


                                        // Runs after every page-1 reply whose status is true,
                                        // whether or not it held posts.
                                        RateDialogManagerFs.showRateDialog(requireActivity());

                                    } else {
                                        // A false status shows the no-data layout without changing
                                        // its text.
                                        binding.swipeRefreshLayout.setRefreshing(false)
                                        enableView()
                                        recycler_view.setVisibility(View.GONE)
                                        binding.includeNoDataLayout.llNodata.setVisibility(View.VISIBLE)
                                    }


                                } catch (e: JSONException) {
                                    // Parse failures show the exception message in the no-data
                                    // text.
                                    binding.swipeRefreshLayout.setRefreshing(false)
                                    enableView()

                                    recycler_view.setVisibility(View.GONE)
                                    binding.includeNoDataLayout.llNodata.setVisibility(View.VISIBLE)
                                    binding.includeNoDataLayout.nodata.setText(e.message)


                                }


                                // Runs for every 200 reply, even when parsing failed. The
                                // installed version code comes from longVersionCode on API 28 and
                                // above, or from versionCode before that.
                                var latestVersionCode=0L;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                   latestVersionCode = activity!!.packageManager.getPackageInfo(activity!!.packageName, 0).longVersionCode
                                } else {
                                    latestVersionCode = activity!!.packageManager.getPackageInfo(activity!!.packageName, 0).versionCode.toLong()
                                }

                                // For example, with 41 installed and an optional version of 42
                                // stored, the update dialog is offered; with 42 stored and 42
                                // installed it is not.
                                if(prefenrencUtils.optional_version()>latestVersionCode.toInt()){
                                    optionalUpdate()
                                }
                                // Also runs for every 200 reply, using whatever tagyArray holds at
                                // that moment.
                                showDodtiLine()

                            } else if (response.code() == 404) {
                                // A 404 shows the same retry message as being offline.
                                binding.swipeRefreshLayout.setRefreshing(false)
                                enableView()


                                recycler_view.setVisibility(View.GONE)
                                binding.includeNoDataLayout.llNodata.setVisibility(View.VISIBLE)
                                binding.includeNoDataLayout.nodata
                                    .setText(getString(R.string.check_internet_try_later))

                            } else {
                                // For any other code, parsing the error body only decides which
                                // branch runs; all three branches show the same retry message.
                                binding.swipeRefreshLayout.setRefreshing(false)
                                enableView()
                                try {
                                    JSONObject(response.errorBody()!!.string())


                                    recycler_view.setVisibility(View.GONE)
                                    binding.includeNoDataLayout.llNodata.setVisibility(
                                        View.VISIBLE
                                    )
                                    binding.includeNoDataLayout.nodata
                                        .setText(getString(R.string.check_internet_try_later))
                                } catch (e: JSONException) {
                                    recycler_view.setVisibility(View.GONE)
                                    binding.includeNoDataLayout.llNodata.setVisibility(
                                        View.VISIBLE
                                    )
                                    binding.includeNoDataLayout.nodata
                                        .setText(getString(R.string.check_internet_try_later))
                                }
                                catch (e:Exception){
                                    recycler_view.setVisibility(View.GONE)
                                    binding.includeNoDataLayout.llNodata.setVisibility(View.VISIBLE)
                                    binding.includeNoDataLayout.nodata
                                        .setText(getString(R.string.check_internet_try_later))


                                }

                            }
                        }
                    }


                    // Retrofit also reaches onFailure when a call is cancelled, as onRefresh and
                    // onStop do, so a cancelled request also shows the retry message.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity != null) {
                            binding.swipeRefreshLayout.setRefreshing(false)
                            enableView()


                            recycler_view.setVisibility(View.GONE)
                            binding.includeNoDataLayout.llNodata.setVisibility(View.VISIBLE)
                            binding.includeNoDataLayout.nodata
                                .setText(getString(R.string.check_internet_try_later))

                        }
                    }
                })


            }
        } else {
            // Offline: stops the spinner and shows the retry message without sending a request.
            if (activity != null) {
                binding.swipeRefreshLayout.setRefreshing(false)
                enableView()


                recycler_view.setVisibility(View.GONE)
                binding.includeNoDataLayout.llNodata.setVisibility(View.VISIBLE)
                binding.includeNoDataLayout.nodata.setText(getString(R.string.check_internet_try_later))

            }
        }

    }


    /**
     * With tags, it shows the ticker, the grid and the card that GetData hid, then builds both tag
     * lists; without tags it shows the two "no tags" labels and hides both lists, leaving the card
     * hidden.
     */
    fun showDodtiLine(){


        if (tagyArray.isNotEmpty()) {
            binding.tvNotags.beGone()
            binding.tvNotagsHeader.beGone()
            binding.recycleviewTrendingInner.beVisible()
            binding.recycleviewTrendingHome.beVisible()
            binding.mcvMain.beVisible()
            setHeaderTagData();
            setExpandTagData();
        }
        else{
            binding.tvNotags.beVisible()
            binding.tvNotagsHeader.beVisible()
            binding.recycleviewTrendingInner.beGone()
            binding.recycleviewTrendingHome.beGone()
        }


    }

    /**
     * Appends a "load" placeholder row and then requests the given page. The placeholder is
     * removed when a reply arrives with status true or the request fails. On success it is always
     * the last element, so removeAt(size - 1) takes it out.
     */
    internal fun loadMore(indexx: Int) {


        // Kept in a local so onFailure can find this exact row by identity.
        val loadRow = ActionHelp("load")
        getdata.add(loadRow)
        videoAdapter!!.notifyItemInserted(getdata.size - 1)

        //Load data
        if (cd.isConnectingToInternet) {

            if (activity != null) {
                // Unlike GetData, categoryId and uploadedBy are null here, so org.json drops them,
                // and dpRegId is not sent.
                val `object` = JSONObject()
                var body: RequestBody? = null
                try {
                    try {

                        `object`.put("tagId",0)
                        `object`.put("categoryId", null)
                        `object`.put("actionType", null)
                        `object`.put("sortingType", UtilsFs(activity).getPostTypeCodePopularFrag())
                        `object`.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                        `object`.put("regId", UtilsFs(activity).regIdVdo)
                        `object`.put("uploadedBy", null)
                        `object`.put("pageStart", indexx)
                        `object`.put("pageSize", 40)
                        `object`.put("groupId", null)
                        `object`.put("isPremium", true)
                        `object`.put("isFollowing", UtilsFs(activity).isFollowingPopularFrag())
                        `object`.put("appId",  resources.getString(R.string.app_id))


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // Any failure while encrypting is swallowed and body stays null.
                    body = CryptoFs.Encrypt(`object`.toString(),activity).toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )

                } catch (e: Exception) {

                }

                call = mAPIService.LokpriyaPost(body)

                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {
                        // Only a 200 reply with a live activity is handled; every other response
                        // is ignored here.
                        if (activity != null && response.code() == 200) {

                            val strResponse = response.body()!!.toString()
                            var jsonObject: JSONObject? = null

                            try {
                                try {
                                    // A decrypt or parse failure leaves jsonObject null. The !!
                                    // below then throws a NullPointerException, which the
                                    // outer catch handles.
                                    jsonObject = JSONObject(CryptoFs.Decrypt(strResponse,activity))
                                } catch (e: Exception) {
                                }

                                // Any exception from here to the end of the block is swallowed by
                                // the outer catch, leaving the list as it is.
                                val status = jsonObject!!.getBoolean("status")
                                if (status) {

                                    if (getdata.size > 0) {
                                        getdata.removeAt(getdata.size - 1)
                                    }

                                    val postArray = jsonObject.getJSONArray("generalInformations")

                                    // adShowUp goes up once per reply that holds posts, not once
                                    // per post.
                                    if (postArray.length() > 0) {
                                        adShowUp += 1
                                        for (i in 0 until postArray.length()) {

                                            val object2 = postArray.getJSONObject(i)

                                            val id = object2.getInt("id")
                                            val uploadedBy = object2.getInt("uploadedBy")

                                            // Posts that CommonFs reports as blocked or hidden are
                                            // skipped here; GetData applies no such check to page
                                            // 1.
                                            if(!CommonFs.isUserBlockOrHidedPost(activity,id.toString(),uploadedBy.toString())){
                                                val groupId = object2.getInt("groupId")
                                                val actionType = object2.getInt("actionType")
                                                val languageId = object2.getInt("languageId")
                                                val userName = object2.getString("userName")
                                                val userStatus = object2.getString("userStatus")
                                                val userImage = object2.getString("userImage")
                                                val data = object2.getString("data")
                                                val height = object2.getInt("height")
                                                val width = object2.getInt("width")
                                                val blurImage = object2.getString("blurImage")
                                                val thumb = object2.getString("thumb")
                                                val like = object2.getInt("like")
                                                val comment = object2.getInt("comment")
                                                val share = object2.getInt("share")
                                                val isActiveStatus = object2.getBoolean("status")
                                                val isComment = object2.getBoolean("isComment")
                                                val isLike = object2.getBoolean("isLike")
                                                val caption = object2.getString("caption")
                                                val strCaption = caption.trim()
                                                val tags = object2.getString("tags")
                                                val isFollow = object2.getBoolean("isFollow")

                                                val tagList = java.util.ArrayList<Tags>()
                                                val tagssplitName = tags.split((";").toRegex())
                                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                                for (itag in tagssplitName.indices) {

                                                    val tagObj = Tags()
                                                    tagObj.tagId = Integer.parseInt(tagssplitName[itag].split((",").toRegex())[0])
                                                    tagObj.tagName = tagssplitName[itag].split((",").toRegex())[1]
                                                    tagList.add(tagObj)
                                                }

                                                val homeObject = ActionHelp("status")
                                                homeObject.caption = strCaption
                                                homeObject.id = id
                                                homeObject.groupId = groupId
                                                homeObject.action = actionType
                                                homeObject.languageId = languageId
                                                homeObject.uploadedBy = uploadedBy
                                                homeObject.userName = userName
                                                homeObject.userStatus = userStatus
                                                homeObject.userImage = userImage
                                                homeObject.height = height
                                                homeObject.width = width
                                                homeObject.blurImage = blurImage
                                                homeObject.data = data

                                                if(object2.has("dataWatermark")){
                                                    var bannerList: String = object2.getString("dataWatermark")
                                                    if (bannerList.isNullOrEmpty() || bannerList == "null"){
                                                        homeObject.dataWatermark = data

                                                    }else{
                                                        val str = object2.getString("dataWatermark")
                                                        homeObject.dataWatermark = str
                                                    }}else {

                                                    homeObject.dataWatermark = data
                                                }

                                                homeObject.videoThumb = thumb
                                                homeObject.like = like
                                                homeObject.comment = comment
                                                homeObject.share = share
                                                homeObject.status = isActiveStatus
                                                homeObject.isLike = isLike
                                                homeObject.isCommentb = isComment
                                                homeObject.isFollow = isFollow
                                                homeObject.tagList = tagList

                                                getdata.add(homeObject)


                                            }





                                        }
                                    } else {
                                        // An empty page clears the adapter's isMoreDataAvailable
                                        // flag.
                                        videoAdapter!!.isMoreDataAvailable = false;
                                    }

                                    // The pool is cleared and the whole list redrawn rather than
                                    // notifying only the inserted range.
                                    recycler_view.getRecycledViewPool().clear();
                                    videoAdapter!!.notifyDataChanged();
                                }
                            } catch (e: Exception) {
                            }


                        }
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        // Searched by identity (===), so the row is found even if other rows
                        // moved; if GetData has cleared the list in the meantime, pos is -1 and
                        // nothing changes.
                        val pos = getdata.indexOfFirst { it === loadRow }
                        if (pos >= 0) {
                            getdata.removeAt(pos)
                            videoAdapter!!.notifyItemRemoved(pos)
                        }
                    }
                })

            }
        }
    }

    /**
     * Builds the horizontal ticker: a new adapter over tagyArray, a layout manager whose smooth
     * scrolls align the target tag to the left edge, a wrap-around scroll listener and a tap
     * listener. It ends by restarting the auto-scroll loop.
     */
    private fun setHeaderTagData() {
        trendingListAdapter = TrendingListAdp_JFs(
            requireActivity(), tagyArray
        )
        binding.recycleviewTrendingHome.setAdapter(trendingListAdapter)
       // Overriding smoothScrollToPosition makes the ticker's timed scrolls use a scroller that
       // snaps the target item to the start edge.
       layoutManagerr = object : LinearLayoutManager(requireContext()) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val scroller: LinearSmoothScroller = object : LinearSmoothScroller(requireContext()) {
                    override fun getHorizontalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }

        // Clearing first stops listeners from piling up when this runs again after a refresh.
        binding.recycleviewTrendingHome.clearOnScrollListeners()
        binding.recycleviewTrendingHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // findLastCompletelyVisibleItemPosition returns -1 when no tag is fully visible,
                // which never equals itemCount - 1 while the list has items.
                val last =layoutManagerr.findLastCompletelyVisibleItemPosition()

                // loop the ticker back to the first tag once the last one is fully shown
                if(last==layoutManagerr.itemCount-1){
                    binding.recycleviewTrendingHome.scrollToPosition(0)
                }
            }
        })
        layoutManagerr.orientation = RecyclerView.HORIZONTAL
        binding.recycleviewTrendingHome.setLayoutManager(layoutManagerr)
        binding.recycleviewTrendingHome.setHasFixedSize(true);
        binding.recycleviewTrendingHome.setNestedScrollingEnabled(false);

        // Removes the listener added by an earlier call so that only one handles taps.
        headerTouchListener?.let { binding.recycleviewTrendingHome.removeOnItemTouchListener(it) }
        binding.recycleviewTrendingHome
            .addOnItemTouchListener(
                RecyclerTouchListener(
                    requireContext(),
                    binding.recycleviewTrendingHome,
                    object :ClickListenerRecyclerFs {
                        // A tap opens TagCategoryAct_JFs for that tag with uploadedBy 0 and
                        // whereFrom 4; FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance
                        // of that activity forward instead of stacking a new one.
                        override fun onClick(view: View?, position: Int) {
                            val mIntent = Intent(requireContext(), TagCategoryAct_JFs::class.java)
                            mIntent.putExtra("tagId", tagyArray!![position].tagId)
                            mIntent.putExtra("tagName", tagyArray!![position].tagName)
                            mIntent.putExtra("uploadedBy", 0)
                            mIntent.putExtra("whereFrom", 4)
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(mIntent)
                        }

                        override fun onLongClick(view: View?, position: Int) {

                        }


                    }
                ).also { headerTouchListener = it }
            )
        // Restarts the timed auto-scroll for the newly bound list.
        startUpdates()

    }

    /**
     * Cancels any running loop first, so at most one ticker coroutine exists. The loop runs on the
     * main scope until cancelled, smooth-scrolling to scrollCount and then incrementing it, once
     * every 1800 ms: positions 0, 1 and 2 are targeted at about 0, 1.8 and 3.6 seconds.
     */
    fun startUpdates() {
        stopUpdates()
        job = scope.launch {
            while (true){
                binding.recycleviewTrendingHome.smoothScrollToPosition(scrollCount++)
                delay(1800)
            }
        }
    }

    /**
     * Called by startUpdates before relaunching and by onDetach; clearing job lets a later call
     * start cleanly.
     */
    fun stopUpdates() {
        job?.cancel()
        job = null
    }


    /**
     * Turns raw touches on a RecyclerView into tap and long-press callbacks. Each event goes
     * through the GestureDetector; onSingleTapUp returns true on the lifting event of a tap, which
     * fires onClick with the adapter position of the child under the finger.
     */
    open class RecyclerTouchListener(
        context: Context?,
        recycleView: RecyclerView,
        val clicklistener: ClickListenerRecyclerFs?
    ) : RecyclerView.OnItemTouchListener {
        private val gestureDetector: GestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }

                // A long press reports the child under the press point, if any, to onLongClick.
                override fun onLongPress(e: MotionEvent) {
                    val child = recycleView.findChildViewUnder(e.x, e.y)
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child))
                    }
                }
            }
        )

        /**
         * Always returns false, so the RecyclerView still scrolls and its children still receive
         * the touch after a click is reported.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child))
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }



    /**
     * Binds the expandable tag grid with the flow layout manager and a new adapter over tagyArray.
     * The margin decoration is added only while none is present, so repeated refreshes do not
     * stack margins.
     */
    private fun setExpandTagData() {


        binding.recycleviewTrendingInner.setLayoutManager(tagLayoutManager)
        trendingListExpandviewAdapter = TrendingListExpandviewAdp_JFs(
            requireActivity(), tagyArray
        )
        binding.recycleviewTrendingInner.setAdapter(trendingListExpandviewAdapter)
        binding.recycleviewTrendingInner.setHasFixedSize(true);
        binding.recycleviewTrendingInner.setItemAnimator(null);
        binding.recycleviewTrendingInner.setNestedScrollingEnabled(false);

        if (binding.recycleviewTrendingInner.getItemDecorationCount() == 0) {
            binding.recycleviewTrendingInner.removeItemDecoration(MarginItemDecoratorFs())
            binding.recycleviewTrendingInner.addItemDecoration(
                MarginItemDecoratorFs()
            )
        }


    }

    /**
     * Forwards results to the feed adapter; videoAdapter!! assumes onCreateView has already built
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.e("uyuyuyuyuyuyuyuyuyuyuyuyuyuyuyuyuy")
        videoAdapter!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A swipe refetches from page 1. Any previous call is cancelled first, so its late reply is
     * not handled.
     */
    override fun onRefresh() {
        index = 1
        // Resetting adShowUp restarts the per-session count of loaded pages.
        adShowUp = 0
        if (call != null) {
            // isExecuted becomes true once a call is enqueued, so only a call that was actually
            // sent gets cancelled.
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        GetData(index)
    }

    /**
     * Hides the main layout while a first-page request is running; enableView reverses it.
     */
    fun disableView() {
        binding.mainLinear.setVisibility(View.GONE)
    }

    fun enableView() {
        binding.mainLinear.setVisibility(View.VISIBLE)
    }

    /**
     * Resets paging counters and cancels the ticker coroutine so it stops scrolling a view that is
     * going away.
     */
    override fun onDetach() {
        index = 1
        adShowUp = 0
        stopUpdates()
        super.onDetach()
    }

    /**
     * Cancels the in-flight request when the fragment stops; its callback then goes through
     * onFailure, guarded by the activity check.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        adShowUp = 0
    }

    /**
     * Prepares the two ad dialogs through HoyCommonFs, then redraws the stored last-liked row.
     * notifyItemRangeChanged passes that position as both start and count, so for position 5 rows
     * 5 through 9 are refreshed.
     */
    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialogOne(requireActivity());
        HoyCommonFs.setUpadDialog(requireActivity());
        if(getdata.isNotEmpty()){
            requireActivity().runOnUiThread {
                videoAdapter!!.notifyItemChanged(UtilsFs(activity).getLastLikePositionFragment());
                videoAdapter!!.notifyItemRangeChanged(UtilsFs(activity).getLastLikePositionFragment(),
                    UtilsFs(activity).getLastLikePositionFragment()
                )
            }
        }
    }
    /**
     * Shows an optional-update dialog with the stored message. Its buttons are wired even when the
     * dialog is not shown. "Update now" opens the store page through the market scheme, and the
     * cancel button only dismisses.
     */
    fun optionalUpdate()  {



        val dialog = activity?.let { Dialog(it) }

        // Assumes an activity is present; GetData calls this only after its own activity checks.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogpic_optional_update_fs)
        var lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER

        dialog.window!!.attributes=lp


        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Shown only while the fragment is added, visible and not detached, so no dialog appears
        // after the user has left the screen.
        if (isAdded() && isVisible() && !isDetached()) {
            dialog.show()
        }
            val txtTittle: AppCompatTextView = dialog.findViewById(R.id.txt) as AppCompatTextView
            val title: AppCompatTextView = dialog.findViewById(R.id.title) as AppCompatTextView
        val txt_cancle: AppCompatTextView = dialog.findViewById(R.id.txt_cancle) as AppCompatTextView
            val txt_okay: AppCompatTextView = dialog.findViewById(R.id.txt_okay) as AppCompatTextView
        val txt_neg: AppCompatTextView = dialog.findViewById(R.id.txt_neg) as AppCompatTextView
        title.setText(getString(R.string.update))
        txtTittle.setText(prefenrencUtils.optional_versionMessage())
        txt_okay.setText(getString(R.string.update_now))
        // The cancel button uses the rete_btn2 string and is forced visible.
        txt_cancle.setText(getString(R.string.rete_btn2))
        txt_cancle.visibility = View.VISIBLE
        txt_cancle.setOnClickListener {
            dialog.dismiss()
        }

            txt_okay.setOnClickListener(View.OnClickListener {
                dialog.dismiss()

                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + requireActivity().packageName)
                        )
                    )

                } catch (anfe: ActivityNotFoundException) {
                    // When no app handles the market scheme, the same package page is opened as a
                    // web address instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                        )
                    )
                }
            })
        }


    /**
     * Shows a CommonDialogFs with the given title and message. Both buttons just dismiss it, a
     * touch outside does not close it, and it is shown only while the activity is not finishing.
     */
    fun showAlert_Dialog(title: String, message: String) {

        val dialog =
            CommonDialogFs(requireActivity(), title, message, null, null, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCanceledOnTouchOutside(false)


        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }
        })

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!requireActivity().isFinishing) {
            dialog.show()
        }
    }

}
