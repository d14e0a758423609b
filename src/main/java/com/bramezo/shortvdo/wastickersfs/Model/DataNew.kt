/*
 * One catalogue category as parsed from JSON; both fields stay null until they are set.
 */
package com.bramezo.shortvdo.wastickersfs.Model

/**
 * One category of the sticker catalogue (the backend's list, cached in StickerDB): its name and
 * packs.
 */
class DataNew {
    var categoryName: String? = null
    var stickerPack: List<StickerPack>? = null
}
