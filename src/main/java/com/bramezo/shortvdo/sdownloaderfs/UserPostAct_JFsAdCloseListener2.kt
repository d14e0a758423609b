/*
 * When the ad is closed, this calls outer.filter(2) and then sets outer.newActioType to 7.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

internal class UserPostAct_JFsAdCloseListener2(
    private val outer:UserPostAct_JFs
): HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        outer.filter(2)
        outer.newActioType = 7
    }
}
