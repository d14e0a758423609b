/*
 * On the close event, uses the device's Android API level to choose what the stored MainAct_JFs
 * shows.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.Build
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class FragmentBCloseListener(fs: MainAct_JFs): HoyadmobCloseEventFs {
    private val fs: MainAct_JFs

    init {
        this.fs = fs
    }

    override fun setAdmobCloseEvent() {

        // API 29 and above get a "New Feature" alert instead of the fragment. For example, API 28
        // reaches displayFragmentB.
        if(Build.VERSION.SDK_INT>=29) {
            // Android 10
            fs.showAlertDialog(
                "New Feature",
                "Coming soon")
        }else{
            fs.displayFragmentB()
        }

    }
}
