/*
 * Captures List<String> as a Gson TypeToken for deserializing string lists.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import com.google.gson.reflect.TypeToken

class SelectedStringsTypeToken : TypeToken<List<String>>()
