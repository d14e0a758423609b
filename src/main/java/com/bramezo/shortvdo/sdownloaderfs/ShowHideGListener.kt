/*
 * Links the ad close-event interface to the host: setSuccess starts host.theIMP(), and the close
 * event does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

internal class ShowHideGListener(private val host: OtherCategoryAct_JFs) : HoyadmobCloseEventFs {
    override fun setSuccess() {
        host.theIMP()
    }

    override fun setAdmobCloseEvent() {
    }
}
