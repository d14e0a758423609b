package com.bramezo.shortvdo.sdownloaderfs.model

/**
 * A category row of the category list: its name, image and id.
 */
class CateLangModel(
    var categoryName: String = "",
    var categoryImage: String = "",
    var categoryId: Int? = null
)
