/*
 * Binds feed rows of two kinds, video and GIF, from ActionHelp items into data-bound layouts. Each
 * row gets its tag strip, a caption with read-more, an avatar, counters, and like, comment,
 * download, share, report and redirect actions. Each holder's bindData fills its binding from one
 * ActionHelp and attaches click listeners. The listeners call adapter-level helpers (tagData,
 * doLike, sharemsg, sharemsgALL and others) with the row's position and views. mContext must be
 * set before any bind, because almost every step dereferences it with !!. type and typeName are
 * adapter-wide fields written during binds and taps, so the last writer wins across all rows.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

/**
 * Adapter over RecyclerView.ViewHolder with two inner holder classes, so each holder reaches
 * mContext, type, typeName, readMoreOption and the adapter's helper methods directly.
 */
class FromUserPostRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    ////////////////////////////////
    // Data
    ////////////////////////////////
    var mContext: Activity? = null
    lateinit var type: String
    /**
     * Assigned only in GifTypeViewModel.bindData, always to "gif"; until some GIF row has been
     * bound it is uninitialized and reading it throws.
     */
    lateinit var typeName: String

    ////////////////////////////////
    // Functional
    ////////////////////////////////
    private val readMoreOption: ReadMoreOptionFs? by lazy { KTUtilsFs().textReadMore(mContext!!) }

    /**
     * Holder for video rows; its binding is lateinit and is attached to itemView with
     * DataBindingUtil.bind inside bindData, so binding must not be touched before the first
     * bindData call.
     */
    inner class VideoTypeViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        ////////////////////////////////
        // Binding Class Object
        ////////////////////////////////
        lateinit var binding: ActivityDetailVideoBdFsBinding

        ////////////////////////////////
        // Main Functions
        ////////////////////////////////
        internal fun bindData(actionHelp: ActionHelp, imgId: Int, position: Int) {
            ////////////////////////////////
            // Binding Object
            ////////////////////////////////
            binding = DataBindingUtil.bind<ActivityDetailVideoBdFsBinding>(itemView)!!
            ////////////////////////////////
            // Functional Vars
            ////////////////////////////////
            var layoutManagerlang: LinearLayoutManager? = null
            ////////////////////////////////
            // Tags
            ////////////////////////////////
            layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // A null tag list yields a null adapter, which is still passed on to tagData;
            // otherwise a fresh TagListAdp_JFs is built on every bind with 0 as its last argument.
            val tagList = actionHelp.tagList
            val tagListAdapter: TagListAdp_JFs?
            if (tagList == null)
                tagListAdapter = null
            else
                tagListAdapter = TagListAdp_JFs(mContext!!, tagList, 0)
            val recycleviewTags: RecyclerView = binding.tags.recycleviewTags
            // tagData receives the horizontal layout manager, the possibly null adapter, the item
            // and the tag RecyclerView, and does the rest of the tag setup itself.
            tagData(layoutManagerlang, tagListAdapter, actionHelp, recycleviewTags)
            ////////////////////////////////
            // Whatsapp Share
            ////////////////////////////////
            if (appInstalledOrNot("com.whatsapp"))
                // appInstalledOrNot is asked about the WhatsApp package name; when it reports true
                // the WhatsApp icon is shown, otherwise the generic video_share drawable, while
                // the click handler stays the same.
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.vc_whatsapp))
            else
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.video_share))
            ////////////////////////////////
            // Caption
            ////////////////////////////////
            val caption = actionHelp.caption
            // Both null and "" hide the caption block; the else branch must call beVisible because
            // a recycled view may still be hidden from an earlier item without a caption.
            if (caption.isNullOrEmpty())
                binding.caption.captionlayout.beGone()
            else {
                binding.caption.captionlayout.beVisible()
                // readMoreOption is built from mContext on the first caption.
                readMoreOption!!
                        .addReadMoreTo(binding.caption.txtCaption, caption)
            }
            // With no avatar URL the placeholder resource imgId is shown directly; otherwise Glide
            // loads it with imgId as both placeholder and error image and caches on disk with
            // DiskCacheStrategy.ALL.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(imgId)
            } else {
                GlideApp.with(mContext!!)
                        .load(MyImageModelFs(actionHelp.userImage))
                        .placeholder(imgId)
                        .error(imgId)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.viewHeader.imgUser)
            }
            //////////////////////////////
            // setting video data
            ////////////////////////////////
            binding.videoPlayTxt.beVisible()
            // The views counter is always written as "0", and likes and comments go through
            // CommonFs.numberCalculation, while shares are shown as a raw toString of
            // actionHelp.share.
            binding.llVideoViwes.beVisible()
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            // hidereadmorebutton is called on every bind, so the vertical read-more control never
            // shows for video rows.
            binding.readmorevertical.hidereadmorebutton()
            binding.viewBottom.txtComment.text =
                    CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.txtCatName.text = actionHelp.categoryName
            //////////////////////////////
            // Like Functionality
            ////////////////////////////////
            if (UtilsFs(mContext!!).regIdVdo == 0)
                // When regIdVdo is 0 the unliked icon is shown whatever isLike says; otherwise
                // isLike picks the icon, so regIdVdo 5 with isLike true shows vc_like and with
                // isLike false shows vc_unlike.
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            else {
                if (!actionHelp.isLike)
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                else
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            // The lambda captures this item, position and the like views, so doLike updates the
            // icon and count of the row that was bound with them.
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }
            ////////////////////////////////
            // Comment Functionality
            ////////////////////////////////
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            ////////////////////////////////
            // Data location
            ////////////////////////////////
            val videoName = CommonFs.getMp4FileName(actionHelp.data)
            // Built as CommonFs.reel, then actionHelp.id, then the extension
            // CommonFs.getfileExtension takes from the data URL; the same string is used for the
            // existence check and is passed twice to sharemsg and sharemsgALL.
            val fileName =
                    CommonFs.reel + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            // The player is set up from the name that getMp4FileName derives from actionHelp.data,
            // and resume is then called on the same view right after.
            StorageUtilsFs.setVideoDisplay(mContext!!, binding.videoview, videoName)
            binding.videoview.resume()
            // Video rows use relativeviewBottom; the image-style bottom bar is hidden, so a
            // recycled view that showed it is reset.
            binding.relativeviewBottomImg.beGone()
            binding.relativeviewBottom.beVisible()
            //Check the file is already shared or not
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                // When the file already exists in the app folder, the row shows the done icon,
                // hides the progress and download icons, and sets linearDownload non-clickable.
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beGone()
                binding.viewBottom.imgDone.beVisible()
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                // When no file exists yet, the download icon is shown and progress and done stay
                // hidden, so the row starts in its idle state.
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beVisible()
                binding.viewBottom.imgDone.beGone()
                binding.viewBottom.linearDownload.isClickable = true
            }


            binding.viewBottom.linearDownload.setOnClickListener {
                /////////////////////
                // Download Reel
                ////////////////////
                type = "video/*"
                // Below API 23 there are no runtime permissions, so sharemsg is called at once
                // without Dexter.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    // Dexter asks for WRITE_EXTERNAL_STORAGE; onSameThread delivers the callbacks
                    // on the calling thread, and any Dexter error only shows a "Some Error!"
                    // toast.
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                    // sharemsg runs only when every requested permission is
                                    // granted; on a denial nothing happens and no message is
                                    // shown.
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                // No rationale is shown; the token is continued so the request
                                // completes.
                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                    token?.continuePermissionRequest()
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }

            //////////////////////////////
            // copy and whatsapp Share
            ////////////////////////////////
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                type = "video/*"
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                // Unlike the download listener, this rationale callback does
                                // nothing with the token.
                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }
            ////////////////////////////////
            // User Funcitonailty
            ////////////////////////////////
            binding.relativeCatName.setOnClickListener {
                // A tap on the category label passes the whole item to categoryRedirect.
                categoryRedirect(actionHelp)
            }
            binding.viewHeader.userLayout.setOnClickListener {
                // The user header and the follow button both call userRedirectUser with this item.
                userRedirectUser(actionHelp)
            }
            binding.viewHeader.imgMore.setOnClickListener {
                // The more button opens the report dialog with the row position, the feedback
                // string resource and the button itself as arguments.
                showAlert_DialogReport(mContext, position, mContext!!.getString(R.string.givefeedbk), actionHelp, binding.viewHeader.imgMore)
            }
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            // Video rows always show the follow button; GIF rows hide it, although both attach the
            // same listener.
            binding.viewHeader.follow.beVisible()
        }

    }

    /**
     * Holder for GIF rows; unlike the video holder, it gets its binding in the constructor and
     * uses the binding root as itemView.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBdFsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * id is the avatar placeholder and error resource, in the same role as imgId in the video
         * holder.
         */
        internal fun bindData(
                actionHelp: ActionHelp, id: Int, position: Int
        ) {
            ////////////////////////////////
            // Functional Vars
            ////////////////////////////////
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Same tag setup as video rows: a null tagList leads to a null adapter being handed to
            // tagData.
            val tagList = actionHelp.tagList
            val tagListAdapter: TagListAdp_JFs?
            if (tagList == null)
                tagListAdapter = null
            else
                tagListAdapter = TagListAdp_JFs(mContext!!, tagList, 0)
            val recycleviewTags = binding.tags.recycleviewTags
            tagData(layoutManagerlang, tagListAdapter, actionHelp, recycleviewTags)
            // The icon choice is the same as in video rows and depends only on appInstalledOrNot.
            if (appInstalledOrNot("com.whatsapp"))
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.vc_whatsapp))
            else
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.video_share))
            ////////////////////////////////
            // Caption
            ////////////////////////////////
            if (actionHelp.caption.isNullOrEmpty())
                binding.caption.captionlayout.beGone()
            else {
                binding.caption.captionlayout.beVisible()
                // As in the video row, readMoreOption is built on the first caption.
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }
            // Avatar loading works as in video rows, with id as both placeholder and error image
            // and all disk caching on.
            if (actionHelp.userImage.isNullOrEmpty())
                binding.viewHeader.imgUser.setImageResource(id)
            else
                GlideApp.with(mContext!!)
                        .load(MyImageModelFs(actionHelp.userImage))
                        .placeholder(id)
                        .error(id)
                        .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.viewHeader.imgUser)
            // The GIF spinner is shown before the load starts; the Glide listener below hides it
            // once the load finishes, whether it succeeds or fails.
            binding.progressGif.beVisible()
            binding.viewHeader.txtUserFullName.text = (actionHelp.userName)
            binding.viewHeader.textUserStatus.text = (actionHelp.userStatus)
            // The main image is decoded as a GIF from actionHelp.data, and the gray default
            // drawable is shown while the load runs.
            GlideApp.with(mContext!!).asGif()
                    .placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            binding.progressGif.beGone()
                            // Returning false lets Glide go on with its normal handling of the
                            // target after the spinner is hidden.
                            return false
                        }

                        override fun onResourceReady(
                                resource: GifDrawable?,
                                model: Any,
                                target: Target<GifDrawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            binding.progressGif.beGone()
                            // Returning false here too, so Glide still sets the loaded GifDrawable
                            // on imgMainImage.
                            return false
                        }
                    })
                    .load(MyImageModelFs(actionHelp.data)).into(binding.imgMainImage)
            binding.txtCatName.text = (actionHelp.categoryName)
            // As in video rows, views are always "0", shares are shown raw, and likes and comments
            // go through numberCalculation.
            binding.viewBottom.txtViewd.text = ("0")
            binding.viewBottom.txtWhatsApp.text = (actionHelp.share.toString())
            binding.viewBottom.txtLike.text = (CommonFs.numberCalculation(actionHelp.like))
            // Same like-icon rule as in video rows: regIdVdo 0 forces vc_unlike, and any other
            // value lets isLike decide.
            if (UtilsFs(mContext).regIdVdo == 0)
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            else {
                if (!actionHelp.isLike)
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                else
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            // Like and comment taps pass this item and position to doLike and doComment, just as
            // the video holder does.
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }
            binding.viewBottom.txtComment.text = (CommonFs.numberCalculation(actionHelp.comment))
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            binding.relativeContent.setOnClickListener {
                // Only GIF rows hook relativeContent, and a tap on it passes the item and position
                // to privew.
                privew(actionHelp, position)
            }
            //////////////////////////////
            // data location
            ////////////////////////////////
            val fileName = (CommonFs.gif + actionHelp.id + CommonFs.getfileExtension(actionHelp.data))
            //Check the file is already shared or not
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                // The GIF file name uses the CommonFs.gif prefix with the id and extension; when
                // that file exists, the row shows done and sets download non-clickable.
                binding.viewBottom.videoProg.visibility = (View.GONE)
                binding.viewBottom.imgViewDownload.visibility = (View.GONE)
                binding.viewBottom.imgDone.visibility = (View.VISIBLE)
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                // With no saved file the download icon is shown and the row is clickable again,
                // which resets a recycled view.
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beVisible()
                binding.viewBottom.imgDone.beGone()
                binding.viewBottom.linearDownload.isClickable = true
            }
            binding.viewBottom.linearDownload.setOnClickListener {
                type = ("image/*")
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                // This rationale callback does nothing with the token.
                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }
            type = ("image/*")
            typeName = ("gif")
            // The WhatsApp tap calls sharemsgALL; below API 23 it does so directly, otherwise only
            // after Dexter reports every permission granted.
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                /////////////////////
                // Share Data
                ////////////////////
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }
            // The all-share tap calls sharemsg, not sharemsgALL, with the same arguments as the
            // download tap.
            binding.viewBottom.linearAllShare.setOnClickListener {
                /////////////////////
                // Share Data
                ////////////////////
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }
            // Category, user header and more-button taps are wired in the same way as in video
            // rows.
            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }
            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(mContext, position, mContext!!.getString(R.string.givefeedbk), actionHelp, binding.viewHeader.imgMore)
            }
            // The follow button is hidden for GIF rows, but its listener is still attached, so it
            // goes to userRedirectUser if something shows it again.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }
}
