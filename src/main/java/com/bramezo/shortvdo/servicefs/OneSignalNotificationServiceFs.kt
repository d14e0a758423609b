/*
 * Handles OneSignal remote notifications before they are displayed. It reads the payload's
 * additional data and, when that data has a title and a type of 1, 2 or 3, shows a notification
 * through NotificationUtilsFs. Only events whose data has a title are completed with the mutable
 * copy; the handler leaves all other events uncompleted.
 */
package com.bramezo.shortvdo.servicefs

import android.content.Context

import com.bramezo.shortvdo.utilsfs.NotificationUtilsFs
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger

class OneSignalNotificationServiceFs : OneSignal.OSRemoteNotificationReceivedHandler {

    private var notificationUtils: NotificationUtilsFs? = null

    override fun remoteNotificationReceived(context: Context, osNotificationReceivedEvent: OSNotificationReceivedEvent) {
        val data = osNotificationReceivedEvent!!.notification
        val mutableNotification: OSMutableNotification = data.mutableCopy()
        val mResult = mutableNotification.additionalData
        Logger.e("payload->${mResult}")
        var title:String?=null
        var message:String?=null
        var isType:String?=null
        var imageUrl:String?=null
        var id:String?=null
        var categoryName:String?=null
        // optString with a null fallback yields null for an absent key, so only title is checked
        // up front. A missing isType throws at the !! below.
        if (mResult != null && mResult!!.has("title")) {
            title = mResult!!.optString("title", null)
            message = mResult!!.optString("message", null)
            isType = mResult!!.optString("isType", null)
            imageUrl = mResult!!.optString("imageUrl", null)
            id = mResult!!.optString("id", null)
            categoryName = mResult!!.optString("categoryName", null)

            if(isType!!.trim() == "1"){
                showNotificationMessage(context,title, message, imageUrl, Integer.parseInt(isType.trim()), id, categoryName)
            }else if(isType.trim() == "2"){
                showNotificationMessage(context, title, message, imageUrl, Integer.parseInt(isType.trim()), id, categoryName)
            }else if(isType.trim() == "3"){
                showNotificationMessage(context, title, message, imageUrl, Integer.parseInt(isType.trim()), id, categoryName)
            }

            // This line is reached for every titled payload, including types outside 1 to 3, which
            // get no custom notification but still have the mutable copy passed back.
            osNotificationReceivedEvent.complete(mutableNotification)
        }

    }

    private fun showNotificationMessage(context:Context, title: String?, message: String?, imageUrl: String?, isType: Int, id: String?, categoryName: String?) {
        notificationUtils = NotificationUtilsFs(context)
        // A payload may leave out what its type doesn't use: a plain message has no image, id or
        // category.
        notificationUtils!!.showNotificationMessage(title!!, message!!, isType, imageUrl.orEmpty(), id.orEmpty(), categoryName.orEmpty())
    }
}
