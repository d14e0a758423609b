/*
 * On load-more, posts work to the shared recycler view that bumps the fragment's page index and
 * loads that page.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class PopularLoadMoreListener(
	private val fragment: TabPopularFeedFarag_JFs,
) : MainAllVideoAdp_JFs.OnLoadMoreListener {

	override fun onLoadMore() {
		// The increment and load run later from the view's message queue, not inside this
		// callback.
		TabPopularFeedFarag_JFs.recycler_view.post {
			fragment.index++
			fragment.loadMore(fragment.index)

		}
	}
}
