/*
 * Called when the adapter reaches the end of its list; it advances the activity's page index and
 * asks it to load that page.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class TagCategoryLoadMoreListener(private val activity: TagCategoryAct_JFs) :
    MainAllVideoAdp_JFs.OnLoadMoreListener {
    override fun onLoadMore() {
        val recyclerView: RecyclerView? = activity.findViewById(R.id.recycler_view)
        // Posting runs the load after the current layout or scroll pass, so the adapter isn't
        // changed while RecyclerView is still working.
        recyclerView!!.post(Runnable {
            activity.index += 1
            activity.loadMore(activity.index)
        })
    }
}
