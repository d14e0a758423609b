/*
 * Implements HoyadmobCloseEventFs so that each setAdmobCloseEvent call runs filter(3) on the given
 * TagCategoryAct_JFs.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class TagCategoryFilterThree(private val fs: TagCategoryAct_JFs) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        fs.filter(3)
    }
}
