/*
 * Classifies the device once, when Hilt creates the singleton. It counts as high performing when
 * it is not a low-RAM device, has at least 4 CPU cores and has a per-app memory class of at least
 * 124 MB.
 */
package com.bramezo.shortvdo.glideRulesfs

import android.app.ActivityManager
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerformanceCheckerFs @Inject
constructor(activityManager: ActivityManager) {

    // True when the device is not low-RAM and has enough cores and memory
    var isHighPerformingDevice: Boolean = false

    init {
        // isLowRamDevice needs API 19 (KITKAT), so on older releases the flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.isHighPerformingDevice = (!activityManager.isLowRamDevice
                    && Runtime.getRuntime().availableProcessors() >= OPTIMUM_CORE
                    && activityManager.memoryClass >= OPTIMUM_MEMORY_MB)
        }
    }

    companion object {

        private const val OPTIMUM_CORE = 4
        private const val OPTIMUM_MEMORY_MB = 124
    }


}
