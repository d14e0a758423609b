/*
 * Fetches a web page with Jsoup, reads the JSON in its `__NEXT_DATA__` script tag and takes
 * `mp4_url` from props.pageProps.detail.data. It fills that URL's quality and resolution
 * placeholders with 720 and starts a download into the Josh directory. Fetching and parsing share
 * the inherited `roposoDoc` and `videoUrl`. On success the progress dialog is hidden, a toast is
 * shown and the download ID goes to `delegate`. Any exception while parsing calls
 * `DownloadFailed()`, as does an empty script.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Toast
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs
import es.dmoral.toasty.Toasty
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.io.IOException

class JoshFs(val c: Activity, asyncResponse: AsyncResponseFs?) : BaseFs(c, asyncResponse) {


    @SuppressLint("WrongThread")
    override fun doInBackground(vararg strings: String?): Document? {
        try {

            // If connect throws IOException, `roposoDoc` keeps its prior inherited value, which is
            // what gets returned.
            roposoDoc = Jsoup.connect(strings[0]).get()

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return roposoDoc

    }


    override fun onPostExecute(doc: Document?) {
        try {

            // Picks the last matching script tag. A null `doc` or a missing tag throws here and
            // reaches the catch below.
            val data = doc!!.select("script[id=\"__NEXT_DATA__\"]").last()!!.html()
            if (data != "") {

                val jsonObject = JSONObject(data).getJSONObject("props").getJSONObject("pageProps").getJSONObject("detail")
                        .getJSONObject("data")
                videoUrl = jsonObject.get("mp4_url").toString()
                // For example, ".../{quality}/v.mp4" becomes ".../720/v.mp4".
                videoUrl = videoUrl?.replace("{quality}", "720")
                videoUrl = videoUrl?.replace("{resolution}", "720")
                if (videoUrl != "" && videoUrl != null) {
                    val withoutWatermarkLink = videoUrl


                    // The file name is the Josh suffix string, then the current time in
                    // milliseconds, then ".mp4".
                    val downloadID = UtilsDownloderFs(c).startDownload(withoutWatermarkLink!!,
                            UtilsDownloderFs(c).rootDirectoryJosh, mainContext,
                            mainContext!!.resources.getString(R.string.Josh_Suffix) + System.currentTimeMillis() + ".mp4")

                    progressDialog.hide()
                    Toasty.success(mainContext!!, mainContext!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()
                    // A null `delegate` throws after the download has started, so the catch also
                    // reports a failure.
                    delegate!!.processFinish(downloadID)

                }
            }else{
                DownloadFailed()

            }
        } catch (ex: Exception) {

            DownloadFailed()
        }
    }
}
