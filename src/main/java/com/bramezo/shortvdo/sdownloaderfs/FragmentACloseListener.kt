/*
 * When the close event fires, calls displayFragmentA on the MainAct_JFs it was constructed with.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class FragmentACloseListener(fs: MainAct_JFs): HoyadmobCloseEventFs {
    private val fs: MainAct_JFs

    init {
        this.fs = fs
    }

    override fun setAdmobCloseEvent() {
        fs.displayFragmentA()
    }

}
