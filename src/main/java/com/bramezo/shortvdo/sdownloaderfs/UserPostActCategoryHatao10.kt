/*
 * Removes the video at the given position from the shared video list and tells the activity's
 * adapter which rows moved or changed.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromUserPostRedirectAdp_JFs
import com.orhanobut.logger.Logger

class UserPostActCategoryHatao10(private val userPost: UserPostAct_JFs): FromUserPostRedirectAdp_JFs.HataoListaner {
    override fun hataoF(position: Int) {
        // The list shrinks before the notify calls, so the adapter reads the new item count.
        UserPostAct_JFs.getVideoList!!.removeAt(position)
        userPost.videoAdapter!!.notifyItemRemoved(position)
        userPost.videoAdapter!!.notifyItemChanged(position)
        userPost.videoAdapter!!.notifyItemRangeChanged(position, position)
        Logger.e("ayu ho!!!!")
    }
}
