/*
 * Button handler for a download-and-share prompt: confirming closes the dialog and asks the
 * adapter to download the file and share it, passing the row's widgets, watermark data, caption
 * and mode 1, while cancelling only closes the dialog.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

class DownloadShareDialogListener(
    private val commonDialog: CommonDialogFs,
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val videoProg: CircleProgressBarFs,
    private val imgViewDownload: ImageView,
    private val imgDone: ImageView,
    private val linearDownload: LinearLayout,
    private val fileName: String,
    private val dataWatermark: String,
    private val caption: String
) : CommonDialogFs.OnButtonClick {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // The final argument is fixed at 1 for every confirmation.
        adapter.downLoadFileAndShare(
            videoProg, imgViewDownload, imgDone, linearDownload, fileName, dataWatermark, caption, 1
        )
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
