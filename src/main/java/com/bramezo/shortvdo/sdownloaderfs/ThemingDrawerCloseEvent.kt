/*
 * Implements the HoyadmobCloseEventFs callback to toggle the main activity's start-side drawer.
 * When the drawer is open, it starts closing it and opens the theming activity once a short delay
 * has passed. Otherwise it only opens the drawer.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import androidx.core.view.GravityCompat
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThemingDrawerCloseEvent(private val mainAct: MainAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        if (mainAct.bd.drawerLayout.isDrawerOpen(GravityCompat.START)){
            mainAct.bd.drawerLayout.closeDrawer(GravityCompat.START)
            // open the theming screen shortly after the drawer starts closing
            GlobalScope.launch {
                // The 200 ms wait lets the close animation begin before the new screen is started.
                delay(200)
                // The coroutine is off the main thread, so the activity is started through
                // runOnUiThread.
                mainAct.runOnUiThread{
                    mainAct.startActivity(Intent(mainAct.activity, ThemingAct_JFs::class.java))
                }
            }

        }else{
            mainAct.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
