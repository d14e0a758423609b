/*
 * Plays one video passed in through the launching intent, and lets the user download it into the
 * app's media folder and share it. onCreate reads the extras, sets up the player and thumbnail,
 * and builds FileName from videoId and orientation. It then wires the download and share buttons
 * through shareDowCode; startDownload, shareAll and sharemsg each find the local file from
 * FileName, or use videoUrl as a path when the video is offline. In parallel it loads a native ad,
 * with this activity as the listener, and a banner whose success callback starts a countdown that
 * records an impression count when it ends. The countdown timer is shared state cancelled in
 * onStop and onDestroy, and the player's static orientation settings are switched in onResume and
 * onPause.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.customMediafs.JZMediaExoFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_VideoDetailPOAct_JFs base class, which injects prefenrencUtils during
 * onCreate, so that field is usable once super.onCreate has returned.
 */
@AndroidEntryPoint
class VideoDetailPOAct_JFs : Hilt_VideoDetailPOAct_JFs(), NativeAdListener {
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    internal lateinit var activity: AppCompatActivity
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Name of the private SharedPreferences file opened in onCreate.
     */
    internal var pref_name = CommonFs.PREFNAME

    /**
     * Holds the orientation that was requested before onCreate fixed the activity to NOSENSOR.
     */
    private var originalScreenOrientationFlag = 0
    /**
     * Created only when an ad unit id is available; onAdLoaded ignores callbacks for any ad
     * instance other than this one.
     */
    private var nativeAd: NativeAd? = null
    private var nativeAdLayout: NativeAdLayout? = null
    private var adOptionsView: AdOptionsView? = null
    private var adChoicesContainer: LinearLayout? = null
    private var bannerAdView: AdView? = null
    private var nativeAdMedia: MediaView? = null
    private var appFailed = 0
    internal var displayad = 0
    internal var whichAdFirst = 0
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    /**
     * Reading this lateinit field before Hilt fills it throws, so onCreate reads it only after
     * super.onCreate.
     */
    @Inject
    lateinit var prefenrencUtils : UtilsFs

    /**
     * Remote address for an online video; for an offline video the share methods use it directly
     * as a local file path.
     */
    var videoUrl: String? = ""
    var videoThumb: String? = ""
    /**
     * Stays empty for offline videos; online videos get a name from videoId, e.g. videoId 42 in
     * landscape gives Video_LA42.mp4 and in portrait Video_PO42.mp4.
     */
    var FileName: String = ""
    var offline = false
    var videoId = 0

    /**
     * Set by theIMP on the main thread and cancelled by stopProgress; it stays null until the
     * banner reports success.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Order matters here: activity must be assigned before UtilsFs, Glide and shareDowCode use it,
     * and FileName must be built before shareDowCode checks the disk for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_po_detail_fs)
        activity = this@VideoDetailPOAct_JFs
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { onBackPressed() }
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)


        if (activity != null) {
            // Saves the current requested orientation, then fixes the activity to its natural
            // orientation so the sensor does not rotate it.
            originalScreenOrientationFlag = requestedOrientation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        nativeAdLayout = findViewById(R.id.native_ad_container)
        // Hidden until onAdLoaded fills it, so no empty ad frame shows while the ad loads or after
        // a failed load.
        nativeAdLayout!!.setVisibility(View.GONE)
        adChoicesContainer = findViewById(R.id.ad_choices_container)

        // No native ad request is made when no id is configured; nativeAd then stays null and
        // onAdLoaded returns early.
        if (UtilsFs(activity).fbnadIdSingle() != null) {
            nativeAd = NativeAd(activity, UtilsFs(activity).fbnadIdSingle())
            // This activity is the listener, so results arrive in onAdLoaded, onError and the
            // other overrides below.
            val loadAdConfig = nativeAd!!.buildLoadAdConfig().withAdListener(this).build()

            // Request an ad
            nativeAd!!.loadAd(loadAdConfig)
        }


        // The extras bundle is required; a launch without extras throws at this line.
        val i = intent.extras
        videoUrl = i!!.getString("url")
        // The player plays videoUrl, which may be a remote address or a local path, through the
        // custom media engine class.
        findViewById<JzvdStd>(R.id.jz_video).setUp(
            videoUrl,
            resources.getString(R.string.app_name),
            0,
            JZMediaExoFs::class.java
        )

        videoThumb = i.getString("thumb")
        Glide.with(activity).load(videoThumb!!).into(findViewById<JzvdStd>(R.id.jz_video).posterImageView)
        // A missing offline flag reads as false, so the video is treated as online by default.
        offline = i.getBoolean("offline")

        if (!offline) {
            // A missing videoId or isLandscape extra reads as 0 or false, which gives
            // Video_PO0.mp4.
            videoId = (i.getInt("videoId"))
            if (i.getBoolean("isLandscape")) {
                FileName = "Video_LA$videoId.mp4"
            } else {
                FileName = "Video_PO$videoId.mp4"
            }
        }
        shareDowCode(offline)

        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()


        // The banner helper is created just before showHideG, which requests nothing while it is
        // null.
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        showHideG()
    }


    /**
     * Requests a banner into the adView container along with its overlay image; only the success
     * callback does work, by starting theIMP, and the close event is ignored.
     */
    internal fun showHideG() {
        if (admobObjE != null)
            admobObjE!!.showBannerAd(
                activity, object : HoyadmobCloseEventFs {
                    override fun setSuccess() {
                        theIMP()
                    }

                    override fun setAdmobCloseEvent() {
                    }
                },
                HoyMyPreferenceManagerFs(activity).gBannerID,
                findViewById<LinearLayout>(R.id.adView),
                findViewById<ImageView>(R.id.Image_overlayadview)
            )
    }

    // Shows a countdown once the banner has loaded and records an impression when it ends
    fun theIMP() {
        // The ring is shown only when both the app id and the banner id are non-empty, and the
        // countdown below uses the same test, so the ring and the timer appear together.
        val myPreferenceManager = HoyMyPreferenceManagerFs(this)
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(
            myPreferenceManager.apppId?.isNotEmpty() == true && myPreferenceManager.gBannerID?.isNotEmpty() == true
        )
        if (myPreferenceManager.apppId?.isNotEmpty() == true && myPreferenceManager.gBannerID?.isNotEmpty() == true) {
            // The coroutine switches straight back to the main thread, so the timer is created
            // there and its callbacks run on the main looper.
            GlobalScope.launch {
                runOnUiThread {
                    // tAll is the countdown length in whole seconds and also the ring's maximum;
                    // e.g. 10 gives a 10000 ms timer that ticks once a second.
                    val moveTime = myPreferenceManager.tAll
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(moveTime)
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0f)
                    val mm = moveTime * 1000L
                    mCountDownTimer = object : CountDownTimer(mm, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Seconds left are truncated by integer division, e.g. 9700 ms left
                            // shows 9.
                            val progress = (millisUntilFinished / 1000)
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(progress.toFloat())
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(Math.round(progress.toDouble()).toString())
                        }

                        // Runs only if stopProgress has not cancelled the timer, so leaving the
                        // screen before the countdown ends records nothing.
                        override fun onFinish() {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(moveTime)
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                            val databaseHandler = HoyImpHelper(this@VideoDetailPOAct_JFs)
                            // Adds one to the stored count for this app's package name in the
                            // local impression store.
                            databaseHandler.addCountt(this@VideoDetailPOAct_JFs.packageName, 1)

                        }
                    }
                    mCountDownTimer!!.start()
                }
            }
        }
    }

    /**
     * Does nothing when no timer was created; calling it again after a cancel only cancels again
     * and re-hides the ring.
     */
    fun stopProgress(){
        try {
            if (mCountDownTimer != null){
                mCountDownTimer!!.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelling before super.onStop keeps onFinish from running while the activity is in the
     * background.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")

    }

    /**
     * Cancels again before teardown; stopProgress accepts a timer that onStop already cancelled.
     */
    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")

    }


    /**
     * Sets up the action row: the download button appears only for online videos, with a done icon
     * if the file already exists in the app folder and a download icon otherwise. The two share
     * buttons are wired for every video.
     */
    private fun shareDowCode(offline: Boolean) {
        findViewById<RelativeLayout>(R.id.rl_down).visibility = View.GONE
        if (!offline) {
            findViewById<RelativeLayout>(R.id.rl_down).visibility = View.VISIBLE
            //Check If the Video Is Already Downloaded
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, activity)) {
                findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.img_dw).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.img_done).setClickable(false)
            } else {
                findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.img_dw).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.img_done).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.img_dw).setClickable(true)

            }
            // When write permission is missing, a tap only asks for it; the download itself starts
            // on a later tap once the permission is held.
            findViewById<RelativeLayout>(R.id.rl_down).setOnClickListener {
                if (ActivityCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1
                    )
                } else {
                    //Download Video
                    startDownload()
                }
            }
        }
        findViewById<RelativeLayout>(R.id.rl_whats).setOnClickListener {
            sharemsg()
        }
        findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener {
            shareAll()
        }

    }

    fun shareAll() {
        val shareText =
            activity!!.getString(R.string.download_app_status_daily) + "\n" + " \n\n" + UtilsFs(activity).getsharingurl()
        val file: File = if (offline) File(videoUrl) else
            StorageUtilsFs.returnFile(FileName, activity)

        if (file.exists()) {
            // The file is exposed through the app's FileProvider authority, packageName plus
            // .provider, which must match the provider declared in the manifest or getUriForFile
            // throws.
            val outputFileUri = FileProvider.getUriForFile(
                activity!!,
                activity!!.packageName + ".provider",
                file
            )

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "video/*"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sendIntent.putExtra(
                Intent.EXTRA_TITLE,
                activity!!.resources.getString(R.string.app_name)
            )
            sendIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri)
            activity!!.startActivity(sendIntent)
        } else {
            showAlert_Dialog(
                activity!!, activity!!.resources.getString(R.string.app_name),
                getString(R.string.pls_download_vdo), false
            )
        }
    }

    /**
     * Works like shareAll but targets one fixed messaging package. It first checks that the
     * package can be launched, then that the file exists, and shows a different alert for each
     * failure.
     */
    fun sharemsg() {
        val shareText =
            activity!!.getString(R.string.download_app_status_daily) + "\n" + " \n\n" + UtilsFs(activity).getsharingurl()
        // A null launch intent means the target package is not installed or has no launcher entry.
        val whatsappIntent = activity!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        if (whatsappIntent != null) {
            val file: File = if (offline) File(videoUrl) else
                StorageUtilsFs.returnFile(FileName, activity)
            if (file.exists()) {
                val outputFileUri = FileProvider.getUriForFile(
                    activity!!,
                    activity!!.packageName + ".provider",
                    file
                )

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.setPackage("com.whatsapp")
                sendIntent.type = "video/*"
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                sendIntent.putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri)
                activity!!.startActivity(sendIntent)

            } else {
                showAlert_Dialog(
                    activity!!,
                    resources.getString(R.string.app_name), getString(R.string.pls_download_bfor_sare),
                    false
                )
            }
        } else {
            //Shown When WhatsApp Is Not Installed
            showAlert_Dialog(
                activity!!,
                resources.getString(R.string.app_name), getString(R.string.whats_doesnt_install),
                false
            )
        }
    }

    /**
     * Downloads videoUrl into the app folder as FileName; if that file already exists it only
     * shows the done state.
     */
    private fun startDownload() {
        //Check If the Video Is Already Downloaded
        if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, activity)) {
            findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.img_dw).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.img_done).setClickable(false)
        } else {
            val mediaFolder = StorageUtilsFs.getAppNameFolder(activity)
            AndroidNetworking.download(videoUrl, mediaFolder.absolutePath, FileName)
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM).setOkHttpClient(CommonFs.protocol())
                .build().setDownloadProgressListener{bytesDownloaded, totalBytes ->
                    //Show the Progress Instead of the Download Icon
                    findViewById<ImageView>(R.id.img_dw).setVisibility(View.GONE)
                    findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setVisibility(View.VISIBLE)
                    findViewById<ImageView>(R.id.img_done).setVisibility(View.GONE)
                    activity!!.runOnUiThread {
                        // The percentage is computed with integer math before conversion, e.g.
                        // 3,500,000 of 10,000,000 bytes gives 35.
                        val progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                        findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setText(
                            Math.round(
                                progress
                            ).toString()
                        )
                        findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setProgress(progress)
                    }
                }.startDownload(object : DownloadListener {
                    // Shows the done icon, the same state shareDowCode picks when the file is
                    // already present on entry.
                    override fun onDownloadComplete() {
                        findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setVisibility(View.GONE)
                        findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
                        findViewById<ImageView>(R.id.img_dw).setVisibility(View.GONE)
                        findViewById<ImageView>(R.id.img_done).setClickable(false)

                    }

                    override fun onError(error: ANError) {
                        Log.e("download------", error.errorDetail ?: "download error")
                        // Deletes any partial file so a later existence check cannot mistake it
                        // for a finished download, then restores the download icon for a retry.
                        StorageUtilsFs.returnFile(FileName, activity).delete()
                        findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setVisibility(View.GONE)
                        findViewById<ImageView>(R.id.img_done).setVisibility(View.GONE)
                        findViewById<ImageView>(R.id.img_dw).setVisibility(View.VISIBLE)
                        findViewById<ImageView>(R.id.img_dw).setClickable(true)
                    }
                })
        }
    }


    // Shows a simple alert dialog with an OK button
    fun showAlert_Dialog(
        context: Context,
        title: String,
        message: String,
        status: Boolean?
    ) {
        // Builds the dialog on activity with the okay label as its only button label, passing null
        // for the other one.
        val alert = CommonDialogFs(
            activity!!,
            title,
            message,
            null,
            getString(R.string.okay),
            true
        )
        // Both window changes are made before show, so the dialog appears without a title bar and
        // over a transparent backing.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert.setCanceledOnTouchOutside(false)


        val window = alert.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alert.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                alert.dismiss()
            }

            override fun onNegativeButtonClick() {

            }
        })
        // Skips showing when the activity is finishing, because showing a dialog over a finishing
        // activity can fail with a bad window token.
        if (!activity!!.isFinishing) {
            alert.show()
        }

    }

    /**
     * Sets the player's static orientation settings for this screen so full screen stays portrait;
     * these settings are shared by every player in the process.
     */
    override fun onResume() {
        super.onResume()
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The player handles back first, for example to leave full screen; only when it does not
     * handle it does the activity close.
     */
    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Releases every player, then sets full screen back to sensor landscape, undoing what onResume
     * set.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Home goes through onBackPressed so the player can handle it first; the result still comes
     * from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
            }
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Ignores callbacks for any ad other than the current nativeAd and stops if the container is
     * missing. Otherwise it unregisters old views, shows the container, adds the ad choices view,
     * binds the ad into the layout and installs a touch logger.
     */
    override fun onAdLoaded(ad: Ad?) {
        Log.e("onAdLoaded------","onAdLoaded")
     if (nativeAd == null || nativeAd !== ad) {
         return
     }

     // Inflate Native Ad into Container
     if (findViewById<View>(R.id.native_ad_container) == null) {
         return
     }

     if (nativeAd != null) {
         // Clears any earlier registration before inflateAd registers the views again.
         nativeAd!!.unregisterView()
     }

     // Add the AdOptionsView
     nativeAdLayout!!.visibility = View.VISIBLE
     if (adChoicesContainer != null) {
         adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
         // Removing old children first stops a reload from stacking several ad choices views.
         adChoicesContainer!!.removeAllViews()
         adChoicesContainer!!.addView(adOptionsView, 0)
     }

     // Create native UI using the ad metadata.
     if (nativeAdLayout != null) {
         inflateAd(nativeAd!!, nativeAdLayout!!)
     }

     // The listener only logs which component got ACTION_DOWN and returns false, so the ad's own
     // click handling still runs.
     nativeAd!!.setOnTouchListener { v, event ->
         if (event.action != MotionEvent.ACTION_DOWN) {
             return@setOnTouchListener false
         }
         when (v.id) {
             R.id.native_ad_call_to_action -> run { Log.e("FBN", "Call to action button clicked") }
             R.id.native_ad_media -> run { Log.e("FBN", "Main image clicked") }
             else -> Log.e("FBN", "Other ad component clicked")
         }
         false
     }

    }


    /**
     * Fills the title, body, social context and button text from the ad metadata, then registers
     * the icon, media and button as clickable views and tags each component for the ad SDK.
     */
    private fun inflateAd(nativeAd: NativeAd, adView: View) {
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon) as MediaView
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext =
            adView.findViewById<TextView>(R.id.native_ad_social_context) as TextView
        val nativeAdCallToAction =
            adView.findViewById<Button>(R.id.native_ad_call_to_action) as Button

        nativeAdMedia = adView.findViewById(R.id.native_ad_media)
        nativeAdMedia!!.setListener(mediaViewListener)


        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)


        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)
        // Registration uses the field nativeAdLayout as the ad root, not the adView parameter;
        // onAdLoaded passes that same layout as adView.
        nativeAd.registerViewForInteraction(
            nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews
        )
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdSocialContext,
            NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
        )
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdCallToAction,
            NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
        )
    }

    override fun onMediaDownloaded(ad: Ad?) {

    }

    /**
     * The getter builds a new listener object on each access; inflateAd reads it once per call.
     */
    private val mediaViewListener: MediaViewListener
        get() = object : MediaViewListener {
            override fun onVolumeChange(mediaView: MediaView, volume: Float) {
                Log.e("FBN", "MediaViewEvent: Volume $volume")
            }

            override fun onPause(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Paused")
            }

            override fun onPlay(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Play")
            }

            override fun onFullscreenBackground(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenBackground")
            }

            override fun onFullscreenForeground(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenForeground")
            }

            override fun onExitFullscreen(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: ExitFullscreen")
            }

            override fun onEnterFullscreen(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: EnterFullscreen")
            }

            override fun onComplete(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Completed")
            }

        }

    /**
     * A failed native load is only logged; the container stays hidden as onCreate left it.
     */
    override fun onError(ad: Ad?, error: AdError?) {
        error?.errorMessage?.let { Log.e("errrrFBN------", it) }
    }

    override fun onAdClicked(ad: Ad?) {
        Log.e("onAdClicked------","onAdClicked")
    }

    /**
     * Native ad impressions are not counted here; only the banner countdown in theIMP records one.
     */
    override fun onLoggingImpression(ad: Ad?) {
    }
}
