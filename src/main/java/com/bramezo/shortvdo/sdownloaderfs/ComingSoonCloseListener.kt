/*
 * When the close event fires, shows an alert titled "Message" with the text "Coming soon" through
 * the stored MainAct_JFs.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class ComingSoonCloseListener (fs: MainAct_JFs): HoyadmobCloseEventFs {
    private val fs: MainAct_JFs

    init {
        this.fs = fs
    }
    override fun setAdmobCloseEvent() {
        fs.showAlertDialog("Message","Coming soon")
    }
}
