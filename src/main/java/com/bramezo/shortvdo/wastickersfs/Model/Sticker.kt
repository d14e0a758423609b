/*
 * uriAsUri parses imageFileName as it stands; a missing name gives an empty Uri rather than null.
 */
package com.bramezo.shortvdo.wastickersfs.Model

import android.net.Uri

/**
 * One sticker: its image (a web link, or a file of an imported pack).
 */
class Sticker {
    var imageFileName: String? = null

    val uriAsUri: Uri
        get() = Uri.parse(imageFileName ?: "")
}
