/*
 * Callback contract for reporting the position of a selected status item.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs

interface StatusClickInterfaceFs {
    fun statusSelected(position: Int)
}
