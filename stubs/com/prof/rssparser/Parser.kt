/*
 * Stand-in for RSS-Parser (com.prof.rssparser; not served here): a small working replacement
 * that fetches an RSS feed over OkHttp and reads its items with Android's XmlPullParser.
 */
package com.prof.rssparser

import android.util.Xml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.io.Reader

class Parser {
    private val client = OkHttpClient()

    /** Fetches and reads the feed at url; throws when it can't be fetched or read. */
    suspend fun getChannel(url: String): Channel = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            parse(response.body!!.charStream())
        }
    }

    private fun parse(reader: Reader): Channel {
        val xml = Xml.newPullParser()
        xml.setInput(reader)
        val channel = Channel()
        var item: Article? = null
        var event = xml.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                // Only these tags are read. The library also fills fields such as author, guid and
                // content, which this Article lacks.
                when (xml.name) {
                    "item" -> item = Article()
                    "title" -> {
                        val text = xml.nextText().trim()
                        val current = item
                        if (current != null) current.title = text else channel.title = text
                    }
                    "link" -> item?.link = xml.nextText().trim()
                    "pubDate" -> item?.pubDate = xml.nextText().trim()
                    "description" -> item?.description = xml.nextText().trim()
                    "category" -> item?.categories?.add(xml.nextText().trim())
                    "enclosure", "media:content", "media:thumbnail" ->
                        item?.let { if (it.image == null) it.image = xml.getAttributeValue(null, "url") }
                }
            } else if (event == XmlPullParser.END_TAG && xml.name == "item") {
                item?.let { channel.articles.add(it) }
                item = null
            }
            event = xml.next()
        }
        return channel
    }
}
