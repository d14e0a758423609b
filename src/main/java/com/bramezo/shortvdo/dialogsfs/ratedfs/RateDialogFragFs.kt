/*
 * Presents a non-cancelable rating dialog with a star bar and two buttons, and records the outcome
 * through UtilsFs. Choosing four or more stars at once opens the app's store page, marks rating
 * done and closes the dialog. The bt_later button acts only on a rating above one star. Above
 * three stars it opens the store; otherwise it shows the rating_successful toast; either way it
 * marks rating done and dismisses. The bt_never button marks the rate count empty and dismisses.
 */
package com.bramezo.shortvdo.dialogsfs.ratedfs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RatingBar.OnRatingBarChangeListener
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.UtilsFs

class RateDialogFragFs : DialogFragment(), OnRatingBarChangeListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removing the title and making the window background transparent leaves the inflated
        // layout as the only visible shape of the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_rate_fs, container)

        val ratingBar = view.findViewById<RatingBar>(R.id.rb_stars)
        ratingBar.onRatingBarChangeListener = this
        val dialog = dialog
        val window = dialog!!.window
        window!!.requestFeature(Window.FEATURE_NO_TITLE)

        val mBtNotNow = view.findViewById<LinearLayout>(R.id.bt_later)
        val mBtNever = view.findViewById<LinearLayout>(R.id.bt_never)

        mBtNotNow.setOnClickListener {
            // Example: a rating of 1 or 0 asks the user to pick a rating, 2 or 3 shows the toast,
            // and 3.5 opens the store.
            if (ratingBar.rating > 1) {
                if (ratingBar.rating > 3) {
                    redirectP()
                } else Toast.makeText(activity, requireActivity().resources.getString(R.string.rating_successful), Toast.LENGTH_SHORT).show()

                UtilsFs(requireActivity()).setRateCountDone()
                dismiss()
            } else {
                Toast.makeText(activity, requireActivity().resources.getString(R.string.select_rating), Toast.LENGTH_SHORT).show()
            }
        }

        mBtNever.setOnClickListener {
            UtilsFs(requireActivity()).setRateCountEmpty()
            dismiss()
        }

        return view
    }

    /**
     * fromUser is ignored, so programmatic changes count too; any rating of 4 or more finishes the
     * dialog without waiting for a button.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        val stars = rating
        if (stars >= 4) {
            redirectP()
            UtilsFs(requireActivity()).setRateCountDone()
            dismiss()
        }
    }

    /**
     * Tries the market: scheme first, which an installed store app handles; if no activity
     * resolves it, the web store URL is opened instead.
     */
    fun redirectP() {
        val appPackageName = requireActivity().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }

    }

    companion object {
        /**
         * The fragment tag that RateDialogManagerFs looks up to detect an instance that is already
         * shown.
         */
        const val KEY = "fragment_rate"
    }
}
