/*
 * Button listener for the given CommonDialogFs: a positive click dismisses it, and a negative
 * click has no effect.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class MyUploadAct_JFsShowAlertDialogeListener(private val commonDialog: CommonDialogFs) : CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {}
}
