/*
 * Once the ad closes, the item's data and caption go to the adapter's sharemsgTALL, so this share
 * begins only after the ad.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class TextTypeAllAdmobCloseListener(
    private val fs: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp
) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        fs.sharemsgTALL(actionHelp.data, actionHelp.caption)
    }
}
