/*
 * Ignores the ad-close callback and, on success, calls the activity's theIMP instead.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class ShowHideAdCloseListener(private val tagAct: TagCategoryAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {}
    override fun setSuccess() {
        tagAct.theIMP()
    }
}
