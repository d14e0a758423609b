/*
 * Collects the settings of one tutorial bubble through chained setters, each of which returns the
 * same builder. show() then builds a BubbleShowCaseFs and displays it at once. The sequence field
 * is set only by BubbleShowCaseSequenceFs.addShowCases, and the bubble uses it to call back into
 * its sequence when it is closed.
 */
package com.elconfidencial.bubbleshowcase

import android.app.Activity
import android.view.View

/**
 * Describes one tutorial bubble: its text, the view it points at and its listener.
 */
class BubbleShowCaseBuilderFs(internal val activity: Activity) {
    internal var description: String? = null
    internal var targetView: View? = null
    internal var listener: BubbleShowCaseListenerFs? = null
    internal var sequence: BubbleShowCaseSequenceFs? = null

    fun description(text: String): BubbleShowCaseBuilderFs {
        description = text
        return this
    }

    fun listener(bubbleListener: BubbleShowCaseListenerFs): BubbleShowCaseBuilderFs {
        listener = bubbleListener
        return this
    }

    fun targetView(view: View?): BubbleShowCaseBuilderFs {
        targetView = view
        return this
    }

    fun show(): BubbleShowCaseFs = BubbleShowCaseFs(this).also { it.show() }
}
