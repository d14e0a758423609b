/*
 * Answers the adapter's load-more request by advancing the activity's page index by one and
 * loading that page.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromUserPostRedirectAdp_JFs

class UserPostActCategoryLoadMore11 constructor(private val userPost: UserPostAct_JFs) : FromUserPostRedirectAdp_JFs.OnLoadMoreListener {
    override fun onLoadMore() {
        // Posting defers the work to the view's message queue.
        UserPostAct_JFs.recyclerView.post {
            userPost.index = userPost.index + 1
            userPost.loadMore(userPost.index)
        }
    }
}
