/*
 * Shows a dialog built from the dialog_showingad_fs layout and renders the optional msg as HTML in
 * its message view. With a null msg, the layout's own text stays. No click handlers are set here,
 * so closing the dialog is left to the caller.
 */
package com.bramezo.shortvdo.dialogsfs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.bramezo.shortvdo.R

class AdShowingDialogFs(
    var c: Context,
    private var msg: String?,
) : Dialog(c) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_showingad_fs)
        if (msg != null) {
            // API 24+ uses the fromHtml overload that takes a mode flag, and older releases use
            // the one-argument form; both render msg as HTML.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val txtMsg = findViewById<TextView>(R.id.message)
                txtMsg.text =
                    Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                val txtMsg = findViewById<TextView>(R.id.message)
                txtMsg.text = Html.fromHtml(msg)
            }
        }
    }
}
