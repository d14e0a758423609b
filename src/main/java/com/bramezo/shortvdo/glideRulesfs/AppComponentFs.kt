/*
 * Hilt entry point on the singleton component that exposes the shared OkHttpClient and
 * PerformanceCheckerFs to code that is not injected itself.
 */
package com.bramezo.shortvdo.glideRulesfs

import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponentFs {
    val okHttpClient: OkHttpClient

    val performanceChecker: PerformanceCheckerFs

    fun inject(app: Application)
}
