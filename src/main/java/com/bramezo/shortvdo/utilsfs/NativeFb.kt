/*
 * Binds a loaded Audience Network native ad into a layout that is already inflated. inflateAd
 * finds the layout's fixed child views by id and copies the ad's text into them. It then attaches
 * a media listener that only logs, registers the layout for interaction and tags each part with
 * its component role. The class holds no state, so one instance can fill any number of layouts.
 */
package com.bramezo.shortvdo.utilsfs

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.bramezo.shortvdo.R

class NativeFb {

    fun inflateAd(nativeAd: NativeAd, adView: View) {

        // Every one of these ids must exist inside adView. Each result is assigned to a non-null
        // type, so a missing view throws here before any ad data is bound.
        val adIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val adTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val adBody: TextView = adView.findViewById(R.id.native_ad_body)
        val adSponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val adSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
        val adCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

        val adMedia: MediaView = adView.findViewById(R.id.native_ad_media)

        // Setting the Listener
        adMedia.setListener(getMediaViewListener())

        // Setting the text
        adSocialContext.text = nativeAd.adSocialContext
        adCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        adCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        // The title view shows the advertiser name, not a separate headline.
        adTitle.text = nativeAd.advertiserName
        adBody.text = nativeAd.adBodyText
        adSponsoredLabel.setText(R.string.sponsored)

        // You can use the following to specify the clickable areas.
        val clickableViews: MutableList<View> =
            ArrayList()
        // Only the icon, media view and button take clicks. The title, body, social context and
        // sponsored label are shown but left out of this list.
        clickableViews.add(adIcon)
        clickableViews.add(adMedia)
        clickableViews.add(adCallToAction)
        // Registration links the ad to adView, with adMedia as the media view and adIcon as the
        // icon view. This lets the ad SDK record the impression and handle clicks on the listed
        // views.
        nativeAd.registerViewForInteraction(
            adView,
            adMedia,
            adIcon,
            clickableViews
        )
        // Tags give each text and icon view its component role for the ad SDK. The sponsored label
        // and the media view are not tagged here.
        NativeAdBase.NativeComponentTag.tagView(adIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(adTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(adBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(
            adSocialContext,
            NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
        )
        NativeAdBase.NativeComponentTag.tagView(
            adCallToAction,
            NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
        )
    }

    /**
     * A new listener is built on each call. Every callback logs its event at error level under the
     * same tag.
     */
    private fun getMediaViewListener(): MediaViewListener {
        return object : MediaViewListener {
            override fun onVolumeChange(mediaView: MediaView, volume: Float) {
                Log.e("FBN", "MediaViewEvent: Volume $volume")
            }

            override fun onPause(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Paused")
            }

            override fun onPlay(mediaView: MediaView) {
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
