/*
 * Downloads a video linked from a web page. doInBackground fetches and parses the page at the
 * first argument with Jsoup, and onPostExecute reads the src of the page's last source element as
 * the video URL. A URL that is found is passed to UtilsDownloderFs with a timestamped .mp4 name,
 * the progress dialog is hidden, a success toast is shown and the download id goes to the
 * delegate.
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

class RaaskFs ( val c : Activity, asyncResponse: AsyncResponseFs?) : BaseFs(c, asyncResponse) {

    override fun doInBackground(vararg strings: String): Document? {
        try {
            // If the fetch throws IOException, roposoDoc keeps whatever it held before, and that
            // value is returned unchanged.
            roposoDoc = Jsoup.connect(strings[0]).get()
        } catch (IOE: IOException) {
            IOE.printStackTrace()
        }

        return roposoDoc
    }

    override fun onPostExecute(document: Document?) {
        try {
            // A null document, or a page without a usable source element, throws here or on the
            // next line, so the catch block reports DownloadFailed.
            val header = document!!.select("source").last()
            videoUrl = header.attr("src")
            if (videoUrl != "" && videoUrl != null) {
                // Appending the current millisecond count keeps successive downloads from sharing
                // a name: suffix + millis + ".mp4".
                val fileName = mainContext!!.resources.getString(R.string.Raask_Suffix) + System.currentTimeMillis() + ".mp4"
                val downloadId =
                    UtilsDownloderFs( c as Context).startDownload(
                        videoUrl!!,
                        UtilsDownloderFs( c as Context).rootDirectoryraask,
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

                // The delegate is only told after the download has been queued, and it receives
                // the id returned by startDownload.
                delegate!!.processFinish(downloadId)
            } else {

                DownloadFailed()
            }
        } catch (e: Exception) {
            DownloadFailed()
        }
    }
}
