/*
 * Keeps an item and its list position until the ad closes, then passes both to the adapter's
 * privewOnly.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

/**
 * Opens the preview for this item after the ad is closed.
 */
internal class ImageTypeOnlyBindData2( private val fs: FromUserPostRedirectAdp_JFs,
                                           private val actionHelp: ActionHelp, private val position:Int):HoyadmobCloseEventFs{
    /**
     * Called by the ad code when the ad is dismissed.
     */
    override fun setAdmobCloseEvent() {
        // position is the value captured when this listener was built; it is not looked up again
        // at close.
        fs.privewOnly(actionHelp, position)
    }
}
