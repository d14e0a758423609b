/*
 * When the close event fires, calls openBottomSheet on the MainAct_JFs passed to the constructor.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class CentreButtonCloseListener(fs: MainAct_JFs): HoyadmobCloseEventFs {
    private val fs: MainAct_JFs

    init {
        this.fs = fs
    }
    override fun setAdmobCloseEvent() {
        fs.openBottomSheet()
    }
}
