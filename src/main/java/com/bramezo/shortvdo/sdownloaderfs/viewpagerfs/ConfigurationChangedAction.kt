/*
 * A no-argument callback singleton whose invocation does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

object ConfigurationChangedAction : () -> Unit {
    override fun invoke() {
    }
}
