/*
 * Exposes an activity's default ViewModel factory as a function, reading it again on each call.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
