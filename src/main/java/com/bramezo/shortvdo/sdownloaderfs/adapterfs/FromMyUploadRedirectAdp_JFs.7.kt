package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailTextBdFsBinding
import com.bramezo.shortvdo.databinding.VideoonlyItemUserBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.shape.CornerFamily
import com.simplemobiletools.commons.extensions.beGone
import java.util.Random

/**
 * mContext and admobObj must both be set before any row is bound or tapped. Every use of them
 * asserts non-null and throws otherwise.
 */
class FromMyUploadRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mContext: Activity? = null
    var admobObj: HoyAdsGlobalClassFs? = null

    inner class ImageTypeOnlyViewModel(val binding: VideoonlyItemUserBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            // The corners are rebuilt from the current model on every bind. The result is the same
            // each time, so rebinding does not stack changes.
            binding.imgMainImage.shapeAppearanceModel = binding.imgMainImage.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 10f)
                .build()
            // Loading is skipped for a finishing activity, because Glide rejects an activity that
            // is being destroyed. In that case the view keeps whatever the recycled holder last
            // showed.
            if (!mContext!!.isFinishing) {
                try {
                    binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                    // The blurred preview is shown first and Glide only fetches the full image
                    // with submit(), so ImageLoadListener must put the result into this holder.
                    // Spaces are turned into %20 so the address stays a valid URL.
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.data!!.replace(" ".toRegex(), "%20")))
                        .error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).listener(
                            ImageLoadListener(this@FromMyUploadRedirectAdp_JFs, actionHelp, this)
                        ).submit()
                } catch (e: Exception) {
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.data!!.replace(" ".toRegex(), "%20")))
                        .placeholder(R.drawable.default_gray_image_behaviour_fs).thumbnail(0.75f).error(R.drawable.default_gray_image_behaviour_fs).priority(
                            Priority.IMMEDIATE
                        ).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(binding.imgMainImage)
                }
            }

            binding.imgMainImage.setOnClickListener {
                // The position is captured at bind time. If rows are removed without a rebind, the
                // ad close event receives a stale index.
                admobObj!!.showIntrestrialAds(mContext!!, ImageAdCloseEvent(this@FromMyUploadRedirectAdp_JFs, actionHelp, position), HoyMyPreferenceManagerFs(mContext!!).fId())
            }
        }
    }

    inner class TextTypeViewModel(val binding: ActivityDetailTextBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // With no tag list the adapter is null, and tagData receives null.
            val tagListAdapter: TagListAdp_JFs? = actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it, 0) }
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }

            val random = Random()
            val color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
            // The fallback avatar is set first, so a recycled row never shows the previous user's
            // picture while this one loads.
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewBottom.imgViewDownload.setImageResource(R.drawable.ic_copy)

            binding.relativeContent.setBackgroundColor(KTUtilsFs.color())

            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            binding.txtText.text = actionHelp.data
            binding.txtCatName.text = actionHelp.categoryName

            // The view count is always shown as 0 for these rows.
            binding.viewBottom.txtViewd.text = "0".toString()
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)

            // When regIdVdo is 0, the unliked icon is always shown, whatever isLike says.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike)
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                else
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }

            binding.viewBottom.linearLike.setOnClickListener {
                val imgLike = binding.viewBottom.imgLike
                val txtLike = binding.viewBottom.txtLike
                doLike(actionHelp, position, imgLike, txtLike)
            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }

            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }

            binding.viewBottom.linearDownload.setOnClickListener {
                // Copy shares the button slot with download. It puts the raw text of the post on
                // the clipboard as plain text.
                val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
            }

            setType("*/*")
            setTypeName("text")

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                // The type must be set before the ad call, because the close event may read it as
                // soon as the ad finishes.
                setType("text/plain")
                admobObj!!.showIntrestrialAds(mContext!!, TextShareAdCloseEvent(this@FromMyUploadRedirectAdp_JFs, actionHelp), HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.viewBottom.linearAllShare.setOnClickListener {
                setType("text/plain")
                admobObj!!.showIntrestrialAds(mContext!!, TextAllShareAdCloseEvent(this@FromMyUploadRedirectAdp_JFs, actionHelp), HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.relativeCatName.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // A null or empty userImage keeps the fallback resource. Otherwise the same resource
            // serves as both the placeholder and the error image.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.userImage)).placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }

            //Delete

            binding.viewHeader.imgMore.setImageDrawable(getMyDrawable(mContext!!, R.drawable.ic_delete_forever))
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogDelete(mContext, mContext!!.getString(R.string.delete), mContext!!.getString(R.string.deletemesg), actionHelp, position)
            }

            // The follow button is hidden for these rows, but it keeps a listener in case it is
            // shown again.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }

    inner class ImageTypeViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var decide: Boolean = false
    }
}
