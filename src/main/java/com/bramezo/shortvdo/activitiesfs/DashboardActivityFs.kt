/*
 * Runs the app's home screen: a banner ad is shown in the adView container, and when its
 * close-event object reports success, theIMP runs a countdown on a circular progress ring whose
 * end records an impression count through HoyImpHelper. The create-video button goes through
 * showRewardVideo, which either plays a rewarded ad behind a loading dialog or skips straight to
 * redirectt. Every way out of that flow opens StartAct_JFs and finishes this activity. Rate and
 * share icons open the store listing or a text share chooser. The countdown timer is the only
 * state held across callbacks, and stopProgress cancels it on stop and destroy.
 */
package com.bramezo.shortvdo.activitiesfs

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.StartAct_JFs
import com.bramezo.shortvdo.utilsfs.getThemeId
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.orhanobut.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DashboardActivityFs : AppCompatActivity() {
    /**
     * Held so stopProgress can cancel the running countdown; null until theIMP has created one.
     */
    var mCountDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it.
        setTheme(getThemeId(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.q_activity_dashboard_fs)
        val btnCreateVideo: AppCompatButton = findViewById(R.id.btnCreateVideo)
        val myPreferenceManager = HoyMyPreferenceManagerFs(this)
        val hoyAdsGlobalClassEveryTimeFs = HoyAdsGlobalClassEveryTimeFs()
        // setSuccess starts the impression countdown; setAdmobCloseEvent is empty, so a close
        // event does nothing here.
        val closeEvent: HoyadmobCloseEventFs = object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {}
            override fun setSuccess() {
                theIMP()
            }
        }
        hoyAdsGlobalClassEveryTimeFs.showBannerAd(
            this,
            closeEvent,
            myPreferenceManager.gBannerID,
            findViewById<LinearLayout>(R.id.adView),
            findViewById<ImageView>(R.id.Image_overlayadview)
        )
        btnCreateVideo.setOnClickListener {
            showRewardVideo()
        }
        findViewById<AppCompatImageView>(R.id.ivRate).setOnClickListener {
            // The market: scheme needs an installed store app; if no activity handles it,
            // ActivityNotFoundException falls through to the same listing as a web URL that a
            // browser can open.
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
        findViewById<AppCompatImageView>(R.id.ivShare).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val shareBodyText =
                "Download this app from here, \n\nhttps://play.google.com/store/apps/details?id=$packageName"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            intent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
            // createChooser makes the user pick the target app each time instead of using a
            // default handler.
            startActivity(Intent.createChooser(intent, "Share via"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on the first start.
        HoyCommonFs.setUpadDialog(this)
    }

    // Counts down the stored interval on the progress ring, then records an impression
    fun theIMP() {
        val myPreferenceManager = HoyMyPreferenceManagerFs(this)
        val custom_progress = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
        // The ring is shown only when both the app id and the banner id are stored; the same check
        // below guards the timer, so with either one missing nothing counts down.
        custom_progress.beVisibleIf(myPreferenceManager.apppId.isNullOrEmpty().not() && myPreferenceManager.gBannerID.isNullOrEmpty().not())
        if (myPreferenceManager.apppId.isNullOrEmpty().not() && myPreferenceManager.gBannerID.isNullOrEmpty().not()) {
            // The timer and all view updates are created inside runOnUiThread, so the timer's
            // callbacks arrive on the main thread where the views can be touched.
            GlobalScope.launch {
                runOnUiThread {
                    // tAll is a count of seconds: for 30 the timer runs 30000 ms, ticks every 1000
                    // ms, and the ring's maximum is 30.
                    val setTime: Long = myPreferenceManager.tAll.toLong()
                    val secTime: Long = setTime * 1000
                    val mytime: Int = myPreferenceManager.tAll.toInt()
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(mytime)
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0f)
                    mCountDownTimer = object : CountDownTimer(secTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates, so 29500 ms left shows 29; v is already
                            // whole, so the rounding only turns it into text.
                            val v = millisUntilFinished / 1000
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(v)
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(
                                Math.round(v.toDouble()).toString()
                            )
                        }

                        // Resets the maximum, hides the ring and adds one to the count stored
                        // under this package name; a timer cancelled by stopProgress never reaches
                        // this, so no count is added.
                        override fun onFinish() {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(
                                mytime
                            )
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                            HoyImpHelper(this@DashboardActivityFs).addCountt(packageName, 1)
                        }
                    }
                    // The timer is stored before it starts, so stopProgress can always reach it.
                    mCountDownTimer!!.start()
                }
            }
        }
    }

    /**
     * Cancels the countdown and hides the ring; does nothing if no timer was ever created, and any
     * exception from the cancel or the view lookup is printed rather than thrown.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Stopping the timer here keeps it from ticking or recording an impression while the
        // screen is not visible.
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")
    }

    fun showRewardVideo() {
        val myPreferenceManager = HoyMyPreferenceManagerFs(this)
        // An empty or missing rewarded-ad id skips the ad and goes straight to redirectt.
        if (myPreferenceManager.rId().isNullOrEmpty()) {
            redirectt()
        } else {
            val mDialog =
                Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            val ad = RewardedAd(
                this,
                myPreferenceManager.rId()
            )
            val customLayout: View = LayoutInflater.from(this)
                .inflate(R.layout.dialog_showin_wld_gad_fs, null)
            mDialog.setContentView(customLayout)
            // Not cancelable, so back cannot dismiss the loading dialog while the ad loads; only
            // the load callbacks dismiss it.
            mDialog.setCancelable(false)
            mDialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mDialog.show()
            // Both load outcomes dismiss the dialog first; a failed load redirects at once, while
            // a loaded ad redirects only after it is closed.
            ad.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() {
                    super.onRewardedAdLoaded()
                    if (mDialog.isShowing) mDialog.dismiss()
                    if (ad.isLoaded) {
                        val activityContext: Activity = this@DashboardActivityFs
                        val adCallback: RewardedAdCallback = object : RewardedAdCallback() {
                            override fun onRewardedAdClosed() {
                                super.onRewardedAdClosed()
                                redirectt()
                            }

                            // Earning the reward has no effect; the redirect on close happens
                            // whether or not the reward was earned.
                            override fun onUserEarnedReward(rewardItem: RewardItem) {}
                        }
                        ad.show(activityContext, adCallback)
                    }
                }

                override fun onRewardedAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onRewardedAdFailedToLoad(loadAdError)
                    if (mDialog.isShowing) mDialog.dismiss()
                    redirectt()
                }
            })
        }
    }

    /**
     * finish removes the dashboard from the back stack, so pressing back in StartAct_JFs does not
     * return here.
     */
    fun redirectt() {
        startActivity(
            Intent(
                this,
                StartAct_JFs::class.java
            )
        )
        finish()
    }
}
