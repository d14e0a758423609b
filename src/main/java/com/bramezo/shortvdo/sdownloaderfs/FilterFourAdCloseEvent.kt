/*
 * After an interstitial ad closes, applies filter 4 on the owner screen and sets newActioType to
 * 4.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class FilterFourAdCloseEvent(private val owner: MyUploadAct_JFs) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        owner.filter(4)
        owner.newActioType = 4
    }
}
