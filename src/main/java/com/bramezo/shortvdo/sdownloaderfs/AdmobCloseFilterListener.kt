/*
 * When the ad-close event fires, this listener reruns the activity's filter with argument 1.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class AdmobCloseFilterListener(private val tagAct: TagCategoryAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        tagAct.filter(1)
    }
}
