package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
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
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class MainAllVideoAdp_JFs(val mContext: Activity, private val actionHelperList: MutableList<ActionHelp>, private val scrollListener: ScrollListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val tagId: Int = 0
    private var readMoreOption: ReadMoreOptionFs? = null
    var admobObj: HoyAdsGlobalClassFs? = null
    var type = ""
    var typeName = ""
    private var layoutLChange = 0
    private var colorCode = ""

    inner class ImageTypeViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ActivityDetailImageBdFsBinding = DataBindingUtil.bind(itemView)!!

        /**
         * Binds one image post to this holder. position is passed on to the like, comment, preview
         * and download handlers, and id is the drawable used for the user image whenever none
         * loads.
         */
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val manager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // A null tagList leaves the tag list with no adapter, so it shows nothing.
            val adp = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId) }

            binding.tags.recycleviewTags.setHasFixedSize(true)
            binding.tags.recycleviewTags.layoutManager = manager
            binding.tags.recycleviewTags.adapter = adp

            // The WhatsApp icon shows only when that package is installed; otherwise the generic
            // share icon takes its place.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.video_share))
            }

            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.beGone()
            } else {
                binding.caption.captionlayout.beVisible()
                // readMoreOption must be set before any row with a caption is bound, or this
                // throws.
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption!!)
            }
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus

            binding.imgMainImage.beVisible()

            // Skips all image loading once the activity is finishing, because Glide refuses
            // requests tied to a destroyed activity.
            if (!mContext.isFinishing) {
                // Cancels any load still bound to this recycled view, so a late result for an
                // earlier row cannot land on the current one.
                GlideApp.with(mContext).clear(binding.imgMainImage)
                try {
                    if (!actionHelp.blurImage.isNullOrEmpty()) {
                        // The blurred bitmap is shown at once; the full image is fetched with
                        // submit() and handed to BindDataListener rather than loaded into the
                        // view.
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        GlideApp.with(mContext)
                            .load(MyImageModelFs(actionHelp.data.replace(" ".toRegex(), "%20")))
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).listener(BindDataListener(actionHelp, this)).submit()
                    } else {
                        GlideApp.with(mContext).load(MyImageModelFs(actionHelp.data.replace(" ".toRegex(), "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs).error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(binding.imgMainImage)
                    }
                } catch (e: Exception) {
                    // If decoding the blurred preview throws, this falls back to the same direct
                    // load as the no-preview branch, so the row still gets its image.
                    GlideApp.with(mContext).load(MyImageModelFs(actionHelp.data.replace(" ".toRegex(), "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs).error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(binding.imgMainImage)
                }
            }

            binding.txtCatName.text = actionHelp.categoryName
            // The view count is always shown as 0.
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)

            // A regIdVdo of 0 always shows the unliked icon, whatever isLike holds.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }

            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }

            // The local file name is the image prefix plus the item id plus the extension of the
            // remote data, so one item maps to one file whatever its remote name.
            val path = CommonFs.image + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            // An already saved image shows the done mark and turns the download row unclickable;
            // otherwise the download icon shows and the row stays clickable.
            if (StorageUtilsFs.isFileExistInAppNameFolder(path, mContext)) {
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
                // The download, WhatsApp and share actions each run only through the interstitial
                // call, with the real work in the callback passed to it.
                admobObj!!.showIntrestrialAds(mContext, BindDataAdClose5(actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId())
                Log.e("Extension", CommonFs.getfileExtension(actionHelp.data))
            }

            // type and typeName live on the adapter, not the holder, so every bind overwrites them
            // for all rows.
            type = "image/*"
            typeName = "image"
            binding.viewBottom.linearWhatsApp.setOnClickListener { admobObj!!.showIntrestrialAds(mContext, BindDataAdClose6(actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId()) }

            binding.viewBottom.linearAllShare.setOnClickListener { admobObj!!.showIntrestrialAds(mContext, BindDataAdClose7(actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId()) }

            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }

            // The header image was already set to id above; when there is no user image it is set
            // again, and otherwise id stays as placeholder and error image.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext).load(MyImageModelFs(actionHelp.userImage!!))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener { userRedirectUser(actionHelp) }

            binding.viewHeader.imgMore.setOnClickListener { view ->
                val popup = PopupMenu(mContext, view)
                popup.menuInflater.inflate(R.menu.like_menu, popup.menu)
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.like -> {
                            doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
                        }
                        R.id.comment -> {
                            doComment(actionHelp, position)
                        }
                        // Choosing share in the menu does not share at once; it replaces the
                        // WhatsApp row's click handler, so the next tap there uses
                        // BindDataAdClose8 with the raw data.
                        R.id.share -> {
                            type = "image/*"
                            typeName = "image"
                            binding.viewBottom.linearWhatsApp.setOnClickListener {
                                admobObj!!.showIntrestrialAds(mContext, BindDataAdClose8(actionHelp, typeName, type, actionHelp.data), HoyMyPreferenceManagerFs(mContext).fId())
                            }
                        }
                        R.id.download -> {
                            admobObj!!.showIntrestrialAds(mContext, BindDataAdClose9(actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId())
                            Log.e("Extension", CommonFs.getfileExtension(actionHelp.data))
                        }
                    }
                    // Returning true marks every menu item as handled, including ids that match no
                    // branch.
                    true
                }
                popup.show()
            }

            if (actionHelp.isFollow) {
                binding.viewHeader.follow.beGone()

            } else {
                binding.viewHeader.follow.beVisible()
            }
            binding.viewHeader.follow.setOnClickListener() {
                // Follow needs a registered user; a regIdVdo of 0 only shows a toast. Otherwise
                // isFollow picks between follow and unfollow.
                if (UtilsFs(mContext).regIdVdo == 0) {
                    MyToastFs(mContext, mContext.getString(R.string.you_are_not_registered))
                } else {
                    if (!actionHelp.isFollow) {
                        followingUser(mContext, actionHelp.usersId, actionHelp.userName)
                    } else {
                        deleteFollowingUser(mContext, actionHelp.usersId, false)
                    }
                }
            }

        }
    }

}
