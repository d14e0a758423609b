/*
 * Lists every site the link downloader recognises. ValidationFs maps hosts to these values,
 * UtilsDownloderFs names a folder after each one, and Serializable lets a value travel as an
 * intent extra.
 */
package com.bramezo.shortvdo.videodownloaderfs.Utilitysfs

import java.io.Serializable

/**
 * The sites whose links the downloader takes; each has its own download folder.
 */
enum class ServicesFs : Serializable {
    ROPOSO, SHARECHAT, FACEBOOK, INSTAGRAM, TWITTER, LIKEE, TIKTOK, GDRIVE, DAILYMOTION, VIMEO,
    CHINGARI, RIZZELE, JOSH, ZILI, MITRON, TRELL, Dubsmash, Triller, BoloIndya, HIND, IFUNNY,
    MEDIAFIRE, OKRU, VK, SOLIDFILES, VIDEOZA, SENDVID, BITTUBE, FUNIMATE, BYTE, MXTAKATAK, FAIRTOK,
    RAASK, OJOO, SNACKVIDEO, IMGUR, TUMBLR, IMDB, Pinterest, Flickr, MOJ
}
