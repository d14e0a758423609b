/*
 * Downloads the video named by the last og:video meta tag of a fetched page. doInBackground parses
 * the page at strings[0] with Jsoup and keeps it in the inherited roposoDoc. onPostExecute reads
 * the tag's content, saves it to the inherited videoUrl, and asks UtilsDownloderFs for the
 * Chingari folder and a download reference. It then hides the progress dialog, shows a success
 * toast and passes the reference to the delegate. A missing document or tag, or an empty URL,
 * leads to DownloadFailed.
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

class ChingariFs(val c: Activity?, asyncResponse: AsyncResponseFs?) : BaseFs(c!!, asyncResponse) {
    override fun doInBackground(vararg strings: String): Document? {
        try {
            // On IOException roposoDoc is left as before, possibly null.
            roposoDoc = Jsoup.connect(strings[0]).get()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A missing page is handed on as null, which onPostExecute reports as a failed download.
        return roposoDoc
    }

    public override fun onPostExecute(document: Document?) {
        try {
            // If no og:video tag exists, last() gives null and attr throws; the catch below maps
            // that to DownloadFailed.
            val videoUrll = document!!.select("meta[property=\"og:video\"]").last().attr("content")
            videoUrl = videoUrll
            if (videoUrl != "" && videoUrl != null) {
                val videoDownloadUrl = videoUrl
                // The millisecond timestamp gives each call its own name, such as the Chingari
                // suffix plus 1234567890123.mp4.
                val CHINGARI_fileName = mainContext!!.resources.getString(R.string.Chingari_Suffix) + System.currentTimeMillis() + ".mp4"
                var filePath: String? = null
                var downloadReference: Long? = null
                if (c != null) {
                    filePath = UtilsDownloderFs(c!!).getRootDirectoryChingari()
                }
                // The constructor already forced c non-null, so both steps run here.
                if (c != null) {
                    downloadReference = UtilsDownloderFs(c!!).startDownload(
                        videoDownloadUrl,
                        filePath,
                        mainContext,
                        CHINGARI_fileName
                    )
                }
                progressDialog.hide()
                Toasty.success(
                    mainContext!!,
                    mainContext!!.resources.getString(R.string.downloadstarted),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
                // The delegate hears of the download only when a reference came back.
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
