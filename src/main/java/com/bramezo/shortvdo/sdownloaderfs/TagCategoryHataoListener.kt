/*
 * Drops one video from the activity's shared list and tells the activity's adapter that the row at
 * that position went away.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.orhanobut.logger.Logger

class TagCategoryHataoListener(private val activity: TagCategoryAct_JFs) :
    MainAllVideoAdp_JFs.HataoListaner {
    override fun hataoF(pos: Int) {
        // The list is a companion field, so removal is skipped when it is null, yet the notify
        // calls below still run.
        TagCategoryAct_JFs.getVideoList?.removeAt(pos)
        activity.videoAdapter!!.notifyItemRemoved(pos)
        activity.videoAdapter!!.notifyItemChanged(pos)
        activity.videoAdapter!!.notifyItemRangeChanged(pos, pos)
        Logger.e("ayu ho!!!!")
    }
}
