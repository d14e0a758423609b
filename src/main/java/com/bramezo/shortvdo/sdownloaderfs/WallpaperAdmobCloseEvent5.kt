/*
 * On an ad-close event, sets the bitmap given at construction as the wallpaper through
 * preview.setWallpaperMy, with no permission check first.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.graphics.Bitmap
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs

class WallpaperAdmobCloseEvent5() : HoyadmobCloseEventFs {
    private lateinit var preview: AllPreviewAct_JFs
    private lateinit var bitmap: Bitmap
    constructor(preview: AllPreviewAct_JFs, bitmap: Bitmap) : this() {
        this.preview = preview
        this.bitmap = bitmap
    }

    override fun setAdmobCloseEvent() {
        preview.setWallpaperMy(bitmap,preview.fileName)
    }

}
