/*
 * Exposes an activity's ViewModelStore as a function, reading the property on each call.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity):()->ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
