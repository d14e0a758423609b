/*
 * Only wraps the AccountSearch row type; UserSearch itself holds no state.
 */
package com.bramezo.shortvdo.sdownloaderfs.model;

/**
 * The user search answer: one AccountSearch row per account found.
 */
public class UserSearch {

    /**
     * type is set once at construction and is final; userId defaults to 0 and the name and image
     * to null until their setters run.
     */
    public static class AccountSearch {
        private int userId;
        private String userName;
        private String userImage;
        private final String type;

        public AccountSearch(String type) {
            this.type = type;
        }

        public int getUserId() { return userId; }

        public void setUserId(int userId) { this.userId = userId; }

        public String getUserName() { return userName; }

        public void setUserName(String userName) { this.userName = userName; }

        public String getUserImage() { return userImage; }

        public void setUserImage(String userImage) { this.userImage = userImage; }

        public String getType() { return type; }
    }
}
