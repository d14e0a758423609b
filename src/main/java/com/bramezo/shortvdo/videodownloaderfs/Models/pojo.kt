/*
 * Models a nullable, all-string response: a status, two message texts and an optional Ads block of
 * ad-related values, with each toString printing every field.
 */
package com.bramezo.shortvdo.videodownloaderfs.Models

public class pojo {
    /**
     * Ads is an inner class, so each instance belongs to an enclosing pojo; every field is a
     * nullable String, even those whose names read like on/off switches.
     */
    inner class Ads {
        var fbRewarded: String? = null
        var whichAdFirst: String? = null
        var googleRewarded: String? = null
        var displayAd: String? = null
        var visibleGoogleAd: String? = null
        var unityVideo: String? = null
        var unityBanner: String? = null
        var fbBanner: String? = null
        var visibleFacebookAd: String? = null
        var googleNative: String? = null
        var showFacebookAd: String? = null
        var fbNative: String? = null
        var unityInterstitial: String? = null
        var fbInterstitial: String? = null
        var showGoogleAd: String? = null
        var unityId: String? = null
        var gInterstitial: String? = null
        var gBanner: String? = null
        override fun toString(): String {
            return "ClassPojo [fbRewarded = $fbRewarded, whichAdFirst = $whichAdFirst, googleRewarded = $googleRewarded, displayAd = $displayAd, visibleGoogleAd = $visibleGoogleAd, unityVideo = $unityVideo, unityBanner = $unityBanner, fbBanner = $fbBanner, visibleFacebookAd = $visibleFacebookAd, googleNative = $googleNative, showFacebookAd = $showFacebookAd, fbNative = $fbNative, unityInterstitial = $unityInterstitial, fbInterstitial = $fbInterstitial, showGoogleAd = $showGoogleAd, unityId = $unityId, gInterstitial = $gInterstitial, gBanner = $gBanner]"
        }
    }

    /**
     * Stays null until assigned; toString then prints it as "ads = null".
     */
    var ads: Ads? = null
    var messageHindi: String? = null
    var message: String? = null
    var status: String? = null

    override fun toString(): String {
        return "ClassPojo [ads = $ads, messageHindi = $messageHindi, message = $message, status = $status]"
    }
}
