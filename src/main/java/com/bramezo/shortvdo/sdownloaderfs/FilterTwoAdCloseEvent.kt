/*
 * After an interstitial ad closes, applies filter 2 on the owner screen and sets newActioType to
 * 7.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class FilterTwoAdCloseEvent(private val owner: MyUploadAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        owner.filter(2)
        owner.newActioType = 7
    }
}
