package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

/**
 * Shares the text content of one item after the ad closes.
 */
class TextTypeAdmobCloseListener(
    private val fs: MainAllVideoAdp_JFs,
    private val actionHelp: ActionHelp
) : HoyadmobCloseEventFs {

    /**
     * Runs only once the ad is closed, so the share sheet never opens over the ad.
     */
    override fun setAdmobCloseEvent() {
        // Only text and caption are passed; no file is fetched or permission requested for a text
        // item.
        fs.sharemsgTALL(actionHelp.data, actionHelp.caption)
    }
}
