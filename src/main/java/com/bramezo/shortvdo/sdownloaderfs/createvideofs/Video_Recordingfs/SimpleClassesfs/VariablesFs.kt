/*
 * Both paths are computed once, on first use: a folder at the external storage root and a fixed
 * file inside it.
 */
package com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SimpleClassesfs

import android.os.Environment

/**
 * The recorder's working folder on external storage and the filtered clip it leaves there.
 */
object VariablesFs {
    val app_folder: String = Environment.getExternalStorageDirectory().absolutePath + "/ShortVdo/"
    val output_filter_file: String = app_folder + "output-filtered.mp4"
}
