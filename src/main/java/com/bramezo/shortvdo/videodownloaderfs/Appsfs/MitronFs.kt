/*
 * Turns a Mitron link into a web page, reads the JSON in its `__NEXT_DATA__` script tag, and
 * downloads the `videoUrl` found under props.pageProps.video. API links are first rewritten to the
 * web.mitron.tv video page, and other links are fetched as they are. The fetched page is stored in
 * the inherited `roposoDoc`, and the extracted URL is stored in `videoUrl`. No placeholders are
 * replaced in that URL. The file is saved to the Mitron directory. Success hides the progress
 * dialog, shows a toast and hands the download ID to `delegate`. Exceptions during parsing and an
 * empty script go to `DownloadFailed()`.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs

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

class MitronFs(val c: Activity, asyncResponse: AsyncResponseFs?) : BaseFs(c, asyncResponse) {

    override fun doInBackground(vararg strings: String?): Document? {

        try {
            // A null first argument throws NullPointerException, which the IOException catch does
            // not handle.
            val link = strings[0]!!
            if (link.contains("api.mitron.tv")) {
                // API links carry the video id after the last '='
                val videoID = link.split("=".toRegex()).toTypedArray().last()
                roposoDoc = Jsoup.connect("https://web.mitron.tv/video/$videoID").get()

            } else {
                roposoDoc = Jsoup.connect(link).get()

            }


        } catch (e: IOException) {
            e.printStackTrace()
        }
        // After an IOException, this returns whatever `roposoDoc` held before.
        return roposoDoc


    }


    override fun onPostExecute(doc: Document?) {
        try {

            // A null page or a missing script tag throws here, and the catch routes it to
            // DownloadFailed.
            val data = doc!!.select("script[id=\"__NEXT_DATA__\"]").last()!!.html()
            if (data != "") {

                val jsonObject = JSONObject(data).getJSONObject("props").getJSONObject("pageProps").getJSONObject("video")
                // `get` throws on a missing key rather than returning null.
                videoUrl = jsonObject.get("videoUrl").toString()
                if (videoUrl != "" && videoUrl != null) {
                    val withoutWatermarkLink = videoUrl

                    // The name joins the Mitron suffix, the millisecond timestamp and ".mp4".
                    val downloadID = UtilsDownloderFs(c).startDownload(withoutWatermarkLink!!,
                            UtilsDownloderFs(c).rootDirectoryMitron, mainContext,
                            mainContext!!.resources.getString(R.string.Mitron_Suffix) + System.currentTimeMillis() + ".mp4")

                    progressDialog.hide()
                    Toasty.success(mainContext!!, mainContext!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()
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
