/*
 * Plays one short video in a detail screen and lets the user download it, share it, or send it to
 * one messaging app, while showing banner and native ads. onCreate reads the launching intent,
 * sets up the player and derives the download file name. It then wires the buttons through
 * shareDowCode and starts the banner through showHideG, whose success callback runs the countdown
 * in theIMP. The download, share and button-icon logic all read FileName and offline, so both must
 * be set before shareDowCode runs. The activity is its own native ad listener: onAdLoaded fills
 * the layout through inflateAd, and stopProgress cancels the countdown in onStop and onDestroy.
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
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoDetailLAAct_JFs : Hilt_VideoDetailLAAct_JFs(), NativeAdListener {
    /**
     * Set to this activity at the start of onCreate; every share, download and dialog helper reads
     * it, so none of them may run before onCreate.
     */
    internal lateinit var activity: AppCompatActivity

    /**
     * Read from the "videoId" extra only when the video is not offline, and used to build
     * FileName.
     */
    var videoId = 0
    /**
     * Holds a remote URL for online videos and a local file path when offline is true; the player,
     * the download and the offline share paths all read it.
     */
    var videoUrl: String? = ""
    var videoThumb: String? = ""
    /**
     * Name of the downloaded file inside the app folder, set only on the online path, e.g. videoId
     * 42 in landscape gives "Video_LA42.mp4".
     */
    var FileName: String = ""
    /**
     * True when the launching intent marks the video as already stored locally; it hides the
     * download button and makes sharing use videoUrl as a file path.
     */
    var offline = false
    private var     bannerAdView: AdView? = null
    private var appFailed = 0

  internal lateinit var   sharedPreferences: SharedPreferences
    internal var pref_name=CommonFs.PREFNAME
    private var nativeAdLayout: NativeAdLayout? = null
    private var adOptionsView: AdOptionsView? = null
    private var nativeAdMedia: MediaView? = null
    private var nativeAd: NativeAd? = null
    /**
     * Hilt injects this during super.onCreate, so it is read only after that call.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs

    private var adChoicesContainer: LinearLayout? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    /**
     * Both values are read from prefenrencUtils at the end of onCreate.
     */
    internal var displayad: Int = 0
    internal var whichAdFirst: Int = 0
    /**
     * Records the orientation requested before onCreate locks the screen.
     */
    private var originalScreenOrientationFlag: Int = 0
    /**
     * Countdown started by theIMP; it stays null until the banner reports success, which is why
     * stopProgress checks it first.
     */
    var mCountDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, including the back button
        // listener.
        setContentView(R.layout.activity_video_detail_laacticity_fs)
          activity = this@VideoDetailLAAct_JFs
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { onBackPressed() }
        sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)

        if (activity != null) {
            // SCREEN_ORIENTATION_NOSENSOR pins the screen to the device's natural orientation and
            // ignores rotation from the sensor.
            originalScreenOrientationFlag = getRequestedOrientation();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        admobObjE = HoyAdsGlobalClassEveryTimeFs()

        nativeAdLayout = findViewById(R.id.native_ad_container5)
        // The native container stays hidden until onAdLoaded accepts a loaded ad, so a failed ad
        // leaves no empty space.
        nativeAdLayout!!.setVisibility(View.GONE)

        adChoicesContainer = findViewById(R.id.ad_choices_container)

        // A native ad is requested only when a placement id is available; otherwise nativeAd stays
        // null and onAdLoaded returns early.
        if (UtilsFs(this@VideoDetailLAAct_JFs).fbnadIdSingle() != null) {

            nativeAd = NativeAd(this@VideoDetailLAAct_JFs, UtilsFs(this@VideoDetailLAAct_JFs).fbnadIdSingle())
            // Passing this activity as listener routes the ad's callbacks to onAdLoaded, onError
            // and the other overrides below.
            nativeAd!!.loadAd(nativeAd!!.buildLoadAdConfig()
                .withAdListener(this@VideoDetailLAAct_JFs)
                .build())

        }

        val extras = intent.extras
        // The intent must carry extras with a "url" string; with no extras at all the !! throws
        // and the screen does not open.
        videoUrl = extras!!.getString("url")

        // Prepares the player in normal (non-fullscreen) mode with JZMediaExoFs as its media
        // engine and the app name as the title.
        findViewById<JzvdStd>(R.id.jz_video).setUp(videoUrl, resources.getString(R.string.app_name), JzvdStd.SCREEN_NORMAL, JZMediaExoFs::class.java)


        offline = extras.getBoolean("offline")
        if (!offline) {
            videoThumb = extras.getString("thumb")
            videoId = extras.getInt("videoId")
            // The "isLandscape" flag only changes the file name prefix, so landscape and portrait
            // copies of the same id are stored as separate files.
            if (extras.getBoolean("isLandscape")) {
                FileName = "Video_LA" + videoId + ".mp4"
            } else {
                FileName = "Video_PO" + videoId + ".mp4"
            }

            // The thumbnail is loaded into the player's poster image only for online videos;
            // offline playback shows no poster from here.
            Glide.with(this@VideoDetailLAAct_JFs).load(videoThumb!!).into(findViewById<JzvdStd>(R.id.jz_video).posterImageView)
        }


        //We set the relevant events for HIDING/Showing the buttons and attaching OnClickListeners to relevant elements.

        shareDowCode(offline)

        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()

        // Started last, after the buttons and preferences are set up, because its success callback
        // may start the countdown.
        showHideG()
    }

    /**
     * Shows the banner into the adView container with its overlay image, using the banner id
     * stored in preferences; on success it starts the countdown in theIMP and ignores the close
     * event.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            admobObjE!!.showBannerAd(this@VideoDetailLAAct_JFs, object : HoyadmobCloseEventFs {
                override fun setSuccess() {
                      theIMP()

                }

                override fun setAdmobCloseEvent() {

                }

            }, HoyMyPreferenceManagerFs(this@VideoDetailLAAct_JFs).getGBannerID(),findViewById<LinearLayout>(R.id.adView),findViewById<ImageView>(R.id.Image_overlayadview))

        }
    }

    override fun onResume() {
        super.onResume()


        // Runs on every resume, so it also runs again when the user comes back from a share
        // target.
        HoyCommonFs.setUpadDialog(this@VideoDetailLAAct_JFs)

    }



    /**
     * Runs a circular countdown once both the app id and banner id are present, then hides the
     * ring and records one count for this package through HoyImpHelper.
     */
    fun theIMP() {
        val hoyMyPreferenceManagerFs = HoyMyPreferenceManagerFs(this@VideoDetailLAAct_JFs)
        // The ring is shown under the same two-id condition that guards the timer, so it is never
        // visible without a running countdown.
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(!hoyMyPreferenceManagerFs.getApppId().isNullOrEmpty() && !hoyMyPreferenceManagerFs.getGBannerID().isNullOrEmpty())
          if (!hoyMyPreferenceManagerFs.getApppId().isNullOrEmpty() && !hoyMyPreferenceManagerFs.getGBannerID().isNullOrEmpty()) {
              // The coroutine only hops back to the UI thread, since CountDownTimer and the views
              // must be used on the main thread.
              GlobalScope.launch {                        // launch a new coroutine in background and continue
                  runOnUiThread {
                      var timeAll =  hoyMyPreferenceManagerFs.getTAll()
                      findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(timeAll)
                      findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress=0f
                      // getTAll is taken as seconds, e.g. 30 gives a 30,000 ms timer that ticks
                      // once per second.
                      mCountDownTimer = object : CountDownTimer(timeAll.toLong() * 1000, 1000) {

                          override fun onTick(leftTimeInMilliseconds: Long) {
                              // Integer division drops the milliseconds, so 29,400 ms left shows
                              // 29; the ring fills toward its max of timeAll and counts down.
                              findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress =(leftTimeInMilliseconds / 1000).toFloat()
                              findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(  Math.round((leftTimeInMilliseconds/ 1000).toDouble()).toString())
                          }

                          override fun onFinish() {

                              findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(timeAll)
                              findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()

                              // Reached only when the timer runs to the end; a timer cancelled by
                              // stopProgress never records the count.
                              val impressionData = HoyImpHelper(this@VideoDetailLAAct_JFs)
                              impressionData.addCountt(packageName, 1)

                          }
                      }.start()
                  }                     // main thread queue
              }



        }
    }

 /**
  * Cancels the countdown and hides its ring if one was started; any exception is printed instead
  * of thrown, so onStop and onDestroy still reach their super calls.
  */
 fun  stopProgress(){
     try {
         if(mCountDownTimer!=null){
             mCountDownTimer!!.cancel();
             findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
         }
     } catch (e: Exception) {
         e.printStackTrace();
     }
 }
    override fun onDestroy() {
         // Cancelled before super.onDestroy so no tick or onFinish touches views of a destroyed
         // activity.
         stopProgress()
        super.onDestroy()
        Logger.e( "☺--onDestroy--")



    }

    override fun onStop() {
         // Leaving the screen cancels the countdown, so the impression is counted only if the user
         // stays for the whole time.
         stopProgress()
        super.onStop()
        Logger.e( "☺--onStop--")


    }

    /**
     * Sets up the three action buttons; b is the offline flag, and the download button is hidden
     * unless b is false.
     */
    private fun shareDowCode(b: Boolean) {
        findViewById<RelativeLayout>(R.id.rl_down).visibility = View.GONE
        if (!b) {
            findViewById<RelativeLayout>(R.id.rl_down).visibility = View.VISIBLE

            // When the file is already in the app folder the done icon replaces the download icon,
            // so the screen reflects earlier downloads when it opens.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, activity)) {


                findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE


                findViewById<ImageView>(R.id.img_dw).visibility = View.GONE

                findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_done).isClickable = false


            } else {
                findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE


                findViewById<ImageView>(R.id.img_dw).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                findViewById<ImageView>(R.id.img_dw).isClickable = true


            }


            // Without storage write permission this tap only requests it with request code 1;
            // startDownload runs from this tap only when the permission is already granted.
            findViewById<RelativeLayout>(R.id.rl_down).setOnClickListener {
                if (ActivityCompat.checkSelfPermission(this@VideoDetailLAAct_JFs, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this@VideoDetailLAAct_JFs, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)

                } else {
                    startDownload()
                }
            }
        }
        // The share buttons are wired for both offline and online videos, since both paths can
        // resolve a local file.
        findViewById<RelativeLayout>(R.id.rl_whats).setOnClickListener {
            sharemsg()
        }
        findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener {
            shareAll()

        }

    }



    fun shareAll() {
        var mainBody = activity.getString(R.string.download_app_status_daily) + "\n"
        val lastBody = activity.getString(R.string.download_app_status_daily_add) + "\n"

        var shareBody = ""
        shareBody = mainBody
        shareBody += " \n\n"

        shareBody += UtilsFs(activity).getsharingurl() + "\n\n"
        shareBody += lastBody
        var fileLocal: File? = null
        if (offline) {
            // Offline videos are shared straight from their stored path; online ones only once
            // downloaded under FileName.
            fileLocal = File(videoUrl)
        } else {
            fileLocal = StorageUtilsFs.returnFile(FileName, activity)
        }


        if (fileLocal!!.exists()) {
            // The authority is the package name plus ".provider"; it must match a provider
            // declared with that authority, and the file must lie in one of its configured paths,
            // or getUriForFile throws.
            val fileUri= FileProvider.getUriForFile(this@VideoDetailLAAct_JFs,
                this@VideoDetailLAAct_JFs.packageName + ".provider",

                fileLocal)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "video/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.putExtra(Intent.EXTRA_TITLE, activity.resources.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)

            activity.startActivity(shareIntent)

        } else {
            showAlert_Dialog(activity, activity.resources.getString(R.string.app_name), getString(R.string.pls_download_vdo), false)
        }


    }
    /**
     * Same body and file lookup as shareAll, but first checks that the target messaging package
     * has a launch intent and then limits the share to that package, with a separate message for
     * each failure.
     */
    fun sharemsg() {
        var mainBody = activity.getString(R.string.download_app_status_daily) + "\n"
        val lastBody = activity.getString(R.string.download_app_status_daily_add) + "\n"

        var shareBody = ""

        shareBody = mainBody
        shareBody += " \n\n"
        shareBody += UtilsFs(activity).getsharingurl() + "\n\n"
        shareBody += lastBody
        val packageManager = activity.packageManager
        // A null launch intent is taken to mean the app is not installed, and the user gets an
        // alert instead of a share sheet.
        val appInstalled = packageManager.getLaunchIntentForPackage("com.whatsapp") != null

        if (appInstalled) {

            var fileLocal: File? = null
            if (offline) {
                fileLocal = File(videoUrl)
            } else {
                fileLocal = StorageUtilsFs.returnFile(FileName, activity)
            }

            if (fileLocal!!.exists()) {
                val fileUri= FileProvider.getUriForFile(this@VideoDetailLAAct_JFs,
                    this@VideoDetailLAAct_JFs.packageName + ".provider", fileLocal)
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // setPackage sends the intent straight to that one app, skipping the chooser.
                shareIntent.setPackage("com.whatsapp")
                shareIntent.type = "video/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                shareIntent.putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                activity.startActivity(shareIntent)


            } else {
                showAlert_Dialog(activity, resources.getString(R.string.app_name), getString(R.string.pls_download_bfor_sare), false)

            }

        } else {
            showAlert_Dialog(activity, resources.getString(R.string.app_name), getString(R.string.whats_doesnt_install), false)
        }
    }

    //-----manage video local no or no data
    private fun startDownload() {

        // When the file already exists nothing is fetched and the done icon is shown.
        if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, activity)) {


            findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE

            findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.img_dw).visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).isClickable = false


        } else {
            val path = StorageUtilsFs.getAppNameFolder(activity)
            // Downloads videoUrl into the app folder under FileName with the tag "downloadTest",
            // using the client from CommonFs.protocol at medium priority.
            AndroidNetworking.download(videoUrl, path.absolutePath, FileName).setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol()).setPriority(Priority.MEDIUM).build().setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        findViewById<ImageView>(R.id.img_dw).visibility = View.GONE
                        findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).visibility = View.VISIBLE

                        findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                        runOnUiThread {
                            // Integer percent computed on longs before the float conversion, e.g.
                            // 512 of 2,048 bytes gives 25.0.
                            val progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                            findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).setText(Math.round(progress).toString())

                            findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).progress = progress

                        }
                    }.startDownload(object : DownloadListener {
                        // On success the progress ring gives way to a non-clickable done icon, the
                        // same state shareDowCode shows for an existing file.
                        override fun onDownloadComplete() {

                            findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE


                            findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE

                            findViewById<ImageView>(R.id.img_dw).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_done).isClickable = false

                        }

                        // A failed download hides video_prog and shows img_dw again, so the user
                        // can tap the download button to try once more.
                        override fun onError(error: ANError) {
                            findViewById<com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_dw).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.img_dw).isClickable = true
                        }
                    })
        }



    }


    /**
     * Shows a one-button alert built on the activity field; tapping outside does not close it, and
     * the positive button dismisses it.
     */
    fun showAlert_Dialog(context: Context, title: String, message: String, status: Boolean?) {
        val dialog = CommonDialogFs(
            activity,
            title,
            message,
             null,
            null,
            true
        )

        // The window feature must be requested before the dialog is shown, which is why it comes
        // before show below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })

        // A transparent window background lets the dialog's own layout draw its shape without the
        // default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skipped while the activity is finishing, so no dialog is attached to a window that is
        // going away.
        if (!activity.isFinishing) {
            dialog.show()
        }


    }


    override fun onBackPressed() {
        // When the player handles the back press, e.g. by leaving fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every player when the screen leaves the foreground, so playback does not
        // continue behind another app.
        Jzvd.releaseAllVideos()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item behaves the same as the back key, including the player check in
        // onBackPressed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    //----FBN
    override fun onAdClicked(p0: Ad?) {
        Log.e("onAdClicked------", "onAdClicked")
    }
    /**
     * Accepts only the callback for the current nativeAd, shows the container, puts the ad options
     * view into the choices container and fills the layout through inflateAd.
     */
    override fun onAdLoaded(ad: Ad?) {

        Log.e("onAdLoaded------", "onAdLoaded")
        // A callback for any other ad object is ignored, so a stale load cannot replace the ad
        // being shown.
        if (nativeAd == null || nativeAd !== ad) {
            return
        }
        if (findViewById<View?>(R.id.native_ad_container) == null) {
            return
        }
        // Unregister last ad
        nativeAd!!.unregisterView()

        nativeAdLayout!!.visibility = View.VISIBLE

        if (adChoicesContainer != null) {
            adOptionsView = AdOptionsView(this@VideoDetailLAAct_JFs, nativeAd, nativeAdLayout)
            // Clearing first keeps repeated loads from stacking more than one options view.
            adChoicesContainer!!.removeAllViews()
            adChoicesContainer!!.addView(adOptionsView, 0)
        }
        // Inflate Native Ad into Container
        if (nativeAdLayout != null) {
            inflateAd(nativeAd!!, nativeAdLayout!!)
        }



        // Touches are only logged by component; returning false leaves the event unconsumed, so
        // the ad's own click handling still runs.
        nativeAd!!.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                when (view.id) {
                    R.id.native_ad_call_to_action -> Log.e("FBN", "Call to action button clicked")
                    R.id.native_ad_media -> Log.e("FBN", "Main image clicked")
                    else -> Log.e("FBN", "Other ad component clicked")
                }
            }
            false
        }
    }


    override fun onMediaDownloaded(ad: Ad?) {

    }
    /**
     * Errors are only logged; the native container keeps the GONE state set in onCreate.
     */
    override fun onError(ad: Ad?, adError: AdError?) {
        if (adError != null) {
            if (adError.errorMessage != null) {

                Log.e("errrrFBN------", adError.errorMessage!!)
            }
        }
    }
    /**
     * Fills the ad's views from the loaded NativeAd and registers the icon, media view and
     * call-to-action button as its only clickable views; title and body stay unclickable.
     */
    private fun inflateAd(nativeAd: NativeAd, adView: View) {


        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)

        val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
        nativeAdMedia = adView.findViewById(R.id.native_ad_media)
        nativeAdMedia!!.setListener(getMediaViewListener())

        // Setting the Text
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.visibility =
                if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)

        // You can use the following to specify the clickable areas.
        val clickableViews: MutableList<View> = java.util.ArrayList()
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)

        // You need to register the ad views to register the views to detect click events.
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews)





        // Each tag marks which ad component a view shows, for the title, body, icon, social
        // context and call-to-action.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT)
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION)

    }
    /**
     * Returns a listener that only logs each media event (volume, play, pause, fullscreen changes
     * and completion); none of them changes the screen.
     */
    private fun getMediaViewListener(): MediaViewListener {
        return object : MediaViewListener {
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
    }

    /**
     * Impressions need no action here; the separate count in theIMP is recorded only when the
     * banner countdown finishes.
     */
    override fun onLoggingImpression(p0: Ad?) {

    }

}
