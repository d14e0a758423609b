/*
 * Plain holder for promoted-app data: a status flag, messages in two languages, and banners with
 * id, image URL and package name; Banner's constructor argument, named status, becomes its type.
 */
package com.bramezo.shortvdo.model

class BuyOurAppsModel {
    var status: Boolean? = null

    var message: String? = null

    var messageHindi: String? = null

    var banners: List<Banner>? = null

    class Banner(status: String) {

        lateinit var type: String

        var id: Int? = null

        var bannerURL: String? = null

        var bannerPackageName: String? = null

        init {
            type = status
        }
    }


}
