/*
 * Receives Firebase Cloud Messaging events: a new token is saved to shared preferences and
 * subscribes the app to two topics, and a data message becomes a local notification.
 * onMessageReceived hands a non-empty data map to handleDataMessage. That method reads six string
 * fields and, when the type is 1, 2 or 3, passes them through showNotificationMessage to
 * NotificationUtilsFs. Any exception on that path is caught and dropped, so a malformed payload
 * yields no notification and no error.
 */
package com.bramezo.shortvdo.servicefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.NotificationUtilsFs
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingServiceFs : FirebaseMessagingService() {

    internal var pref_name = CommonFs.PREFNAME
    private var notificationUtils: NotificationUtilsFs? = null


    internal lateinit var preferences: SharedPreferences

    /**
     * Calls method to generate notification
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {


        super.onMessageReceived(remoteMessage)
        // The preferences field is reassigned on each message and token event. Because it is
        // lateinit, it can be read only after one of these callbacks has run.
        preferences = applicationContext.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        // A message with no data map takes the else branch and shows nothing from this code.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e("YYYYYYYYYYYYYYYY", "____________________")
            try {
                val json = remoteMessage.data
                handleDataMessage(json)
            } catch (e: Exception) {
            }
        } else {
            Log.e("NO", "____________________")
        }
    }

    /**
     * Stores the new token and subscribes to the notification topics
     *
     * @param s -> token
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        preferences = applicationContext.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        storeRegIdInPref(s);

        FirebaseMessaging.getInstance().subscribeToTopic("easymoney")
        FirebaseMessaging.getInstance().subscribeToTopic("dpstatus")
    }

    /**
     * Method to display the notification
     *
     * @param json
     */
    private fun handleDataMessage(json: Map<String, String>?) {
        try {
            val title = json?.get("title")
            val message = json?.get("message")
            val isType = json?.get("isType")
            val imageUrl = json?.get("imageUrl")
            val id = json?.get("id")
            val categoryName = json?.get("categoryName")

            // A missing title skips the notification silently. A title without isType throws at
            // the !! and is swallowed by the catch below. Each accepted branch passes identical
            // arguments; for example, isType "3" is parsed to 3.
            if (title != null) {
                if (isType!!.trim() == "1") {
                    showNotificationMessage(applicationContext, title, message, imageUrl, Integer.parseInt(isType), id,categoryName)
                } else if (isType.trim() == "2") {
                    showNotificationMessage(applicationContext, title, message, imageUrl, Integer.parseInt(isType), id,categoryName)
                } else if (isType.trim() == "3") {
                    showNotificationMessage(applicationContext,title, message, imageUrl, Integer.parseInt(isType), id,categoryName)
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Displays the notification
     *
     * @param context -> context
     * @param title -> title of the notification
     * @param message -> message of the notification
     * @param isType -> type of notification
     * @param imageUrl -> url of image to display on notification
     * @param id
     */
    private fun showNotificationMessage(context: Context, title: String?, message: String?, imageUrl: String?, isType: Int, id: String?, categoryName: String?) {
        notificationUtils = NotificationUtilsFs(context)
        // Every field is forced non-null here, so a payload lacking message, imageUrl, id or
        // categoryName throws. The exception rises to the catch in handleDataMessage, and no
        // notification is shown.
        notificationUtils!!.showNotificationMessage(title!!, message!!, isType, imageUrl!!, id!!, categoryName!! )
    }

    /**
     * Stores the token in a Shared Pref
     * @param token -> token
     */
    private fun storeRegIdInPref(token: String) {
        val pref = applicationContext.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        val sharedPreferences = pref.edit()
        sharedPreferences.putString("fcm_token", token)
        // commit writes synchronously and blocks until the token is stored.
        sharedPreferences.commit()
    }

    private fun sendRegistrationToServer(token: String) {
    }
}
