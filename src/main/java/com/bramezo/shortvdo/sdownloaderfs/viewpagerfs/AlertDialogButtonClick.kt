/*
 * Closes the given dialog when its positive button is pressed; a negative press has no effect.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class AlertDialogButtonClick(private val commonDialog: CommonDialogFs) : CommonDialogFs.OnButtonClick {
    override fun onNegativeButtonClick() {
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }
}
