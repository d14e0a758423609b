/*
 * ViewModel holding one observable search string. setName writes it with setValue, so it must run
 * on the main thread, and observers see the latest value.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModelFs : ViewModel() {

    private val mSearchString = MutableLiveData<String>()

    fun setName(searchString: String) {
        mSearchString.value = searchString
    }

    fun getSearchString(): LiveData<String> {
        return mSearchString
    }
}
