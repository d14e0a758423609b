/*
 * Ad event listener that runs UserPostAct_JFs.theIMP on success and ignores the close event.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class UserPostAct_JFsShowHideListener( private val  userPost: UserPostAct_JFs ) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
    }
    override fun setSuccess() {
        userPost.theIMP()
    }
}
