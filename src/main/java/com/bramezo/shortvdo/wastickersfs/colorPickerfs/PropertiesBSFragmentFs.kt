/*
 * Shows a bottom sheet with a horizontal list of colors and two seek bars, one for opacity and one
 * for size. Each choice is passed to the Properties listener supplied through
 * setPropertiesChangeListener. onCreateView inflates the layout. onViewCreated then wires both
 * seek bars to this fragment and the adapter's click callback to the listener. Until a listener is
 * set, color taps and seek bar moves do nothing.
 */
package com.bramezo.shortvdo.wastickersfs.colorPickerfs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PropertiesBSFragmentFs : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * This is the only reference to the listener. A newly created fragment instance starts with
     * null here until setPropertiesChangeListener is called again.
     */
    private var mProperties : Properties?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.stk_fragment_bottom_properties_dialog_fs,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Set Recycler View
        val rvColors = view.findViewById(R.id.rvColors) as RecyclerView
        val sbOpacity = view.findViewById(R.id.sbOpacity) as SeekBar
        val sbMagicBrushSize = view.findViewById(R.id.sbSize) as SeekBar

        // Both seek bars share this fragment as their listener, and onProgressChanged tells them
        // apart by view id.
        sbOpacity.setOnSeekBarChangeListener(this)
        sbMagicBrushSize.setOnSeekBarChangeListener(this)

        rvColors.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        val colorPickerAdapter = ColorPickerAdapterFs(requireActivity())

        colorPickerAdapter.setOnColorPickerClickListener(object : ColorPickerAdapterFs.OnColorPickerClickListener {
            override fun onColorPickerClickListener(colorCode: Int) {
                mProperties?.let {
                    // The sheet is dismissed before the color is reported. With no listener set,
                    // neither step runs and the sheet stays open.
                    dismiss()
                    it.onColorChanged(colorCode)
                }
            }
        })
        rvColors.adapter = colorPickerAdapter
    }


    fun setPropertiesChangeListener(properties: Properties?) {
        mProperties = properties
    }

    /**
     * Forwards the raw progress whether or not the user moved the bar, so programmatic changes are
     * reported too. Seek bars with any other id are ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when(seekBar.id) {
            R.id.sbOpacity -> {
                mProperties?.let {
                    it.onOpacityChanged(progress)
                }
            }
            R.id.sbSize -> {
                mProperties?.let {
                    it.onBrushSizeChanged(progress)
                }
            }
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    interface Properties {
        fun onColorChanged(colorCode : Int)
        fun onOpacityChanged(opacity : Int)
        fun onBrushSizeChanged(brushSize : Int)
    }
}
