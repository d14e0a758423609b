/*
 * Downloads the video whose address is the src of the last <video> element in a fetched page.
 * doInBackground parses the page at strings[0] with Jsoup into the inherited roposoDoc.
 * onPostExecute reads src, stores it in the inherited videoUrl, then asks UtilsDownloderFs for the
 * Dubsmash folder and a download reference. It hides the progress dialog, shows a success toast
 * and passes the reference to the delegate. Any exception along this path leads to DownloadFailed.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs

import android.app.Activity

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs

import es.dmoral.toasty.Toasty

import java.io.IOException

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class   DubsmashFs(val c: Activity?, asyncResponse: AsyncResponseFs?) : BaseFs(c!!, asyncResponse) {
    override fun doInBackground(vararg strings: String): Document? {

        try {
            // Only the first argument is used as the page address.
            roposoDoc = Jsoup.connect(strings[0]).get()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Null when the page could not be fetched; onPostExecute reports that as a failure.
        return roposoDoc
    }

    public override fun onPostExecute(document: Document?) {
        try {
            // Reads the player element in the markup, not a meta tag; with no <video> element
            // last() gives null and attr throws.
            val videoUrll = document!!.select("video").last().attr("src")
            videoUrl = videoUrll

            // An empty src is reported as a failed download.
            if (videoUrl != "" && videoUrl != null) {
                val videoDownloadUrl = videoUrl
                // A millisecond timestamp makes each file name distinct, e.g. the Dubsmash suffix
                // plus 1234567890123.mp4.
                val DUBSMASH_fileName = mainContext!!.resources.getString(R.string.Dubsmash_Suffix) + System.currentTimeMillis() + ".mp4"
                var filePath: String? = null
                if (c != null) {
                    filePath = UtilsDownloderFs(c!!).getRootDirectoryDubsmash()
                }
                var downloadReference: Long? = null
                if (c != null) {
                    downloadReference = UtilsDownloderFs(c!!).startDownload(videoDownloadUrl,
                        filePath, mainContext, DUBSMASH_fileName)
                }
                progressDialog.hide()
                Toasty.success(
                    mainContext!!,
                    mainContext!!.resources.getString(R.string.downloadstarted),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
                // Without a reference from startDownload the delegate is not called, although the
                // toast has already shown.
                if (downloadReference != null) {
                    delegate!!.processFinish(downloadReference)
                }
            } else {
                DownloadFailed()
            }
        } catch (e: Exception) {
            DownloadFailed()
        }
    }
}
