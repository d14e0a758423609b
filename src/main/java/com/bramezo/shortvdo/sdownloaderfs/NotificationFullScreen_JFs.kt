/*
 * Full-screen activity that shows a notification's title and message, taken from its launch
 * intent, with links in both made tappable. onCreate inflates the layout and gives the action bar
 * a primary-coloured background with rounded bottom corners from shapeViewModel. It also wires the
 * close icon to start SplashFullScreenVideoFs in a fresh task.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.themeColornew
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFullScreen_JFs : Hilt_NotificationFullScreen_JFs() {
    /**
     * Reference to this activity, used as the Intent context inside the click listener.
     */
    internal var activity: NotificationFullScreen_JFs = this
    /**
     * Only the bottom corners are rounded, 80 pixels each; the top corners keep the model's
     * default square shape. The tint comes from themeColornew for colorPrimary, and FILL paints
     * the whole shape.
     */
    private fun shapeViewModel(activity: Activity): MaterialShapeDrawable {
        val color: Int = themeColornew(
            activity, android.R.attr.colorPrimary
        )
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
            .build()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(color)
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)
        return materialShapeDrawable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_full_screen_fs)
        ViewCompat.setBackground(
            findViewById<RelativeLayout>(R.id.action_bar),
            shapeViewModel(this)
        )
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(View.OnClickListener {
            val intent = Intent(this@NotificationFullScreen_JFs.activity, SplashFullScreenVideoFs::class.java)
            // CLEAR_TASK with NEW_TASK clears the current task, including this activity, so the
            // splash screen becomes its root and Back cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        })
        // Any exception in the text setup is printed and the remaining steps are skipped; for
        // example, a failure on the title leaves the message unset.
        try {
            // Extras pass through CommonFs.getFinalString before display; a missing extra reaches
            // it as null.
            findViewById<TextView>(R.id.notificationTitle).setText(
                CommonFs.getFinalString(
                    getIntent().getStringExtra("title")
                )
            )
            findViewById<TextView>(R.id.notificationMessage).setText(
                CommonFs.getFinalString(
                    getIntent().getStringExtra("message")
                )
            )
            //make link clickable
            findViewById<TextView>(R.id.notificationTitle).setMovementMethod(
                LinkMovementMethod.getInstance()
            )
            // Linkify.addLinks with a nonzero mask first removes link spans added earlier. The
            // WEB_URLS and PHONE_NUMBERS passes are therefore replaced by the ALL pass, which also
            // covers email addresses.
            Linkify.addLinks(
                findViewById<TextView>(R.id.notificationTitle), Linkify.WEB_URLS
            )
            Linkify.addLinks(
                findViewById<TextView>(R.id.notificationTitle), Linkify.PHONE_NUMBERS
            )
            Linkify.addLinks(
                findViewById<TextView>(R.id.notificationTitle), Linkify.ALL
            )

            //make link clickable
            findViewById<TextView>(R.id.notificationMessage).setMovementMethod(
                LinkMovementMethod.getInstance()
            )
            // The message gets the same three passes, so its links also come from the final ALL
            // pass.
            Linkify.addLinks(
                findViewById<TextView>(R.id.notificationMessage), Linkify.WEB_URLS
            )
            Linkify.addLinks(
                findViewById<TextView>(R.id.notificationMessage), Linkify.PHONE_NUMBERS
            )
            Linkify.addLinks(
                findViewById<TextView>(R.id.notificationMessage), Linkify.ALL
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
