package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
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
import com.simplemobiletools.commons.extensions.beGone
import java.util.Random

class FromUserPostRedirectAdp_JFs(
    private val mContext: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var admobObj : HoyAdsGlobalClassFs? = null


    @SuppressLint("NotifyDataSetChanged")
    inner class ImageTypeOnlyViewModel (val binding: VideoonlyItemUserBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {

            // Cut only the top-left corner to 10px; the other three corners keep whatever radius
            // the current shape model already has.
            binding.imgMainImage.setShapeAppearanceModel(binding.imgMainImage.shapeAppearanceModel.toBuilder().setAllCorners(0, 10F).build())
            // Glide must not be started against a finishing Activity, so when it is finishing no
            // image or placeholder is set here at all.
            if (!mContext!!.isFinishing) {
                try {
                    // The blurred bitmap goes in first as a preview; the full image fetched below
                    // replaces it once the listener handles the result.
                    binding.imgMainImage.setImageBitmap(
                        CommonFs.getBitmap(
                            actionHelp.blurImage!!
                        )
                    )
                    // submit() loads without a target, so the ImageTypeOnlyBindData1 listener is
                    // what puts the full image on the view.
                    GlideApp.with(mContext).load(
                        MyImageModelFs(
                            actionHelp.data!!.replace(
                                Regex(" "),
                                "%20"
                            )
                        )
                    )
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(ImageTypeOnlyBindData1(this@FromUserPostRedirectAdp_JFs, actionHelp,this@ImageTypeOnlyViewModel)).submit()
                } catch (e: Exception) {
                    // Reached when blurImage or data is null or getBitmap throws; it loads
                    // straight into the view with a gray placeholder. A null data throws again
                    // here, and that throw is not caught.
                    GlideApp.with(mContext).load(
                        MyImageModelFs(
                            actionHelp.data!!.replace(
                                Regex(" "),
                                "%20"
                            )
                        )
                    ).placeholder(R.drawable.default_gray_image_behaviour_fs).thumbnail(0.75f)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
                        .into(binding.imgMainImage)
                }
            }
            binding.imgMainImage.setOnClickListener {
                // Opening the item is routed through the interstitial call; ImageTypeOnlyBindData2
                // carries the item and position for the step after it. admobObj must be set before
                // any click, or this throws.
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    ImageTypeOnlyBindData2(this@FromUserPostRedirectAdp_JFs,actionHelp,position),HoyMyPreferenceManagerFs(mContext!!).fId())
            }


        }

    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    inner class TextTypeViewModel(val binding: ActivityDetailTextBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(
            actionHelp: ActionHelp,
            id: Int,
            position: Int

        ) {
            /* Tags */
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // When tagList is null the adapter passed is null, so no tag adapter is built for this
            // item.
            tagData(layoutManagerlang, actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it,0) }, actionHelp,binding.tags.recycleviewTags)

            // Shows the WhatsApp icon only when that package is installed; otherwise a generic
            // share icon, with the same click handler either way.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(
                    getMyDrawable(
                        mContext!!,
                        R.drawable.vc_whatsapp
                    )
                )
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }
            val random = Random()
            // The colour built here is thrown away; the background below comes from
            // KTUtilsFs.color().
            Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewBottom.imgViewDownload.setImageResource(R.drawable.ic_copy)
            binding.relativeContent.setBackgroundColor(KTUtilsFs.color())
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            binding.txtText.text = actionHelp.data
            binding.txtCatName.text = actionHelp.categoryName
            // The viewed count is always shown as "0" for text items.
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = "" + actionHelp.share
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)

            // A regIdVdo of 0 is treated as not registered, so the unliked icon shows whatever
            // isLike says.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else if (!actionHelp.isLike) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            binding.viewBottom.linearLike.setOnClickListener {
                    doLike(actionHelp, position, binding.viewBottom.imgLike,binding.viewBottom.txtLike)
            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener {
                    doComment(actionHelp, position)
            }

            binding.relativeContent.setOnClickListener {
                    privew(actionHelp, position)
            }
            binding.viewBottom.linearDownload.setOnClickListener {
                val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()

            }

            setType("*/*")
            setTypeName("text")

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                setType("text/plain")
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    TextTypeBindData5(this@FromUserPostRedirectAdp_JFs,actionHelp,),HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.viewBottom.linearAllShare.setOnClickListener {
                setType("text/plain")
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    TextTypeBindData6(this@FromUserPostRedirectAdp_JFs,actionHelp),HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.relativeCatName.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // A null or empty userImage shows the id drawable directly; otherwise id serves as
            // both placeholder and error image.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.userImage))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }

            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(mContext, position, mContext!!.getString(R.string.givefeedbk),actionHelp,binding.viewHeader.imgMore)
            }

            // The follow button is hidden, so its click listener can't fire while it stays gone.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }

    inner class ImageTypeViewModel(private val binding: ActivityDetailImageBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var decide = false
    }

}
