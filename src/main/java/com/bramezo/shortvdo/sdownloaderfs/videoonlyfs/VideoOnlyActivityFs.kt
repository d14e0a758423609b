/*
 * Shows a tabbed video screen built from the common video tags that UtilsFs returns, with an extra
 * Explore tab put first, and starts an app-open ad and a banner ad when the screen is created.
 * When the banner reports success, theIMP runs a countdown on a circular progress view; if the
 * countdown finishes, it adds one count to HoyImpHelper under the app's package name. The running
 * timer is kept in mCountDownTimer, and stopProgress cancels it from onStop and onDestroy, so
 * leaving the screen early records nothing. Back navigation opens MainAct_JFs only when the
 * launching intent's action is "backRedirect".
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.model.Settings
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.MainAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.badsfs.AppOpenAdFs
import com.bramezo.silvesterfs.badsfs.MainAppOpenAdLoaderListenerFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.tabs.TabLayout
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoOnlyActivityFs : Hilt_VideoOnlyActivityFs() {
    lateinit var activity: AppCompatActivity
    private lateinit var mAPIService: ApiInterface
    internal lateinit var adapter: TabsPagerAdapterVideoonlyFs
    /**
     * Null until a banner success reaches theIMP, which is the only place it is assigned;
     * stopProgress checks it for null before cancelling.
     */
    var mCountDownTimer: CountDownTimer? = null
    internal lateinit var sharedPreferences: SharedPreferences
    internal var adShowUp = 0
    internal var displayad = 0
    internal var whichAdFirst = 0
    private var appFailed = 0
    private var isbuttonclick = false
    private var isadloading = true
    internal var pref_name: String = CommonFs.PREFNAME

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    var admobObj: HoyAdsGlobalClassEveryTimeFs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_only_fs)
        ViewCompat.setBackground(
            findViewById<RelativeLayout>(R.id.appbarRelativeLayout),
            CommonFs.shapeViewModel(this)
        )
        activity = this
        admobObj = HoyAdsGlobalClassEveryTimeFs()
        mAPIService = ApiUtils.getAPIService(activity)
        showAppOpenAds()
        sharedPreferences = activity.getSharedPreferences(
            pref_name, AppCompatActivity.MODE_PRIVATE
        )
        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        val coardinatelayout = findViewById<CoordinatorLayout>(R.id.coardinateLayout)
        coardinatelayout.beVisible()
        // Only setSuccess does anything: it starts the countdown through theIMP, while a failed or
        // closed banner leaves the progress view untouched.
        admobObj?.showBannerAd(
            activity,
            object : HoyadmobCloseEventFs {
                override fun setSuccess() {
                    theIMP()
                }

                override fun setFailed() {
                    super.setFailed()
                }
                override fun setAdmobCloseEvent() {
                }
            },
            HoyMyPreferenceManagerFs(activity).getGBannerID(),
            findViewById(R.id.adView),
            findViewById(R.id.Image_overlayadview)
        )
        findViewById<ImageView>(R.id.imagBack).setOnClickListener {
            onBackPressed()
        }
        val fm: FragmentManager = supportFragmentManager
        val utilsFs = UtilsFs(activity)
        // The !! throws if getCommonVideotag returns null, ending onCreate with a crash.
        val images = utilsFs.getCommonVideotag()!!
        // Prepend an "Explore" tab when there are any tags
        if (images.size > 0) {
            val tagItem = Settings.CommonVideoTag()
            tagItem.tagId = 989989
            tagItem.tagName = resources.getString(R.string.Explore)
            // Inserting at index 0 makes Explore the first page, so every real tag shifts one
            // position to the right.
            images.add(0, tagItem)
        }
        // One tab is added per item, so tabCount equals images.size and the adapter gets the same
        // page count as the list it receives.
        for (image in images) {
            findViewById<TabLayout>(R.id.viewpagertab).addTab(
                findViewById<TabLayout>(R.id.viewpagertab).newTab()
            )
        }
        adapter = TabsPagerAdapterVideoonlyFs(
            fm,
            findViewById<TabLayout>(R.id.viewpagertab).tabCount,
            images,
        )
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<TabLayout>(R.id.viewpagertab).setupWithViewPager(findViewById(R.id.viewPager))
        findViewById<TabLayout>(R.id.viewpagertab).drawingCacheBackgroundColor
        // Page 1 is the first real tag when Explore was added, for example [Explore, A, B] opens
        // on A rather than on Explore.
        findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        var i = 0
        val count: Int = findViewById<TabLayout>(R.id.viewpagertab).tabCount
        // Child 0 of the TabLayout is the view holding the tab views, so getChildAt(i) on it
        // reaches the i-th tab and gives each its own background drawable.
        while (i < count) {
            val tabViewGroup =
                findViewById<TabLayout>(R.id.viewpagertab).getChildAt(0) as ViewGroup
            val tabViewChild = tabViewGroup.getChildAt(i)
            tabViewChild.requestLayout()
            tabViewChild.background =
                KTUtilsFs().setImageButtonStateNew(activity)
            ViewCompat.setPaddingRelative(
                tabViewChild, tabViewChild.paddingStart, tabViewChild.paddingTop,
                tabViewChild.paddingEnd, tabViewChild.paddingBottom
            )
            i++
        }
    }

    override fun onBackPressed() {
        val action = intent.action
        if (action != null && action == "backRedirect") {
            // The action is cleared so that another back press on this same intent only finishes
            // the activity.
            intent.action = null
            startActivity(Intent(this, MainAct_JFs::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * The progress view is shown only when both the app id and the banner id are non-empty, and
     * the countdown starts under exactly that same condition.
     */
    fun theIMP() {
        val helper = HoyMyPreferenceManagerFs(this)
        val progress4 = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
        val attChunk = helper.getApppId()
        val bannerId = helper.getGBannerID()
        progress4.beVisibleIf(!attChunk.isNullOrEmpty() && !bannerId.isNullOrEmpty())

        if (!attChunk.isNullOrEmpty()) {
            if (!bannerId.isNullOrEmpty()) {
                GlobalScope.launch {
                    // CountDownTimer posts its callbacks to the looper of the thread that creates
                    // it, and a GlobalScope coroutine thread has none, so the timer is built and
                    // started on the UI thread.
                    runOnUiThread {
                        val tAll = helper.getTAll()
                        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(tAll.toFloat())
                        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0f)
                        // Counts down tAll seconds, then records one impression
                        mCountDownTimer =
                            object : CountDownTimer(tAll * 1000L, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(
                                        (millisUntilFinished / 1000).toFloat()
                                    )
                                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(
                                        Math.round((millisUntilFinished / 1000).toDouble()).toString()
                                    )
                                }

                                // Runs only if the timer was not cancelled; it hides the bar and
                                // records one count keyed by the package name.
                                override fun onFinish() {
                                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(tAll.toFloat())
                                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                                    val helper = HoyImpHelper(this@VideoOnlyActivityFs)
                                    helper.addCountt(this@VideoOnlyActivityFs.getPackageName(), 1)
                                }
                            }
                        (mCountDownTimer as CountDownTimer).start()
                    }
                }
            }
        }
    }

    /**
     * Cancelling before the end means onFinish never runs, so no count is recorded. Nothing
     * restarts the timer when the screen comes back, since onResume does no work; only another
     * banner success can start it again.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                val progress4 = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                progress4.beGone()
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onStop() {
        // stopProgress is called before super.onStop so the timer is cancelled before the activity
        // finishes stopping.
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")
    }

    private fun showAppOpenAds() {
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AppOpenAdFs.Builder(activity)
            // The activity is handed over through a WeakReference, so the ad builder does not hold
            // a strong reference to this screen.
            builder.setActivityRef(WeakReference(activity))
            builder
                .setAdLoadListener(
                    MainAppOpenAdLoaderListenerFs()
                )
                .create()
                .showAdIfRequired()
        }
    }

}
