package com.bramezo.shortvdo.dataclassfs

/**
 * To manage api call state and response
 */
sealed class MyApiStateFs {
    /**
     * Idle is a singleton; Loading, Finished and Error carry a message or response string.
     */
    object Idle : MyApiStateFs()
    class Loading(val msg: String = "Loading") : MyApiStateFs()
    class Finished(val response: String = "") : MyApiStateFs()
    class Error(val msg: String = "Undefined error") : MyApiStateFs()
}
