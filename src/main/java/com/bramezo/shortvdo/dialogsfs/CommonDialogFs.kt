/*
 * Builds a Dialog from the dialog_common_fs layout, fills its title, message and two buttons from
 * the constructor values in onCreate, and sends taps to an optional OnButtonClick. Call
 * setListener before the user taps. With no listener, either button just closes the dialog. All
 * texts and flags are fixed at construction and are only read when onCreate runs.
 */
package com.bramezo.shortvdo.dialogsfs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bramezo.shortvdo.R

/**
 * The app's message dialog: a title, a message and an OK button, with a second button unless
 * showNegButton is set (or confirm asks for it). As its callers use it, negativeButton captions
 * the button that answers onPositiveButtonClick and positiveButton the other one. Null texts keep
 * the default captions.
 */
class CommonDialogFs @JvmOverloads constructor(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val positiveButton: String?,
    private val negativeButton: String?,
    private val showNegButton: Boolean = false,
    private val cancelable: Boolean = false,
    private val confirm: Boolean = false
) : Dialog(context) {
    /**
     * Null until setListener is called. Once set, a tap calls the listener instead of dismiss, so
     * the listener has to close the dialog itself.
     */
    private var listener: OnButtonClick? = null

    interface OnButtonClick {
        fun onPositiveButtonClick()

        fun onNegativeButtonClick()
    }

    fun setListener(listener: OnButtonClick?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_fs)
        setCancelable(cancelable)
        findViewById<TextView>(R.id.tvTitle).apply {
            text = title
            // A null or empty title hides the title row, so the message starts at the top.
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tvMessage).text = message
        findViewById<Button>(R.id.btnPositive).apply {
            if (negativeButton != null) text = negativeButton
            setOnClickListener { listener?.onPositiveButtonClick() ?: dismiss() }
        }
        findViewById<Button>(R.id.btnNegative).apply {
            if (positiveButton != null) text = positiveButton
            // For example, showNegButton true with confirm false hides this button. With confirm
            // true the button shows whatever showNegButton is.
            visibility = if (showNegButton && !confirm) View.GONE else View.VISIBLE
            setOnClickListener { listener?.onNegativeButtonClick() ?: dismiss() }
        }
    }
}
