/*
 * Gives the adapter a KamaoListaner whose kmaijLo callback is a no-op.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class TagCategoryKamaoListener : MainAllVideoAdp_JFs.KamaoListaner {
    override fun kmaijLo() {}
}
