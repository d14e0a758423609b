package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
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
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class FromUserPostRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var readMoreOption: ReadMoreOptionFs? =null
    var mContext: Activity ? = null

    internal inner class ImageTypeViewModel : RecyclerView.ViewHolder {

        private fun bindDataLambda8(adapter: FromUserPostRedirectAdp_JFs, actionHelp: ActionHelp, view: View) {
            adapter.userRedirectUser(actionHelp)
        }

        private fun bindDataLambda9(adapter: FromUserPostRedirectAdp_JFs, position: Int, actionHelp: ActionHelp, viewModel: ImageTypeViewModel, view: View) {
            // mContext must be set before the more button is clicked, or the string lookup throws.
            adapter.showAlert_DialogReport(adapter.mContext, position, adapter.mContext!!.getString(R.string.givefeedbk), actionHelp, viewModel.binding.viewHeader.imgMore)
        }

        private fun bindDataLambda10(adapter: FromUserPostRedirectAdp_JFs, actionHelp: ActionHelp, view: View) {
            adapter.userRedirectUser(actionHelp)
        }
    }

    /**
     * Holder for video posts; bindData resets every view and listener on each bind, so no state is
     * kept between recycled items.
     */
    internal inner class VideoTypeViewModel(  val binding: ActivityDetailVideoBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {

            // A fresh horizontal layout manager is made on each bind for the tag list.
            val lmang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)


            // When tagList is null no adapter is built and tagData receives null.
            val tagListAdapter: TagListAdp_JFs? = actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it, 0) }
            tagData(lmang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)


            // The share button shows the WhatsApp icon only when that package is installed,
            // otherwise a generic share icon.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }



            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.beGone()
            } else {
                binding.caption.captionlayout.beVisible()
                // readMoreOption must be set before any item with a caption is bound, or this
                // throws.
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }

            // The avatar is set to the fallback resource id first; when userImage is present the
            // Glide request further down replaces it, using the same id as placeholder and error.
            binding.viewHeader.imgUser.setImageResource(id)
            binding.imgVideo.beGone()
            binding.viewHeader.txtUserFullName.setText(actionHelp.userName)
            binding.viewHeader.textUserStatus.setText(actionHelp.userStatus)

            if (actionHelp.videoThumb == null || actionHelp.videoThumb!!.length == 0) {

                GlideApp.with(mContext!!).load(R.drawable.default_gray_image_behaviour_fs).into(binding.imgMainImage)


            } else {


                // The blurred preview path runs only when blurImage is non-null and non-empty;
                // otherwise the thumbnail loads straight into the view with the gray drawable as
                // placeholder.
                if(actionHelp.blurImage!=null && actionHelp.blurImage!!.length!=0){
                    // Show the blurred preview right away while the full thumbnail loads
                    binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                    // Spaces in the thumbnail path are percent-encoded as %20 before loading; the
                    // non-blur branch below passes videoThumb unchanged. The result is submitted
                    // rather than loaded into the view, so the blurred bitmap set above stays on
                    // screen and this request only warms the disk cache.
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.videoThumb!!.replace(" ".toRegex(), "%20"))).error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {

                            // Returning false lets Glide go on with its own handling, so the error
                            // drawable is still applied on failure.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {


                            return false
                        }
                    }).submit()
                }else{

                    // Here the gray drawable doubles as placeholder and error image, so the view
                    // is never left blank while loading or after a failure.
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.videoThumb)).placeholder(R.drawable.default_gray_image_behaviour_fs).error(R.drawable.default_gray_image_behaviour_fs).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {

                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {


                            return false
                        }
                    }).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgMainImage)
                }








            }

            binding.txtCatName.setText(actionHelp.categoryName)
            // The viewed count always shows "0" here; it is not read from actionHelp.
            binding.viewBottom.txtViewd.setText("0")
            binding.viewBottom.txtWhatsApp.setText(actionHelp.share.toString())
            binding.viewBottom.txtLike.setText(CommonFs.numberCalculation(actionHelp.like))
            // A regIdVdo of zero always shows the unliked icon, whatever isLike holds; the isLike
            // flag is consulted only when regIdVdo is non-zero.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                // Comparing with false means a null isLike falls through to the liked icon.
                if (actionHelp.isLike == false) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            binding.viewBottom.linearLike.setOnClickListener(View.OnClickListener { v ->
                doLike(actionHelp, position,binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            })

            binding.viewBottom.txtComment.setText(CommonFs.numberCalculation(actionHelp.comment))
            binding.relativeContent.setOnClickListener(View.OnClickListener { v -> privewVideo(actionHelp, position) })
            // Local file name of this video, used to tell whether it was already downloaded
            val fileName = CommonFs.video + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)


            // The download controls follow whether this file already exists in the app folder.
            // When it does, the done mark shows and the row stops being clickable; the progress
            // view is hidden in both cases.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {

                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beGone()
                binding.viewBottom.imgDone.beVisible()
                binding.viewBottom.linearDownload.setClickable(false)
            } else {
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beVisible()
                binding.viewBottom.imgDone.beGone()
                binding.viewBottom.linearDownload.setClickable(true)
            }

            // The download starts only from the ad close callback, so a download runs only after
            // showIntrestrialAds reports a close.
            binding.viewBottom.linearDownload.setOnClickListener(View.OnClickListener { v ->
                admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
                    override fun onAdCloseCalled() {


                        // The task gets the same fileName that the existence check above uses, so
                        // a finished download and that check name the same file.
                        var via = VideoImageAsync(fileName, "video", htmlData, actionHelp.data, 0, binding.viewBottom.videoProg,binding.viewBottom.imgDone, binding.viewBottom.imgViewDownload, binding.viewBottom.txtDownload, mContext!!, actionHelp.postedDate.toString())
                        via.execute()

                    }
                },HoyMyPreferenceManagerFs(mContext!!).fId())
            })

            // setType and setTypeName run on every bind, before the share listeners below are
            // attached.
            setType("video/*")
            setTypeName("video")

            binding.viewBottom.linearWhatsApp.setOnClickListener(View.OnClickListener { view -> bindDataLambda6(this@FromUserPostRedirectAdp_JFs, fileName, this@VideoTypeViewModel, actionHelp, view)  })
            binding.viewBottom.linearAllShare.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda8(this@FromUserPostRedirectAdp_JFs, fileName, this@VideoTypeViewModel, actionHelp, view) })
            binding.relativeCatName.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda9(this@FromUserPostRedirectAdp_JFs, actionHelp, view)
            })
            if (actionHelp.userImage == null || actionHelp.userImage!!.length == 0) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.userImage)).placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda10(this@FromUserPostRedirectAdp_JFs, actionHelp, view)
            })

            binding.viewHeader.imgMore.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda11(this@FromUserPostRedirectAdp_JFs, position, actionHelp, this@VideoTypeViewModel, view)
            })

            // The follow button stays hidden, though its click listener is still attached.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda12(this@FromUserPostRedirectAdp_JFs, actionHelp, view)
            })
            binding.viewBottom.linearComment.setOnClickListener(View.OnClickListener { v ->
                doComment(actionHelp, position)
            })

        }
    }
}
