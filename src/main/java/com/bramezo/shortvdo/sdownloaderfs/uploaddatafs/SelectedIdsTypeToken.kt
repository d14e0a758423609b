/*
 * Gson TypeToken that keeps the List<String> element type despite generic erasure.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import com.google.gson.reflect.TypeToken

class SelectedIdsTypeToken : TypeToken<List<String>>()
