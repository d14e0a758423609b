/*
 * Button handler for a CommonDialogFs: the positive button dismisses the dialog it was built with,
 * and the negative button does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class AlertButtonClick(private var commonDialog: CommonDialogFs) : CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {

    }
}
