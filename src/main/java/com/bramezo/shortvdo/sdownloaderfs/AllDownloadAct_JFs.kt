/*
 * Shows one downloaded status item, which may be text, an image, a video or a GIF, chosen by the
 * "action" intent extra, and lets the user share it, send it to WhatsApp or delete it. onCreate
 * reads the "url", "thumb" and "name" extras and binds the views. It then shows only the view that
 * matches the action code and wires the three buttons to sharemsg, shareAll and the delete dialog.
 * The "url" value is kept in both Data and videoUrl, and sharing and deleting treat it as a local
 * file path. A native ad loads at startup, and when it succeeds theIMP starts a countdown held in
 * mCountDownTimer, which stopProgress cancels from onStop and onDestroy.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.customMediafs.JZMediaExoFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Objects
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.sufficientlysecure.htmltextview.HtmlTextView

import retrofit2.Call

@AndroidEntryPoint
class AllDownloadAct_JFs : Hilt_AllDownloadAct_JFs() {
    /**
     * Self-reference used wherever a Context or Activity is passed, so calls inside listeners and
     * anonymous objects still reach this activity.
     */
    val activity: AllDownloadAct_JFs = this@AllDownloadAct_JFs

    internal lateinit var sharedpreferences: SharedPreferences
    internal var commentCount: Int = 1

    private var mAPIService: ApiInterface? = null

    internal lateinit var nestedScroll: ScrollView
    internal lateinit var imgClose: ImageView
    internal lateinit var txtUserFullName: TextView
    internal lateinit var relativeDataDetails: RelativeLayout
    internal lateinit var relativeContent: RelativeLayout
    internal lateinit var txtText: HtmlTextView
    internal lateinit var imgMainImage: ImageView
    internal lateinit var txtGif: TextView
    internal lateinit var imgWhatsApp: ImageView
    internal lateinit var imgViewDownload: ImageView

    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Created in onCreate before loadGoogleNative runs; the safe call there only skips loading if
     * this is still null.
     */
    var admobObjEveryHoy: HoyAdsGlobalClassEveryTimeFs? = null
    internal var displayad: Int = 0
    private var originalScreenOrientationFlag: Int = 0
    var currentNativeAd: UnifiedNativeAd? = null
    private var adChoicesContainer: LinearLayout? = null
    var adFailed: Int = 0
    var mCountDownTimer: CountDownTimer? = null
    var videoId = 0
    internal lateinit var call: Call<String>

    /**
     * Set from Data in onCreate; sharemsg and shareAll build a File from it, so sharing works only
     * when it is a local path that exists.
     */
    var videoUrl: String? = ""

    internal lateinit var Data: String

    var type = ""

    internal lateinit var VideoThumb: String

    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * Holds the "action" extra; 0 when the extra is absent, which matches none of the four type
     * codes in the companion object.
     */
    internal var ActionType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_alldownload_j_fs)

        ViewCompat.setBackground(findViewById<RelativeLayout>(R.id.relativeHeader), CommonFs.shapeViewModel(activity))
        admobObjEveryHoy = HoyAdsGlobalClassEveryTimeFs()

        // Opens the shared preferences file whose name comes from CommonFs.PREFNAME through the
        // companion constant.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)

        cd = ConnectionDetectorFs(activity)

        displayad = prefenrencUtils.getdisplayAd()
        if (activity != null) {
            originalScreenOrientationFlag = getRequestedOrientation()
            // Locks the screen to its current orientation while this screen is open; the previous
            // value is saved just above.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)

        }
        // Runs before the views below are looked up; it finds its own container and overlay views
        // by id.
        loadGoogleNative()



        // Kotlin's toString on a null String? gives the text "null", so a missing extra becomes a
        // path that will not exist rather than a crash here.
        Data = intent.getStringExtra("url").toString()
        VideoThumb = intent.getStringExtra("thumb").toString()

        nestedScroll = findViewById<View>(R.id.nestedScroll) as ScrollView
        imgClose = findViewById(R.id.imgClose) as ImageView
        txtUserFullName = findViewById(R.id.txtUserFullName) as TextView
        relativeDataDetails = findViewById(R.id.relativeDataDetails) as RelativeLayout
        relativeContent = findViewById(R.id.relativeContent) as RelativeLayout
        txtText = findViewById(R.id.txtText) as HtmlTextView
        imgMainImage = findViewById(R.id.imgMainImage) as ImageView
        txtGif = findViewById(R.id.txtGif) as TextView

        imgWhatsApp = findViewById(R.id.imgWhatsApp) as ImageView
        imgViewDownload = findViewById(R.id.imgViewDownload) as ImageView


        imgClose.setOnClickListener {
            onBackPressed()
        }


        txtUserFullName.text = intent.getStringExtra("name")


        videoUrl = Data
        ActionType = getIntent().getIntExtra("action", 0)

        // Each branch shows one content view and hides the others; with an unknown action code no
        // branch runs and every view keeps its layout default.
        if (ActionType == TEXT_TYPE) {


            var random = Random()

            val color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))

            // Text items get a background from KTUtilsFs.color() behind the HTML text view.
            relativeContent.setBackgroundColor(KTUtilsFs.color())

            txtText.visibility = View.VISIBLE
            imgMainImage.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE

            txtText.setText(Data)

        } else if (ActionType == IMAGE_TYPE) {
            type = "image/*"
            txtText.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE

            imgMainImage.visibility = View.VISIBLE

            GlideApp.with(activity).load(Data).error(R.drawable.default_gray_image_behaviour_fs)
                .priority(
                    Priority.IMMEDIATE
                )
                .into(imgMainImage)

        } else if (ActionType == VIDEO_TYPE) {
            type = "video/*"

            imgMainImage.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.VISIBLE
            txtText.visibility = View.GONE

            val videoplayer: JzvdStd = findViewById(R.id.jz_video)

            // Sets up the player with the video path, the app name as title, normal
            // (non-fullscreen) mode and the app's own media engine class.
            videoplayer.setUp(
                videoUrl,
                resources.getString(R.string.app_name),
                Jzvd.SCREEN_NORMAL,
                JZMediaExoFs::class.java
            )


            // The poster shows the "thumb" extra until playback starts.
            Glide.with(activity)
                .load(VideoThumb)
                .into(videoplayer.posterImageView)


        } else if (ActionType == GIF_TYPE) {
            type = "image/*"

            txtText.visibility = View.GONE
            imgMainImage.visibility = View.VISIBLE

            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE

            // Loads the path as an animated GIF into the same image view that still images use.
            GlideApp.with(activity)
                .asGif()
                .load(Data)
                .into(imgMainImage);

        }


        findViewById<LinearLayout>(R.id.linearWhatsApp).setOnClickListener {
            sharemsg()
        }

        findViewById<LinearLayout>(R.id.linearDownload).setOnClickListener {

            shareAll()
        }

        // Delete asks first; the file is only removed through the dialog's positive callback.
        findViewById<LinearLayout>(R.id.linearDelete).setOnClickListener {
            showAlert_DialogDelete(activity,activity.getString(R.string.delete),
                activity.getString(R.string.r_u_sure_delete))
        }


    }

    /**
     * Builds a two-button confirmation dialog with the given title and message. It is not
     * cancelable by an outside touch, so the user must pick a button.
     */
    fun showAlert_DialogDelete(context: Context, title: String, message: String) {
        val positiveBtn: String = activity.getString(R.string.no_s)
        val negativBtn: String = activity.getString(R.string.yes_s)
        val cdd = CommonDialogFs(context, title, message, positiveBtn, negativBtn, false, false, false)
        cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)

        cdd.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                // Deletes only when the path exists, is a regular file and is writable. Otherwise
                // the dialog just closes and the screen stays open.
                val path: File = File(Data)
                if (path.exists() && path.isFile && path.canWrite()) {
                    val utilStorage = UtilsFs(activity)
                    // Records the deletion in UtilsFs storage before the file is removed and the
                    // screen finishes.
                    utilStorage.setisDeletPressed(true)
                    Toast.makeText(activity, activity.getString(R.string.delete_sucess), Toast.LENGTH_SHORT).show()
                    path.delete()
                    finish()
                }
                cdd.dismiss()
            }

            override fun onNegativeButtonClick() {
                cdd.dismiss()
            }
        })
        // The transparent window background lets the dialog's own layout set its shape.
        Objects.requireNonNull(cdd.getWindow())?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.show()
    }


    /**
     * Shares the item directly to WhatsApp. It first checks that WhatsApp has a launch intent,
     * then that the local file exists, and shows a note dialog if either check fails.
     */
    fun sharemsg() {
        var message =activity.getString(R.string.download_app_status_daily) + "\n"
        var message1 = activity.getString(R.string.download_app_status_daily_add) + "\n"

        // The share text is the first string, a blank line, the URL from UtilsFs.getsharingurl(),
        // a blank line, then the second string.
        var message2 = message + " \n\n" + UtilsFs(activity).getsharingurl() + "\n\n" + message1


        val whatsappIntent = activity.packageManager.getLaunchIntentForPackage("com.whatsapp")
        if (whatsappIntent != null) {
            val filec = File(videoUrl)
            if (filec.exists()) {


                // Wraps the file in a content URI under the authority "<packageName>.provider", so
                // the receiving app gets a URI instead of a raw file path.
                val photoURI = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider", filec
                )
                val waIntent = Intent()
                waIntent.action = Intent.ACTION_SEND
                // Setting the package sends the intent straight to WhatsApp without a chooser.
                waIntent.setPackage("com.whatsapp")
                waIntent.type = type
                waIntent.putExtra(Intent.EXTRA_TEXT, message2)
                waIntent.putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.app_name))
                waIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                activity.startActivity(waIntent)
            } else {

                showAlert_Dialog(
                    activity,
                    resources.getString(R.string.note),
                    getString(R.string.pls_download_bfor_sare),
                    false
                )
            }
        } else {

            showAlert_Dialog(
                activity,
                resources.getString(R.string.error),
                getString(R.string.whats_doesnt_install),
                false
            )

        }

    }

    /**
     * Builds the same text and stream as sharemsg but leaves the target package unset, so the
     * system picks which app receives the send intent.
     */
    fun shareAll() {
        var message =activity.getString(R.string.download_app_status_daily) + "\n"
        var message1 = activity.getString(R.string.download_app_status_daily_add) + "\n"

        var message2 = message + " \n\n" + UtilsFs(activity).getsharingurl() + "\n\n" + message1
        val filec = File(videoUrl)
        if (filec.exists()) {


            val photoURI = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider", filec
            )
            val waIntent = Intent()
            waIntent.action = Intent.ACTION_SEND
            waIntent.type = type
            waIntent.putExtra(Intent.EXTRA_TEXT, message2)
            waIntent.putExtra(Intent.EXTRA_TITLE, activity.resources.getString(R.string.app_name))
            waIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

            activity.startActivity(waIntent)
        } else {

            // Reached when the file at videoUrl does not exist, for example when the "url" extra
            // was missing and became "null".
            showAlert_Dialog(
                activity,
                activity.resources.getString(R.string.note),
                getString(R.string.pls_download_vdo),
                false
            )
        }

    }

    /**
     * Jzvd keeps these orientations in static fields shared by every player, so they are reset
     * each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()

        // Stops and releases every Jzvd player when the screen leaves the foreground. The static
        // fullscreen orientation is then set back to sensor landscape.
        Jzvd.releaseAllVideos()
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Shows a one-button message dialog. The context and status parameters are not read, because
     * the dialog is always built on this activity.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, status: Boolean?) {

        val cdd = CommonDialogFs(activity, title, message, null, null, true)
        cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)

        cdd.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {

                cdd.dismiss()
            }

            override fun onNegativeButtonClick() {
            }
        })
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skips showing when the activity is finishing, since showing a dialog on a finishing
        // activity can fail.
        if (!activity.isFinishing)
            cdd.show()
    }






    companion object{
        /**
         * Action codes compared with the "action" extra in onCreate: 1 text, 2 image, 3 video, 4
         * GIF.
         */
        val mypreference: String = CommonFs.PREFNAME
        val TEXT_TYPE:Int = 1
        val IMAGE_TYPE:Int = 2
        val VIDEO_TYPE:Int = 3
        val GIF_TYPE:Int = 4


    }

    override fun onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed()
        finish()

    }

    /**
     * Requests a native ad with the id from prefenrencHoyMyPreferenceManager.nadId(), placing it
     * in R.id.container with R.id.ivOverOneView as the overlay.
     */
    fun loadGoogleNative() {

        admobObjEveryHoy?.showAndLoadGoogleNative(
            activity,
            prefenrencHoyMyPreferenceManager.nadId(),
            findViewById(R.id.container),
            false,
            1,
            findViewById(R.id.ivOverOneView),
            object : HoyNativeAdListenerFs {
                override fun setNativeSuccess() {
                    // Shows the container only after a successful load, then starts the countdown
                    // on the progress view.
                    findViewById<FrameLayout>(R.id.container).beVisible()
                    theIMP(findViewById(R.id.custom_progress4))

                }

                // A failed load leaves the container and the progress view untouched.
                override fun setNativeFailed() {

                }
            })


    }

    // Counts down tStart seconds on the progress view, then records a count for this package.
    fun theIMP(_custom_progress4: CircleProgressBarFs) {
        val customProgress4 = _custom_progress4
        // The progress view is visible, and the timer starts, only when both the app id and the ad
        // id from preferences are non-empty.
        _custom_progress4.beVisibleIf(
            !prefenrencHoyMyPreferenceManager.getApppId()
                .isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()
        )
        if (!prefenrencHoyMyPreferenceManager.getApppId()
                .isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId()
                .isNullOrEmpty()
        ) {
            GlobalScope.launch {
                // The coroutine only posts back to the UI thread, so the timer is created and its
                // callbacks run there.
                runOnUiThread {
                    // update views here
                    val startSeconds = prefenrencHoyMyPreferenceManager.tStart

                    customProgress4.setMaxValue(startSeconds)
                    customProgress4.setProgress(0f)
                    // Interval is 1000 ms over tStart × 1000 ms; with tStart 5 the timer runs 5000
                    // ms.
                    mCountDownTimer = object :
                        CountDownTimer(startSeconds * 1000L, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            // Truncates to whole seconds: 3400 ms left gives 3, which sets both
                            // the progress value and the label.
                            val i = ((millisUntilFinished / 1000).toInt().toFloat())
                            customProgress4.setProgress(i)
                            customProgress4.text = Math.round(i).toString()
                        }

                        override fun onFinish() {
                            customProgress4.setMaxValue(startSeconds)
                            customProgress4.beGone()
                            // Runs only if the timer was not cancelled, so leaving the screen
                            // early records no count.
                            hoyImpHelper.addCountt(packageName, 2)
                        }
                    }

                    mCountDownTimer!!.start()


                }
            }


        }
    }

    /**
     * Injected helper that theIMP's timer uses to add a count for this package when the countdown
     * ends.
     */
    @Inject
    lateinit var hoyImpHelper: HoyImpHelper
    /**
     * Cancels any running countdown and hides its progress view. When no timer was ever started,
     * nothing happens.
     */
    fun stopProgress() {

        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel();
                var customProgress4 = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                customProgress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        // Stopping here means a countdown cannot finish, and no count is recorded, while the
        // screen is not visible.
        stopProgress()
        super.onStop()
    }

    public override fun onDestroy() {
        stopProgress()

        super.onDestroy()
    }

}
