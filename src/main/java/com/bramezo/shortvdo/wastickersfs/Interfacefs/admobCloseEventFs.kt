/*
 * Lambda-friendly callback that the ad helper fires once an interstitial flow ends.
 */
package com.bramezo.shortvdo.wastickersfs.Interfacefs

fun interface admobCloseEventFs {
    fun setAdmobCloseEvent()
}
