/*
 * Dialog button listener whose positive button only dismisses the given CommonDialogFs; the
 * negative button does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

internal class UserPostAct_JFsShowAlertDialogeListener( private val  commonDialog : CommonDialogFs ) : CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }
    override fun onNegativeButtonClick() {
    }
}
