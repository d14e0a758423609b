/*
 * When the ad is closed, this calls outer.filter(3) and then sets outer.newActioType to 6.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

internal class UserPostAct_JFsAdCloseListener3(
    private val outer:UserPostAct_JFs
): HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        outer.filter(3)
        outer.newActioType = 6
    }
}
