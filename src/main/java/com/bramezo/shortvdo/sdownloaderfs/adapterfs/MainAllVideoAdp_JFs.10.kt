/*
 * Binds ActionHelp feed items into two kinds of RecyclerView rows: a video row and a GIF row. Each
 * row fills its header, caption, tag strip, main image and bottom action bar from the item. Each
 * bind replaces every click listener and also reassigns the `type` and `typeName` values, which
 * live outside the holders. Download and share actions call sharemsgALL with the row's progress,
 * download and done views. On API 23 and later, the video download and the share paths first
 * request WRITE_EXTERNAL_STORAGE through Dexter, and the video download also waits for an
 * interstitial ad to close. A saved-file check during bind decides whether the download button or
 * the done mark is shown.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.databinding.DetVideoBottomLayoutBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import android.widget.Toast

/**
 * Adapter whose two inner view holders each render one ActionHelp. Because they are inner classes,
 * the holders read the adapter's members, such as readMoreOption, directly.
 */
class MainAllVideoAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional caption formatter shared by both holder types. It is checked on every bind, so a
     * value set later applies to any row bound after that.
     */
    private var readMoreOption: ReadMoreOptionFs? = null


    /**
     * Holder for video rows. bindData must run on every bind, because it reassigns all views and
     * listeners; that keeps a recycled row from showing the previous item's state.
     */
    inner class VideoTypeViewModel(var binding: ActivityDetailVideoBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * id is a drawable resource used as the placeholder and error image for both the avatar
         * and the main image. position is passed on to the like, comment, preview and report
         * handlers. actionHelp.data, like and comment are unwrapped with !!, so they must be
         * non-null.
         */
        fun bindData(actionHelp: ActionHelp, context: Activity, id: Int, position: Int) {


            // A new horizontal manager is built on each bind and attached to this row's tag list.
            // reverseLayout is false, so tags run from start to end.
            val layoutManager =LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL, false)

            // When there is no tag list the adapter is null, and assigning it below clears any
            // tags left over from the item this row showed before.
            val tagListAdp: TagListAdp_JFs? = if (actionHelp.tagList==null) null else TagListAdp_JFs(mContext, actionHelp.tagList!!, tagId= tagId)
            // Declares that adapter changes do not alter the tag RecyclerView's own size, so it
            // can skip requesting a relayout of its parent.
            binding.tags.recycleviewTags.setHasFixedSize(true)
            binding.tags.recycleviewTags.layoutManager=layoutManager
            binding.tags.recycleviewTags.adapter = tagListAdp

            // This only chooses the icon: the WhatsApp logo when that package is installed,
            // otherwise a generic share icon. The WhatsApp click handler below does not depend on
            // this check.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.video_share))
            }

            // isNullOrEmpty treats both null and "" as no caption and hides the whole block, which
            // is why the else branch can unwrap caption with !!.
            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.beGone()
            } else {
                binding.caption.captionlayout.beVisible()
                // Without a readMoreOption the caption is shown as plain text.
                if (readMoreOption != null) readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption!!) else binding.caption.txtCaption.text = actionHelp.caption
            }

            // With no avatar URL, the id drawable is set directly. Otherwise Glide shows id while
            // loading and again on failure, and DiskCacheStrategy.ALL keeps both the source and
            // the resized image on disk.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext)
                    .load(MyImageModelFs(actionHelp.userImage!!))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)

            }
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus

            var poster: String
            // When there is no poster, poster falls back to data itself, so the thumbnail request
            // then loads the same source as the main request.
            poster = if (actionHelp.poster.isNullOrEmpty()) {
                actionHelp.data!!
            } else {
                actionHelp.poster!!
            }

            // The poster is requested in parallel as a thumbnail and shown until the full data
            // image arrives; id covers the loading and failure states.
            GlideApp.with(mContext)
                .load(MyImageModelFs(actionHelp.data!!))
                .placeholder(id)
                .error(id)
                .thumbnail(GlideApp.with(mContext).load(MyImageModelFs(poster)))
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgMainImage)


            binding.txtCatName.text = actionHelp.categoryName
            // The view count is always shown as "0". The share count is printed as a raw number,
            // while the like and comment counts are formatted by CommonFs.numberCalculation.
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like!!)
            // When UtilsFs.regIdVdo is 0, the icon is unliked whatever isLike says; otherwise
            // isLike chooses. For example, regIdVdo 0 with isLike true gives vc_unlike, and
            // regIdVdo 5 with isLike true gives vc_like.
            if (UtilsFs(mContext).regIdVdo == 0) binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike) else if (!actionHelp.isLike) binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike) else binding.viewBottom.imgLike.setImageResource(
                R.drawable.vc_like
            )
            binding.viewBottom.linearLike.setOnClickListener {
                // doLike is handed this row's like icon and count views together with the item and
                // its position.
                doLike(
                    actionHelp, position, binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment!!)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            binding.relativeContent.setOnClickListener {
                // Tapping the content area passes the item and position to privew.
                privew(
                    actionHelp,
                    position
                )
            }


            // type and typeName are not holder fields. They are reassigned on every bind, so they
            // hold the values from the most recently bound row until another bind or a click
            // changes them.
            type = "video/*"
            typeName = "vdo"

            // Built from CommonFs.video, the item id and the extension that
            // CommonFs.getfileExtension takes from data. The share buttons pass this name as their
            // source.
            val fileName = CommonFs.video + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)

            // Splitting on "/" never returns an empty list: a name with no slash gives one
            // element, so stringSet[0] always exists. For example, "a/b.mp4" gives ["a", "b.mp4"].
            val stringSet = fileName.split("/")

            // The saved-file check runs before the listeners are attached, so the download,
            // progress and done views start in the right state on every bind.
            binding.checkFileExistVdo(stringSet, binding.viewBottom)

            // The download work sits inside the interstrialAdCloseListener callback, which is
            // registered only once showIntrestrialAds calls back. admobObj is unwrapped with !!,
            // so it must be set before a tap.
            binding.viewBottom.linearDownload.setOnClickListener { view ->
                admobObj!!.showIntrestrialAds(mContext) {
                    admobObj.interstrialAdCloseListener {
                        // Below API 23, storage permission is granted at install time, so
                        // sharemsgALL runs directly. From API 23 on, the permission is requested
                        // at runtime through Dexter.
                        if (Build.VERSION.SDK_INT < 23) {
                            val video_prog: CircleProgressBarFs = binding.viewBottom.videoProg
                            val imgViewDownload = binding.viewBottom.imgViewDownload
                            val img_done = binding.viewBottom.imgDone
                            val linearDownload = binding.viewBottom.linearDownload

                            // The download passes the remote data URL as its source, unlike the
                            // share buttons, which pass fileName. data, dataWatermark and caption
                            // are all unwrapped with !! here.
                            sharemsgALL(
                                actionHelp.data!!, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                                actionHelp.dataWatermark!!, actionHelp.caption!!
                            )
                        } else {

                            Dexter.withActivity(mContext)
                                .withPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ).withListener(object : MultiplePermissionsListener {
                                    // Dexter calls this once the user has answered. The save runs
                                    // only if every requested permission is granted; a denial
                                    // leaves the row unchanged and shows no message.
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        // check if all permissions are granted
                                        if (report.areAllPermissionsGranted()) {
                                            val video_prog: CircleProgressBarFs = binding.viewBottom.videoProg
                                            val imgViewDownload = binding.viewBottom.imgViewDownload
                                            val img_done = binding.viewBottom.imgDone
                                            val linearDownload = binding.viewBottom.linearDownload
                                            sharemsgALL(
                                                actionHelp.data!!, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                                                actionHelp.dataWatermark!!, actionHelp.caption!!
                                            )
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(
                                        permissions: List<PermissionRequest?>?,
                                        token: PermissionToken
                                    ) {
                                        // Continues straight to the system permission dialog
                                        // without showing any explanation first.
                                        token.continuePermissionRequest()
                                    }
                                }).withErrorListener {
                                    // Any Dexter error produces only a generic toast, and the
                                    // download does not start.
                                    Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT)
                                        .show()
                                }
                                .onSameThread()
                                .check()
                        }
                    }
                }
            }
            // Follows the same permission path as the download but shows no ad, and it passes the
            // local fileName as the source instead of the data URL.
            binding.viewBottom.linearWhatsApp.setOnClickListener { view ->


                if (Build.VERSION.SDK_INT < 23) {
                    val video_prog: CircleProgressBarFs = binding.viewBottom.videoProg
                    val imgViewDownload = binding.viewBottom.imgViewDownload
                    val img_done = binding.viewBottom.imgDone

                    val linearDownload = binding.viewBottom.linearDownload

                    sharemsgALL(
                        fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName, actionHelp.dataWatermark!!,
                        actionHelp.caption!!
                    )
                } else {

                    Dexter.withActivity(mContext)
                        .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {


                                    val video_prog: CircleProgressBarFs = binding.viewBottom.videoProg
                                    val imgViewDownload = binding.viewBottom.imgViewDownload
                                    val img_done = binding.viewBottom.imgDone
                                    val linearDownload = binding.viewBottom.linearDownload

                                    sharemsgALL(
                                        fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                                        actionHelp.dataWatermark!!, actionHelp.caption!!
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest?>?,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT)
                                .show()
                        }
                        .onSameThread()
                        .check()


                }


            }
            binding.viewBottom.linearAllShare.setOnClickListener { view ->
                type = "video/*"
                if (Build.VERSION.SDK_INT < 23) {
                    // Below API 23 the views are gathered and sharemsgALL is called without a
                    // permission request.
                    val video_prog: CircleProgressBarFs = binding.viewBottom.videoProg
                    val imgViewDownload = binding.viewBottom.imgViewDownload
                    val img_done = binding.viewBottom.imgDone
                    val linearDownload = binding.viewBottom.linearDownload

                    sharemsgALL(
                        fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                        actionHelp.dataWatermark, actionHelp.caption
                    )
                } else {

                    Dexter.withActivity(mContext)
                        .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            // As with the other buttons, sharing proceeds only when the storage
                            // permission is fully granted.
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    val video_prog: CircleProgressBarFs = binding.viewBottom.videoProg
                                    val imgViewDownload = binding.viewBottom.imgViewDownload
                                    val img_done = binding.viewBottom.imgDone
                                    val linearDownload = binding.viewBottom.linearDownload

                                    sharemsgALL(
                                        fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                                        actionHelp.dataWatermark, actionHelp.caption
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest?>?,
                                token: PermissionToken
                            ) {
                                // Continues the request without a rationale, so the system dialog
                                // is shown again.
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            // A Dexter error shows a generic toast and shares nothing.
                            Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT)
                                .show()
                        }
                        .onSameThread()
                        .check()
                }
            }

            // Tapping the category name goes to categoryRedirect, and tapping the user header goes
            // to userRedirectUser.
            binding.relativeCatName.setOnClickListener { view -> categoryRedirect(actionHelp) }
            binding.viewHeader.userLayout.setOnClickListener { view -> userRedirectUser(actionHelp) }
            // Opens the report dialog with the feedback title and this row's position; imgMore is
            // passed in along with the item.
            binding.viewHeader.imgMore.setOnClickListener { view ->
                showAlert_DialogReport(
                    mContext,
                    position,
                    mContext.getString(R.string.givefeedbk),
                    actionHelp,
                    binding.viewHeader.imgMore
                )
            }

            // Visibility is set in both branches, so a recycled row that showed another user never
            // keeps a stale follow button.
            if (actionHelp.isFollow) {
                binding.viewHeader.follow.beGone()
            } else {
                binding.viewHeader.follow.beVisible()
            }

            // The follow button goes to userRedirectUser, the same handler as the user header.
            binding.viewHeader.follow.setOnClickListener { view -> userRedirectUser(actionHelp) }
        }

        // Shows the done mark when the file is already saved, otherwise the download button.
        private fun ActivityDetailVideoBdFsBinding.checkFileExistVdo(
            stringSet: List<String>,
            viewBottom: DetVideoBottomLayoutBdFsBinding
        ) {
                // Only the first "/"-separated segment of the file name is passed to the storage
                // lookup.
                if (StorageUtilsFs.isFileExistInAppNameFolder(stringSet[0],mContext)) {
                    viewBottom.videoProg.beGone()
                    viewBottom.imgViewDownload.beGone()
                    viewBottom.imgDone.beVisible()
                    // Both branches set all three views and the clickable flag, because a recycled
                    // row may still carry the state of an earlier item.
                    binding.viewBottom.linearDownload.isClickable = false
                }
            else {
                    viewBottom.videoProg.beGone()
                    viewBottom.imgViewDownload.beVisible()
                    viewBottom.imgDone.beGone()
                    binding.viewBottom.linearDownload.isClickable = true
            }



        }

    }

    /**
     * Holder for GIF rows. It has the same sections as the video row, but its main image is loaded
     * as an animated GIF and its click work is split into private helper methods.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBdFsBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Unlike the video row, the main GIF uses a fixed gray placeholder, so id only serves the
         * avatar. There is no poster thumbnail.
         */
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {


            val layoutManager =
                    LinearLayoutManager(
                            mContext,
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )


            // let gives null when tagList is null, which matches the video row's explicit null
            // check and likewise clears old tags.
            val tagListAdp: TagListAdp_JFs? = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId = tagId) }

            binding.tags.recycleviewTags.setHasFixedSize(true)
            binding.tags.recycleviewTags.layoutManager=layoutManager
            binding.tags.recycleviewTags.adapter = tagListAdp


            // As in the video row, this chooses only the share icon.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.video_share))
            }


            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.beGone()
            } else {
                binding.caption.captionlayout.beVisible()
                // Without a readMoreOption, the caption is set as plain text.
                if (readMoreOption != null) readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption) else binding.caption.txtCaption.text = actionHelp.caption
            }
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext)
                    .load(MyImageModelFs(actionHelp.userImage))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)

            }

            // The GIF progress view is made visible before each load. The listener below receives
            // this holder, which gives it access to the row.
            binding.progressGif.beVisible()
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus


            // asGif makes Glide decode the source as an animated GIF. The load goes through
            // GifRequestListener, and the gray drawable shows until the request completes.
            GlideApp.with(mContext).asGif()
                .placeholder(R.drawable.default_gray_image_behaviour_fs)
                .listener(GifRequestListener(this))
                .load(MyImageModelFs(actionHelp.data))
                .into(binding.imgMainImage)


            binding.txtCatName.text = actionHelp.categoryName
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            // Same rule as the video row: a regIdVdo of 0 always shows vc_unlike, and otherwise
            // isLike decides.
            if (UtilsFs(mContext).regIdVdo == 0) binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike) else if (!actionHelp.isLike) binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike) else binding.viewBottom.imgLike.setImageResource(
                R.drawable.vc_like
            )
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(
                    actionHelp,
                    position,
                    binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            // The comment count is formatted the same way as likes, and comment taps go to
            // doComment with this row's position.
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }


            // Unlike the video row, the whole name (CommonFs.gif, then the id, then the extension)
            // is checked, not just its first segment.
            val fileName = CommonFs.gif + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName,mContext)) {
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
            // The download hands showIntrestrialAds a GifAdCloseListener that carries this holder,
            // fileName and the item, plus the fId value from HoyMyPreferenceManagerFs. This
            // handler makes no permission request of its own.
            binding.viewBottom.linearDownload.setOnClickListener { view ->
                admobObj!!.showIntrestrialAds(mContext,GifAdCloseListener(this, fileName, actionHelp), HoyMyPreferenceManagerFs(mContext).fId())
            }
            type = "image/*"
            typeName = "gif"
            // The WhatsApp and share taps go to private helpers that receive the file name, the
            // item and this row's binding.
            binding.viewBottom.linearWhatsApp.setOnClickListener { view ->
                onWhatsAppClick(
                    fileName,
                    actionHelp,
                    binding,
                    view
                )
            }
            binding.viewBottom.linearAllShare.setOnClickListener { view ->
                onAllShareClick(
                    fileName,
                    actionHelp,
                    binding,
                    view
                )
            }
            binding.relativeCatName.setOnClickListener { view -> categoryRedirect(actionHelp) }
            binding.viewHeader.userLayout.setOnClickListener { view -> userRedirectUser(actionHelp) }
            // The more button opens the same report dialog as the video row, through onMoreClick.
            binding.viewHeader.imgMore.setOnClickListener { view ->
                onMoreClick(
                    actionHelp,
                    binding,
                    position,
                    view
                )
            }

            // The follow button is shown only for users the viewer does not already follow; its
            // tap goes to userRedirectUser.
            if (actionHelp.isFollow) {
                binding.viewHeader.follow.beGone()
            } else {
                binding.viewHeader.follow.beVisible()
            }

            binding.viewHeader.follow.setOnClickListener { view -> userRedirectUser(actionHelp) }
        }

        /**
         * Calls sharemsgALL at once, passing fileName as the source, without any runtime
         * permission request. dataWatermark and caption are unwrapped with !!.
         */
        private fun onWhatsAppClick(
                fileName: String,
                actionHelp: ActionHelp,
                binding: ActivityDetailGifBdFsBinding,
                view: View
        ) {
            if (appInstalledOrNot("com.whatsapp")) {
                sharemsgALL(
                        fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark!!, actionHelp.caption!!
                )
            } else {
                sharemsgALL(
                        fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark!!, actionHelp.caption!!
                )
            }
        }

        // Shares the file, asking for the storage permission first on newer Android versions.
        private fun onAllShareClick(
                fileName: String,
                actionHelp: ActionHelp,
                binding: ActivityDetailGifBdFsBinding,
                view: View
        ) {
            type = "video/*"
            // Below API 23 there is no runtime permission, so sharing starts directly with this
            // row's progress, download and done views.
            if (Build.VERSION.SDK_INT < 23) {
                val video_prog = binding.viewBottom.videoProg
                val imgViewDownload = binding.viewBottom.imgViewDownload
                val img_done = binding.viewBottom.imgDone
                val linearDownload = binding.viewBottom.linearDownload
                sharemsgALL(
                        fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                        actionHelp.dataWatermark!!, actionHelp.caption!!
                )
            } else {
                Dexter.withActivity(mContext)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            // Sharing runs only when every requested permission is granted; a
                            // denial does nothing.
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    val video_prog = binding.viewBottom.videoProg
                                    val imgViewDownload = binding.viewBottom.imgViewDownload
                                    val img_done = binding.viewBottom.imgDone
                                    val linearDownload = binding.viewBottom.linearDownload
                                    sharemsgALL(
                                            fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                                            actionHelp.dataWatermark!!, actionHelp.caption!!
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest?>?,
                                    token: PermissionToken
                            ) {
                                // Lets the request go on to the system dialog without showing a
                                // rationale.
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            // Reports any Dexter error as a generic toast.
                            Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT)
                                    .show()
                        }
                        .onSameThread()
                        .check()
            }
        }

        /**
         * Wraps the report dialog so the bind code only passes the item, binding and position. The
         * view argument is the tapped button.
         */
        private fun onMoreClick(
                actionHelp: ActionHelp,
                binding: ActivityDetailGifBdFsBinding,
                position: Int,
                view: View
        ) {
            showAlert_DialogReport(
                    mContext,
                    position,
                    mContext.getString(R.string.givefeedbk),
                    actionHelp,
                    binding.viewHeader.imgMore
            )
        }
    }



}
