/*
 * Holds a tag search result: nullable status and two messages, plus a nullable list of TagSearch
 * entries with ids and names.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

import java.util.ArrayList

class Search {

    var tagSearches: ArrayList<TagSearch>? = null
    var status: Boolean? = null
    var message: String? = null
    var messageHindi: String? = null

    inner class TagSearch {
        var tagId: Int? = null
        var categoryId: Int? = null
        var tagName: String? = null
    }
}
