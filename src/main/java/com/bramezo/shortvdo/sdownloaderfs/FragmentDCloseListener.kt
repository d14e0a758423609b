/*
 * When the close event fires, calls displayFragmentD on the MainAct_JFs held from the constructor.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class FragmentDCloseListener (fs: MainAct_JFs) : HoyadmobCloseEventFs {
    private val fs: MainAct_JFs

    init {
        this.fs = fs
    }
    override fun setAdmobCloseEvent() {
        fs.displayFragmentD()
    }
}
