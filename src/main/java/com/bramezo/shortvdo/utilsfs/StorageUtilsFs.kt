/*
 * Resolves and creates the app's storage folders and saves bitmaps into them. On Android Q and
 * later, folders sit under context.qpath() joined with context.appName(). On older versions they
 * sit under the external storage root joined with the app_name string resource. The getters call
 * mkdirs when a folder is missing and ignore its result, so callers get a path even if creation
 * failed.
 */
package com.bramezo.shortvdo.utilsfs

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object StorageUtilsFs {

    /**
     * Resolving the app folder here may create that folder as a side effect, even when the file is
     * absent.
     */
    fun isFileExistInAppNameFolder(fileName: String,context: Activity): Boolean {
        val file = File(getAppNameFolder(context), fileName)
        return file.exists()
    }
    fun returnFilePath(fileName: String,context: Activity): String {
        val file = File(getAppNameFolder(context), fileName)
        return file.absolutePath
    }
    fun returnFile(fileName: String,context: Activity): File {
        val file = File(getAppNameFolder(context), fileName)
        return file
    }
    fun getAppNameFolder(context: Activity): File {
        val f:File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val appQDir = context.qpath()
            f = File(appQDir, context.appName())
            if (!f.exists()) {
                f.mkdirs()
            }
        } else {
             f =  File(
                Environment.getExternalStorageDirectory().toString() + "/"+context.resources.getString(
                    R.string.app_name)
            )
            if (!f.exists()) {
                f.mkdirs()
            }
        }


        return f;
    }
    /**
     * Uses the same folder and creation step as getAppNameFolder and returns its absolute path.
     */
    fun getAppNameFolderString(context: Activity): String {
        val f:File
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val appQDir = context.qpath()
            f =  File(appQDir, context.appName())
            if (!f.exists())f.mkdirs()
            f.absolutePath

        } else {
             f =  File(
                Environment.getExternalStorageDirectory().toString() + "/"+context.resources.getString(
                    R.string.app_name)
            )
            if (!f.exists())f.mkdirs()
            f.absolutePath
        }


    }

    /**
     * Replaces any file of the same name with a JPEG at quality 100, then asks CommonUtilsFs to
     * scan the path so the gallery lists it. An IOException from opening the stream reaches the
     * caller.
     */
    @Throws(IOException::class)
    fun saveImage(
        context: Activity,
        FileName: String,
        bitmap: Bitmap

    ) {
        val appDir = getAppNameFolder(context)
        val file = File(appDir, FileName)
        if (file.exists()) file.delete()
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()

        CommonUtilsFs.scanFileRefreshGAllery(
            file.absolutePath,
            context
        )
    }
    /**
     * Before Q, this method and the next one return the Download folder under external storage and
     * create nothing.
     */
    fun getVideoDownloadFolderPathAsString(context: Activity) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val appQDir = context.qpath()
        val file = File(appQDir, context.appName())
        if (!file.exists()) {
            file.mkdirs()
        }
        // Cuts "/" plus the app name out of the folder path and leaves a trailing slash. For
        // example, with qpath /x/Movies and name App, /x/Movies/App becomes /x/Movies/. The app
        // folder is still created even though the result names its parent.
        val path=file.absolutePath.replace("/"+context.appName(),"/")
        path
    } else {
        "${Environment.getExternalStorageDirectory()}//Download/"
    }
    fun getVideoDownloadFolderPathAsStringWithoutSlash(context: Activity) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val appQDir = context.qpath()
        val file = File(appQDir, context.appName())
        if (!file.exists()) {
            file.mkdirs()
        }
        // Drops the separator as well, so /x/Movies/App becomes /x/Movies.
        val path=file.absolutePath.replace("/"+context.appName(),"")
        path
    } else {
        "${Environment.getExternalStorageDirectory()}//Download/"
    }
    fun getCameraFolderFileAsString(context: Activity):String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val appQDir = context.qpath()

            // mkdirs below also creates the app folder if it is missing. File drops the trailing
            // slash, so the returned path ends in /Camera.
            val file = File(appQDir, context.appName() + "/Camera/")

            if (!file.exists()) {
                file.mkdirs()
            }

            file.absolutePath
        } else {
            val file = File(
                Environment.getExternalStorageDirectory()
                    .toString() + "/"+context.resources.getString(R.string.app_name)+"/Camera/"
            )

            if (!file.exists()) {
                file.mkdirs()
            }
            file.absolutePath
        }
    }
}
