/*
 * Button handler that closes the dialog on the positive button and ignores the negative one.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class AlertDialogListener(private val commonDialog: CommonDialogFs) : CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {
    }
}
