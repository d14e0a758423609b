package com.bramezo.shortvdo.dataclassfs

/**
 * To manage login datastore state and response
 */
sealed class MyLoginStateFs {
    /**
     * Finished carries a Boolean result that defaults to false when none is given.
     */
    object Idle : MyLoginStateFs()
    class Loading(val msg: String = "Loading") : MyLoginStateFs()
    class Finished(val response: Boolean = false) : MyLoginStateFs()
    class Error(val msg: String = "Undefined error") : MyLoginStateFs()
}
