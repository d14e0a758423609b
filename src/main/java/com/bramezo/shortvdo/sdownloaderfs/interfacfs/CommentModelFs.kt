/*
 * ViewModel holding one observable string. setName writes it, getSearchString exposes it
 * read-only, and onCleared resets it to an empty string.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CommentModelFs : ViewModel() {

    private val mSearchString = MutableLiveData<String>()

    /**
     * Uses setValue, so calls must come from the main thread.
     */
    fun setName(searchString: String) {
        mSearchString.value = searchString
    }

    fun getSearchString(): LiveData<String> {
        return mSearchString
    }

    public override fun onCleared() {
        mSearchString.value = ""
        super.onCleared()
    }
}
