/*
 * Provides a KamaoListaner for the adapter whose kmaijLo callback is left empty.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class PopularEmptyClickListener : MainAllVideoAdp_JFs.KamaoListaner {

    override fun kmaijLo() {
    }
}
