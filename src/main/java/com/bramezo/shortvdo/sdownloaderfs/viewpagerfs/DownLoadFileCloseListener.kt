/*
 * An ad close event handler whose callback has no effect.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class DownLoadFileCloseListener : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
    }
}
