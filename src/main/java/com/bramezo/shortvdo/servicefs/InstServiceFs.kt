/*
 * Registers a receiver for package added and removed broadcasts in onCreate and drops it in
 * onDestroy, so it hears them only while the service lives. Binding is not offered.
 */
package com.bramezo.shortvdo.servicefs

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.bramezo.shortvdo.recieverfs.IAppsRecvFs

/**
 * From API 26 a manifest receiver no longer hears package installs, so this service registers
 * IAppsRecvFs for them while it runs (MainAct_JFs starts it).
 */
class InstServiceFs : Service() {
    private val receiver = IAppsRecvFs()

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package")
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the receiver does not outlive the service.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
