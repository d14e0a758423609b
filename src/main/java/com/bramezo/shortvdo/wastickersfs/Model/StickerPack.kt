/*
 * Gson serialises the whole object in tojson(), so every field, defaultPack included, goes into
 * intent extras and pack.json.
 */
package com.bramezo.shortvdo.wastickersfs.Model

import com.google.gson.Gson

/**
 * A sticker pack as WhatsApp takes it: identifier, name, publisher and stickers.
 */
class StickerPack {
    var identifier: String? = null
    var name: String? = null
    var publisher: String? = null
    var stickers: List<Sticker> = ArrayList()
    var defaultPack = false

    fun tojson(): String = Gson().toJson(this)
}
