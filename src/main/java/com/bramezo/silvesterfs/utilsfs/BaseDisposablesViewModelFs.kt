/*
 * Gives ViewModels one CompositeDisposable for their Rx subscriptions and disposes it in
 * onCleared, so subscriptions end with the ViewModel.
 */
package com.bramezo.silvesterfs.utilsfs

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseDisposablesViewModelFs : ViewModel() {
    protected val myCompositeDisposable: CompositeDisposable


    init {

        myCompositeDisposable = CompositeDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        myCompositeDisposable.dispose()
    }
}
