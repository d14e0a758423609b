/*
 * success defaults to false and message to null until filled in.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

/**
 * The backend's answer to an upload: whether it worked and its message.
 */
class ServerResponse {
    var success: Boolean = false
    var message: String? = null
}
