/*
 * Sealed state for an update check: idle, loading with a message, finished with a response string
 * and a list of Long ids, or an error.
 */
package com.bramezo.shortvdo.dataclassfs

import java.util.ArrayList

/**
 * To handle the state of check update
 */
sealed class UpdateStateFs {
    object Idle : UpdateStateFs()
    class Loading(val msg: String = "Loading") : UpdateStateFs()
    class Finished(val response: String = "", val idList:ArrayList<Long> = ArrayList<Long>()) : UpdateStateFs()
    class Error(val msg: String = "Undefined error") : UpdateStateFs()
}
