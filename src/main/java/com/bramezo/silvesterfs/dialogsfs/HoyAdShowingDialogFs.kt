/*
 * Dialog that inflates its own layout and, when a message is given, renders it as HTML into the
 * message view; with a null message the layout's text is left unchanged.
 */
package com.bramezo.silvesterfs.dialogsfs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import com.bramezo.shortvdo.R

class HoyAdShowingDialogFs(
    var mContext: Context,
    private var msg: String?
) : Dialog(mContext) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_showin_wld_gad_fs)
        if (msg != null) {
            val text: TextView = findViewById<TextView>(R.id.message)!!
            // The overload taking FROM_HTML_MODE_LEGACY exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text.text = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                text.text = Html.fromHtml(msg)
            }
        }
    }

}
