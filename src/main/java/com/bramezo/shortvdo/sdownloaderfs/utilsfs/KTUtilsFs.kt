/*
 * Stateless helpers: the instance methods build UI pieces and a share Intent from a Context, while
 * the companion's @JvmStatic functions are callable from Java as static methods. Both themed
 * helpers resolve colorPrimary through themeColornew, so the read-more labels and the selected tab
 * follow the current theme.
 */
package com.bramezo.shortvdo.sdownloaderfs.utilsfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.model.Language
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.themeColornew
import java.io.File
import java.util.Random

/**
 * Small helpers of the feed screens: text-post colours, the share folder, the caption's
 * "read more", the tabs' background, the post's share intent and the language list.
 */
class KTUtilsFs {
    /** Captions longer than three lines end in "More" / "Less" in the theme colour. */
    fun textReadMore(context: Context): ReadMoreOptionFs {
        // Resolved on each call, so a theme change shows up the next time this is built.
        val color = themeColornew(context, android.R.attr.colorPrimary)
        return ReadMoreOptionFs.Builder(context)
            .textLength(3, ReadMoreOptionFs.TYPE_LINE)
            .moreLabel("More")
            .lessLabel("Less")
            .moreLabelColor(color)
            .lessLabelColor(color)
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()
    }

    /** A tab's background: the theme colour when selected, none otherwise. */
    fun setImageButtonStateNew(context: Context): Drawable? {
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(themeColornew(context, android.R.attr.colorPrimary)))
        // Order matters: a StateListDrawable takes the first entry whose states match, and the
        // empty set matches everything, so it must stay last.
        states.addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
        return states
    }

    /** A downloaded post sent with its caption and the app's share text and link. */
    fun shareIntent(context: Context, file: File, caption: String, type: String): Intent {
        // An empty caption adds nothing; caption "Hi" gives "Hi", a blank line, the share text, a
        // blank line, then the link.
        val text = (if (caption.isEmpty()) "" else "$caption\n\n") +
            context.getString(R.string.download_app_status_daily) + "\n\n" + UtilsFs(context).getsharingurl()
        // The read-grant flag lets the receiving app open the stream URI it is handed; type comes
        // from the caller as the MIME type of the shared file.
        return Intent(Intent.ACTION_SEND).setType(type)
            .putExtra(Intent.EXTRA_STREAM, CommonUtilsFs.getURI(context, file.path))
            .putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    companion object {
        /** A random dark colour for the background of a text post. */
        @JvmStatic
        fun color(): Int {
            val random = Random()
            // Each channel is drawn from 0 to 159 of 255 at full opacity, so the lightest result
            // is (159, 159, 159) and the colour is never light.
            return Color.argb(255, random.nextInt(160), random.nextInt(160), random.nextInt(160))
        }

        /** The app's cache folder, with a trailing separator, for files made to be shared. */
        @JvmStatic
        fun GetData(activity: Activity): String = activity.cacheDir.absolutePath + File.separator

        /** The languages offered, as the settings stored them. */
        @JvmStatic
        fun languageList(activity: Activity): ArrayList<Language> =
            UtilsFs(activity).getLanguageArr() ?: ArrayList()
    }
}
