/*
 * Hosts a two-page sticker screen switched by a bottom navigation bar, shows a banner and a
 * full-screen interstitial ad, and imports a shared zip stream into a sticker pack. onCreate reads
 * the ad preferences and builds the "showing ad" dialog. It then loads the interstitial, which
 * opens that dialog while loading, and every load outcome closes it again. When the banner reports
 * success, a countdown ring starts and records one impression count when it ends. onStop and
 * onDestroy cancel that countdown.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Adapterfs.CustomViewPagerAdapterFs
import com.bramezo.shortvdo.wastickersfs.Fragmentsfs.FragServerStickerListFs
import com.bramezo.shortvdo.wastickersfs.Fragmentsfs.FragStickerMakerListFs
import com.bramezo.shortvdo.wastickersfs.Model.TabDetailsModel
import com.bramezo.shortvdo.wastickersfs.Utilsfs.DataArchiverFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.GlobalFunFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.MySwipeViewPagerFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaStickerActivityFs : Hilt_WaStickerActivityFs() {
    /**
     * Holds the countdown started in theIMP so that stopProgress can cancel it later.
     */
    var mCountDownTimer: CountDownTimer? = null
    var globalFun: GlobalFunFs? = null
    private var interstitialAdFB: InterstitialAd? = null
    /**
     * Built once in setAdShowDialog during onCreate and reused by showAdDailog and dismisAdDialog,
     * which expect it to be initialised already.
     */
    lateinit var adShowDiloag: AdShowingDialogFs
    lateinit var activity: AppCompatActivity
    @Inject
    lateinit var prefenrencUtils: UtilsFs
    internal var adShowUp = 0
    private var appFailed = 0
    var customViewPagerAdapter: CustomViewPagerAdapterFs? = null
    var bottomNavigationView: BottomNavigationView? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME
    internal var displayad = 0
    internal var whichAdFirst = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stk_wa_sticker_activity_fs)
        try {
            globalFun = GlobalFunFs()
            activity = this
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            sharedPreferences = activity.getSharedPreferences(pref_name, 0)
            displayad = prefenrencUtils.getdisplayAd()
            whichAdFirst = prefenrencUtils.getwhichAdFirst()

            admobObjE = HoyAdsGlobalClassEveryTimeFs()
            // Must run before loadInterstitialFB, because loading calls showAdDailog, which reads
            // adShowDiloag.
            setAdShowDialog()
            if (!activity.isFinishing) {
                // The interstitial is requested only when an ad id exists and checkLastTimeShow
                // passes. Otherwise no dialog appears and no ad loads.
                if (UtilsFs(activity).fbadId() != null) {
                    if (UtilsFs(activity).checkLastTimeShow()) {
                        loadInterstitialFB()
                    }
                }
            }

            // Requests the banner; its success callback is what starts the countdown in theIMP.
            showHideG();

            val mViewPager = findViewById<MySwipeViewPagerFs>(R.id.mViewPager)
            // With swiping off, the page changes only through the bottom navigation listener set
            // below.
            mViewPager.setSwipeEnabled(false)
            bottomNavigationView = findViewById(R.id.navigation)
            // A null tint list keeps each menu icon's own colours instead of tinting them.
            bottomNavigationView!!.itemIconTintList = null
            setupViewPagerWithBottomNavigationbar()
            // When the app is launched by a share with an EXTRA_STREAM URI, that URI goes to the
            // zip importer. A share with no extras throws at the !! and lands in the catch, so
            // only the import is skipped.
            if (Intent.ACTION_SEND == intent.action) {
                val intentExtras = intent.extras
                if (intentExtras!!.containsKey(Intent.EXTRA_STREAM)) {
                    val uri: Uri? = intentExtras.getParcelable(Intent.EXTRA_STREAM)
                    if (uri != null) {
                        DataArchiverFs.importZipFileToStickerPack(uri, this)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure during setup is only printed; the parts set up before the throw stay in
            // place.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(this)
        HoyCommonFs.setUpadDialogOne(this)
    }

    private fun setupViewPagerWithBottomNavigationbar() {
        // Page order matters: index 0 is the server sticker list and index 1 the sticker maker
        // list, matching the currentItem values in the listener below.
        customViewPagerAdapter = CustomViewPagerAdapterFs(supportFragmentManager)

        customViewPagerAdapter!!.addFragment(TabDetailsModel("", FragServerStickerListFs()))
        customViewPagerAdapter!!.addFragment(TabDetailsModel("", FragStickerMakerListFs()))

        val mViewPager = findViewById<MySwipeViewPagerFs>(R.id.mViewPager)
        mViewPager.adapter = customViewPagerAdapter
        // Returning true marks the tapped item as selected. Returning false for unknown ids leaves
        // the selection as it was.
        bottomNavigationView!!.setOnNavigationItemSelectedListener { item -> // Handle item click
            when (item.itemId) {
                R.id.navigation_stickersList -> {
                    findViewById<MySwipeViewPagerFs>(R.id.mViewPager).currentItem = 0
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_stickermaker -> {
                    findViewById<MySwipeViewPagerFs>(R.id.mViewPager).currentItem = 1
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }

        }

    }

    internal fun showHideG() {
        if (admobObjE != null) {
            // Only the success callback acts; the close event is ignored.
            admobObjE!!.showBannerAd(this, object : HoyadmobCloseEventFs {
                override fun setSuccess() {
                    theIMP()
                }

                override fun setAdmobCloseEvent() {}
            }, HoyMyPreferenceManagerFs(this).getGBannerID(),
                findViewById<LinearLayout>(R.id.adView),
                findViewById<ImageView>(R.id.Image_overlayadview))
        }
    }

    // Runs the progress ring countdown and records an impression when it finishes.
    fun theIMP() {

            // The ring is shown, and the countdown runs, only when both the app id and the banner
            // id are non-empty.
            val myPreferenceManager = HoyMyPreferenceManagerFs(this);
            findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                .beVisibleIf(!myPreferenceManager.apppId.isNullOrEmpty() &&
                        !myPreferenceManager.getGBannerID().isNullOrEmpty())

            if (!myPreferenceManager.apppId.isNullOrEmpty() &&
                !myPreferenceManager.getGBannerID().isNullOrEmpty()
            ) {

                // The coroutine immediately hands the work to the main thread, so the views change
                // there and the CountDownTimer is created on the main looper.
                GlobalScope.launch {
                    runOnUiThread {
                        val total = myPreferenceManager.tAll
                        findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue =
                            total.toFloat()

                        findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress =
                            0f
                        // Runs for tAll seconds with one tick per second; for example, tAll = 5
                        // gives 5000 ms. Each tick floors the remaining milliseconds to whole
                        // seconds for the ring and its label, so 4999 shows 4. Rounding the
                        // already-whole value changes nothing.
                        mCountDownTimer =
                            object : CountDownTimer(total * 1000L, 1000) {
                                override fun onTick(l: Long) {
                                    findViewById<CircleProgressBarFs>(
                                        R.id.custom_progress4
                                    ).progress = (
                                            l / 1000).toFloat()
                                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).text =
                                        java.lang.Math.round((l / 1000).toDouble()).toString()
                                }

                                // Only a timer that runs to the end gets here: it hides the ring
                                // and adds 1 to the count stored under this package name. A
                                // cancelled timer records nothing.
                                override fun onFinish() {
                                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue = total.toFloat()
                                    findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                                        .beGone()
                                    HoyImpHelper(this@WaStickerActivityFs)
                                        .addCountt(packageName, 1)
                                }
                            }
                        mCountDownTimer?.start()
                    }
                }

            }

    }

    /**
     * Does nothing if no countdown was ever started. Otherwise it cancels the countdown so
     * onFinish never runs, and hides the ring.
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
        // Leaving the screen before the countdown ends therefore records no impression.
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")
    }

    internal fun loadInterstitialFB() {

        showAdDailog()

        // The ad id is read again from UtilsFs, the same value onCreate checked for null.
        interstitialAdFB = InterstitialAd(activity, UtilsFs(activity).fbadId())
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
        // Flow: onAdLoaded goes to showInterstitial. An error or a dismissal closes the loading
        // dialog. A click stores a time through setLastTimef.
        interstitialAdFB!!.loadAd(interstitialAdFB!!.buildLoadAdConfig().withAdListener(object :
            InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {}
            override fun onInterstitialDismissed(ad: Ad) {
                dismisAdDialog()
            }

            override fun onError(ad: Ad, adError: AdError) {
                dismisAdDialog()
            }

            override fun onAdLoaded(ad: Ad) {
                showInterstitial()
            }

            override fun onAdClicked(ad: Ad) {
                UtilsFs(activity).setLastTimef()
            }

            override fun onLoggingImpression(ad: Ad) {}
        }).build())
    }


    /**
     * Every branch closes the loading dialog. The ad is shown only if the activity is alive, the
     * ad has loaded, and checkLastTimeShow still passes. setLastTimeShow is recorded before show,
     * so the next check sees this display.
     */
    fun showInterstitial() {
        if (!activity.isFinishing) {
            if (interstitialAdFB != null && interstitialAdFB!!.isAdLoaded) {
                if (UtilsFs(activity).checkLastTimeShow()) {
                    UtilsFs(activity).setLastTimeShow()
                    dismisAdDialog()
                    interstitialAdFB!!.show()
                } else {
                    dismisAdDialog()
                }
            } else {
                dismisAdDialog()
            }
        } else {
            dismisAdDialog()
        }
    }

    /**
     * The dialog has no title bar and ignores touches outside it. A transparent window background
     * leaves only its own layout visible.
     */
    fun setAdShowDialog() {
        adShowDiloag = AdShowingDialogFs(activity, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showAdDailog() {
        // The show is skipped while the activity is finishing, so no dialog opens on a closing
        // window.
        if (!activity.isFinishing) {
            if (adShowDiloag != null) {
                adShowDiloag.show()
            }
        }
    }

    fun dismisAdDialog() {
        if (!activity.isFinishing) {
            if (adShowDiloag != null) {
                // cancel is called only on a dialog that is currently showing, so repeated calls
                // from several ad callbacks do nothing after the first.
                if (adShowDiloag.isShowing) adShowDiloag.cancel()
            }
        }
    }

}
