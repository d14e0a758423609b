/*
 * Stateless helpers for screens that save media: they store a permission-denied flag in default
 * shared preferences, check storage permission, style and parse text, format dates, sizes and MIME
 * types, build shareable URIs and start media scans. Most methods stand alone. getDayFormat builds
 * on getDate, and showMediaDetailsPopup combines getDate, getFileSize and fromHtml to fill an
 * inflated layout before showing it in a dialog. The only persisted state is the string under the
 * "setPermissionDeniedStatus" key, written by setPermissionDeniedStatus and read by
 * getPermissionDeniedStatus.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.core.content.FileProvider

import com.bramezo.shortvdo.R
import com.orhanobut.logger.Logger

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object CommonUtilsFs {

    fun setPermissionDeniedStatus(status: String, context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("setPermissionDeniedStatus", status).apply()
    }

    /**
     * Returns an empty string, not null, when nothing has been saved yet.
     */
    fun getPermissionDeniedStatus(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("setPermissionDeniedStatus", "")
    }

    private fun writeLog(tag: String, message: String, variable: String) {
        Log.e(tag, message)
    }

    /**
     * Below Marshmallow, storage permission is granted at install time, so the check is skipped
     * and true is returned.
     */
    fun isStoragePermissionGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) //Marshmallow
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        else true
    }

    /**
     * The span runs from index 0 to the full length, and the exclusive-exclusive flag means text
     * later inserted at either end is not covered.
     */
    fun setCustomFont(text: String, context: Context): SpannableString {
        val spannableString = SpannableString(text)
        val typeFaceFs = TypeFaceFs(context, "poetsenoneregular.otf")
        spannableString.setSpan(typeFaceFs, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Scanning is asynchronous. Passing null MIME types lets the scanner infer them from the file
     * extension, and the callback only logs the scanned path.
     */
    fun scanFileRefreshGAllery(androidApplicationPath: String, context: Context) {
        MediaScannerConnection.scanFile(context, arrayOf(androidApplicationPath), null) { path, uri ->
            Logger.e("Finished scanning $path")
        }
    }

    /**
     * Formats with the device's default locale and time zone, and builds a new formatter on each
     * call so calls share no formatter state.
     */
    fun getDate(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for formatting the date in the specified format.
        val formatter = SimpleDateFormat(dateFormat)

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        formatter.timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Labels a time as today or yesterday, otherwise formats it with outerDateFormat. Today is
     * checked first. Yesterday is detected by shifting the time forward one day: 22:00 yesterday
     * plus 86400000 ms lands at 22:00 today, so isToday is true.
     */
    fun getDayFormat(context: Context, milliSeconds: Long, dateFormat: String, outerDateFormat: String): String {

        // one day in milliseconds
        val yesterdayDate: Long = milliSeconds + 86400000L

        if (DateUtils.isToday(milliSeconds)) {
            // mills in case of today
            return context.resources.getString(R.string.recent_story_today) + ", " + getDate(milliSeconds, dateFormat)
        } else if (DateUtils.isToday(yesterdayDate)) {
            // mills in case of Yesterday
            return context.resources.getString(R.string.recent_story_yesterday) + ", " + getDate(yesterdayDate, dateFormat)
        }

        return getDate(milliSeconds, outerDateFormat)
    }

    /**
     * Content URIs ask the content resolver. Other URIs use the lowercased extension in the URI
     * string, so "a.MP4" looks up "mp4" and gives "video/mp4". Any unresolved type falls back to
     * "image".
     */
    fun getMimeType(uri: Uri, context: Context): String {
        var mimeType: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            mimeType = context.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase())
        }
        if (mimeType == null) {
            mimeType = "image"
        }
        return mimeType
    }

    /**
     * The flags overload exists from API 24; legacy mode keeps the older parsing behaviour on
     * newer devices.
     */
    fun fromHtml(stringVariable: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(stringVariable, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(stringVariable)
        }
    }

    /**
     * Only devices above API 23 get a content URI, and its authority, the package name plus
     * ".provider", must match a registered FileProvider. API 23 and below get a plain file URI.
     */
    fun getURI(context: Context, androidApplicationPath: String): Uri {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(context, context.packageName + ".provider", File(androidApplicationPath))
        } else {
            Uri.fromFile(File(androidApplicationPath))

        }

    }

    /**
     * Shows the name, last-modified time and size of the file at path; the path row is hidden.
     */
    fun showMediaDetailsPopup(activity: Activity, context: Context, path: String) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_image_details_fs, null)

        val mediaDetailsName = popupView.findViewById<TextView>(R.id.media_details_name)
        val mediaDetailsTime = popupView.findViewById<TextView>(R.id.media_details_time)
        val mediaDetailsSize = popupView.findViewById<TextView>(R.id.media_details_story_size)
        val mediaDetailsPath = popupView.findViewById<TextView>(R.id.media_details_path)
        val mediaDetailsClose = popupView.findViewById<TextView>(R.id.media_details_close)

        val getFile = File(path)
        val mediaTitle = context.resources.getString(R.string.media_title) + " " + getFile.name
        mediaDetailsName.text = fromHtml(mediaTitle)

        val mediaTime = context.resources.getString(R.string.media_time) + " " + CommonUtilsFs.getDate(getFile.lastModified(), "dd MMM yyyy hh:mm a")
        mediaDetailsTime.text = fromHtml(mediaTime)

        mediaDetailsPath.visibility = View.GONE

        val mediaSize = context.resources.getString(R.string.media_size) + " " + getFileSize(File(path))
        mediaDetailsSize.text = fromHtml(mediaSize)

        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setView(popupView)
        dialogBuilder.setCancelable(true)

        val dialog = dialogBuilder.create()
        dialog.show()

        // Attached after create so the lambda can capture the dialog it cancels.
        mediaDetailsClose.setOnClickListener { v -> dialog.cancel() }

    }

    /**
     * Picks the largest unit the size strictly exceeds and shows up to two decimals: 1536 bytes
     * gives "1.5 KB", while exactly 1024 stays "1024 B". Directories and missing files give "-".
     */
    private fun getFileSize(f: File): String {
        val fileSize: Double
        val decimalFormat = DecimalFormat("#.##")
        return if (f.isFile) {
            val bytes = f.length()
            if (bytes > (1024 * 1024 * 1024)) {
                fileSize = bytes.toDouble() / (1024 * 1024 * 1024)
                decimalFormat.format(fileSize) + " GB"
            } else if (bytes > (1024 * 1024)) {
                fileSize = bytes.toDouble() / (1024 * 1024)
                decimalFormat.format(fileSize) + " MB"
            } else if (bytes > 1024) {
                fileSize = bytes.toDouble() / 1024
                decimalFormat.format(fileSize) + " KB"
            } else {
                decimalFormat.format(bytes.toDouble()) + " B"
            }
        } else {
            "-"
        }
    }


}
