/*
 * Builds and posts a progress notification from the percent given at construction; since progress
 * is fixed per instance, each new value needs a new instance, and posts share one id, so each
 * replaces the previous.
 */
package com.bramezo.shortvdo.sdownloaderfs.utilsfs

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bramezo.shortvdo.R

/**
 * The download's progress notification: one notification, updated with the percent each time;
 * the download's listener clears it when done.
 */
class DpNotificationFs(private val activity: Activity, private val progress: Float) {

    fun setNotification() {
        val channelId = activity.getString(R.string.default_notification_channel_id)
        // Channels exist only on API 26 and later; creating one again with an existing id adds no
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(channelId, activity.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        // progress.toInt() truncates, so 42.9 shows as 42 of 100; setOnlyAlertOnce stops each
        // update from alerting again.
        val notification = NotificationCompat.Builder(activity, channelId)
            .setSmallIcon(R.drawable.nav_download)
            .setContentTitle(activity.getString(R.string.download))
            .setProgress(100, progress.toInt(), false)
            .setOnlyAlertOnce(true)
            .build()
        NotificationManagerCompat.from(activity).notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val NOTIFICATION_ID = 4210
    }
}
