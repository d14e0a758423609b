/*
 * Meets the adapter's KamaoListaner contract with a callback that does nothing when invoked.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromMyUploadRedirectAdp_JFs

class MyUploadActShareListener9 : FromMyUploadRedirectAdp_JFs.KamaoListaner {
    override fun kmaijLo() {
    }
}
