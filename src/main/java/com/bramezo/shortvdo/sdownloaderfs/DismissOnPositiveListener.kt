/*
 * Closes the given dialog when its positive button is pressed; pressing the negative button leaves
 * it open.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class DismissOnPositiveListener(private val dialogFs: CommonDialogFs): CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        dialogFs.dismiss()
    }

    override fun onNegativeButtonClick() {

    }
}
