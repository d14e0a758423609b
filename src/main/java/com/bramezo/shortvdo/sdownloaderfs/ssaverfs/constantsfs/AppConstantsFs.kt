/*
 * Only path strings live here: the status folders begin with a slash so they can be appended to a
 * storage root path, while the saver folder has no leading slash and is a relative name.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs

/**
 * Where WhatsApp and WhatsApp Business keep the statuses a user has viewed (below the external
 * storage root; the _NEW ones are the Android 11+ media folders), and where the saver keeps the
 * statuses it saved.
 */
object AppConstantsFs {
    const val WHATSAPP_MESSENGER_STATUS_FOLDER = "/WhatsApp/Media/.Statuses"
    const val WHATSAPP_BUSINESS_STATUS_FOLDER = "/WhatsApp Business/Media/.Statuses"
    const val WHATSAPP_MESSENGER_STATUS_FOLDER_NEW = "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    const val WHATSAPP_BUSINESS_STATUS_FOLDER_NEW = "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
    const val WA_STATUS_SAVER_APP_FOLDER = "Short Video/Status Saver"
}
