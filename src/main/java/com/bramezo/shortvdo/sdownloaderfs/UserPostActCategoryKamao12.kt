/*
 * Implements the adapter's callback with an empty body, so calling it does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromUserPostRedirectAdp_JFs

class UserPostActCategoryKamao12: FromUserPostRedirectAdp_JFs.KamaoListaner {
    override fun kmaijLo() {

    }
}
