/*
 * Callback carrying a single boolean that says whether a click is allowed.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

interface AllowClickInterfaceFs {
    fun onLetClick(isallow : Boolean)
}
