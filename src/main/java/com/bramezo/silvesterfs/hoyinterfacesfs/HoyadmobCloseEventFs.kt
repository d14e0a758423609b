/*
 * Listener whose every event has an empty default.
 */
package com.bramezo.silvesterfs.hoyinterfacesfs

import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs

/**
 * The end of an ad flow: an interstitial closed or skipped (setAdmobCloseEvent), a banner shown
 * (setSuccess) or not (setFailed). A listener overrides only the events it needs.
 */
interface HoyadmobCloseEventFs : admobCloseEventFs {
    /**
     * The empty body makes setAdmobCloseEvent optional for implementers, like the two added
     * events.
     */
    override fun setAdmobCloseEvent() {}

    fun setSuccess() {}

    fun setFailed() {}
}
