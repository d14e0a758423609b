/*
 * Carries the reply for one article lookup: the article itself, its tags, related articles, a
 * status flag and messages. Every field is nullable and starts as null, so a reply that lacks a
 * key leaves that field null. RelatedArtical has the same fields as Artical except dataShareUrl.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

class ArticleModeById {
    var artical: Artical? = null
    var articalTags: List<ArticalTag>? = null
    var message: String? = null
    var messageHindi: String? = null
    var relatedArticals: List<RelatedArtical>? = null
    var status: Boolean? = null

    class Artical {
        var articalId: Int? = null
        var coverData: String? = null
        var coverThumb: String? = null
        var data: String? = null
        var dataShareUrl: String? = null
        var isCoverImage: Boolean? = null
        var title: String? = null
    }

    class ArticalTag {
        var tagId: Int? = null
        var tagName: String? = null
    }

    class RelatedArtical {
        var articalId: Int? = null
        var coverData: String? = null
        var coverThumb: String? = null
        var data: String? = null
        var isCoverImage: Boolean? = null
        var title: String? = null
    }
}
