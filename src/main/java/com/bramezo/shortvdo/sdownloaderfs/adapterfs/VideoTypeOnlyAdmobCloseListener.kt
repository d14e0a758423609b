/*
 * When the ad closes, the adapter's privewVideo opens the video preview for this item and its list
 * position.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class VideoTypeOnlyAdmobCloseListener(
    private val fs: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int
) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        fs.privewVideo(actionHelp, position)
    }
}
