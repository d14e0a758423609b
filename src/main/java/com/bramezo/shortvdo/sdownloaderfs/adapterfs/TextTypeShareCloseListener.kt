/*
 * Waits for a close-event callback, then passes the stored item's data and caption to the
 * adapter's sharemsgT.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class TextTypeShareCloseListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val actionHelp: ActionHelp
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        adapter.sharemsgT(actionHelp.data, actionHelp.caption)
    }
}
