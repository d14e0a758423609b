/*
 * Fetches a page with Jsoup after removing every hyphen from the URL, takes the src of the page's
 * last video element and starts a download of it into rootDirectoryTriller. If the fetch fails,
 * roposoDoc keeps its earlier value, and any exception in onPostExecute is reported through
 * DownloadFailed.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs

import android.app.Activity
import android.widget.Toast

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs

import es.dmoral.toasty.Toasty

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class TrillerFs(val c: Activity, asyncResponse: AsyncResponseFs?) :
    BaseFs(c, asyncResponse) {
    override fun doInBackground(vararg strings: String?): Document? {
        try {
            // Every hyphen is removed, so "a-b-c" becomes "abc". A null first argument throws
            // here, and the broad catch keeps the task running.
            val url = strings[0]!!.replace("-", "")
            roposoDoc = Jsoup.connect(url).get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return roposoDoc
    }

    override fun onPostExecute(document: Document?) {
        try {
            // When there is no video element, last() yields null and attr throws, which the catch
            // turns into DownloadFailed. A missing src gives "", which takes the else branch.
            var nodes = document!!.select("video").last().attr("src")
            videoUrl = nodes

            if (videoUrl.startsWith("//")) {
                videoUrl = "https:$videoUrl"
            }

            if (videoUrl != "" && videoUrl != null) {
                val downloadLink = videoUrl
                val title = mainContext!!.resources.getString(R.string.Triller_Suffix) + System.currentTimeMillis() + ".mp4"
                val downloadID = UtilsDownloderFs(c).startDownload(
                    downloadLink,
                    UtilsDownloderFs(c).rootDirectoryTriller,
                    mainContext,
                    title
                )
                progressDialog.hide()
                Toasty.success(
                    mainContext!!,
                    mainContext!!.resources.getString(R.string.downloadstarted),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
                // The delegate receives the download ID only after the download is queued and the
                // toast has been shown.
                delegate!!.processFinish(downloadID)
            } else {
                DownloadFailed()
            }
        } catch (e: Exception) {
            DownloadFailed()
        }
    }
}
