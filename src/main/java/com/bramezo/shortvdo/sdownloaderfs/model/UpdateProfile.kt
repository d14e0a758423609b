/*
 * Holds a profile update result: status, messages in two languages and a nested UserDetail with
 * the user's id, names, images, status text and account type.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

class UpdateProfile {
    lateinit var message: String
    lateinit var messageHindi: String
    var status: Boolean = false
    lateinit var userDetail: UserDetail

    inner class UserDetail {
        var userId: Int = 0
        lateinit var userName: String
        lateinit var userEmail: String
        lateinit var userImage: String
        lateinit var topicToSubscribe: String
        lateinit var coverImage: String
        lateinit var coverText: String
        lateinit var userStatus: String
        var accountType: Int = 0

    }
}
