package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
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
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class FromUserPostRedirectAdp_JFs(
    var type: String? = null,
    private var files: MutableList<StatusModelFs>,
    private var mContext: Activity?,
    clipboardManager: ClipboardManager?,
    admobitem: KamaoListaner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A single ad helper is shared by every share in this adapter. The !! on each use assumes it
     * is never cleared.
     */
    private var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()

    /**
     * This may be null. Every call site checks for null before calling kmaijLo.
     */
    internal var kamaoListner: KamaoListaner? = admobitem

    /**
     * Called before a share or a download starts.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * FileName is used to look up the file on disk, while fileName is the name handed to the
     * download. The two may differ. data1 is forwarded unchanged to downLoadFileAndShare.
     */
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
        var whatMessage: String

        val wpPackageName = "com.whatsapp"
        // The launch intent is null when WhatsApp is not installed, and that is what picks the
        // branch below.
        val launchIntent =
            mContext!!.packageManager.getLaunchIntentForPackage(wpPackageName)

        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"

        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"

        val sharingUrl = UtilsFs(mContext).getsharingurl()


        // An empty caption drops the leading caption block. Otherwise the caption comes first,
        // followed by the two promo lines and the sharing URL.
        if (caption.isEmpty()) {
            whatMessage = "$line1 \n\n$sharingUrl\n\n$line2"
        } else {
            whatMessage = "$caption \n\n$line1 \n\n$sharingUrl\n\n$line2"
        }

        // When WRITE_EXTERNAL_STORAGE is not granted, this only asks for it and returns. The
        // caller must invoke sharemsg again after the user grants it, and request code 1 is what
        // the Activity's result handler sees.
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
            if (launchIntent != null) {
                val file = StorageUtilsFs.returnFile(
                    FileName,
                    mContext!!
                )

                if (file.exists()) {

                    // The share only happens in the ad's close callback. If the ad never closes or
                    // never fires the callback, nothing is shared and kmaijLo is not called.
                    admobObj!!.showIntrestrialAds(
                        mContext!!,
                        object : HoyadmobCloseEventFs {
                            override fun setAdmobCloseEvent() {
                                if (kamaoListner != null) {
                                    kamaoListner!!.kmaijLo()
                                }

                                // The authority must be the package name plus ".provider",
                                // matching a FileProvider declared for this app. Otherwise
                                // getUriForFile throws IllegalArgumentException.
                                val photoURI = FileProvider.getUriForFile(
                                    mContext!!,
                                    mContext!!.packageName + ".provider",
                                    file
                                )

                                val intent = Intent()
                                intent.action = Intent.ACTION_SEND
                                // Pinning the package sends the intent only to WhatsApp. This
                                // branch runs only when a launch intent for it exists, so
                                // startActivity has a target.
                                intent.setPackage(wpPackageName)
                                // The MIME type comes from the constructor's type. If it is null,
                                // the intent carries no type.
                                intent.type = type
                                intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
                                intent.putExtra(
                                    Intent.EXTRA_TITLE,
                                    mContext!!.resources.getString(R.string.app_name)
                                )
                                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                                mContext!!.startActivity(intent)
                            }
                        },
                        HoyMyPreferenceManagerFs(mContext!!).fId()
                    )
                } else {
                    // A missing file is downloaded instead of shared. The last argument, 1, picks
                    // the WhatsApp-style follow-up, where sharemsgALL passes 2. The caption is
                    // re-wrapped with string templates, so the same text is passed on.
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        "$caption",
                        1
                    )
                }

            } else {
                // When WhatsApp is not installed, the same file is shared through an unpinned
                // ACTION_SEND, and the system chooses the receiving app.
                val file1 = StorageUtilsFs.returnFile(FileName, mContext!!)

                if (file1.exists()) {
                    admobObj!!.showIntrestrialAds(
                        mContext!!,
                        object : HoyadmobCloseEventFs {
                            override fun setAdmobCloseEvent() {
                                if (kamaoListner != null) {
                                    kamaoListner!!.kmaijLo()
                                }
                                val photoURI = FileProvider.getUriForFile(
                                    mContext!!,
                                    mContext!!.packageName + ".provider",
                                    file1
                                )
                                val intent = Intent()
                                intent.action = Intent.ACTION_SEND
                                intent.type = type
                                intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
                                intent.putExtra(
                                    Intent.EXTRA_TITLE,
                                    mContext!!.resources.getString(R.string.app_name)
                                )
                                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                                mContext!!.startActivity(intent)
                            }
                        },
                        HoyMyPreferenceManagerFs(mContext!!).fId()
                    )
                } else {
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        "$caption",
                        1
                    )
                }

            }
        }
    }

    /**
     * Text-only share. No file and no permission check are needed, and kmaijLo fires right away
     * because no ad is shown first.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"

        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"

        val sharingUrl = UtilsFs(mContext).getsharingurl()
        val whatMessage: String

        if (caption.isEmpty()) {
            // The data text is placed after any caption and before the promo lines.
            whatMessage = "$data \n\n$line1\n\n$sharingUrl\n\n$line2"
        } else {
            whatMessage = "$caption \n\n$data \n\n$line1\n\n$sharingUrl\n\n$line2"
        }


        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = type
        intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
        intent.putExtra(
            Intent.EXTRA_TITLE,
            mContext!!.resources.getString(R.string.app_name)
        )
        mContext!!.startActivity(intent)

    }


    /**
     * Same as sharemsg, except it never targets WhatsApp, and a missing file goes to
     * downLoadFileAndShare with mode 2.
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
        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"

        val sharingUrl = UtilsFs(mContext).getsharingurl()
        var whatMessage: String

        if (caption.isEmpty()) {
            whatMessage = "$line1 \n\n$sharingUrl\n\n$line2"
        } else {
            whatMessage = "$caption \n\n$line1 \n\n$sharingUrl\n\n$line2"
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
            val file = StorageUtilsFs.returnFile(FileName, mContext!!)

            if (file.exists()) {

                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            if (kamaoListner != null) {
                                kamaoListner!!.kmaijLo()
                            }

                            val photoURI = FileProvider.getUriForFile(
                                mContext!!,
                                mContext!!.packageName + ".provider",
                                file
                            )
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = type
                            intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
                            intent.putExtra(
                                Intent.EXTRA_TITLE,
                                mContext!!.resources.getString(R.string.app_name)
                            )
                            intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                            mContext!!.startActivity(intent)


                        }
                    },
                    HoyMyPreferenceManagerFs(mContext!!).fId()
                )
            } else {
                downLoadFileAndShare(
                    video_prog,
                    imgViewDownload,
                    img_done,
                    linearDownload,
                    fileName,
                    data1,
                    "$caption",
                    2
                )
            }
        }
    }

    /**
     * download file
     */
    fun downLoadFile(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {

            // A file that already exists is shown as done and the row is made unclickable, so it
            // is never downloaded twice.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }
                val folder = StorageUtilsFs.getAppNameFolder(mContext!!)
                // Downloads straight into the app-name folder under the same file name that the
                // existence check above looks for, so a finished download is treated as done on
                // the next call.
                AndroidNetworking
                    .download(videoThumb, folder.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        img_dw.beGone()
                        video_prog.beVisible()
                        img_done.beGone()
                        // The progress listener touches views outside runOnUiThread above. Only
                        // this block is marshalled to the UI thread, and it builds a new
                        // notification on every progress tick.
                        mContext!!.runOnUiThread {
                            // Integer arithmetic happens before the float conversion, so the
                            // percentage is truncated. For example, 512 of 2048 bytes gives 25,
                            // and 2047 of 2048 gives 99, not 100. A totalBytes of zero, which is
                            // possible when the size is unknown, throws ArithmeticException rather
                            // than producing a float.
                            val `val` =
                                (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText(Math.round(`val`).toString())
                            video_prog.progress = `val`
                            DpNotificationFs(
                                mContext!!,
                                `val`
                            ).setNotification()
                        }
                    }
                    .startDownload(object : DownloadListener {
                        // Once a download completes, the row is locked the same way as an existing
                        // file. On error the download icon comes back so the user can retry.
                        override fun onDownloadComplete() {
                            video_prog.beGone()
                            img_done.beVisible()
                            img_dw.beGone()
                            rl_down.isClickable = false
                        }

                        override fun onError(error: ANError?) {
                            video_prog.beGone()
                            img_done.beGone()
                            img_dw.beVisible()
                        }
                    })
            }

        }

    }
}
