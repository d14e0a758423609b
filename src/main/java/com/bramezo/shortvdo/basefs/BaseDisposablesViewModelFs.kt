package com.bramezo.shortvdo.basefs

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

/**
 * base view model that disposes all its disposables when it is cleared
 */
abstract class BaseDisposablesViewModelFs : ViewModel(){
    protected val myCompositeDisposable = CompositeDisposable()

    /**
     * Disposing the shared container stops every subscription added to it once the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        myCompositeDisposable.dispose()
    }
}
