/*
 * Downloads the video named by the last twitter:player:stream meta tag of a fetched page.
 * doInBackground parses the page at strings[0] with Jsoup into the inherited roposoDoc.
 * onPostExecute reads the tag's content into the inherited videoUrl, then uses UtilsDownloderFs to
 * pick the Funimate folder and start the download. It hides the progress dialog, shows a success
 * toast and forwards the download reference to the delegate. Failures anywhere end in
 * DownloadFailed.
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

class FunimateFs(val c: Activity?, asyncResponse: AsyncResponseFs?) : BaseFs(c!!, asyncResponse) {
    override fun doInBackground(vararg strings: String): Document? {
        try {
            roposoDoc = Jsoup.connect(strings[0]).get()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Null when no page was loaded; onPostExecute reports that as a failure.
        return roposoDoc
    }

    public override fun onPostExecute(document: Document?) {
        try {
            // Reads the Twitter player stream tag rather than og:video; no match makes last()
            // null, so attr throws into the catch.
            val videoUrll = document!!.select("meta[property=\"twitter:player:stream\"]").last().attr("content")
            videoUrl = videoUrll
            if (videoUrl != "" && videoUrl != null) {
                val videoDownloadUrl = videoUrl
                // A millisecond timestamp keeps names apart, e.g. the Funimate suffix plus
                // 1234567890123.mp4.
                val FUNIMATE_fileName = mainContext!!.resources.getString(R.string.Funimate_Suffix) + System.currentTimeMillis() + ".mp4"
                var filePath: String? = null
                var downloadReference: Long? = null
                if (c != null) {
                    filePath = UtilsDownloderFs(c!!).getRootDirectoryFunimate()
                }
                if (c != null) {
                    downloadReference = UtilsDownloderFs(c!!).startDownload(
                        videoDownloadUrl,
                        filePath,
                        mainContext,
                        FUNIMATE_fileName
                    )
                }
                // The dialog is hidden and the toast shown before the delegate is told, and even
                // when no reference came back.
                progressDialog.hide()
                Toasty.success(
                    mainContext!!,
                    mainContext!!.resources.getString(R.string.downloadstarted),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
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
