/*
 * Picks which ad network serves each banner, native-banner, native or interstitial placement,
 * using remote settings held as a JSON string under the preference key "response". The single
 * instance loads that JSON into the companion fields at construction and also writes the display
 * settings back under their own preference keys, which the show methods read. Each show call first
 * builds an ordered platform list, either the plain comma-separated sequence or an alternating
 * head chosen by a running counter followed by the rest. It then tries the first platform and
 * moves to the next whenever one is disabled, has no unit id or fails to load.
 */
package com.bramezo.shortvdo.utilsfs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bramezo.shortvdo.R
import com.facebook.ads.AbstractAdListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.reward.RewardedVideoAd

import org.json.JSONObject

import java.util.Arrays

/**
 * Takes a Context only to store it in the companion, open the package-named preferences and parse
 * the saved response; use getInstance so that parsing happens once.
 */
class AdMangeFs(activity: Context) {

    private var mRewardedVideoAd: RewardedVideoAd? = null

    companion object {
        /**
         * These two names match the keys read under PLACEMENT and the platform names that
         * showBanner, showNativeBanner and showNative compare against, so the sequence settings
         * must use exactly these spellings.
         */
        var ADMOB: String = "Admob"
        var FACEBOOK: String = "Facebookaudiencenetwork"

        // for tracking ad_show cnt in banner
        var count_banner = -1
        /**
         * Counters start at -1 so that the first increment makes them 0, which selects the first
         * entry of the alternate list on the first request.
         */
        var count_native = -1
        /**
         * Counts every interstitial request, including those made while ads are switched off, and
         * drives the every-Nth-click gate in displayInterstitial.
         */
        var count_click = -1
        /**
         * Advances only for interstitial requests that pass the click gate, so alternation moves
         * one step per attempted ad rather than per click.
         */
        var count_click_for_alt = -1

        var app_privacyPolicyLink: String = ""
        var app_versionCode: String = ""
        var app_newPackageName: String = ""

        /**
         * Master switch, 1 by default until settings load: when it is 0 every show method returns
         * at once, and displayInterstitial still runs the pending callback so callers are not left
         * waiting.
         */
        var app_adShowStatus = 1
        /**
         * Comma-separated platform names tried in order, e.g. "Admob,Facebookaudiencenetwork".
         */
        var app_adPlatformSequence: String = ""
        /**
         * Comma-separated names whose position, given by a counter modulo the list length, chooses
         * which platform is tried first when app_howShowAd is 1.
         */
        var app_alernateAdShow: String = ""

        var ADMOB_APPID: String = ""
        var ADMOB_I1: String = ""
        var ADMOB_B1: String = ""
        var ADMOB_N1: String = ""
        var ADMOB_R1: String = ""

        var FACEBOOK_I1: String = ""
        var FACEBOOK_B1: String = ""
        var FACEBOOK_NB1: String = ""
        var FACEBOOK_N1: String = ""

        // Display Ad dialog in how many Second
        var ad_dialog_time_in_second = 2

        var app_needInternet = 0
        var app_updateAppDialogStatus = 0
        var app_dialogBeforeAdShow = 0
        var app_redirectOtherAppStatus = 0
        var app_howShowAd = 0

        var app_mainClickCntSwAd = 0
        var app_innerClickCntSwAd = 0

        var admob_AdStatus = 0
        var facebook_AdStatus = 0

        /**
         * Set again by every construction; the banner and native loaders build their ad views from
         * this context, not from the container's.
         */
        var activity: Context? = null

        @SuppressLint("StaticFieldLeak")
        private var mInstance: AdMangeFs? = null
        /**
         * Initialised in the constructor, so the companion helpers that read it must not run
         * before getInstance has been called once.
         */
        lateinit var mysharedpreferences: SharedPreferences
        /**
         * Creates the instance on the first call only; later calls return it unchanged and ignore
         * the Context they are given.
         */
        fun getInstance(activity: Context): AdMangeFs? {
            if (mInstance == null) mInstance =
                AdMangeFs(activity)
            return mInstance
        }

        /**
         * Holds at most one pending interstitial callback; each path that finishes a request calls
         * it and then clears it, so a callback runs no more than once.
         */
        var myCallback: MyCallback? = null


        /**
         * Requires a non-null context (the !! throws otherwise) and reports true only when an
         * active network exists and is connected.
         */
        fun hasActiveInternetConnection(context: Context?): Boolean {
            val cm =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

        /**
         * Reads the saved JSON; an empty string leaves every field at its current value.
         */
        fun getResponseFromPref() {
            val app_settings = mysharedpreferences.getString("response", "")
            // Keys are read one at a time, so if one is missing or mistyped the exception stops
            // parsing there: fields read before it keep their new values and later ones keep their
            // old values.
            if (app_settings!!.isNotEmpty()) {
                try {
                    val mainObject = JSONObject(app_settings)
                    val app_settings = mainObject.getJSONObject("APP_SETTINGS")

                    app_privacyPolicyLink = app_settings.getString("app_privacyPolicyLink")

                    app_needInternet = app_settings.getInt("app_needInternet")
                    app_updateAppDialogStatus = app_settings.getInt("app_updateAppDialogStatus")

                    app_versionCode = app_settings.getString("app_versionCode")
                    app_redirectOtherAppStatus = app_settings.getInt("app_redirectOtherAppStatus")
                    app_newPackageName = app_settings.getString("app_newPackageName")
                    app_dialogBeforeAdShow = app_settings.getInt("app_dialogBeforeAdShow")

                    app_adShowStatus = app_settings.getInt("app_adShowStatus")
                    app_howShowAd = app_settings.getInt("app_howShowAd")
                    app_adPlatformSequence = app_settings.getString("app_adPlatformSequence")
                    app_alernateAdShow = app_settings.getString("app_alernateAdShow")

                    app_mainClickCntSwAd = app_settings.getInt("app_mainClickCntSwAd")
                    app_innerClickCntSwAd = app_settings.getInt("app_innerClickCntSwAd")


                    // The display settings are persisted under separate keys because
                    // displayInterstitial, show_BANNER, show_NATIVEBANNER and show_NATIVE read
                    // them from preferences rather than from these fields.
                    val myEdit = mysharedpreferences.edit()
                    myEdit.putString(
                        "app_privacyPolicyLink",
                        app_privacyPolicyLink
                    )
                    myEdit.putInt("app_needInternet", app_needInternet)
                    myEdit.putInt("app_updateAppDialogStatus", app_updateAppDialogStatus)
                    myEdit.putString("app_versionCode", app_versionCode)
                    myEdit.putInt("app_redirectOtherAppStatus", app_redirectOtherAppStatus)
                    myEdit.putString("app_newPackageName", app_newPackageName)
                    myEdit.putInt("app_adShowStatus", app_adShowStatus)
                    myEdit.putInt("app_howShowAd", app_howShowAd)
                    myEdit.putString("app_adPlatformSequence", app_adPlatformSequence)
                    myEdit.putString("app_alernateAdShow", app_alernateAdShow)
                    myEdit.putInt("app_mainClickCntSwAd", app_mainClickCntSwAd)
                    myEdit.putInt("app_innerClickCntSwAd", app_innerClickCntSwAd)

                    // Committed before PLACEMENT is parsed, so a bad placement block does not stop
                    // the display settings from being stored.
                    myEdit.commit()

                    // Each platform object supplies its on/off flag and unit ids; the platform
                    // names here match the ADMOB and FACEBOOK constants.
                    val checkPlatformID = mainObject.getJSONObject("PLACEMENT")

                    val admob_obj = checkPlatformID.getJSONObject("Admob")
                    admob_AdStatus = admob_obj.getInt("ad_showAdStatus")
                    ADMOB_APPID = admob_obj.getString("AppID")
                    ADMOB_B1 = admob_obj.getString("Banner1")
                    ADMOB_I1 = admob_obj.getString("Interstitial1")
                    ADMOB_N1 = admob_obj.getString("Native1")
                    ADMOB_R1 = admob_obj.getString("RewardedVideo1")


                    val facebook_obj = checkPlatformID.getJSONObject("Facebookaudiencenetwork")
                    facebook_AdStatus = facebook_obj.getInt("ad_showAdStatus")

                    FACEBOOK_B1 = facebook_obj.getString("Banner1")
                    FACEBOOK_NB1 = facebook_obj.getString("NativeBanner1")
                    FACEBOOK_I1 = facebook_obj.getString("Interstitial1")
                    FACEBOOK_N1 = facebook_obj.getString("Native1")


                } catch (e: Exception) {
                    // Failures are only logged; the caller gets no signal that parsing stopped.
                    e.message?.let { Log.e("rrrrr", it) }
                }
            }
        }
        /**
         * Returns true only when the stored update flag is 1 and the stored comma-separated
         * version list contains cversion as an exact string.
         */
        fun checkUpdate (cversion: Int): Boolean {
            val update = mysharedpreferences.getInt("app_updateAppDialogStatus",0)
            if (update == 1){
                val vupdate = mysharedpreferences.getString("app_versionCode", "")
                // Example: stored "12,13" with cversion 13 gives ["12","13"], which matches "13";
                // a list written "12, 13" would hold " 13" and not match.
                val finalversion = vupdate!!.split(",".toRegex()).toTypedArray()

                // Check if value is in the array
                 try {

                     if (Arrays.asList(*finalversion).contains("" + cversion)) {
                         // Value is in the array
                         return true
                     }

                 }catch (e: java.lang.Exception) {
                     e.printStackTrace()
                 }
            }

            // Reached when the update flag is not 1, the version is not listed, or the lookup
            // throws.
            return false

        }

        private fun initAd() {
            //admob init
            if (admob_AdStatus == 1) {
                MobileAds.initialize(activity, object : OnInitializationCompleteListener {
                    override fun onInitializationComplete(initializationStatus: InitializationStatus) {

                    }
                })
            }
            //facebook ad

            if (facebook_AdStatus == 1) {
                AudienceNetworkAds.initialize(activity)
                AdSettings.addTestDevice("HASHED ID")

            }
        }

    }

    /**
     * Holds the most recent loaded interstitials; each load call replaces the previous object.
     */
    private var fbinterstitialAd1: InterstitialAd? = null
    var interstitial1: com.google.android.gms.ads.InterstitialAd? = null

    /**
     * Unit ids passed by the latest show call; admob_b is shared by show_BANNER and
     * show_NATIVEBANNER, so the later call's id wins for both.
     */
    var admob_b: String? = null
    var facebook_b: String? = null
    var facebook_nb: String? = null
    var admob_n: String? = null
    var facebook_n: String? = null
    private var dialog: Dialog? = null



    /**
     * Working lists for the current waterfall: the head is the platform being tried, and the
     * next*Platform methods drop it on failure. Banner and native-banner requests share
     * banner_sequence, so starting one replaces the list the other is walking.
     */
    var banner_sequence: ArrayList<String>
    var native_sequence: ArrayList<String>
    var interstitial_sequence: ArrayList<String>

    init {
        banner_sequence = ArrayList<String>()
        native_sequence = ArrayList<String>()
        interstitial_sequence = ArrayList<String>()

        AdMangeFs.activity = activity
        // Preferences are named after the package and opened privately; the saved response must
        // already be in them for getResponseFromPref to find anything.
        mysharedpreferences = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        getResponseFromPref()

    }




    /**
     * Preloads interstitials for every enabled platform that has a non-empty id, so both networks
     * may load at once; ads being switched off stops both.
     */
    fun loadintertialads(activity: Activity, google_i: String, facebook_i: String) {
        if (app_adShowStatus == 0) return
            if (admob_AdStatus == 1) {
                if (google_i.isNotEmpty()) {
                    loadAdmobInterstitial(activity, google_i)
                }
            }
            if (facebook_AdStatus == 1) {
                if (facebook_i.isNotEmpty()) {
                    loadFacebookInterstitial(activity, facebook_i)
                }
            }


    }

    /**
     * Each call builds a new InterstitialAd and loads it; the listener keeps load errors to the
     * log.
     */
    private fun loadFacebookInterstitial(act: Activity, facebook_i: String) {
        // Instantiate an InterstitialAd object.
        fbinterstitialAd1 = InterstitialAd(act, facebook_i)
        // Load a new interstitial.
        fbinterstitialAd1?.apply {
            loadAd(
                buildLoadAdConfig()
                    .withAdListener(object : AbstractAdListener() {
                        override fun onError(ad: Ad, adError: AdError) {

                            super.onError(ad, adError)
                            Log.e("adsasdsadsadsa"," ==== "+adError.errorMessage)
                        }

                        override fun onAdLoaded(ad: Ad) {
                            super.onAdLoaded(ad)
                            // Interstitial ad is loaded and ready to be displayed
                        }

                        // After the ad is closed it is reloaded for the next show, and then the
                        // pending callback runs so the caller continues only once the user
                        // dismisses the ad.
                        override fun onInterstitialDismissed(ad: Ad) {
                            super.onInterstitialDismissed(ad)
                            // Interstitial ad is closed
                            fbinterstitialAd1!!.loadAd()
                            interstitialCallBack()
                        }
                    })
                    .build()
            )
        }
    }

    /**
     * Builds a new AdMob interstitial for the given unit id and starts its load.
     */
    private fun loadAdmobInterstitial(act: Activity, admob_i: String) {
        interstitial1 = com.google.android.gms.ads.InterstitialAd(act)
        interstitial1?.adUnitId=admob_i

        interstitial1?.loadAd(AdRequest.Builder().build())
        interstitial1?.adListener = object : AdListener() {

            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)

            }

            // On close the same object is reloaded, then the pending callback runs, matching the
            // Facebook path.
            override fun onAdClosed() {
                super.onAdClosed()
                interstitial1!!.loadAd(AdRequest.Builder().build())
                interstitialCallBack()
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        }
    }



    /**
     * The overloads differ only in which arguments they pass; 0 clicks means every call may show,
     * and "" means the configured sequence is used.
     */
    fun show_INTERSTIAL(context: Context?, myCallback: MyCallback) {
        displayInterstitial(context, myCallback, 0, "")
    }

    fun show_INTERSTIAL(context: Context?, myCallback: MyCallback, specific_platform: String) {
        displayInterstitial(context, myCallback, 0, specific_platform)
    }

    fun show_INTERSTIAL(context: Context?, myCallback: MyCallback, how_many_clicks: Int) {
        displayInterstitial(context, myCallback, how_many_clicks, "")
    }

    fun show_INTERSTIAL(
        context: Context?,
        myCallback: MyCallback,
        how_many_clicks: Int,
        specific_platform: String
    ) {
        displayInterstitial(context, myCallback, how_many_clicks, specific_platform)
    }

    fun show_INTERSTIAL(
        context: Context?,
        myCallback: MyCallback,
        specific_platform: String,
        how_many_clicks: Int
    ) {
        displayInterstitial(context, myCallback, how_many_clicks, specific_platform)
    }

    /**
     * Stores the callback in the shared field, applies the master switch and the click gate, then
     * builds interstitial_sequence the same way the banner path does and hands its head to
     * showInterstitialAd.
     */
    fun displayInterstitial(
        context: Context?,
        myCallback2: MyCallback,
        how_many_clicks: Int,
        specific_platform: String
    ) {

        myCallback = myCallback2
        // Incremented before the master-switch check, so requests made while ads are off still
        // count toward the click gate.
        count_click++
        if (app_adShowStatus == 0) {
            if (myCallback != null) {
                myCallback?.callbackCall()
                myCallback = null
            }
            return
        }

        Log.e("asdhakdsjhdksa"," ===== "+count_click+" === "+how_many_clicks)
        if (how_many_clicks != 0) {
            // Example with how_many_clicks 3: count_click goes 0, 1, 2, 3 on successive calls, so
            // calls one and four go on to show while calls two and three run the callback at once.
            if (count_click % how_many_clicks != 0) {
                if (myCallback != null) {
                    myCallback!!.callbackCall()
                    myCallback = null
                }
                return
            }
        }
        count_click_for_alt++
        Log.e("asdhakdsjhdksa"," 1111 ===== "+count_click_for_alt+" === "+how_many_clicks)
        // Read from preferences, not from the companion field, and declared var so a requested
        // platform can force plain mode below.
        var app_howShowAd = mysharedpreferences.getInt("app_howShowAd", 0)
        val app_adPlatformSequence = mysharedpreferences.getString("app_adPlatformSequence", "")
        val app_alernateAdShow = mysharedpreferences.getString("app_alernateAdShow", "")

        // The requested platform string replaces the configured sequence, so it may itself be a
        // comma-separated list.
        val app_adPlatformSequence_new: String? = if (specific_platform.isNotEmpty()) {
            // a requested platform always uses the plain sequence
            app_howShowAd = 0
            specific_platform
        } else {
            app_adPlatformSequence
        }
        // Rebuilt on every request, dropping any waterfall still pending from an earlier call.
        interstitial_sequence = ArrayList<String>()
        // Plain mode: the list is the sequence split on commas, in order.
        if (app_howShowAd == 0 && app_adPlatformSequence_new!!.isNotEmpty()) {
            val tt = app_adPlatformSequence_new.split(",".toRegex())
                .toTypedArray()
            for (i in tt.indices) {
                interstitial_sequence.add(tt[i])
            }
        } else if (app_howShowAd == 1 && app_alernateAdShow!!.isNotEmpty()) {
            val tt = app_alernateAdShow.split(",".toRegex())
                .toTypedArray()
            // Only indexes 0 to 10 are compared, so the head is chosen from the first eleven
            // alternate entries. Example: alternate "Admob,Facebookaudiencenetwork" with counter 3
            // gives 3 % 2 = 1, so Facebookaudiencenetwork leads.
            for (i in 0..10) {
                if ((count_click_for_alt % tt.size) == i) {
                    interstitial_sequence.add(tt[i])
                }
            }
            // Appends the configured sequence after the chosen head, skipping only entries equal
            // to the head; continuing the example, sequence "Admob,Facebookaudiencenetwork" yields
            // [Facebookaudiencenetwork, Admob].
            val tt2 = app_adPlatformSequence_new!!.split(",".toRegex())
                .toTypedArray()
            for (i in tt2.indices) {
                // If no head was chosen the list stays empty and nothing is appended.
                if (interstitial_sequence.size != 0) {
                    if (interstitial_sequence[0] != tt2[i]) {
                        interstitial_sequence.add(tt2[i])
                    }
                }
            }
        } else {
            // Neither mode has usable settings, so no ad can be chosen and the caller continues at
            // once.
            if (myCallback != null) {
                myCallback!!.callbackCall()
                myCallback = null
            }
        }

        // Only the head is passed on; dropping it and trying the next is left to
        // nextInterstitialPlatform.
        if (interstitial_sequence.size != 0) {
            showInterstitialAd(interstitial_sequence[0], context)
        }
    }




    private fun showInterstitialAd(platform: String?, context: Context?) {
    }

    private fun nextInterstitialPlatform(ctx: Context?) {
        if (interstitial_sequence.size != 0) {
            interstitial_sequence.removeAt(0)
            if (interstitial_sequence.size != 0) {
                showInterstitialAd(interstitial_sequence[0], ctx)
            } else {
                interstitialCallBack()
            }
        } else {
            interstitialCallBack()
        }
    }

    /**
     * Runs and clears whichever callback displayInterstitial stored last; a later request that
     * replaced the field before this runs gets its own callback called instead.
     */
    fun interstitialCallBack() {
        if (myCallback != null) {
            myCallback!!.callbackCall()
            myCallback = null
        }
    }
    /**
     * Callers implement this to continue their own flow after an interstitial request has been
     * settled, whether an ad was shown, skipped or dismissed.
     */
    interface MyCallback {
        fun callbackCall()
    }



    /**
     * Stores the two unit ids for showAdmobBanner and showFacebookBanner, then builds
     * banner_sequence and tries its head in banner_container, hiding spaceForAd once an ad loads.
     */
    fun show_BANNER(banner_container: ViewGroup, spaceForAd: TextView, admob_b: String?, facebook_b: String?) {

        this.admob_b = admob_b
        this.facebook_b = facebook_b
            // Unlike the native and native-banner paths, plain banners are skipped entirely when
            // no connection is active.
            if (!hasActiveInternetConnection(activity)) return
        if (app_adShowStatus == 0) return
        // Shared with show_NATIVEBANNER, so alternation advances across both kinds of banner
        // request.
        count_banner++
        val app_howShowAd = mysharedpreferences.getInt("app_howShowAd", 0)
        val app_adPlatformSequence = mysharedpreferences.getString("app_adPlatformSequence", "")
        val app_alernateAdShow = mysharedpreferences.getString("app_alernateAdShow", "")

        // Same list building as displayInterstitial: plain sequence for mode 0, alternating head
        // plus the rest for mode 1, and an empty list (nothing shown) otherwise.
        banner_sequence = ArrayList<String>()
        if (app_howShowAd == 0 && app_adPlatformSequence!!.isNotEmpty()) {
            val tt = app_adPlatformSequence.split(",".toRegex())
                .toTypedArray()
            for (i in tt.indices) {
                banner_sequence.add(tt[i])
            }
        } else if (app_howShowAd == 1 && app_alernateAdShow!!.isNotEmpty()) {
            val tt = app_alernateAdShow.split(",".toRegex())
                .toTypedArray()
            for (i in 0..10) {
                if ((count_banner % tt.size) == i) {
                    banner_sequence.add(tt[i])
                }
            }
            val tt2 = app_adPlatformSequence!!.split(",".toRegex())
                .toTypedArray()
            for (i in tt2.indices) {
                if (banner_sequence.size != 0) {
                    if (banner_sequence[0] != tt2[i]) {
                        banner_sequence.add(tt2[i])
                    }
                }
            }
        }

        // An empty list means no ad is requested and the placeholder stays as it is.
        if (banner_sequence.size != 0) showBanner(banner_sequence[0], banner_container, spaceForAd)

    }

    /**
     * The name must match exactly; an unknown name or a disabled platform falls through to the
     * next entry.
     */
    fun showBanner(platform: String, banner_container: ViewGroup, spaceForAd: TextView) {
        if (platform == "Admob" && admob_AdStatus == 1) {
            showAdmobBanner(banner_container, spaceForAd)
        } else if (platform == "Facebookaudiencenetwork" && facebook_AdStatus == 1) {
            showFacebookBanner(banner_container, spaceForAd)
        } else {
            nextBannerPlatform(banner_container, spaceForAd)
        }
    }

    /**
     * Removes the failed head and tries the next; once the list is empty the chain stops quietly
     * and the placeholder remains visible.
     */
    internal fun nextBannerPlatform(banner_container: ViewGroup?, space_for_ad: TextView) {
        if (banner_sequence.size != 0) {
            banner_sequence.removeAt(0)
            if (banner_sequence.size != 0) {
                showBanner(banner_sequence[0], banner_container!!, space_for_ad)

            }
        }
    }

    /**
     * facebook_b must be non-null here; an empty id or disabled platform moves straight on to the
     * next platform.
     */
    private fun showFacebookBanner(banner_container: ViewGroup?, space_for_ad: TextView) {
        if (facebook_b!!.isNotEmpty() && facebook_AdStatus != 0) {
            // Instantiate an AdView object.
            val adView = AdView(activity, facebook_b, AdSize.BANNER_HEIGHT_50)

            // Set an AdListener for the AdView so you can be notified of successful loads and clicks.
            val listener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    nextBannerPlatform(banner_container, space_for_ad)
                }

                // Replaces anything already in the container with the loaded view and hides the
                // placeholder.
                override fun onAdLoaded(ad: Ad) {
                    // Ad loaded callback
                    banner_container!!.removeAllViews()
                    banner_container.addView(adView)
                    space_for_ad.setVisibility(View.GONE)
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                }
            }

            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build())

        } else {
            nextBannerPlatform(banner_container, space_for_ad)
        }
    }

    /**
     * admob_b must be non-null; the ad view is created from the stored companion context.
     */
    private fun showAdmobBanner(banner_container: ViewGroup?, space_for_ad: TextView) {
        if (admob_b!!.isNotEmpty() && admob_AdStatus != 0) {
            val admobAdView = com.google.android.gms.ads.AdView(activity)
            // A full-width smart banner, whereas the native-banner path uses the fixed BANNER
            // size.
            admobAdView.adSize = com.google.android.gms.ads.AdSize.SMART_BANNER
            admobAdView.adUnitId = admob_b

            admobAdView.loadAd(AdRequest.Builder().build())

            admobAdView.adListener = object : AdListener() {

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    banner_container!!.removeAllViews();
                    banner_container!!.addView(admobAdView)
                    space_for_ad.setVisibility(View.GONE)
                }

                // Clears the container before falling back, so a banner from an earlier load is
                // removed even if no later platform succeeds.
                override fun onAdFailedToLoad(errorCode: Int) {
                    // Code to be executed when an ad request fails.
                    banner_container!!.removeAllViews()
                    nextBannerPlatform(banner_container, space_for_ad)
                }
            }
        } else {
            nextBannerPlatform(banner_container, space_for_ad)
        }
    }


    /**
     * Same flow as show_BANNER but with the native-banner id for Facebook, no connection check,
     * and entries of one extra name removed from the list.
     */
    fun show_NATIVEBANNER(banner_container: ViewGroup, spaceForAd: TextView, admobB: String?, facebookNB: String?) {

        this.admob_b = admobB
        this.facebook_nb = facebookNB
        // The master switch is checked after the ids are stored, so the ids are updated even when
        // ads are off.
        if (app_adShowStatus == 0) return

        // Shares count_banner and banner_sequence with show_BANNER.
        count_banner++
        val app_howShowAd = mysharedpreferences!!.getInt("app_howShowAd", 0)
        val app_adPlatformSequence = mysharedpreferences!!.getString("app_adPlatformSequence", "")
        val app_alernateAdShow = mysharedpreferences!!.getString("app_alernateAdShow", "")

        banner_sequence = ArrayList<String>()
        if (app_howShowAd == 0 && app_adPlatformSequence!!.isNotEmpty()) {
            val tt = app_adPlatformSequence.split(",".toRegex())
                .toTypedArray()
            for (i in tt.indices) {
                banner_sequence.add(tt[i])
            }
        } else if (app_howShowAd == 1 && app_alernateAdShow!!.isNotEmpty()) {
            val tt = app_alernateAdShow.split(",".toRegex())
                .toTypedArray()
            for (i in 0..10) {
                if ((count_banner % tt.size) == i) {
                    banner_sequence.add(tt[i])
                }
            }
            val tt2 = app_adPlatformSequence!!.split(",".toRegex())
                .toTypedArray()
            for (i in tt2.indices) {
                if (banner_sequence.size != 0) {
                    if (banner_sequence[0] != tt2[i]) {
                        banner_sequence.add(tt2[i])
                    }
                }
            }
        }
        // Walks backwards so that removing an entry does not shift the indexes still to be
        // checked; the name is matched ignoring case.
        for (i in banner_sequence.indices.reversed()) {
            if (banner_sequence[i].equals("Unity", ignoreCase = true)) {
                banner_sequence.removeAt(i)
            }
        }

        if (banner_sequence.size != 0) showNativeBanner(
            banner_sequence[0],
            banner_container,
            spaceForAd
        )

    }

    /**
     * Chooses the loader by exact platform name and enabled flag, otherwise moves to the next
     * entry.
     */
    fun showNativeBanner(platform: String, banner_container: ViewGroup, spaceForAd: TextView) {
        if (platform == "Admob" && admob_AdStatus == 1) {
            showNativeAdmobBanner(banner_container, spaceForAd)
        } else if (platform == "Facebookaudiencenetwork" && facebook_AdStatus == 1) {
            showNativeFacebookBanner(banner_container, spaceForAd)
        } else {
            nextNativeBannerPlatform(banner_container, spaceForAd)
        }
    }

    /**
     * Drops the head and tries the next entry; stops without a fallback view once the list is
     * empty.
     */
    internal fun nextNativeBannerPlatform(banner_container: ViewGroup?, space_for_ad: TextView) {
        if (banner_sequence.size != 0) {
            banner_sequence.removeAt(0)
            if (banner_sequence.size != 0) {
                showNativeBanner(banner_sequence[0], banner_container!!, space_for_ad)

            }
        }
    }

    /**
     * facebook_nb must be non-null; an empty id or disabled platform goes straight to the next
     * platform.
     */
    private fun showNativeFacebookBanner(container: ViewGroup?, space_for_ad: TextView) {
        if (facebook_nb!!.isNotEmpty() && facebook_AdStatus != 0) {
            val nativeBannerAd = NativeBannerAd(activity, facebook_nb)
            val listener: NativeAdListener = object : NativeAdListener {
                // Rendering waits for media, not just the load: onAdLoaded starts the download and
                // this callback builds a 100-height view, shows the container and hides the
                // placeholder.
                override fun onMediaDownloaded(ad: Ad) {
                    // Native ad finished downloading all assets
                    container!!.removeAllViews()
                    container.addView(
                        NativeBannerAdView.render(container.context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100)
                    )
                    container.setVisibility(View.VISIBLE)
                    space_for_ad.setVisibility(View.GONE)
                }

                override fun onError(ad: Ad, adError: AdError) {
                    // Native ad failed to load
                    nextNativeBannerPlatform(container, space_for_ad)
                }

                // Only the ad created in this call triggers the media download.
                override fun onAdLoaded(ad: Ad) {
                    // Native ad is loaded, fetch its media
                    if (nativeBannerAd != null && nativeBannerAd === ad) {
                        nativeBannerAd.downloadMedia()
                    }
                }

                override fun onAdClicked(ad: Ad) {
                    // Native ad clicked
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Native ad impression
                }
            }

            // Request an ad
            nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build()
            )
        } else {
            nextNativeBannerPlatform(container, space_for_ad)
        }
    }

    /**
     * Uses admob_b as a plain AdMob banner of the fixed BANNER size rather than a native format.
     */
    private fun showNativeAdmobBanner(banner_container: ViewGroup?, space_for_ad: TextView) {
        if (admob_b!!.isNotEmpty() && admob_AdStatus != 0) {
            val admobAdView = com.google.android.gms.ads.AdView(activity)
            admobAdView.adUnitId = admob_b

            val adRequest = AdRequest.Builder().build()
            // The size is set before loadAd is called.
            admobAdView.adSize = com.google.android.gms.ads.AdSize.BANNER
            admobAdView.loadAd(adRequest)

            admobAdView.adListener = object : AdListener() {


                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    banner_container!!.removeAllViews()
                    banner_container!!.addView(admobAdView)
                    space_for_ad.setVisibility(View.GONE)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    // Code to be executed when an ad request fails.
                    banner_container!!.removeAllViews()
                    nextNativeBannerPlatform(banner_container, space_for_ad)
                }
            }
        } else {
            nextNativeBannerPlatform(banner_container, space_for_ad)
        }
    }


    /**
     * Stores the native unit ids, builds native_sequence with its own counter, drops entries of
     * one name ignoring case, and tries the head.
     */
    fun show_NATIVE(nativeAdContainer: ViewGroup, spaceForAd: TextView, admobN1: String?, facebookN1: String?) {
        this.admob_n = admobN1
        this.facebook_n = facebookN1
        if (app_adShowStatus == 0) return

        // Native requests alternate independently of banners because they keep their own counter
        // and list.
        count_native++
        val app_howShowAd = mysharedpreferences!!.getInt("app_howShowAd", 0)
        val app_adPlatformSequence = mysharedpreferences!!.getString("app_adPlatformSequence", "")
        val app_alernateAdShow = mysharedpreferences!!.getString("app_alernateAdShow", "")

        native_sequence = ArrayList<String>()
        if (app_howShowAd == 0 && app_adPlatformSequence!!.isNotEmpty()) {
            val tt = app_adPlatformSequence.split(",".toRegex())
                .toTypedArray()
            for (i in tt.indices) {
                native_sequence.add(tt[i])
            }
        } else if (app_howShowAd == 1  && app_alernateAdShow!!.isNotEmpty()) {
            val tt = app_alernateAdShow.split(",".toRegex())
                .toTypedArray()
            for (i in 0..10) {
                if ((count_native % tt.size) == i) {
                    native_sequence.add(tt[i])
                }
            }
            val tt2 = app_adPlatformSequence!!.split(",".toRegex())
                .toTypedArray()
            for (i in tt2.indices) {
                if (native_sequence.size != 0) {
                    if (native_sequence[0] != tt2[i]) {
                        native_sequence.add(tt2[i])
                    }
                }
            }
        }

        // Walks backwards so that removals leave the unvisited indexes unchanged.
        for (i in native_sequence.indices.reversed()) {
            if (native_sequence[i].equals("Unity", ignoreCase = true)) {
                native_sequence.removeAt(i)
            }
        }

        if (native_sequence.size != 0) showNative(
            native_sequence[0],
            nativeAdContainer,
            spaceForAd
        )

    }

    /**
     * Chooses the native loader by exact platform name and enabled flag, otherwise moves on.
     */
    private fun showNative(platform: String, nativeAdContainer: ViewGroup?, space_for_ad: TextView) {
        if (platform == "Admob" && admob_AdStatus == 1) {
            showAdmobNative(nativeAdContainer, space_for_ad)
        } else if (platform == "Facebookaudiencenetwork" && facebook_AdStatus == 1) {
            showFacebookNative(nativeAdContainer, space_for_ad)
        } else {
            nextNativePlatform(nativeAdContainer, space_for_ad)
        }
    }

    /**
     * Drops the failed head and tries the next; when none remain the placeholder stays visible.
     */
    private fun nextNativePlatform(nativeAdContainer: ViewGroup?, space_for_ad: TextView) {
        if (native_sequence.size != 0) {
            native_sequence.removeAt(0)
            if (native_sequence.size != 0) {
                showNative(native_sequence[0], nativeAdContainer, space_for_ad)

            }
        }
    }

    /**
     * facebook_n must be non-null; rendering happens on load, not on media download, so
     * onMediaDownloaded does nothing.
     */
    private fun showFacebookNative(
        nativeAdContainer: ViewGroup?,
        space_for_ad: TextView
    ) {

        if (facebook_n!!.isNotEmpty() && facebook_AdStatus != 0) {
            val nativeAd = NativeAd(activity, facebook_n)
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withAdListener(object : NativeAdListener {
                        override fun onMediaDownloaded(ad: Ad) {

                        }

                        override fun onError(ad: Ad, adError: AdError) {
                            // Native ad failed to load
                            nextNativePlatform(nativeAdContainer, space_for_ad)
                        }

                        override fun onAdLoaded(ad: Ad) {
                            // Native ad is loaded and ready to be displayed

                            // Race condition, load() called again before last ad was displayed
                            if (nativeAd == null || nativeAd !== ad) {
                                // A load whose ad is not the one created in this call is ignored.
                                return
                            }

                            nativeAdContainer!!.removeAllViews()
                            nativeAdContainer.addView(NativeAdView.render(nativeAdContainer.context, nativeAd))
                            space_for_ad.setVisibility(View.GONE)
                        }

                        override fun onAdClicked(ad: Ad) {
                            // Native ad clicked
                        }

                        override fun onLoggingImpression(ad: Ad) {
                            // Native ad impression
                        }
                    })
                    .build()
            )
        } else {
            nextNativePlatform(nativeAdContainer, space_for_ad)
        }
    }

    /**
     * admob_n must be non-null; the loader inflates the unified native layout for each ad it
     * delivers.
     */
    private fun showAdmobNative(nativeAdContainer: ViewGroup?, space_for_ad: TextView) {

        if (admob_n!!.isNotEmpty() && admob_AdStatus != 0) {

            // On a successful load the ad is filled into its view, which replaces the container's
            // children, and the placeholder is hidden.
            val adLoaderBuilder =
                AdLoader.Builder(activity, admob_n)
                    .forUnifiedNativeAd { unifiedNativeAd ->
                        val adView = LayoutInflater.from(nativeAdContainer!!.context)
                            .inflate(R.layout.native_single_gad_unified_fs, null) as UnifiedNativeAdView
                        // Called before the view is attached, so the container receives an already
                        // filled view.
                        NativeGoogleFs().populateUnifiedNativeAdViewUnifi(unifiedNativeAd, adView)
                        nativeAdContainer.removeAllViews()
                        nativeAdContainer.addView(adView)
                        space_for_ad.setVisibility(View.GONE)
                    }
            // Set ad listener.
            // Set ad options.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            // Video in native ads starts muted.
            val nativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            val adLoader = adLoaderBuilder.withNativeAdOptions(nativeAdOptions)
                .withAdListener(object : AdListener() {
                    // The listener handles only failure, which moves to the next platform; success
                    // is handled by the forUnifiedNativeAd block.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        nextNativePlatform(nativeAdContainer, space_for_ad)
                    }
                }).build()

            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            nextNativePlatform(nativeAdContainer, space_for_ad)
        }
    }


    private var isRewarded = false

    /**
     * The callback reports whether the user earned the reward and whether it is being called
     * because loading failed.
     */
    interface rewardedCallback {
        fun callbackCall(isRewarded: Boolean, isFromFailed: Boolean)
    }









}
