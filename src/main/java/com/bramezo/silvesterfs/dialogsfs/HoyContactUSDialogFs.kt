/*
 * Two-button dialog showing a message and forwarding cancel and contact-us clicks through
 * OnButtonClick. setListener must be called before either button is tapped, because both click
 * handlers assert the listener is non-null.
 */
package com.bramezo.silvesterfs.dialogsfs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView

import com.bramezo.shortvdo.R

class HoyContactUSDialogFs(
    var mContext: Context,
    private var messages: String?
) : Dialog(mContext) {

    private var onButtonClick: OnButtonClick? = null

    fun setListener(onButtonClick: OnButtonClick?) {
        this.onButtonClick = onButtonClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hoy_layout_dialog_wld_fs)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.message).text = Html.fromHtml(messages, Html.FROM_HTML_MODE_LEGACY)
        } else {
            // Below API 24 the string is set without HTML parsing, so any markup shows as typed.
            findViewById<TextView>(R.id.message).text = messages
        }

        findViewById<Button>(R.id.cancelButton).setOnClickListener {
            onButtonClick!!.onNegativeButtonClick()
        }
        findViewById<Button>(R.id.contactUsButton).setOnClickListener {
            onButtonClick!!.onPositiveButtonClick()
        }
    }

    /**
     * The positive callback fires from the contact-us button, the negative one from cancel.
     */
    public interface OnButtonClick {
        public fun onPositiveButtonClick()
        public fun onNegativeButtonClick()
    }

}
