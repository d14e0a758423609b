/*
 * Downloads a tweet's video by posting the tweet URL to an online downloader page with Jsoup and
 * starting a download of the link it returns. doInBackground does the network post and returns the
 * parsed page. onPostExecute picks the link, names the file, and passes the download result to the
 * delegate, with any failure ending in DownloadFailed.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs

import android.app.Activity
import android.widget.Toast

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs

import es.dmoral.toasty.Toasty

import java.io.IOException

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class TwitterFs(val c: Activity, asyncResponse: AsyncResponseFs) : BaseFs(c, asyncResponse) {

    override fun doInBackground(vararg strings: String?): Document? {
        try {
            // Only the first argument is sent, as the url form field; an IOException leaves
            // roposoDoc unchanged.
            roposoDoc = Jsoup.connect("https://www.savetweetvid.com/downloader").data("url", strings[0]).userAgent("Mozilla").post()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

        // A null result is reported as a failed download in onPostExecute
        return roposoDoc;
    }


    override fun onPostExecute(document: Document?) {
        try {
            // If no anchor has a download attribute, last() yields null and attr throws, which the
            // catch turns into DownloadFailed.
            videoUrl = document!!.select("a[download]").last().attr("href")
            if (videoUrl != "" && videoUrl != null) {
                val downloadpath = videoUrl!!
                val s = mainContext!!.resources.getString(R.string.Twitter_Suffix)
                // With suffix s and a current time of 12345 ms, the file is saved as s12345.mp4
                // under rootDirectoryTwitter.
                val startDownload = UtilsDownloderFs(c).startDownload(
                        downloadpath,
                        UtilsDownloderFs(c).rootDirectoryTwitter,
                        mainContext!!, s + System.currentTimeMillis() + ".mp4"
                )
                progressDialog!!.hide()
                Toasty.success(mainContext!!, mainContext!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()
                delegate!!.processFinish(startDownload)
            } else {
                DownloadFailed()
            }
        } catch (e: Exception) {
            DownloadFailed()
        }
    }
}
