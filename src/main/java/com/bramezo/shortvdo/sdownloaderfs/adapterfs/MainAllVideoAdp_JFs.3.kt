package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.request.DownloadRequest
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

/**
 * Adapter helper that shares, downloads and opens uploader pages for video rows. Every action runs
 * against the hosting Activity, which is also used for permission requests.
 */
class MainAllVideoAdp_JFs(mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mContext: Activity = mContext
    var whereFrom: Int = 0
    private var admobObj: HoyAdsGlobalClassFs? = null
    lateinit var type: String
    internal var kamaoListner: KamaoListaner? = null

    /**
     * Callback fired before a share or a fresh download starts.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Shows an interstitial first; the posts screen opens only when the ad-close callback fires or
     * when showing the ad throws.
     */
    fun userRedirectUser(actionHelp: ActionHelp) {
        try {
            // Opens the uploader's posts once the interstitial ad is closed
            admobObj!!.showIntrestrialAds(
                mContext,
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        // Only whereFrom values 0, 1 and 4 open the uploader's posts; any other
                        // value closes the ad and stays on this screen. The extra passed on is
                        // always 0, whatever whereFrom held here.
                        if (whereFrom == 0 || whereFrom == 1 || whereFrom == 4) {
                            val intent_one = Intent(mContext, UserPostAct_JFs::class.java)
                            intent_one.putExtra("categoryId", 0)
                            intent_one.putExtra("categoryImage", actionHelp.userImage)
                            intent_one.putExtra("categoryName", actionHelp.userName)
                            intent_one.putExtra("uploadedBy", actionHelp.uploadedBy)
                            intent_one.putExtra("whereFrom", 0)
                            intent_one.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            mContext.startActivity(intent_one)
                        }
                    }
                },
                HoyMyPreferenceManagerFs(mContext).fId()
            )
        } catch (e: Exception) {
            // Same navigation as the ad-close callback, so the posts screen still opens when
            // showing the ad throws, for example while admobObj is still null.
            if (whereFrom == 0 || whereFrom == 1 || whereFrom == 4) {
                val intent_one = Intent(mContext, UserPostAct_JFs::class.java)
                intent_one.putExtra("categoryId", 0)
                intent_one.putExtra("categoryImage", actionHelp.userImage)
                intent_one.putExtra("categoryName", actionHelp.userName)
                intent_one.putExtra("uploadedBy", actionHelp.uploadedBy)
                intent_one.putExtra("whereFrom", 0)
                intent_one.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                mContext.startActivity(intent_one)
            }

        }


    }

    fun sharemsgT(data: String, caption: String) {
        // The listener is told about every share attempt before the intent is built, even if
        // startActivity later fails.
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        // A null launch intent means WhatsApp is not installed, so the code below falls back to an
        // unrestricted chooser-free ACTION_SEND.
        val intent = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()
        val shareText: String

        // With data "hello" and an empty caption, the result is "hello \n\n" + title + "\n\n" +
        // url + "\n\n" + title123. Each title already ends in "\n".
        shareText = if (caption.isEmpty())
            "$data \n\n$title\n\n$shareingUrl\n\n$title123"
        else
            "$caption \n$data \n\n$title \n\n$shareingUrl\n\n$title123"

        if (intent != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.whatsapp")
            // type is lateinit and must be assigned before any share call, or reading it throws
            // UninitializedPropertyAccessException.
            sendIntent.type = type
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
            mContext.startActivity(sendIntent)
        } else {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = type
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
            mContext.startActivity(sendIntent)
        }
    }

    /**
     * Always uses a generic ACTION_SEND with no target package, so the system lets the user pick
     * the app.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()
        val shareText: String

        shareText = if (caption.isEmpty()) {
            "$data \n\n$title\n\n$shareingUrl\n\n$title123"
        } else {
            "$caption \n$data \n\n$title \n\n$shareingUrl\n\n$title123"
        }
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = type
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
        mContext.startActivity(sendIntent)
    }

    fun sharemsg(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {

        val intent = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        var shareText: String
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()

        // The text leaves out data1 because the media file itself goes in EXTRA_STREAM; sharemsgT
        // puts data into the text instead.
        shareText = if (caption.isEmpty()) {
            "$title \n\n$shareingUrl\n\n$title123"
        } else {
            "$caption \n\n$title \n\n$shareingUrl\n\n$title123"
        }

        // Without write permission this only asks for it, with request code 1, and returns.
        // Nothing is shared, so the user has to tap again after granting.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }

        if (intent != null) {

            val media = StorageUtilsFs.returnFile(FileName, mContext)
            if (media.exists()) {
                admobObj!!.showIntrestrialAds(
                    mContext,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            if (kamaoListner != null) {
                                kamaoListner!!.kmaijLo()
                            }

                            // The authority has to match the FileProvider declared in the manifest
                            // as packageName + ".provider", or getUriForFile throws.
                            val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", media)
                            val sendIntent = Intent()
                            sendIntent.action = android.content.Intent.ACTION_SEND
                            sendIntent.setPackage("com.whatsapp")
                            sendIntent.type = type
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            mContext.startActivity(sendIntent)
                        }
                    },
                    HoyMyPreferenceManagerFs(mContext).fId()
                )

            } else {
                // When the file is not on disk yet, it is downloaded first; the last argument 1
                // marks the WhatsApp path, while sharemsgALL passes 2.
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 1)
            }
        } else {
            val media = StorageUtilsFs.returnFile(FileName, mContext)
            if (media.exists()) {
                admobObj!!.showIntrestrialAds(
                    mContext,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            if (kamaoListner != null) {
                                kamaoListner!!.kmaijLo()
                            }

                            val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", media)
                            val sendIntent = Intent()
                            sendIntent.action = android.content.Intent.ACTION_SEND
                            sendIntent.type = type
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            mContext.startActivity(sendIntent)
                        }
                    },
                    HoyMyPreferenceManagerFs(mContext).fId()
                )

            } else {
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 1)
            }
        }
    }


    /**
     * Like sharemsg but never targets WhatsApp. The attachment is shared through whatever app the
     * user picks after the interstitial closes.
     */
    fun sharemsgALL(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        var shareText: String
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()

        if (caption.isEmpty())
            shareText = "$title \n\n$shareingUrl\n\n$title123"
        else
            shareText = "$caption \n\n$title \n\n$shareingUrl\n\n$title123"


        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        val media = StorageUtilsFs.returnFile(FileName, mContext)
        if (media.exists()) {
            admobObj!!.showIntrestrialAds(
                mContext,
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        if (kamaoListner != null) {
                            kamaoListner!!.kmaijLo()
                        }

                        val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", media)
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = type
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        mContext.startActivity(sendIntent)
                    }
                },
                HoyMyPreferenceManagerFs(mContext).fId()
            )
        } else {
            // Flag 2 marks the generic share path for downLoadFileAndShare, as opposed to the 1
            // used by sharemsg.
            downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 2)
        }


    }

    /**
     * Returns true only when the package manager finds the package; NameNotFoundException maps to
     * false.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = mContext.packageManager
        var appInstalled = false
        appInstalled = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return appInstalled
    }


    fun downLoadFile(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        // A file already in the app folder skips the download and shows the done state at once.
        // The row is made unclickable so it cannot be downloaded twice.
        if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext)) {
            video_prog.beGone()
            img_done.beVisible()
            img_dw.beGone()
            rl_down.isClickable = false
        } else {

            // The listener fires only when a real download starts, not when the file already
            // exists.
            if (kamaoListner != null) {
                kamaoListner!!.kmaijLo()
            }

            val appDirectoryFile = StorageUtilsFs.getAppNameFolder(mContext)
            // The file is written under the app folder with FileName, so a later
            // isFileExistInAppNameFolder check finds it and skips downloading again.
            val downloader: DownloadRequest = AndroidNetworking.download(
                videoThumb,
                appDirectoryFile.absolutePath,
                FileName
            )
                .setTag("downloadTest")
                .setOkHttpClient(CommonFs.protocol())
                .setPriority(Priority.MEDIUM)
                .build()
            downloader.setDownloadProgressListener { bytesDownloaded: Long, totalBytes: Long ->
                img_dw.beGone()
                video_prog.beVisible()
                img_done.beGone()


                // progress and max take the byte counts directly as Longs. For example, 512000 of
                // 2048000 bytes shows a quarter of the circle.
                mContext.runOnUiThread {
                    video_prog.progress = bytesDownloaded
                    video_prog.max = totalBytes
                }
            }
            downloader.startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    mContext.runOnUiThread {
                        video_prog.beGone()
                        img_done.beVisible()
                        img_dw.beGone()
                        rl_down.isClickable = false
                    }
                }

                // On failure only the progress circle is hidden and the download icon restored.
                // rl_down stays clickable so the user can retry, and a partial file may remain.
                override fun onError(error: ANError) {
                    mContext.runOnUiThread {
                        video_prog.beGone()
                        img_dw.beVisible()
                    }
                }
            })
        }
    }



}
