/*
 * Holds one profile response: a status flag, a message in two languages and a nested ProfileDetail
 * with the user's texts, image paths, links and counts.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

class Profile {
    lateinit var message: String
    lateinit var messageHindi: String
    lateinit var profileDetail: ProfileDetail
    var status: Boolean = false

    /**
     * As an inner class, each ProfileDetail keeps a reference to its Profile and can only be
     * created from one.
     */
    inner class ProfileDetail {
        var userId: Int = 0
        lateinit var userName: String
        lateinit var userEmail: String
        lateinit var userImage: String
        lateinit var coverImage: String
        lateinit var coverText: String
        lateinit var youtubeProfile: String
        lateinit var instaProfile: String
        lateinit var facebookProfile: String
        lateinit var userStatus: String
        lateinit var topicToSubscribe: String
        var isFollow: Boolean = false
        var isNotificationOn: Boolean = false
        var post: Int = 0
        var followers: Int = 0
        var followings: Int = 0
        var likes: Int = 0
        var accountType: Int = 0

    }
}
