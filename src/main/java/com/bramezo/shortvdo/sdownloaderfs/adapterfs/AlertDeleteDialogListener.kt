/*
 * Button handler for a delete confirmation: confirming closes the dialog and then asks the adapter
 * to delete the given item at its list position, while cancelling only closes it.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp

class AlertDeleteDialogListener(
    private val commonDialog: CommonDialogFs,
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int
) : CommonDialogFs.OnButtonClick {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        adapter.delete(actionHelp, position)
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
