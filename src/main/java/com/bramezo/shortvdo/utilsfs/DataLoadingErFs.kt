/*
 * Constructing it is the whole action: the init block logs the post id and message through Logger,
 * and the object keeps no state.
 */
package com.bramezo.shortvdo.utilsfs

import android.content.Context
import com.orhanobut.logger.Logger

/**
 * Reports that the media of a post could not be loaded.
 */
class DataLoadingErFs(context: Context?, id: Int, message: String?) {
    init {
        Logger.e("media of post $id failed to load: $message")
    }
}
