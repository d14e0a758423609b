/*
 * Holds the bubbles still to be shown, in order. show() removes the first and displays it, so each
 * call moves on by one, and it does nothing once the list is empty.
 */
package com.elconfidencial.bubbleshowcase

/**
 * Tutorial bubbles shown one after another: dismissing one shows the next.
 */
class BubbleShowCaseSequenceFs {
    private val builders = ArrayList<BubbleShowCaseBuilderFs>()

    fun addShowCases(list: List<BubbleShowCaseBuilderFs>): BubbleShowCaseSequenceFs {
        // This back-reference is what lets each bubble's dismiss call show again.
        list.forEach { it.sequence = this }
        builders.addAll(list)
        return this
    }

    fun show() {
        if (builders.isNotEmpty()) builders.removeAt(0).show()
    }

    internal fun finish() {
        builders.clear()
    }
}
