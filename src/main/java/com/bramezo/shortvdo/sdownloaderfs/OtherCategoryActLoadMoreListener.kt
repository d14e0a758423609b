/*
 * Answers the adapter's load-more callback by posting a task to the shared static recyclerView.
 * That task advances the owner's page index and then loads the page at that index.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class OtherCategoryActLoadMoreListener(private val owner: OtherCategoryAct_JFs) : MainAllVideoAdp_JFs.OnLoadMoreListener {
    override fun onLoadMore() {
        OtherCategoryAct_JFs.recyclerView.post(Runnable {
            owner.index++
            owner.loadMore(owner.index)

        })
    }
}
