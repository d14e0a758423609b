/*
 * Works like the other load-more listener, but first writes an error-level log entry. It then
 * posts the index increment and page load to the shared recyclerView.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.util.Log

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class OtherCategoryActLoadMoreLogListener(private val owner: OtherCategoryAct_JFs) : MainAllVideoAdp_JFs.OnLoadMoreListener {
    override fun onLoadMore() {
        Log.e("LOAAAA", "FFFFFFFFFFFF")
        OtherCategoryAct_JFs.recyclerView.post(Runnable {
            // The increment comes before loadMore, so an index of 0 makes loadMore receive 1.
            owner.index++
            owner.loadMore(owner.index)

        })
    }
}
