package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.MyUploadPreviewAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

// This excerpt is part of the adapter class. It covers the share and download helpers,
// the bitmap capture and the actions that open the preview screens.
// Members used here that other parts declare:
//   var type: String
//   var whereFrom: Int
//   fun sharemsgBitmap(...)
class FromUserPostRedirectAdp_JFs :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var kamaoListner: KamaoListaner? = null

    var mContext: Activity? = null


    interface KamaoListaner {
        fun kmaijLo()
    }

    private var admobObj: HoyAdsGlobalClassFs? = null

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
        val dailyMsg =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val dailyAddMsg = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val util = UtilsFs(mContext)
        //To send on share for others
        val shareUrl = util.getsharingurl()
        // The message places the share link between the two resource strings; a non-empty caption
        // is prepended above it.
        var msg = "$dailyMsg \n\n$shareUrl\n\n$dailyAddMsg"
        if (!caption.isEmpty())
            msg = "$caption \n\n$msg"
        try {
            // Each entry point checks WRITE_EXTERNAL_STORAGE itself and requests it with request
            // code 1 when missing.
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                ActivityCompat.requestPermissions(
                    mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
                // Returning here means the share is not retried after the user grants permission;
                // the caller has to trigger it again.
                return

            }
            val file = StorageUtilsFs.returnFile(FileName, mContext!!)
            ll_detail.beVisible()
            // The capture runs 200 ms later so ll_detail, just made visible, has been laid out and
            // drawn; capturing at once could give a zero-size view and make createBitmap throw.
            Handler().postDelayed({
                ll_detail.isDrawingCacheEnabled = true
                val bitmap = getBitmap(relativeImage)
                ll_detail.isDrawingCacheEnabled = false
                // The share path only runs when the file already exists; otherwise the bitmap
                // captured above is saved first and sharing happens through the callback.
                if (file.exists()) {
                    kamaoListner?.kmaijLo()

                    //Generating URI, using FileProvider
                    val uri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        file
                    )
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // The MIME type comes from the adapter's type field, which must match the
                    // shared file.
                    shareIntent.type = type
                    //Passing URI to intent
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        mContext!!.resources.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    //Starting intent to share
                    mContext!!.startActivity(shareIntent)
                } else {
                    // Passing 2 makes downLoadFileAndShareBitmap call back into sharemsgALLBitmap
                    // once the image is saved, so the share is retried with the file now on disk.
                    downLoadFileAndShareBitmap(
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

                }

            }, 200)
        } catch (ex: Exception) {
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        } finally {
            // This cleanup is queued at 300 ms, before the 200 ms capture has run only if the
            // posts are reordered; as posted, the capture at 200 ms runs first and ll_detail is
            // hidden about 100 ms after it.
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        }

    }

    fun downLoadFileAndShareBitmap(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        type: Int,
        bitmap: Bitmap?,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        } else {
            // An already saved file only updates the row to its done state; nothing is rewritten
            // or shared from here.
            if (StorageUtilsFs.isFileExistInAppNameFolder(
                    FileName,
                    mContext!!
                )
            ) {
                video_prog.setVisibility(View.GONE)
                img_done.setVisibility(View.VISIBLE)
                img_dw.setVisibility(View.GONE)
                rl_down.setClickable(false)
            } else {
                try {
                    // The inner finally switches the row to its done state even when saving fails
                    // or the bitmap is null, so the spinner never stays visible.
                    try {
                        // A null bitmap skips saving but still marks the row done and still
                        // triggers the share call below.
                        if (bitmap != null) {
                            try {
                                StorageUtilsFs.saveImage(
                                    mContext!!,
                                    FileName, bitmap
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } finally {
                        video_prog.setVisibility(View.GONE)
                        img_done.setVisibility(View.VISIBLE)
                        img_dw.setVisibility(View.GONE)

                        rl_down.setClickable(false)
                    }
                    // The type flag picks which share method to re-enter after saving: 1 goes to
                    // sharemsgBitmap, 2 to sharemsgALLBitmap; any other value saves without
                    // sharing.
                    if (type == 1) {
                        sharemsgBitmap(
                            FileName,
                            video_prog,
                            img_dw,
                            img_done,
                            rl_down,
                            FileName,
                            videoThumb,
                            caption,
                            rtl_play,
                            ll_detail, relativeImage
                        )
                    } else if (type == 2) {
                        sharemsgALLBitmap(
                            FileName,
                            video_prog,
                            img_dw,
                            img_done,
                            rl_down,
                            FileName,
                            videoThumb,
                            caption,
                            rtl_play,
                            ll_detail, relativeImage
                        )
                    }

                } catch (e: Exception) {

                }
            }
        }
    }


    fun saveBitmap(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        relativeImage: RelativeLayout,
        bitmap: Bitmap
    ) {
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        } else {

            if (StorageUtilsFs.isFileExistInAppNameFolder(
                    FileName,
                    mContext!!
                )
            ) {
                video_prog.beGone()
                img_done.beVisible()
                img_dw.beGone()
                rl_down.isClickable = false
            } else {
                // The listener is notified before saving starts, the same as just before sharing
                // in sharemsgALLBitmap.
                kamaoListner?.kmaijLo()
                img_dw.beGone()
                video_prog.beVisible()
                img_done.beGone()
                try {
                    StorageUtilsFs.saveImage(
                        mContext!!,
                        FileName, bitmap
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    video_prog.beGone()
                    img_done.beVisible()
                    img_dw.beGone()
                    rl_down.isClickable = false
                }
            }
        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size; the width and height must
     * be above zero, or createBitmap throws. Example: a 1080 x 1920 view takes about 8.3 MB at 4
     * bytes per pixel.
     */
    fun getBitmap(view: View): Bitmap {
        val bitmap: Bitmap =
            Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
            )
        val bg: Drawable? = view.background
        val bgCanvas: Canvas = Canvas(bitmap)
        // Without a background the bitmap is filled white first, so the captured image does not
        // keep transparent areas.
        if (bg != null) {
            bg.draw(bgCanvas)
        } else {
            bgCanvas.drawColor(Color.WHITE)
        }
        view.draw(bgCanvas)
        return bitmap
    }

    fun privew(actionHelp: ActionHelp, position: Int) {
        // The preview screen opens only from the ad close callback, so navigation waits until the
        // interstitial is dismissed.
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val intent = Intent(mContext, AllPreviewAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("groupId", actionHelp.groupId)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("actionType", actionHelp.action)
                    intent.putExtra("languageId", actionHelp.languageId)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryName", actionHelp.categoryName)
                    intent.putExtra("userName", actionHelp.userName)
                    intent.putExtra("userImage", actionHelp.userImage)
                    intent.putExtra("data", actionHelp.data)
                    // dataWatermark is sent only to AllPreviewAct_JFs; privewOnly does not include
                    // it.
                    intent.putExtra("dataWatermark", actionHelp.dataWatermark)
                    intent.putExtra("thumb", actionHelp.videoThumb)
                    intent.putExtra("like", actionHelp.like)
                    intent.putExtra("comment", actionHelp.comment)
                    intent.putExtra("share", actionHelp.share)
                    intent.putExtra("status", actionHelp.status)
                    intent.putExtra("isLike", actionHelp.isLike)
                    intent.putExtra("caption", actionHelp.caption)
                    intent.putExtra("position", position)
                    // whereFrom and position travel with the extras so the preview screen gets
                    // both values along with the item data.
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )
    }

    fun privewOnly(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val i = Intent(mContext, MyUploadPreviewAct_JFs::class.java)
                    i.putExtra("id", actionHelp.id)
                    i.putExtra("groupId", actionHelp.groupId)
                    i.putExtra("categoryId", actionHelp.categoryId)
                    // actionType is fixed at 2 here, unlike privew, which forwards
                    // actionHelp.action.
                    i.putExtra("actionType", 2)
                    i.putExtra("languageId", actionHelp.languageId)
                    i.putExtra("uploadedBy", actionHelp.uploadedBy)
                    i.putExtra("categoryName", actionHelp.categoryName)
                    i.putExtra("userName", actionHelp.userName)
                    // The key "UserStatus" starts with an upper-case letter, and
                    // MyUploadPreviewAct_JFs has to read it with that exact spelling.
                    i.putExtra("UserStatus", actionHelp.userStatus)
                    i.putExtra("userImage", actionHelp.userImage)
                    i.putExtra("data", actionHelp.data)
                    i.putExtra("thumb", actionHelp.videoThumb)
                    i.putExtra("like", actionHelp.like)
                    i.putExtra("comment", actionHelp.comment)
                    i.putExtra("share", actionHelp.share)
                    i.putExtra("status", actionHelp.status)
                    i.putExtra("isLike", actionHelp.isLike)
                    i.putExtra("position", position)
                    i.putExtra("caption", actionHelp.caption)
                    i.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(i)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )
    }


}
