/*
 * After an interstitial ad closes, applies filter 3 on the owner screen and sets newActioType to
 * 6.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class FilterThreeAdCloseEvent(private val owner: MyUploadAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        owner.filter(3)
        owner.newActioType = 6
    }
}
