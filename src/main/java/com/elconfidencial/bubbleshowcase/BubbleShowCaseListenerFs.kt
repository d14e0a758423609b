/*
 * Receives taps on a tutorial bubble; the implementer decides whether to call dismiss or
 * finishSequence.
 */
package com.elconfidencial.bubbleshowcase

/**
 * What the user did with a tutorial bubble.
 */
interface BubbleShowCaseListenerFs {
    fun onTargetClick(bubbleShowCase: BubbleShowCaseFs)

    fun onCloseActionImageClick(bubbleShowCase: BubbleShowCaseFs)

    fun onBackgroundDimClick(bubbleShowCase: BubbleShowCaseFs)

    fun onBubbleClick(bubbleShowCase: BubbleShowCaseFs)
}
