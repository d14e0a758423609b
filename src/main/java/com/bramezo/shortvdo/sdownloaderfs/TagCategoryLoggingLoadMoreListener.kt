/*
 * Does the same page advance and load as the plain load-more listener, but first writes a log line
 * each time the adapter asks for more items.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class TagCategoryLoggingLoadMoreListener(private val activity: TagCategoryAct_JFs) :
    MainAllVideoAdp_JFs.OnLoadMoreListener {
    override fun onLoadMore() {
        // The log line fires on every trigger, before the load is posted.
        Log.e("LOAAAA", "FFFFFFFFFFFF")
        val recyclerView: RecyclerView? = activity.findViewById(R.id.recycler_view)
        recyclerView!!.post(Runnable {
            // The index is raised before the call, so an index of 2 requests page 3.
            activity.index += 1
            activity.loadMore(activity.index)
        })
    }
}
