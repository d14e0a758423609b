/*
 * Holds an explore response (status, messages, trending tags and categories that each own a tag
 * list), all Serializable together.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import java.util.ArrayList

class ARticleExploreModelFs : java.io.Serializable{

    var status: Boolean = false
    var message: String? = null
    var messageHindi: String? = null
    var trendingTags: ArrayList<Tag> = ArrayList()
    var uploadTagCategories: ArrayList<UploadTagCategory> = ArrayList()

    /**
     * Being inner, each instance references its enclosing model, so creating one needs that model
     * and serializing one writes it too.
     */
    inner class UploadTagCategory : java.io.Serializable{
        var categoryId: Int? = null
        var categoryName: String? = null
        var categoryImage: String? = null
        var languageId: Int? = null
        var backgroundColor: String? = null
        var tags: ArrayList<Tag> = ArrayList()
    }

    inner class Tag : java.io.Serializable{
        var tagId: Int? = null
        var tagName: String? = null
        var categoryId: Int? = null

        /**
         * Starts false on every new Tag.
         */
        var isSelect = false
    }
}
