/*
 * After an interstitial ad closes, applies filter 1 on the owner screen and sets newActioType to
 * 1.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class FilterOneAdCloseEvent(private val owner: MyUploadAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        owner.filter(1)
        owner.newActioType = 1
    }
}
