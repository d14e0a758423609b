package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.karumi.dexter.Dexter
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import java.util.ArrayList

class FromMyUploadRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var mContext: Activity? = null
    private var actionHelplist: ArrayList<ActionHelp> = ArrayList()
    private var type = ""
    private var typename = ""
    private var readMoreOption: ReadMoreOptionFs? = null

    constructor(mContext: Activity, actionHelplist: ArrayList<ActionHelp>) : super() {
        this.mContext = mContext
        this.actionHelplist = actionHelplist
    }

    inner class ImageTypeViewModel(val binding: ActivityDetailImageBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        var decide = false
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // tagListAdapter is null when the item has no tag list, and tagData receives it that
            // way.
            val tagListAdapter = actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it, 0) }
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)
            if (appInstalledOrNot("com.whatsapp")) binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.vc_whatsapp)) else binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.video_share))
            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.setVisibility(View.GONE)
            } else {
                binding.caption.captionlayout.setVisibility(View.VISIBLE)
                // readMoreOption must be set before any row with a caption is bound; it is null by
                // default and the !! throws otherwise.
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }
            // The default header image is set first so a recycled row never shows another user's
            // picture while the real one loads.
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewHeader.txtUserFullName.setText(actionHelp.userName)
            binding.viewHeader.textUserStatus.setText(actionHelp.userStatus)
            // A recycled holder may still have a request running for an earlier item, so it is
            // cleared first; otherwise that older image could land in this row.
            GlideApp.with(mContext!!).clear(binding.imgMainImage)
            // No image load is started once the activity is finishing, and the row then keeps
            // whatever the clear above left.
            if (!mContext!!.isFinishing) {
                try {
                    if (actionHelp.blurImage.isNullOrEmpty()) {
                        GlideApp.with(mContext!!)
                            .load(MyImageModelFs(actionHelp.data.replace(" ", "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs)
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform().into(binding.imgMainImage)
                    } else {
                        // The blur bitmap is shown at once and the full image is fetched with
                        // submit() rather than into(), so the view is not replaced by Glide; the
                        // listener decides what to show when the request ends. No placeholder is
                        // set, so the blur stays until then.
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.data.replace(" ", "%20"))).error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(BindDataRequestListener(this@FromMyUploadRedirectAdp_JFs,actionHelp,this))
                            .submit()
                    }
                } catch (e: Exception) {
                    // This fallback runs if anything above throws, including decoding the blur
                    // string. It loads a thumbnail at 0.75 of full size first, then the full
                    // image.
                    GlideApp.with(mContext!!)
                        .load(MyImageModelFs(actionHelp.data.replace(" ", "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs)
                        .thumbnail(0.75f)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform().into(binding.imgMainImage)
                }
            }
            binding.txtCatName.setText(actionHelp.categoryName)
            // The view count is always shown as "0" here.
            binding.viewBottom.txtViewd.setText("0")
            binding.viewBottom.txtWhatsApp.setText(actionHelp.share.toString())
            binding.viewBottom.txtLike.setText(CommonFs.numberCalculation(actionHelp.like))
            // With a reg id of 0 the unlike icon is always shown, whatever isLike says.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                }
            }
            binding.viewBottom.linearLike.setOnClickListener { view: View? ->
                doLike(
                    actionHelp,
                    position,
                    binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.txtComment.setText(CommonFs.numberCalculation(actionHelp.comment))
            binding.viewBottom.linearComment.setOnClickListener { view: View? ->
                doComment(
                    actionHelp,
                    position
                )
            }
            binding.relativeContent.setOnClickListener { view: View? ->
                privew(
                    actionHelp,
                    position
                )
            }
            // The same name (prefix, item id, extension of the data URL) is used for the existence
            // check, the save and the share handlers, so all three must build it the same way.
            val fileName = CommonFs.image + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            //check file is exist or not in device
            if (StorageUtilsFs.isFileExistInAppNameFolder(
                    fileName,
                    mContext!!
                )
            ) {
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beGone()
                binding.viewBottom.imgDone.beVisible()
                binding.viewBottom.linearDownload.setClickable(false)
            } else {
                binding.viewBottom.videoProg.setVisibility(View.GONE)
                binding.viewBottom.imgViewDownload.setVisibility(View.VISIBLE)
                binding.viewBottom.imgDone.setVisibility(View.GONE)
                binding.viewBottom.linearDownload.setClickable(true)
            }
            binding.viewBottom.linearDownload.setOnClickListener { view: View? ->
                if (decide) {
                    privew(actionHelp, position)
                } else {
                    binding.llDetail.beVisible()
                    // Below API 23 there is no runtime permission prompt, so saving starts
                    // directly. The 200 ms delay gives llDetail, just made visible, time to lay
                    // out before the image area is captured.
                    if (Build.VERSION.SDK_INT < 23) {
                        Handler().postDelayed({
                            run {
                                // Drawing cache is enabled only for the capture and turned off
                                // again afterwards; llDetail is hidden once the bitmap has been
                                // handed to saveBitmap.
                                binding.llDetail.setDrawingCacheEnabled(true)
                                saveBitmap(
                                    binding.viewBottom.videoProg,
                                    binding.viewBottom.imgViewDownload,
                                    binding.viewBottom.imgDone,
                                    binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    binding.relativeImage,
                                    getBitmap(binding.relativeImage)!!
                                )
                                binding.llDetail.setDrawingCacheEnabled(false)
                                binding.llDetail.beGone()
                            }
                        }, 200)
                    } else {
                        // From API 23 the write permission is asked for first; the listener does
                        // the saving once it is granted. onSameThread() delivers the callbacks on
                        // the calling thread.
                        Dexter.withActivity(mContext)
                            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(BindDataPermissionListener(this, this@FromMyUploadRedirectAdp_JFs, fileName, actionHelp))
                            .withErrorListener { error ->
                                Toast.makeText(
                                    mContext,
                                    "Some Error! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            .onSameThread()
                            .check()
                    }
                }
            }
            // Type and type name are set on every bind so the share handlers see image values for
            // this row.
            setType("image/*")
            setTypeName("image")
            binding.viewBottom.linearWhatsApp.setOnClickListener { view: View? ->
                onWhatsAppClick(this,this@FromMyUploadRedirectAdp_JFs,actionHelp,position,fileName,view)
            }
            binding.viewBottom.linearAllShare.setOnClickListener { view: View? ->
                onAllShareClick(this,this@FromMyUploadRedirectAdp_JFs,actionHelp,position,fileName,view)
            }
            binding.relativeCatName.setOnClickListener { view: View? ->
                onCatNameClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,view)
            }
            // id also serves as placeholder and error image when a user image URL exists.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!)
                    .load(MyImageModelFs(actionHelp.userImage)).placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)
            }
            binding.viewHeader.userLayout.setOnClickListener { view: View? ->
                onUserLayoutClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,view)
            }
            binding.viewHeader.imgMore.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))

            binding.viewHeader.imgMore.setOnClickListener { view: View? ->
                onMoreClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,position,view)
            }
            // The follow button is hidden in this list even though its click listener is still
            // attached.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener { view: View? ->
                onFollowClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,view)
            }
        }

    }

}
