/*
 * Holds a video list response with a status flag and two messages, plus per-video metadata, all as
 * Serializable classes. Each Video keeps its raw URL strings in internal backing fields and
 * exposes public URL properties: their setters store values unchanged, and their getters clean the
 * text on every read, turning escaped "\/" into "/". Video equality depends only on id.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

import java.io.Serializable

class VideoOnly : Serializable {
    var videos: List<Video>? = null
    var status: Boolean? = null
    var message: String? = null

    var messageHindi: String? = null

    class Video : Serializable {
        var adType: String? = null
        var blurImage: String? = null
        var comments = 0
        var height = 0
        var id = 0
        var isComment = false
        var isLike = false
        var isOtherQuality = false
        var likes = 0
        /**
         * Only the one-argument constructor sets this, so reading it on a Video made with the
         * empty constructor throws UninitializedPropertyAccessException.
         */
        lateinit  var type:String
        var uploadedBy = 0
        var width = 0
       /**
        * Backing fields start as empty strings, so the cleaning getters below never work on null.
        */
       internal var ThumbUrl: String = ""
       internal var VideoUrl: String = ""
       internal var VideoUrlWaterMark: String = ""
        var caption: String = ""
        var userName: String = ""
        var userImage: String = ""
        var sound_name: String? = ""
        var sound_url_mp3: String? = ""
        var sound_url_acc :String? = ""
        var sound_id: String? = ""

        var thumbUrl: String
            get() {
                return ThumbUrl.replace("\\/", "/")
            }
            set(thumbUrl) {
                ThumbUrl = thumbUrl
            }

        var videoUrl: String
            get() {
                return VideoUrl.replace("\\/", "/")
            }
            set(videoUrl) {
                VideoUrl = videoUrl
            }
        // Unescapes slashes and strips all whitespace
        var videoUrlWaterMark: String
            get() {
                // Slashes are unescaped before whitespace is removed, so "a\/ b" becomes "a/b".
                return VideoUrlWaterMark.replace("\\/", "/")
                    .replace("\\s".toRegex(), "")
                    .replace("\\s\\/ ","/")
            }
            set(videoUrlWaterMark) {
                VideoUrlWaterMark = videoUrlWaterMark
            }
        constructor()
        /**
         * The single argument is stored as the type, not as a status.
         */
        constructor(status: String) {
            type = status
        }
        /**
         * Two items are equal only when the other object is a Video with the same id;
         * hashCode is not overridden alongside.
         */
        override fun equals(other: Any?): Boolean {
            return if (other == null) {
                false
            } else if (other !is Video) {
                false
            } else if (other === this) {
                true
            } else id == (other as Video).id
        }

        companion object {
            /**
             * A fixed version id lets Java serialization accept a Video stream without deriving
             * one from the class members.
             */
            private const val serialVersionUID = 1L
        }
    }
}
