/*
 * Shows a dialog with an HTML-formatted message and an editable name field, and reports the user's
 * choice through an OnButtonClick listener set with setListener. The positive button passes the
 * field's text with surrounding whitespace trimmed. The negative button passes the EditText
 * itself, so the caller can read or change it. A non-empty name given at construction prefills the
 * field.
 */
package com.bramezo.shortvdo.dialogsfs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.EditText
import android.widget.TextView
import com.bramezo.shortvdo.R
import com.google.android.material.textfield.TextInputEditText

class FestivalDialogFs(
    var c: Context,
    private var msg: String?,
    private var name: String?
) : Dialog(c) {

    private var onButtonClick: OnButtonClick? = null

    interface OnButtonClick {
        fun onPositiveButtonClick(name: String)
        fun onNegativeButtonClick(editText: EditText)
    }

    fun setListener(onButtonClick: OnButtonClick?) {
        this.onButtonClick = onButtonClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_festival_fs)
        if (msg != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val txtMsg = findViewById<TextView>(R.id.message)
                txtMsg.text =
                    Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                val txtMsg = findViewById<TextView>(R.id.message)
                txtMsg.text = Html.fromHtml(msg)
            }
        }
        // A null or empty name leaves the field as the layout defines it.
        if (name != null && name!!.isNotEmpty()) {
            val txtName = findViewById<TextInputEditText>(R.id.ed_name)
            txtName.setText(name)
        }
        val cancel = findViewById<TextView>(R.id.negative_button)
        // Both buttons dereference onButtonClick with !!, so a listener must be set before they
        // are tapped; neither button dismisses the dialog.
        cancel.setOnClickListener { onButtonClick!!.onNegativeButtonClick(findViewById(R.id.ed_name)) }

        val ok = findViewById<TextView>(R.id.positive_button)
        // Trimming turns an entry of "  abc " into "abc", and input of only whitespace arrives as
        // an empty string.
        ok.setOnClickListener {
            onButtonClick!!.onPositiveButtonClick(
                findViewById<TextInputEditText>(
                    R.id.ed_name
                ).text.toString().trim()
            )
        }
    }
}
