/*
 * Handles the shared dialog's button callbacks; the positive button dismisses the dialog given at
 * construction.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class AlertDialogButtonClick(private val commonDialog: CommonDialogFs): CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {

    }
}
