/*
 * Callable that does nothing, for any place that needs a no-argument action.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

internal object EmptyConfigurationAction : () -> Unit {
    override fun invoke() {}
}
