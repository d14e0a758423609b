package com.bramezo.shortvdo.sdownloaderfs.interfacfs

/**
 * Wraps a value so a LiveData observer acts on it once, even after a redelivery such as on
 * rotation.
 */
open class EventFs<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and marks it handled; every later call returns null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
