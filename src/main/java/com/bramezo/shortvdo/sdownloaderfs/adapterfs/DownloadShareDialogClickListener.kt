/*
 * Handles the dialog that offers to download and share a video. Confirm dismisses the dialog and
 * starts the adapter's combined download-and-share with the row's bottom-bar views, the file name,
 * data1 and the caption. Cancel only dismisses.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

class DownloadShareDialogClickListener(
    private val commonDialog : CommonDialogFs,
    private val adapter: FromUserPostRedirectAdp_JFs,
    private val videoProg: CircleProgressBarFs,
    private val imgViewDownload: ImageView,
    private val imgDone: ImageView,
    private val linearDownload : LinearLayout,
    private val fileName: String,
    private val data1: String,
    private val caption: String
) : CommonDialogFs.OnButtonClick {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // The trailing 1 is passed unchanged to downLoadFileAndShare, and its meaning is set
        // inside that method.
        adapter.downLoadFileAndShare(videoProg,
            imgViewDownload,
            imgDone,
            linearDownload,
            fileName, data1,
            caption,
            1)
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
