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
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import java.io.Serializable

class MainAllVideoAdp_JFs(
    val mContext: Activity,
    val tagyArray: ArrayList<Tags>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Any, but every method here that reads it casts the element to ActionHelp.
     */
    var arrayList: ArrayList<Any> = ArrayList()
    internal var kamaoListner: KamaoListaner? = null

    var whereFrom: Int = 0

    /**
     * A rationale simply continues the request. The granted or denied report is not acted on here.
     */
    private fun requestMultiplePermissions(identifyy: Int) {
        Dexter.withActivity(mContext)
            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()
    }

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
        val share: String = (mContext.getString(R.string.download_app_status_daily) + "\n")
        val add: String = (mContext.getString(R.string.download_app_status_daily_add) + "\n")
        val sharingUrl: String = UtilsFs(mContext).getsharingurl()
        // Without a caption, the message starts with the share line. Otherwise the caption comes
        // first. Both forms end with the sharing URL and the add line.
        var shareMessage: String = if (caption.isEmpty()) "" + share + " \n\n" + sharingUrl + "\n\n" + add
        else caption + " \n\n" + share + " \n\n" + sharingUrl + "\n\n" + add
        try {

            // If permission is missing, nothing is shared. The result of request code 1 goes to
            // the hosting activity's onRequestPermissionsResult, not to this adapter.
            if (ActivityCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                val f = StorageUtilsFs.returnFile(FileName, mContext)
                ll_detail.beVisible()
                // The 200 ms delay gives ll_detail, made visible just above, time to be laid out
                // before relativeImage is captured. Capturing at once could read a view that has
                // not yet been drawn.
                Handler().postDelayed({
                    ll_detail.isDrawingCacheEnabled = true
                    val bitmap = getBitmap(relativeImage) //Get the bitmap of the view
                    ll_detail.isDrawingCacheEnabled = false
                    if (f.exists()) {
                        if (kamaoListner != null)
                            kamaoListner!!.kmaijLo()
                        // The message is copied into a val so the delayed lambda sends the text
                        // built before the post.
                        val finalShare: String = shareMessage
                        var path =
                            FileProvider.getUriForFile(
                                mContext,
                                mContext.packageName + ".provider",
                                f
                            )//Uri of the image file
                        val share = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = this@MainAllVideoAdp_JFs.type
                            putExtra(Intent.EXTRA_TEXT, finalShare)
                            putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            putExtra(Intent.EXTRA_STREAM, path)
                        }
                        mContext.startActivity(share)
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
            } else ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } catch (e: Exception) {
            // Both this and the finally block hide ll_detail after 300 ms, which is after the 200
            // ms capture has run. Hiding it sooner would capture the image without the detail
            // overlay.
            Handler().postDelayed({ ll_detail.beGone() }, 300)
        } finally {
            Handler().postDelayed({ ll_detail.beGone() }, 300)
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
        bitmap: Bitmap,
    ) {
        // Without write permission, the method returns right after the request. The user has to
        // tap again once it is granted.
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext,
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(),
                1
            )
            return
        }
        // A file that already exists is only shown as done, with no second save. The button is
        // made unclickable so it cannot start another save.
        if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext)) {
            video_prog.beGone()
            img_done.beVisible()
            img_dw.beGone()
            rl_down.isClickable = false
        } else {
            var finalBitmap = bitmap
            if (kamaoListner != null)
                kamaoListner!!.kmaijLo()
            img_dw.beGone()
            video_prog.beVisible()
            img_done.beGone()
            // The finally block shows the done state and disables the button whether saveImage
            // succeeded or threw.
            try {
                StorageUtilsFs.saveImage(mContext, FileName, finalBitmap)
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

    /**
     * Draws the view into a new ARGB_8888 bitmap at its current size. The view must already be
     * measured, because a width or height of 0 makes createBitmap throw. For example, 1080x1920 at
     * 4 bytes per pixel is about 8.3 MB. A view with no background is drawn over white, so
     * transparent areas are not left transparent in the shared image.
     */
    fun getBitmap(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(
            view.width, view.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(c) else c.drawColor(Color.WHITE)
        view.draw(c)
        return returnedBitmap
    }

    /**
     * The item at position must be an ActionHelp. The like count moves by exactly one in the
     * chosen direction. The position is stored before the row is rebound, so the like position
     * survives later reloads.
     */
    fun setLike(position: Int, like: Boolean) {
        val movie = arrayList[position] as ActionHelp
        movie.isLike = like
        if (like) {
            movie.like += 1
        } else {
            movie.like -= 1
        }

        UtilsFs(mContext).setLastLikePositionFragment(position)
        notifyItemChanged(position)
    }

    /**
     * Called just before a share or save begins.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    private var admobObj: HoyAdsGlobalClassFs? = null


    /**
     * admobObj must be set before this call. The preview screen opens only from the ad close
     * callback, so it waits until the interstitial is closed.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            (mContext as Activity),
            object :
                HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val i = Intent(mContext, AllPreviewAct_JFs::class.java)

                    // These extra keys are read by AllPreviewAct_JFs, so renaming one here breaks
                    // that screen.
                    i.putExtra("id", actionHelp.id)
                    i.putExtra("groupId", actionHelp.groupId)
                    i.putExtra("categoryId", actionHelp.categoryId)
                    i.putExtra("actionType", actionHelp.action)
                    i.putExtra("languageId", actionHelp.languageId)
                    i.putExtra("uploadedBy", actionHelp.uploadedBy)
                    i.putExtra("categoryName", actionHelp.categoryName)
                    i.putExtra("userName", actionHelp.userName)
                    i.putExtra("userImage", actionHelp.userImage)
                    i.putExtra("data", actionHelp.data)
                    i.putExtra("dataWatermark", actionHelp.dataWatermark)
                    i.putExtra("thumb", actionHelp.videoThumb)
                    i.putExtra("like", actionHelp.like)
                    i.putExtra("comment", actionHelp.comment)
                    i.putExtra("share", actionHelp.share)
                    i.putExtra("status", actionHelp.status)
                    i.putExtra("isLike", actionHelp.isLike)
                    i.putExtra("position", position)
                    i.putExtra("caption", actionHelp.caption)
                    i.putExtra("whereFrom", whereFrom)

                    mContext.startActivity(i)
                }
            }, HoyMyPreferenceManagerFs(mContext).fId()
        )

    }


    /**
     * The list passed on holds only items whose action is 3. tab is the 1-based place of the
     * tapped item within that list. For example, with actions [3, 1, 3] and a match on the third
     * item, tab is 2. If no item matches, tab stays 0.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            (mContext as Activity),
            object :
                HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val id = actionHelp.id
                    var tab: Int = 0
                    var lid: Int = 0
                    var cat: Int = 0
                    var list = ArrayList<ActionHelp>()
                    list.clear()
                    try {
                        val s = arrayList.size
                        if (s > 0) {
                            var y: Int = 0
                            for (x in 0 until s) {
                                // Every entry of arrayList is cast to ActionHelp, so any other
                                // element type throws a ClassCastException here.
                                if ((arrayList[x] as ActionHelp).action == 3) {
                                    list.add(arrayList[x] as ActionHelp)
                                    y++
                                    if (id == (arrayList[x] as ActionHelp).id) {
                                        tab = y
                                    }
                                }
                            }
                        }
                    } finally {
                        // tagyArray must not be null at this point. When it is empty, the category
                        // of the tapped item is used. whereFrom 0 or 1 then selects tagId, and any
                        // other value selects the uploader.
                        if (tagyArray!!.isNullOrEmpty()) {
                            cat = actionHelp.categoryId
                            if (whereFrom == 0 || whereFrom == 1) {
                                lid = tagId
                            } else {

                                lid = actionHelp.uploadedBy
                            }
                        } else {
                            lid = tagId
                            cat = 0
                        }
                        val i = Intent(mContext, FullVideoAct_JFs::class.java)
                        i.putExtra("list", list as Serializable)
                        i.putExtra("tagId", tagId)
                        i.putExtra("id", actionHelp.id)
                        i.putExtra("categoryId", cat)
                        i.putExtra("uploadedBy", 0)
                        i.putExtra("posVideo", tab)
                        i.putExtra("whereFrom", whereFrom)


                        mContext.startActivity(i)
                    }
                }
            }, HoyMyPreferenceManagerFs(mContext).fId()
        )

    }

    /**
     * context must not be null. Both buttons close the dialog, and touching outside does not.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, status: Boolean?) {

        val alert_Dialog = CommonDialogFs(
            context!!,
            title,
            message,
            null,
            context.getString(R.string.okay),
            true
        )
        alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert_Dialog.setCanceledOnTouchOutside(false)
        alert_Dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                alert_Dialog.hide()
                    alert_Dialog.dismiss()

            }

            override fun onNegativeButtonClick() {
                alert_Dialog.hide()
                alert_Dialog.dismiss()
            }
        })
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        alert_Dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert_Dialog.show()
    }


}
