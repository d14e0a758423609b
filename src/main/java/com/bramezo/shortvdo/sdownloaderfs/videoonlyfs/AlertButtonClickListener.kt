/*
 * Dismisses the dialog when its positive button is pressed and ignores the negative button.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

internal class AlertButtonClickListener(private val commonDialog: CommonDialogFs) :
    CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {}
}
