package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailTextBdFsBinding
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

// Adapter whose view holders bind the text and image rows, wire their click handlers
// and share or feedback actions. Members used here but declared elsewhere in the class, in Kotlin form:
//   val tagId: Int
//   fun setType(type: String)
//   fun setTypeName(typeName: String)
//   fun doComment(actionHelp: ActionHelp, position: Int)
//   fun doLike(actionHelp: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView)
//   fun categoryRedirect(actionHelp: ActionHelp)
//   fun userRedirectUser(actionHelp: ActionHelp)
//   fun appInstalledOrNot(uri: String): Boolean
//   fun privew(actionHelp: ActionHelp, position: Int)
//   fun showAlert_DialogReport(context: Context, position: Int, message: String, actionHelp: ActionHelp, view: View)
class MainAllVideoAdp_JFs(val mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var admobObj: HoyAdsGlobalClassFs? = null
    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            // The load row only starts the shimmer. Its actionHelp, id and position parameters are
            // not read.
            binding.shimmerViewContainer.startShimmer()
        }
    }

    //////////////////////////////////////when data type text data type//////////////////////////
    inner class TextTypeViewModel(val binding: ActivityDetailTextBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false)
            // When tagList is null, no adapter is made and null is assigned, which clears the tag
            // list left over from the recycled holder's earlier item.
            val tagListAdp = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId) }
            binding.tags.recycleviewTags.setHasFixedSize(true)
            binding.tags.recycleviewTags.layoutManager = linearLayoutManager
            binding.tags.recycleviewTags.adapter = tagListAdp
            if (appInstalledOrNot("com.whatsapp"))
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.vc_whatsapp))
            else
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.video_share))

            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewBottom.imgViewDownload.setImageResource(R.drawable.ic_copy)
            binding.relativeContent.setBackgroundColor(KTUtilsFs.color())
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            binding.txtText.text = actionHelp.data
            binding.txtCatName.text = actionHelp.categoryName
            // The view count is always shown as 0 for text rows. The WhatsApp counter shows the
            // raw share count, unlike the like and comment counts, which are formatted.
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()/*like*/
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            // The like icon shows the liked state only when a user is registered (regIdVdo is not
            // 0) and isLike is true. A stale isLike therefore never shows as liked for a
            // logged-out user.
            when {
                //not logged in
                UtilsFs(mContext).regIdVdo == 0 -> binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                //not like
                !actionHelp.isLike -> binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                //already like
                else -> binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }

            // The listeners capture this bind's actionHelp and position. Because holders are
            // recycled, every bind must reassign them, or a reused view would act on the previous
            // item.
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }
            /*comment*/
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }

            // The type is set during binding and again inside each share click, because several
            // rows share one adapter. The tapped row needs to set it again itself, since a later
            // row's bind may have changed it in between.
            setType("text/plain")
            setTypeName("text")

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                setType("text/plain")
                // The share only runs inside the ad callback, so nothing is sent until that call
                // invokes it. admobObj is nullable and asserted here, so tapping share before it
                // is assigned throws a NullPointerException.
                admobObj!!.showIntrestrialAds(mContext, {
                    // share the text through WhatsApp once the ad is closed
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, actionHelp.data)
                    // The package is pinned only when WhatsApp is installed. Otherwise the send
                    // intent goes out without a target, so the system resolves any app that
                    // accepts text/plain.
                    if (appInstalledOrNot("com.whatsapp"))
                        intent.setPackage("com.whatsapp")
                    mContext.startActivity(intent)
                }, HoyMyPreferenceManagerFs(mContext).fId())
            }
            binding.viewBottom.linearAllShare.setOnClickListener {
                setType("text/plain")
                admobObj!!.showIntrestrialAds(mContext, {
                    // share the text with any app once the ad is closed
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, actionHelp.data)
                    mContext.startActivity(Intent.createChooser(intent, null))
                }, HoyMyPreferenceManagerFs(mContext).fId())
            }
            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }
            // For text rows the download button copies the text to the clipboard instead of
            // downloading. That is why its icon is switched to ic_copy above.
            binding.viewBottom.linearDownload.setOnClickListener {
                val clipboardManagerFs = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipDataFs = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboardManagerFs.setPrimaryClip(clipDataFs)
                Toast.makeText(mContext, mContext.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
            }
            // The header image is set from the drawable id earlier in this method, so this branch
            // sets it again with the same value. The Glide branch uses that same id as placeholder
            // and error image, so a failed or slow load still shows the default avatar.
            if (actionHelp.userImage.isNullOrEmpty())
                binding.viewHeader.imgUser.setImageResource(id)
            else {
                GlideApp.with(mContext).load(MyImageModelFs(actionHelp.userImage)).placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }
            binding.viewHeader.userLayout.setOnClickListener { userRedirectUser(actionHelp) }
            binding.viewHeader.imgMore.setOnClickListener {
                val message = mContext.getString(R.string.givefeedbk)
                showAlert_DialogReport(
                    mContext,
                    position,
                    message,
                    actionHelp, binding.viewHeader.imgMore
                )
            }
            // Follow is hidden for users already followed and shown again otherwise. Both branches
            // are needed because recycled rows keep their last visibility.
            if (actionHelp.isFollow)

                binding.viewHeader.follow.beGone()
            else
                binding.viewHeader.follow.beVisible()

            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }

        }
    }

    ///////////////////////////////////////////when data dype image///////////////////////////////////////
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        var decide: Boolean = false
    }
}
