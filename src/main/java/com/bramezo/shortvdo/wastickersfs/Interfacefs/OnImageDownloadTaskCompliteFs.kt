/*
 * Completion callback that receives a nullable file path and a nullable folder.
 */
package com.bramezo.shortvdo.wastickersfs.Interfacefs

import java.io.File

interface OnImageDownloadTaskCompliteFs {
    fun onFinish(filePath: String?, saveImgFolder: File?)
}
