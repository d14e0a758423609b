/*
 * Requests the next page of uploads whenever the adapter's load-more callback fires, by advancing
 * the activity's shared page counter.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromMyUploadRedirectAdp_JFs

class MyUploadActLoadMoreListener8(this_: `MyUploadAct_JFs`) : FromMyUploadRedirectAdp_JFs.OnLoadMoreListener {
    private val `$this`: `MyUploadAct_JFs`

    override fun onLoadMore() {
        // Posted to the RecyclerView queue, so the increment and load run after the current layout
        // or scroll pass.
        MyUploadAct_JFs.recyclerView.post {
            `$this`.index = `$this`.index + 1
            `$this`.loadMore(`$this`.index)
        }
    }

    init {
        `$this` = this_
    }
}
