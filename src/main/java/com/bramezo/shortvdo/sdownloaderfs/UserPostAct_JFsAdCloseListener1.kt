/*
 * When the ad is closed, this calls outer.filter(1) and sets outer.newActioType to 1 on the shared
 * UserPostAct_JFs instance.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

internal class UserPostAct_JFsAdCloseListener1(
    private val outer:UserPostAct_JFs
): HoyadmobCloseEventFs{
    override fun setAdmobCloseEvent() {
        outer.filter(1)
        outer.newActioType = 1
    }
}
