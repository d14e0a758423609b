/*
 * Shows one user's profile: the header with follow and notification controls, social links, and a
 * list of that user's posts that chips and a sort sheet narrow. observeViewModel sets up ads, the
 * API service, the connection detector and push tokens, then initView wires the views and starts
 * getProfileData. That task enqueues the profile request and then calls setLanguage, which resets
 * paging and reloads the list through getCategory. Every request body is a JSON object encrypted
 * by CryptoFs and sent as JSON, and whatever request was enqueued last is kept in call. The
 * companion's recyclerView and getVideoList are shared static state, which onResume points back at
 * this screen's own list and view.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.ads.AdView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.ActivityUserPostBdFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.dialogsfs.UnfollowDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromUserPostRedirectAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

/**
 * Hilt-injected profile activity. It is its own pull-to-refresh listener and its own listener for
 * the notification switch.
 */
@AndroidEntryPoint
class UserPostAct_JFs : Hilt_UserPostAct_JFs(), SwipeRefreshLayout.OnRefreshListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Built in initView over the shared getVideoList with a last argument of 2. onActivityResult
     * forwards result codes 303 and 304 to it.
     */
    var videoAdapter: FromUserPostRedirectAdp_JFs? = null
    /** This screen's own rows; onResume puts them back into the shared getVideoList. */
    private val videoList = ArrayList<Any?>()
    /**
     * Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
     */
    val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, 1)
    /**
     * Shown with nodata's text in place of the list when getCategory or getProfileData finds no
     * connection.
     */
    var llNodata: LinearLayoutCompat? = null
    var nodata: TextView? = null
    /**
     * Both sheets are built once in initView, so showing either one before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var reportBottomSheetDialog: BottomSheetDialog
    /**
     * When non-null, stopProgress cancels this timer and hides the circular progress view; onStop
     * and onDestroy both call it.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * admobObj shows the interstitial before a chip filter is applied. admobObjE shows the banner
     * in showHideG. Both are created in observeViewModel before showHideG runs.
     */
    var admobObj: HoyAdsGlobalClassFs? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    lateinit var bd: ActivityUserPostBdFsBinding

    /**
     * Alias for this activity, passed wherever a Context or the activity is needed.
     */
    internal var activity: UserPostAct_JFs = this@UserPostAct_JFs

    /**
     * Name of the private SharedPreferences file opened in observeViewModel.
     */
    internal var pref_name = CommonFs.PREFNAME
    /**
     * Page number for the list; setLanguage and onRefresh put it back to 1.
     */
    internal var index = 1
    /**
     * Holds whichever request was enqueued last: profile, follow, notification or list. onRefresh
     * and onStop cancel only this one, and only when it has been executed.
     */
    internal var call: Call<String>? = null
    private var mAPIService: ApiInterface? = null
    /**
     * Checked before every request. The offline branch shows an error instead of sending anything.
     */
    internal lateinit var cd: ConnectionDetectorFs

    /**
     * Injected by Hilt before observeViewModel runs; it supplies displayad and whichAdFirst.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs
    internal lateinit var sharedPreferences: SharedPreferences
    internal var displayad = 0
    internal var whichAdFirst = 0
    /**
     * Reset to 0 in onRefresh, onStop and onDestroy.
     */
    internal var adShowUp = 0
    private var appFailed = 0
    lateinit var topicToSubscribe: String
    /**
     * Read by followButton for the unfollow dialog, so they must be assigned before the user is
     * shown as followed; reading an unassigned lateinit throws.
     */
    lateinit var userName: String
    lateinit var userImage: String
    /**
     * setSocial reads these when it attaches listeners, so they must be set before it runs. A null
     * or empty value gives a warning dialog instead of a link.
     */
    var facebookProfileUrl: String? = null
    var instaProfileUrl: String? = null
    var youtubeProfileUrl: String? = null
    /**
     * Both are filled in observeViewModel, fcmToken asynchronously. A profile or follow request
     * built before Firebase answers carries null, and org.json's put with a null value removes the
     * key, so that field is left out of the body.
     */
    var oneSignalId: String? = null
    var fcmToken: String? = null

    lateinit var adShowDiloag: AdShowingDialogFs
    internal lateinit var gAdapter: HoyGGNativeAdAdapterFs
    /**
     * Exposed to Java as a plain field. It is the target user for follow and isPushNotification.
     */
    @JvmField var userId = 0
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    private var bannerAdView: AdView? = null
    /**
     * Chooses between the unfollow dialog and a direct follow request in followButton.
     */
    var isFollow = false
    /**
     * Last chip filter code applied: 1 Image, 5 Gif, 4 Video, 6 Text, 0 when no chip is checked.
     */
    var newActioType = 0

    /**
     * Stores the binding in bd before returning its root, so every later bd access depends on this
     * having run first.
     */
    override fun geViewBinding(): View {
        bd = ActivityUserPostBdFsBinding.inflate(layoutInflater)
        return bd.root
    }

    internal lateinit var layoutManager: LinearLayoutManager

    /**
     * Order matters here. cd and mAPIService must exist before initView, because initView posts
     * getProfileData, and that task reads cd when it is constructed and mAPIService when it runs.
     */
    override fun observeViewModel() {
        AdsGlobalClassFs.setAdShowDialog(activity)
        admobObj = HoyAdsGlobalClassFs()
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)
        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        showHideG()
        // Empty listeners make these views clickable, so taps on them are consumed and do nothing.
        bd!!.actionBar.cardCategory.setOnClickListener { }
        bd!!.actionBar.followersLayout.setOnClickListener { }
        readMoreOption = KTUtilsFs().textReadMore(activity)
        try {
            // OneSignal's device state may be null, which leaves oneSignalId null. Any exception
            // is printed so the screen still opens.
            oneSignalId = OneSignal.getDeviceState()?.userId
            Logger.e("oneSignalId->$oneSignalId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Asynchronous. The listener may fire after initView has already sent the profile request.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task: Task<InstanceIdResult?> ->
                if (task.isSuccessful) {
                    // A failed task or a missing result both leave fcmToken null.
                    fcmToken = if (task.result != null) task.result!!.token else null
                    val token = fcmToken
                    if (token != null) {
                        Log.e("token---->", token)
                    }
                } else {
                    fcmToken = null
                    Log.e("sdsd", "getInstanceId failed", task.exception)
                }
            }
        initView()
    }

    /**
     * Only switch_notify is handled. compoundButton!! throws if the framework ever passes null.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (compoundButton!!.id) {
            R.id.switch_notify -> {
                isPushNotification(userId)
            }
        }
    }

    /**
     * Finishes directly without calling super, so nothing else sees the back press.
     */
    override fun onBackPressed() {
        finish()
    }

    var readMoreOption: ReadMoreOptionFs? = null

    /**
     * Cancels the timer and hides its progress view before the activity is torn down.
     */
    override fun onDestroy() {
        adShowUp = 0
        stopProgress()
        super.onDestroy()
    }

    /**
     * getVideoList is pointed at this screen's videoList before the adapter is built, so the
     * adapter and the companion share one list instance. It then sets the default filters and
     * wires the chip, follow, followers, following, sort, message and report controls.
     */
    private fun initView() {
        recyclerView = bd!!.recyclerView
        llNodata = bd!!.llNodata
        nodata = bd!!.nodata
        setBottomSheet()
        setReportBottomSheet()
        getVideoList = videoList
        videoAdapter = FromUserPostRedirectAdp_JFs(
            activity, getVideoList, 2
        )
        layoutManager = LinearLayoutManager(this@UserPostAct_JFs)
        // The layout manager assigned on the next lines is the one the RecyclerView uses.
        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(layoutManager)
        bd!!.swipeRefreshLayout.setOnRefreshListener(this)
        // Posted so the refresh indicator is set and the profile task starts once the layout is
        // attached. A new getProfileData is created because an AsyncTask can execute only once.
        bd!!.swipeRefreshLayout.post {
            bd!!.swipeRefreshLayout.isRefreshing = true
            getProfileData().execute()
        }
        // Default filters: actionTypeCode 0 (no type) and postTypeCode 3 (no sort). getCategory
        // reads them back through new UtilsFs instances.
        UtilsFs(activity).actionTypeCode = 0
        UtilsFs(activity).postTypeCode = 3
        val chipGroup: ChipGroup = this.findViewById(R.id.chipGroup)
        // Each chip shows an interstitial first and applies its filter in the ad callback. For
        // example, tapping Gif sets newActioType to 5, stores actionTypeCode 5 and reloads from
        // page 1. Unchecking every chip gives no chip here, so filter(0) runs at once with no ad.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            if (chip != null) {
                if (chip.text == resources.getString(R.string.Image)) {
                    admobObj!!.showIntrestrialAds(
                        activity, {
                            newActioType = 1
                            filter(
                                newActioType
                            )
                        }, HoyMyPreferenceManagerFs(activity).fId()
                    );
                } else if (chip.text == resources.getString(R.string.Gif)) {
                    admobObj!!.showIntrestrialAds(
                        activity, {
                            newActioType = 5
                            filter(
                                newActioType
                            )
                        }, HoyMyPreferenceManagerFs(activity).fId()
                    );
                } else if (chip.text == resources.getString(R.string.Video)) {
                    admobObj!!.showIntrestrialAds(activity, {
                        newActioType = 4
                        filter(
                            newActioType
                        )
                    }, HoyMyPreferenceManagerFs(activity).fId());
                } else if (chip.text == resources.getString(R.string.Text)) {
                    admobObj!!.showIntrestrialAds(activity, {
                        newActioType = 6
                        filter(
                            newActioType
                        )
                    }, HoyMyPreferenceManagerFs(activity).fId());
                }
            } else {
                filter(0)
                newActioType = 0
            }
        }
        // Reloads only the post list, not the profile header.
        bd!!.btnTryagain.setOnClickListener { setLanguage() }
        bd!!.actionBar.btnFollow.setOnClickListener { followButton() }
        // Passes the "uploadedBy" extra on under "riddd"; it is 0 when the extra is absent. The
        // following button below does the same.
        bd!!.actionBar.followersNumberLayout.setOnClickListener {
            val intent =
                Intent(activity, FollowersAct_JFs::class.java)
            intent.putExtra("riddd", this@UserPostAct_JFs.intent.getIntExtra("uploadedBy", 0))
            startActivity(intent)
        }
        bd!!.actionBar.followingNumberLayout.setOnClickListener {
            val intent =
                Intent(activity, FollowingsActivityFs::class.java)
            intent.putExtra("riddd", this@UserPostAct_JFs.intent.getIntExtra("uploadedBy", 0))
            startActivity(intent)
        }
        bd!!.actionBar.ivSortBy.setOnClickListener { sortByBottomSheet() }
        bd!!.actionBar.btnMessage.setOnClickListener {
            showAlert_Dialog(
                this@UserPostAct_JFs,
                "Message",
                "Coming soon"
            )
        }
        bd!!.actionBar.imgReport.setOnClickListener { showReportBottomSheet() }
    }

    /**
     * Dispatches on resultCode. 97 runs followButton again, for example after returning from the
     * login screen. 303 and 304 go to the adapter, and other codes are ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            97 -> followButton()
            303 -> videoAdapter!!.onActivityResult(
                requestCode,
                resultCode,
                data
            )
            304 -> videoAdapter!!.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Three cases. If regIdVdo is 0 (no registered user), it opens the login screen with request
     * code 97 and stores 97 in DataHolderFs. If already following, it asks for confirmation in a
     * dialog. Otherwise it follows userId at once.
     */
    private fun followButton() {
        if (UtilsFs(activity).regIdVdo == 0) {
            DataHolderFs.setData(97)
            startActivityForResult(
                Intent(
                    this@UserPostAct_JFs,
                    VideoLogin_JFs::class.java
                ),
                97
            )
        } else if (isFollow) {
            val unfollowDialog = UnfollowDialogFs(
                activity,
                String.format(getString(R.string.unfollow_user), userName),
                userImage
            )
            unfollowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            unfollowDialog.setCanceledOnTouchOutside(false)
            unfollowDialog.setListener(UserPostActFollowButtonListener(this@UserPostAct_JFs,unfollowDialog))
            unfollowDialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Showing a dialog on a finishing activity can throw a BadTokenException, so the
            // dialog is skipped then.
            if (!this@UserPostAct_JFs.isFinishing) unfollowDialog.show()
        } else {
            follow(userId)
        }
    }

    /**
     * Both filter and filterPost store their code in UtilsFs and reload from page 1. filter sets
     * the content type and filterPost sets the sort.
     */
    fun filter(filterCode: Int) {
        UtilsFs(activity).actionTypeCode = filterCode
        setLanguage()
    }

    fun filterPost(postTypeCode: Int) {
        UtilsFs(activity).postTypeCode = postTypeCode
        setLanguage()
    }

    /**
     * Resets paging and reloads the list from page 1 with the stored filters. getCategory clears
     * the current rows first.
     */
    fun setLanguage() {
        index = 1
        getCategory(1)
    }

    /**
     * showProgressbar and hideprogressbar swap the refresh indicator with the list's visibility
     * for list loads.
     */
    fun showProgressbar() {
        bd!!.swipeRefreshLayout.isRefreshing = true
        recyclerView.beGone()
    }

    fun hideprogressbar() {
        recyclerView.beVisible()
        bd!!.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The follow button stays visible in both the show and the hide state; only the small progress
     * view next to it toggles.
     */
    fun showProgressbarFOLLW() {
        bd!!.actionBar.btnFollow.beVisible()
        bd!!.actionBar.progress.beVisible()
    }

    fun hideprogressbarFOLLW() {
        bd!!.actionBar.btnFollow.beVisible()
        bd!!.actionBar.progress.beGone()
    }

    fun showProgressbarNotify() {
        bd!!.actionBar.notificationLayoutSub.beGone()
        bd!!.actionBar.progressNotify.beVisible()
    }

    fun hideprogressbarNotify() {
        bd!!.actionBar.notificationLayoutSub.beVisible()
        bd!!.actionBar.progressNotify.beGone()
    }

    /**
     * Posted with runOnUiThread because getProfileData calls these from onPreExecute and from
     * doInBackground, which runs on a worker thread.
     */
    fun showProgressbarF() {
        runOnUiThread {
            bd!!.swipeRefreshLayout.isRefreshing = true
            bd!!.actionBar.followMainLayout.beGone()
        }
    }

    fun hideprogressbarF() {
        runOnUiThread {
            bd!!.swipeRefreshLayout.isRefreshing = false
            bd!!.actionBar.followMainLayout.beVisible()
        }
    }

    /**
     * Replaces any earlier listener. The viewer gets type 1 for the cover image and, in
     * profileImageCLick, type 2 for the profile image.
     */
    fun profileCoverImageCLick(url: String) {
        bd!!.actionBar.profileCoverImage.setOnClickListener {
            val intent = Intent(activity, ViewImageAct_JFs::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    fun profileImageCLick(url: String) {
        bd!!.actionBar.profileImage.setOnClickListener {
            val intent = Intent(activity, ViewImageAct_JFs::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    /**
     * Runs the same three-step rule for Instagram, Facebook and YouTube. A null or empty URL gets
     * a warning dialog on tap. Otherwise the app's own package is tried first, then any app that
     * handles ACTION_VIEW for the URL, and only if both fail is the warning shown. The Instagram
     * step falls back only on ActivityNotFoundException; the other two fall back on any Exception.
     */
    fun setSocial() {
        bd!!.actionBar.socialLayout.beVisible()
        bd!!.actionBar.socialLayout.beVisible()
        if (instaProfileUrl == null || instaProfileUrl!!.isEmpty()) {
            bd!!.actionBar.instaImage.setOnClickListener {
                showAlert_Dialoge(
                    getString(R.string.warning),
                    getString(R.string.insta_warning)
                )
            }
        } else {
            bd!!.actionBar.instaImage.setOnClickListener {
                val uri = Uri.parse(instaProfileUrl)
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.instagram.android")
                try {
                    startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    val uri1 = Uri.parse(instaProfileUrl)
                    val insta = Intent(Intent.ACTION_VIEW, uri1)
                    try {
                        startActivity(insta)
                    } catch (ee: Exception) {
                        ee.printStackTrace()
                        showAlert_Dialoge(
                            getString(R.string.warning),
                            getString(R.string.insta_warning)
                        )
                    }
                }
            }
        }
        if (facebookProfileUrl == null || facebookProfileUrl!!.isEmpty()) {
            bd!!.actionBar.fbImage.setOnClickListener {
                showAlert_Dialoge(
                    getString(R.string.warning),
                    getString(R.string.fb_warning)
                )
            }
        } else {
            bd!!.actionBar.fbImage.setOnClickListener {
                val uri = Uri.parse(facebookProfileUrl)
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.facebook.katana")
                try {
                    startActivity(likeIng)
                } catch (e: Exception) {
                    val uri1 = Uri.parse(facebookProfileUrl)
                    val fb = Intent(Intent.ACTION_VIEW, uri1)
                    try {
                        startActivity(fb)
                    } catch (ee: Exception) {
                        ee.printStackTrace()
                        showAlert_Dialoge(
                            getString(R.string.warning),
                            getString(R.string.fb_warning)
                        )
                    }
                }
            }
        }
        if (youtubeProfileUrl == null || youtubeProfileUrl!!.isEmpty()) {
            bd!!.actionBar.ytImage.setOnClickListener {
                showAlert_Dialoge(
                    getString(R.string.warning),
                    getString(R.string.yt_warning)
                )
            }
        } else {
            bd!!.actionBar.ytImage.setOnClickListener {
                val uri = Uri.parse(youtubeProfileUrl)
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.google.android.youtube")
                try {
                    startActivity(likeIng)
                } catch (e: Exception) {
                    val uri1 = Uri.parse(youtubeProfileUrl)
                    val yt = Intent(Intent.ACTION_VIEW, uri1)
                    try {
                        startActivity(yt)
                    } catch (ee: Exception) {
                        ee.printStackTrace()
                        showAlert_Dialoge(
                            getString(R.string.warning),
                            getString(R.string.yt_warning)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the same one-button CommonDialogFs as showAlert_Dialog; only the listener class
     * differs.
     */
    fun showAlert_Dialoge(title: String, message: String) {
        val commonDialog =
            CommonDialogFs(activity, title, message, null, getString(R.string.okay), true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(UserPostAct_JFsShowAlertDialogeListener(commonDialog))
        commonDialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing) commonDialog.show()
    }

    /**
     * The listener is detached while the state is set, so a programmatic change does not reach
     * onCheckedChanged and send another notification request.
     */
    fun swithcDo(isPushNotificationStatus: Boolean) {
        bd!!.actionBar.switchNotify.setOnCheckedChangeListener(null)
        bd!!.actionBar.switchNotify.isChecked = isPushNotificationStatus
        bd!!.actionBar.switchNotify.setOnCheckedChangeListener(this)
    }

    /**
     * The follow progress is shown before the connectivity check and hidden again in the offline
     * branch. When online, UserPostActFollowCallback receives the response. The body pairs the
     * signed-in regIdVdo as userId with the target as followerId.
     */
    internal fun follow(userid: Int) {
        showProgressbarFOLLW()
        if (cd.isConnectingToInternet) {
            val `object` = JSONObject()
            try {
                `object`.put("userId", UtilsFs(activity).regIdVdo)
                `object`.put("followerId", userid)
                `object`.put("appId", resources.getString(R.string.app_id))
                `object`.put("fcmToken", fcmToken)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var requestBody: RequestBody? = null
            try {
                requestBody = CryptoFs.Encrypt(`object`.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.AddFollow(requestBody)
            call!!.enqueue(UserPostActFollowCallback(this))
        } else {
            hideprogressbarFOLLW()
            showAlert_Dialog(activity, "", getString(R.string.internet_error))
        }
    }

    /**
     * Uses the same request shape as follow but without appId or fcmToken. The response goes to
     * UserPostAct_JFsPushNotificationCallback.
     */
    private fun isPushNotification(userid: Int) {
        showProgressbarNotify()
        if (cd.isConnectingToInternet) {
            val `object` = JSONObject()
            try {
                `object`.put("userId", UtilsFs(activity).regIdVdo)
                `object`.put("followerId", userid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var requestBody: RequestBody? = null
            try {
                requestBody = CryptoFs.Encrypt(`object`.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.followPushNotification(requestBody)
            call!!.enqueue(UserPostAct_JFsPushNotificationCallback(this))
        } else {
            hideprogressbarNotify()
            showAlert_Dialog(activity, "", getString(R.string.internet_error))
        }
    }

    /**
     * Clears the shared list and the recycled view pool, then notifies the adapter before sending,
     * so stale rows never sit beside the new page. pageSize is fixed at 40. groupId is put as
     * null, which removes that key from the body. Results go to UserPostCategoryCallback.
     */
    private fun getCategory(indexx: Int) {
        showProgressbar()
        getVideoList.clear()
        recyclerView.recycledViewPool.clear()
        videoAdapter!!.notifyDataSetChanged()
        if (cd.isConnectingToInternet) {
            val jb = JSONObject()
            try {
                jb.put("tagId", intent.getIntExtra("tagId", 0))
                jb.put("categoryId", intent.getIntExtra("categoryId", 0))
                jb.put("actionType", UtilsFs(activity).actionTypeCode)
                jb.put("sortingType", UtilsFs(activity).postTypeCode)
                jb.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jb.put("regId", UtilsFs(activity).regIdVdo)
                jb.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jb.put("isRandom", false)
                jb.put("pageStart", indexx)
                jb.put("pageSize", 40)
                jb.put("groupId", null)
                jb.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var mBody: RequestBody? = null
            try {
                mBody = CryptoFs.Encrypt(jb.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.filterInfo(mBody)
            call!!.enqueue(UserPostCategoryCallback(this))
        } else {
            hideprogressbar()
            recyclerView.beGone()
            llNodata!!.beVisible()
            nodata!!.text = getString(R.string.internet_error)
        }
    }

    /**
     * Appends an ActionHelp("load") row as a loading footer and notifies only that insertion. For
     * example, with 40 rows loaded the footer lands at position 40. The request matches
     * getCategory apart from pageStart.
     */
    internal fun loadMore(indexx: Int) {
        getVideoList.add(ActionHelp("load"))
        videoAdapter!!.notifyItemInserted(getVideoList.size - 1)
        if (cd.isConnectingToInternet) {
            val jb = JSONObject()
            try {
                jb.put("tagId", intent.getIntExtra("tagId", 0))
                jb.put("categoryId", intent.getIntExtra("categoryId", 0))
                jb.put("actionType", UtilsFs(activity).actionTypeCode)
                jb.put("sortingType", UtilsFs(activity).postTypeCode)
                jb.put("languageId", UtilsFs(activity).getlocalLanguageCode())
                jb.put("regId", UtilsFs(activity).regIdVdo)
                jb.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jb.put("isRandom", false)
                jb.put("pageStart", indexx)
                jb.put("pageSize", 40)
                jb.put("groupId", null)
                jb.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var mBody: RequestBody? = null
            try {
                mBody = CryptoFs.Encrypt(jb.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            call = mAPIService!!.filterInfo(mBody)
            call!!.enqueue(UserPostAct_JFsLoadMoreCallback(this))
        }
    }

    /**
     * Starts over from page 1. A previous request that has executed is cancelled first, then the
     * profile and list are fetched again.
     */
    override fun onRefresh() {
        index = 1
        adShowUp = 0
        if (call != null) if (call!!.isExecuted) {
            call!!.cancel()
        }
        getProfileData().execute()
    }

    /**
     * Stops the timer, then cancels the last request if it was executed, so its callback does not
     * update a stopped screen.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
        if (call != null) if (call!!.isExecuted) call!!.cancel()
        adShowUp = 0
    }

    override fun onResume() {
        HoyCommonFs.setUpadDialogOne(this)
        super.onResume()
        // Another profile opened from this one replaced the shared list and view; take them back.
        getVideoList = videoList
        recyclerView = bd!!.recyclerView
        // A stored like position of -1 means nothing changed. Otherwise that row is refreshed and
        // the marker is reset to -1 so the refresh happens only once.
        if (!getVideoList.isNullOrEmpty()) {
            val lastLikePosition = UtilsFs(
                activity,
            ).getLastLikePositionUserPostActivity()
            if (lastLikePosition != -1) {
                videoAdapter!!.notifyItemChanged(
                    UtilsFs(
                        activity,
                    ).getLastLikePositionUserPostActivity()
                )
                videoAdapter!!.notifyItemRangeChanged(
                    UtilsFs(
                        activity,
                    ).getLastLikePositionUserPostActivity(),
                    UtilsFs(
                        activity,
                    ).getLastLikePositionUserPostActivity()
                )
                UtilsFs(
                    activity,
                ).setLastLikePositionUserPostActivity(-1)
            }
        }
    }

    /**
     * The context parameter is ignored; the dialog is always built on this activity.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String) {
        val commonDialog =
            CommonDialogFs(activity, title, message, null, getString(R.string.okay), true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(UserPostAct_JFsShowAlertDialogListener(commonDialog))
        commonDialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing) commonDialog.show()
    }

    /**
     * The toolbar's home arrow behaves like the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the banner using the stored banner ID, the adView container and its overlay view.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            admobObjE!!.showBannerAd(
                activity,
                {},
                HoyMyPreferenceManagerFs(activity).gBannerID,
                findViewById(R.id.adView),
                findViewById(R.id.Image_overlayadview)
            )
        }
    }

    /**
     * Proceeds only when both apppId and gBannerID are non-empty. The circular progress view is
     * visible exactly in that case. The preference manager is passed to runTheIMP on GlobalScope.
     */
    fun theIMP() {
        HoyMyPreferenceManagerFs(this).apply {
            var canProcess = !apppId.isNullOrEmpty() && !gBannerID.isNullOrEmpty()
            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(canProcess)
            if (canProcess) {
                GlobalScope.launch {
                    this@UserPostAct_JFs.runTheIMP(this@apply)
                }
            }
        }
    }

    /**
     * Hides the progress view only when a timer exists. Any exception is printed and ignored.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                val progressBar = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                progressBar.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The selection flags are locals captured by both listeners, and they last as long as the
     * sheet, which is built once. Tapping Popular gives sort 2 and highlights it; tapping it again
     * gives 3 and clears it. Tapping New gives 1. Switching from one option to the other moves
     * both the flags and the highlight.
     */
    private fun setBottomSheet() {
        var isPopulerPostSelected = false
        var isNewPostSelected = false
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile_fs)
        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!
            .setOnClickListener {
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
                if (!isNewPostSelected) {
                    isNewPostSelected = true
                    isPopulerPostSelected = false
                    filterPost(1)
                    CommonFs.changeToNormal(
                        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                    )
                    CommonFs.setSelected(bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!, activity)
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
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    private fun sortByBottomSheet() {
        if (!this@UserPostAct_JFs.isFinishing) bottomSheetDialog.show()
    }

    /**
     * All four options show the same "Coming soon" dialog and then close the sheet.
     */
    private fun setReportBottomSheet() {
        reportBottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        reportBottomSheetDialog.setContentView(R.layout.bottom_dialog_report_profile_fs)
        reportBottomSheetDialog.findViewById<TextView>(R.id.tvReport)!!
            .setOnClickListener {
                showAlert_Dialog(
                    this@UserPostAct_JFs,
                    "Message",
                    "Coming soon"
                )
                reportBottomSheetDialog.dismiss()
            }
        reportBottomSheetDialog.findViewById<TextView>(R.id.tvReportAndSpam)!!
            .setOnClickListener {
                showAlert_Dialog(
                    this@UserPostAct_JFs,
                    "Message",
                    "Coming soon"
                )
                reportBottomSheetDialog.dismiss()
            }
        reportBottomSheetDialog.findViewById<TextView>(R.id.tvBlock)!!
            .setOnClickListener {
                showAlert_Dialog(
                    this@UserPostAct_JFs,
                    "Message",
                    "Coming soon"
                )
                reportBottomSheetDialog.dismiss()
            }
        reportBottomSheetDialog.findViewById<TextView>(R.id.tvShareProfile)!!
            .setOnClickListener {
                showAlert_Dialog(
                    this@UserPostAct_JFs,
                    "Message",
                    "Coming soon"
                )
                reportBottomSheetDialog.dismiss()
            }
        reportBottomSheetDialog.setCancelable(true)
        reportBottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    private fun showReportBottomSheet() {
        if (!this@UserPostAct_JFs.isFinishing) reportBottomSheetDialog.show()
    }

    /**
     * isInternetPresent is read when the task is constructed, on the UI thread. doInBackground
     * only enqueues the profile request, so it returns true before any response arrives.
     * onPostExecute then calls setLanguage, whose list request replaces the profile request in
     * call.
     */
    inner class getProfileData : AsyncTask<Int?, Void?, Boolean>() {
        var isInternetPresent = cd.isConnectingToInternet
        override fun onPreExecute() {
            showProgressbarF()
        }

        override fun doInBackground(vararg integers: Int?): Boolean {
            return if (isInternetPresent) {
                val `object` = JSONObject()
                try {
                    `object`.put("userId", UtilsFs(activity).regIdVdo)
                    `object`.put("followerId", intent.getIntExtra("uploadedBy", 0))
                    `object`.put("appId", resources.getString(R.string.app_id))
                    `object`.put("fcmToken", fcmToken)
                    `object`.put("oneSignalId", oneSignalId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var requestBody: RequestBody? = null
                try {
                    requestBody = CryptoFs.Encrypt(`object`.toString(), activity)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                call = mAPIService!!.profile(requestBody)
                call!!.enqueue(ProfileResponseCallbackFs(this@UserPostAct_JFs))
                true
            } else {
                // hideprogressbarF shows followMainLayout, and the block posted after it hides the
                // header again. Both run on the UI thread in that order, so the offline screen
                // ends up showing only the error text.
                hideprogressbarF()
                runOnUiThread {
                    bd!!.actionBar.followMainLayout.beGone()
                    recyclerView.beGone()
                    llNodata!!.beVisible()
                    nodata!!.text = getString(R.string.internet_error)
                }
                false
            }
        }

        /**
         * Runs on the UI thread, and only when the profile request was sent.
         */
        override fun onPostExecute(result: Boolean) {
            if (result) {
                setLanguage()
            }
        }
    }

    /**
     * Static holders reachable from other classes; they hold the list and view of the profile
     * screen that was resumed last.
     */
    companion object {
        /**
         * Throws until some initView has assigned it. onResume points it back at this screen's
         * view.
         */
        internal lateinit var recyclerView: RecyclerView

        /**
         * Replaced by initView and onResume with the current screen's own list, so code elsewhere
         * that reads it sees that screen's rows.
         */
        internal var getVideoList: ArrayList<Any?> = ArrayList()
    }
}
