/*
 * When the ad-close event fires, it opens the preview for this item and list position through
 * adapter.privewVideo.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class  VideoTypeOnlyCloseListener(private val adapter:FromMyUploadRedirectAdp_JFs, private val actionHelp:ActionHelp, private val position:Int):
    HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        adapter.privewVideo(actionHelp, position)
    }
}
