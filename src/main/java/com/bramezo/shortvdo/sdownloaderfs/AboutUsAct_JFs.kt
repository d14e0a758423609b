/*
 * An activity that runs a profile and about screen: it wires each menu row to another screen, an
 * ad, a share sheet, a rating dialog or a web link. In onCreate, showHideG requests a banner ad,
 * and only when that banner succeeds does theIMP start a countdown on custom_progress4 that adds
 * one to the HoyImpHelper count when it finishes. The rating dialog, with its native ad, is built
 * once in onCreate, and rateDilaog only shows it. Sharemore copies a raw resource to a file and
 * shares it through FileProvider. onStop and onDestroy cancel any running countdown through
 * stopProgress.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile_fs.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutUsAct_JFs : Hilt_AboutUsAct_JFs() {
    private var appFailed: Int = 0
    var nativeAd: UnifiedNativeAd? = null
    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * Self reference passed as the Context and Activity argument to ads, intents and dialogs,
     * including from inside listener objects.
     */
    var activity: AboutUsAct_JFs = this

    /**
     * Assigned once in onCreate and reused for every rateDilaog call, so the dialog and its native
     * ad are not rebuilt per click.
     */
    lateinit var dialog: Dialog

    /**
     * Must be assigned before showHideG and the row listeners run; showHideG silently skips the
     * banner when it is null, and the listeners dereference it with !!.
     */
    var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null
    /**
     * Set by theIMP and cancelled by stopProgress; it stays null if the banner never reports
     * success.
     */
    var mCountDownTimer: CountDownTimer? = null
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME
    internal lateinit var adContainer: LinearLayout
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    private lateinit var strFName: String
    private var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_fs)

        // The order below matters: admobObjEvery is created before showHideG, and the synthetic
        // views need setContentView to have run first.
        ViewCompat.setBackground(appbarLayout, CommonFs.shapeViewModel(this))
        admobObjEvery = HoyAdsGlobalClassEveryTimeFs()
        adContainer = findViewById(R.id.adView)
        showHideG()
        sharedPreferences = getSharedPreferences(pref_name, android.content.Context.MODE_PRIVATE)

        setData()

        dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogpic_exit_fs)
        val lp = WindowManager.LayoutParams()
        // Start from the dialog window's current attributes so only width, height and gravity
        // change.
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val nativeLayout = dialog.findViewById<FrameLayout>(R.id.native_ad_containerG)
        val image_overadview_dialog = dialog.findViewById<ImageView>(R.id.Image_overViewOne)
        val adtext = dialog.findViewById<TextView>(R.id.adtext)
        val adsGlobalClassEveryTime = HoyAdsGlobalClassEveryTimeFs()
        // The native ad is requested when the dialog is built, not when it is shown, so it may
        // already be loaded by the time the user opens the rating dialog.
        adsGlobalClassEveryTime.showAndLoadGoogleNative(
            activity,
            HoyMyPreferenceManagerFs(activity).nadId(),
            nativeLayout,
            false,
            2,
            image_overadview_dialog,
            object : HoyNativeAdListenerFs {
                // On success the "ad" label is hidden; on failure it stays visible and nothing
                // else changes.
                override fun setNativeSuccess() {
                    adtext.beGone()

                }
                override fun setNativeFailed() {

                }
            })
        val rete_dailog_txt = dialog.findViewById<AppCompatTextView>(R.id.txt)
        val rete_dailog_title = dialog.findViewById<AppCompatTextView>(R.id.title)
        val rete_dailog_cancle = dialog.findViewById<AppCompatTextView>(R.id.txt_cancle)
        val rete_dailog_okay = dialog.findViewById<AppCompatTextView>(R.id.txt_okay)
        val rete_dailog_neg = dialog.findViewById<AppCompatTextView>(R.id.txt_neg)
        rete_dailog_title.text=getString(R.string.rete_title)
        rete_dailog_txt.text= getString(R.string.rete_Descriptionvdo)
        rete_dailog_okay.text = getString(R.string.rete_btn3)
        rete_dailog_cancle.text = getString(R.string.rete_btn2)
        rete_dailog_neg.text = getString(R.string.rete_btn1)
        // The dialog offers three buttons, and each of them dismisses the dialog and then finishes
        // this activity.
        rete_dailog_neg.visibility = View.VISIBLE
        rete_dailog_cancle.visibility = View.VISIBLE
        rete_dailog_cancle.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        rete_dailog_neg.setOnClickListener {
            // Opens the store page for this app through the market: scheme before closing.
            val appPackageName = packageName // package name of the app
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
            dialog.dismiss()
            finish()


        }
        rete_dailog_okay.setOnClickListener {
            dialog.dismiss()
            finish()


        }
    }

    /**
     * Only registers listeners; nothing is navigated until a row is tapped.
     */
    fun setData() {
        close.setOnClickListener { finish() }
        contectUsLayout.setOnClickListener {
            startActivity(Intent(activity, HelpAct_JFs::class.java))
        }
        postLayout.setOnClickListener {
            // The close callback is empty, so tapping this row only shows the interstitial and
            // opens no screen.
            admobObjEvery!!.showIntrestrialAds(activity,object : HoyadmobCloseEventFs{
                override fun setAdmobCloseEvent() {
                }
            },HoyMyPreferenceManagerFs(activity).fId())

        }
        downloadLayout.setOnClickListener {
            // MyDownloadAct_JFs opens only from the close callback, after the interstitial ad
            // closes.
            admobObjEvery!!.showIntrestrialAds(activity,object : HoyadmobCloseEventFs{
                override fun setAdmobCloseEvent() {
                    val intn = Intent(activity, MyDownloadAct_JFs::class.java)
                    startActivity(intn)

                }
            },HoyMyPreferenceManagerFs(activity).fId())


        }
        rateAppLayout.setOnClickListener {
            rateDilaog()
        }
        shareAppLayout.setOnClickListener {
            Sharemore()
        }
        tremsConditionLayout.setOnClickListener {
            // The terms URL comes from UtilsFs, while the privacy policy below uses a fixed
            // string.
            val privacy_policy = UtilsFs(activity).getuploadTermsAndCondition().toString()
            val webIntent: Intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(privacy_policy)
            }
            startActivity(webIntent)
        }
        privacyPolicyLayout.setOnClickListener {

            val webIntent: Intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://privacy-policy.example/privacy-policy.html")
            }
            startActivity(webIntent)
        }

    }


    /**
     * Only the result code is checked and the request code is ignored, so any screen returning 87
     * reopens openBottomSheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            87 -> {
                openBottomSheet()
            }
        }
    }

    private fun openBottomSheet() {

        // While regIdVdo is 0, the login screen is started for a result with request code 87 after
        // storing 87 in DataHolderFs. If it returns result 87, onActivityResult calls this method
        // again, which starts CreateOrUploadMediaAct_JFs once regIdVdo is non-zero, or starts the
        // login screen again if it is still 0.
        if (UtilsFs(activity!!).regIdVdo == 0) {
            DataHolderFs.setData(87)
            startActivityForResult(Intent(this, VideoLogin_JFs::class.java), 87)

        } else {
            startActivity(Intent(activity, CreateOrUploadMediaAct_JFs::class.java))
        }

    }



    /**
     * The path is KTUtilsFs.GetData plus a string resource used as the file name. The raw resource
     * is copied only when that file is absent, so later shares reuse the existing copy.
     */
    private fun Sharemore() {
        strFName =
            KTUtilsFs.GetData(this) + getString(R.string.share_lucky_winer)
        file = File(strFName)
        if (!file!!.exists()) {
            val inputStream = resources.openRawResource(R.raw.share_lucky_winer)
            try {
                val fileOutputStream = FileOutputStream(
                    File(strFName)
                )
                // Copies the raw resource in 1024-byte chunks until read returns -1 at end of
                // stream.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer, 0, 1024)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                inputStream.close()
                fileOutputStream.close()
            } catch (th: Throwable) {
                Log.e(
                    "GenerateSharepic>>", Log
                        .getStackTraceString(th)
                )
            }
        }
        // The authority is packageName + ".provider", and it has to match a provider declared for
        // this app, or getUriForFile throws.
        val uriForFile = FileProvider.getUriForFile(
            this,
            packageName + ".provider", file!!
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
        // The text has three parts separated by blank lines: the share text, the sharing URL from
        // UtilsFs and a download line.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            getResources().getString(R.string.share_text_vdo) + "\n\n" + UtilsFs(activity).getsharingurl() +"\n\n" + "${getString(R.string.download_app_status_daily_add)}"
        )
        startActivity(Intent.createChooser(intent, "Share link!"))
    }

    fun rateDilaog() {
        // Skips showing while the activity is finishing, since showing a dialog for a finishing
        // activity can fail.
        if (!isFinishing&&dialog!=null) {
            dialog!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the store, the help screen or the share
        // chooser.
        HoyCommonFs.setUpadDialog(this)
    }

    /**
     * Shown code reaches this only from the banner success callback in showHideG. The progress
     * view is shown and the timer started only when both the app id and the banner id are
     * non-empty.
     */
    fun theIMP() {
        val preferenceManager = HoyMyPreferenceManagerFs(this)
        beVisibleIf(
            custom_progress4,
            !preferenceManager.getApppId()
                .isNullOrEmpty() && !preferenceManager.getGBannerID().isNullOrEmpty()
        )
        if (!preferenceManager.getApppId().isNullOrEmpty() && !preferenceManager.getGBannerID()
                .isNullOrEmpty()
        ) {
            GlobalScope.launch {
                // The coroutine immediately posts to the UI thread, so the CountDownTimer is
                // created and its callbacks run on the main looper.
                runOnUiThread {
                    val mins = preferenceManager.getTAll()
                    custom_progress4.setMaxValue(mins)
                    custom_progress4.setProgress(0f)
                    // The value from getTAll is used as seconds; for example, 30 gives a 30000 ms
                    // timer that ticks every 1000 ms.
                    val milliseconds = mins * 1000L
                    mCountDownTimer = object : CountDownTimer(milliseconds, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division yields whole remaining seconds, so 12500 ms gives
                            // 12 both as progress and as label text.
                            custom_progress4.setProgress((millisUntilFinished / 1000).toFloat())
                            custom_progress4.setText(
                                java.lang.Long.toString(
                                    Math.round(
                                        (millisUntilFinished / 1000).toDouble()
                                    )
                                )
                            )
                        }

                        override fun onFinish() {
                            custom_progress4.setMaxValue(mins)
                            custom_progress4.beGone()
                            // Reached only if the timer runs to the end, because stopProgress
                            // cancels it first on onStop or onDestroy.
                            HoyImpHelper(this@AboutUsAct_JFs).addCountt(packageName, 1)
                        }
                    }
                    mCountDownTimer!!.start()
                }
            }
        }
    }

    /**
     * Cancels the timer and hides the progress view; any exception is printed and not rethrown.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                custom_progress4.beGone()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Leaving the screen cancels the countdown, and returning does not restart it unless the
        // banner success callback fires again.
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }

    override fun onDestroy() {
        stopProgress()
        // nativeAd is destroyed here only if it was assigned; the dialog's native ad is handled by
        // HoyAdsGlobalClassEveryTimeFs.
        if(nativeAd!=null)
            nativeAd?.destroy()
        super.onDestroy()
        Logger.e("☺--onDestroy--")
    }

    /**
     * Requests a banner into adContainer, with Image_overlayadview passed alongside, using the
     * banner id from HoyMyPreferenceManagerFs. setSuccess is the only shown path that starts
     * theIMP.
     */
    internal fun showHideG() {

        val activity = this.activity
        if (activity != null) {
            if (admobObjEvery != null) {
                admobObjEvery!!.showBannerAd(activity,object : HoyadmobCloseEventFs {
                    override fun setSuccess() {
                        theIMP()
                    }

                    override fun setAdmobCloseEvent() {

                    }
                }, HoyMyPreferenceManagerFs(this.activity).getGBannerID(), adContainer,Image_overlayadview)

            }
        }
    }
}
