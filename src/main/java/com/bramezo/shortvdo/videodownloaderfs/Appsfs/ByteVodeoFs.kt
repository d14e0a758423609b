/*
 * Starts a device download of the video named by a fetched web page's last og:video meta tag.
 * doInBackground loads and parses the page with Jsoup into the inherited roposoDoc. onPostExecute
 * takes that Document, reads the video URL, builds a file name and folder, starts the download
 * through UtilsDownloderFs and hands the returned reference to the delegate. A missing page, no
 * tag or an empty URL ends in DownloadFailed instead.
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

class ByteVodeoFs(val c: Activity?, asyncResponse: AsyncResponseFs?) : BaseFs(c!!, asyncResponse) {
    override fun doInBackground(vararg strings: String): Document? {
        try {
            // Only the first argument is read as the page URL, so strings must hold at least one
            // entry.
            roposoDoc = Jsoup.connect(strings[0]).get()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // With no page fetched this is null, which onPostExecute reports as a failed download.
        return roposoDoc
    }

    public override fun onPostExecute(document: Document?) {
        try {
            // With several og:video tags the last one wins; with none, last() gives null and the
            // attr call throws, which the catch turns into DownloadFailed.
            val videoUrll = document!!.select("meta[property=\"og:video\"]").last().attr("content")
            videoUrl = videoUrll
            if (videoUrl != "" && videoUrl != null) {
                val videoDownloadUrl = videoUrl
                // The current time in milliseconds keeps names apart between calls, giving the
                // Byte suffix followed by something like 1234567890123.mp4.
                val BYTE_fileName = mainContext!!.resources.getString(R.string.Byte_Suffix) + System.currentTimeMillis() + ".mp4"
                var filePath: String? = null
                if (c != null) {
                    filePath = UtilsDownloderFs(c!!).getRootDirectoryByte()
                }
                var downloadReference: Long? = null
                if (c != null) {
                    downloadReference = UtilsDownloderFs(c!!).startDownload(
                        videoDownloadUrl,
                        filePath,
                        mainContext,
                        BYTE_fileName
                    )
                }
                progressDialog.hide()
                Toasty.success(
                    mainContext!!,
                    mainContext!!.resources.getString(R.string.downloadstarted),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
                // The delegate is told only when startDownload returned a reference.
                if (downloadReference != null) {
                    delegate!!.processFinish(downloadReference)
                }
            } else DownloadFailed()
        } catch (e: Exception) {
            DownloadFailed()
        }
    }

}
