/*
 * Clicks the help screen's two rows and the quit screen's two buttons, then reads the activity
 * each click started from the shadow's queue. The WhatsApp row is clicked twice: once with the
 * package absent and once after registering it with the shadow package manager. The same click
 * therefore gives two different intents.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.pm.PackageInfo
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Help opens the query form, and a WhatsApp chat with the help number (the store when WhatsApp is
 * missing); quit closes, or goes back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class HelpAndQuitTest {

    @Test
    fun helpOpensTheQueryFormAndTheWhatsAppChat() {
        // The number is stored before the help screen is built, because it is the number the chat
        // intent carries.
        UtilsFs(ApplicationProvider.getApplicationContext()).setWatsapHelp("+91 98765-43210")
        val help = Robolectric.buildActivity(HelpAct_JFs::class.java).setup().get()

        help.findViewById<View>(R.id.rlSelectQuery).performClick()
        assertEquals(SelectQueryAct_JFs::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)
        help.findViewById<View>(R.id.rlWhatsapp).performClick()
        // With no WhatsApp package installed, the click falls back to the store page for WhatsApp.
        assertEquals("market://details?id=com.whatsapp", shadowOf(help).nextStartedActivity.dataString)

        // Registering the package switches the branch. The chat jid is the stored number with its
        // space and dash removed and the WhatsApp suffix added.
        shadowOf(help.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        help.findViewById<View>(R.id.rlWhatsapp).performClick()
        val chat = shadowOf(help).nextStartedActivity
        assertEquals("com.whatsapp.Conversation", chat.component!!.className)
        assertEquals("+919876543210@s.whatsapp.net", chat.getStringExtra("jid"))
    }

    @Test
    fun quitClosesOrReturnsToMain() {
        var quit = Robolectric.buildActivity(QuitAct_JFs::class.java).setup().get()
        quit.findViewById<View>(R.id.yes_button).performClick()
        assertTrue(quit.isFinishing)

        // A fresh quit screen is built because the first one is already finishing.
        quit = Robolectric.buildActivity(QuitAct_JFs::class.java).setup().get()
        quit.findViewById<View>(R.id.no_button).performClick()
        // The no button goes back to the main screen, and it also finishes the quit screen.
        assertEquals(MainAct_JFs::class.java.name, shadowOf(quit).nextStartedActivity.component!!.className)
        assertTrue(quit.isFinishing)
    }
}
