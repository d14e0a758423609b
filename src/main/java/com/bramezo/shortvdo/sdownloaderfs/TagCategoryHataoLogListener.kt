/*
 * Handles the adapter's remove callback by deleting the entry at pos from the shared static list,
 * then refreshing the adapter around that row.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.orhanobut.logger.Logger

class TagCategoryHataoLogListener(private val activity: TagCategoryAct_JFs) :
    MainAllVideoAdp_JFs.HataoListaner {
    override fun hataoF(pos: Int) {
        // pos must be a valid index, or removeAt throws before any adapter notification happens.
        TagCategoryAct_JFs.getVideoList?.removeAt(pos)
        activity.videoAdapter!!.notifyItemRemoved(pos)
        activity.videoAdapter!!.notifyItemChanged(pos)
        activity.videoAdapter!!.notifyItemRangeChanged(pos, pos)
        Logger.e("ayu ho!!!!")
    }
}
