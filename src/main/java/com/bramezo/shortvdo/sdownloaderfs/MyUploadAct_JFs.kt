/*
 * Shows a user's own uploaded posts in a list, with a profile header, filter chips, a sort bottom
 * sheet and advertising around them. On startup it creates the ad helpers, gets the OneSignal and
 * Firebase ids, then shows the refresh spinner and runs getProfileData. That task sends the
 * profile request and then calls setLanguage, which loads page 1 of posts through getCategory.
 * Filter chips and the sort sheet store a code through UtilsFs and reload page 1. Results come
 * back in callback classes that receive this activity. Header values and the post list live in
 * companion fields so those callbacks and other screens can reach them.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.AdView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.ActivityUserPostBdFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromMyUploadRedirectAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

/**
 * Activity hosting the uploaded-post list; it also handles pull-to-refresh, so swiping the
 * SwipeRefreshLayout calls onRefresh.
 */
@AndroidEntryPoint
class MyUploadAct_JFs : Hilt_MyUploadAct_JFs(), SwipeRefreshLayout.OnRefreshListener {
    internal val activity: MyUploadAct_JFs = this
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * Holds only the most recently enqueued Retrofit call; the profile, first-page and load-more
     * requests all overwrite it, so the cancels in onRefresh and onStop reach just the latest one.
     */
    internal var call: Call<String>? = null
    lateinit var userName: String
    var videoAdapter: FromMyUploadRedirectAdp_JFs? = null

    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name: String = CommonFs.PREFNAME
    lateinit var topicToSubscribe: String

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    private var mAPIService: ApiInterface? = null
    internal lateinit var cd: ConnectionDetectorFs
    internal lateinit var layoutManager: LinearLayoutManager

    val staggeredGridLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    internal lateinit var gAdapter: HoyGGNativeAdAdapterFs

    /**
     * Page number sent as pageStart; setLanguage and onRefresh reset it to 1 before reloading.
     */
    internal var index = 1
    @JvmField var userId = 0

    var nodata: TextView? = null
    var fcmToken: String? = null
    var oneSignalId: String? = null

    /**
     * Set to false in initView; when it is true, onResume refills the header from the companion's
     * cached bitmaps and texts.
     */
    var goToProfile = false

    lateinit var bd: ActivityUserPostBdFsBinding

    /**
     * Set alongside each chip filter: Image gives 0, Gif 1, Video 2, Text 3, and clearing the
     * chips gives 0.
     */
    var newActioType = 0

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Reset to 0 on refresh, stop and destroy.
     */
    internal var adShowUp = 0
    /**
     * Creates both ad helper objects before anything else uses them, starts the app-open ad, and
     * inflates the binding whose root becomes the content view; admobObj must exist before a chip
     * is tapped, because the chip listener dereferences it with !!.
     */
    override fun geViewBinding(): View {
        admobObj = HoyAdsGlobalClassFs()
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        showAppOpenAds()
        bd = ActivityUserPostBdFsBinding.inflate(
            layoutInflater
        )
        return bd.root
    }

    /**
     * Runs showAppOpenAdsCoroutine on the main dispatcher from GlobalScope, so the coroutine is
     * not tied to this activity's lifecycle.
     */
    private fun showAppOpenAds(){
        GlobalScope.launch(Dispatchers.Main) {
            this@MyUploadAct_JFs.showAppOpenAdsCoroutine()
        }
    }


    /**
     * Sets up the API service, connection check, preferences, disposables and read-more helper,
     * then the banner, the push ids, and finally initView; the API service must be created here
     * before any request method runs, since those methods use mAPIService!!.
     */
    override fun observeViewModel() {

        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        compositeDisposable = CompositeDisposable()
        readMoreOption = KTUtilsFs().textReadMore(activity)

            // Ad settings are read and the banner views are looked up before showHideG, which
            // needs adContainer and ImageOverlayadview to be assigned.
            displayad = prefenrencUtils.getdisplayAd()
            whichAdFirst = prefenrencUtils.getwhichAdFirst()
            adContainer = findViewById(R.id.adView)
            bannerContainer = findViewById<LinearLayout>(R.id.banner_container)
            ImageOverlayadview = findViewById<ImageView>(R.id.ImageOverlayadview)
            // An empty click listener makes the overlay clickable, so taps on it are consumed
            // rather than passed to views underneath.
            ImageOverlayadview!!.setOnClickListener { }
    showHideG()
        bd.actionBar.cardCategory.setOnClickListener {
        }
        try {
            // The OneSignal player id is read once here; any exception is only printed and
            // oneSignalId stays null, and the profile request then sends that null.
            val deviceState = OneSignal.getDeviceState()
            oneSignalId = deviceState?.userId //Player Id
            Logger.e("oneSignalId->" + oneSignalId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Completes asynchronously; getProfileData reads fcmToken later, so the profile request
        // carries a token only if this listener has already finished successfully, otherwise null.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    fcmToken = null
                    return@addOnCompleteListener
                }
                // Get new Instance ID token
                fcmToken = task.result?.token
            }

        initView()
    }

    /**
     * Publishes the list views to the companion, builds the sort sheet, adapter and layout
     * manager, starts the first load, and wires chips, retry, follower links and sort button.
     */
    private fun initView() {
        goToProfile = false
        recyclerView = bd.recyclerView
        llNodata = bd.llNodata
        nodata = bd.nodata
        setBottomSheet()

        // A new list is assigned to the companion field on every initView, and the adapter is
        // built on that same instance, so clear and add calls elsewhere change what the adapter
        // shows.
        getVideoList = ArrayList()
        videoAdapter = FromMyUploadRedirectAdp_JFs(
            activity,
            getVideoList
            , 5
        )

        layoutManager = LinearLayoutManager(this)

        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)

        recyclerView.layoutManager = layoutManager

        bd.swipeRefreshLayout.setOnRefreshListener(this)
        // Posting the start defers it until the layout has run, so the spinner shows;
        // getProfileData then triggers the post load from its onPostExecute.
        bd.swipeRefreshLayout.post {
            bd.swipeRefreshLayout.isRefreshing = true
            getProfileData().execute()
        }
        // Sets the defaults before any request: action type 0 and post type 3, the same code the
        // sort sheet sends when no sort is selected.
        UtilsFs(activity).actionTypeCode = 0
        UtilsFs(activity).postTypeCode = 3
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        // Each chip first shows an interstitial through admobObj; the filter runs only inside the
        // close callback, so the reload starts after the ad closes. Image sends filter 2, Gif 1,
        // Video 0, Text 3.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            if (chip != null) {
                when (chip.text) {
                    resources.getString(R.string.Image) -> {
                        admobObj!!.showIntrestrialAds(
                            activity,
                            object : HoyadmobCloseEventFs {
                                override fun setAdmobCloseEvent() {
                                    filter(2)
                                    newActioType = 0
                                }
                            },
                            HoyMyPreferenceManagerFs(activity).fId()
                        )
                    }
                    resources.getString(R.string.Gif) -> {
                        admobObj!!.showIntrestrialAds(
                            activity,
                            object : HoyadmobCloseEventFs {
                                override fun setAdmobCloseEvent() {
                                    filter(1)
                                    newActioType = 1
                                }
                            },
                            HoyMyPreferenceManagerFs(activity).fId()
                        )
                    }
                    resources.getString(R.string.Video) -> {
                        admobObj!!.showIntrestrialAds(
                            activity,
                            object : HoyadmobCloseEventFs {
                                override fun setAdmobCloseEvent() {
                                    filter(0)
                                    newActioType = 2
                                }
                            },
                            HoyMyPreferenceManagerFs(activity).fId()
                        )
                    }
                    resources.getString(R.string.Text) -> {
                        admobObj!!.showIntrestrialAds(
                            activity,
                            object : HoyadmobCloseEventFs {
                                override fun setAdmobCloseEvent() {
                                    filter(3)
                                    newActioType = 3
                                }
                            },
                            HoyMyPreferenceManagerFs(activity).fId()
                        )
                    }
                }
            } else {
                // A null chip means the selection was cleared (checkedId matches no view), so the
                // list reloads with filter 0 straight away and no ad.
                filter(0)
                newActioType = 0
            }
        }
        // Retry reloads page 1 of posts with the current filter and sort codes; it does not rerun
        // the profile request.
        bd.btnTryagain.setOnClickListener {
            setLanguage()
        }
        bd.actionBar.followersNumberLayout.setOnClickListener {
            // Both follower screens get the current user's regIdVdo under the "riddd" extra.
            val intent = Intent(activity, FollowersAct_JFs::class.java)
            intent.putExtra("riddd", UtilsFs(activity).regIdVdo)
            startActivity(intent)
        }

        bd.actionBar.followingNumberLayout.setOnClickListener {
            val intent = Intent(activity, FollowingsActivityFs::class.java)
            intent.putExtra("riddd", UtilsFs(activity).regIdVdo)
            startActivity(intent)
        }

        bd.actionBar.ivSortBy.setOnClickListener {
            sortByBottomSheet()
        }
    }

    /**
     * Stores the action type that getCategory reads back through a fresh UtilsFs, then reloads
     * from page 1.
     */
    fun filter(filterCode: Int) {
        UtilsFs(activity).actionTypeCode = filterCode
        setLanguage()
    }
    /**
     * Same as filter but for the sort code sent as sortingType: 1 for new, 2 for popular, 3 for
     * none.
     */
    fun filterPost(postTypeCode: Int) {
        UtilsFs(activity).postTypeCode = postTypeCode
        setLanguage()
    }
    /**
     * Starts the post list over: page 1, with the list cleared inside getCategory.
     */
    fun setLanguage() {
        index = 1
        getCategory(index)
    }
    /**
     * The list is hidden while loading and shown again by hideprogressbar; the callbacks are
     * expected to call the matching hide method.
     */
    fun showProgressbar() {
        bd.swipeRefreshLayout.isRefreshing = true
        recyclerView.visibility = View.GONE
    }

    fun hideprogressbar() {
        recyclerView.visibility = View.VISIBLE
        bd.swipeRefreshLayout.isRefreshing = false
    }
    /**
     * Swaps the follow button for its progress indicator; hideprogressbarFOLLW swaps them back.
     */
    fun showProgressbarFOLLW() {
        bd.actionBar.btnFollow.visibility = View.GONE
        bd.actionBar.progress.visibility = View.VISIBLE
    }
    fun hideprogressbarFOLLW() {
        bd.actionBar.btnFollow.visibility = View.VISIBLE
        bd.actionBar.progress.visibility = View.GONE
    }
    /**
     * Hides the whole follow header while the profile request runs; hideprogressbarF shows it
     * again and stops the spinner.
     */
    fun showProgressbarF() {
        bd.swipeRefreshLayout.isRefreshing = true
        bd.actionBar.followMainLayout.visibility = View.GONE
    }
    fun hideprogressbarF() {
        bd.swipeRefreshLayout.isRefreshing = false
        bd.actionBar.followMainLayout.visibility = View.VISIBLE
    }
    /**
     * Replaces the cover image's click listener so that a tap opens the image viewer with type 1
     * and the given URL; profileImageCLick does the same with type 2.
     */
    fun profileCoverImageCLick(url:String){
        bd.actionBar.profileCoverImage.setOnClickListener {
            val intent = Intent(activity,ViewImageAct_JFs::class.java)
            intent.putExtra("type",1)
            intent.putExtra("url",url)
            startActivity(intent)
        }
    }
    fun profileImageCLick(url:String){
        bd.actionBar.profileImage.setOnClickListener {
            val intent = Intent(activity,ViewImageAct_JFs::class.java)
            intent.putExtra("type",2)
            intent.putExtra("url",url)
            startActivity(intent)
        }
    }

    /**
     * Shows the social row and sets the Instagram, Facebook and YouTube click handlers from the
     * companion URLs; each present URL first tries the named app package and then a plain view
     * intent without a package.
     */
    fun setSocial(){
        // With all three URLs empty, every icon gets the "profile not set" dialog and the method
        // stops there.
        if (youtubeProfileUrl.isNullOrEmpty() && instaProfileUrl.isNullOrEmpty() && facebookProfileUrl.isNullOrEmpty()) {
            bd.actionBar.socialLayout.beVisible()
            emptyClick()
            return
        }
        bd.actionBar.socialLayout.beVisible()

        if (instaProfileUrl.isNullOrEmpty()){
            emptyClick()
        }
        else {
            bd.actionBar.instaImage.setOnClickListener {
                val uri = Uri.parse(instaProfileUrl)
                val insta = Intent(Intent.ACTION_VIEW, uri)
                insta.setPackage("com.instagram.android")
                val uri2 = Uri.parse(instaProfileUrl)
                val instaWeb = Intent(Intent.ACTION_VIEW, uri2)
                try {
                    startActivity(insta)
                } catch (e: ActivityNotFoundException) {
                    try {
                        startActivity(instaWeb)
                    }catch (e:Exception){
                        e.printStackTrace()
                        val title = resources.getString(R.string.warning)
                        val message = resources.getString(R.string.insta_warning)
                        showAlert_Dialoge(title, message)
                    }
                }
            }
        }
        if (facebookProfileUrl.isNullOrEmpty()){
            emptyClick()
        }
        else {
            bd.actionBar.fbImage.setOnClickListener {
                val uri = Uri.parse(facebookProfileUrl)
                val fb = Intent(Intent.ACTION_VIEW, uri)
                fb.setPackage("com.facebook.katana")
                val uri2 = Uri.parse(facebookProfileUrl)
                val fbWeb = Intent(Intent.ACTION_VIEW, uri2)
                try {
                    startActivity(fb)
                } catch (e: Exception) {
                    try {
                        startActivity(fbWeb)
                    }catch (e:Exception){
                        e.printStackTrace()
                        val title = resources.getString(R.string.warning)
                        val message = resources.getString(R.string.fb_warning)
                        showAlert_Dialoge(title, message)
                    }
                }
            }
        }
        if (youtubeProfileUrl.isNullOrEmpty()){
            emptyClick()
        }
        else {
            bd.actionBar.ytImage.setOnClickListener {
                val uri = Uri.parse(youtubeProfileUrl)
                val yt = Intent(Intent.ACTION_VIEW, uri)
                yt.setPackage("com.google.android.youtube")
                val uri2 = Uri.parse(youtubeProfileUrl)
                val youtubeWeb = Intent(Intent.ACTION_VIEW, uri2)
                try {
                    startActivity(yt)
                } catch (e: Exception) {
                    try {
                        startActivity(youtubeWeb)
                    }catch (e:Exception){
                        e.printStackTrace()
                        val title = resources.getString(R.string.warning)
                        val message = resources.getString(R.string.yt_warning)
                        showAlert_Dialoge(title, message)
                    }
                }
            }
        }

    }
    /**
     * Points all three social icons at the same "profile not set" dialog, replacing any listener
     * set on them before.
     */
    fun emptyClick(){
        bd.actionBar.instaImage.setOnClickListener {
            val title = resources.getString(R.string.app_name)
            val message = resources.getString(R.string.profile_not_set)
            showAlert_Dialoge(title, message)
        }
        bd.actionBar.fbImage.setOnClickListener {
            val title = resources.getString(R.string.app_name)
            val message = resources.getString(R.string.profile_not_set)
            showAlert_Dialoge(title, message)
        }
        bd.actionBar.ytImage.setOnClickListener {
            val title = resources.getString(R.string.app_name)
            val message = resources.getString(R.string.profile_not_set)
            showAlert_Dialoge(title, message)
        }
    }
    /**
     * Builds a title-less dialog with one OK button that does not close on an outside touch, and
     * shows it only while the activity is not finishing, since showing a dialog on a finishing
     * activity can fail.
     */
    fun showAlert_Dialoge(title:String,message:String) {
        val _alertCommonDialog = CommonDialogFs(
            activity,
            title,
            message,
            null,
            getString(R.string.okay),
            true
        )
        _alertCommonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _alertCommonDialog.setCanceledOnTouchOutside(false)
        _alertCommonDialog.setListener(MyUploadAct_JFsShowAlertDialogeListener(_alertCommonDialog))
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        _alertCommonDialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        if (!activity.isFinishing) {
            _alertCommonDialog.show()
        }
    }
    /**
     * Loads the URL synchronously and returns the bitmap; the calling thread is blocked until
     * Glide finishes, and any failure returns the bundled img_5 drawable instead.
     */
    fun getBitmapProfilePic(urll:String): Bitmap {
        try {
            val options: RequestOptions = RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.drawable.placeholder_fs)
                .error(R.drawable.img_5)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            // Glide's submit().get() throws when called on the main thread, and that error also
            // ends in the fallback bitmap.
            return GlideApp.with(activity!!)
                .asBitmap()
                .load(urll)
                .apply(options)
                .submit()
                .get()
        } catch (e:Exception){
            e.printStackTrace()
            return BitmapFactory.decodeResource(activity.resources,R.drawable.img_5)
        }
    }
    /**
     * Same blocking load as getBitmapProfilePic, but through MyImageModelFs and with
     * profile_banner_fs as placeholder, error image and fallback.
     */
    fun getBitmapCoverPic(urll:String): Bitmap {
        try {
            val options: RequestOptions = RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.drawable.profile_banner_fs)
                .error(R.drawable.profile_banner_fs)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            return GlideApp.with(activity!!)
                .asBitmap()
                .load(MyImageModelFs(urll))
                .apply(options)
                .submit()
                .get()
        } catch (e:Exception){
            return BitmapFactory.decodeResource(activity.resources,R.drawable.profile_banner_fs)
        }
    }
    /**
     * Builds the same dialog as showAlert_Dialoge with a different listener class; the dialog is
     * built on activity, not on the context argument.
     */
    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String
    ) {
        val _alertCommonDialog = CommonDialogFs(
            activity,
            title,
            message,
            null,
            getString(R.string.okay),
            true
        )
        _alertCommonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _alertCommonDialog.setCanceledOnTouchOutside(false)
        _alertCommonDialog.setListener(MyUploadAct_JFsShowAlertDialogListener(_alertCommonDialog))
        _alertCommonDialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        if (!activity.isFinishing) {
            _alertCommonDialog.show()
        }
    }

    /**
     * Clears the shown list and enqueues one page of posts, or shows the internet-error view when
     * offline; results arrive in MyUploadCategoryCallback.
     */
    private fun getCategory(index: Int) {
        showProgressbar()
        // The list, the recycled view pool and the adapter are all reset together, so no old row
        // or recycled holder stays on screen after a filter change.
        getVideoList.clear()
        recyclerView.recycledViewPool.clear()
        videoAdapter!!.notifyDataSetChanged()
        if (cd.isConnectingToInternet()) {
            val jsonObject = JSONObject()
            var bodyRequest: RequestBody? = null

            try {
                // tagId, categoryId and uploadedBy come from the launching intent and default to 0
                // when the extra is missing.
                jsonObject.put("tagId",intent.getIntExtra("tagId",0))
                jsonObject.put("categoryId",intent.getIntExtra("categoryId",0))
                jsonObject.put("actionType", UtilsFs(activity).actionTypeCode)
                jsonObject.put("sortingType", UtilsFs(activity).postTypeCode)
                // org.json's put with a null value removes the key, so languageId and groupId are
                // left out of the body entirely.
                jsonObject.put("languageId", null)
                jsonObject.put("regId", UtilsFs(activity).regIdVdo)
                jsonObject.put("uploadedBy",intent.getIntExtra("uploadedBy",0))
                jsonObject.put("pageStart", index)
                // Pages hold 40 items; with index 2, the body asks for pageStart 2 and pageSize
                // 40.
                jsonObject.put("pageSize", 40)
                jsonObject.put("groupId", null)
                jsonObject.put("appId",resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // If encryption throws, bodyRequest stays null and myUpload is still called with
                // it.
                val requestBody = CryptoFs.Encrypt(jsonObject.toString(), activity)
                bodyRequest = requestBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.myUpload(bodyRequest)
            call!!.enqueue(MyUploadCategoryCallback(this@MyUploadAct_JFs))

        } else {
            // Stopping the spinner shows the list again, so the next line hides it once more
            // before the no-data view and message appear.
            hideprogressbar()
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }

    /**
     * Results are also passed to the adapter, which can handle requests it started from its rows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoAdapter!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Appends a "load" placeholder row, then requests the given page;
     * MyUploadAct_JFsLoadMoreCallback receives the result. With 40 items shown, the placeholder
     * goes in at position 40.
     */
    internal fun loadMore(index: Int) {
        getVideoList.add(ActionHelp("load"))
        videoAdapter!!.notifyItemInserted(getVideoList.size - 1)
        if (cd.isConnectingToInternet()) {
            //get catergory by action
            val jsonObject = JSONObject()
            var bodyRequest: RequestBody? = null

            try {
                jsonObject.put("tagId",intent.getIntExtra("tagId",0))
                jsonObject.put("categoryId",intent.getIntExtra("categoryId",0))
                jsonObject.put("actionType", UtilsFs(activity).actionTypeCode)
                jsonObject.put("sortingType", UtilsFs(activity).postTypeCode)
                jsonObject.put("languageId", null)
                jsonObject.put("regId", UtilsFs(activity).regIdVdo)
                jsonObject.put("uploadedBy",intent.getIntExtra("uploadedBy",0))
                jsonObject.put("pageStart", index)
                jsonObject.put("pageSize", 40)
                jsonObject.put("groupId", null)
                jsonObject.put("appId",resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                val requestBody = CryptoFs.Encrypt(jsonObject.toString(), activity)
                bodyRequest = requestBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            call = mAPIService!!.myUpload(bodyRequest)
            call!!.enqueue(MyUploadAct_JFsLoadMoreCallback(this@MyUploadAct_JFs))
        }
    }

    /**
     * Refresh always reloads page 1, also before any request was made (opened offline).
     */
    override fun onRefresh() {
        // adShowUp is reset and any executed call is cancelled before the fresh page-1 load, so an
        // older response is not delivered on top of the new list.
        index = 1
        adShowUp = 0
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        getCategory(index)

    }

    /**
     * The progress timer is stopped first, then the pending request is cancelled, so no callback
     * from it arrives while the screen is stopped.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted){
                call!!.cancel()
            }
        }
        adShowUp = 0
    }

    /**
     * Clears the cached header bitmaps and texts held in the companion so they are not kept after
     * this activity; the social URLs are left as they are.
     */
    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        profilePicBitmap = null
        profileCoverPicBitmap = null
        profileCoverText = null
        profileStatusText = null
        profileUsernameText = null
        compositeDisposable.clear()
        adShowUp = 0
    }


    /**
     * The ad dialogs are set up before super.onResume; the whole list is refreshed again in case
     * another screen changed a post.
     */
    override fun onResume() {
        HoyCommonFs.setUpadDialogOne(activity)
        HoyCommonFs.setUpadDialog(activity)
        super.onResume()
        videoAdapter!!.notifyDataSetChanged()
        if (getVideoList != null && !getVideoList.isEmpty()) {
            // A stored position other than -1 marks a row liked on another screen; it is redrawn
            // and the marker is reset to -1, so, for example, a stored 5 refreshes row 5 once and
            // not on later resumes.
            if (UtilsFs(activity).getLastLikePositionMyUploadActivity() != -1) {
                videoAdapter!!.notifyItemChanged(
                    UtilsFs(
                        activity
                    ).getLastLikePositionMyUploadActivity()!!
                )
                videoAdapter!!.notifyItemRangeChanged(
                    UtilsFs(
                        activity
                    ).getLastLikePositionMyUploadActivity()!!,
                    UtilsFs(activity).getLastLikePositionMyUploadActivity()!!
                )
                UtilsFs(activity).setLastLikePositionMyUploadActivity(
                    -1
                )
            }
        }
        // Header fields are filled only from values that are not null, and any exception is
        // printed so that onResume can still finish.
        if (goToProfile){
            try {
                if (profilePicBitmap!=null) bd.actionBar.profileImage.setImageBitmap(profilePicBitmap)
                if (profileCoverPicBitmap!= null) bd.actionBar.profileCoverImage.setImageBitmap(profileCoverPicBitmap)
                if (profileCoverText!=null) bd.actionBar.profileCoverText.text= profileCoverText
                if (profileStatusText!=null) readMoreOption!!.addReadMoreTo(bd.actionBar.profileUserStatusText,profileStatusText!!)
                if (profileUsernameText!=null) bd.actionBar.username.text = profileUsernameText
                setSocial()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The toolbar's home arrow acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Static state shared with adapters and callbacks; because initView reassigns it, it always
     * refers to the most recently created instance of this screen.
     */
    companion object {
        internal lateinit var getVideoList: ArrayList<Any>
        internal lateinit var recyclerView: RecyclerView
        var llNodata: LinearLayoutCompat? = null

        /**
         * Header values cached for onResume; onDestroy clears the bitmaps and texts, and setSocial
         * reads the three URLs.
         */
        var profilePicBitmap:Bitmap ?= null
        var profileCoverPicBitmap:Bitmap ?= null
        var profileCoverText:String ?= null
        var profileStatusText:String ?= null
        var profileUsernameText:String ?= null
        var facebookProfileUrl:String ?= null
        var instaProfileUrl:String ?= null
        var youtubeProfileUrl:String ?= null

        /**
         * Switches to the empty view once the last post has been removed; it needs initView to
         * have set recyclerView and llNodata first.
         */
        fun lastItemRemovedRefresh() {
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
        }
    }

    internal var displayad = 0
    internal var whichAdFirst = 0
    var readMoreOption: ReadMoreOptionFs? = null

    var mCountDownTimer: CountDownTimer? = null

    private var bannerContainer: LinearLayout? = null
    internal lateinit var adContainer: LinearLayout

    private var bannerAdView: AdView? = null

    internal var mAdView: com.google.android.gms.ads.AdView? = null

    private var ImageOverlayadview: ImageView? = null

    private var appFailed = 0

    /**
     * Both objects are created in geViewBinding; admobObj shows interstitials before a chip filter
     * runs, and admobObjE shows the banner.
     */
    var admobObj: HoyAdsGlobalClassFs? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null


    /**
     * Shows the banner only when admobObjE exists, placing it in adContainer with the overlay
     * image and the banner id read from preferences.
     */
    internal fun showHideG() {
         if (admobObjE!=null) admobObjE!!.showBannerAd(activity, MyUploadAct_JFsShowHideGListener(),
             HoyMyPreferenceManagerFs(activity).getGBannerID(),adContainer, ImageOverlayadview)
    }

      fun `_$_clearFindViewByIdCache`() {

    }

    /**
     * The progress view is shown only when both an app id and a banner id are stored; only then
     * does the background overload run in GlobalScope.
     */
    fun theIMP(){
        val preferenceManager = HoyMyPreferenceManagerFs(this)
        val custom_progress4 = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
        custom_progress4.beVisibleIf(!preferenceManager.getApppId().isNullOrEmpty() && !preferenceManager.getGBannerID().isNullOrEmpty())
        if (!preferenceManager.getApppId().isNullOrEmpty() && !preferenceManager.getGBannerID().isNullOrEmpty()){
            GlobalScope.launch {
                this@MyUploadAct_JFs.theIMP(preferenceManager)
            }
        }
    }

    /**
     * Cancels the countdown and hides the progress view only when a timer exists; any exception is
     * printed, so onStop and onDestroy always continue.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer!=null){
                mCountDownTimer!!.cancel()
                val custom_progress4 = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                custom_progress4.beGone()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds the sort sheet once; its selection flags are local variables captured by both click
     * handlers, so they persist between openings.
     */
    private fun setBottomSheet() {
        var isPopulerPostSelected = false
        var isNewPostSelected = false
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile_fs)
        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!
            .setOnClickListener {
                // Tapping Popular selects it and sends sort code 2; tapping it while it is
                // selected clears both options and sends 3. For example, tapping New then Popular
                // sends 1, then 2.
                if (!isPopulerPostSelected) {
                    isPopulerPostSelected = true
                    isNewPostSelected = false
                    filterPost(2)
                    CommonFs.changeToNormal(
                        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                    )
                    CommonFs.setSelected(
                        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                        activity
                    )
                } else {
                    isPopulerPostSelected = false
                    isNewPostSelected = false
                    CommonFs.changeToNormal(
                        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                    )
                    filterPost(3)
                }
                bottomSheetDialog.dismiss()
            }
        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
            .setOnClickListener {
                // New works the same way: it sends 1 when selected, and a second tap clears both
                // options and sends 3.
                if (!isNewPostSelected) {
                    isNewPostSelected = true
                    isPopulerPostSelected = false
                    filterPost(1)
                    CommonFs.changeToNormal(
                        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                    )
                    CommonFs.setSelected(
                        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!,
                        activity
                    )
                } else {
                    isNewPostSelected = false
                    isPopulerPostSelected = false
                    filterPost(3)
                    CommonFs.changeToNormal(
                        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                    )
                }
                bottomSheetDialog.dismiss()
            }
        // The sheet closes after each option tap, on back press or on an outside touch.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }
    /**
     * The sheet is shown only while the activity is not finishing.
     */
    private fun sortByBottomSheet(){
            if (!isFinishing) {
                bottomSheetDialog.show()
            }
    }

    /**
     * Runs the profile request and, when it was sent, starts loading the posts from onPostExecute;
     * it is created and executed once per initView.
     */
    inner class getProfileData : AsyncTask<Int, Void, Boolean>() {

        /**
         * Connectivity is checked once, when the task is created on the main thread, not when
         * doInBackground runs.
         */
        var isInternetPresent = cd.isConnectingToInternet()

        override fun onPreExecute() {
            showProgressbarF()
        }

        /**
         * Only enqueues the profile call, so it returns right away; ProfileDataCallback gets the
         * response, and true means a request was sent.
         */
        override fun doInBackground(vararg params: Int?): Boolean {
            if (isInternetPresent) {
                val jsonObject = JSONObject()
                try {
                    // The current user's regIdVdo is sent both as userId and followerId, together
                    // with both push ids.
                    jsonObject.put("userId", UtilsFs(activity).regIdVdo)
                    jsonObject.put("followerId",UtilsFs(activity).regIdVdo)
                    jsonObject.put("appId",resources.getString(R.string.app_id))
                    jsonObject.put("fcmToken", fcmToken)
                    jsonObject.put("oneSignalId", oneSignalId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var bodyRequest: RequestBody? = null
                try {
                    val requestBody = CryptoFs.Encrypt(jsonObject.toString(), activity)
                    bodyRequest =
                        requestBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                call = mAPIService!!.profile(bodyRequest)
                call!!.enqueue(ProfileDataCallback(this@MyUploadAct_JFs))
                return true
            } else {
                // views may only be touched on the main thread
                runOnUiThread {
                    hideprogressbarF()
                    bd.actionBar.followMainLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    llNodata!!.visibility = View.VISIBLE
                    nodata!!.text = getString(R.string.internet_error)
                }
                return false
            }
        }

        /**
         * Runs on the main thread; posts are loaded only after the profile request was sent, so
         * offline the list stays on the error view.
         */
        override fun onPostExecute(isSuccess: Boolean) {
            if (isSuccess) {
                setLanguage()
            }
        }
    }
}
