/*
 * Callback pair for tap and long press, each giving a nullable view and its position.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

import android.view.View

/**
 * ClickListener Recycler Interface
 *
 */
interface ClickListenerRecyclerFs {
    fun onClick(view: View?, position: Int)

    fun onLongClick(view: View?, position: Int)
}
