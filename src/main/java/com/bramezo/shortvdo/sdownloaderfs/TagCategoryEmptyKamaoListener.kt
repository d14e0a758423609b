/*
 * Supplies the adapter a KamaoListaner whose kmaijLo callback does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class TagCategoryEmptyKamaoListener : MainAllVideoAdp_JFs.KamaoListaner {
    override fun kmaijLo() {}
}
