/*
 * Turns pasted text into links, and links into a ServicesFs. extractUrls scans the text with the
 * platform's WEB_URL pattern. GetServiceByURL parses a link's host and looks it up in hosts, which
 * lets PastUrlActivityFs reject a link that belongs to another service.
 */
package com.bramezo.shortvdo.videodownloaderfs.Utilitysfs

import android.content.Context
import android.net.Uri
import android.util.Patterns

/**
 * Reads links out of pasted text and tells which service a link belongs to (by its host).
 */
object ValidationFs {
    /**
     * Insertion order matters: GetServiceByURL returns the first key contained in the host. Keys
     * are parts of hosts, such as myjosh for JOSH or fb.watch next to facebook.
     */
    private val hosts = linkedMapOf(
        "roposo" to ServicesFs.ROPOSO, "sharechat" to ServicesFs.SHARECHAT,
        "facebook" to ServicesFs.FACEBOOK, "fb.watch" to ServicesFs.FACEBOOK,
        "instagram" to ServicesFs.INSTAGRAM, "twitter" to ServicesFs.TWITTER, "likee" to ServicesFs.LIKEE,
        "tiktok" to ServicesFs.TIKTOK, "drive.google" to ServicesFs.GDRIVE,
        "dailymotion" to ServicesFs.DAILYMOTION, "vimeo" to ServicesFs.VIMEO,
        "chingari" to ServicesFs.CHINGARI, "rizzle" to ServicesFs.RIZZELE, "myjosh" to ServicesFs.JOSH,
        "zili" to ServicesFs.ZILI, "mitron" to ServicesFs.MITRON, "trell" to ServicesFs.TRELL,
        "dubsmash" to ServicesFs.Dubsmash, "triller" to ServicesFs.Triller,
        "boloindya" to ServicesFs.BoloIndya, "hind" to ServicesFs.HIND, "ifunny" to ServicesFs.IFUNNY,
        "mediafire" to ServicesFs.MEDIAFIRE, "ok.ru" to ServicesFs.OKRU, "vk.com" to ServicesFs.VK,
        "solidfiles" to ServicesFs.SOLIDFILES, "vidoza" to ServicesFs.VIDEOZA, "sendvid" to ServicesFs.SENDVID,
        "bittube" to ServicesFs.BITTUBE, "funimate" to ServicesFs.FUNIMATE, "byte.co" to ServicesFs.BYTE,
        "mxtakatak" to ServicesFs.MXTAKATAK, "fairtok" to ServicesFs.FAIRTOK, "raask" to ServicesFs.RAASK,
        "ojoo" to ServicesFs.OJOO, "snackvideo" to ServicesFs.SNACKVIDEO, "imgur" to ServicesFs.IMGUR,
        "tumblr" to ServicesFs.TUMBLR, "imdb" to ServicesFs.IMDB, "pinterest" to ServicesFs.Pinterest,
        "flickr" to ServicesFs.Flickr, "moj" to ServicesFs.MOJ
    )

    /** The web links in the text, in order; empty when there are none. */
    fun extractUrls(text: String): List<String>? {
        val urls = ArrayList<String>()
        val matcher = Patterns.WEB_URL.matcher(text)
        // Each find() resumes after the previous match, so links come out in text order. Text with
        // no links gives an empty list.
        while (matcher.find()) urls.add(matcher.group())
        return urls
    }

    /** The service whose host the link names, or null for a link of no known service. */
    fun GetServiceByURL(url: String, context: Context): ServicesFs? {
        val host = (Uri.parse(if (url.contains("://")) url else "https://$url").host ?: return null).lowercase()
        // For vm.tiktok.com no earlier key is contained, so the tiktok entry gives TIKTOK; a host
        // matching no key gives null.
        return hosts.entries.firstOrNull { host.contains(it.key) }?.value
    }
}
