/*
 * Hands RemoteMessage data maps straight to onMessageReceived of a service built by Robolectric
 * and reads what it posts from the shadow NotificationManager. Each notification's content
 * PendingIntent is unwrapped to the Intent it was made from, to check the screen a tap opens and
 * the extras it carries. All data values are strings, even the id that the tap intent carries as
 * an int.
 */
package com.bramezo.shortvdo.servicefs

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewNotificationAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.NotificationFullScreen_JFs
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The messaging service: a data message of type 1 posts the notification whose tap opens the
 * full-screen message, type 2 the post's preview, type 3 the tag's feed; another type posts none.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceFsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aTypeOneMessageIsNotifiedAndOtherTypesAreNot() {
        // setupService runs the service's onCreate, so messages can be delivered by a direct call.
        val service = Robolectric.setupService(MyFirebaseMessagingServiceFs::class.java)
        val message = RemoteMessage.Builder("sender@fcm").setData(mapOf(
            "title" to "Hello", "message" to "New videos", "isType" to "1",
            "imageUrl" to "", "id" to "4", "categoryName" to "Love")).build()
        val other = RemoteMessage.Builder("sender@fcm").setData(mapOf("title" to "x", "message" to "y", "isType" to "7")).build()
        // The unknown type goes first, so the count of 0 shows it posted nothing, and the single()
        // below shows that the type 1 message posted exactly one.
        service.onMessageReceived(other)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(0, manager.size())

        service.onMessageReceived(message)
        val posted = manager.allNotifications.single()
        assertEquals("Hello", shadowOf(posted).contentTitle.toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationFullScreen_JFs::class.java.name, tap.component!!.className)
        assertEquals("New videos", tap.getStringExtra("message"))
    }

    @Test
    fun pictureAndCategoryMessagesOpenThePostAndTheTag() {
        val service = Robolectric.setupService(MyFirebaseMessagingServiceFs::class.java)
        for ((type, id) in listOf("2" to "9", "3" to "5")) {
            service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(mapOf("title" to "T$type",
                "message" to "M$type", "isType" to type, "imageUrl" to "", "id" to id, "categoryName" to "Love")).build())
        }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Waits up to about 5 s for both, unlike type 1, which the first test finds posted at
        // once.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (manager.size() == 2) break
            Thread.sleep(50)
        }
        // Keyed by title, so T2 and T3 are found whatever order they were posted in.
        val taps = manager.allNotifications.associate { shadowOf(it).contentTitle.toString() to shadowOf(it.contentIntent).savedIntent }
        assertEquals(AllPreviewNotificationAct_JFs::class.java.name, taps["T2"]!!.component!!.className)
        // The string id "9" arrives as an int extra; a missing one would read as the default 0.
        assertEquals(9, taps["T2"]!!.getIntExtra("id", 0))
        assertEquals(TagCategoryAct_JFs::class.java.name, taps["T3"]!!.component!!.className)
        // For type 3 the id becomes tagId and categoryName becomes tagName.
        assertEquals(5, taps["T3"]!!.getIntExtra("tagId", 0))
        assertEquals("Love", taps["T3"]!!.getStringExtra("tagName"))
    }
}
