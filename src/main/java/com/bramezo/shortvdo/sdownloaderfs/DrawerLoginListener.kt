/*
 * On the close event, opens the start drawer if it is shut. If the drawer is open, it is closed,
 * and after 200 ms the code either starts VideoLogin_JFs for a result with request code 69 or
 * refreshes the profile picture and opens the profile.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import androidx.core.view.GravityCompat
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrawerLoginListener(fs: MainAct_JFs): HoyadmobCloseEventFs {
    private val fs: MainAct_JFs
    init {
        this.fs = fs
    }
    override fun setAdmobCloseEvent() {

        if(fs.bd.drawerLayout.isDrawerOpen(GravityCompat.START)){
            fs.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                // give the drawer time to close
                delay(200)
                // regIdVdo is read from a UtilsFs built on fs.activity. A value of 0 takes the
                // login branch, and any other value takes the profile branch.
                var regIdVdo = UtilsFs(fs.activity).regIdVdo
                if(regIdVdo==0){
                    // DataHolderFs is given 69, the same value that is passed as the request code
                    // below.
                    DataHolderFs.setData(69)
                    fs.startActivityForResult(Intent(fs.activity,
                        VideoLogin_JFs::class.java),
                        69)
                }else{
                    fs.setProfilePicOfStatusWallFrag()
                    fs.openProfile()
                }
            }
        }else{
            fs.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
