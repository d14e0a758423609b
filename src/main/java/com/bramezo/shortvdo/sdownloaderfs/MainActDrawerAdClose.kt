/*
 * Builds the callbacks that MainAct_JFs hands out for when an ad closes. Each drawer entry is a
 * MainActDrawerAdClose subclass that only binds its action, either starting one screen or calling
 * signOut, and leaves the drawer handling to the shared base. The third bottom tab's callback
 * shows a fragment at once. PrivacyPolicyTask must be called from a coroutine, since it suspends
 * for its 200 ms wait.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.net.Uri
import androidx.core.view.GravityCompat
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.NotificationActivityFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs after an ad closes and toggles the start drawer, as ThemingDrawerCloseEvent does: an open
 * drawer is closed and the item's action runs once the close animation has had 200 ms.
 */
open class MainActDrawerAdClose(private val mainAct: MainAct_JFs, private val action: () -> Unit) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // The drawer's state when the ad closes picks the branch. A closed drawer is only opened,
        // so the action runs only on the open branch.
        if (mainAct.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainAct.bd.drawerLayout.closeDrawer(GravityCompat.START)
            // The wait runs in GlobalScope, off the main thread and not bound to the activity's
            // lifecycle; the action is then posted back to the UI thread.
            GlobalScope.launch {
                delay(200)
                mainAct.runOnUiThread { action() }
            }
        } else {
            mainAct.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}

/**
 * Each subclass below differs only in the action it binds; the drawer handling is inherited
 * unchanged.
 */
class AboutUsAdClose(mainAct: MainAct_JFs) :
    MainActDrawerAdClose(mainAct, { mainAct.startActivity(Intent(mainAct.activity, AboutUsAct_JFs::class.java)) })

class MyDownloadAdClose(mainAct: MainAct_JFs) :
    MainActDrawerAdClose(mainAct, { mainAct.startActivity(Intent(mainAct.activity, MyDownloadAct_JFs::class.java)) })

class NotificationAdClose(mainAct: MainAct_JFs) :
    MainActDrawerAdClose(mainAct, { mainAct.startActivity(Intent(mainAct.activity, NotificationActivityFs::class.java)) })

class HelpSupportAdClose(mainAct: MainAct_JFs) :
    MainActDrawerAdClose(mainAct, { mainAct.startActivity(Intent(mainAct.activity, HelpAct_JFs::class.java)) })

class LogoutAdClose(mainAct: MainAct_JFs) : MainActDrawerAdClose(mainAct, { mainAct.signOut() })

/**
 * The third bottom tab: the articles.
 */
class ItemThreeAdClose(private val fs: MainAct_JFs) : HoyadmobCloseEventFs {
    // No drawer is involved, so the fragment is shown straight away with no delay.
    override fun setAdmobCloseEvent() {
        fs.displayFragmentC()
    }
}

/**
 * The privacy policy opens in the browser once the drawer has closed (no ad before it).
 */
internal suspend fun PrivacyPolicyTask(mainAct: MainAct_JFs) {
    // Uses the same 200 ms as the drawer close, then posts startActivity to the UI thread.
    delay(200)
    mainAct.runOnUiThread {
        mainAct.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/privacy-policy.html")))
    }
}
