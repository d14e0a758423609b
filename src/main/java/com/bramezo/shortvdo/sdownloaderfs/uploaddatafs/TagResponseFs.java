/*
 * A plain Serializable data holder: the response wraps two lists, each category holds its own tag
 * list, and every nested class is Serializable too, so the whole tree can be written into a Bundle
 * or Intent.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The backend's tag answer (read with Gson): trending tags, and the upload categories with their
 * tags. isSelect is the app's own flag for a picked chip.
 */
public class TagResponseFs implements Serializable {
    /**
     * Boxed Boolean: getStatus() returns null when never set, so unboxing it in a condition
     * throws.
     */
    private Boolean status;
    /**
     * Lists start empty, so the getters return an empty list rather than null unless the data
     * replaces them.
     */
    private ArrayList<TrendingTags> trendingTags = new ArrayList<>();
    private ArrayList<UploadTagCategories> uploadTagCategories = new ArrayList<>();

    public Boolean getStatus() { return status; }

    public ArrayList<TrendingTags> getTrendingTags() { return trendingTags; }

    public ArrayList<UploadTagCategories> getUploadTagCategories() { return uploadTagCategories; }

    public static class Tags implements Serializable {
        private int tagId;
        private String tagName;
        private boolean isSelect;

        public int getTagId() { return tagId; }

        public void setTagId(int tagId) { this.tagId = tagId; }

        public String getTagName() { return tagName; }

        public void setTagName(String tagName) { this.tagName = tagName; }

        public boolean isSelect() { return isSelect; }

        public void setSelect(boolean select) { isSelect = select; }
    }

    /**
     * Adds nothing to Tags; a separate type only for the trending list.
     */
    public static class TrendingTags extends Tags {
    }

    public static class UploadTagCategories implements Serializable {
        // read as fields by the explore cards and through the getters elsewhere
        public String CategoryName;
        public String CategoryImage;
        public String BackgroundColor;
        /**
         * Getters return the live lists, so callers changing them change this object.
         */
        private ArrayList<Tags> tags = new ArrayList<>();

        public String getCategoryName() { return CategoryName; }

        public String getCategoryImage() { return CategoryImage; }

        public String getBackgroundColor() { return BackgroundColor; }

        public ArrayList<Tags> getTags() { return tags; }
    }
}
