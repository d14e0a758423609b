/*
 * The ad close callback does nothing when the ad is closed.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

internal class DownLoadFileCloseListener : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {

    }

}
