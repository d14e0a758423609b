/*
 * Fetches an RSS channel and exposes its articles and any failure message as LiveData. The UI
 * observes both and calls onSnackbarShowed once it has shown a message.
 */
package com.bramezo.shortvdo.sdownloaderfs.newstempfs.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bramezo.shortvdo.R
import com.prof.rssparser.Article
import com.prof.rssparser.Parser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The news list of one category: fetchFeed reads the category's RSS feed into articleList; a
 * feed that fails puts the error message in snackbar.
 */
class MainViewModel : ViewModel() {
    private val articles = MutableLiveData<MutableList<Article>>()
    val articleList: LiveData<MutableList<Article>> get() = articles

    private val message = MutableLiveData<String?>()
    val snackbar: LiveData<String?> get() = message

    fun onSnackbarShowed() {
        // Clearing to null stops an observer from showing the same message again.
        message.value = null
    }

    fun fetchFeed(url: String, activity: FragmentActivity) {
        // Runs on Dispatchers.Main so both LiveData fields can be set directly with value.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                articles.value = Parser().getChannel(url).articles
            } catch (e: Exception) {
                // Any exception, such as a bad URL or a parse error, becomes the same generic
                // string; articles keeps whatever list it held before.
                message.value = activity.getString(R.string.something_went_wrong)
            }
        }
    }
}
