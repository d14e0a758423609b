/*
 * Drawer callbacks: one plain click event and one carrying a boolean allow flag.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

interface DrawerClickInterfaceFs {
    fun onDClick()
    fun onDClickAllow(isallow : Boolean)
}
