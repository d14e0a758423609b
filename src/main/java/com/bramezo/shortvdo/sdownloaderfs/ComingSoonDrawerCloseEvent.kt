/*
 * Implements the HoyadmobCloseEventFs callback to toggle the main activity's start-side drawer.
 * When the drawer is open, it starts closing it and shows a "Coming soon" alert once a short delay
 * has passed.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.core.view.GravityCompat
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComingSoonDrawerCloseEvent(private val mainAct: MainAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        if (mainAct.bd.drawerLayout.isDrawerOpen(GravityCompat.START)){
            mainAct.bd.drawerLayout.closeDrawer(GravityCompat.START)
            // show the dialog shortly after the drawer starts closing
            GlobalScope.launch {
                // The 200 ms wait lets the drawer begin its close animation before the alert
                // appears.
                delay(200)
                // The coroutine runs on a background dispatcher, so the dialog call must go back
                // to the UI thread.
                mainAct.runOnUiThread{
                    mainAct.showAlertDialog("", "Coming soon")
                }
            }

        }else{
            // If the drawer is closed, the callback only opens it and shows no alert.
            mainAct.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
