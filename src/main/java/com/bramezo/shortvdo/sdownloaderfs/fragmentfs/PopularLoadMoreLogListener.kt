/*
 * Handles load-more by logging, then posting a task to the shared recycler view that advances the
 * fragment's index and loads the next page.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.util.Log

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class PopularLoadMoreLogListener(
	private val fragment: TabPopularFeedFarag_JFs,
) : MainAllVideoAdp_JFs.OnLoadMoreListener {

	override fun onLoadMore() {
		Log.e("LOAAAA", "FFFFFFFFFFFF")
		// Queued on the view, so the index change and load happen after this call returns.
		TabPopularFeedFarag_JFs.recycler_view.post {
			fragment.index++
			fragment.loadMore(fragment.index)
		}
	}
}
