package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

// No-op callback used on configuration changes.
internal object ConfigurationChangedAction : () -> Unit {
    /**
     * Intentionally empty.
     */
    override fun invoke() {

    }
}
