/*
 * A singleton of helpers for the app, most of them stateless: HTML text to spans, URL and
 * file-extension checks, short number and relative-time labels, date parsing and formatting in
 * fixed patterns, bitmap and Base64 conversion, theme and quality-based URL rewriting, keyboard
 * hiding, and device details as JSON. The mutable state is a few fields with Java-style getters
 * and setters, and PREFNAME, which names the preferences file that the block and hide methods read
 * and write. Those methods share two keys, "myBlockesUserList" and "setHidedPost", each holding a
 * comma-separated list of ids. The writers append to the list, the readers split it, and
 * isUserBlockOrHidedPost matches against it. No method here depends on another having been called
 * first, except that a reader sees only what a writer has committed.
 */
package com.bramezo.shortvdo.utilsfs

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.helpfs.AppControllerFs
import com.bramezo.shortvdo.model.Theme
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.orhanobut.logger.Logger

import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

import okhttp3.OkHttpClient
import okhttp3.Protocol

import org.json.JSONException
import org.json.JSONObject

object CommonFs {
    /**
     * Nothing here assigns or reads this; reading it before some caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Every block and hide method opens the preferences file named by this at call time, so
     * reassigning it makes later calls read and write a different file.
     */
    @JvmField
    var PREFNAME=  "EASYMONEY"


    fun getRegId(): Int {
        return regId
    }

    fun setRegId(regId: Int) {
        this.regId = regId
    }

    private var regId = 0



    @JvmField var video  ="Video_FILT"
    @JvmField var gif  ="GIF"
    @JvmField var image  ="IMAGE"

    /**
     * Unlike the three fields above, this is private and only reachable through getNativeTag and
     * setNativeTag.
     */
    private var nativeTag  ="NATIVEADTAG"

    fun getVideo(): String {
        return video
    }

    fun setVideo(video: String) {
        this.video = video
    }
    fun getGif(): String {
        return gif
    }

    fun setGif(gif: String) {
        this.gif = gif
    }

    fun getImage(): String {
        return image
    }

    fun setImage(image: String) {
        this.image = image
    }

    fun getNativeTag(): String {
        return nativeTag
    }

    fun setNativeTag(nativeTag: String) {
        this.nativeTag = nativeTag
    }




    /**
     * The parameter is nullable, but the !! throws NullPointerException on null. The colour comes
     * from the fixed R.color.colorPrimary resource, not from the current theme's attribute as in
     * setSelected.
     */
    fun getPrimryColor(context: Context?):Int{
        return ContextCompat.getColor(context!!, R.color.colorPrimary)
    }

    /**
     * On API 24 and up this uses FROM_HTML_MODE_LEGACY; older devices take the one-argument
     * overload. Both turn HTML tags in the string into spans.
     */
    fun getFinalString(string: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            string,
            Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(string)
    }

    /**
     * toString() keeps only the plain text of the Spanned, so any spans it already had are lost
     * before the text is parsed again as HTML. A null argument becomes the four-letter text
     * "null".
     */
    fun getFinalStringSpnned(string: Spanned?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            string.toString(),
            Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(string.toString())
    }

    /**
     * A null or already disposed Disposable is skipped, so dispose() runs at most once through
     * this call.
     */
    fun safelyDispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun getfileExtension(url: String?): String {
        if (url == null || url.isEmpty()) {
            return ".mp4"
        }
        val file = File(Uri.parse(url).path)
        val extension = file.extension
        return if (extension.isEmpty()) {
            ".mp4"
        } else ".$extension"
    }

    fun checkURLvalid(url: String?): Boolean {
        return if (url == null || url.isEmpty()) {
            false
        } else {

            !(URLUtil.isValidUrl(url) &&
                    Patterns.WEB_URL.matcher(url).matches())
        }
    }

    /**
     * The comparison is case-sensitive, so "clip.MP4" gives true and "clip.mp4" gives false.
     * Uri.parse throws on null, and the catch turns that into false, the same answer as for an
     * mp4.
     */
    fun isNotmp4(url: String?): Boolean {
        return try {
            val extension = "." + File(Uri.parse(url).path).extension
            val ifliktherequred = extension == ".mp4".lowercase()
            !ifliktherequred
        } catch (e: java.lang.Exception) {
            false
        }
    }



    /**
     * This only checks null and isFinishing. An activity that is destroyed but not marked
     * finishing still counts as alive.
     */
    fun isAlive(activity: Activity?): Boolean {
        return (
                (activity != null) &&
                        (!activity.isFinishing)
                )
    }

    /**
     * exp is the whole number of powers of 1000 in the value and picks the suffix at exp-1 in
     * "kMBTPE". For 1500, exp is 1 and 1.5 is printed with "%.0f", which rounds half up, giving
     * "2k". For 999999 the scaled value 999.999 gives "1000k". Values below 1000, negatives
     * included, come back unchanged, and any formatting error falls back to the plain number.
     */
    fun numberCalculation(number: Int): String {
        return try {

            if (number < 1000) return "" + number
            val exp = (Math.log(number.toDouble()) / Math.log(1000.0)).toInt()
            String.format(
                "%.0f%c",
                number / Math.pow(
                    1000.0,
                    exp.toDouble()
                ), "kMBTPE"[exp - 1]
            )
        } catch (e: Exception) {
            number.toString()
        }
    }


    /**
     * value is the count of digits minus one, and base is the number of thousand-groups, which
     * indexes the suffix. For 1234, value is 3, base is 1 and scaled is 1.234. Its fraction "234"
     * has no zero, so the result is "1.2k". For 1050 the fraction "05" contains a zero, so the
     * result is "1k". Below 1000 the number is grouped, as in "999". Zero and negatives fail the
     * value >= 3 test and take that branch too.
     */
    fun prettyCount(number: Number): String {
        val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        return try {
            val numValue = number.toLong()
            val value = floor(log10(numValue.toDouble())).toInt()
            val base = value / 3
            if (value >= 3 && base < suffix.size) {
                val scaled = numValue / 10.0.pow((base * 3).toDouble())
                if (scaled.toString().contains(".")) {
                    val parts = Regex("\\.").split(scaled.toString()).toTypedArray()
                    // a zero in the fraction part drops the decimal place
                    if (parts[parts.size - 1].contains("0")) {
                        DecimalFormat("#0").format(scaled) + suffix[base]
                    } else {
                        DecimalFormat("#0.0").format(scaled) + suffix[base]
                    }
                } else {
                    DecimalFormat("#0").format(scaled) + suffix[base]
                }
            } else {
                DecimalFormat("#,##0").format(
                    numValue
                )
            }
        } catch (e: Exception) {
            number.toString()
        }
    }


    /**
     * The input is parsed as UTC and subtracted from the current time. Under 60 seconds gives
     * "Just now", then whole minutes ("5Min"), whole hours ("3h") and days under 7 ("4Days"). From
     * 7 days up the label is weeks, then 30-day months, then 360-day years. For example, 10 days
     * gives "1w", 45 days "1m" and 400 days "1y". A time in the future gives a negative difference
     * and so "Just now".
     */
    fun covertTimeToText(dataDate: String?): String? {
        var convTime: String? = null
        var string :String? = null
        try {

            val   dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // Without this the text, which has no zone of its own, would be read in the device
            // zone, and every label would shift by the zone's offset.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // SimpleDateFormat.parse throws ParseException on a malformed input, and then
            // null is returned. A null input also returns null.
            if (dataDate == null) return null
            // parse(String) stops at the end of the pattern, so fractional seconds or a zone
            // suffix after the seconds are ignored rather than rejected.
            val pasTime = dateFormat.parse(dataDate)
            val nowTime = Date()
            val dateDiff = nowTime.time - pasTime.time
            val second = TimeUnit.MILLISECONDS.toSeconds(dateDiff)
            val minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff)
            val hour = TimeUnit.MILLISECONDS.toHours(dateDiff)
            val day = TimeUnit.MILLISECONDS.toDays(dateDiff)
            if (second < 60) {
                convTime = "Just now"
            } else if (minute < 60) {
                convTime = "${minute}Min"
            } else if (hour < 24) {
                convTime = "${hour}h"
            } else if (day >= 7) {
                convTime =
                    if (day > 360) {
                        "${day / 360}y"
                    } else if (day > 30) {
                        "${day / 30}m"
                    } else {
                        "${day / 7}w"
                    }
            } else if (day < 7) {
                convTime = "${day}Days"
            }
            string = convTime
            return convTime
        } catch (e: ParseException) {
            e.printStackTrace()
            e.message?.let { Log.e("ConvTimeE", it) }
        }
        return string
    }

    /**
     * On API 26 and up the value comes from the helper below, which reads the file's creation-time
     * attribute. Older devices use File.lastModified. Any exception, such as a missing file on the
     * NIO route, gives null.
     */
    fun getLastModifiedTimeInMillis(file: File): Long? {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getLastModifiedTimeFromBasicFileAttrs(file)
            } else file.lastModified()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Throws(IOException::class)
    private fun getLastModifiedTimeFromBasicFileAttrs(file: File): Long {
        // Files.readAttributes throws IOException when the file cannot be read. The caller catches
        // this and returns null.
        return Files.readAttributes<BasicFileAttributes>(
            file.toPath(), BasicFileAttributes::class.java
        ).creationTime().toMillis()
    }

    /**
     * JPEG has no alpha channel, so transparent pixels are not kept. Quality 100 keeps the most
     * detail at the largest size.
     */
    fun getBytArray(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG ,100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return byteArray
    }

    /**
     * BitmapFactory returns null rather than throwing when the bytes are not a decodable image.
     */
    fun getBitmapFromBytArray(bytes: ByteArray): Bitmap {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return bitmap
    }

    /**
     * Base64.DEFAULT adds padding and inserts line breaks in long output, so the string is
     * multi-line.
     */
    fun encodeImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        val encImage: String = Base64.encodeToString(b, Base64.DEFAULT)
        // note: not object but string
        return encImage
    }

    /**
     * Null or empty input, and any exception while decoding, such as IllegalArgumentException from
     * bad Base64, fall back to decoding the built-in def string. Flag 0 is Base64.DEFAULT.
     */
    fun getBitmap(base64: String?): Bitmap {
        if (base64 == null || base64.isEmpty()) {
            val decodedByte: ByteArray = Base64.decode(def, 0)
            return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.size)
        }
        return try {
            val decodedByte: ByteArray = Base64.decode(base64, 0)
            BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.size)
        } catch (e: Exception) {
            val decodedByte: ByteArray = Base64.decode(def, 0)
            BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.size)
        }

    }

    /**
     * This exposes the same fallback text that getBitmap decodes, so callers can store or compare
     * against it.
     */
    fun getDef(): String {
        return def
    }

    /**
     * getBitmap decodes this Base64 text when it has no usable input.
     */
    private val def = "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"

    const val PAGESIZE = 40
    const val QUALITY = "?quality=1"
    const val STATUSES_FOLDER_PATH = "statuses folder path"
    const val HAS_PERMISSIONS_ANDROID_11 = "android 11 permissions"
    const val STICKER_IN_TRENDING = 99599
    const val NEWS_IN_TRENDING = 99598
    const val GAME_IN_TRENDING = 99597
    const val TOPIC_GLOBAL = "easymoney"
    const val TOPIC_VIDEO = "dpstatus"
    const val TOPIC_VIDEOTEMO = "TEST3"





    /**
     * As a const val this string can be used in annotations. It is one capturing group around a
     * single character class built from UTF-16 escape ranges.
     */
    const val emo_regex =
        "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])"
    const val TOURTIME = 10000
    const val ONERUPEQUALTTO = 10000
    const val ONEDLREQUALTTO = 750000






    /**
     * setCompoundDrawablesWithIntrinsicBounds sizes the icon from its own dimensions and places it
     * at the start. Colours come from the theme's colorPrimary attribute, unlike getPrimryColor's
     * fixed resource.
     */
    fun setSelected(view: TextView, context: Context) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            getMyDrawable(
                context,
                R.drawable.ic_baseline_done_24
            ), null, null, null
        )
        setTexttColorN(view, themeColornew(context, android.R.attr.colorPrimary))
        setDrawableColorN(view, themeColornew(context, android.R.attr.colorPrimary))
    }

    /**
     * setCompoundDrawables(null, ...) removes the icons on every given view. The colour calls then
     * receive the resource id R.color.black, not a resolved colour int.
     */
    fun changeToNormal(vararg view: TextView) {
        for (i in view) {
            i.setCompoundDrawables(null, null, null, null)
            setDrawableColor(i, R.color.black)
            setTexttColor(i, R.color.black)
        }
    }


    /**
     * The text is parsed in the device's default zone. On ParseException, date keeps its initial
     * value, so the result is the current time in milliseconds rather than an error.
     */
    fun getMilliFromDate(dateFormat: String): Long {
        val format =
            SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        var date = Date()
        try {
            date = format.parse(dateFormat)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }


    /**
     * Calendar.getInstance uses the default zone and locale, as does
     * android.text.format.DateFormat below.
     */
    fun getMyPrettyDate(neededTimeMilis: Long, activity: Activity): String {

        // Create a Calendar to represent the current time
        val now = Calendar.getInstance()


        // Create another calendar representing the date being compared
        val ago = Calendar.getInstance()
        ago.timeInMillis = neededTimeMilis


        // Relative words are only tried when year and month match. So a time on the last day of
        // the previous month shows the full "MMMM d, hh:mm a" form, not "yesterday".
        if (ago.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            if (ago.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                val time = DateFormat.format("hh:mm a", ago)

                // A positive 1 means the compared time is the next day of the month, for example
                // day 11 against today's day 10.
                val dateDiff = ago.get(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH)
                return if (dateDiff == 1) {
                    "${activity.getString(R.string.tomorrow_at)} $time"
                } else if (now.get(Calendar.DAY_OF_MONTH) == ago.get(Calendar.DAY_OF_MONTH)) "${activity.getString(R.string.today_at)} $time"
                else {
                    // For example, day 9 against today's day 10 gives the yesterday text. Any
                    // other day in the same month falls through to month, day and time.
                    if ((now.get(Calendar.DAY_OF_MONTH) - ago.get(Calendar.DAY_OF_MONTH)) == 1)
                        return "${activity.getString(R.string.yesterday_at)} $time"
                    else
                        return DateFormat.format("MMMM d, hh:mm a", ago).toString()
                }


            } else {
                return DateFormat.format("MMMM d, hh:mm a", ago).toString()
            }
        } else {
            // The year is only printed when it differs from the current year, with the day padded
            // to two digits in this form.
            return DateFormat.format("MMMM dd yyyy, hh:mm a", ago).toString()
        }
    }

    /**
     * color is a resolved colour int, not a resource id. API 29 and up use BlendModeColorFilter,
     * and older devices use the PorterDuff overload. Both use SRC_ATOP, so the colour paints only
     * over the drawable's existing pixels. The same drawable instance is changed and returned.
     */
    fun setDrawableColor(drawable: Drawable, color: Int): Drawable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        return drawable
    }

    fun shapeViewModel(activity: Activity): MaterialShapeDrawable {
        val color =
            themeColornew(
                activity,
                android.R.attr.colorPrimary
            )  //get your color here
        // Only the bottom corners are rounded, at 80 pixels, since the builder's sizes are in
        // pixels, not dp. The top corners keep the default model's square corners.
        val shapePathModel = ShapeAppearanceModel()
            .toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80f)

            .build()
        val shapeDrawable = MaterialShapeDrawable(shapePathModel)
        shapeDrawable.setTint(color)
        shapeDrawable.paintStyle = Paint.Style.FILL
        return shapeDrawable
    }


    /**
     * If nothing has focus, currentFocus is null and a null window token is passed.
     * HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED.
     */
    fun hideKeyboardWithoutview(activity: Activity) {
        val imm = activity
            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * view!! throws NullPointerException on a null view despite the nullable type. Flag 0 hides
     * the keyboard however it was opened.
     */
    fun hideKeyBoard(view: View?, context: Context) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as
                InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    /**
     * mkdir creates only the last folder, so the parent must already exist. A false return is
     * ignored, and a null path throws inside the try and is only printed.
     */
    fun make_directry(path: String?) {

        try {
            val file = File(path)
            if (!file.exists())
                file.mkdir()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A new list is built on each call, so callers may change it. Ids run 1 through 13 in
     * insertion order, and each entry pairs a colour resource, a label and a style resource.
     */
    fun themeArray(): List<Theme> {
        val list: ArrayList<Theme> = ArrayList()

        list.add(
            Theme(
                1,
                R.color.baseThemeColor,
                "Default",
                R.style.AppThemeMaterialMain
            )
        )
        list.add(
            Theme(
                2,
                R.color.bp_brown_800,
                "Brown",
                R.style.AppThemeMaterialBrown
            )
        )
        list.add(
            Theme(
                3,
                R.color.bp_cyan_800,
                "Cyan",
                R.style.AppThemeMaterialCyan
            )
        )
        list.add(
            Theme(
                4,
                R.color.bp_purple_800,
                "Purple",
                R.style.AppThemeMaterialPurple
            )
        )
        list.add(
            Theme(
                5,
                R.color.bp_indigo_800,
                "Indigo",
                R.style.AppThemeMaterialIndigo
            )
        )
        list.add(
            Theme(
                6,
                R.color.bp_blue_800,
                "Blue",
                R.style.AppThemeMaterialBlue
            )
        )
        list.add(
            Theme(
                7,
                R.color.bp_pink_800,
                "Pink",
                R.style.AppThemeMaterialPink
            )
        )
        list.add(
            Theme(
                8,
                R.color.bp_orange_800,
                "Orange",
                R.style.AppThemeMaterialOrange
            )
        )
        list.add(
            Theme(
                9,
                R.color.bp_amber_800,
                "Amber",
                R.style.AppThemeMaterialAmber
            )
        )

        list.add(
            Theme(
                10,
                R.color.bp_red_800,
                "Red",
                R.style.AppThemeMaterialRed
            )
        )
        list.add(
            Theme(
                11,
                R.color.bp_teal_800,
                "Teal",
                R.style.AppThemeMaterialTeal
            )
        )

        list.add(
            Theme(
                12,
                R.color.bp_green_800,
                "Green",
                R.style.AppThemeMaterialGreen
            )
        )

        list.add(
            Theme(
                13,
                R.color.bp_lime_800,
                "Lime",
                R.style.AppThemeMaterialLime
            )
        )

        return list
    }


    /**
     * Speed types 2, 3 and 4 rewrite the path, and any other value leaves the URL unchanged.
     * String.replace is case-sensitive and replaces every occurrence, so "/Videos/a.mp4" becomes
     * "/Videoshd/a.mp4" for type 2.
     */
    fun getVideoPathUrl(activity: Context, url: String): String {
        val quality = UtilsFs(activity).getSpeedType()
        return when (quality) {
            2 -> {
                url.replace("/Videos", "/Videoshd")
            }
            3 -> {
                url.replace("/Videos", "/Videosmd")
            }
            4 -> {
                url.replace("/Videos", "/Videoslw")
            }
            else -> url
        }
    }

    /**
     * This follows the same speed-type mapping as getVideoPathUrl, applied to the "/Thumbs"
     * segment.
     */
    fun getVideoThumbPathUrl(activity: Context, url: String): String {
        val quality = UtilsFs(activity).getSpeedType()
        return when (quality) {
            2 -> {
                url.replace("/Thumbs", "/Thumbshd")
            }
            3 -> {
                url.replace("/Thumbs", "/Thumbsmd")
            }
            4 -> {
                url.replace("/Thumbs", "/Thumbslw")
            }
            else -> url
        }
    }

    /**
     * This also follows that mapping, applied to the "/Images" segment.
     */
    fun getImagePathUrl(activity: Context, url: String): String {
        val quality = UtilsFs(activity).getSpeedType()
        return when (quality) {
            2 -> {
                url.replace("/Images", "/Imageshd")
            }
            3 -> {
                url.replace("/Images", "/Imagesmd")
            }
            4 -> {
                url.replace("/Images", "/Imageslw")
            }
            else -> url
        }
    }

    fun getBitmap(view: View): Bitmap {
        //Get width and height of the View
        val width = view.width
        // Before layout, width or height is 0, and createBitmap throws IllegalArgumentException
        // for a zero size.
        val height = view.height
        //Define a bitmap with the same size
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(bmp)
        //Get the view's background
        val bgDrawable = view.background
        // Drawing a background or white first means areas the view leaves transparent come out
        // opaque, not as see-through pixels.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else { //has no background drawable, then draw white background
            canvas.drawColor(Color.WHITE)
        }
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return bmp
    }

    fun downloadToInternalFolder(bitmap: Bitmap, activity: Context): File? {
        try {
            // The name is fixed, so each call overwrites the previous image in the app-specific
            // external files folder. FileOutputStream truncates an existing file, and quality 40
            // trades detail for size.
            val file: File = File(activity.getExternalFilesDir(null), "ClkImage.jpg")
            if (!file.exists()) {
                file.createNewFile()
            }
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out)
            out.flush()
            out.close()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Only NameNotFoundException is caught. On Android 11 and up, package visibility rules can
     * also make an installed package look absent unless the manifest declares it.
     */
    fun appInstalledOrNot(pkgName: String, context: Context): Boolean {
        val pm: PackageManager = context.getPackageManager()
        val flag: Boolean
        flag = try {
            pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return flag
    }

    /**
     * The Long is 0 whenever the Boolean is false. Any exception, not just NameNotFoundException,
     * counts as not installed.
     */
    fun sappInstalledOrNot(pkgName: String, context: Context): Pair<Boolean, Long> {
        val pm: PackageManager = context.getPackageManager()
        val flag: Boolean
        var firstInstallTime: Long = 0
        flag = try {
            pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES)

            val packageInfo = pm.getPackageInfo(pkgName, 0)

            firstInstallTime = packageInfo.firstInstallTime
            true
        } catch (e: Exception) {
            false
        }
        return Pair(flag, firstInstallTime)
    }

    /**
     * The id is appended to a comma-separated string, with no comma before the first entry: ""
     * becomes "12", then "12,34". Duplicates are not checked. commit() writes synchronously on the
     * calling thread, and a null context throws from the !!.
     */
    fun setBlockedUser(context: Context?, userId: String) {
        val mySp = context?.getSharedPreferences(PREFNAME, Context.MODE_PRIVATE)!!
        var myUpdateString:String
        if (mySp.getString("myBlockesUserList","").isNullOrEmpty()) {
             myUpdateString = mySp.getString("myBlockesUserList","") + userId
        } else {
             myUpdateString = mySp.getString("myBlockesUserList","") + "," + userId
        }

        Logger.e("beforeUser->$myUpdateString")

        val mEdit1 = mySp.edit()
        mEdit1.putString("myBlockesUserList",myUpdateString)
        mEdit1.commit()
        Logger.e("afterUser->"+mySp.getString("myBlockesUserList",""))


    }

    /**
     * Trailing empty pieces are dropped. Every remaining piece goes through toLong, so a
     * non-numeric entry throws NumberFormatException to the caller. Duplicates stay in the list.
     */
    fun getBlockedUser(context: Context?): ArrayList<Long> {


        val blockedUserList = ArrayList<Long>()

        val mySp = context?.getSharedPreferences(PREFNAME, Context.MODE_PRIVATE)!!
        val myUpdateString = mySp.getString("myBlockesUserList","")

        if (myUpdateString.isNullOrEmpty()){return blockedUserList}

        val splitStr = myUpdateString.split(",").dropLastWhile { it.isEmpty() }

        for (i in splitStr) {
            blockedUserList.add(i.toLong())
        }

        return blockedUserList
    }

    /**
     * This stores the same comma-separated layout as setBlockedUser, under the "setHidedPost" key.
     */
    fun setHidedPost(context: Context?, postId: String) {
        val mySp = context?.getSharedPreferences(PREFNAME, Context.MODE_PRIVATE)!!
        var myUpdateString:String
        if (mySp.getString("setHidedPost","").isNullOrEmpty()) {
            myUpdateString = mySp.getString("setHidedPost","") + postId
        } else {
            myUpdateString = mySp.getString("setHidedPost","") + "," + postId
        }

        Logger.e("beforePost->$myUpdateString")

        val mEdit1 = mySp.edit()
        mEdit1.putString("setHidedPost",myUpdateString)
        mEdit1.commit()
        Logger.e("afterPost->"+mySp.getString("setHidedPost",""))

    }

    /**
     * This parses like getBlockedUser, with the same NumberFormatException on non-numeric entries.
     */
    fun getHidedPost(context: Context?): ArrayList<Long> {

        val hidedPostList = ArrayList<Long>()

        val mySp = context?.getSharedPreferences(PREFNAME, Context.MODE_PRIVATE)!!
        val myUpdateString = mySp.getString("setHidedPost","")

        if (myUpdateString.isNullOrEmpty()){return hidedPostList}

        val splitStr = myUpdateString.split(",").dropLastWhile { it.isEmpty() }

        for (i in splitStr) {
            hidedPostList.add(i.toLong())
        }

        return hidedPostList
    }

    /**
     * Whole tokens are compared ignoring case, so with hidden posts "12,345", id "34" does not
     * match but "345" does. The post id is checked against hidden posts first, then userId against
     * blocked users.
     */
    fun isUserBlockOrHidedPost(context: Context?,id: String,userId: String):Boolean {
        val mySp = context?.getSharedPreferences(PREFNAME, Context.MODE_PRIVATE)!!

        val setHidedPost = mySp.getString("setHidedPost","")
        val myBlockesUserList = mySp.getString("myBlockesUserList","")



        if (setHidedPost.isNullOrEmpty()&&myBlockesUserList.isNullOrEmpty()){return false}

        if (setHidedPost!!.split(",").any { it.equals(id, ignoreCase = true) }) {
            return true
        } else if (myBlockesUserList!!.split(",").any { it.equals(userId, ignoreCase = true) }) {
            return true
        }
        return false
    }
    /**
     * getRunningServices is deprecated. From API 26 it reports only the caller's own services,
     * which is enough for checking this app's service by its full class name.
     */
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun deviceObject(activity: Context): JSONObject {


        val m_os_manufacturer = Build.MANUFACTURER
        val m_os_brand = Build.BRAND
        val m_os_product = Build.PRODUCT
        val m_os_model = Build.MODEL
        val m_os_device = Build.DEVICE
        val m_os_hardware = Build.HARDWARE
        val m_os_fingerprint = Build.FINGERPRINT
        val m_os_androidOs = Build.VERSION.RELEASE
        val m_os_versionRelease = Build.VERSION.SDK_INT.toString()


        // If the lookup throws, the placeholder text is used instead. A null result is kept, and
        // JSONObject.put with a null value leaves the "androidId" key out.
        val m_androidId =
            try {
                (Settings.Secure.getString(
                    activity.contentResolver,
                    Settings.Secure.ANDROID_ID
                )).also {
                    Logger.e("m_androidId->$it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "defaultAndroidId"
            }

        // The version name is a fixed literal, not read from the package.
        val m_versionName = "1.0"

        // A failing put is caught, so the object returned may be missing later fields.
        val jsonField = JSONObject()
        try {
            jsonField.put("androidId", m_androidId)
            jsonField.put("versionName", m_versionName)
            jsonField.put("manufacturer", m_os_manufacturer)
            jsonField.put("brand", m_os_brand)
            jsonField.put("product", m_os_product)
            jsonField.put("model", m_os_model)
            jsonField.put("device", m_os_device)
            jsonField.put("hardware", m_os_hardware)
            jsonField.put("fingerprint", m_os_fingerprint)
            jsonField.put("androidOs", m_os_androidOs)
            // apiLevel holds the SDK integer as text, while androidOs and versionRelease both hold
            // the release string.
            jsonField.put("apiLevel", m_os_versionRelease)
            jsonField.put("versionRelease", m_os_androidOs)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return jsonField
    }

    /**
     * nextInt(99001) gives 0 to 99000, so adding 1000 gives 1000 to 100000 inclusive. A new Random
     * is created on each call.
     */
    fun getrandmNumberRdm():Int= Random().nextInt((100000 - 1000) + 1) + 1000


    /**
     * Unlike covertTimeToText, no zone is set, so the text is read and written in the device zone.
     * A time part of 13:05:00 prints as "01:05 PM", with the day unpadded and the month padded.
     * Any failure returns null.
     */
    fun myDate(date: String): String? {

        var datetime3: String? = null
        val beforeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        try {
            val datetime2: Date = beforeFormat.parse(date)
            val afterFormat = SimpleDateFormat("d/MM/yyyy hh:mm a", Locale.US)
            datetime3 = afterFormat.format(datetime2)
            Logger.e(AppControllerFs.TAG+"date->"+ date)
            Logger.e(AppControllerFs.TAG + "datetime3->" + datetime3)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime3
    }

    /**
     * This uses the same output pattern as myDate. It returns null only if formatting throws.
     */
    fun currentDate(date: Date): String? {

        var datetime3: String? = null

        try {
            val afterFormat = SimpleDateFormat("d/MM/yyyy hh:mm a", Locale.US)
            datetime3 = afterFormat.format(date)
            Logger.e(AppControllerFs.TAG+"date->"+ date)
            Logger.e(AppControllerFs.TAG + "datetime3->" + datetime3)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime3
    }

    /**
     * The output uses the same pattern and default zone as myS24DateServerFormate, so a value
     * formatted here parses back to the same second.
     */
    fun currentDateServer(date: Date): String? {

        var datetime3: String? = null

        try {
            val afterFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            datetime3 = afterFormat.format(date)
            Logger.e(AppControllerFs.TAG+"date->"+ date)
            Logger.e(AppControllerFs.TAG + "datetime3->" + datetime3)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime3
    }

    /**
     * This parses the 12-hour text produced by myDate and currentDate, where hh is 1 to 12 and the
     * AM/PM marker picks the half of the day. It returns null on failure.
     */
    fun myS24Date(date: String): Date? {
        var datetime: Date? = null
        try {

            val dateFormat = SimpleDateFormat("d/MM/yyyy hh:mm a", Locale.US)
            datetime = dateFormat.parse(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime
    }

    /**
     * This differs from myS24Date only by reading the hour with HH, 0 to 23.
     */
    fun myS12Date(date: String): Date? {
        var datetime: Date? = null
        try {
            val dateFormat = SimpleDateFormat("d/MM/yyyy HH:mm a", Locale.US)
            datetime = dateFormat.parse(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime
    }

    /**
     * This reads the server pattern in the device zone, not UTC, and returns null for text it
     * cannot parse.
     */
    fun myS24DateServerFormate(date: String): Date? {
        var datetime: Date? = null
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            datetime = dateFormat.parse(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime
    }

    /**
     * The pattern and locale are identical to myS24DateServerFormate, so both return the same
     * result for any input.
     */
    fun myS12DateServerFormate(date: String): Date? {
        var datetime: Date? = null
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            datetime = dateFormat.parse(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime
    }


    /**
     * Each call builds a new client with its own connection pool. The protocol list allows only
     * HTTP/1.1, so HTTP/2 is never negotiated.
     */
    fun protocol(): OkHttpClient {
        return OkHttpClient()
            .newBuilder().protocols(listOf(Protocol.HTTP_1_1)).build()
    }

    /**
     * Codes 1 to 6 map to fixed labels. Every other value, 0 and negatives included, maps to
     * "process".
     */
    fun getStatus(status: Int):String {
        return when (status) {
            1 -> {
                "pending"
            }
            2 -> {
                "success"
            }
            3 -> {
                "failed"
            }
            4 -> {
                "cancel"
            }
            5 -> {
                "hold"
            }
            6 -> {
                "verifying account & tasks completed"
            }
            else -> {
                "process"
            }
        }
    }



}
