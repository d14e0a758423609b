/*
 * When setAdmobCloseEvent is invoked, it calls filter(1) on the owning OtherCategoryAct_JFs
 * activity.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class OtherCategoryAct_JFsFilter1Event(private val owner: OtherCategoryAct_JFs) : HoyadmobCloseEventFs{
    override fun setAdmobCloseEvent() {
        owner.filter(1)
    }

}
