/*
 * Keeps the app's settings, user details, balances, cached lists and ad cooldown timestamps in one
 * private SharedPreferences file. Each value has a getter and a setter, and the getter returns a
 * fixed default when the key is absent. Writes go either through the shared editor field via the
 * store helpers or through a fresh editor. Most apply in the background, while the rate counter
 * and several JSON-list setters commit synchronously. Getters for ad identifiers such as
 * getGBannerID return the stored value only when verifyInstallerId accepts the installer, and a
 * few also require a cooldown check. Each cooldown pairs a set…Time method that stamps
 * System.currentTimeMillis() under a key with a checkTime… method that reports whether a
 * one-minute, one-day or configured window has passed.
 */
package com.bramezo.shortvdo.utilsfs

import android.content.Context
import android.util.Log
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.model.Language
import com.bramezo.shortvdo.model.Settings
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides a single application-scoped instance, so the shared editor field below is reused
 * by every caller that injects this class. Construction throws a NullPointerException if the
 * injected context is null, because of the !! on mcontext.
 */
@Singleton()
class UtilsFs @Inject constructor(@ApplicationContext context: Context?) {
    private val mcontext: Context = context!!
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000). It is the window for
     * checkTimeI24, checkTimeIf, checkTimeB24, checkTimeBf, checkTimenatvvideo24, checkTimeopenad
     * and checkTimervideo. Because it is a var, changing it alters all of those windows at once.
     */
    var fixtime = 86400000L
    /**
     * One minute (60,000 ms), the window used by checkTimeI, checkTimeB and checkTimenatvvideo.
     */
    var fixtime60 = 60000L
    /**
     * Twenty minutes (60 × 20 × 1000 = 1,200,000 ms). When setLastTimef sees two stamps closer
     * together than this, it starts the one-day block read by checkTimeIf.
     */
    var intervalTIme = 60*20*1000L
    /**
     * Every key used in this class lives in this one file. Key strings therefore must not collide
     * across features, and MODE_PRIVATE keeps the file readable only by this app.
     */
    val sharedPref = mcontext.getSharedPreferences(
        CommonFs.PREFNAME,
        Context.MODE_PRIVATE
    )
    /**
     * The string literals in these constants are the keys stored on disk. Renaming a constant
     * changes nothing, but changing its value leaves earlier data unreadable under the new key.
     */
    private val PRIMARY_COLOR = "primary_color"

    private  val THEME_SELECTED ="theme_selected"
    private  val THEME_SELECTED_ID ="theme_selected_id"

    private val THEMESELECTIONDONE ="themeselectiondone"
    /**
     * Created once at construction and reused by storeString, storeLong, storeInt and
     * storeBoolean, each of which puts one value and applies it. Methods that call
     * sharedPref.edit() themselves work on a separate editor instead.
     */
    private val editor = sharedPref!!.edit()
    private val BANNER = "banner"
    private val GOOGLEBANNERMITRON_PLAYER = "googleBannerMitron_player"
    private val FBBANNERADID = "fbbanneradId"
    private val KEY = "key"
    private val OPENAD = "openad"
    private val GOOGLEINTERSTITIALMITRON_TAGDETAILS = "googleInterstitialMitron_tagdetails"
    private val GOOGLEINTERSTITIALMITRON_USERDETAILS = "googleInterstitialMitron_userdetails"
    private val RID = "rid"
    private val UVID = "uvid"
    private val NADID = "nadId"
    private val GOOGLENATIVEMITRON_PLAYER = "googleNativeMitron_player"
    private val FBADID = "fbadId"
    private val FBADIDGAME = "fbadIdGame"
    private val FBADIDLOADMORE = "fbadIdLoadMore"
    private val FBNADID = "fbnadId"
    private val FBNADIDSTATUSW = "fbnadIdStatusW"
    private val FBNADIDSINGLE = "fbnadIdSingle"
    private val FBREWARDMITRON = "fbRewardMitron"
    private val SHOWADATDOWNLOAD = "ShowAdAtDownload"
    private val GOOGLEBANNERARTICLE = "googleBannerArticle"
    private val GOOGLEINTERSTITIALARTICLE = "googleInterstitialArticle"
    private val GOOGLENATIVEARTICLE = "googleNativeArticle"
    private val ANNATIVEDID = "anNativedId"
    private val ANBANNERID = "anBannerId"
    private val ANINTERSTITALID = "anInterStitalId"
    private val INTERVAL = "interval"
    private val DISPLAYAD = "displayAd"
    private val WHICHADFIRST = "whichAdFirst"
    private val SETWEBVIEWORNOT = "setWebViewOrNot"
    private val ISLANGUAGESELECTABLE = "isLanguageSelectable"
    private val LANGUAGESELECTIONDONE = "languageSelectionDone"
    private val LANGUAGEARRAY = "languageArray"
    private val UPLOADTERMSANDCONDITION = "uploadTermsAndCondition"
    private val TERMSANDCONDITION = "TermsAndCondition"
    private val BASEDOMAIN = "baseDomain"
    private val BASEAPI = "baseAPI"
    private val FESTIVALTEXT = "Festivaltext"
    private val FESTIVALWEBPAGEURL = "festivalWebPageUrl"
    private val SHOWFESTIVALPAGE = "showFestivalPage"
    private val OPTIONAL_VERSIONMESSAGE = "optional_versionMessage"
    private val OPTIONAL_VERSION = "optional_version"
    private val ISNEWSTICKER="isNewSticker"

    private val PACKAGEFORSTICKER="packageforsticker"
    private val SHARINGURL = "sharingurl"

    private val HOMEBANNER = "homebanner"
    private val HOMEBANNERREDIRECT = "homebannerredirect"
    private val BANNERDATAURL_STARTSCEEN = "bannerDataURL_startsceen"
    private val REDIRECTURL_STARTSCREEN = "RedirectURL_startscreen"
    private val SHOWEXITSCREEN = "showExitScreen"

    private val PHONE_NUMBER= "phoneNumber"
    private val IS_PHONE_NUMBER= "isPhoneNumber"

    private val SESSIONID= "sessionId"

    private val AFFILATEBAL= "AFFILATEBAL"
    private val SELFVIEWBAL= "myVideoViewBal"
    private val UPLOADCREATEVIEWBAL= "uploadCreateViewBal"
    private val MAINBAL= "mainBal"
    private val RDMBAL= "rdmBal"
    private val FREERNIGINFO= "freErnngInfo"
    private val CONTACTLISTINFO= "contactListInfo"
    private val DIMNDHISTORYINFO= "dmndHistoryInfo"
    private val USERUPLOADINFO= "userUploadInfo"
    private val NOTIFICATIONINDEXUPDATEDASHBOARD= "NotificationIndexUpdateDashboard"
    private val ERMKEYWORD= "ermKeyWord"
    private val ERMLU= "ermLOUN"
    private val ERMLANGUAGE= "ermLanguage"
    private val WHATSAPPHELP="wtsapHelp"
    private val EMAILHELP="emailHelp"
    private val SKKIPPEDCONTACT= "skkippedcontact"
    private val SHOWCP= "showcp"

    private val RANDOMERM= "randomErm"
    private val RANDOMOTHER= "randomOther"
    private val ISADEVERYTIMESTART= "isAdEveryTimeStart"

    private val ISAFFBNSSHOW="isAffBnsShow"
    private val ISINVBNSSHOW="isInvBnsShow"
    private val ISSIGNBNSSHOW="isSignBnsShow"
    private val INVITEBONUSINDEX="inviteBonusIndex"
    private val ISSIGNUPBONUSDONE="isSignUPBonusDone"
    private val AFFILATEDBONUSINDEX="affilatedBonusIndex"

    private val NETWORKSPEED="networkSpeed"
    private val LASTSPEEDTIME="lastSpeedTime"
    private val USEROVERRIDE="userOverride"
    private val CHECKPACKAGENAME="checkPackageName"

    private val ISPKGNAMEID="isPkgNameId "

    private val ISFULLCLK="isFullClk"
    private val ISBNRCLK="isBnrClk"
    private val ISNATVCLK="isNatvClk"
    private val ISOPNCLK="isOpnClk"
    private val ISRWDCLK="isRwdClk"
    private val LASTTIMING="lastTiming"
    private val PKGNAME="PKgName"
    private val RFRLCODE="RFRLCODE"
    private val RFRLPLANLINK="RFRLPLANLINK"
    private val RFRLSHARELINK="RFRLSHARELINK"

    private val SSL="SSLSHA"
    private val SSLURL="SSLURL"


    private val RFRLBAL="rfrlBal"


    /**
     * Writes through the shared editor and applies, so the next read in this process sees the
     * value at once while the disk write runs in the background. A null value removes the key, so
     * the matching getter falls back to its default.
     */
    private fun storeString(key: String, value: String?) {

        editor.putString(key, value)
        editor.apply()
    }

    private fun storeLong(key: String, value: Long) {

        editor.putLong(key, value)
        editor.apply()
    }

    private fun storeInt(key: String, value: Int) {

        editor.putInt(key, value)
        editor.apply()
    }

    private fun storeBoolean(key: String, value: Boolean) {

        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Returns an empty string, not null, when the key is absent.
     */
    private fun getString(key: String): String? {

        return sharedPref!!.getString(key,"")
    }


    /**
     * Falls back to the colorPrimary resource when no colour has been saved, so the result is a
     * colour int in both cases.
     */
    fun getPrimaryColor(): Int {
        return sharedPref!!.getInt(PRIMARY_COLOR, mcontext.resources.getColor(R.color.colorPrimary))
    }


    fun setPrimaryColor(primaryColor: Int) {

        storeInt(PRIMARY_COLOR, primaryColor)

    }

    fun getSelectedTHEME(): Int {
        // The stored value is handed back unchanged as a style resource id; with nothing saved,
        // the AppThemeMaterialMain style id is returned.
        return sharedPref!!.getInt(THEME_SELECTED, R.style.AppThemeMaterialMain)
    }


    fun setSelectedTHEME(selectedtheme: Int) {

        storeInt(THEME_SELECTED, selectedtheme)

    }
    fun getSelectedTHEMEID(): Int {
        // Defaults to 1 and is stored independently of THEME_SELECTED; nothing here keeps the two
        // in step.
        return sharedPref!!.getInt(THEME_SELECTED_ID, 1)
    }


    fun setSelectedTHEMEID(selectedthemeid: Int) {

        storeInt(THEME_SELECTED_ID, selectedthemeid)

    }

    fun getWhichLogin(): Int {
        // Uses the literal key isFBOrGOOgly rather than a constant; 0 when nothing has been saved.
        return sharedPref!!.getInt("isFBOrGOOgly", 0)
    }


    fun setWhichLogin(isFBOrGOOgly: Int) {
        // Builds its own local editor, which shadows the field, and applies; the effect matches
        // storeInt.
        val editor = sharedPref!!.edit()
        editor.putInt("isFBOrGOOgly", isFBOrGOOgly)
        editor.apply()
    }


    fun getUserEmail(): String? {
        // Email, name and image URL default to null, unlike the many string getters here that
        // default to an empty string or a fixed text.
        return sharedPref!!.getString("email", null)
    }


    fun setUserEmail(setEmail: String?) {
        storeString("email", setEmail)
    }



    fun getUserName(): String? {
        return sharedPref!!.getString("name", null)
    }


    fun setUserName(setName: String?) {
        storeString("name", setName)
    }

    fun getUserImage(): String? {
        return sharedPref!!.getString("image_url", null)
    }


    fun setUserImage(setuserImage: String?) {
        storeString("image_url", setuserImage)
    }

    fun getRfrlCodeLeader(): Long {
        // Referral code kept as a Long; 0 when none has been stored.
        return sharedPref!!.getLong(RFRLCODE, 0)
    }


    fun setRfrlCodeLeader(setrfrlCode: Long) {
        storeLong(RFRLCODE, setrfrlCode)
    }


    fun getRfrlShareLink(): String {
        // The !! cannot fail on an absent key because the default is an empty string. Storing null
        // removes the key, which also yields the empty string.
        return sharedPref!!.getString(RFRLSHARELINK, "")!!
    }


    fun setRfrlShareLink(setrfrlShareLink: String?) {
        storeString(RFRLSHARELINK, setrfrlShareLink)
    }


    fun getRfrlPlanLink(): String {
        return sharedPref!!.getString(RFRLPLANLINK, "")!!
    }


    fun setRfrlPlanLink(setrfrlPlanLink: String?) {
        storeString(RFRLPLANLINK, setrfrlPlanLink)
    }


    fun getSslSha(): String {
        // Both SSL values read as an empty string until their setters run.
        return sharedPref!!.getString(SSL, "")!!
    }


    fun setSslSha(setsslSha: String?) {
        storeString(SSL, setsslSha)
    }

    fun getSslUrl(): String {
        return sharedPref!!.getString(SSLURL, "")!!
    }


    fun setSslUrl(setsslUrl: String?) {
        storeString(SSLURL, setsslUrl)
    }


    fun getUserOverride(): Boolean {
        // False until setUserOverride(true) is stored.
        return sharedPref!!.getBoolean(USEROVERRIDE, false)
    }


    fun setUserOverride(setUserOverride: Boolean) {
        storeBoolean(USEROVERRIDE, setUserOverride)
    }

    fun getCheckPackageName(): String {
        return sharedPref!!.getString(CHECKPACKAGENAME, "")!!
    }

    fun setCheckPackageName(setcheckPackageName: String?) {
        storeString(CHECKPACKAGENAME, setcheckPackageName)
    }

    fun isPkgNameId(): Int {
        // Integer flag for the package-name check, 0 when unset.
        return sharedPref!!.getInt(ISPKGNAMEID, 0)
    }

    fun setPkgNameId(setisPkgNameId: Int) {
        storeInt(ISPKGNAMEID, setisPkgNameId)
    }

    fun getSpeedType(): Int {
        // Network speed type, 2 when unset; getLastSpeedTime and setLastSpeedTime below keep a
        // separate Long under their own key.
        return sharedPref!!.getInt(NETWORKSPEED, 2)
    }

    fun setSpeedType(setSpeedType: Int) {
        storeInt(NETWORKSPEED, setSpeedType)
    }
    fun getLastSpeedTime(): Long {
        return sharedPref!!.getLong(LASTSPEEDTIME, 0)
    }


    fun setLastSpeedTime(setLastSpeedTime: Long) {
        storeLong(LASTSPEEDTIME, setLastSpeedTime)
    }

    /**
     * Read-only property paired with setAcceptTerms. Both use the literal key setsetAcceptTerms,
     * so that exact string must match in both places.
     */
    val acceptTerms: Boolean
        get() = sharedPref!!.getBoolean("setsetAcceptTerms", false)

    fun setAcceptTerms(accepted: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("setsetAcceptTerms", accepted)
        editor.apply()
    }
    fun setpackageforsticker(id: String?) {
        storeString(PACKAGEFORSTICKER, id)
    }

    fun packageforsticker(): String {
        // Falls back to a fixed package name when nothing has been stored.
        return sharedPref!!.getString(PACKAGEFORSTICKER, "com.helloapp.hsmtjcbm")!!
    }

    fun setphone_number(phone: String) {
        storeString(PHONE_NUMBER, phone)
    }

    fun phone_number(): String? {
        // Null until setphone_number runs. isPhone_number is a separate flag, and it is what
        // randomNum consults, not whether a number is stored.
        return sharedPref!!.getString(PHONE_NUMBER, null)
    }
    fun setisPhone_number(phone: Boolean) {
        storeBoolean(IS_PHONE_NUMBER, phone)
    }

    fun isPhone_number(): Boolean {
        return sharedPref!!.getBoolean(IS_PHONE_NUMBER, false)
    }

    fun isAffBnsShow(): Boolean {
        // The three bonus-display flags default to true, so they read as enabled until a setter
        // stores false.
        return sharedPref!!.getBoolean(ISAFFBNSSHOW, true)
    }

    fun setAffBnsShow(setAffBns: Boolean) {
        storeBoolean(ISAFFBNSSHOW, setAffBns)
    }
    fun isInvBnsShow(): Boolean {
        return sharedPref!!.getBoolean(ISINVBNSSHOW, true)
    }

    fun setInvBnsShow(setInvBns: Boolean) {
        storeBoolean(ISINVBNSSHOW, setInvBns)
    }
    fun isSignBnsShow(): Boolean {
        return sharedPref!!.getBoolean(ISSIGNBNSSHOW, true)
    }

    fun setSignBnsShow(setSignBns: Boolean) {
        storeBoolean(ISSIGNBNSSHOW, setSignBns)
    }

    fun setSKKIPPEDCONTACT(phone: Boolean) {
        storeBoolean(SKKIPPEDCONTACT, phone)
    }

    fun isContactSkipped(): Boolean {
        // Defaults to true, so a fresh install reads as skipped until setSKKIPPEDCONTACT(false) is
        // stored.
        return sharedPref!!.getBoolean(SKKIPPEDCONTACT, true)
    }

    fun setoptional_version(id: Int) {
        storeInt(OPTIONAL_VERSION, id)
    }

    fun optional_version(): Int {
        // Returns 7 when no version has been stored.
        return sharedPref!!.getInt(OPTIONAL_VERSION, 7)
    }
    fun setoptional_versionMessage(id: String?) {
        storeString(OPTIONAL_VERSIONMESSAGE, id)
    }

    fun optional_versionMessage(): String {
        // Returns the text update when no message has been stored.
        return sharedPref!!.getString(OPTIONAL_VERSIONMESSAGE, "update")!!
    }
    fun setshowFestivalPage(id: Boolean) {
        storeBoolean(SHOWFESTIVALPAGE, id)
    }

    fun showFestivalPage(): Boolean {
        return sharedPref!!.getBoolean(SHOWFESTIVALPAGE, false)
    }
    fun setfestivalWebPageUrl(id: String?) {
        storeString(FESTIVALWEBPAGEURL, id)
    }

    fun festivalWebPageUrl(): String {
        // Falls back to a fixed web address when unset.
        return sharedPref!!.getString(FESTIVALWEBPAGEURL, "https://festival.example/")!!
    }
    fun setFestivaltext(id: String?) {
        storeString(FESTIVALTEXT, id)
    }

    fun Festivaltext(): String? {
        // Null when unset, unlike the festival URL above.
        return sharedPref!!.getString(FESTIVALTEXT, null)
    }

    fun setbaseAPI(id: String?) {
        storeString(BASEAPI, id)
    }

    fun baseAPI(): String {
        // The default is a fixed opaque string, and the stored value is returned exactly as saved;
        // nothing in this method decodes it.
        return sharedPref!!.getString(BASEAPI, "ofcH19NJpqBokJVEfMKyub9U2733OIcM40XTjFWOhsQ=]XfobCFCX3LnOJDfOyhoNqg==]Rxd1butDCeicY0rWrAQkvWi4F4kW9wjhNvHXEcjcmlw=")!!
    }

    fun setbaseDomain(id: String?) {
        storeString(BASEDOMAIN, id)
    }

    fun baseDomain(): String {
        // Also supplies the default terms URLs below, so changing the stored base domain changes
        // those defaults on their next read.
        return sharedPref!!.getString(BASEDOMAIN, "https://www.google.com/")!!
    }

    fun setsharingurl(id: String?) {
        storeString(SHARINGURL, id)
    }

    fun getsharingurl(): String {
        // Empty string when unset.
        return sharedPref!!.getString(SHARINGURL, "")!!
    }




    fun sethomebannerredirect(id: String?) {
        storeString(HOMEBANNERREDIRECT, id)
    }

    fun gethomebannerredirect(): String? {
        // The home banner and start-screen banner values and their redirect values all default to
        // null.
        return sharedPref!!.getString(HOMEBANNERREDIRECT, null)
    }



    fun sethomebanner(id: String?) {
        storeString(HOMEBANNER, id)
    }

    fun gethomebanner(): String? {
        return sharedPref!!.getString(HOMEBANNER, null)
    }

    fun setstartScreenbanner(id: String?) {
        storeString(BANNERDATAURL_STARTSCEEN, id)
    }
    fun setstartScreenbannerRedirect(id: String?) {
        storeString(REDIRECTURL_STARTSCREEN, id)
    }





    fun setSessionId(phone: String) {
        storeString(SESSIONID, phone)
    }

    fun getSessionId(): String? {
        // Null until setSessionId has stored a value.
        return sharedPref!!.getString(SESSIONID, null)
    }
    fun getStartScreenbanner(): String? {
        return sharedPref!!.getString(BANNERDATAURL_STARTSCEEN, null)
    }
    fun getStartScreenbannerRedirect(): String? {
        return sharedPref!!.getString(REDIRECTURL_STARTSCREEN, null)
    }



    /**
     * Only ever writes true. Nothing in this class writes false to this key, so getFirtTimeStart
     * stays true from the first call on.
     */
    fun setFirtTimeStart() {
        val editor = sharedPref!!.edit()
        editor.putBoolean("setFirtTimeStart", true)
        editor.apply()
    }

    fun getFirtTimeStart(): Boolean {
        return sharedPref!!.getBoolean("setFirtTimeStart", false)
    }

    fun interstitialAdShowUpCount(): Int {
        // Returns 2 when unset.
        return sharedPref!!.getInt("interstitialAdShowUpCount", 2)
    }

    /**
     * Cycles the stored count through 1 to 5. It reads the current value (1 when unset), stores
     * count + 1, and wraps a 5 back to 1. Example: unset stores 2, 4 stores 5, and 5 stores 1.
     */
    fun setStartAdShowCount() {
        val count = getStartAdShowCount()
        val editor = sharedPref!!.edit()
        if (count == 5) {
            editor.putInt("setStartAdShowCount", 1)
        } else {
            editor.putInt("setStartAdShowCount", count + 1)
        }
        editor.apply()
    }

    fun getStartAdShowCount(): Int {
        return sharedPref!!.getInt("setStartAdShowCount", 1)
    }

    fun isTop(): Boolean {
        // False until setTop stores a value.
        return sharedPref!!.getBoolean("isTop", false)
    }

    fun setTop(isTop: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("isTop", isTop)
        editor.apply()
    }





    fun setshowExitScreen(id: Boolean) {
        storeBoolean(SHOWEXITSCREEN, id)
    }

    fun getShowExitScreen(): Boolean {
        // False until setshowExitScreen(true) is stored.
        return sharedPref!!.getBoolean(SHOWEXITSCREEN, false)
    }


    /**
     * A read-modify-write of RateCount followed by commit, which writes synchronously so the new
     * count is on disk when the call returns. Example: starting from 0, eleven calls reach 11,
     * which is the first count that satisfies checkRateDialogAvailable.
     */
    fun setRateCountPlus() {
        val setRateCount = getRateCount() + 1
        val editor = sharedPref!!.edit()
        editor.putInt("RateCount", setRateCount)
        editor.commit()

    }

    /**
     * Resets the counter to 0 and leaves RateCountDone unchanged, so resetting does not re-enable
     * the dialog once it is done.
     */
    fun setRateCountEmpty() {
        val editor = sharedPref!!.edit()
        editor.putInt("RateCount", 0)
        editor.commit()
    }

    fun getRateCount(): Int {
        return sharedPref!!.getInt("RateCount", 0)
    }

    /**
     * True only while RateCountDone is false and the count is at least 11. After setRateCountDone
     * runs, this returns false whatever the count is.
     */
    fun checkRateDialogAvailable(): Boolean {
        return !getRateCountDone() && getRateCount() >= 11
    }

    /**
     * Commits synchronously. Nothing in this class clears the flag again.
     */
    fun setRateCountDone() {
        val editor = sharedPref!!.edit()
        editor.putBoolean("RateCountDone", true)
        editor.commit()

    }

    fun getRateCountDone(): Boolean {
        return sharedPref!!.getBoolean("RateCountDone", false)
    }

    /**
     * Decodes the JSON written by setCommonVideotag. The empty-string test matches only "". With
     * no entry, the null default goes to Gson, which returns null for null input, so both cases
     * return null. A saved null list, stored as the text null, also decodes to null.
     */
    fun getCommonVideotag(): java.util.ArrayList<Settings.CommonVideoTag>? {
        val gson = Gson()
        val json = sharedPref!!.getString("CommonVideoTag", null)
        if (json == "") {
            return null
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CommonVideoTag objects instead of untyped maps.
            val opt_t: java.lang.reflect.Type = object :
                TypeToken<ArrayList<Settings.CommonVideoTag?>?>() {}.type
            val commonVideotags: java.util.ArrayList<Settings.CommonVideoTag>? = gson.fromJson(json, opt_t)
            return commonVideotags
        }
    }

    /**
     * Serialises the list with Gson and commits synchronously. A null list is written as the JSON
     * text null.
     */
    fun setCommonVideotag(commonVideoTags: java.util.ArrayList<Settings.CommonVideoTag>?) {
        val editor = sharedPref!!.edit()
        editor.putString("CommonVideoTag", Gson().toJson(commonVideoTags).toString())
        editor.commit()

    }


    fun getCommonSearchTrendingTag(): java.util.ArrayList<Tags> {
        val gson = Gson()
        // Unlike getCommonVideotag, the default here is an empty string, so an absent entry
        // returns a new empty list rather than null.
        val json = sharedPref!!.getString("commonSearchTrendingTag", "")
        if (json == "") {
            return java.util.ArrayList<Tags>()
        } else {
            val opt_t: Type = object : TypeToken<java.util.ArrayList<Tags?>?>() {}.type
            val commonSearchTrendingTags: java.util.ArrayList<Tags> = gson.fromJson(json, opt_t)
            return commonSearchTrendingTags
        }
    }


    fun setCommonSearchTrendingTag(commonSearchTrendingTags: java.util.ArrayList<Tags>) {
        val editor = sharedPref!!.edit()
        editor.putString(
            "commonSearchTrendingTag",
            Gson().toJson(commonSearchTrendingTags).toString()
        )
        // Commits synchronously, like the other tag-list setter.
        editor.commit()
    }



    fun getErmkeywordAray(): java.util.ArrayList<String>? {
        val gson = Gson()
        // Same pattern for plain strings: an absent entry returns a new empty list.
        val json = sharedPref!!.getString(ERMKEYWORD, "")
        if (json == "") {
            return java.util.ArrayList()
        } else {
            val opt_t: Type = object : TypeToken<java.util.ArrayList<String?>?>() {}.type
            val ermKeyWordAray: java.util.ArrayList<String> = gson.fromJson(json, opt_t)
            return ermKeyWordAray
        }
    }

    fun setErmkeywordAray(ermKeyWordAray: java.util.ArrayList<String>) {
        val editor = sharedPref!!.edit()
        editor.putString(ERMKEYWORD, Gson().toJson(ermKeyWordAray).toString())
        // Uses apply, while the other JSON-list setters in this class commit.
        editor.apply()

    }


    fun setshowErm(id: Boolean) {
        // The ERM visibility flag is stored under ERMLU and defaults to false.
        storeBoolean(ERMLU, id)
    }

    fun showErm(): Boolean {
        return sharedPref!!.getBoolean(ERMLU, false)
    }

    fun getLanguageLocale(): String? {
        // Locale code, en when unset. The setter commits, so the write has completed by the time
        // it returns.
        return sharedPref!!.getString("languageCode", "en")
    }

    fun setLanguageLocale(languageCode: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("languageCode", languageCode)
        editor.commit()
    }


    fun getlocalLanguageString(): String {
        // Display name of the chosen language, English by default. It is stored apart from the
        // locale code and the numeric code, and nothing here keeps the three consistent.
        return sharedPref!!.getString("localLanguage", "English")!!
    }

    fun setLocalLanguageString(loacalLanguage: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("localLanguage", loacalLanguage)
        editor.apply()

    }

    fun getlocalLanguageCode(): Int {
        // Numeric language code, 1 when unset; the setter applies in the background.
        return sharedPref!!.getInt("localLanguageCode", 1)
    }

    fun setLocalLanguageCode(loacalLanguageCode: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("localLanguageCode", loacalLanguageCode)
        editor.apply()

    }

    /**
     * Property-style accessor for the ActionType key; reads 0 when unset, and assignment applies
     * immediately.
     */
    var actionTypeCode: Int
        get() = sharedPref!!.getInt("ActionType", 0)
        set(i) {
            val editor = sharedPref!!.edit()
            editor.putInt("ActionType", i)
            editor.apply()
        }
    /**
     * postType defaults to 3. The popular-fragment variant below uses its own key, postTypePF,
     * with the same default, so the two never share a value.
     */
    var postTypeCode: Int
        get() = sharedPref!!.getInt("postType", 3)
        set(postType) {
            val editor = sharedPref!!.edit()
            editor.putInt("postType", postType)
            editor.apply()
        }

    fun getPostTypeCodePopularFrag(): Int {
        return sharedPref!!.getInt("postTypePF", 3)
    }

    fun setPostTypeCodePopularFrag(postType: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("postTypePF", postType)
        editor.apply()

    }

    fun isFollowingPopularFrag(): Boolean {
        // False until setFollowingPopularFrag stores true.
        return sharedPref!!.getBoolean("isFollowingPopularFrag", false)
    }

    fun setFollowingPopularFrag(isFollowing: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("isFollowingPopularFrag", isFollowing)
        editor.apply()
    }
    fun lastDeletePosition(): Int {
        // Position of the last deletion, 0 when unset; the companion isDeletPressed flag defaults
        // to false.
        return sharedPref!!.getInt("lastDeletePosition", 0)
    }

    fun setLastDeletePosition(lastDeletePosition: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("lastDeletePosition", lastDeletePosition)
        editor.apply()
    }

    fun isDeletPressed(): Boolean {
        return sharedPref!!.getBoolean("isDeletPressed", false)
    }

    fun setisDeletPressed(isDeletPressed: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("isDeletPressed", isDeletPressed)
        editor.apply()
    }

    /**
     * Property accessor for regIDVdo; 0 when unset.
     */
    var regIdVdo: Int
        get() = sharedPref!!.getInt("regIDVdo", 0)
        set(i) {
            val editor = sharedPref!!.edit()
            editor.putInt("regIDVdo", i)
            editor.apply()
        }

    /**
     * Property accessor for the Tutor flag; false when unset.
     */
    var tutor: Boolean
        get() = sharedPref!!.getBoolean("Tutor", false)
        set(Tutor) {
            val editor = sharedPref!!.edit()
            editor.putBoolean("Tutor", Tutor)
            editor.apply()
        }


    fun getLoginFrom(): Int {
        // Stored under loginFromm, 0 by default. This is separate from the isFBOrGOOgly value read
        // by getWhichLogin.
        return sharedPref!!.getInt("loginFromm", 0)
    }

    fun setLoginFrom(loginFrom: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("loginFromm", loginFrom)
        editor.apply()
    }


    fun isClk(): Boolean {
        // The three isClk flags (plain, native and interstitial) default to true.
        return sharedPref!!.getBoolean("isClk", true)
    }

    fun setClk(setisClk: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("isClk", setisClk)
        editor.apply()
    }

    fun isClkNative(): Boolean {
        return sharedPref!!.getBoolean("isClkNative", true)
    }

    fun setClkNative(setisClkN: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("isClkNative", setisClkN)
        editor.apply()
    }
    fun isClkInt(): Boolean {
        return sharedPref!!.getBoolean("isClkInt", true)
    }

    fun setClkInt(setisClkInt: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("isClkInt", setisClkInt)
        editor.apply()
    }

    fun getNotAllowed(): Boolean {
        // Both notAllowed and dontagain default to true until a setter stores false.
        return sharedPref!!.getBoolean("notAllowed", true)
    }

    fun setNotAllowed(setnotAllowed: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("notAllowed", setnotAllowed)
        editor.apply()
    }
    fun getDontagain(): Boolean {
        return sharedPref!!.getBoolean("dontagain", true)
    }

    fun setDontagain(setnotAllowed: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("dontagain", setnotAllowed)
        editor.apply()
    }
    //Task

    fun getAvailabletak(): Int {
        // The task counters and block type below are plain Int values that default to 0.
        return sharedPref!!.getInt("Availabletak", 0)
    }

    fun setAvailabletak(setAvailabletak: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("Availabletak", setAvailabletak)
        editor.apply()
    }

    fun getCompletedtak(): Int {
        return sharedPref!!.getInt("Completedtak", 0)
    }

    fun setCompletedtak(setCompletedtak: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("Completedtak", setCompletedtak)
        editor.apply()
    }
    fun getInvlidtak(): Int {
        return sharedPref!!.getInt("Invlidtak", 0)
    }

    fun setInvlidtak(setInvlidtak: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("Invlidtak", setInvlidtak)
        editor.apply()
    }

    fun getBlocktype(): Int {
        return sharedPref!!.getInt("Blocktype", 0)
    }

    fun setBlocktype(setBlocktype: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("Blocktype", setBlocktype)
        editor.apply()
    }

    fun getNexttaktime(): String? {
        // The next task time is kept as a string and is null when unset, so no time arithmetic
        // happens in this class.
        return sharedPref!!.getString("Nexttaktime", null)
    }

    fun setNexttaktime(setNexttaktime: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("Nexttaktime", setNexttaktime)
        editor.apply()
    }
    fun getUrl_offar1(): String? {
        // Both offer URLs default to null.
        return sharedPref!!.getString("url_offar1", null)
    }

    fun setUrl_offar1(seturl_offar1: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("url_offar1", seturl_offar1)
        editor.apply()
    }

    fun getUrl_offar2(): String? {
        return sharedPref!!.getString("url_offar2", null)
    }

    fun setUrl_offar2(seturl_offar2: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("url_offar2", seturl_offar2)
        editor.apply()
    }
    //Timing

    fun getLastTime(): Long {
        // Timestamp stored under lastTiming. setLastTime(Long) below writes this key, while the
        // no-argument setLastTime further down writes last_clkTime instead.
        return sharedPref!!.getLong(LASTTIMING, 0)
    }

    fun setLastTime(setLastTime: Long) {
        val editor = sharedPref!!.edit()
        editor.putLong(LASTTIMING, setLastTime)
        editor.apply()
    }

    //PKgNAME

    fun getPkgAName(): String? {
        // Package name value under PKgName, null when unset.
        return sharedPref!!.getString(PKGNAME, null)
    }

    fun setPkgAName(setPKGNAME: String?) {
        val editor = sharedPref!!.edit()
        editor.putString(PKGNAME, setPKGNAME)
        editor.apply()
    }

    fun getCountry(): String? {
        // Country, hash codes and the last hash code below all default to null.
        return sharedPref!!.getString("country", null)
    }

    fun setCountry(setPKGNAME: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("country", setPKGNAME)
        editor.apply()
    }

    fun getHashcodeweb(): String? {
        return sharedPref!!.getString("hashcodeweb", null)
    }

    fun setHashcodeweb(sethashcodeweb: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("hashcodeweb", sethashcodeweb)
        editor.apply()
    }

    fun getLastHashCode(): String? {
        return sharedPref!!.getString("lastHashCode", null)
    }

    fun setLastHashCode(setlastHashCode: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("lastHashCode", setlastHashCode)
        editor.apply()
    }
    fun getKaravoPcakge(): Boolean {
        // False until setKaravoPcakge stores true.
        return sharedPref!!.getBoolean("karavoPcakge", false)
    }

    fun setKaravoPcakge(setkaravoPcakge: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("karavoPcakge", setkaravoPcakge)
        editor.apply()
    }

    //URL READMORE
    fun getBlockReadmore(): String {
        // The read-more, reminder and first-time dialog URLs each fall back to the same fixed web
        // address when unset.
        return sharedPref!!.getString("blockReadmore", "https://www.google.com")!!
    }

    fun setBlockReadmore(setBlockReadmore: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("blockReadmore", setBlockReadmore)
        editor.apply()
    }


    fun getUrl_nexttakreminder(): String {
        return sharedPref!!.getString("url_nexttakreminder", "https://www.google.com")!!
    }

    fun setUrl_nexttakreminder(setTskReadmore: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("url_nexttakreminder", setTskReadmore)
        editor.apply()
    }

    fun getUrl_firsttimeDialog(): String {
        return sharedPref!!.getString("url_firsttimeDialog", "https://www.google.com")!!
    }

    fun setUrl_firsttimeDialog(seturl_firsttimeDialog: String?) {
        val editor = sharedPref!!.edit()
        editor.putString("url_firsttimeDialog", seturl_firsttimeDialog)
        editor.apply()
    }

    fun isBackFromTour(): Boolean {
        // The tour flags default to false. The tour timings are stored as strings defaulting to
        // "0", not as Long values.
        return sharedPref!!.getBoolean("isBackFromTour", false)!!
    }

    fun setBackFromTour(setisBackFromTour: Boolean) {
        storeBoolean("isBackFromTour", setisBackFromTour)
    }


    fun getLastTourTiming(): String {
        return sharedPref!!.getString("lastTourTiming", "0")!!
    }

    fun setLastTourTiming(setlastTourTiming: String?) {
        storeString("lastTourTiming", setlastTourTiming)
    }

    fun isBackFromTourPendding(): Boolean {
        // The pending variants use their own keys, so they do not affect isBackFromTour or
        // getLastTourTiming.
        return sharedPref!!.getBoolean("isBackFromTourPendding", false)!!
    }

    fun setBackFromTourPendding(setisBackFromTourPendding: Boolean) {
        storeBoolean("isBackFromTourPendding", setisBackFromTourPendding)
    }

    fun getLastTourTimingPendding(): String {
        return sharedPref!!.getString("lastTourTimingPendding", "0")!!
    }

    fun setLastTourTimingPendding(setlastTourTimingPendding: String?) {
        storeString("lastTourTimingPendding", setlastTourTimingPendding)
    }

    fun setuploadTermsAndCondition(id: String?) {
        storeString(UPLOADTERMSANDCONDITION, id)
    }

    fun getuploadTermsAndCondition(): String {
        // When unset, the default is the current baseDomain() with TermsandCondition appended
        // directly, with no separator added. A base domain without a trailing slash therefore
        // joins straight onto the path.
        return sharedPref!!.getString(UPLOADTERMSANDCONDITION, "${baseDomain()}TermsandCondition")!!
    }


    fun setTermsAndCondition(id: String?) {
        storeString(TERMSANDCONDITION, id)
    }

    fun getTermsAndCondition(): String {
        // Same derived default as the upload terms URL, but stored under a separate key.
        return sharedPref!!.getString(TERMSANDCONDITION, "${baseDomain()}TermsandCondition")!!
    }

    fun setdisplayAd(id: Int) {
        storeInt(DISPLAYAD, id)
    }

    fun getdisplayAd(): Int {
        // Ad display mode, 1 when unset.
        return sharedPref!!.getInt(DISPLAYAD, 1)
    }


    fun setwhichAdFirst(id: Int) {
        storeInt(WHICHADFIRST, id)
    }

    fun getwhichAdFirst(): Int {
        // Which ad source goes first, 1 when unset.
        return sharedPref!!.getInt(WHICHADFIRST, 1)
    }

    /**
     * Returns true only when the package manager reports an installer and that installer is one of
     * the two listed package names. A null installer or any other package returns false. The
     * installer-gated getters below call this on each read, so each call queries the package
     * manager. getInstallerPackageName is deprecated on newer API levels but can still be called.
     */
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid Google Play package names
        val validInstallers = arrayListOf("com.android.vending", "com.google.android.feedback")

        // The package name of the app that has installed your app
        val installer = context.packageManager.getInstallerPackageName(context.packageName)

        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer)
    }


    fun setfId(id: String?) {
        // Stores under the key named KEY.
        storeString(KEY, id)
    }

    fun setfIdUserActivity(id: String?) {
        // These setters only store identifiers under their keys; the getters below do not read
        // these keys.
        storeString(GOOGLEINTERSTITIALMITRON_USERDETAILS, id)
    }

    fun setfIdTAgActivity(id: String?) {
        storeString(GOOGLEINTERSTITIALMITRON_TAGDETAILS, id)
    }

    fun setbIdPlayer(id: String?) {
        storeString(GOOGLEBANNERMITRON_PLAYER, id)
    }

    fun setGBannerID(id: String?) {
        storeString(BANNER, id)
    }

    fun getGBannerID(): String? {
        // Returns the banner id only when the installer check passes and a value is stored,
        // otherwise null. The preference is read twice, once for the null test and once for the
        // result.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(BANNER, null) != null) sharedPref!!.getString(BANNER, null) else null
    }

    fun setrId(id: String?) {
        storeString(RID, id)
    }

    fun rId(): String? {
        // Same installer-gated pattern as getGBannerID, for RID.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(RID, null) != null) sharedPref!!.getString(RID, null) else null
    }

    fun setfbRdId(id: String?) {
        storeString(FBREWARDMITRON, id)
    }

    fun fbRdId(): String? {
        // Same installer-gated pattern, for the reward id.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(FBREWARDMITRON, null) != null) sharedPref!!.getString(FBREWARDMITRON, null) else null
    }

    fun setuvId(id: String?) {
        storeString(UVID, id)
    }

    fun uvId(): String? {
        // Same installer-gated pattern, for UVID.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(UVID, null) != null) sharedPref!!.getString(UVID, null) else null
    }

    fun openAdId(): String? {
        // Installer-gated only; it does not consult checkTimeopenad.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(OPENAD, null) != null) sharedPref!!.getString(OPENAD, null) else null
    }

    fun setgoogleInterstitialArticle(id: String?) {
        storeString(GOOGLEINTERSTITIALARTICLE, id)
    }

    /**
     * Needs both the installer check and checkTimeI, meaning a minute has passed since
     * setLastTime() stamped last_clkTime. The && short-circuits, so checkTimeI and its reset of an
     * expired stamp run only when the installer check passes.
     */
    fun googleInterstitialArticle(): String? {
        return if (verifyInstallerId(mcontext) && checkTimeI()) {
            if (sharedPref!!.getString(GOOGLEINTERSTITIALARTICLE, null) != null) sharedPref!!.getString(
                GOOGLEINTERSTITIALARTICLE, null
            ) else null
        } else null
    }


    fun setgoogleBannerArticle(id: String?) {
        // Stores the article banner id; the getters shown here do not read this key.
        storeString(GOOGLEBANNERARTICLE, id)
    }

    fun setfbnadIdStatusW(id: String?) {
        storeString(FBNADIDSTATUSW, id)
    }

    fun fbnadIdStatusW(): String? {
        // Installer-gated read of FBNADIDSTATUSW.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(FBNADIDSTATUSW, null) != null) sharedPref!!.getString(FBNADIDSTATUSW, null) else null
    }

    fun setfbnadIdSingle(id: String?) {
        storeString(FBNADIDSINGLE, id)
    }

    fun fbnadIdSingle(): String? {
        // Installer-gated read of FBNADIDSINGLE.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(FBNADIDSINGLE, null) != null) sharedPref!!.getString(FBNADIDSINGLE, null) else null
    }

    fun setfbadId(id: String?) {
        storeString(FBADID, id)
    }

    fun fbadId(): String? {
        // Gated by the installer and by checkTimeIf. checkTimeIf stays false for a day after
        // setLastTimef sees two stamps less than twenty minutes apart. Example: stamps at 10:00
        // and 10:05 set last_clkTimef to 10:05, so this returns null until 10:05 the next day.
        return if (verifyInstallerId(mcontext) && checkTimeIf()) {
            if (sharedPref!!.getString(FBADID, null) != null) sharedPref!!.getString(FBADID, null) else null
        } else null
    }

    fun setfbadIdGame(id: String?) {
        storeString(FBADIDGAME, id)
    }

    fun fbadIdGame(): String? {
        // Shares last_clkTimef with fbadId and fbadIdLoadMore, so one detected pair blocks all
        // three ids together.
        return if (verifyInstallerId(mcontext) && checkTimeIf()) {
            if (sharedPref!!.getString(FBADIDGAME, null) != null) sharedPref!!.getString(FBADIDGAME, null) else null
        } else null
    }

    fun setfbadIdLoadMore(id: String?) {
        storeString(FBADIDLOADMORE, id)
    }

    fun fbadIdLoadMore(): String? {
        // Same one-day gate as fbadId.
        return if (verifyInstallerId(mcontext) && checkTimeIf()) {
            if (sharedPref!!.getString(FBADIDLOADMORE, null) != null) sharedPref!!.getString(FBADIDLOADMORE, null) else null
        } else null
    }

    fun setfbbanneradId(id: String?) {
        storeString(FBBANNERADID, id)
    }

    fun fbbanneradId(): String? {
        // Installer-gated read of FBBANNERADID.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(FBBANNERADID, null) != null) sharedPref!!.getString(FBBANNERADID, null) else null
    }

    fun setanNativedId(id: String?) {
        storeString(ANNATIVEDID, id)
    }

    fun anNativedId(): String? {
        // Installer-gated read of ANNATIVEDID.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(ANNATIVEDID, null) != null) sharedPref!!.getString(ANNATIVEDID, null) else null
    }

    fun setanBannerId(id: String?) {
        storeString(ANBANNERID, id)
    }

    fun anBannerId(): String? {
        // Installer-gated read of ANBANNERID.
        return if (verifyInstallerId(mcontext) && sharedPref!!.getString(ANBANNERID, null) != null) sharedPref!!.getString(ANBANNERID, null) else null
    }

    fun setanInterStitalId(id: String?) {
        storeString(ANINTERSTITALID, id)
    }

    fun getBannerShowCount(): Int {
        // Banner show count, 1 when unset.
        return sharedPref!!.getInt("BannerShowCount", 1)
    }

    fun setBannerShowCount(isFBOrGOOgly: Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("BannerShowCount", isFBOrGOOgly)
        editor.apply()
    }

    /**
     * Interval in milliseconds used by checkLastTimeShow; reads 0 when never set.
     */
    fun setINTERVAL(id: Long) {
        storeLong(INTERVAL, id)
    }

    fun getIsfullclk(): Boolean {
        // ISFULLCLK defaults to true, while the other four click flags default to false.
        return sharedPref!!.getBoolean(ISFULLCLK, true)
    }

    fun setIsfullclk(setisfullclk: Boolean) {
        storeBoolean(ISFULLCLK, setisfullclk)
    }

    fun getIsbnrclk(): Boolean {
        return sharedPref!!.getBoolean(ISBNRCLK, false)
    }

    fun setIsbnrclk(setisbnrclk: Boolean) {
        storeBoolean(ISBNRCLK, setisbnrclk)
    }

    fun getIsnatvclk(): Boolean {
        return sharedPref!!.getBoolean(ISNATVCLK, false)
    }

    fun setIsnatvclk(setisnatvclk: Boolean) {
        storeBoolean(ISNATVCLK, setisnatvclk)
    }

    fun getIsopnclk(): Boolean {
        return sharedPref!!.getBoolean(ISOPNCLK, false)
    }

    fun setIsopnclk(setisopnclk: Boolean) {
        storeBoolean(ISOPNCLK, setisopnclk)
    }

    fun getIsrwdclk(): Boolean {
        return sharedPref!!.getBoolean(ISRWDCLK, false)
    }

    fun setIsrwdclk(setisrwdclk: Boolean) {
        storeBoolean(ISRWDCLK, setisrwdclk)
    }




    /**
     * Compares the current time with last_clkTimeShow against the stored INTERVAL. It returns
     * false while the elapsed time is non-zero and within the interval. Otherwise it zeroes the
     * stamp and returns true. With no stamp, the difference is the full epoch time and passes.
     * Example: with an interval of 30,000, a stamp 20 s old gives false and one 40 s old gives
     * true. With INTERVAL unset (0), any positive elapsed time passes.
     */
    fun checkLastTimeShow(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTimeShow", 0)
        val ctime = System.currentTimeMillis()
        val intervalValue = sharedPref!!.getLong(INTERVAL, 0)
        val timeDiff = ctime - mtime
        var is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= intervalValue) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTimeShow", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    /**
     * Stamps the current time and commits synchronously, which starts the INTERVAL window checked
     * above.
     */
    fun setLastTimeShow() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTimeShow", ctime)
        editor.commit()
    }


    /**
     * One-minute window on last_clkTime. Like the other checkTime methods, it is not read-only: a
     * missing or expired stamp is rewritten to 0. Example: stamped at 10:00:00.000, a check at
     * 10:00:59.999 gives 59,999 ≤ 60,000 and returns false, while 10:01:00.001 returns true. A
     * difference of exactly zero falls into the true branch.
     */
    fun checkTimeI(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTime", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        var is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime60) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTime", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    /**
     * Starts the checkTimeI window and, through it, the gate on googleInterstitialArticle. It
     * writes last_clkTime, not the lastTiming key used by the Long overload above.
     */
    fun setLastTime() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTime", ctime)
        editor.apply()
    }
    /**
     * One-day version on its own key, last_clkTime24, which setLastTime24 starts; it does not
     * interact with the one-minute stamp.
     */
    fun checkTimeI24(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTime24", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        var is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTime24", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    fun setLastTime24() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTime24", ctime)
        editor.apply()
    }
    /**
     * One-day window on last_clkTimef. Within this class, only setLastTimef writes a non-zero
     * value here, and only after two stamps arrive less than twenty minutes apart.
     */
    fun checkTimeIf(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTimef", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTimef", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    /**
     * Detects pairs of stamps. With no first stamp (0), it records now as last_clkTimefFirst and
     * stops. Otherwise it commits now as last_clkTimefSecond, reads both stamps back, and compares
     * their difference with intervalTIme.
     */
    fun setLastTimef() {
        val ctime = System.currentTimeMillis()
        val tm = sharedPref!!.getLong("last_clkTimefFirst", 0)

        if (tm>0) {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTimefSecond", ctime)
            editor.commit()
            // Read back after the commit, so cgetS equals ctime and the difference is second minus
            // first.
            val cgetF = sharedPref!!.getLong("last_clkTimefFirst", 0)
            val cgetS = sharedPref!!.getLong("last_clkTimefSecond", 0)
            val diff = cgetS - cgetF
            Log.e("cgetF:", cgetF.toString())
            Log.e("cgetS:", cgetS.toString())
            Log.e("intervalTimeDiff:", diff.toString())

            // Under twenty minutes: stamp last_clkTimef with now, so checkTimeIf returns false for
            // a day, and clear both stamps so counting restarts. Example: first stamp at 10:00 and
            // second at 10:05 give 300,000 < 1,200,000, so the block starts.
            if (diff < intervalTIme) {
                val ctime = System.currentTimeMillis()
                Log.e("bbb1", "fgfh")
                val editor = sharedPref!!.edit()
                editor.putLong("last_clkTimef", ctime)
                editor.putLong("last_clkTimefSecond", 0)
                editor.putLong("last_clkTimefFirst", 0)
                editor.apply()
            } else {
                val editor = sharedPref!!.edit()
                editor.putLong("last_clkTimefSecond", 0)
                editor.putLong("last_clkTimefFirst", System.currentTimeMillis())
                editor.apply()
            }

            Log.e("last_clkTimefSecond:", sharedPref!!.getLong("last_clkTimefSecond", 0).toString())

        }else{
            // First stamp of a possible pair; the next call compares against it.
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTimefFirst", ctime)
            editor.apply()
            Log.e("last_clkTimefFirst:", sharedPref!!.getLong("last_clkTimefFirst", 0).toString())
        }



    }
    /**
     * One-minute window on last_clkTimeB, with the same zeroing of an expired stamp. It logs bbb3
     * when blocked and bbb2 when allowed.
     */
    fun checkTimeB(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTimeB", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime60) {
            Log.e("bbb3", "fgfh")
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTimeB", 0)
            editor.apply()
            Log.e("bbb2", "fgfh")
            true
        }
        return is_clk
    }

    fun setLastTimeB() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTimeB", ctime)
        editor.apply()
    }

    /**
     * Starts the one-day window read by checkTimeB24, on a key separate from the one-minute B
     * stamp.
     */
    fun setLastTimeB24() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTimeB24", ctime)
        editor.apply()
    }
    /**
     * One-day check on last_clkTimeB24, logging the same tags as checkTimeB.
     */
    fun checkTimeB24(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTimeB24", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime) {
            Log.e("bbb3", "fgfh")
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTimeB24", 0)
            editor.apply()
            Log.e("bbb2", "fgfh")
            true
        }
        return is_clk
    }

    /**
     * One-day window on last_clkTimeBf, started by setLastTimeBf.
     */
    fun checkTimeBf(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTimeBf", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTimeBf", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    fun setLastTimeBf() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTimeBf", ctime)
        editor.apply()
    }


    /**
     * One-minute window on last_clkTime_natv. The one-day native check below uses a different key,
     * so both cooldowns can run at the same time.
     */
    fun checkTimenatvvideo(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTime_natv", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime60) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTime_natv", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    fun setnatvvideoLastTime() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTime_natv", ctime)
        editor.apply()
    }

    /**
     * One-day window on last_clkTime_natv24, started by setnatvvideoLastTime24.
     */
    fun checkTimenatvvideo24(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTime_natv24", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTime_natv24", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    fun setnatvvideoLastTime24() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTime_natv24", ctime)
        editor.apply()
    }

    /**
     * One-day window on last_clkTime_openad, started by setopenadLastTime.
     */
    fun checkTimeopenad(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTime_openad", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTime_openad", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    fun setopenadLastTime() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTime_openad", ctime)
        editor.apply()
    }

    /**
     * One-day window on last_clkTime_rvideo, started by setrvideoLastTime.
     */
    fun checkTimervideo(): Boolean {
        val mtime: Long = sharedPref!!.getLong("last_clkTime_rvideo", 0)
        val ctime = System.currentTimeMillis()
        val timeDiff = ctime - mtime
        val is_clk: Boolean
        is_clk = if (timeDiff != 0L && timeDiff <= fixtime) {
            false
        } else {
            val editor = sharedPref!!.edit()
            editor.putLong("last_clkTime_rvideo", 0)
            editor.apply()
            true
        }
        return is_clk
    }

    fun setrvideoLastTime() {
        val ctime = System.currentTimeMillis()
        val editor = sharedPref!!.edit()
        editor.putLong("last_clkTime_rvideo", ctime)
        editor.apply()
    }


    /**
     * Decrypts the value with AESHelperFs using the key from InitFs(mcontext).k(). Any exception,
     * whether from the key lookup or from decryption, produces null instead of propagating.
     */
    private fun getOriginalURL(url: String): String? {
        return try {
            val keysign = InitFs(mcontext).k()
            val `val` = AESHelperFs.decrypt(keysign, url)
            `val`
        } catch (ex: Exception) {
            null
        }
    }

    fun setAtstart(id: Boolean) {
        storeBoolean(ISADEVERYTIMESTART, id)
    }

    fun getAtstart(): Boolean {
        // False until setAtstart(true) is stored.
        return sharedPref!!.getBoolean(ISADEVERYTIMESTART, false)
    }
    fun setRandomErm(id: Int) {
        storeInt(RANDOMERM, id)
    }

    fun getRandomErm(): Int {
        // Upper bound used by randomNum when the phone-number flag is set; 3 when unset.
        return sharedPref!!.getInt(RANDOMERM, 3)
    }

    fun setRandomOther(id: Int) {
        storeInt(RANDOMOTHER, id)
    }

    fun getRandomOther(): Int {
        // Upper bound used when the phone-number flag is not set; 3 when unset.
        return sharedPref!!.getInt(RANDOMOTHER, 3)
    }

    /**
     * Chooses the bound from the isPhone_number flag: the ERM value when it is set, otherwise the
     * other value.
     */
    fun randomNum():Int{
        return if (isPhone_number()){
            getRandomErm()
        }else{
            getRandomOther()
        }
    }
    fun getRandomNum(): Int {
        // randomNum() - 1 + 1 equals randomNum(), so the result is uniform over 1 to n. Example: n
        // = 3 gives 1, 2 or 3. A bound of 0 or less makes Random.nextInt throw
        // IllegalArgumentException, so the stored bounds must stay positive.
        return Random().nextInt(randomNum() - 1 + 1) + 1
    }

    fun checkTimeSpeed(): Boolean {
       // Returns false unconditionally and reads no preference.
       return false
    }


    fun getLoginLikeBug(): Boolean {
        return sharedPref!!.getBoolean("setLoginLikeBug", false)
    }
    fun setLoginLikeBug(bugLike:Boolean) {
        // Logs the new value through Logger before applying it under setLoginLikeBug.
        Logger.e("bugLike-->$bugLike")
        val editor = sharedPref!!.edit()
        editor.putBoolean("setLoginLikeBug", bugLike)
        editor.apply()
    }

    fun getLastLikePositionFragment(): Int {
        // Defaults to 0, while the activity-specific positions below default to -1. A caller
        // testing for "nothing stored" must use the value that matches the method it reads.
        return sharedPref!!.getInt("setLastLikePositionFragment", 0)
    }
    fun setLastLikePositionFragment(position:Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("setLastLikePositionFragment", position)
        editor.apply()
    }

    fun getLastLikePositionOtherCategoryActivity(): Int {
        return sharedPref!!.getInt("setLastLikePositionOtherCategoryActivity", -1)
    }
    fun setLastLikePositionOtherCategoryActivity(position:Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("setLastLikePositionOtherCategoryActivity", position)
        editor.apply()
    }

    fun getLastLikePositionTagCategoryActivity(): Int {
        return sharedPref!!.getInt("setLastLikePositionTagCategoryActivity", -1)
    }
    fun setLastLikePositionTagCategoryActivity(position:Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("setLastLikePositionTagCategoryActivity", position)
        editor.apply()
    }

    fun getLastLikePositionUserPostActivity(): Int {
        return sharedPref!!.getInt("setLastLikePositionUserPostActivity", -1)
    }
    fun setLastLikePositionUserPostActivity(position:Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("setLastLikePositionUserPostActivity", position)
        editor.apply()
    }

    fun getLastLikePositionMyUploadActivity(): Int {
        return sharedPref!!.getInt("setLastLikePositionMyUploadActivity", -1)
    }
    fun setLastLikePositionMyUploadActivity(position:Int) {
        val editor = sharedPref!!.edit()
        editor.putInt("setLastLikePositionMyUploadActivity", position)
        editor.apply()
    }





    /**
     * Each of these five first-time setters only ever writes true, and the matching getters return
     * false until then.
     */
    fun setFirstTimeFindDifference(){
        val editor = sharedPref!!.edit()
        editor.putBoolean("setFirstTimeFindDifference", true)
        editor.apply()
    }
    fun setFirstTimeFindObject(){
        val editor = sharedPref!!.edit()
        editor.putBoolean("setFirstTimeFindObject", true)
        editor.apply()
    }
    fun setFirstTimeGuessWord(){
        val editor = sharedPref!!.edit()
        editor.putBoolean("setFirstTimeGuessWord", true)
        editor.apply()
    }
    fun setFirstTimejoinPoint(){
        val editor = sharedPref!!.edit()
        editor.putBoolean("setFirstTimejoinPoint", true)
        editor.apply()
    }
    fun setFirstTimeJoinParts(){
        val editor = sharedPref!!.edit()
        editor.putBoolean("setFirstTimeJoinParts", true)
        editor.apply()
    }

    fun getFirstTimeFindDifference():Boolean{
        return sharedPref!!.getBoolean("setFirstTimeFindDifference", false)
    }
    fun getFirstTimeFindObject():Boolean{
        return sharedPref!!.getBoolean("setFirstTimeFindObject", false)
    }
    fun getFirstTimeGuessWord():Boolean{
        return sharedPref!!.getBoolean("setFirstTimeGuessWord", false)
    }
    fun getFirstTimejoinPoint():Boolean{
        return sharedPref!!.getBoolean("setFirstTimejoinPoint", false)
    }
    fun getFirstTimeJoinParts():Boolean{
        return sharedPref!!.getBoolean("setFirstTimeJoinParts", false)
    }

    fun getWatsapHelp(): String {
        // The help and info strings are returned non-null with an empty default. Their setters
        // take non-null strings, so none of these keys is removed through them.
        var va=sharedPref!!.getString(WHATSAPPHELP,"")
        return va!!
    }
    fun setWatsapHelp(url:String) {
        storeString(WHATSAPPHELP, url)
    }

    fun getEmailHelp(): String {
        var va=sharedPref!!.getString(EMAILHELP,"")
        return va!!
    }

    fun setEmailHelp(url:String) {
        storeString(EMAILHELP, url)
    }

    fun getFreEanngInfo(): String{
        var va=sharedPref!!.getString(FREERNIGINFO,"")
        return va!!
    }

    fun setFreEanngInfo(url:String){
        storeString(FREERNIGINFO, url)
    }

    fun getContactInfo(): String{
        var va=sharedPref!!.getString(CONTACTLISTINFO,"")
        return va!!
    }

    fun setContactInfo(url:String){
        storeString(CONTACTLISTINFO, url)
    }

    fun getDamndHistoryInfo(): String{
        var va=sharedPref!!.getString(DIMNDHISTORYINFO,"")
        return va!!
    }

    fun setDamndHistoryInfo(url:String){
        storeString(DIMNDHISTORYINFO, url)
    }

    fun getUserUploadInfo(): String{
        var va=sharedPref!!.getString(USERUPLOADINFO,"")
        return va!!
    }

    fun setUserUploadInfo(url:String){
        storeString(USERUPLOADINFO, url)
    }

    fun getNotificationIndex(): Int{
        // Notification index, 0 when unset; replaced outright by the setter.
        return sharedPref!!.getInt(NOTIFICATIONINDEXUPDATEDASHBOARD,0)
    }

    fun setNotificationIndex(index:Int){
        storeInt(NOTIFICATIONINDEXUPDATEDASHBOARD, index)
    }

    fun getInviteBonusIndex(): Int{
        // The invite and affiliate bonus indexes default to 0, and the sign-up bonus flag defaults
        // to false.
        var va=sharedPref!!.getInt(INVITEBONUSINDEX,0)
        return va
    }

    fun setInviteBonusIndex(index:Int){
        storeInt(INVITEBONUSINDEX, index)
    }

    fun getAffilatedBonusIndex(): Int{
        return sharedPref!!.getInt(AFFILATEDBONUSINDEX,0)
    }

    fun setAffilatedBonusIndex(index:Int){
        storeInt(AFFILATEDBONUSINDEX, index)
    }

    fun isSignUPBonusDone(): Boolean{
        return sharedPref!!.getBoolean(ISSIGNUPBONUSDONE,false)
    }

    fun setSignUPBonusDone(index:Boolean){
        storeBoolean(ISSIGNUPBONUSDONE, index)
    }

    fun getAFPBal(): Long{
        // Balances are stored as Long values defaulting to 0. Each setter replaces the stored
        // value rather than adding to it, so any accumulation happens before the call.
        return sharedPref!!.getLong(AFFILATEBAL,0)
    }

    fun setAFPBal(bal:Long){
        storeLong(AFFILATEBAL, bal)
    }

    fun getSelfViewbal(): Long {
        return sharedPref!!.getLong(SELFVIEWBAL, 0)
    }

    fun setSelfViewbal(bal: Long) {
        storeLong(SELFVIEWBAL, bal)
    }
    fun getUploadCreateViewBal(): Long {
        return sharedPref!!.getLong(UPLOADCREATEVIEWBAL, 0)
    }

    fun setUploadCreateViewBal(bal: Long) {
        storeLong(UPLOADCREATEVIEWBAL, bal)
    }

    fun getRfrlBal(): Long {
        return sharedPref!!.getLong(RFRLBAL, 0)
    }

    fun setRfrlBal(bal: Long) {
        storeLong(RFRLBAL, bal)
    }

    fun getMainBal(): Long {
        return sharedPref!!.getLong(MAINBAL, 0)
    }

    fun setMainBal(bal: Long){
        storeLong(MAINBAL, bal)
    }

    fun getRdmBal(): Long{
        return sharedPref!!.getLong(RDMBAL, 0)
    }

    fun setRdmBal(bal: Long){
        storeLong(RDMBAL, bal)
    }

    fun getShowCP(): Boolean {
        // False until setShowCP(true) is stored.
        return sharedPref!!.getBoolean(SHOWCP, false)
    }

    fun setShowCP(cp: Boolean) {
        storeBoolean(SHOWCP, cp)
    }

    fun setshowAdAtDownload(id: Boolean) {
        // setshowAdAtDownload and setShowAdAtDownload write the same key and both apply. The first
        // uses the shared editor and the second a new one, so the result is the same.
        storeBoolean(SHOWADATDOWNLOAD, id)
    }

    fun getShowAdAtDownload(): Boolean {
        return sharedPref!!.getBoolean(SHOWADATDOWNLOAD, false)
    }


    fun setShowAdAtDownload( isShow :Boolean){

        val editor = sharedPref!!.edit()
    editor.putBoolean(SHOWADATDOWNLOAD, isShow)
    editor.apply()
    }

    fun getLanguageErmLocale(): String {
        // ERM locale, en when unset. The setter commits synchronously, unlike most setters here.
        return sharedPref!!.getString(ERMLANGUAGE, "en")!!
    }

    fun setLanguageErmLocale(languageCode: String?) {
        val editor = sharedPref!!.edit()
        editor.putString(ERMLANGUAGE, languageCode)
        editor.commit()
    }

    fun setLanguageSelectionDone(){
        // Only sets true; the matching getter returns false until then.
        storeBoolean(LANGUAGESELECTIONDONE, true)
    }

    fun getLanguageSelectionDone(): Boolean {
        return sharedPref!!.getBoolean(LANGUAGESELECTIONDONE, false)
    }

    fun setThemeSelectionDone(){
        // Only sets true; nothing in this class clears it.
        storeBoolean(THEMESELECTIONDONE, true)
    }

    fun getThemeSelectionDone(): Boolean {
        return sharedPref!!.getBoolean(THEMESELECTIONDONE, false)
    }

    fun setisLanguageSelectable(id: Boolean) {
        // setisLanguageSelectable and setLanguageSelectable write the same key with the same
        // effect.
        storeBoolean(ISLANGUAGESELECTABLE, id)
    }

    fun isLanguageSelectable(): Boolean {
        return sharedPref!!.getBoolean(ISLANGUAGESELECTABLE, false)
    }

    fun setLanguageSelectable(isLanguageSelectable: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean(ISLANGUAGESELECTABLE, isLanguageSelectable)
        editor.apply()
    }

    fun isUserFirstTimeEnter(): Boolean {
        // False until setUserFirstTimeEnter stores true.
        return sharedPref!!.getBoolean("isUserFirstTimeEnter", false)
    }

    fun setUserFirstTimeEnter(isUserFirstTimeEnter: Boolean) {
        val editor = sharedPref!!.edit()
        editor.putBoolean("isUserFirstTimeEnter", isUserFirstTimeEnter)
        editor.apply()
    }

    fun setwebv(id: Boolean) {
        // The web view flag defaults to false.
        storeBoolean(SETWEBVIEWORNOT, id)
    }

    fun getWebv(): Boolean {
        return sharedPref!!.getBoolean(SETWEBVIEWORNOT, false)
    }

    fun setlanguageArr(id: String?) {
        // Stores a raw string under LANGUAGEARRAY, the key setLanguageArr fills with Gson JSON.
        // getLanguageArr can read it only if the string is valid JSON for a Language list,
        // otherwise Gson throws.
        storeString(LANGUAGEARRAY, id)
    }

        /**
         * Same empty and absent handling as getCommonVideotag: an empty string or a missing entry
         * returns null.
         */
        fun getLanguageArr(): java.util.ArrayList<Language>? {
            val gson = Gson()
            val json = sharedPref!!.getString(LANGUAGEARRAY, null)
            if (json == "") {
                return null
            } else {
                val opt_t: Type =
                    object : TypeToken<java.util.ArrayList<Language?>?>() {}.type
                val Language: java.util.ArrayList<Language>? = gson.fromJson(json, opt_t)
                return Language
            }
        }

        /**
         * Serialises the list and commits synchronously; a null list becomes the text null, which
         * reads back as null.
         */
        fun setLanguageArr(list: java.util.ArrayList<Language>?) {
            val editor = sharedPref!!.edit()
            editor.putString(LANGUAGEARRAY, Gson().toJson(list).toString())
            editor.commit()
        }

    /**
     * Same pattern for article tabs: missing, empty or null-valued entries return null.
     */
    fun getArticleTab(): java.util.ArrayList<Settings.ArticalTab>? {
        val gson = Gson()
        val json = sharedPref!!.getString("articleTab", null)
        if (json == "") {
            return null
        } else {
            val opt_t: Type =
                object : TypeToken<java.util.ArrayList<Settings.ArticalTab?>?>() {}.type
            val ArticalTab: java.util.ArrayList<Settings.ArticalTab>? = gson.fromJson(json, opt_t)
            return ArticalTab
        }
    }

    /**
     * Commits synchronously, like setLanguageArr.
     */
    fun setArticleTab(list: java.util.ArrayList<Settings.ArticalTab>?) {
        val editor = sharedPref!!.edit()
        editor.putString("articleTab", Gson().toJson(list).toString())
        editor.commit()
    }

    /**
     * Stores the latest sticker count that isNewStickerAvailbale compares with oldStickerCount.
     */
    fun setisNewSticker(id: Int) {
        storeInt(ISNEWSTICKER, id)
    }

    /**
     * True only when the stored sticker count is strictly greater than oldStickerCount. Unset
     * values read as 1 and 0, so a fresh install reports true. Example: 5 against 4 gives true, 5
     * against 5 gives false, and 3 against 5 gives false.
     */
    fun isNewStickerAvailbale(): Boolean {
        return if (sharedPref!!.getInt(ISNEWSTICKER,1)==sharedPref!!.getInt("oldStickerCount",0)){
            false
        } else sharedPref!!.getInt(ISNEWSTICKER,1)>sharedPref!!.getInt("oldStickerCount",0)
    }

    /**
     * Copies the current count into oldStickerCount. Once setisNewSticker has stored a count, this
     * makes isNewStickerAvailbale false until a larger count is stored.
     */
    fun setOldStickerEven(){
        val editor = sharedPref!!.edit()
        editor.putInt("oldStickerCount",sharedPref!!.getInt(ISNEWSTICKER,0))
        editor.apply()
    }



}
