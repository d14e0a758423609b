/*
 * When setAdmobCloseEvent is invoked, it calls filter(3) on the owning OtherCategoryAct_JFs
 * activity.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class OtherCategoryAct_JFsFilter3Event(private val owner: OtherCategoryAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        owner.filter(3)
    }
}
