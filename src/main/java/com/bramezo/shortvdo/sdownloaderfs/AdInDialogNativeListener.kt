/*
 * Implements HoyNativeAdListenerFs by hiding adtext with beGone once the native ad loads.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.widget.TextView
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.simplemobiletools.commons.extensions.beGone

class AdInDialogNativeListener(adtext: TextView): HoyNativeAdListenerFs {
    private val adtext: TextView

    init {
        this.adtext = adtext
    }
    override fun setNativeSuccess() {
        adtext.beGone()
    }

    /**
     * A failed load does nothing, so adtext keeps its visibility.
     */
    override fun setNativeFailed() {

    }
}
