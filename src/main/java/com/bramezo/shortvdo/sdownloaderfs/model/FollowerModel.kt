/*
 * Holds a follower list reply together with its status and messages.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

class FollowerModel {
    var dPFollowers: List<DPFollower>? = null
    var status: Boolean? = null
    var message: String? = null
    var messageHindi: String? = null

    class DPFollower {
        var followerId: Int? = null
        var followerName: String? = null
        var followerImage: String? = null
        /**
         * A DPFollower can only be built with a string, which is stored in type.
         */
        constructor(status: String) {
            type = status
        }
        public lateinit var type: String
    }
}
