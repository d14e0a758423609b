/*
 * Fetches a page with Jsoup in the background, then on the main thread reads the JSON inside its
 * "__NEXT_DATA__" script and takes the first entry of
 * props.pageProps.videoData.itemInfos.video.urls as the video URL. That URL goes to
 * UtilsDownloderFs, which starts a download into rootDirectoryTikTok. The fetched page is kept in
 * the inherited roposoDoc, and the chosen URL is kept in the inherited videoUrl, which the nested
 * task reads later. A null document, a missing element or key, or a bad value along this path ends
 * in DownloadFailed. Separately, withoutWatermark scans another page line by line for a "vid:"
 * marker and builds a play URL from the id after it.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs

import android.app.Activity
import android.os.AsyncTask
import android.widget.Toast

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs

import es.dmoral.toasty.Toasty

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * c is the Activity used to build each UtilsDownloderFs; asyncResponse goes to BaseFs, and this
 * class reads it back as delegate.
 */
class TiktokFs(val c: Activity, asyncResponse: AsyncResponseFs?) :
    BaseFs(c, asyncResponse) {
    /**
     * If the fetch fails, roposoDoc keeps its earlier value, possibly null, which onPostExecute
     * reports as a failed download.
     */
    override fun doInBackground(vararg strings: String?): Document? {
        try {
            roposoDoc = Jsoup.connect(strings[0]).get()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return roposoDoc
    }

    /**
     * The inner catch handles a NullPointerException, such as a null document or a missing script
     * element. The outer catch takes any other exception, so every failure on this path reaches
     * DownloadFailed.
     */
    override fun onPostExecute(document: Document?) {
        try {
            try {
                // last() takes the final script whose id is exactly __NEXT_DATA__, and html()
                // returns its raw JSON text.
                val jsonstring = document!!.select("script[id=\"__NEXT_DATA__\"]").last().html()
                if (jsonstring != "") {
                    try {
                        // Each getJSONObject or getJSONArray below throws a JSONException when its
                        // key is absent or has the wrong type, and the catch below turns that into
                        // DownloadFailed.
                        val json = JSONObject(jsonstring)
                        val props = json.getJSONObject("props")
                        val pageProps = props.getJSONObject("pageProps")
                        val videoData = pageProps.getJSONObject("videoData")
                        val itemInfos = videoData.getJSONObject("itemInfos")
                        val video = itemInfos.getJSONObject("video")
                        val urls = video.getJSONArray("urls")
                        // Only the first URL is used; an empty urls array throws and the download
                        // fails.
                        videoUrl = urls.get(0).toString()

                        if (videoUrl != "" && videoUrl != null) {
                            val downloadLink = videoUrl
                            // The file name is the tiktok_Suffix string followed by the current
                            // millisecond clock, with ".mp4" added in the call below.
                            val title = mainContext!!.resources.getString(R.string.tiktok_Suffix) + System.currentTimeMillis()
                            val downloadID = UtilsDownloderFs(c).startDownload(
                                downloadLink,
                                UtilsDownloderFs(c).rootDirectoryTikTok,
                                mainContext,
                                "$title.mp4"
                            )
                            // The dialog is hidden and the toast shown only after startDownload
                            // returns, and the delegate then receives the download ID.
                            progressDialog.hide()
                            Toasty.success(
                                mainContext!!,
                                mainContext!!.resources.getString(R.string.downloadstarted),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                            delegate!!.processFinish(downloadID)
                        } else {
                            DownloadFailed()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DownloadFailed()
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                DownloadFailed()
            }
        } catch (e: Exception) {
            DownloadFailed()
        }
    }

    /**
     * The call blocks on network I/O, so it must run off the main thread. It returns "" when the
     * connection or read fails or when no usable marker is found, and otherwise returns the play
     * URL.
     */
    fun withoutWatermark(shareUrl: String?): String {
        var withoutWatermarkUrl = ""
        try {
            val url = URL(shareUrl)
            val connection =
                url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            val responseCode = connection.responseCode
            val br =
                BufferedReader(InputStreamReader(connection.inputStream))
            var line: String?
            val response = StringBuffer()
            // Each line is added to the buffer, and the whole buffer is searched for "vid:" each
            // time, so a marker split across reads is still found; break stops at the first
            // success.
            while (br.readLine().also { line = it } != null) {
                response.append(line)
                if (response.toString().contains("vid:")) {
                    try {
                        val str =
                            response.substring(response.indexOf("vid:")).substring(0, 4)
                        if (str == "vid:") {
                            val fromVid = response.substring(response.indexOf("vid:"))
                            // Keep only the alphanumeric characters of the id between "vid:" and "%"
                            for (c in fromVid.substring(4, fromVid.indexOf("%"))) {
                                if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9') {
                                    withoutWatermarkUrl += c
                                }
                            }
                            withoutWatermarkUrl =
                                "http://api2.musical.ly/aweme/v1/play/?video_id=$withoutWatermarkUrl"
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return withoutWatermarkUrl
    }

    /**
     * Reads the outer videoUrl when it runs, turns it into a link with withoutWatermark, and saves
     * the result as tiktok_<millis>.mp4. Every exception is swallowed, so nothing is reported to
     * the user.
     */
    private inner class GetDownloadLinkWithoutWatermark :
        AsyncTask<String?, String?, String?>() {
        var resp: String? = null
        override fun doInBackground(vararg strings: String?): String? {
            try {
                // videoUrl comes from the outer instance, so it must already be set by
                // onPostExecute before this task runs.
                resp = withoutWatermark(videoUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return resp
        }

        override fun onPostExecute(s: String?) {
            try {
                val downloadLink = s
                val path = UtilsDownloderFs(c).rootDirectoryTikTok
                val timestamp = System.currentTimeMillis()
                val title = "tiktok_$timestamp.mp4"
                val downloadID = UtilsDownloderFs(c).startDownload(
                    downloadLink,
                    path,
                    mainContext,
                    title
                )
            } catch (e: Exception) {
            }
        }
    }
}
