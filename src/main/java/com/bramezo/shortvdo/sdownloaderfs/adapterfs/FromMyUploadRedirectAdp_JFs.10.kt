package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.karumi.dexter.Dexter
import com.simplemobiletools.commons.extensions.beGone

class FromMyUploadRedirectAdp_JFs(var mContext: Activity, val arrayList: ArrayList<ActionHelp>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var readMoreOption: ReadMoreOptionFs? = null


    inner class VideoTypeViewModel(itemView: View, val binding: ActivityDetailVideoBdFsBinding) :
        RecyclerView.ViewHolder(itemView) {


        internal fun bindData(actionHelp: ActionHelp, showImageDefault: Int, position: Int) {

            val layoutManagerlang =
                LinearLayoutManager(mContext,
                    RecyclerView.HORIZONTAL, false)
            // With a null tag list no adapter is built, and tagData receives null for that row.
            val tagListAdapter = if (actionHelp.tagList == null) null else TagListAdp_JFs(mContext,
                actionHelp.tagList!!, 0)
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            // Uses the WhatsApp icon only when that package is installed; otherwise the share slot
            // falls back to the generic share icon.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.vc_whatsapp))
            }
            else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.video_share))

            }

            val caption = actionHelp.caption
            if (caption.isNullOrEmpty()) {
                binding.caption.captionlayout.visibility=View.GONE
            } else {
                binding.caption.captionlayout.visibility=View.VISIBLE
                // Safe only because the branch runs for a non-empty caption; readMoreOption must
                // be assigned before any row binds, or this throws.
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, caption!!)
            }

            binding.viewHeader.imgUser.setImageResource(showImageDefault)
            binding.imgVideo.visibility = View.GONE
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus

            if (!actionHelp.videoThumb.isNullOrEmpty()) {
                // With a blur string, its bitmap is shown at once while the real thumbnail is
                // fetched with submit(), not into(), so the listener must place the result itself.
                if (!actionHelp.blurImage.isNullOrEmpty()) {
                    binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                    GlideApp.with(mContext)
                        .load(MyImageModelFs(
                            actionHelp.videoThumb!!
                                .replace(" ".toRegex(), "%20"))
                        )
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(bindDataImageListener1(actionHelp))
                        .submit()
                }
                else {
                    GlideApp.with(mContext)
                        .load(MyImageModelFs(actionHelp.videoThumb!!))
                        .placeholder(R.drawable.default_gray_image_behaviour_fs)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .listener(bindDataImageListener2(actionHelp))
                        .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgMainImage)
                }
            }
            else {
                // With no thumbnail URL, the gray default drawable is loaded so a recycled row
                // never keeps another item's image.
                GlideApp
                    .with(mContext)
                    .load(R.drawable.default_gray_image_behaviour_fs)
                    .into(binding.imgMainImage)
            }

            binding.txtCatName.text = actionHelp.categoryName
            // The view count is always shown as "0" here, whatever the item holds.
            binding.viewBottom.txtViewd.text = "0"

            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            // A regIdVdo of 0 always shows the unliked icon, even when isLike is true.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            }
            else {
                if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                }
                else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)

            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            binding.relativeContent.setOnClickListener { privewVideo(actionHelp, position) }


            // The local file name is built from the video prefix, the item id and the extension
            // taken from data, e.g. prefix + "42" + ".mp4"; both the existence check and the
            // downloads use this name.
            val filename =
                CommonFs.video + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            //it will check file in our app folder if not exist then show linearDownload
            if (StorageUtilsFs.isFileExistInAppNameFolder(filename, mContext)) {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.GONE
                binding.viewBottom.imgDone.visibility = View.VISIBLE
                binding.viewBottom.linearDownload.isClickable=false
            }
            else {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.VISIBLE
                binding.viewBottom.imgDone.visibility = View.GONE
                binding.viewBottom.linearDownload.isClickable=true
            }

            binding.viewBottom.linearDownload.setOnClickListener {
                // Below API 23 storage permission is granted at install time, so the download
                // starts directly; from API 23 on, WRITE_EXTERNAL_STORAGE is requested at runtime
                // first.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    run {
                        downLoadFile(
                            binding.viewBottom.videoProg,
                            binding.viewBottom.imgViewDownload,
                            binding.viewBottom.imgDone,
                            binding.viewBottom.linearDownload,
                            filename,
                            actionHelp.dataWatermark
                        )
                    }
                }
                else {
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                            bindDataPermissionListener(filename, actionHelp)).withErrorListener {
                        Toast.makeText(mContext,
                            "Some Error! ", Toast.LENGTH_SHORT
                        ).show()
                    }
                        .onSameThread()
                        .check()
                }
            }

            // The share type is set again inside each share click, since another row's bind may
            // change it between bind and click.
            setType("video/*")
            setTypeName("video")

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                setType("video/*")
                val closeEvent = bindDataAdsCloseEvent7(filename, actionHelp)
                // Each share runs only from the close event of the interstitial ad, so admobObj
                // must be non-null when the button is tapped.
                admobObj!!.showIntrestrialAds(
                    mContext,
                    closeEvent,
                    HoyMyPreferenceManagerFs(mContext).fId()
                )
            }

            binding.viewBottom.linearAllShare.setOnClickListener {
                setType("video/*")
                val closeEvent = bindDataAdsCloseEvent8(filename, actionHelp)
                admobObj!!.showIntrestrialAds(
                    mContext,
                    closeEvent,
                    HoyMyPreferenceManagerFs(mContext).fId()
                )
            }

            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }
            if (actionHelp.userImage == null || actionHelp.userImage!!.isEmpty()) {
                binding.viewHeader.imgUser.setImageResource(showImageDefault)
            } else {
                GlideApp.with(mContext)
                    .load(MyImageModelFs(actionHelp.userImage!!))
                    .placeholder(showImageDefault)
                    .error(showImageDefault)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener { userRedirectUser(actionHelp) }
            // The more-button is replaced with a delete icon, so its menu has a single entry at
            // index 0.
            binding.viewHeader.imgMore.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_delete_forever))
            binding.viewHeader.imgMore.setOnClickListener(View.OnClickListener {
                val dialogList = arrayOf(mContext.resources.getString(R.string.delete) )
                AlertDialog.Builder(mContext)
                    .setItems(dialogList) { _, which ->
                        when (which) {

                            0-> {
                                MaterialDialog(mContext).show {
                                    title(text = mContext.resources.getString(R.string.txt_dlt_video))
                                    message(text = mContext.resources.getString(R.string.txt_dlt_video_desc))
                                    positiveButton(R.string.yes) { dialog ->
                                        val delData = btnDeleteVideo(actionHelp, position)
                                        val admobCloseEvent = bindDataAdsCloseEvent6(delData,actionHelp )
                                        admobObj!!.showIntrestrialAds(mContext,
                                            admobCloseEvent,
                                            "")
                                    }
                                    negativeButton(R.string.no) { dialog ->
                                        dialog.dismiss()
                                    }
                                }
                            }


                        }
                    }
                    .show()
            })


           // The follow button is hidden, but its listener is still set; isUserFollow must be
           // non-null when it is tapped.
           binding.viewHeader.follow.beGone()

            binding.viewHeader.follow.setOnClickListener {
                if (actionHelp.isUserFollow!!) {
                    unFollowUser(actionHelp)
                } else {
                    followUser(actionHelp)
                }
            }
        }
    }
}
