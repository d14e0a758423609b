/*
 * Shows a Facebook Audience Network native ad on a pager page and falls back to a video area when
 * no ad can be shown. onCreateView sets up preferences, the API service and the connection helper,
 * inflates the layout, then calls loadNatAd. loadNatAd builds a NativeAd with this fragment as its
 * listener, and the SDK then reports back through onAdLoaded or onError. onAdLoaded calls
 * showNatAd, which binds the ad to its views through inflateAd. Each outcome swaps which of
 * videoRelative and nativeRelative is visible. The ad fields are filled in loadNatAd and read by
 * the later callbacks, so loadNatAd has to run first.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSettings
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import retrofit2.Call

/**
 * Implements NativeAdListener itself so that loadNatAd can pass this as the load listener, which
 * routes every load result into the overrides below.
 */
class VideoFragmentNATIVeFs : Fragment(), NativeAdListener {
    var idd = 0
    private var mView: View? = null

    /**
     * Starts at 1 but is always overwritten by the "whereFrom" argument in onCreateView.
     */
    var whereFrom = 1

    /**
     * These lateinit fields are assigned in onCreateView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sharedpreferences: SharedPreferences
    internal lateinit var call: Call<String>
    /**
     * The two layouts are toggled as a pair: each load outcome makes one of them visible and the
     * other gone.
     */
    lateinit var videoRelative: RelativeLayout
    lateinit var nativeRelative: RelativeLayout

    internal lateinit var cd: ConnectionDetectorFs


    /**
     * Root view of the ad; loadNatAd hides it, and only showNatAd makes it visible once a loaded,
     * valid ad exists.
     */
    private var nativeAdLayout: NativeAdLayout? = null
    var type: String = ""
    var typeName: String = ""

    private var nativeAd: NativeAd? = null
    private var nativeAdMedia: MediaView? = null
    private var adChoicesContainer: LinearLayout? = null
    private var adOptionsView: AdOptionsView? = null


    private var mAPIService: ApiInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        try {
            // The !! throws on a null container, and the catch swallows that. Turning off
            // parent-hierarchy animation stops the container's layout transitions from also
            // animating its ancestors.
            container!!.layoutTransition.setAnimateParentHierarchy(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // requireArguments throws when the fragment has no arguments bundle, and getInt returns 0
        // when the key is absent.
        whereFrom = requireArguments().getInt("whereFrom")
        sharedpreferences = requireActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)

        val rootView: View

        rootView = inflater.inflate(R.layout.detail_video_full_fs, container, false)

        // Both layouts must be bound before loadNatAd, because its no-id branch and the listener
        // callbacks change their visibility.
        videoRelative = rootView!!.findViewById(R.id.videoRelative)
        nativeRelative = rootView!!.findViewById(R.id.nativeRelative)
        loadNatAd(rootView!!)
        if (!requireArguments().getBoolean("should_init_fragment", true)) {

        }
        return rootView!!


    }


    fun loadNatAd(rootView: View) {

        // The ad container starts hidden so that nothing empty shows while the load is pending or
        // after it fails.
        nativeAdLayout = rootView.findViewById(R.id.nativead_container)
        nativeAdLayout!!.visibility = View.GONE

        adChoicesContainer = rootView.findViewById(R.id.ad_choices_container)

        // A null ad id from UtilsFs skips loading entirely and shows the video area at once.
        if (UtilsFs(requireActivity()).fbnadIdSingle() != null) {
            nativeAd = NativeAd(requireActivity(), UtilsFs(requireActivity()).fbnadIdSingle())
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
            val loadAdConfig = nativeAd!!.buildLoadAdConfig().withAdListener(this@VideoFragmentNATIVeFs).build()
            if (nativeAd != null) {
                if (nativeAd!!.isAdLoaded) {
                    return
                }
            }
            // loadAd is asynchronous, and its result arrives later through onAdLoaded or onError
            // on this fragment.
            nativeAd!!.loadAd(loadAdConfig)
        } else {
            videoRelative.beVisible()
            nativeRelative.beGone()
        }
    }


    /**
     * Returns silently when there is no ad, when it is not loaded, when it has been invalidated,
     * or when there is no layout; only a usable ad reaches the binding steps.
     */
    fun showNatAd() {
        if (nativeAd != null) {
            if (nativeAd!!.isAdLoaded) {
                if (nativeAd!!.isAdInvalidated) {
                    return
                }
                Logger.e("SHowwwwwwwwwwwwwed")
                if (nativeAdLayout == null) return
                // Clears any earlier view registration so that inflateAd can register the current
                // views again on a repeated call.
                nativeAd!!.unregisterView()
                nativeAdLayout!!.visibility = View.VISIBLE
                // Add the AdChoices icon
                if (adChoicesContainer != null) {
                    adOptionsView = AdOptionsView(requireActivity(), nativeAd, nativeAdLayout)
                    // The container is emptied first, so repeated shows keep a single AdChoices
                    // icon instead of stacking copies.
                    adChoicesContainer!!.removeAllViews()
                    adChoicesContainer!!.addView(adOptionsView, 0)
                }

                if (nativeAdLayout != null) {
                    inflateAd(nativeAd!!, nativeAdLayout!!)
                }

                // Only logs ACTION_DOWN per view id; returning false leaves the touch unconsumed,
                // so normal event handling continues.
                nativeAd!!.setOnTouchListener { view: View, motionEvent: MotionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        when (view.id) {
                            R.id.native_ad_media -> Log.e(
                                "FBN",
                                "Main image clicked"
                            )
                            R.id.native_ad_call_to_action -> Log.e(
                                "FBN",
                                "Call to action button clicked"
                            )
                            else -> {
                                Log.e("FBN", "Other ad component clicked")
                            }
                        }
                    }
                    false
                }
            }
        }
    }


    override fun onAdClicked(ad: Ad?) {
        Logger.e("onAdClicked------" + "onAdClicked")
    }

    override fun onMediaDownloaded(p0: Ad?) {
    }

    /**
     * On a load failure the page falls back to the video area and hides the native area.
     */
    override fun onError(ad: Ad?, p1: AdError?) {
        Logger.e("errrrFBN------" + p1?.getErrorMessage())
        videoRelative.beVisible()
        nativeRelative.beGone()
    }

    /**
     * The visibility swap runs after showNatAd whether or not showNatAd returned early.
     */
    override fun onAdLoaded(ad: Ad?) {
        Logger.e("onAdLoaded------" + "onAdLoaded")
        showNatAd()
        videoRelative.beGone()
        nativeRelative.beVisible()
    }

    override fun onLoggingImpression(ad: Ad?) {}

    /**
     * Every looked-up id must exist inside adView, since the text and listener calls below
     * dereference the results directly.
     */
    private fun inflateAd(nativeAd: NativeAd, adView: View?) {
        val adIconView = adView!!.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext =
            adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
        nativeAdMedia =
            adView.findViewById<MediaView>(R.id.native_ad_media)
        nativeAdMedia!!.setListener(getMediaViewListener())

        // Set the Text.
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)

        // Create a list of clickable views
        val clickableViews =
            java.util.ArrayList<View>()
        // Only the icon, media and button are registered as clickable, so the title, body and
        // social text don't trigger the ad click.
        clickableViews.add(adIconView)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)


        // Registers the nativeAdLayout field rather than the adView parameter; showNatAd passes
        // that same object, so the two refer to the same view here.
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, adIconView, clickableViews)


        // Tags each view with its component role so that the SDK can tell which ad part a view
        // shows.
        NativeAdBase.NativeComponentTag.tagView(adIconView, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdTitle,
            NativeAdBase.NativeComponentTag.AD_TITLE
        )
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdBody,
            NativeAdBase.NativeComponentTag.AD_BODY
        )
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdSocialContext,
            NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
        )
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdCallToAction,
            NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
        )
    }


    /**
     * Returns a listener that only logs each media event under the "FBN" tag and changes no state.
     */
    private fun getMediaViewListener(): MediaViewListener {
        return object : MediaViewListener {
            override fun onVolumeChange(mediaView: MediaView, volume: Float) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: Volume $volume"
                )
            }

            override fun onPause(mediaView: MediaView) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: Paused"
                )
            }

            override fun onPlay(mediaView: MediaView) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: Play"
                )
            }


            override fun onFullscreenBackground(mediaView: MediaView) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: FullscreenBackground"
                )
            }

            override fun onFullscreenForeground(mediaView: MediaView) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: FullscreenForeground"
                )
            }

            override fun onExitFullscreen(mediaView: MediaView) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: ExitFullscreen"
                )
            }

            override fun onEnterFullscreen(mediaView: MediaView) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: EnterFullscreen"
                )
            }

            override fun onComplete(mediaView: MediaView) {
                Log.e(
                    "FBN",
                    "MediaViewEvent: Completed"
                )
            }
        }
    }


    /**
     * The lifecycle overrides only call through to Fragment and add no ad handling.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The preferences file name that onCreateView opens in private mode.
         */
        val mypreference: String = CommonFs.PREFNAME
    }
}
