/*
 * Builds a bottom-sheet dialog that lets the user pick one of four quality levels and reports the
 * pick through the OnClick callback. The init block inflates the layout and wires all four rows,
 * so the dialog exists before any other method runs. A tap on a row calls setUserOverride(true) on
 * a new UtilsFs for the activity and notifies the listener, if one is set. It then highlights that
 * row through changeSelectedBottomSheetItem and closes the sheet.
 */
package com.bramezo.shortvdo.utilsfs

import android.app.Activity
import android.widget.TextView
import com.bramezo.shortvdo.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class QualityBottomSheetFs(val context: Activity,var prefenrencUtils: UtilsFs) {
    /**
     * Null until setListener is called, so taps before then still highlight and dismiss but notify
     * no one. The click lambdas read this field at tap time, so a listener set after construction
     * is picked up.
     */
    private var onBottomsheetClick: OnClick? = null
    /**
     * Assigned in setBottomSheet from init, so it is set before any public method can read it.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog


    init {
        setBottomSheet()

    }
    fun setListener(onClick: OnClick?) {
        this.onBottomsheetClick = onClick
    }


     fun setBottomSheet() {

        bottomSheetDialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_quality_fs)


        // Every lookup uses !!, so the layout must contain all four TextView ids or construction
        // throws.
        bottomSheetDialog.findViewById<TextView>(R.id.hdPlusQuality)!!.setOnClickListener {
            UtilsFs(context).apply {
                setUserOverride(true)
            }
            onBottomsheetClick?.onHdPlusClick()
            // Indexes match changeSelectedBottomSheetItem: 0 is hdPlusQuality, 1 hdQuality, 2
            // mdQuality and 3 lwQuality.
            changeSelectedBottomSheetItem(0)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<TextView>(R.id.hdQuality)!!.setOnClickListener {
            UtilsFs(context).apply {
                setUserOverride(true)
            }
            onBottomsheetClick?.onHdClick()
            changeSelectedBottomSheetItem(1)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<TextView>(R.id.mdQuality)!!.setOnClickListener {
            UtilsFs(context).apply {
                setUserOverride(true)
            }
            onBottomsheetClick?.onMdClick()
            changeSelectedBottomSheetItem(2)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<TextView>(R.id.lwQuality)!!.setOnClickListener {
            UtilsFs(context).apply {
                setUserOverride(true)
            }
            onBottomsheetClick?.onLwClick()
            changeSelectedBottomSheetItem(3)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)


    }
    /**
     * Resets the other three rows with changeToNormal before marking the chosen one with
     * setSelected, so exactly one row looks selected. For example, index 2 resets hdPlus, hd and
     * lw and then selects md. An index outside 0 to 3 matches no branch and leaves every row
     * unchanged.
     */
    fun changeSelectedBottomSheetItem(index: Int) {

        when (index) {
            0 -> {
                CommonFs.changeToNormal(
                    *arrayOf(
                        bottomSheetDialog.findViewById<TextView>(R.id.hdQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.mdQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.lwQuality)!!
                    )
                )
                CommonFs.setSelected(
                    bottomSheetDialog.findViewById<TextView>(R.id.hdPlusQuality)!!,
                    context
                )

            }
            1 -> {
                CommonFs.changeToNormal(
                    *arrayOf(
                        bottomSheetDialog.findViewById<TextView>(R.id.hdPlusQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.mdQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.lwQuality)!!

                    )
                )
                CommonFs.setSelected(
                    bottomSheetDialog.findViewById<TextView>(R.id.hdQuality)!!,
                    context
                )

            }
            2 -> {
                CommonFs.changeToNormal(
                    *arrayOf(
                        bottomSheetDialog.findViewById<TextView>(R.id.hdPlusQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.hdQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.lwQuality)!!

                    )
                )
                CommonFs.setSelected(
                    bottomSheetDialog.findViewById<TextView>(R.id.mdQuality)!!,
                    context
                )


            }
            3 -> {
                CommonFs.changeToNormal(
                    *arrayOf(
                        bottomSheetDialog.findViewById<TextView>(R.id.hdPlusQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.hdQuality)!!,
                        bottomSheetDialog.findViewById<TextView>(R.id.mdQuality)!!

                    )
                )
                CommonFs.setSelected(
                    bottomSheetDialog.findViewById<TextView>(R.id.lwQuality)!!,
                    context
                )


            }
        }


    }


    interface OnClick {
        fun onHdPlusClick()
        fun onHdClick()
        fun onMdClick()
        fun onLwClick()

    }
    /**
     * Checks the activity passed in, not the constructor's context. If that activity is finishing,
     * the call does nothing.
     */
    fun showBottomSheet(activity: Activity) {
        if(!activity.isFinishing)
            bottomSheetDialog.show()
    }
}
