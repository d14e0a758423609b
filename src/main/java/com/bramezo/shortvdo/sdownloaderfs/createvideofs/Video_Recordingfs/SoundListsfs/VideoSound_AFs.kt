/*
 * Declares only the injected sharedPreferences, which the Hilt base class fills during
 * super.onCreate; the class runs no screen code of its own.
 */
package com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SoundListsfs

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The recorder's sound list, with what its injector fills; nothing in the app starts it yet.
 */
@AndroidEntryPoint
class VideoSound_AFs : Hilt_VideoSound_AFs() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences
}
