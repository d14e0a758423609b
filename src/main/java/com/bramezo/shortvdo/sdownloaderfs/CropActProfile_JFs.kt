/*
 * Shows the bitmap held in ImageViewAct_JFs.mainImage in a crop view, lets the user rotate and
 * crop it, scales the result to fit the screen, stores it back into mainImage and finishes with
 * RESULT_OK. While the screen is open, onCreate asks HoyAdsGlobalClassEveryTimeFs for a banner;
 * its success callback starts theIMP, a countdown drawn on a circular progress bar that records a
 * count through HoyImpHelper when it finishes. stopProgress cancels that countdown on stop or
 * destroy. bindViews must run before mCropView is used, and the ad views must be found before
 * showHideG.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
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
class CropActProfile_JFs : Hilt_CropActProfile_JFs() {
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    private var mCropView: CropImageView? = null
    internal lateinit var adContainer: LinearLayout

    private var bannerContainer: LinearLayout? = null

    private var ImageOverlayadview: ImageView? = null

    private var bannerAdView: AdView? = null

    internal var mAdView: com.google.android.gms.ads.AdView? = null

    var mCountDownTimer: CountDownTimer? = null

    internal var displayad = 0
    private var appFailed = 0
    internal var whichAdFirst = 0
    internal var whichActivitytoStart = 0


    internal lateinit var sharedPreferences: SharedPreferences
    internal lateinit var activity: AppCompatActivity

    internal var pref_name = CommonFs.PREFNAME

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_crop_j_fs)


        sharedPreferences =  getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        activity = this

        admobObjE = HoyAdsGlobalClassEveryTimeFs()

        val back = findViewById<ImageView>(R.id.back)

        back.setOnClickListener {
            setResult(RESULT_CANCELED, Intent())

            finish()
        }


        bindViews()

        if (intent.getStringExtra("where") == "COVER") {
            mCropView!!.setCropMode(CropImageView.CropMode.RATIO_16_9)
            bitmap = ImageViewAct_JFs.mainImage!!
        } else if (intent.getStringExtra("where") == "MY") {
            mCropView!!.setCropMode(CropImageView.CropMode.FREE)
            bitmap = ImageViewAct_JFs.mainImage!!
        }
        mCropView!!.imageBitmap = bitmap


        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        // These views must be found before showHideG, which passes adContainer and the overlay to
        // the banner call.
        adContainer = findViewById(R.id.adView)
        bannerContainer = findViewById(R.id.banner_container)
        ImageOverlayadview = findViewById(R.id.ImageOverlayadview)


        showHideG()

    }

    /**
     * Only the success callback does anything: it starts the countdown in theIMP. The close event
     * is ignored.
     */
    internal fun showHideG() {


        admobObjE?.showBannerAd(activity as Activity,object : HoyadmobCloseEventFs{
            override fun setSuccess() {
                theIMP()
            }

            override fun setAdmobCloseEvent() {

            }
        },HoyMyPreferenceManagerFs(activity).gBannerID,adContainer,ImageOverlayadview)

    }


    override fun onResume() {
        super.onResume()

    }


    /**
     * The bar is shown, and the countdown started, only when both the app id and the banner id are
     * non-empty. GlobalScope.launch hands straight back to runOnUiThread, so the timer and the
     * view updates run on the main thread.
     */
    fun theIMP() {

        val myPreferenceManager = HoyMyPreferenceManagerFs(this)
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(myPreferenceManager.apppId.isNullOrEmpty().not() && myPreferenceManager.gBannerID.isNullOrEmpty().not())
        if (myPreferenceManager.apppId.isNullOrEmpty()
                .not() && myPreferenceManager.gBannerID.isNullOrEmpty()
                .not()
        ) {


            GlobalScope.launch {
                runOnUiThread {
                    val tall = myPreferenceManager.tAll

                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue = tall.toFloat()
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress = 0F

                    // The countdown lasts tAll seconds and ticks once a second. For example, with
                    // tAll = 5 the timer runs 5000 ms, and a tick at l = 3999 shows 3 because 3999
                    // / 1000 truncates. The bar counts down from its maximum toward 0.
                    mCountDownTimer = object :
                        CountDownTimer(tall * 1000L, 1000) {
                        override fun onTick(l: Long) {


                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(
                                (l / 1000).toFloat()
                            )

                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(
                                Math.round((l / 1000).toDouble()).toString()
                            )

                        }

                        // One count is added for this package only when the full countdown has
                        // run.
                        override fun onFinish() {

                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue = tall.toFloat()
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()


                            HoyImpHelper(this@CropActProfile_JFs).addCountt(packageName,1)

                        }

                    }

                    mCountDownTimer!!.start()


                }
            }


        }

    }


    /**
     * Cancelling stops onFinish, so no count is recorded if the activity stops early. onResume
     * does not restart the timer. Any exception here is printed and swallowed.
     */
    fun stopProgress() {

        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()

                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()

            }
        }catch (e:Exception) {
            e.printStackTrace()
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

    lateinit var bitmap: Bitmap


    /**
     * One listener serves all three buttons and dispatches on view id. The rotate buttons turn the
     * image by -90 or +90 degrees.
     */
    private val btnListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.buttonRotateLeft ->
                    mCropView!!.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
                R.id.buttonRotateRight -> mCropView!!.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
                R.id.buttonDone -> saveImage()
            }
        }

    /**
     * Scaling keeps the aspect ratio and uses integer division. Take a 1080x1920 screen and a
     * 2000x3000 crop. Because the crop is taller than wide, the height is cut first, giving
     * 1280x1920. The width is then cut, giving 1080 x (1080*1920/1280) = 1080x1620. A
     * wider-than-tall crop takes the else branch and fits the width first.
     */
    fun saveImage() {

        bitmap = mCropView!!.croppedBitmap

        // Scale the cropped image down so it fits the screen
        val display = windowManager.defaultDisplay
        val width = display.width
        val height = display.height
        if (bitmap.height > bitmap.width) {
            if (bitmap.height > height) bitmap = Bitmap.createScaledBitmap(
                bitmap,
                height * bitmap.width / bitmap.height,
                height,
                false
            )
            if (bitmap.width > width) bitmap = Bitmap.createScaledBitmap(
                bitmap,
                width,
                width * bitmap.height / bitmap.width,
                false
            )
        } else {
            if (bitmap.width > width) bitmap = Bitmap.createScaledBitmap(
                bitmap,
                width,
                width * bitmap.height / bitmap.width,
                false
            )
            if (bitmap.height > height) bitmap = Bitmap.createScaledBitmap(
                bitmap,
                height * bitmap.width / bitmap.height,
                height,
                false
            )
        }

            // Both values store the same bitmap. Any other "where" value leaves mainImage
            // unchanged but still returns RESULT_OK.
            if (intent.getStringExtra("where") == "COVER")
                ImageViewAct_JFs.mainImage = bitmap
            else if (intent.getStringExtra("where") == "MY")
                ImageViewAct_JFs.mainImage = bitmap


        setResult(RESULT_OK, Intent())
        finish()


    }

    /**
     * System back returns RESULT_OK without storing a crop, whereas the on-screen back button
     * returns RESULT_CANCELED.
     */
    override fun onBackPressed() {

        setResult(RESULT_OK, Intent())
        finish()
    }

    companion object {

        private val TAG = "FBDEMO"
    }

}
