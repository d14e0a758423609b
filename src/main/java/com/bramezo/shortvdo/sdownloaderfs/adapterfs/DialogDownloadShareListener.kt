/*
 * Carries one list row's download state into the confirmation dialog: the dialog to close, the
 * adapter that does the work, the row's progress, download, done and container views, and the file
 * name, source and caption. Nothing happens at construction. Every button tap first dismisses the
 * same CommonDialogFs, and only confirm passes the row's values on, unchanged and in the order the
 * constructor received them.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

/**
 * Confirm / cancel handler for the download-and-share dialog.
 *
 * Confirm dismisses the dialog and starts fs.downLoadFileAndShare(..);
 * cancel only dismisses the dialog.
 */
class DialogDownloadShareListener(
    private val commonDialog: CommonDialogFs,
    private val fs: MainAllVideoAdp_JFs,
    private val videoProg: CircleProgressBarFs,
    private val imgViewDownload: ImageView,
    private val imgDone: ImageView,
    private val linearDownload: LinearLayout,
    private val fileName: String,
    private val data1: String,
    private val caption: String
) : CommonDialogFs.OnButtonClick {

    /**
     * The dialog is closed before the download starts, so a second confirm tap cannot start a
     * second download.
     */
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // data1 is the source passed through; the final 1 is a fixed mode argument for
        // downLoadFileAndShare.
        fs.downLoadFileAndShare(
            videoProg,
            imgViewDownload,
            imgDone,
            linearDownload,
            fileName,
            data1,
            caption,
            1
        )
    }

    /**
     * Cancel leaves the row's views untouched.
     */
    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
