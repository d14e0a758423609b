/*
 * One loader dialog at a time lives in this object. The show call builds it and keeps the dialog
 * and its bar, the progress call updates that bar, and cancel dismisses and forgets both.
 */
package com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SimpleClassesfs

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * The determinate loader shown while a clip for the recorder downloads.
 */
object FunctionsFs {
    private var determinentDialog: Dialog? = null
    private var determinentProgress: ProgressBar? = null

    fun Show_determinent_loader(context: Activity, outsideTouch: Boolean, cancelable: Boolean) {
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.max = 100
        val dialog = Dialog(context)
        dialog.setContentView(progressBar)
        dialog.setCanceledOnTouchOutside(outsideTouch)
        dialog.setCancelable(cancelable)
        determinentProgress = progressBar
        determinentDialog = dialog
        // If the activity is finishing the dialog is not shown, but both references are still kept
        // until cancel.
        if (!context.isFinishing) dialog.show()
    }

    fun Show_loading_progress(progress: Int) {
        // On the 0 to 100 scale set above, 45 fills just under half; with no loader this does
        // nothing.
        determinentProgress?.progress = progress
    }

    fun cancel_determinent_loader() {
        determinentDialog?.dismiss()
        determinentDialog = null
        determinentProgress = null
    }
}
