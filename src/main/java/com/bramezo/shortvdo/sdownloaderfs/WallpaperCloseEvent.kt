/*
 * Runs when an ad closes for a wallpaper action. If the image named fileName already exists where
 * StorageUtilsFs.returnFile points, it opens a chooser with an ACTION_ATTACH_DATA intent for that
 * file. Otherwise it calls screen.startDownloadAndsetWallpaper(1, bitmap) to produce the file
 * first.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class WallpaperCloseEvent(var fileName: String, var screen: AllPreviewNotificationAct_JFs, var bitmap: Bitmap) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        val file = StorageUtilsFs.returnFile(fileName, screen.activity!!)
        if (file.exists()) {
            // Offer the already saved image to apps that can use it, e.g. as wallpaper
            val uri = FileProvider.getUriForFile(screen.activity!!, screen.activity!!.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_ATTACH_DATA)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("mime_type", "image/jpg")
            intent.addFlags(screen.BINDER_CRASH)
            // Without read permission on this content URI, the app picked in the chooser could not
            // open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            screen.startActivity(Intent.createChooser(intent, screen.resources.getString(R.string.status_as)))

        } else {
            screen.startDownloadAndsetWallpaper(1, bitmap)
        }
    }

}
