/*
 * Handles the hide-post confirmation dialog. Confirm dismisses the dialog, records the post id as
 * hidden through CommonFs, and passes the row position to the adapter's hataoListner when one is
 * set. Cancel only dismisses.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.content.Context
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.CommonFs

class PostAlertClickListener(
    private val commonDialog: CommonDialogFs,
    private val context : Context,
    private val actionHelp: ActionHelp,
    private val adapter: MainAllVideoAdp_JFs,
    private val position : Int
) : CommonDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        CommonFs.setHidedPost(
            context,
            actionHelp.id.toString()
        )
        (adapter.hataoListner)?.hataoF(position)
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
