/*
 * Shows RateDialogFragFs only when UtilsFs reports the dialog is due and no fragment with the same
 * tag is attached yet, so repeated calls never stack dialogs.
 */
package com.bramezo.shortvdo.dialogsfs.ratedfs

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.orhanobut.logger.Logger

object RateDialogManagerFs {

    private fun getFragManager(context: Context): FragmentManager {
        // The context must be an AppCompatActivity; any other Context fails the cast with a
        // ClassCastException.
        return (context as AppCompatActivity).supportFragmentManager
    }

    fun showRateDialog(context: Context) {
        val fm = getFragManager(context)
        Logger.e("count->" + UtilsFs(context).getRateCount())
        if (UtilsFs(context).checkRateDialogAvailable() && fm.findFragmentByTag(RateDialogFragFs.KEY) == null) {
            // if ok to show, does fragment already exist?
            val RateAppDialog = RateDialogFragFs()
            RateAppDialog.isCancelable = false
            RateAppDialog.show(fm, RateDialogFragFs.KEY)
        }
    }

}
