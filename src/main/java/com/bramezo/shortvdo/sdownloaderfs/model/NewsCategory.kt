/*
 * Describes a news category; category and newsApiUrl throw if they are read before being set.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

class NewsCategory {
    var type = 0
    lateinit var category: String
    lateinit var newsApiUrl: String
}
