/*
 * Fills a RecyclerView row for an image post from an ActionHelp item. The row shows tags, caption,
 * header, main image, counters, like state, download and share buttons, a profile link, a popup
 * menu and a follow button. The inner holder's bindData does all of this work in one pass. It also
 * writes the adapter-level type and typeName fields, which the share click handlers then read.
 * Download and share work runs only inside the next() callback passed to showIntrestrialAds. Image
 * loads are tied to the bound item, so a late result is dropped when a recycled row already shows
 * another post.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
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
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

/**
 * Holds the post list and the hosting Activity. mContext is nullable, but bindData and its click
 * handlers dereference it with !!, so a row may only be bound or clicked while it is set.
 */
class FromUserPostRedirectAdp_JFs(
    private val mList: ArrayList<ActionHelp>,
    var mContext: Activity?
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Never assigned in the shown code. When it is null, bindData shows a non-empty caption as
     * plain text.
     */
    private var readMoreOption: ReadMoreOptionFs? = null
    var type: String? = null
    var typeName: String? = null

    /**
     * Holder for image-post rows, built on ActivityDetailImageBdFsBinding.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var decide = false
        /**
         * The post this holder was bound to most recently. The blurred-path Glide listener
         * compares it by identity so a result for an older post is not applied to a recycled row.
         */
        private var boundItem: ActionHelp? = null

        /**
         * id is a drawable resource used as the avatar, its Glide placeholder and its error image.
         * pos is captured by the like, comment, preview and download handlers as it was at bind
         * time.
         */
        internal fun bindData(actionHelp: ActionHelp, id: Int, pos: Int) {
            // Must run before the Glide request starts, so the listener compares against the
            // current post.
            boundItem = actionHelp
            val mContext = this@FromUserPostRedirectAdp_JFs.mContext as Context?
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // When tagList is null, tagData receives a null adapter.
            val tagListAdapter = actionHelp.tagList?.let { TagListAdp_JFs(this@FromUserPostRedirectAdp_JFs.mContext!!, it, 0) }
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)
            // Only the icon depends on whether WhatsApp is installed; the click handler set later
            // is the same in both cases.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(this@FromUserPostRedirectAdp_JFs.mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(this@FromUserPostRedirectAdp_JFs.mContext!!, R.drawable.video_share))
            }
            // A null or empty caption hides the whole caption layout instead of showing blank
            // text.
            if (actionHelp.caption.isNullOrEmpty()) {
                val view = binding.caption.captionlayout
                view.beGone()
            } else {
                val view = binding.caption.captionlayout
                view.beVisible()
                val option = readMoreOption
                if (option != null) {
                    option.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
                } else {
                    binding.caption.txtCaption.text = actionHelp.caption
                }
            }

            // Sets a provisional avatar that the Glide load further down replaces when userImage
            // is present.
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            val activity = this@FromUserPostRedirectAdp_JFs.mContext
            // Main-image loading is skipped while the activity is finishing; a null activity
            // throws here through !!.
            if (!activity!!.isFinishing) {
                // Cancels any request still pending on this recycled view before a new one starts.
                GlideApp.with(activity).clear(binding.imgMainImage)
                try {
                    if (actionHelp.blurImage.isNullOrEmpty()) {
                        // Spaces in data become %20, so "a b.jpg" loads as "a%20b.jpg"; data must
                        // be non-null.
                        GlideApp.with(activity)
                            .load(MyImageModelFs(actionHelp.data!!
                                .replace(" ".toRegex(), "%20")))
                            .placeholder(R.drawable.default_gray_image_behaviour_fs)
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .into(binding.imgMainImage)
                    } else {
                        // Show the blurred preview until the full image has been loaded.
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        // Uses submit() with a listener instead of into(), so Glide does not fill
                        // the view itself. onResourceReady swaps the blurred bitmap for the full
                        // drawable, which is also why no placeholder is set.
                        GlideApp.with(activity)
                            .load(MyImageModelFs(actionHelp.data!!
                                .replace(" ".toRegex(), "%20")))
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Leaves failure handling to Glide; the listener does not
                                    // touch the view, so the blurred bitmap stays in place.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Posted to the UI thread because the listener may be called
                                    // off the main thread. The drawable is applied only if the row
                                    // still shows this post.
                                    this@FromUserPostRedirectAdp_JFs.mContext?.runOnUiThread {
                                        if (boundItem === actionHelp) {
                                            binding.imgMainImage.setImageDrawable(resource)
                                        }
                                    }
                                    // Returning true marks the resource as handled, so Glide does
                                    // not also deliver it to its own target.
                                    return true
                                }
                            })
                            .submit()
                    }
                } catch (e: Exception) {
                    // Reached when either path throws while building the request. It retries with
                    // a plain into() load and a thumbnail at 0.75 of full size.
                    GlideApp.with(activity)
                        .load(MyImageModelFs(actionHelp.data!!
                            .replace(" ".toRegex(), "%20")))
                        .placeholder(R.drawable.default_gray_image_behaviour_fs)
                        .thumbnail(0.75f)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform()
                        .into(binding.imgMainImage)
                }
            }
            binding.txtCatName.text = actionHelp.categoryName
            // The view count is always shown as "0", whatever the post holds.
            binding.viewBottom.txtViewd.text = "0"
            // The share count is shown raw, while the like and comment counts go through
            // numberCalculation.
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            // The icon shows as unliked whenever regIdVdo is 0, whatever isLike holds. It shows as
            // liked only when regIdVdo is non-zero and isLike is true.
            if (UtilsFs(this@FromUserPostRedirectAdp_JFs.mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else if (!actionHelp.isLike) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            // The icon and counter views are passed to doLike so it can update this row after the
            // click.
            binding.viewBottom.linearLike.setOnClickListener {
                val imgLike = binding.viewBottom.imgLike
                val txtLike = binding.viewBottom.txtLike
                doLike(actionHelp, pos, imgLike, txtLike) }
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener {
                doComment(actionHelp, pos) }

            binding.relativeContent.setOnClickListener {
                privew(actionHelp, pos)
            }

            // Local file name used by the download and share handlers: CommonFs.image, then the
            // post id, then the extension derived from data. The empty string adds nothing.
            val str =
                CommonFs.image + "" + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)

            // With the file already saved, the row shows the done icon instead of the download
            // icon. The progress view is hidden in both cases.
            if (StorageUtilsFs.isFileExistInAppNameFolder(str, activity)) {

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
            // The existence check is repeated inside next(), because the file may have been saved
            // since the row was bound. fId() from preferences is passed as the last argument of
            // showIntrestrialAds.
            binding.viewBottom.linearDownload.setOnClickListener {
                getAdmobObj()!!.showIntrestrialAds(
                    this@FromUserPostRedirectAdp_JFs.mContext!!,
                    object : HoyadmobCloseEventFs {
                        override fun next() {
                            binding.viewBottom.videoProg.beGone()
                            if (StorageUtilsFs.isFileExistInAppNameFolder(str, activity)) {

                                getAdmobObj()!!.showToast(
                                    activity!!, activity.getString(R.string.setting_donwload_already_title)
                                )
                                binding.viewBottom.videoProg.beGone()
                                binding.viewBottom.imgViewDownload.beGone()
                                binding.viewBottom.imgDone.beVisible()
                                binding.viewBottom.linearDownload.isClickable = false

                            } else {
                                // Receives the binding and pos so it can update this row while the
                                // download runs.
                                MyDownloadNotificationClass(
                                    actionHelp,binding,pos,actionHelp.data,
                                    this@FromUserPostRedirectAdp_JFs.mContext,getAdmobObj()).execute()

                            }
                        }
                    },
                    HoyMyPreferenceManagerFs(this@FromUserPostRedirectAdp_JFs.mContext!!).fId()
                )
            }


            // Written on every bind because the share handlers below read it from the adapter.
            type = "image/*"
            typeName = "image"

            // Shares the saved file by its path when it exists, otherwise shares by URL. Only the
            // URL variant receives the binding.
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                getAdmobObj()!!.showIntrestrialAds(
                    this@FromUserPostRedirectAdp_JFs.mContext!!,
                    object : HoyadmobCloseEventFs {
                        override fun next() {
                            binding.viewBottom.videoProg.beGone()
                            if (StorageUtilsFs.isFileExistInAppNameFolder(str, activity)) {

                                MyIntentClassFs.shareVdopath(actionHelp.caption,this@FromUserPostRedirectAdp_JFs.type!!, str, mContext)
                                binding.viewBottom.videoProg.beGone()
                            } else {
                                MyIntentClassFs.shareVdoUrl(
                                    actionHelp.data,this@FromUserPostRedirectAdp_JFs.type!!, mContext,binding)
                            }
                        }
                    },
                    HoyMyPreferenceManagerFs(this@FromUserPostRedirectAdp_JFs.mContext!!).fId()
                )
            }

            // Same choice between local path and URL as the WhatsApp button, using the
            // document-share variants.
            binding.viewBottom.linearAllShare.setOnClickListener {
                getAdmobObj()!!.showIntrestrialAds(
                    this@FromUserPostRedirectAdp_JFs.mContext!!,
                    object : HoyadmobCloseEventFs {
                        override fun next() {
                            binding.viewBottom.videoProg.beGone()
                            if (StorageUtilsFs.isFileExistInAppNameFolder(str, activity)) {

                                MyIntentClassFs.shareDocumentFilepath(actionHelp.caption,this@FromUserPostRedirectAdp_JFs.type!!, str, mContext)
                                binding.viewBottom.videoProg.beGone()
                            } else {

                                MyIntentClassFs.shareDocumentFileurl(actionHelp.data,
                                    this@FromUserPostRedirectAdp_JFs.type!!, mContext,binding)
                            }
                        }
                    },
                    HoyMyPreferenceManagerFs(this@FromUserPostRedirectAdp_JFs.mContext!!).fId()
                )
            }


            binding.relativeCatName.setOnClickListener {
                categoryRedirect(actionHelp)
            }




            // Without a userImage the avatar stays on id. With one, id remains the placeholder and
            // error image.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(activity)
                    .load(MyImageModelFs(actionHelp.userImage))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener {
                // Does nothing when the host is already ProfileActivity. Elsewhere it opens
                // ProfileActivity with regVId as USER_ID and "other_user" as USERTYPE, then calls
                // anim.
                if (this@FromUserPostRedirectAdp_JFs.mContext is ProfileActivity) {

                } else {
                    val intent =
                        Intent(this@FromUserPostRedirectAdp_JFs.mContext, ProfileActivity::class.java)
                    intent.putExtra(Constants.USER_ID, actionHelp.regVId)
                    intent.putExtra(Constants.USERTYPE, "other_user")
                    ( this@FromUserPostRedirectAdp_JFs.mContext as Context).startActivity(intent)
                    anim(this@FromUserPostRedirectAdp_JFs.mContext)
                } }


            binding.viewHeader.imgMore.setOnClickListener {
                val popupMenu = PopupMenu(
                    this@FromUserPostRedirectAdp_JFs.mContext as Context, binding.viewHeader.imgMore)
                // Picks the menu from two flags. reportStatus 0 gives vc_menu_more_full when
                // checkVideoSave is true, else vc_action_popup_reportsave. Any other reportStatus
                // gives vc_action_popup_report or vc_action_popup_report_save in the same way.
                val menuViewModel: Int = (if (actionHelp.reportStatus == 0) {
                    (if (actionHelp.checkVideoSave) {
                        R.menu.vc_menu_more_full
                    } else {
                        R.menu.vc_action_popup_reportsave
                    })
                } else {
                    (if (actionHelp.checkVideoSave) {
                        R.menu.vc_action_popup_report
                    } else {
                        R.menu.vc_action_popup_report_save
                    })
                })

                // Receives the chosen menu resource before show() is called.
                controlmenuVisible(popupMenu, menuViewModel)

                popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // The save, unsave and report items only consume the click; any other id
                        // returns false.
                        R.id.contentList_popupUnsave -> {
                            return@OnMenuItemClickListener true
                        }
                        R.id.contentList_popupSave -> {
                            return@OnMenuItemClickListener true
                        }
                        R.id.contentList_popupReport -> {
                            return@OnMenuItemClickListener true
                        }
                        else -> return@OnMenuItemClickListener false
                    }
                })
                popupMenu.show()
            }


            // The follow button is hidden on every bind, even though a click listener is still
            // attached below.
            binding.viewHeader.follow.beGone()

            binding.viewHeader.follow.setOnClickListener { view2 ->
                if (this@FromUserPostRedirectAdp_JFs.mContext is ProfileActivity) {
                    (this@FromUserPostRedirectAdp_JFs.mContext as Context?)!!.startFollow(
                        actionHelp.regVId,
                        "follower"
                    )
                } else {
                    // Outside ProfileActivity, following goes through UserFollowingVideoApiCall
                    // with the clicked view and the post.
                    UserFollowingVideoApiCall(view2, actionHelp, this@FromUserPostRedirectAdp_JFs.mContext)
                }
            }

        }
    }




}
