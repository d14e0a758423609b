/*
 * A help screen that offers three contact routes: opening SelectQueryAct_JFs, emailing a support
 * address, or starting a WhatsApp chat with a support number. Both the address and the number come
 * from the injected UtilsFs. It also shows a banner ad. When the ad reports success, it runs a
 * countdown on a circular progress view that, on finishing, adds one to a count kept by
 * HoyImpHelper. The countdown timer is shared between theIMP and stopProgress, and onStop and
 * onDestroy cancel it. onCreate must set activity and admobObjE before calling showHideG.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.PhoneNumberUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.gms.ads.AdView
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.act_help_j_fs.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call

/**
 * Hilt fills prefenrencUtils during super.onCreate, so the click handlers set up afterwards can
 * read it.
 */
@AndroidEntryPoint
class HelpAct_JFs : Hilt_HelpAct_JFs() {
    private var appFailed = 0
    internal lateinit var sharedPreferences: SharedPreferences
    internal var subject = ""
    internal var call: Call<String>? = null
    /**
     * Assigned in onCreate; showHideG does nothing while this or admobObjE is null.
     */
    var activity: AppCompatActivity? = null

    internal var mAdView: AdView? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    internal var pref_name = CommonFs.PREFNAME
    internal var wait: Boolean? = false
    var index = 0
    var mProgressDialog: ProgressDialog? = null
    internal lateinit var cd: ConnectionDetectorFs
    internal var categories: List<String> = ArrayList()
    internal lateinit var tfavv: Typeface
    private var mAPIService: ApiInterface? = null

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_help_j_fs)
        ViewCompat.setBackground(relativeHeader, CommonFs.shapeViewModel(this))
        // These two assignments must come before showHideG, or it returns without requesting the
        // banner.
        activity = this
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        showHideG()

        imgClose.setOnClickListener { onBackPressed() }

        rlSelectQuery.setOnClickListener {
            startActivity(Intent(activity, SelectQueryAct_JFs::class.java))
        }

        rlEmailUs.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:${prefenrencUtils.getEmailHelp()}")
            // Without this check, a device with no mailto handler would throw
            // ActivityNotFoundException on startActivity.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(emailIntent)
            }
        }

        rlWhatsapp.setOnClickListener { openWhatsApp() }
    }

    private fun openWhatsApp() {
        val watsapNo = prefenrencUtils.getWatsapHelp()
        if (whatsappInstalledOrNot("com.whatsapp")) {
            val sendIntent = Intent("android.intent.action.MAIN")
            // The explicit component sends the intent straight to WhatsApp's Conversation activity
            // instead of letting the system choose an app.
            sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            val formattedText = PhoneNumberUtils.stripSeparators(watsapNo) + "@s.whatsapp.net"
            sendIntent.putExtra("jid", formattedText)
            startActivity(sendIntent)
        } else {
            // When WhatsApp is absent, a toast is shown and the store page for the package is
            // opened.
            val uri = Uri.parse("market://details?id=com.whatsapp")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
            startActivity(goToMarket)
        }
    }

    /**
     * The argument is a package name; the result is true only when getPackageInfo finds it, and
     * NameNotFoundException yields false.
     */
    private fun whatsappInstalledOrNot(uri: String): Boolean {
        var app_installed: Boolean
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }

        return app_installed
    }

    /**
     * Closes the screen with finish() directly rather than the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    internal fun showHideG() {
        // Local copies of the mutable properties allow smart casts after the null checks.
        val activity = activity
        if (activity != null) {
            val admobObjE = admobObjE
            if (admobObjE != null) {
                // The close event is ignored; only a successful banner load starts the countdown
                // in theIMP.
                val admobCloseEventFs = object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {

                    }

                    override fun setSuccess() {
                        theIMP()
                    }
                }
                // The banner ID is read from saved preferences and passed with the ad view and its
                // overlay image.
                val adId = HoyMyPreferenceManagerFs(this.activity).gBannerID
                admobObjE.showBannerAd(activity, admobCloseEventFs, adId, adView, Image_overlayadview)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        HoyCommonFs.setUpadDialog(this)
    }

    /**
     * Kept as a property so stopProgress can cancel the timer started in theIMP.
     */
    var mCountDownTimer: CountDownTimer? = null

    // Runs a countdown on the progress ring and records an impression when it finishes
    fun theIMP() {
        val myPreferenceManager = HoyMyPreferenceManagerFs(this)
        // The ring is shown under the same condition that the nested ifs below require, so it
        // stays hidden whenever no countdown starts.
        custom_progress4.beVisibleIf(!myPreferenceManager.apppId.isNullOrEmpty() && !myPreferenceManager.gBannerID.isNullOrEmpty())
        if (!myPreferenceManager.apppId.isNullOrEmpty()) {
            if (!myPreferenceManager.gBannerID.isNullOrEmpty()) {

                // The coroutine switches straight back to the UI thread, so the views and the
                // timer are touched only on the main thread.
                GlobalScope.launch {
                    runOnUiThread {
                        // tAll is taken as seconds: tAll = 10 gives a 10000 ms timer that ticks
                        // every 1000 ms.
                        val mTotalTime = myPreferenceManager.tAll
                        custom_progress4.setMaxValue(mTotalTime.toFloat())
                        custom_progress4.setProgress(0f)
                        mCountDownTimer = object : CountDownTimer(mTotalTime * 1000L, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division truncates, so a tick with 9400 ms left shows 9,
                                // and the ring falls from its maximum toward zero.
                                custom_progress4.setProgress((millisUntilFinished / 1000).toFloat())
                                custom_progress4.setText(Math.round((millisUntilFinished / 1000).toDouble()).toString())
                            }

                            override fun onFinish() {
                                custom_progress4.setMaxValue(mTotalTime.toFloat())
                                custom_progress4.beGone()
                                val impHelper = HoyImpHelper(this@HelpAct_JFs)
                                // The count is stored under this app's package name.
                                impHelper.addCountt(packageName, 1)
                            }
                        }
                        mCountDownTimer!!.start()
                    }
                }
            }
        }
    }

    /**
     * A cancelled CountDownTimer never calls onFinish, so stopping early adds no count; any
     * exception is only printed.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                custom_progress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Leaving the screen ends the countdown, and nothing in this class restarts it on return.
     */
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
}
