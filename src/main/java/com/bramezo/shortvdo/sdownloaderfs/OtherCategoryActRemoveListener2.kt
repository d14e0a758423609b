/*
 * Handles removal like the other remove listener, but sizes the refresh range from the adapter's
 * itemCount instead of the list size.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.orhanobut.logger.Logger

class OtherCategoryActRemoveListener2(private val owner: OtherCategoryAct_JFs) : MainAllVideoAdp_JFs.HataoListaner {
    override fun hataoF(poc: Int) {
        (if (OtherCategoryAct_JFs.getVideoList != null) {
            OtherCategoryAct_JFs.getVideoList!!.removeAt(poc)
        } else {
            null
        })
        // owner.videoAdapter must be set before this callback fires, or the !! throws.
        owner.videoAdapter!!.notifyItemRemoved(poc)
        owner.videoAdapter!!.notifyItemChanged(poc)
        // If itemCount reports 9 after a removal at 3, the refresh covers positions 3 to 8.
        owner.videoAdapter!!.notifyItemRangeChanged(poc, owner.videoAdapter!!.itemCount - poc)
        Logger.e("ayu ho!!!!")
    }
}
