/*
 * Shows a fixed list of nine platform colours, one swatch per item, and gives the registered
 * listener the ARGB int of the tapped swatch. With no listener set, taps do nothing.
 */
package com.bramezo.shortvdo.wastickersfs.colorPickerfs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R

/**
 * The strip of colours the properties sheet offers; a tap hands the colour to the listener.
 */
class ColorPickerAdapterFs(var context: Context) : RecyclerView.Adapter<ColorPickerAdapterFs.Holder>() {
    /**
     * The list order is the display order; a position indexes this list both when binding and when
     * a swatch is tapped.
     */
    private val colorPickerColors = listOf(
        Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
        Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY
    )
    private var onColorPickerClickListener: OnColorPickerClickListener? = null

    fun setOnColorPickerClickListener(listener: OnColorPickerClickListener?) {
        onColorPickerClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.stk_text_raw_color_fs, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.colorView.setImageDrawable(ColorDrawable(colorPickerColors[position]))
    }

    override fun getItemCount(): Int = colorPickerColors.size

    /**
     * Declared inner so the click handler can reach the adapter's listener and colours. The
     * listener is read at tap time, so one set after binding still applies.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: ImageView = itemView.findViewById(R.id.iv_color)

        init {
            itemView.setOnClickListener {
                // adapterPosition maps the tapped item back to its colour, so the third swatch
                // gives Color.RED.
                onColorPickerClickListener?.onColorPickerClickListener(colorPickerColors[adapterPosition])
            }
        }
    }

    interface OnColorPickerClickListener {
        fun onColorPickerClickListener(colorCode: Int)
    }
}
