/*
 * Converts the dp margin to whole pixels for the device and sets it on all four sides, so
 * neighbouring items sit two margins apart; the categories subclass only passes a larger margin.
 */
package com.bramezo.shortvdo.sdownloaderfs.utilsfs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list: a margin of `margin` dp on each side of every item.
 */
open class MarginItemDecoratorFs(private val margin: Int = 4) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // toInt drops the fraction: at density 2.75, 4 dp gives 11 px and 6 dp gives 16 px.
        val px = (margin * view.resources.displayMetrics.density).toInt()
        outRect.set(px, px, px, px)
    }
}

/** The categories' list: the same spacing, a little wider. */
class MarginItemDecoratorCatsFs : MarginItemDecoratorFs(6)
