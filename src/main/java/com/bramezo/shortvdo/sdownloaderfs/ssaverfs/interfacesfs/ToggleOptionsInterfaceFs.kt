/*
 * Callback contract for a toggle that receives a single Boolean named bottom.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs

interface ToggleOptionsInterfaceFs {
    fun toggle(bottom: Boolean)
}
