/*
 * Handles the setAdmobCloseEvent callback for a text item by passing its data and caption to
 * fs.sharemsgT, with no preview or permission step.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class TextTypeShareEvent(
    private val fs: MainAllVideoAdp_JFs,
    private val actionHelp: ActionHelp
) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        fs.sharemsgT(actionHelp.data, actionHelp.caption)
    }
}
