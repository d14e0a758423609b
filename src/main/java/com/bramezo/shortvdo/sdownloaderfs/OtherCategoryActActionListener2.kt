/*
 * A second KamaoListaner implementation whose kmaijLo is also empty, so calls have no effect.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs

class OtherCategoryActActionListener2 : MainAllVideoAdp_JFs.KamaoListaner {
    override fun kmaijLo() {

    }
}
