/*
 * RxJava observer base for String API results that routes stream errors to callbacks. HTTP errors
 * go to onBadGateway with a fixed text; any other failure goes to onCommonError with its message.
 */
package com.bramezo.silvesterfs.retrofit

import io.reactivex.observers.DisposableObserver

import retrofit2.HttpException

abstract class HoyCustomApiObserver : DisposableObserver<String>() {
    override fun onComplete() {}

    override fun onNext(res: String) {}

    override fun onError(e: Throwable) {
        if (e is HttpException) {
            onBadGateway("Something went wrong")

        } else {
            onCommonError(if (e.message != null) e.message!! else "Something went wrong")


        }
    }

    abstract fun onCommonError(e: String)

    abstract fun onBadRequest(e: String)

    abstract fun onBadGateway(e: String)
}
