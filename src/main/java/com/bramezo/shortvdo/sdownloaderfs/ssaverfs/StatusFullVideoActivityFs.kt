/*
 * Shows status videos in a vertical, swipeable pager and times a countdown ring under a banner.
 * The list comes from VideoFragmentSFs.liveStatusListVideo; when a preference id exists, every
 * fifth entry is relabelled as a native-ad slot. Flow: geViewBinding inflates the layout and
 * creates the ad helper, observeViewModel reads settings and calls initView, and initView fills
 * the shared companion list and opens the page given by the intent. Each page selection calls
 * showHideG, whose success callback runs theIMP to restart the countdown. stopProgress cancels
 * that timer when the activity stops or is destroyed.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.facebook.ads.AdView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActFullVideoStatusBdJFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs.StatusMyPagerAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.ViewPagerFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.transformersfs.SimpleTransformationFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.gms.ads.InterstitialAd
import com.isseiaoki.simplecropview.util.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.math.roundToLong

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StatusFullVideoActivityFs : Hilt_StatusFullVideoActivityFs(), ViewPagerFragmentFs.FragmentListener {
    /**
     * Assigned only in geViewBinding, so every later use of bd depends on that call having run
     * first.
     */
    lateinit var bd: ActFullVideoStatusBdJFsBinding
    lateinit var pagerAdapter: StatusMyPagerAdapterFs
    internal lateinit var getVideoListTEmp: ArrayList<StatusModelFs>
    private var mIsSlideshowActive = false
    private var mSlideshowMoveBackwards = false
    private var mSlideshowHandler = Handler()
    /**
     * Holds the single countdown that drives the progress ring; theIMP replaces it and
     * stopProgress cancels it.
     */
    var mCountDownTimer: CountDownTimer? = null
    private var interstitial: InterstitialAd? = null
    internal var activity: StatusFullVideoActivityFs = this
    lateinit var adShowDiloag: AdShowingDialogFs
    private var bannerAdView: AdView? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    internal var displayad = 0
    private var appFailed = 0
    internal var whichAdFirst: Int = 0
    internal var adShowUp: Int = 0

    /**
     * Creates the ad helper here as well, which showHideG checks for null before requesting a
     * banner.
     */
    override fun geViewBinding(): View {
        bd = ActFullVideoStatusBdJFsBinding.inflate(layoutInflater)
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        return bd.root
    }

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    @SuppressLint("WrongConstant")
    override fun observeViewModel() {
        Logger.e("inff")
        // Both values are read from preferences before initView builds the pager.
        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        initView()
    }

    @SuppressLint("WrongConstant")
    private fun initView() {
        getVideoList = ArrayList()
        getVideoListTEmp = ArrayList()
        // Falls back to page 0 when the caller passes no position.
        val oubeg3 = intent.getIntExtra("recent_story_position", 0)
        bd.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps two pages on each side of the current one alive, so neighbouring videos are ready
        // before a swipe.
        bd.viewPager.offscreenPageLimit = 2
        bd.viewPager.clipToPadding = false
        bd.viewPager.setPageTransformer(SimpleTransformationFs())
        bd.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Every selected page triggers a new banner request, and through it a fresh countdown.
            override fun onPageSelected(position: Int) {
                showHideG()
            }
        })
        val preferenceManagerF = HoyMyPreferenceManagerFs(activity)
        val nadd = preferenceManagerF.nadId()
        // With a non-null id, each item is labelled and copied into a new list. Otherwise
        // getVideoList becomes the same list object as liveStatusListVideo, and the type fields
        // are left as they are.
        if (nadd != null) {
            getVideoListTEmp = VideoFragmentSFs.liveStatusListVideo
            val size = getVideoListTEmp.size
            if (size > 0) {
                // every fifth item (except the first) is shown as a native ad slot
                for (i in 0 until size) {
                    val model = getVideoListTEmp[i]
                    // With 12 items, indices 5 and 10 become "nativeAd" and the rest "data". The
                    // models are the same objects held by liveStatusListVideo, so the new labels
                    // show there too.
                    if (i != 0 && i % 5 == 0) {
                        model.type = "nativeAd"
                    } else model.type = "data"
                    getVideoList.add(model)
                }
            }
            Logger.e("add")
        } else {
            Logger.e("direct")

            getVideoList = VideoFragmentSFs.liveStatusListVideo
        }
        pagerAdapter = StatusMyPagerAdapterFs(this, getVideoList)
        // Both branches attach the adapter, but only a non-empty list jumps to the requested page;
        // ViewPager2 clamps a position past the end to the last item.
        if (getVideoList.isEmpty()) {
            bd.viewPager.adapter = pagerAdapter
        } else {
            bd.viewPager.adapter = pagerAdapter
            bd.viewPager.setCurrentItem(oubeg3, false)
            pagerAdapter.notifyDataSetChanged()
            Logger.e("ayu")
        }
    }

    companion object {
        /**
         * Shared by every instance of the activity and replaced on each initView, so the newest
         * screen decides its contents.
         */
        internal lateinit var getVideoList: ArrayList<StatusModelFs>
    }

    override fun videoEnded(): Boolean {
        return mIsSlideshowActive
    }

    /**
     * Moves one page while staying inside the pager's range. With 3 items, moving forward from 2
     * gives 3, which is above 2 and so is ignored; moving back from 0 gives -1 and is skipped.
     */
    private fun goToNextMedium(forward: Boolean) {
        val newPosition = bd.viewPager.currentItem + if (forward) 1 else -1
        if (newPosition != -1 && newPosition <= bd.viewPager.adapter!!.itemCount - 1) {
            bd.viewPager.setCurrentItem(newPosition, false)
        }
    }

    private fun scheduleSwipe() {
        // Only clears pending callbacks on the slideshow handler; it posts nothing new.
        mSlideshowHandler.removeCallbacksAndMessages(null)
    }

    private fun swipeToNextMedium() {
        val moveBackwards = mSlideshowMoveBackwards
        goToNextMedium(!moveBackwards)
    }


    /**
     * Has no bounds check of its own and relies on ViewPager2 clamping the index.
     */
    override fun goToPrevItem() {
        bd.viewPager.setCurrentItem(bd.viewPager.currentItem - 1, false)
    }

    override fun goToNextItem() {
        bd.viewPager.setCurrentItem(bd.viewPager.currentItem + 1, false)
    }


    override fun fragmentClicked() {
    }

    override fun launchViewVideoIntent(path: String) {

    }

    override fun onResume() {
        super.onResume()
        // Requires initView to have assigned pagerAdapter; being lateinit, it throws if accessed
        // unset.
        pagerAdapter.notifyDataSetChanged()
    }


    /**
     * Passes the banner id, the banner container and its overlay image. Only the success callback
     * goes on to start the countdown.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            admobObjE!!.showBannerAd(activity, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                }

                override fun setFailed() {
                    super.setFailed()
                }

                override fun setSuccess() {
                    theIMP()
                }
            }, HoyMyPreferenceManagerFs(activity).gBannerID, findViewById<LinearLayout>(R.id.adView), findViewById<ImageView>(R.id.Image_overlayadview))
        }
    }

    fun theIMP() {
        val pref = HoyMyPreferenceManagerFs(this)
        // The ring is shown under the same condition as the two nested checks below: both the app
        // id and the banner id are non-empty.
        beVisibleIf(findViewById<CircleProgressBarFs>(R.id.custom_progress4), pref.apppId.isNullOrEmpty().not() && pref.gBannerID.isNullOrEmpty().not())
        if (pref.apppId.isNullOrEmpty().not()) {
            if (pref.gBannerID.isNullOrEmpty().not()) {
                // The coroutine immediately posts its work back to the UI thread, where the views
                // and the timer are touched.
                GlobalScope.launch {
                    runOnUiThread {
                        // tAll is taken as whole seconds. For 10, maxSec is 10000 ms, and with a
                        // 1000 ms interval the ring counts down from about 10.
                        val tall = pref.tAll
                        val maxValue = tall
                        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(maxValue)
                        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0.toFloat())
                        val maxSec = maxValue * 1000L
                        // Any previous timer is cancelled before a new one replaces the reference,
                        // so only one timer drives the ring after quick page changes.
                        mCountDownTimer?.cancel()
                        mCountDownTimer = object : CountDownTimer(maxSec, 1000) {
                            override fun onTick(ms: Long) {
                                // Integer division truncates, so 9400 ms shows as 9. Rounding a
                                // whole-number quotient leaves the text equal to that same value.
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress((ms / 1000).toFloat())
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText((ms / 1000).toDouble().roundToLong().toString())
                            }

                            // When time runs out, the ring's maximum is reset and the ring hidden,
                            // then one is added to the stored count for this package.
                            override fun onFinish() {
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(tall)
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                                val databaseHandler = HoyImpHelper(this@StatusFullVideoActivityFs)
                                databaseHandler.addCountt(packageName, 1);

                            }
                        }
                        mCountDownTimer!!.start()

                    }

                }
            }

        }
    }


    /**
     * Cancels the countdown and hides the ring; any exception is only printed. Both onStop and
     * onDestroy call it before their super call.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        stopProgress()
        super.onStop()
        com.orhanobut.logger.Logger.e("☺--onStop--")
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        com.orhanobut.logger.Logger.e("☺--onDestroy--")
    }

    /**
     * Disposes only when a disposable is present and not already disposed, so repeated calls do
     * nothing.
     */
    private fun safelyDispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
