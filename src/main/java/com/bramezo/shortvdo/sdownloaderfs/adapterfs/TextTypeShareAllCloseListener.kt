/*
 * Waits for a close-event callback, then passes the stored item's data and caption to the
 * adapter's sharemsgTALL.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class TextTypeShareAllCloseListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val actionHelp: ActionHelp
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        adapter.sharemsgTALL(actionHelp.data, actionHelp.caption)
    }
}
