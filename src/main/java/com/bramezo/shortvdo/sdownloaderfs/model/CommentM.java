/*
 * Holds one row of a comment list; only type is fixed at construction, and the user name, image,
 * date and text stay null until their setters run.
 */
package com.bramezo.shortvdo.sdownloaderfs.model;

/**
 * One row of a comment list: type is "comment" for a comment or "load" for the loader row.
 */
public class CommentM {
    /**
     * Final, so a row's kind cannot change after it is built.
     */
    private final String type;
    private String nameuser;
    private String userImage;
    private String date;
    private String commentuser;

    public CommentM(String type) {
        this.type = type;
    }

    public String getType() { return type; }

    public String getNameuser() { return nameuser; }

    public void setNameuser(String nameuser) { this.nameuser = nameuser; }

    public String getUserImage() { return userImage; }

    public void setUserImage(String userImage) { this.userImage = userImage; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getCommentuser() { return commentuser; }

    public void setCommentuser(String commentuser) { this.commentuser = commentuser; }
}
