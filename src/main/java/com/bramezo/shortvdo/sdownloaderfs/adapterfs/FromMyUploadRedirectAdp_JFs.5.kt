package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.MyUploadPreviewAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import java.io.Serializable

class FromMyUploadRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val arrayList: MutableList<Any>

    var mContext: Activity? = null

    private var kamaoListner: KamaoListaner? = null

    interface KamaoListaner {
        fun kmaijLo()
    }

    private var admobObj: HoyAdsGlobalClassFs? = null

    private fun hideDetailLayout(llDetail: RelativeLayout) {
        llDetail.beGone()
    }

    fun downLoadFileAndShareBitmap(
        videoProg: CircleProgressBarFs, imgDw: ImageView, imgDone: ImageView,
        rlDown: LinearLayout, fileName: String,
        videoThumb: String, caption: String, position: Int, bitmap: Bitmap?,
        rtlPlay: RelativeLayout, llDetail: RelativeLayout, relativeImage: RelativeLayout
    ) {
        var permissionCheck = ActivityCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // When permission is missing, this call only asks for it with request code 1; the save or
        // share is not retried here, so the user has to tap again after granting.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        } else {
            // An existing file with this name short-circuits to the done state, so a second tap
            // never writes or shares again.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                videoProg.setVisibility(View.GONE)
                imgDone.setVisibility(View.VISIBLE)
                imgDw.setVisibility(View.GONE)
                rlDown.isClickable = false
            } else {
                try {
                    try {
                        // A null bitmap skips saving, yet the finally block below still shows the
                        // done state, so the row looks downloaded without a file being written.
                        if (bitmap != null)
                            StorageUtilsFs.saveImage(mContext!!, fileName, bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        videoProg.setVisibility(View.GONE)
                        imgDone.setVisibility(View.VISIBLE)
                        imgDw.setVisibility(View.GONE)
                        rlDown.isClickable = false
                    }
                    // Position 1 routes to sharemsgBitmap and 2 to sharemsgALLBitmap; any other
                    // value saves the image and updates the icons with no share step.
                    if (position == 1) {
                        sharemsgBitmap(
                            fileName,
                            videoProg,
                            imgDw,
                            imgDone,
                            rlDown,
                            fileName,
                            videoThumb,
                            caption,
                            rtlPlay,
                            llDetail,
                            relativeImage
                        )
                    } else if (position == 2) {
                        sharemsgALLBitmap(
                            fileName,
                            videoProg,
                            imgDw,
                            imgDone,
                            rlDown,
                            fileName,
                            videoThumb,
                            caption,
                            rtlPlay,
                            llDetail,
                            relativeImage
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    fun saveBitmap(
        videoProg: CircleProgressBarFs, imgDw: ImageView, imgDone: ImageView,
        rlDown: LinearLayout, fileName: String,
        videoThumb: String, relativeImage: RelativeLayout, bitmap: Bitmap
    ) {
        var permissionCheck = ActivityCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Same flow as downLoadFileAndShareBitmap: no permission means a request with code 1 and
        // no save in this call.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        } else {
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                videoProg.setVisibility(View.GONE)
                imgDone.setVisibility(View.VISIBLE)
                imgDw.setVisibility(View.GONE)
                rlDown.isClickable = false
            } else {
                // The listener is told before the save starts, and only when the file does not
                // exist yet.
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }
                // Shows the progress state while saveImage runs; the finally block below replaces
                // it with the done state even when the save fails.
                imgDw.setVisibility(View.GONE)
                videoProg.setVisibility(View.VISIBLE)
                imgDone.setVisibility(View.GONE)
                try {
                    StorageUtilsFs.saveImage(mContext!!, fileName, bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    videoProg.setVisibility(View.GONE)
                    imgDone.setVisibility(View.VISIBLE)
                    imgDw.setVisibility(View.GONE)
                    rlDown.isClickable = false

                }
            }
        }
    }

    /**
     * The bitmap takes the view's current width and height, so a view with width or height 0, for
     * example one not laid out yet, makes createBitmap throw.
     */
    fun getBitmap(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val d = v.background
        // Without a background, white is painted first, so transparent areas of the view come out
        // white instead of see-through.
        if (d != null) d.draw(c) else c.drawColor(Color.WHITE)
        v.draw(c)
        return b
    }

    /**
     * The preview screen opens only inside the ad close callback, so the order is ad first, then
     * navigation, and it relies on showIntrestrialAds calling that callback.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val intent = Intent(mContext, MyUploadPreviewAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("groupId", actionHelp.groupId)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    // actionType passes on the item's own action, whereas privewOnly always sends
                    // 2.
                    intent.putExtra("actionType", actionHelp.action)
                    intent.putExtra("languageId", actionHelp.languageId)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryName", actionHelp.categoryName)
                    intent.putExtra("userName", actionHelp.userName)
                    intent.putExtra("UserStatus", actionHelp.userStatus)
                    intent.putExtra("userImage", actionHelp.userImage)
                    intent.putExtra("data", actionHelp.data)
                    intent.putExtra("thumb", actionHelp.videoThumb)
                    intent.putExtra("like", actionHelp.like)
                    intent.putExtra("comment", actionHelp.comment)
                    intent.putExtra("share", actionHelp.share)
                    intent.putExtra("status", actionHelp.status)
                    intent.putExtra("isLike", actionHelp.isLike)
                    intent.putExtra("position", position)
                    intent.putExtra("caption", actionHelp.caption)
                    // whereFrom is read when the callback runs, not when privew is called.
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
                    val intent = Intent(mContext, MyUploadPreviewAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("groupId", actionHelp.groupId)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    // Fixed at 2 no matter what actionHelp.action is; this is the only extra that
                    // differs from privew.
                    intent.putExtra("actionType", 2)
                    intent.putExtra("languageId", actionHelp.languageId)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryName", actionHelp.categoryName)
                    intent.putExtra("userName", actionHelp.userName)
                    intent.putExtra("UserStatus", actionHelp.userStatus)
                    intent.putExtra("userImage", actionHelp.userImage)
                    intent.putExtra("data", actionHelp.data)
                    intent.putExtra("thumb", actionHelp.videoThumb)
                    intent.putExtra("like", actionHelp.like)
                    intent.putExtra("comment", actionHelp.comment)
                    intent.putExtra("share", actionHelp.share)
                    intent.putExtra("status", actionHelp.status)
                    intent.putExtra("isLike", actionHelp.isLike)
                    intent.putExtra("position", position)
                    intent.putExtra("caption", actionHelp.caption)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )


    }

    fun privewVideo(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    // pos stays 0 when actionHelp's id is not among the collected entries; a match
                    // stores a 1-based index, so the third collected entry gives 3, not 2.
                    var pos = 0
                    val arrayListTemp: MutableList<ActionHelp> = ArrayList()
                    arrayListTemp.clear()
                    try {
                        var posTem = 0
                        val listSize = arrayList.size
                        if (listSize > 0) {
                            // Every element is cast to ActionHelp, so any other type in arrayList
                            // throws ClassCastException, which the catch below turns into a launch
                            // followed by a rethrow.
                            for (i in 0 until listSize) {
                                val helpingObj = arrayList[i] as ActionHelp
                                // Only entries with action 3 or 6 are collected, in list order,
                                // and pos counts within this filtered list rather than within
                                // arrayList.
                                if (helpingObj.action == 3) {
                                    arrayListTemp.add(helpingObj)
                                    posTem += 1
                                    if (actionHelp.id == helpingObj.id) {
                                        pos = posTem
                                    }
                                } else if (helpingObj.action == 6) {
                                    arrayListTemp.add(helpingObj)
                                    posTem += 1
                                    if (actionHelp.id == helpingObj.id) {
                                        pos = posTem
                                    }
                                }
                            }
                        }
                    } catch (exception: Throwable) {
                        Log.e("position--->", "$pos")
                        val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                        intent.putExtra("list", arrayListTemp as Serializable)
                        intent.putExtra("id", actionHelp.id)
                        intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                        intent.putExtra("categoryId", actionHelp.categoryId)
                        intent.putExtra("posVideo", pos)
                        intent.putExtra("whereFrom", whereFrom)
                        mContext!!.startActivity(intent)
                        throw exception
                    }
                    Log.e("position--->", "" + pos)
                    val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                    intent.putExtra("list", arrayListTemp as Serializable)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("posVideo", pos)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )


    }

    /**
     * Toggles the like flag and moves the count by one without checking the previous state, so
     * calling it twice with true counts two likes.
     */
    fun setLike(position: Int, isLiked: Boolean) {

        // position has to be a valid index into arrayList, and that element has to be an
        // ActionHelp.
        val helpingObj = arrayList[position] as ActionHelp
        helpingObj.isLike = isLiked
        if (isLiked) {
            helpingObj.like = helpingObj.like + 1
        } else {
            helpingObj.like = helpingObj.like - 1
        }
        // Rebinds only this row, so only its like state and count are redrawn.
        notifyItemChanged(position)
    }


    fun showAlert_Dialog(
        context: Context?, title: String, message: String,
        status: Boolean?
    ) {
        val dialogBuilder: CommonDialogFs
        // context must not be null, because the !! throws otherwise; title and message are shown
        // and status is never read.
        dialogBuilder = CommonDialogFs(context!!, title, message, null, null, true)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setCanceledOnTouchOutside(false)
        // The window background is made transparent so that only the dialog's own layout shows,
        // not the default window frame.
        dialogBuilder.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // The listener holds the dialog so it can close it when a button is pressed.
        val alertButtonListener = AlertButtonListener(dialogBuilder)
        dialogBuilder.setListener(alertButtonListener)
        dialogBuilder.show()
    }

    /**
     * status is accepted but not used; the progress and icon views go to
     * DownloadShareButtonListener, which updates them when a button is chosen.
     */
    fun dialogDownloadShare(
        context: Context?, title: String, message: String,
        status: Boolean?,
        videoProg: CircleProgressBarFs,
        imgViewDownload: ImageView,
        imgDone: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data: String,
        caption: String
    ) {
        val buttonText = context!!.getString(R.string.cancel)
        val buttonText1 = context.getString(R.string.download_share)
        val dialogBuilder = CommonDialogFs(
            context, title, message, buttonText, buttonText1, false
            , false, true
        )
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setCanceledOnTouchOutside(false)
        val alertButtonListener = DownloadShareButtonListener(
            dialogBuilder,
            this,
            videoProg,
            imgViewDownload,
            imgDone,
            linearDownload,
            fileName,
            data,
            caption
        )
        dialogBuilder.setListener(alertButtonListener)
        dialogBuilder.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialogBuilder.show()
    }

    fun showAlert_DialogDelete(
        context: Context?,
        title: String,
        message: String, actionHelp: ActionHelp, position: Int
    ) {
        val buttonText = context!!.getString(R.string.cancel)
        // The delete label comes from mContext, while cancel comes from context, so both have to
        // be non-null.
        val buttonText1 = mContext!!.getString(R.string.delete)
        val dialogBuilder = CommonDialogFs(
            context, title, message, buttonText, buttonText1
        )
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setCanceledOnTouchOutside(false)
        val alertButtonListener =
            DeleteButtonListener(dialogBuilder, this, actionHelp, position)
        dialogBuilder.setListener(alertButtonListener)
        dialogBuilder.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialogBuilder.show()
    }
}
