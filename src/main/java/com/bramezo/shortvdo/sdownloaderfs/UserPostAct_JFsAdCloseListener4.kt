/*
 * When the ad is closed, this calls outer.filter(4) and then sets outer.newActioType to 4.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

internal class UserPostAct_JFsAdCloseListener4(
    private val outer:UserPostAct_JFs
) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        outer.filter(4)
        outer.newActioType = 4

    }
}
