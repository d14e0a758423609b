/*
 * Holds an article list reply together with its status and messages.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

class ArticleModeL {
    var articals: List<Artical>? = null
    var status: Boolean? = null
    var message: String? = null
    var messageHindi: String? = null

    public class Artical {
        var articalId: Int? = null
        var title: String? = null
        var coverData:  String? = null
        var coverThumb: String? = null
        var isCoverImage: Boolean? = null
        /**
         * Artical has no no-argument constructor, so each instance needs a string, which is stored
         * in type.
         */
        constructor(status: String) {
            type = status
        }
        public lateinit var type: String
    }
}
