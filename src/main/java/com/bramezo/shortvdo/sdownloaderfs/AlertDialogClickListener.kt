/*
 * Dismisses the CommonDialogFs given to its secondary constructor when that dialog's positive
 * button is clicked.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class AlertDialogClickListener() : CommonDialogFs.OnButtonClick {
    /**
     * Left unset by the no-argument constructor, so a click would then throw.
     */
    private lateinit var commonDialog: CommonDialogFs
    constructor(commonDialog: CommonDialogFs) : this() {
        this.commonDialog = commonDialog
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {

    }

}
