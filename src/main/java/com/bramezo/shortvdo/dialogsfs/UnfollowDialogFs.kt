/*
 * Builds a confirmation dialog that shows an HTML message and a round profile picture, then
 * forwards taps on its two buttons to a listener. The caller constructs it with the message and an
 * optional image URL, sets the listener through setListener, then shows it. onCreate runs when the
 * dialog is first shown; it fills the views and wires the buttons. Without a URL, the picture is
 * one of five bundled drawables chosen at random. With a URL, the picture is loaded through Glide.
 */
package com.bramezo.shortvdo.dialogsfs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.GlideApp
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Random

class UnfollowDialogFs(var c: Context, private val mMsg: String?, private val mUrl: String?) : Dialog(c) {

    /**
     * Stays null until setListener is called; both button handlers read it.
     */
    private var onButtonClick: OnButtonClick? = null

    interface OnButtonClick {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    fun setListener(listener: OnButtonClick?) {
        onButtonClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unfollow_fs)

        if (mMsg != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.message)!!.text = Html.fromHtml(mMsg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                findViewById<TextView>(R.id.message)!!.text = Html.fromHtml(mMsg)
            }
        }

        // nextInt(5) yields 0 to 4, so the name is img_0 through img_4. getIdentifier looks the
        // drawable up by name and returns 0 when no such drawable exists.
        val n = Random().nextInt(5)
        val drawableImageName = "img_$n"
        val resources = c.resources
        val resourceId = resources.getIdentifier(drawableImageName, "drawable", c.packageName)

        // isNullOrEmpty treats both null and "" as no URL. Otherwise Glide shows placeholder_fs
        // while loading and img_5 on failure, and caches both the fetched data and the decoded
        // result on disk.
        if (mUrl.isNullOrEmpty())
            findViewById<CircleImageView>(R.id.profile_image).setImageResource(resourceId)
        else
            GlideApp.with(c)
                .load(mUrl)
                .placeholder(R.drawable.placeholder_fs)
                .error(R.drawable.img_5)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(findViewById<CircleImageView>(R.id.profile_image))

        val negative = findViewById<TextView>(R.id.negative_button)
        // The listener is dereferenced with !!, so setListener must have been given a non-null
        // listener before either button is tapped, or the tap throws.
        negative.setOnClickListener { onButtonClick!!.onNegativeButtonClick() }
        val positive = findViewById<TextView>(R.id.positive_button)
        positive.setOnClickListener { onButtonClick!!.onPositiveButtonClick() }
    }
}
