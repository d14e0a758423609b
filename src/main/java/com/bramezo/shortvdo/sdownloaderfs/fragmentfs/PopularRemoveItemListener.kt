/*
 * Drops the item at a position from the shared getdata list and signals the fragment's adapter
 * about the removal.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.orhanobut.logger.Logger

class PopularRemoveItemListener(
	private val fragment: TabPopularFeedFarag_JFs,
) : MainAllVideoAdp_JFs.HataoListaner {

	override fun hataoF(position: Int) {
		// The list shrinks before the adapter is notified, so its item count already matches. An
		// out-of-range position throws.
		TabPopularFeedFarag_JFs.getdata.removeAt(position)
		fragment.videoAdapter!!.notifyItemRemoved(position)
		fragment.videoAdapter!!.notifyItemChanged(position)
		fragment.videoAdapter!!.notifyItemRangeChanged(position, position)
		Logger.e("ayu ho!!!!")
	}
}
