/*
 * Implements HoyadmobCloseEventFs with an empty setAdmobCloseEvent, so the event has no effect.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class MyUploadAct_JFsShowHideGListener : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {}
}
