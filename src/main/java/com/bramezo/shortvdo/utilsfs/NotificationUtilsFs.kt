/*
 * Posts system notifications from a title, a message and a type code. Type 1 posts a text
 * notification at once. Types 2 and 3 first download an image on a background task, then post
 * either a custom image layout or a category notification. Each posting method builds a
 * NotificationCompat notification on the channel named by default_notification_channel_id, creates
 * that channel on API 26 and later, and attaches a PendingIntent that opens one of the app's
 * activities with extras. The Context given to the constructor is kept for the object's life and
 * used for resources, intents and the notification service.
 */
package com.bramezo.shortvdo.utilsfs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewNotificationAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.NotificationFullScreen_JFs
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random

class NotificationUtilsFs {
    /**
     * This context is still used in onPostExecute after a download finishes, so it must stay valid
     * until every queued image task has posted.
     */
    private val mContext: Context
    internal var preferences: SharedPreferences? = null

    constructor(mContext: Context) {
        this.mContext = mContext
    }


    fun showNotificationMessage(title: String, message: String, type: Int, imageUrL: String, id:String, categoryName:String)
    {

        // An empty message posts nothing, whatever the type.
        if (TextUtils.isEmpty(message))
            return
        val rndm = Random()
        // nextInt(9999) gives a value from 0 to 9998. For types 2 and 3 this value becomes both
        // the notification id and the PendingIntent request code. Those notifications and their
        // intents stay separate unless two draws match.
        val randomNotificationId = rndm.nextInt(9999)

        // Any type other than 1, 2 or 3 falls through and posts nothing.
        when(type)
        {
            1 -> {
                // Type 1 always uses id 444, so a new type-1 notification replaces one that is
                // still showing. imageUrL, id and categoryName are not passed on here.
                showGeneralNotificationVideo(title, message, 444)
            }
            // Types 2 and 3 share one task class. The type travels with the task, and
            // onPostExecute picks the posting method only after the download has finished or
            // failed.
            2 -> GeneratePictureStyleNotification(title, message, imageUrL,randomNotificationId,id,categoryName,type).execute()
            3 -> GeneratePictureStyleNotification(title, message, imageUrL,randomNotificationId, id, categoryName,type).execute()
        }



    }


    /**
     * Posts an expandable text notification. Tapping it opens NotificationFullScreen_JFs with the
     * title and message as extras.
     */
    private fun showGeneralNotificationVideo(
        title: String,
        message: String,
        notificationId: Int
    )
    {

        val channelId = mContext.getString(R.string.default_notification_channel_id)

        val notificationBuilder = NotificationCompat.Builder(mContext, channelId)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setOngoing(false)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setVibrate(longArrayOf(2000))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)

        // On API 21 and later, the small icon is the drawable tinted with the theme color and the
        // launcher icon is the large icon. Older versions use the launcher icon as the small icon
        // only.
        if (Build.VERSION.SDK_INT >= 21) {
            notificationBuilder.setSmallIcon(R.drawable.dp_blue_fs)
            notificationBuilder.color = mContext.resources.getColor(R.color.baseThemeColor)
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher))
        } else
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)

        val notificationIntent = Intent(mContext, NotificationFullScreen_JFs::class.java)
        notificationIntent.putExtra("message", message)
        notificationIntent.putExtra("title", title)

        // notificationId is also the request code, so PendingIntents built for different ids stay
        // distinct.
        val contentIntent =
            PendingIntent.getActivity(mContext, notificationId, notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationBuilder.setContentIntent(contentIntent)

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Calling this on every post does not reset a channel that already exists. The first call
        // sets its default importance.
        if (Build.VERSION.SDK_INT >= 26) {
            // Create the NotificationChannel
            val name: CharSequence = mContext.getString(R.string.app_name)
            val mChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(mChannel)

        }
        notificationManager.notify(notificationId, notificationBuilder.build())


    }

    /**
     * Posts a text notification for the tag given by id and categoryName. Tapping it opens
     * TagCategoryAct_JFs in a fresh task.
     */
    private fun showNotificationCategory(
        title: String,
        message: String,
        bitmap: Bitmap?,
        notificationId: Int,
        id:String,
        categoryName:String,
        imageUrL:String
    ) {

        val iinvite = Intent(mContext, TagCategoryAct_JFs::class.java)
        // id must be a decimal integer string. Otherwise toInt throws NumberFormatException before
        // anything is posted.
        iinvite.putExtra("tagId", id.toInt())
        iinvite.putExtra("tagName", categoryName)
        iinvite.putExtra("uploadedBy", 0)
        iinvite.putExtra("whereFrom", 4)
        iinvite.action = "backRedirect"
        // NEW_TASK together with CLEAR_TASK starts the activity as the root of a new task and
        // drops whatever that task held before.
        iinvite.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);

        val replyIntent =
            PendingIntent.getActivity(mContext, notificationId, iinvite, Intent.FLAG_ACTIVITY_NEW_TASK)

        val channelId = mContext.getString(R.string.default_notification_channel_id)

        val notificationBuilder = NotificationCompat.Builder(mContext, channelId)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setOngoing(false)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setVibrate(longArrayOf(2000))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)

        if (Build.VERSION.SDK_INT >= 21) {

            notificationBuilder.setSmallIcon(R.drawable.dp_blue_fs)
            notificationBuilder.color = ContextCompat.getColor(mContext, R.color.baseThemeColor)
            // The downloaded bitmap becomes the large icon. If the download failed the bitmap is
            // null and the notification shows without one.
            notificationBuilder.setLargeIcon(bitmap)
        } else
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)




        notificationBuilder.setContentIntent(replyIntent)

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Android Oreo
        if(Build.VERSION.SDK_INT >= 26){
            // Create the NotificationChannel
            val name: CharSequence = mContext.getString(R.string.app_name)
            val mChannel =  NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(mChannel)

        }
        notificationManager.notify(notificationId, notificationBuilder.build())


    }

    /**
     * Posts a notification whose content view is the custom RemoteViews layout with the thumbnail,
     * title and body. Tapping it opens AllPreviewNotificationAct_JFs with id as an Int extra.
     */
    private fun showNotificationVideoWithImageCustom(title: String, message: String, bitmap: Bitmap?, notificationId: Int, id:String) {

        val rv_noti_custom = RemoteViews(mContext.packageName, R.layout.custom_notification_medium_thumbnail_end_fs)
        // If the download failed, the bitmap is null and the thumbnail view is left empty.
        rv_noti_custom.setImageViewBitmap(R.id.custom_notification_thumbnail, bitmap)
        rv_noti_custom.setTextViewText(R.id.custom_notification_title, title)
        rv_noti_custom.setTextViewText(R.id.custom_notification_body, message)


        val iinvite = Intent(mContext, AllPreviewNotificationAct_JFs::class.java)
        // As in the category path, a non-numeric id throws here.
        iinvite.putExtra("id", id.toInt())
        iinvite.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);

        val replyIntent =
            PendingIntent.getActivity(mContext, notificationId, iinvite, Intent.FLAG_ACTIVITY_NEW_TASK)

        val channelId = mContext.getString(R.string.default_notification_channel_id)

        val notificationBuilder = NotificationCompat.Builder(mContext, channelId!!)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setVibrate(longArrayOf(1000))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)
            .setContent(rv_noti_custom)

        if (Build.VERSION.SDK_INT >= 21) {
            // The custom layout's own small_icon view is set to match the builder's small icon, so
            // each API branch fills both.
            rv_noti_custom.setImageViewResource(R.id.small_icon, R.drawable.dp_blue_fs)
            notificationBuilder.setSmallIcon(R.drawable.dp_blue_fs)
            notificationBuilder.color = ContextCompat.getColor(mContext, R.color.baseThemeColor)
            notificationBuilder.setLargeIcon(bitmap)
            // This replaces the BigTextStyle set above, so on API 21 and later the expanded view
            // shows the downloaded picture. bigLargeIcon(null) hides the large icon while the
            // notification is expanded.
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .bigLargeIcon(null))

        } else {
            rv_noti_custom.setImageViewResource(R.id.small_icon, R.mipmap.ic_launcher)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        }

        notificationBuilder.setContentIntent(replyIntent)

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Android Oreo
        if (Build.VERSION.SDK_INT >= 26) {
            // Create the NotificationChannel
            val name: CharSequence = mContext.getString(R.string.app_name)
            val mChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(mChannel)

        }
        notificationManager.notify(notificationId, notificationBuilder.build())


    }

    /**
     * Downloads imageUrl in doInBackground, off the main thread. onPostExecute then runs on the
     * main thread and picks the posting method by type. rndm is the notification id drawn by the
     * caller. Each instance can be executed only once.
     */
    inner class GeneratePictureStyleNotification(

        private val title: String,
        private val message: String,
        private val imageUrl: String,
        private val rndm: Int,
        private val id: String,
        private val categoryName: String,
        private val type: Int
    ) : AsyncTask<String, Void, Bitmap>() {

        /**
         * A malformed URL or an I/O failure is printed and yields null, and so does a response
         * decodeStream cannot decode. In each of these cases the notification is still posted,
         * just without an image.
         */
        override fun doInBackground(vararg params: String): Bitmap? {
            var inputStream: InputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                inputStream = connection.inputStream
                return BitmapFactory.decodeStream(inputStream)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)

            // showNotificationMessage creates this task only for types 2 and 3, so these two
            // branches cover every case that reaches here.
            when(type)
            {


                2 -> {
                    showNotificationVideoWithImageCustom(title, message, bitmap, rndm,id)
                }
                3 -> {
                    showNotificationCategory(title, message, bitmap, rndm,id!!, categoryName!!,imageUrl)
                }
            }


        }
    }


    companion object {

        private val TAG = NotificationUtilsFs::class.java.simpleName


        /**
         * Lives in the companion so it can be called without an instance. It cancels every
         * notification this app has posted, including ones from the methods above.
         */
        fun clearNotifications(context: Context)
        {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }

    }
}
