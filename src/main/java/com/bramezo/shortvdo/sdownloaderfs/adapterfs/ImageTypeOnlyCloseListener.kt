/*
 * Waits for a close-event callback, then calls the adapter's privewOnly with the stored item and
 * its list position.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class ImageTypeOnlyCloseListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        adapter.privewOnly(actionHelp, position)
    }
}
