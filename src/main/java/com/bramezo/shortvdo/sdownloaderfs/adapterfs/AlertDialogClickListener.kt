/*
 * Handles a notice dialog's buttons: positive only dismisses it, and negative does nothing, so the
 * dialog stays open.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class AlertDialogClickListener(
    private val commonDialog : CommonDialogFs
) : CommonDialogFs.OnButtonClick {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {
    }
}
