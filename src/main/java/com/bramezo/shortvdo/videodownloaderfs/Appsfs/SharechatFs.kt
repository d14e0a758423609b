/*
 * Downloads a video named in a page's og:video:secure_url meta tag. doInBackground fetches and
 * parses the page at the first URL argument with Jsoup, and onPostExecute reads the content
 * attribute of the last matching tag. A non-empty URL is queued through UtilsDownloderFs under a
 * timestamped .mp4 name, then the dialog is hidden, a toast is shown and the delegate gets the
 * download id.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs

import es.dmoral.toasty.Toasty

import java.io.IOException

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class SharechatFs( val c: Activity, asyncResponse: AsyncResponseFs?) : BaseFs(c, asyncResponse) {

    override fun doInBackground(vararg strings: String): Document? {
        try {
            // On IOException the previous roposoDoc value is returned as is.
            roposoDoc = Jsoup.connect(strings[0]).get()
        } catch (IOE: IOException) {
            IOE.printStackTrace()
        }

        return roposoDoc
    }

    override fun onPostExecute(document: Document?) {
        try {
            // When several tags match, the last one wins; when none match, or the document is
            // null, an exception here falls through to DownloadFailed.
            val header = document!!.select("meta[property=\"og:video:secure_url\"]").last()
            videoUrl = header.attr("content")
            if (videoUrl != "" && videoUrl != null) {
                // The name is the ShareChat suffix string, the current time in milliseconds, then
                // ".mp4".
                val fileName = mainContext!!.resources.getString(R.string.ShareChat_Suffix) + System.currentTimeMillis() + ".mp4"
                val downloadId =
                    UtilsDownloderFs(c as Context).startDownload(
                        videoUrl!!,
                        UtilsDownloderFs(c as Context).rootDirectoryShareChat,
                        this.mainContext as Context,
                        fileName
                    )
                progressDialog!!.hide()

                val sucToast = Toasty.success(
                    mainContext!!,
                    mainContext!!.resources.getString(R.string.downloadstarted),
                    Toast.LENGTH_SHORT,
                    true
                )
                sucToast.show()

                // This runs only after startDownload succeeded; any exception before it skips the
                // callback and calls DownloadFailed.
                delegate!!.processFinish(downloadId)
            } else {
                DownloadFailed()
            }
        } catch (e: Exception) {
            DownloadFailed()
        }
    }
}
