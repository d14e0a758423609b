/*
 * Serializable description of one language, with its names, numeric code and locale string, plus a
 * default background colour and icon link.
 */
package com.bramezo.shortvdo.model

import java.io.Serializable

class Language(
    var loacalLanguage: String,
    var englishLanguage: String,
    var languageCode: Int,
    var locale: String,
    var bgColor: String = "f44236",
    var languageIcon: String = "https://cdn.videohub.example/articleresource/8095e077-6bfa-4b87-b2c5-d9ed611d1f20.png"
) : Serializable
