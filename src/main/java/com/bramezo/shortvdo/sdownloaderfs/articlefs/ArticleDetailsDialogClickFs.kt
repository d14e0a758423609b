/*
 * Handles the shared dialog's buttons. Positive dismisses the dialog and then finishes
 * fs.activity, and negative returns at once without touching either.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import com.bramezo.shortvdo.dialogsfs.CommonDialogFs

class ArticleDetailsDialogClickFs(private val commonDialog: CommonDialogFs, private val fs: ArticleDetailsActivityFs) : CommonDialogFs.OnButtonClick
{
    override fun onPositiveButtonClick()
    {
        commonDialog.dismiss()
        fs.activity!!.finish()

    }

    override fun onNegativeButtonClick()
    {
        return
    }
}
