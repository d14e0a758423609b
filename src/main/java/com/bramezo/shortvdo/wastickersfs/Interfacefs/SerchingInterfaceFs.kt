/*
 * Single-method callback that receives a nullable query string.
 */
package com.bramezo.shortvdo.wastickersfs.Interfacefs

interface SerchingInterfaceFs {
    fun SerchingQueryText(searchText: String?)
}
