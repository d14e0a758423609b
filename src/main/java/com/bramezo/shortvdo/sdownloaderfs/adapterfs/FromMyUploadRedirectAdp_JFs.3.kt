package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.DpNotificationFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs

/**
 * The adapter holds the share and download helpers used by its rows. Every helper dereferences
 * mContext with !!, so mContext must be set before any of them is called.
 */
class FromMyUploadRedirectAdp_JFs(
    private val redirectActivity: Activity,
    private val dupliStWaList: ArrayList<StusubModel_JFs>,
    private var type: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dpbannerid = redirectActivity.resources.getString(R.string.fb_full)
    var interstitialAd: InterstitialAd? = null
    var unityMonToMain = 5
    var unityRemMonToMain = 5
    var unitySkiToMain = 30
    var unityremainSkiToMain = 30
    var unityVdoPlayMonToMain = 3
    var unityremainVdoPlayMonToMain = 3
    private var messageBox: MessageBox? = null
    private var kamaoListner: KamaoListaner? = null
    private var mconsumptionProgressDialog: ProgressDialog? = null

    internal var mContext: Activity? = null

    private var appinstalled: Boolean = false


    interface KamaoListaner {
        fun kmaijLo()
    }

    fun setOnKamaoListner(listner: KamaoListaner) {
        kamaoListner = listner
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
        val mWhatsappIntent =
            mContext!!.getPackageManager().getLaunchIntentForPackage("com.whatsapp")
        val sharedata =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val sharedata1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val shareAppLink = UtilsFs(mContext).getsharingurl()

        // An empty caption leaves the caption out of the text. Otherwise the caption leads,
        // followed by the app message, the sharing link and the closing line, separated by blank
        // lines.
        val shareText: String = if (caption.isEmpty()) {
            sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
        } else {
            caption + " " + "\n\n" + sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
        }

        // Without the storage permission, the request is sent with code 1 and nothing else
        // happens. The user has to trigger the share again once permission is granted.
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            // Whether WhatsApp has a launch intent decides whether the share is pinned to that
            // package. Both branches otherwise build the same ACTION_SEND with the stream
            // attached.
            if (mWhatsappIntent != null) {
                val fileWithinMyDir = StorageUtilsFs.returnFile(FileName, mContext!!)
                if (fileWithinMyDir.exists()) {
                    kamaoListner?.kmaijLo()

                    // The authority must match the provider declared as packageName + ".provider".
                    // The content URI lets the receiving app read the file without direct
                    // file-path access.
                    val contentUri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        fileWithinMyDir
                    )

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.setPackage("com.whatsapp")
                    // The MIME type comes from the adapter's type property, so it must describe
                    // the stored file.
                    shareIntent.type = type
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        mContext!!.resources.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

                    mContext!!.startActivity(shareIntent)

                } else {
                    // The trailing 1 tells downLoadFileAndShare to come back through sharemsg once
                    // the file is saved, so the share stays aimed at WhatsApp.
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1
                    )
                }
            } else {
                val fileWithinMyDir = StorageUtilsFs.returnFile(FileName, mContext!!)
                if (fileWithinMyDir.exists()) {

                    kamaoListner?.kmaijLo()

                    val contentUri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        fileWithinMyDir
                    )

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = type
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        mContext!!.resources.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

                    mContext!!.startActivity(shareIntent)
                } else {
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1
                    )
                }
            }
        }
    }

    /**
     * This shares text only. It does not check permission and attaches no stream, so the intent
     * type set on the adapter should suit plain text.
     */
    fun sharemsgTALL(data: String, caption: String) {
        kamaoListner?.kmaijLo()

        val sharedata =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val sharedata1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val shareAppLink = UtilsFs(mContext).getsharingurl()

        // Here the passed data sits in the text itself, because no file is attached. The caption,
        // when present, comes before it.
        val shareText: String = if (caption.isEmpty()) {
            data + " " + "\n\n" + sharedata + "\n\n" + shareAppLink + "\n\n" + sharedata1
        } else {
            caption + " " + "\n\n" + data + " " + "\n\n" + sharedata + "\n\n" + shareAppLink + "\n\n" + sharedata1
        }

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = type
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.putExtra(
            Intent.EXTRA_TITLE,
            mContext!!.resources.getString(R.string.app_name)
        )
        mContext!!.startActivity(shareIntent)
    }

    /**
     * This works like sharemsg but never restricts the intent to a package, so the system chooser
     * decides the target.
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
        val sharedata =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val sharedata1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val shareAppLink = UtilsFs(mContext).getsharingurl()

        val shareText: String = if (caption.isEmpty()) {
            sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
        } else {
            caption + " " + "\n\n" + sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
        }

        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            val fileWithinMyDir = StorageUtilsFs.returnFile(FileName, mContext!!)
            if (fileWithinMyDir.exists()) {
                kamaoListner?.kmaijLo()

                val contentUri = FileProvider.getUriForFile(
                    mContext!!,
                    mContext!!.packageName + ".provider",
                    fileWithinMyDir
                )

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = type
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                shareIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    mContext!!.resources.getString(R.string.app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                mContext!!.startActivity(shareIntent)
            } else {
                // The trailing 2 makes the completed download return to sharemsgALL, so the
                // chooser stays open to any app.
                downLoadFileAndShare(
                    video_prog,
                    imgViewDownload,
                    img_done,
                    linearDownload,
                    fileName,
                    data1,
                    caption,
                    2
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun downLoadFile(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {
        var progress1: Float? = null

        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            // A file already in the app folder is shown as done and the download row is made
            // unclickable, so no second download is started.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                // The listener is notified only when a download actually starts, not when the file
                // is already present.
                kamaoListner?.kmaijLo()
                val destinationDir = StorageUtilsFs.getAppNameFolder(mContext!!)
                // The file is saved under the app folder with the given name. That is the same
                // location isFileExistInAppNameFolder checks on the next call.
                AndroidNetworking.download(videoThumb, destinationDir.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        img_dw.visibility = View.GONE
                        video_prog.visibility = View.VISIBLE
                        img_done.visibility = View.GONE
                        // The progress text, the bar and the notification are updated inside
                        // runOnUiThread, and the notification is rebuilt with the new value on
                        // every progress callback.
                        mContext!!.runOnUiThread {
                            // Both operands are Long, so the percentage is truncated before it
                            // becomes a Float. For example, 1,234 of 5,000 bytes gives 123,400 /
                            // 5,000 = 24, not 24.68.
                            progress1 =
                                (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText(Math.round(progress1!!).toString())
                            video_prog.setProgress(progress1!!)

                            val showNotification = DpNotificationFs(mContext!!, progress1!!)
                            showNotification.setNotification()
                        }
                    }
                    .startDownload(object : DownloadListener {
                        override fun onDownloadComplete() {
                            video_prog.visibility = View.GONE
                            img_done.visibility = View.VISIBLE
                            img_dw.visibility = View.GONE
                            rl_down.isClickable = false
                            // Beyond disabling clicks, the row is also disabled once a plain
                            // download finishes.
                            rl_down.isEnabled = false
                        }

                        // Download errors are ignored, so the progress views keep whatever state
                        // the last callback gave them.
                        override fun onError(error: ANError?) {

                        }
                    })
            }
        }
    }

    fun downLoadFileAndShare(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        wherefrom: Int
    ) {

        var progress1: Float? = null

        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                // Unlike downLoadFile, this path does not notify the listener before the download.
                // The listener fires later, inside the share call that runs when the download
                // finishes.
                val destinationDir = StorageUtilsFs.getAppNameFolder(mContext!!)
                AndroidNetworking.download(videoThumb, destinationDir.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded: Long, totalBytes: Long ->
                        img_dw.visibility = View.GONE
                        video_prog.visibility = View.VISIBLE
                        img_done.visibility = View.GONE

                        mContext!!.runOnUiThread {
                            // The percentage uses Long division before the Float conversion. For
                            // example, 999 of 1,000 bytes gives 99, so the display reads 100 only
                            // when every byte has arrived.
                            progress1 =
                                (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText(Math.round(progress1!!).toString())
                            video_prog.setProgress(progress1!!)

                            val showNotification = DpNotificationFs(mContext!!, progress1!!)
                            showNotification.setNotification()
                        }
                    }
                    .startDownload(object : DownloadListener {
                        override fun onDownloadComplete() {
                            // 1: share through WhatsApp, otherwise share to any app
                            if (wherefrom == 1) {
                                video_prog.visibility = View.GONE
                                img_done.visibility = View.VISIBLE
                                img_dw.visibility = View.GONE
                                rl_down.isClickable = false
                                sharemsg(
                                    FileName,
                                    video_prog,
                                    img_dw,
                                    img_done,
                                    rl_down,
                                    FileName,
                                    videoThumb,
                                    caption
                                )
                            } else {
                                video_prog.visibility = View.GONE
                                img_done.visibility = View.VISIBLE
                                img_dw.visibility = View.GONE
                                rl_down.isClickable = false
                                sharemsgALL(
                                    FileName,
                                    video_prog,
                                    img_dw,
                                    img_done,
                                    rl_down,
                                    FileName,
                                    videoThumb,
                                    caption
                                )
                            }
                        }

                        override fun onError(error: ANError?) {

                        }
                    })
            }
        }
    }
}
