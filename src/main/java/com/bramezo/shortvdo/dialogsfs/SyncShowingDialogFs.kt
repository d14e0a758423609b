/*
 * Shows a plain dialog from the dialog_sync_fs layout and renders the given message as HTML into
 * its message view; a null message leaves the layout's own text in place.
 */
package com.bramezo.shortvdo.dialogsfs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.bramezo.shortvdo.R

class SyncShowingDialogFs(var c: Context, private val mMsg: String?) : Dialog(c) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sync_fs)

        if (mMsg != null) {
            // Html.fromHtml with a flags argument exists only from API 24 (N), so older releases
            // use the one-argument form under a deprecation suppression.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.message)!!.text = Html.fromHtml(mMsg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                findViewById<TextView>(R.id.message)!!.text = Html.fromHtml(mMsg)
            }
        }
    }
}
