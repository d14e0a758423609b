package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class FromMyUploadRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    var mContext: Activity? = null

    /**
     * Callback fired just before an already-stored file is shared. It is not fired when the file
     * still has to be downloaded first.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }


    /**
     * Shares the stored file with the caption text, or downloads it first (mode 1) if it is not on
     * disk yet. The detail overlay is shown briefly so that a bitmap snapshot can be taken.
     */
    fun sharemsgBitmap(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        val isWhatsappInstalled: Boolean
        val pm = mContext!!.getPackageManager()
        val packageName = "com.whatsapp"
        val packageIntent: Intent? = pm.getLaunchIntentForPackage(packageName)
        // A null launch intent means the package is absent or has no launcher activity. Either way
        // this is treated as not installed.
        isWhatsappInstalled = packageIntent != null
        val video_url =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val video_url1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val hyperlink = UtilsFs(
            mContext
        ).getsharingurl()

        // An empty caption gives "<status text>\n \n\n<link>\n\n<add text>\n". Otherwise the
        // caption comes first, followed by the same parts.
        val shareBody =
            if (caption.length == 0) video_url + " \n\n" + hyperlink + "\n\n" + video_url1 else "$caption \n\n$video_url \n\n$hyperlink\n\n$video_url1"

        try {
            // Without the permission the request is made with code 1 and nothing is shared. The
            // user has to trigger the share again after granting it. The finally block still posts
            // the overlay hide on this early return.
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }
            // Whether this file exists when the delayed task runs decides between sharing it and
            // downloading it.
            val darF = StorageUtilsFs.returnFile(FileName, mContext!!)

            // The overlay must be visible before the delayed snapshot. Otherwise relativeImage is
            // captured without the details.
            ll_detail.beVisible()

            if (!isWhatsappInstalled) {
                // The 200 ms delay lets the overlay lay out and draw before getBitmap reads it.
                // The hide is posted at 300 ms on the same looper, so it runs after this capture.
                Handler().postDelayed(Runnable {
                    ll_detail.setDrawingCacheEnabled(true)
                    val bitmap = getBitmap(relativeImage)
                    ll_detail.setDrawingCacheEnabled(false)
                    if (darF.exists()) {
                        kamaoListner?.kmaijLo()
                        // The authority must match the FileProvider declared as
                        // "<package>.provider". Otherwise getUriForFile throws inside the posted
                        // task, outside the try block.
                        val photoURI = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.getPackageName() + ".provider", darF
                        )
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_SEND)
                        intent.setPackage("com.whatsapp")
                        intent.setType(type)
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                        intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
                        intent.putExtra(Intent.EXTRA_STREAM, photoURI as Parcelable)
                        mContext!!.startActivity(intent)
                    } else downLoadFileAndShareBitmap(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1,
                        bitmap,
                        rtl_play,
                        ll_detail,
                        relativeImage
                    )
                }, 200)
            } else {
                Handler().postDelayed(Runnable {
                    ll_detail.setDrawingCacheEnabled(true)
                    val bitmap = getBitmap(relativeImage)
                    ll_detail.setDrawingCacheEnabled(false)
                    if (darF.exists()) {
                        kamaoListner?.kmaijLo()
                        val photoURI = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.getPackageName() + ".provider", darF
                        )
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_SEND)
                        intent.setType(type)
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                        intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
                        intent.putExtra(Intent.EXTRA_STREAM, photoURI as Parcelable)
                        mContext!!.startActivity(intent)
                    } else downLoadFileAndShareBitmap(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1,
                        bitmap,
                        rtl_play,
                        ll_detail,
                        relativeImage
                    )
                }, 200)
            }
        } catch (ignored: java.lang.Exception) {
            // Both this and the finally block post a hide, so an exception hides the overlay
            // twice. That is harmless because hiding is idempotent.
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        } finally {
            // the detail overlay is only needed while the snapshot is taken
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        }
    }


    /**
     * Same flow as sharemsgBitmap, but the intent is never limited to one package and the download
     * uses mode 2.
     */
    fun sharemsgALLBitmap(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        val video_url =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val video_url1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val hyperlink = UtilsFs(
            mContext
        ).getsharingurl()

        val shareBody =
            if (caption.length == 0) video_url + " \n\n" + hyperlink + "\n\n" + video_url1 else "$caption \n\n$video_url \n\n$hyperlink\n\n$video_url1"

        try {
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }
            val darF = StorageUtilsFs.returnFile(FileName, mContext!!)

            ll_detail.beVisible()

            // Like the other share path, the snapshot runs after 200 ms so the overlay shown above
            // is drawn into it. The 300 ms hide from finally follows it.
            Handler().postDelayed(Runnable {
                ll_detail.setDrawingCacheEnabled(true)
                val bitmap = getBitmap(relativeImage)
                ll_detail.setDrawingCacheEnabled(false)
                // The file is checked again at run time, not when the method was called. A file
                // deleted in the meantime falls through to the download.
                if (darF.exists()) {
                    kamaoListner?.kmaijLo()
                    val photoURI = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.getPackageName() + ".provider", darF
                    )
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.setType(type)
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI as Parcelable)
                    // startActivity throws if no app handles this type. The exception is not
                    // caught here, because this runs in the posted task.
                    mContext!!.startActivity(intent)
                } else downLoadFileAndShareBitmap(
                    video_prog,
                    imgViewDownload,
                    img_done,
                    linearDownload,
                    fileName,
                    data1,
                    caption,
                    2,
                    bitmap,
                    rtl_play,
                    ll_detail,
                    relativeImage
                )
            }, 200)
        } catch (ignored: java.lang.Exception) {
            // The overlay is hidden on failure too, so it never stays on screen after an error
            // before the snapshot.
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        } finally {
            // the detail overlay is only needed while the snapshot is taken
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        }
    }

}
