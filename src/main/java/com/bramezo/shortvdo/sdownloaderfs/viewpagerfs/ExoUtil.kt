/*
 * Builds ExoPlayer load controls from the buffer constants in this package. One is a stock
 * DefaultLoadControl, and the other is a CustomLoadControlFs built with larger buffers.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import com.google.android.exoplayer2.DefaultLoadControl

class ExoUtil {
    companion object {

        /**
         * This is a getter, so each read builds a new instance. Min and max are both 5000 ms,
         * playback starts after 2000 ms, and it resumes after 3000 ms following a rebuffer.
         */
        val loadController: DefaultLoadControl
            get() =
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        MIN_BUFFER_DURATION,
                        MAX_BUFFER_DURATION,
                        BUFFER_FOR_PLAYBACK,
                        DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
                    )
                    .createDefaultLoadControl()

        /**
         * This is also rebuilt on each read. It keeps 15000 ms as min and max, starts after 2500
         * ms, and resumes after 5000 ms following a rebuffer.
         */
        val loadControllerAdvance: CustomLoadControlFs
            get() =
                CustomLoadControlFs.Builder()
                    .setBufferDurationsMs(
                        MIN_BUFFER_DURATION_ADVANCE,
                        MAX_BUFFER_DURATION_ADVANCE,
                        BUFFER_FOR_PLAYBACK_ADVANCE,
                        DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS_ADVANCE
                    )
                    .setPrioritizeTimeOverSizeThresholds(false)
                    .build()
    }
}
