/*
 * Single no-argument callback, onUserImageChnage, that notifies the receiver.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

interface UserImageChnageInterfaceFs {
    fun onUserImageChnage()
}
