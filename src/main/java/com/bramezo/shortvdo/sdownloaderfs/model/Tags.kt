/*
 * A tag id and name; tagName is lateinit, so reading it unset throws.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

import java.io.Serializable

class Tags : Serializable {

    var tagId: Int = 0
    lateinit var tagName: String
}
