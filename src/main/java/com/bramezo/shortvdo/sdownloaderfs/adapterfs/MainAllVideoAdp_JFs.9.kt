package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.karumi.dexter.Dexter
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class MainAllVideoAdp_JFs(
    val mContext: Activity,
    val tagId: Int,
    val admobObj: HoyAdsGlobalClassFs?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var readMoreOption: ReadMoreOptionFs? = null

    /**
     * Bind data if view holder is imageviewholder
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

            // Opens the report dialog anchored to the header's "more" icon
            private fun bindDataLambda9(
                adapter: MainAllVideoAdp_JFs,
                position: Int,
                actionHelp: ActionHelp,
                viewModel: ImageTypeViewModel,
                view: View
            ) {
                // The report dialog is anchored to the header's more icon of this holder's
                // binding.
                adapter.showAlert_DialogReport(adapter.mContext, position, adapter.mContext.getString(R.string.givefeedbk), actionHelp, viewModel.binding.viewHeader.imgMore)
            }

            private fun bindDataLambda10(adapter: MainAllVideoAdp_JFs, actionHelp: ActionHelp, view: View) {
                adapter.userRedirectUser(actionHelp)
            }
    }

    /**
     * Bind data if the view holder is [VideoTypeViewModel]
     */
    inner class VideoTypeViewModel(val binding: ActivityDetailVideoBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
            internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
                // A new horizontal layout manager and tag adapter are created on every bind; when
                // tagList is null the adapter is set to null, which clears any tags left by a
                // recycled row.
                val gridLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                val tagListAdp = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId) }
                binding.tags.recycleviewTags.setHasFixedSize(true)
                binding.tags.recycleviewTags.layoutManager = gridLayoutManager
                binding.tags.recycleviewTags.adapter = tagListAdp
                // Only the icon changes with whether the package is installed; the share action
                // behind it stays the same.
                if (appInstalledOrNot("com.whatsapp")) {
                    binding.viewBottom.imgWhatsApp.setImageDrawable(
                        getMyDrawable(
                            mContext,
                            R.drawable.vc_whatsapp
                        )
                    )
                } else {
                    binding.viewBottom.imgWhatsApp.setImageDrawable(
                        getMyDrawable(
                            mContext,
                            R.drawable.video_share
                        )
                    )
                }
                if (actionHelp.caption.isNullOrEmpty()) {
                    binding.caption.captionlayout.beGone()
                } else {
                    binding.caption.captionlayout.beVisible()
                    // readMoreOption is asserted non-null here, so it must be assigned before any
                    // row with a non-empty caption is bound, or this throws.
                    readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
                }
                binding.viewHeader.imgUser.setImageResource(id)
                binding.imgVideo.beGone()
                binding.viewHeader.txtUserFullName.text = actionHelp.userName
                binding.viewHeader.textUserStatus.setText(actionHelp.userStatus)
                // A thumbnail counts as present only when non-null and non-empty; otherwise the
                // gray default image is shown so a recycled row never keeps the previous item's
                // picture.
                if (actionHelp.videoThumb != null && actionHelp.videoThumb.length != 0) {
                    if (!actionHelp.blurImage.isNullOrEmpty()) {
                        // Shows the locally decoded blur preview straight away; the full thumbnail
                        // is fetched with submit() rather than into the view, so thumbListener is
                        // what swaps it in once it arrives.
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        // Spaces in the thumbnail URL are percent-encoded only on this path; the
                        // non-blur branch below loads videoThumb unchanged.
                        GlideApp.with(mContext).load(MyImageModelFs(actionHelp.videoThumb.replace(" ".toRegex(), "%20")))
                            .error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(thumbListener(this@MainAllVideoAdp_JFs, actionHelp, this@VideoTypeViewModel)).submit()
                    } else {
                        GlideApp.with(mContext).load(MyImageModelFs(actionHelp.videoThumb))
                            .placeholder(R.drawable.default_gray_image_behaviour_fs)
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .listener(imageListener(this@MainAllVideoAdp_JFs, actionHelp, this@VideoTypeViewModel)).priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgMainImage)
                    }
                } else {
                    GlideApp.with(mContext)
                        .load(R.drawable.default_gray_image_behaviour_fs).into(binding.imgMainImage)
                }

                binding.txtCatName.text = actionHelp.categoryName
                // The viewed count is always shown as "0"; no field of actionHelp feeds it.
                binding.viewBottom.txtViewd.text = "0"
                binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
                binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                // A zero regIdVdo always shows the unliked icon, whatever isLike says for this
                // item.
                if (UtilsFs(mContext).regIdVdo == 0) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
                binding.viewBottom.linearLike.setOnClickListener {
                    val viewHelp = binding.viewBottom.imgLike
                    val txtLike = binding.viewBottom.txtLike
                    doLike(actionHelp, position, viewHelp, txtLike)
                }
                binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
                binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }

                binding.relativeContent.setOnClickListener { privewVideo(actionHelp, position) }
                // The file name is built from the video prefix, the item id and the extension
                // taken from its data, e.g. id 42 with an ".mp4" data path gives the prefix
                // followed by "42.mp4". The same name is used for the existence check, download
                // and share.
                val fileName = CommonFs.video + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
                // An already-saved file shows the done icon and makes the download row
                // unclickable; both branches hide the progress view and reset clickability,
                // because holders are reused across positions.
                if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext)) {
                    binding.viewBottom.videoProg.beGone()
                    binding.viewBottom.imgViewDownload.beGone()
                    binding.viewBottom.imgDone.beVisible()
                    binding.viewBottom.linearDownload.isClickable = false
                } else {
                    binding.viewBottom.videoProg.beGone()
                    binding.viewBottom.imgViewDownload.beVisible()
                    binding.viewBottom.imgDone.beGone()
                    binding.viewBottom.linearDownload.isClickable = true
                }
                binding.viewBottom.linearDownload.setOnClickListener {
                    // admobObj is asserted non-null on tap, so this adapter must be built with an
                    // ad object whenever this row type can be shown.
                    admobObj!!.showIntrestrialAds(mContext,
                        adCloseListener(this@MainAllVideoAdp_JFs,this@VideoTypeViewModel,fileName,actionHelp),
                        HoyMyPreferenceManagerFs(mContext).fId())
                }

                // type and typeName are set for every bind and type is set again on tap, so a
                // share always uses the video MIME type even if another row changed it in between.
                type = "video/*"
                typeName = "video"
                binding.viewBottom.linearWhatsApp.setOnClickListener { view ->
                    type = "video/*"
                    // Below API 23 there is no runtime permission step, so sharing starts at once;
                    // from API 23 on, storage write permission is requested first and the listener
                    // continues the share.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        sharemsg(
                            fileName,
                            binding.viewBottom.videoProg,
                            binding.viewBottom.imgViewDownload,
                            binding.viewBottom.imgDone,
                            binding.viewBottom.linearDownload,
                            fileName,
                            actionHelp.dataWatermark,
                            actionHelp.caption
                        )
                    } else {
                        Dexter.withActivity(mContext)
                            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(
                                permissionListener(
                                    this@MainAllVideoAdp_JFs,
                                    fileName,
                                    this@VideoTypeViewModel,
                                    actionHelp
                                )
                            )
                            .withErrorListener {
                                Toast.makeText(
                                    mContext,
                                    "Error occurred! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            .onSameThread()
                            .check()
                    }
                }
                binding.viewBottom.linearAllShare.setOnClickListener { view -> bindDataLambda8(this@MainAllVideoAdp_JFs,fileName,this@VideoTypeViewModel,actionHelp,view) }
                binding.relativeCatName.setOnClickListener { view -> bindDataLambda9(this@MainAllVideoAdp_JFs,actionHelp,view) }
                // With no user image the placeholder resource id is shown directly; otherwise the
                // same id serves as both placeholder and error image.
                if (actionHelp.userImage.isNullOrEmpty()) {
                    binding.viewHeader.imgUser.setImageResource(id)
                } else {
                    GlideApp.with(mContext).load(MyImageModelFs(actionHelp.userImage))
                        .placeholder(id).error(id).priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
                }
                binding.viewHeader.userLayout.setOnClickListener { view -> bindDataLambda10(this@MainAllVideoAdp_JFs,actionHelp,view) }
                binding.viewHeader.imgMore.setOnClickListener { view -> bindDataLambda11(this@MainAllVideoAdp_JFs,position,actionHelp,this@VideoTypeViewModel,view) }
                // The follow button is hidden only when isFollow is exactly true; false or null
                // both show it.
                if (actionHelp.isFollow == true) {
                    binding.viewHeader.follow.beGone()
                } else {
                    binding.viewHeader.follow.beVisible()
                }
                binding.viewHeader.follow.setOnClickListener { view -> bindDataLambda12(this@MainAllVideoAdp_JFs,actionHelp,view) }
            }
    }

}
