/*
 * Button listener for a CommonDialogFs: the positive button dismisses the dialog and the negative
 * button does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class MyUploadAct_JFsShowAlertDialogListener(private val commonDialog: CommonDialogFs) : CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {}
}
