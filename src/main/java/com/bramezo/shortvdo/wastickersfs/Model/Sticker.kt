package com.bramezo.shortvdo.wastickersfs.Model

import android.net.Uri

/**
 * One sticker: its image (a web link, or a file of an imported pack) and emojis.
 */
class Sticker {
    var imageFileName: String? = null
    var emojis: List<String> = ArrayList()

    val uriAsUri: Uri
        get() = Uri.parse(imageFileName ?: "")
}
