/*
 * Holds one feed item as a serializable bean, with ids, size, user details, counts, sound info and
 * several media strings. Data, DataWatermark and VideoThumb keep the raw text in internal backing
 * fields. Each read through data, dataWatermark or videoThumb rebuilds a cleaned value, and the
 * named setter functions and the property setters write the same backing field. Every lateinit
 * field throws UninitializedPropertyAccessException if it is read before it is assigned.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

import java.io.Serializable

class ActionHelp : Serializable {
    var id: Int = 0
    var blurImage: String? = null
    var height: Int = 0
    var width: Int = 0
    var status: Boolean?=null
    lateinit var name: String
    lateinit var type: String
    lateinit var downVideo_path: String
    var isLandscape: Boolean=false
    constructor() {}
    /**
     * The argument is stored in type, not in status; name, downVideo_path and the other lateinit
     * fields stay unassigned.
     */
    constructor(status: String) {
        type = status
    }

    /**
     * Two items are equal when their ids match, whatever their other fields hold; null or any
     * non-ActionHelp value gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        if (other !is ActionHelp)
            return false

        if (other === this)
            return true


        return this.id == other.id

    }


    companion object {
        private const val serialVersionUID = 1L
    }

    // Raw value as received; the public getter unescapes "\/"
    internal lateinit var Data: String
    var data: String
        get() = Data.replace("\\/", "/")
        /**
         * JvmName renames the generated setter so that on the JVM it does not clash with the
         * setData function, which has the same signature.
         */
        @JvmName("assignData") set(value) { Data = value }


    fun setData(data:String){
        this.Data=data
    }
    public var groupId: Int = 0
    public var categoryId: Int = 0
    public var action: Int = 0
    public var languageId: Int = 0
    public var uploadedBy: Int = 0
    public var categoryName: String = "abc"

    public var categoryImage: String = ""

    /**
     * The text is stored as it was set, and the phrase swap happens on each read.
     */
    var userStatus: String = ""
        get() = field
            .replace("Dil Hindustani App", "Full Screen Video Status video app")
        set(value) {
            field = value
        }

    var sound_name: String? = ""
    var sound_url_mp3: String? = ""
    var sound_url_acc: String? = ""
    var sound_id: String? = ""

    internal lateinit var DataWatermark: String
    /**
     * A read first turns "\/" into "/" and then strips all whitespace, so a raw "a\/ b c" reads as
     * "a/bc".
     */
    var dataWatermark: String
        get() = DataWatermark
            .replace("\\/", "/")
            .replace("\\s".toRegex(), "")
            .replace("\\s\\/ ", "/")
        @JvmName("assignDataWatermark") set(value) { DataWatermark = value }
    public fun setDataWatermark(dataWatermark: String) {
        this.DataWatermark = dataWatermark
    }

    internal lateinit var VideoThumb: String
    var videoThumb: String
        get() = VideoThumb.replace("\\/", "/")
        @JvmName("assignVideoThumb") set(value) { VideoThumb = value }
    fun setVideoThumb(videoThumb: String) {
        this.VideoThumb = videoThumb
    }

    public lateinit var caption: String
    public lateinit var userName: String
    public lateinit var userImage: String
    internal var like: Int = 0
    public var comment: Int = 0
    public var share: Int = 0
    public var tagList: ArrayList<Tags>?=null
    public var isFollow: Boolean =false
    internal var isLike:Boolean=false
    public var isCommentb:Boolean=false
    public var imageHeight:Int=0
    public var adType:String?=null
    public var isOtherQuality:Boolean = false

}
