/*
 * Deletes a row from the fragment's shared getdata list and notifies the fragment's adapter so the
 * list view drops it.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.orhanobut.logger.Logger

class PopularItemRemovalListener(
	private val fragment: TabPopularFeedFarag_JFs,
) : MainAllVideoAdp_JFs.HataoListaner {

    override fun hataoF(position: Int) {
        TabPopularFeedFarag_JFs.getdata.removeAt(position)
        fragment.videoAdapter!!.notifyItemRemoved(position)
        fragment.videoAdapter!!.notifyItemChanged(position)
        // The second argument is an item count, so position 4 refreshes rows 4 through 7 and
        // position 0 refreshes none.
        fragment.videoAdapter!!.notifyItemRangeChanged(position, position)
        Logger.e("ayu ho!!!!")
    }
}
