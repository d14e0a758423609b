/*
 * Serializable holder for app-wide settings. Fields with private setters cannot be assigned
 * outside this class, while the list fields stay mutable. Many entries are fixed constants, such
 * as link strings, a sha256 hash string with its host name, and counts of 3 and 5.
 */
package com.bramezo.shortvdo.model

import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import java.io.Serializable

class Settings : Serializable {

    var Blocktype = 0
        private set

    var version: Int? = null
        private set

    var isAdEveryTimeStart = false
        private set

    var hashcodeweb: String? = null
        private set

    var notAllowed = false
        private set

    var isLanguageSelectable: Boolean? = null
        private set

    var url_offar1: String? = null
        private set
    var url_offar2: String? = null
        private set
    /**
     * Declared val, so callers can change the list's contents but can never swap in a different
     * list.
     */
    val languages = ArrayList<Language>()

    var commonVideoTagsNew = ArrayList<CommonVideoTag>()

    var commonSearchTrendingTag = ArrayList<Tags>()
    var commonVideoTags = ArrayList<CommonVideoTag>()

    var articleCategory = ArrayList<ArticalTab>()
    /**
     * This is always the shared empty list, and it is read-only through the List type.
     */
    val shownVedios: List<Int> = emptyList()
    val emusercode = "india"

    val randomErm = 3

    val randomOther = 3

    var Availabletak = 5

    val url_firsttimeDialog = "https://www.google.com"

    val url_nexttakreminder = "https://www.google.com"

    val url_blockUser = "https://www.google.com"

    var ourApsList = ArrayList<apsList>()

    val sslSha = "sha256/3xCUEH9INCJp4Nkug8jKygfFDCpbqMjTdt43BcEwIKk="

    val sslUrl = "api.videohub.example"

    val rfrlPlanLink = "https://www.google.com"

    val rfrlShareLink = "https://www.google.com"

    /**
     * Small holders for one entry each; number fields default to 0 and text fields to null until
     * assigned.
     */
    class CommonVideoTag {
        var tagId = 0
        var tagName: String? = null
    }

    class apsList {
        var pkgName: String? = null
        var activityDestination: String? = null
    }

    class ArticalTab {
        var categoryId = 0
        var categoryName: String? = null
    }
}
