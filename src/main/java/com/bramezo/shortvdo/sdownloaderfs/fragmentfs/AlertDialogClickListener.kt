/*
 * Handles the exit dialog's buttons: positive dismisses the dialog and then finishes the
 * fragment's host activity, while negative does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class AlertDialogClickListener(
	private val commonDialog: CommonDialogFs,
	private val fragment: TabPopularFeedFarag_JFs,
) : CommonDialogFs.OnButtonClick {

	override fun onPositiveButtonClick() {
		commonDialog.dismiss()
		fragment.activity!!.finish()
	}

	override fun onNegativeButtonClick() {
	}
}
