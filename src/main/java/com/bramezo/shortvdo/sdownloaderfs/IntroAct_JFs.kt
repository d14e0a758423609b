/*
 * Runs an onboarding pager with a banner and an interstitial ad, then opens
 * LanguageSelectionAct_JFs. onCreate starts loading both ads, sets up the pager and wires the
 * buttons. Skip and Start show the interstitial and navigate only from its close callback. A
 * banner success callback starts theIMP, which counts down tAll seconds on a progress view and, if
 * it finishes, records one count in HoyImpHelper. onStop and onDestroy cancel that countdown.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.AdView
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import com.branenia.onboardingviewagerexamples.adapters.OnboardingViewPagerAdapterFs

import kotlinx.android.synthetic.main.act_intro_j_fs.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IntroAct_JFs : BaseActivityAllFs() {

    private var appFailed: Int = 0
    private lateinit var mViewPager: ViewPager
    internal var mAdView: AdView? = null
    /**
     * Null until theIMP runs after a banner success. It is kept so stopProgress can cancel the
     * timer.
     */
    var mCountDownTimer: CountDownTimer? = null
    internal lateinit var adContainer: LinearLayout
    var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null
    val activity: IntroAct_JFs = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_intro_j_fs)
        // Must be assigned before showHideG, because the lateinit container is passed into
        // showBannerAd there.
        adContainer = findViewById(R.id.adView)
        HoyAdsGlobalClassEveryTimeFs.loadbanner(this,HoyMyPreferenceManagerFs(this).gBannerID,null)
        HoyAdsGlobalClassEveryTimeFs.loadInterstitialAds(
            this, HoyMyPreferenceManagerFs(
                this
            ).fId()
        )
        HoyAdsGlobalClassEveryTimeFs.setAdShowDialog(this)
        // Has to come before showHideG. That method does nothing while admobObjEvery is null, so
        // the banner and the countdown would never start.
        admobObjEvery = HoyAdsGlobalClassEveryTimeFs()
        showHideG()
        mViewPager = findViewById(R.id.viewPager)

        mViewPager.adapter = OnboardingViewPagerAdapterFs(supportFragmentManager, this)
        mViewPager.offscreenPageLimit = 1


        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Page index 3 is treated as the last page, where only Start is shown. Every other
                // page shows Skip and Next instead.
                if (position == 3) {
                    textStart.beVisible()
                    textSkip.beGone()
                    textNextStep.beGone()
                } else {
                    textStart.beGone()
                    textSkip.beVisible()
                    textNextStep.beVisible()
                }

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        textSkip.setOnClickListener {
            // Navigation happens only inside the close callback. The activity therefore stays open
            // until the interstitial flow calls setAdmobCloseEvent.
            admobObjEvery!!.showIntrestrialAds(this@IntroAct_JFs,
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val i = Intent(this@IntroAct_JFs, LanguageSelectionAct_JFs::class.java)
                        startActivity(i)
                        finish()
                    }
                },
                HoyMyPreferenceManagerFs(this@IntroAct_JFs).fId()
            )
        }

        textStart.setOnClickListener {
            // Does the same as Skip: the interstitial, then language selection, then finish.
            admobObjEvery!!.showIntrestrialAds(this@IntroAct_JFs,
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val i = Intent(this@IntroAct_JFs, LanguageSelectionAct_JFs::class.java)
                        startActivity(i)
                        finish()
                    }
                },
                HoyMyPreferenceManagerFs(this@IntroAct_JFs).fId()
            )
        }

        textNextStep.setOnClickListener {
            // Adds 1 to the current index, so page 1 animates to page 2.
            mViewPager.setCurrentItem(getItem(+1), true)
        }


    }


    /**
     * Passes the stored banner id, the container and the overlay view to showBannerAd. Its
     * setSuccess callback is the only place that calls theIMP.
     */
    internal fun showHideG() {
        if (admobObjEvery != null) {
            admobObjEvery!!.showBannerAd(
                this,
                object : HoyadmobCloseEventFs {
                    override fun setSuccess() {
                        theIMP()

                    }

                    override fun setAdmobCloseEvent() {}
                },
                HoyMyPreferenceManagerFs(this).gBannerID,
                adContainer,
                Image_overlayadview
            )
        }
    }


    private fun getItem(i: Int): Int {


        return mViewPager.currentItem + i

    }




    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(this)
    }



    fun theIMP() {
        val myPreferenceManager=HoyMyPreferenceManagerFs(this)
        // Both the app id and the banner id must be non-empty. Otherwise the progress view is
        // hidden and no timer is created.
        var hasAdIds= !myPreferenceManager.apppId.isNullOrEmpty() && !myPreferenceManager.gBannerID.isNullOrEmpty()
        custom_progress4.beVisibleIf (hasAdIds)
        if (hasAdIds)
        {
            GlobalScope.launch {
                // The timer setup is posted back to the main thread, where the views and the
                // CountDownTimer are created.
                runOnUiThread {
                    var tAll= myPreferenceManager.tAll

                    custom_progress4.setMaxValue(tAll.toInt())
                    custom_progress4.setProgress(0f)



                    // Runs for tAll seconds and ticks once per second. For example, tAll 5 gives a
                    // 5000 ms timer. With 3200 ms left, integer division shows 3 and sets progress
                    // to 3, so the bar counts down from its maximum.
                    mCountDownTimer = object : CountDownTimer(tAll* 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            custom_progress4.setProgress((millisUntilFinished / 1000).toFloat())
                            val f: Double = (millisUntilFinished / 1000).toDouble()
                            custom_progress4.setText(Math.round(f).toString())
                        }

                        override fun onFinish() {
                            custom_progress4.setMaxValue(tAll.toInt())

                            custom_progress4.beGone()


                            // Reached only when the countdown runs to the end without being
                            // cancelled. It adds 1 to the count for this package.
                            HoyImpHelper(this@IntroAct_JFs).addCountt(packageName, 1)

                        }
                    }
                    mCountDownTimer!!.start()

                }
            }
        }

    }

    /**
     * Cancelling stops both the ticks and onFinish, so no count is recorded. Any exception from
     * the views is printed and not rethrown.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                custom_progress4.beGone()
            }


        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }


    override fun onStop() {
        // Leaving the screen cancels the countdown. Nothing restarts it on return, so the count is
        // recorded only if the whole countdown finishes first.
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
