/*
 * Shows a confirmation dialog with an optional title, an HTML message and OK/Cancel buttons, and
 * loads a com.facebook.ads native ad into a container that stays hidden until an ad arrives.
 * onCreate starts the load with this dialog as the NativeAdListener, and onAdLoaded passes the
 * result to onAdLoad. onAdLoad checks that the result is the current ad, adds the AdChoices view
 * and calls inflateAd to bind the text and register the clickable views. The hosting Activity's
 * orientation is saved in onCreate, locked in onStart and restored in onStop. Button taps go to
 * the OnButtonClick listener, which must be set before either button is tapped.
 */
package com.bramezo.shortvdo.dialogsfs

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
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
import com.bramezo.shortvdo.utilsfs.UtilsFs

class Dilog_ad_generalFs(
    var c: Activity,
    internal var title: String?,
    internal var msg: String?
) : Dialog(c), NativeAdListener {
    /**
     * Orientation the Activity had when onCreate ran; onStop writes it back.
     */
    private var originalScreenOrientationFlag = 0
    /**
     * Receives OK/Cancel taps; it is null until setListener is called.
     */
    private var onButtonClick: OnButtonClick? = null

    /**
     * The ad requested in onCreate; onAdLoad ignores callbacks for any other Ad instance.
     */
    private var nativeAd: NativeAd? = null
    private var nativeAdLayout: NativeAdLayout? = null
    private var adOptionsView: AdOptionsView? = null
    private var adChoicesContainer: LinearLayout? = null
    /**
     * Assigned in inflateAd when an ad is bound, so it is null before the first successful load.
     */
    private var nativeAdMedia: MediaView?=null


    /**
     * Callbacks for the two buttons. The dialog never dismisses itself, so implementations decide
     * whether to close it.
     */
    interface OnButtonClick {
        fun onOkButtonClick()
        fun onCancelButtonClick()
    }

    fun setListener(onButtonClick: OnButtonClick?) {
        this.onButtonClick = onButtonClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ad_general_fs)

        if(c!=null){
            // The activity's orientation is saved and then locked against sensor rotation while
            // the dialog is shown; onStop restores the saved value.
            originalScreenOrientationFlag = c.requestedOrientation
            c.requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        nativeAdLayout = findViewById<NativeAdLayout>(R.id.native_ad_container)
        // Hidden until onAdLoad has an ad to show, so a failed or skipped load leaves no empty
        // space in the dialog.
        nativeAdLayout!!.visibility=View.GONE
        adChoicesContainer = findViewById<LinearLayout>(R.id.ad_choices_container)

        // An ad is requested only when UtilsFs returns a non-null placement id; otherwise no
        // listener callbacks occur and the container stays GONE.
        if(UtilsFs(c).fbnadIdSingle()!=null){
            nativeAd = NativeAd(c, UtilsFs(c).fbnadIdSingle())
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
            nativeAd!!.loadAd(
                nativeAd!!.buildLoadAdConfig()
                    .withAdListener(this)
                    .build()
            )
        }

        if (msg != null) {
            // Both branches render msg as HTML; a null msg leaves the layout's own message text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val txtMsg = findViewById<TextView>(R.id.message)
                txtMsg.text =
                    Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                val txtMsg = findViewById<TextView>(R.id.message)
                txtMsg.text = Html.fromHtml(msg)
            }
        }
        // A null or empty title keeps whatever title the layout defines.
        if (title != null && title!!.isNotEmpty()) {
            val txtTitle = findViewById<TextView>(R.id.title_dialog)
            txtTitle.text = title
        }

        val cancel = findViewById<TextView>(R.id.cancel)
        // Both handlers dereference onButtonClick with !!, so setListener needs a non-null
        // listener before either button is tapped.
        cancel.setOnClickListener { onButtonClick!!.onCancelButtonClick() }

        val ok = findViewById<TextView>(R.id.ok)
        ok.setOnClickListener { onButtonClick!!.onOkButtonClick() }
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the lock each time the dialog starts, including when it is shown again after
        // onStop restored the saved orientation.
        c.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }

    override fun onStop() {
        // Restores the orientation saved in onCreate before the dialog finishes stopping.
        c.requestedOrientation = originalScreenOrientationFlag
        super.onStop()
    }

    override fun onAdClicked(p0: Ad?) {
        Log.e("onAdClicked------","onAdClicked")
    }

    override fun onError(p0: Ad?, error: AdError?) {
        // Failures are only logged. The container stays GONE, so the dialog still works as a plain
        // text dialog.
        if (error!=null && error.errorMessage!=null){
            Log.e("errrrFBN------",error.errorMessage)
        }
    }

    /**
     * Success is passed on to onAdLoad, which does all the binding.
     */
    override fun onAdLoaded(p0: Ad?) {
        Log.e("onAdLoaded------","onAdLoaded")

        onAdLoad(p0)
    }

    /**
     * Impression and media-download events need no handling here.
     */
    override fun onLoggingImpression(p0: Ad?) {}

    override fun onMediaDownloaded(p0: Ad?) {
    }
    /**
     * Acts only for the NativeAd created in onCreate, and only while the content view still
     * contains the ad container. It then shows the container, binds the ad and adds a touch
     * logger.
     */
    private fun onAdLoad(ad: Ad?) {
        if (nativeAd == null || nativeAd != ad) {
            // Ignore ads other than the current one
            return
        }
        // Unregister last ad
        if (findViewById<View?>(R.id.native_ad_container) == null) {
            return
        }
        // Clears any earlier view registration of this ad before inflateAd registers the views
        // again.
        nativeAd!!.unregisterView()
        nativeAdLayout!!.visibility=View.VISIBLE
        // Add the AdOptionsView
        if (adChoicesContainer != null) {
            adOptionsView = AdOptionsView(c, nativeAd, nativeAdLayout)
            // Emptying the container first keeps a repeated load from stacking a second
            // AdOptionsView next to the first.
            adChoicesContainer!!.removeAllViews()
            adChoicesContainer!!.addView(adOptionsView, 0)
        }

        // Create native UI using the ad metadata.
        // nativeAdLayout is the highest level container of the following views.
        // These views are registered to nativeAd in inflateAd() method
        // in order to register the view for user interaction.
        if (nativeAdLayout != null) {
            inflateAd(
                nativeAd!!,
                nativeAdLayout!!
            )
        }

        // Wire up our custom click handler
        nativeAd!!.setOnTouchListener(object : View.OnTouchListener {
            // Logs which component was pressed on ACTION_DOWN. Returning false leaves the event
            // unconsumed, so the SDK's own click handling still runs.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    when (v.id) {
                        R.id.native_ad_media -> Log.e(
                            "FBN",
                            "Main image clicked"
                        )
                        R.id.native_ad_call_to_action -> Log.e(
                            "FBN",
                            "Call to action button clicked"
                        )
                        else -> Log.e(
                            "FBN",
                            "Other ad component clicked"
                        )
                    }
                }
                return false
            }
        })
    }
    /**
     * Binds the ad's text to the views found inside adView and registers them with the SDK.
     * Registration uses the nativeAdLayout field, which is the same object onAdLoad passes in as
     * adView.
     */
    private fun inflateAd(nativeAd: NativeAd, adView: View) {

        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
        val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdMedia = adView.findViewById(R.id.native_ad_media)
        nativeAdMedia!!.setListener(getMediaViewListener())
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)

        // You can use the following to specify the clickable areas.
        val clickableViews = java.util.ArrayList<View>()
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            nativeAdLayout,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )

        // Optional: tag views
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdIcon,
            NativeAdBase.NativeComponentTag.AD_ICON
        )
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
     * Each media event is only logged, and none changes the dialog's state.
     */
    private fun getMediaViewListener(): MediaViewListener {
        return object : MediaViewListener {
            override fun onVolumeChange(mediaView: MediaView, volume: Float) {
                // Native ad volume changed
                Log.e("FBN", "MediaViewEvent: Volume $volume")
            }

            override fun onPause(mediaView: MediaView) {
                // Native ad media paused
                Log.e("FBN", "MediaViewEvent: Paused")
            }

            override fun onPlay(mediaView: MediaView) {
                // Native ad media played
                Log.e("FBN", "MediaViewEvent: Play")
            }

            override fun onFullscreenBackground(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenBackground")
            }

            override fun onFullscreenForeground(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenForeground")
            }

            override fun onExitFullscreen(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: ExitFullscreen")
            }

            override fun onEnterFullscreen(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: EnterFullscreen")
            }

            override fun onComplete(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Completed")
            }
        }
    }
}
