package com.bramezo.shortvdo.glideRulesfs

import android.app.Application
import okhttp3.OkHttpClient

/**
 * Exposes the shared HTTP client and device check, plus injection into the Application.
 */
interface AppComponentFs {
    val okHttpClient: OkHttpClient

    val performanceChecker: PerformanceCheckerFs

    fun inject(app: Application)
}
