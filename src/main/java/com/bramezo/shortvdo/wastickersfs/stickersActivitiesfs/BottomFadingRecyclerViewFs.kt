/*
 * A RecyclerView whose top edge never fades, while the bottom fading edge keeps the base-class
 * behavior.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BottomFadingRecyclerViewFs : RecyclerView {

    /**
     * Each constructor throws NullPointerException when given a null context.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    override fun getTopFadingEdgeStrength(): Float {
        return 0.0f
    }
}
