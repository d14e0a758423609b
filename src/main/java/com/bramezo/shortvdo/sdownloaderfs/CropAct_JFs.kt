/*
 * Lets the user crop and rotate a bitmap handed over through a static field of
 * KUploadPostActivtiyFs, then writes the cropped result back into that class's other static field
 * and finishes with RESULT_OK. onCreate binds the crop view and its buttons, loads the incoming
 * image and starts a banner ad. Once the banner reports success, a countdown ring runs for a
 * stored number of seconds. The onStop and onDestroy hooks cancel that countdown. The caller gets
 * no data in the result Intent, so it must read the shared bitmap field itself.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs.Companion.bitmap
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs.Companion.imagebitmap
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.isseiaoki.simplecropview.CropImageView
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CropAct_JFs : Hilt_CropAct_JFs() {
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name: String = CommonFs.PREFNAME

    /**
     * One listener serves all three buttons and switches on the view id. Rotation works on the
     * crop view's current image in steps of 90 degrees, left or right.
     */
    private val btnListener = View.OnClickListener { view ->
        when (view.id) {

            R.id.buttonDone -> saveImage()

            R.id.buttonRotateLeft -> mCropView!!.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)

            R.id.buttonRotateRight -> mCropView!!.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
    }

    internal lateinit var activity: AppCompatActivity
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    internal var displayad: Int = 0
    internal var whichAdFirst: Int = 0

    internal var whichActivitytoStart: Int = 0
    private var appFailed: Int = 0

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    internal lateinit var adContainer: LinearLayout
    private var bannerContainer: LinearLayout? = null
    private var ImageOverlayadview: ImageView? = null
    private var mCropView: CropImageView? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null

    private var bannerAdView: com.facebook.ads.AdView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_crop_j_fs)

        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        activity = this
        admobObjE = HoyAdsGlobalClassEveryTimeFs()

        // Back returns RESULT_OK just like Done, but leaves the shared output bitmap untouched, so
        // the caller cannot tell the two apart by result code.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // Must run before any mCropView!! call below, because bindViews is the only place that
        // assigns the crop view.
        bindViews()
        mCropView!!.setCropMode(CropImageView.CropMode.FREE)

        // The image comes from a static field filled by another screen; if that screen did not set
        // it first, the crop view gets no usable image.
        mCropView!!.setImageBitmap(imagebitmap)
        Log.i("mCropView", KUploadPostActivtiyFs.imagebitmap.toString())
        mCropView!!.setCropMode(CropImageView.CropMode.FREE)

        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        // adContainer is lateinit and is read by showHideG, so this assignment has to happen
        // before that call.
        adContainer = findViewById<LinearLayout>(R.id.adView)
        bannerContainer = findViewById<LinearLayout>(R.id.banner_container)
        ImageOverlayadview = findViewById(R.id.ImageOverlayadview)
        // The empty listener makes the overlay clickable, so taps on it are absorbed instead of
        // reaching views underneath.
        ImageOverlayadview?.setOnClickListener(View.OnClickListener {

        })
        showHideG()


    }

    /**
     * Requests a banner into adContainer using the banner id stored in preferences; only the
     * success callback does anything, by starting the countdown in theIMP.
     */
    internal fun showHideG() {

        admobObjE?.showBannerAd(activity,
            object : HoyadmobCloseEventFs {
                override fun setSuccess() {
                    theIMP()

                }

                override fun setAdmobCloseEvent() {

                }

            }, HoyMyPreferenceManagerFs(activity).gBannerID, adContainer, ImageOverlayadview)

    }

    override fun onResume() {
        super.onResume()

        HoyCommonFs.setUpadDialog(this)



    }

    var mCountDownTimer: CountDownTimer? = null

    // Shows a countdown over the banner when an app id and banner id are configured
    fun theIMP() {
        val sharedPreferenceManagerFs = HoyMyPreferenceManagerFs(this)
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(!sharedPreferenceManagerFs.apppId.isNullOrEmpty() && !sharedPreferenceManagerFs.gBannerID.isNullOrEmpty())
        if (!sharedPreferenceManagerFs.apppId.isNullOrEmpty() && !sharedPreferenceManagerFs.gBannerID.isNullOrEmpty()) {


            // The timer is created and started inside runOnUiThread so that its ticks, which touch
            // views, arrive on the main thread.
            GlobalScope.launch {
                runOnUiThread {

                    // tAll is the countdown length in seconds. For example, 5 gives a 5000 ms
                    // timer ticking every 1000 ms, and the ring is shown with a max of 5 starting
                    // at progress 0.
                    val count = sharedPreferenceManagerFs.tAll
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(count)
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0f)

                    mCountDownTimer = object : CountDownTimer(count * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the partial second, so 4999 ms remaining
                            // shows as 4.
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress((millisUntilFinished / 1000).toFloat())
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(java.lang.String.valueOf(Math.round((millisUntilFinished / 1000).toDouble())))
                        }

                        override fun onFinish() {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(count)
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                            // Runs only if the timer ran to the end; a cancel from stopProgress
                            // skips this call.
                            HoyImpHelper(this@CropAct_JFs).addCountt(this@CropAct_JFs.packageName, 1)
                        }


                    }

                    mCountDownTimer?.start()

                }
            }
        }
    }

    /**
     * Cancels a running countdown and hides its ring; before theIMP has created a timer it does
     * nothing.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer?.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()

            }


        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    override fun onStop() {
        stopProgress()
        super.onStop()

        Logger.e("☺--onStop--")


    }

    override fun onDestroy() {

        stopProgress()
        super.onDestroy()

        Logger.e("☺--onDestroy--")
    }


    private fun bindViews() {
        mCropView = findViewById<View>(R.id.cropImageView) as CropImageView

        findViewById<View>(R.id.buttonDone).setOnClickListener(btnListener)
        findViewById<View>(R.id.buttonRotateLeft).setOnClickListener(btnListener)
        findViewById<View>(R.id.buttonRotateRight).setOnClickListener(btnListener)
    }

    /**
     * Crops, then shrinks the result so that it fits the screen, keeping the aspect ratio; images
     * smaller than the screen are never enlarged.
     */
    fun saveImage() {

        bitmap = mCropView!!.getCroppedBitmap()



        val display = windowManager.defaultDisplay
        val width = display.width
        val height = display.height

        // Portrait crops are limited by height first, and landscape and square crops by width
        // first. The second check still catches the other side if it is too big.
        if (bitmap!!.height > bitmap!!.width)
        {
            if (bitmap!!.height > height) //first priority
                // Example: a 1000x3000 crop on a 1080x1920 screen becomes 640x1920
                // (1000*1920/3000). Its width is then under 1080, so no second scaling happens.
                bitmap = Bitmap.createScaledBitmap(
                    bitmap!!,
                    bitmap!!.width * height / bitmap!!.height,
                    height,
                    false
                )
            if (bitmap!!.width > width) //second
                bitmap = Bitmap.createScaledBitmap(
                    bitmap!!,
                    width,
                    bitmap!!.height * width / bitmap!!.width,
                    false
                )

        } else {
            if (bitmap!!.width > width)
                // Example: a 3000x1000 crop on a 1080-wide screen becomes 1080x360
                // (1000*1080/3000); integer math truncates any fraction.
                bitmap = Bitmap.createScaledBitmap(
                    bitmap!!,
                    width,
                    bitmap!!.height * width / bitmap!!.width, false
                )
            if (bitmap!!.height > height)
                bitmap = Bitmap.createScaledBitmap(
                    bitmap!!,
                    bitmap!!.width * height / bitmap!!.height,
                    height,
                    false
                )

        }

        // The cropped image travels only through the static bitmap field; the returned Intent is
        // empty.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
    /**
     * Treated the same as the back icon: RESULT_OK without updating the bitmap.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    companion object {
        private val TAG = "FBDEMO"
    }
}
