/*
 * Toggles the start-side drawer on the close event. If the drawer is open, it is closed and a
 * "Coming soon" alert follows 200 ms later. If it is closed, it is opened and no alert is shown.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.core.view.GravityCompat
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrawerComingSoonListener(fs: MainAct_JFs) : HoyadmobCloseEventFs {
    private val fs: MainAct_JFs

    init {
        this.fs = fs
    }
    override fun setAdmobCloseEvent() {
        if(fs.bd.drawerLayout.isDrawerOpen(GravityCompat.START)){
            fs.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                delay(200)
                // GlobalScope.launch runs on Dispatchers.Default, so the dialog is posted back to
                // the UI thread.
                fs.runOnUiThread {
                    fs.showAlertDialog("","Coming soon")
                }
            }
        }else{
            fs.bd.drawerLayout.openDrawer(GravityCompat.START)
        }

    }
}
