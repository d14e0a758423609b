/*
 * Binds each post, an ActionHelp item, into an ActivityDetailGifBdFsBinding row and wires that
 * row's like, comment, download, share, category, user and delete actions. Two inner holders,
 * VideoTypeViewModel and GifTypeViewModel, do this through their own bindData, which fills tags,
 * caption, the user header, the main image, counters, the like icon and download state, then sets
 * click listeners. Both holders share the adapter's mContext and its single readMoreOption, and
 * each bind writes the adapter-level type and typeName fields. Download and share work runs only
 * in the sendCallbackAdsClose callback handed to admobObj.showIntrestrialAds, so those steps
 * happen after that call reports back, not on the tap itself.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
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
import java.io.File

/**
 * mContext is nullable, yet nearly every use casts it or asserts it with !!, so it must hold a
 * live Activity for as long as rows are bound or tapped.
 */
class FromMyUploadRedirectAdp_JFs(
    @JvmField var mContext: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once per adapter and reused for every caption. It collapses text to 3 lines and adds
     * red, underlined "More" and "Less" labels with an expand animation. The cast at construction
     * means mContext is needed as soon as the adapter is created.
     */
    private var readMoreOption: ReadMoreOptionFs? = ReadMoreOptionFs.Builder(mContext as Context)
        .textLength(3, ReadMoreOptionFs.TYPE_LINE)
        .moreLabel("More")
        .lessLabel("Less")
        .moreLabelColor(Color.RED)
        .lessLabelColor(Color.RED)
        .labelUnderLine(true)
        .expandAnimation(true)
        .build()

    /**
     * A row holder for one post. bindData must run on every bind because every view state it sets
     * is written in both branches, so a recycled row never keeps the previous post's state.
     */
    inner class VideoTypeViewModel(val binding: ActivityDetailGifBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        // mViewList must not be null: the safe call below tolerates null, but the !! on the
        // tagData line throws for it. id is a drawable resource, used as the avatar when the post
        // has no user image and as that image's placeholder and error drawable.
        internal fun bindData(holder: VideoTypeViewModel, mViewList: ActionHelp?, id: Int, position: Int) {
            // A new horizontal, non-reversed layout manager is made on each bind and handed to
            // tagData along with the tag RecyclerView.
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Null when the post has no tag list, so tagData receives no adapter for posts without
            // tags.
            val tagListAdapter: TagListAdp_JFs?
            if (mViewList?.tagList == null) {
                tagListAdapter = null
            } else {
                tagListAdapter = TagListAdp_JFs(mContext as Activity, mViewList.tagList, 0)
            }
            tagData(linearLayoutManager, tagListAdapter, mViewList!!, holder.binding.tags.recycleviewTags)

            // The share icon depends on whether the "com.whatsapp" package is reported installed
            // when the row is bound, so it can be out of date until the row is bound again.
            if (appInstalledOrNot("com.whatsapp")) {
                holder.binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                holder.binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }
            // Both null and "" hide the caption block. Otherwise readMoreOption writes the text
            // into txtCaption with its More and Less toggle.
            if (mViewList.caption.isNullOrEmpty()) {
                holder.binding.caption.captionlayout.visibility = View.GONE
            } else {
                holder.binding.caption.captionlayout.visibility = View.VISIBLE
                readMoreOption!!.addReadMoreTo(holder.binding.caption.txtCaption, mViewList.caption)
            }
            if (mViewList.userImage.isNullOrEmpty()) {
                holder.binding.viewHeader.imgUser.setImageResource(id)
            } else {

                // The avatar loads at NORMAL priority with disk caching of both source and
                // transformed data. id covers both the loading and failure states.
                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext as Activity)
                    .load(MyImageModelFs(mViewList.userImage))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.viewHeader.imgUser)

            }


            holder.binding.viewHeader.txtUserFullName.text = mViewList.userName
            holder.binding.viewHeader.textUserStatus.text = mViewList.userStatus



            // The case-insensitive test treats any data containing ".gif" as a GIF, e.g. "x.GIF"
            // or "a.gif?x=1". In that case the spinner and GIF label show until the listener hides
            // them.
            if (mViewList.data.contains(".gif", true)) {
                holder.binding.progressGif.visibility = View.VISIBLE
                holder.binding.txtGif.visibility = View.VISIBLE

                // Only the GIF branch sets a click on the whole item, while relativeContent opens
                // privew in both branches.
                holder.itemView.setOnClickListener { privew(mViewList, position) }

                // asGif decodes into a GifDrawable. Returning false from both callbacks leaves
                // Glide to set the resource or its error drawable on imgMainImage as usual, and
                // the callbacks only adjust the overlays.
                GlideApp.with(mContext as Activity).asGif().placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.binding.progressGif.visibility = View.GONE
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {

                            // On failure the GIF label goes too, so the failed row shows no GIF
                            // marker.
                            holder.binding.txtGif.visibility = View.GONE
                            holder.binding.progressGif.visibility = View.GONE
                            return false
                        }
                    }).load(MyImageModelFs(mViewList.data)).into(holder.binding.imgMainImage)
            } else {
                // Static images have no listener, so the overlays are hidden up front and the load
                // runs at IMMEDIATE priority.
                holder.binding.progressGif.visibility = View.GONE
                holder.binding.txtGif.visibility = View.GONE
                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext as Activity)
                    .load(MyImageModelFs(mViewList.data.replace(" ", "%20")))
                    .placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .error(R.drawable.default_gray_image_behaviour_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.imgMainImage)

            }

            holder.binding.txtCatName.text = mViewList.categoryName
            // The view counter is fixed at "0" and is not taken from the post.
            holder.binding.viewBottom.txtViewd.text = "0"
            holder.binding.viewBottom.txtWhatsApp.text = mViewList.share.toString()
            // The like count is formatted by CommonFs.numberCalculation, and the result is passed
            // through animate before display.
            holder.binding.viewBottom.txtLike.text = animate(CommonFs.numberCalculation(mViewList.like))
            // When regIdVdo is 0 the unliked icon shows whatever isLike holds. Only a non-zero
            // value lets isLike choose between the two icons.
            if (UtilsFs(mContext).regIdVdo == 0) {
                holder.binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!mViewList.isLike) {
                    holder.binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    holder.binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            // doLike receives the icon and the counter view so it can act on this row's like views
            // for this position.
            holder.binding.viewBottom.linearLike.setOnClickListener {
                doLike(
                    mViewList, position, holder.binding.viewBottom.imgLike,
                    holder.binding.viewBottom.txtLike
                )
            }
            holder.binding.viewBottom.txtComment.text = animate(CommonFs.numberCalculation(mViewList.comment))


            holder.binding.viewBottom.linearComment.setOnClickListener {
                doComment(
                    mViewList,
                    position
                )
            }


            holder.binding.relativeContent.setOnClickListener {
                privew(mViewList, position)
            }


            // Local file name of this post inside the app folder
            val fileName = CommonFs.gif + mViewList.id + CommonFs.getfileExtension(mViewList.data)
            // If the computed name already exists in the app folder, the row shows the done mark
            // and marks the download area not clickable. Otherwise it shows the download icon. The
            // spinner is hidden in both cases.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                holder.binding.viewBottom.videoProg.visibility = View.GONE
                holder.binding.viewBottom.imgViewDownload.visibility = View.GONE
                holder.binding.viewBottom.imgDone.visibility = View.VISIBLE
                holder.binding.viewBottom.linearDownload.isClickable = false
            } else {
                holder.binding.viewBottom.videoProg.visibility = View.GONE
                holder.binding.viewBottom.imgViewDownload.visibility = View.VISIBLE
                holder.binding.viewBottom.imgDone.visibility = View.GONE
                holder.binding.viewBottom.linearDownload.isClickable = true
            }
            // The tap asks showIntrestrialAds to show first. The download starts only in
            // sendCallbackAdsClose, with fId() from the preference manager as the last argument.
            holder.binding.viewBottom.linearDownload.setOnClickListener {
                admobObj!!.showIntrestrialAds(
                    mContext!!, object :
                        HoyadmobCloseEventFs {
                        @SuppressLint("QueryPermissionsNeeded")
                        override fun sendCallbackAdsClose() {
                            // On API 29 (Q) and above the target File is fileName under the app's
                            // cache directory. Below that, toFile() is called with no directory.
                            // Both pass the data URL, "Video" twice and the post id.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val outputsDir: File = mContext!!.cacheDir
                                fileName.toFile(outputsDir).downloadfileToFSWithCallback(
                                    mContext!!, mViewList.data, "Video",
                                    "Video", mViewList.id
                                )
                            } else {
                                fileName.toFile().downloadfileToFSWithCallback(
                                    mContext!!, mViewList.data, "Video",
                                    "Video", mViewList.id
                                )
                            }
                        }
                    }, HoyMyPreferenceManagerFs(mContext!!).fId()
                )

                // Logs the extension of data at tap time, not after the download.
                Log.e("Extension", CommonFs.getfileExtension(mViewList.data))
            }
            // These are adapter-wide fields, so they hold whatever the most recent bind or share
            // tap wrote, not a value per row.
            type = "image/*"
            typeName = "gif"

            holder.binding.viewBottom.linearWhatsApp
                .setOnClickListener {
                    // type is written again on each tap, because another row's bind may have
                    // changed the shared field since this row was bound.
                    type = "image/*"
                    admobObj!!.showIntrestrialAds(
                        mContext!!, object :
                            HoyadmobCloseEventFs {
                            @RequiresApi(Build.VERSION_CODES.KITKAT)
                            override fun sendCallbackAdsClose() {
                                // Checked again inside the callback, so a package installed or a
                                // file downloaded after binding is taken into account.
                                if (appInstalledOrNot("com.whatsapp")) {
                                    if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                                        shareImageAndText(mContext!!, "image/*", fileName.toFile(), "Video")
                                    } else {
                                        // Logs the message text and URL that shareMessage
                                        // receives.
                                        Log.e("Caption", mViewList.caption + app_name)
                                        Log.e("data", mViewList.data)
                                        shareMessage(
                                            mViewList.caption + "\n" + app_name,
                                            mContext!!,
                                            mViewList.data,
                                            mViewList
                                        )
                                    }
                                } else {
                                    // Shown only when the "com.whatsapp" package is not found when
                                    // the callback runs.
                                    Toast.makeText(mContext, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, HoyMyPreferenceManagerFs(mContext!!).fId()
                    )

                }
            // General share: it uses the same ad gate and file test as the WhatsApp path but has
            // no package check.
            holder.binding.viewBottom.linearAllShare.setOnClickListener {
                type = "image/*"
                admobObj!!.showIntrestrialAds(
                    mContext!!, object :
                        HoyadmobCloseEventFs {
                        override fun sendCallbackAdsClose() {
                            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                                // The local file is sent with MIME type "text/plain", and the
                                // callback result is only logged.
                                shareFileOnlyWithCallback(
                                    mContext!!,
                                    "text/plain",
                                    fileName.toFile()
                                ) { result ->
                                    Log.e("resultSend", result.toString())

                                }
                            } else {
                                shareMessage(
                                    mViewList.caption + "\n" + app_name,
                                    mContext!!,
                                    mViewList.data,
                                    mViewList
                                )
                            }
                        }
                    }, HoyMyPreferenceManagerFs(mContext!!).fId()
                )

            }

            // Category and user taps pass the whole post to their redirect methods.
            holder.binding.relativeCatName.setOnClickListener {
                categoryRedirect(mViewList)
            }
            holder.binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(mViewList)
            }
            // In this adapter the header's "more" button is always a delete icon.
            holder.binding.viewHeader.imgMore.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))
            holder.binding.viewHeader.imgMore.setOnClickListener {
                // The dialog receives the post and its bind-time position, so that position can be
                // out of date if items shift before the tap.
                showAlert_DialogDelete(
                    mContext,
                    mContext!!.getString(R.string.delete),
                    mContext!!.getString(R.string.deletemesg),
                    mViewList,
                    position
                )

            }
            // The safe calls skip both lines when follow is null. When follow is present it is
            // hidden, yet its listener is still set.
            holder.binding.viewHeader.follow?.beGone()

            holder.binding.viewHeader.follow?.setOnClickListener {

                userRedirectUser(mViewList)
            }

        }


    }

    /**
     * Uses the same layout binding as VideoTypeViewModel and reads it through its own binding
     * property rather than a passed holder. The differences are a non-null post, counters without
     * animate, and downloads with "Gif" labels and no API-level branch.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * mViewList is non-null here. id plays the same avatar role as in the other holder.
         */
        internal fun bindData(mViewList: ActionHelp, id: Int, position: Int) {
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

            // As in the other holder, there is no tag adapter when tagList is null.
            val tagListAdapter =
                if (mViewList.tagList == null) {
                    null
                } else {
                    TagListAdp_JFs(mContext!!, mViewList.tagList, 0)
                }
            tagData(linearLayoutManager, tagListAdapter, mViewList, binding.tags.recycleviewTags)
            // The icon choice is made only at bind time, as in the other holder.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }

            // Caption handling is the same as in the other holder and reuses the shared
            // readMoreOption.
            if (mViewList.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.visibility = View.GONE
            } else {
                binding.caption.captionlayout.visibility = View.VISIBLE
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, mViewList.caption)

            }

            // The avatar falls back to id when userImage is null or empty.
            if (mViewList.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {

                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext!!).load(MyImageModelFs(mViewList.userImage))
                    .placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)

            }

            // The spinner is shown before the type test, and the non-GIF branch hides it again at
            // once.
            binding.progressGif.visibility = View.VISIBLE

            binding.viewHeader.txtUserFullName.text = mViewList.userName
            binding.viewHeader.textUserStatus.text = mViewList.userStatus
            // The test is the reverse of the other holder's. Data without a case-insensitive
            // ".gif" loads as a space-encoded static image at IMMEDIATE priority.
            if (!mViewList.data.contains(".gif", true)) {
                binding.progressGif.visibility = View.GONE
                binding.txtGif.visibility = View.GONE
                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext!!)
                    .load(MyImageModelFs(mViewList.data.replace(" ", "%20")))
                    .placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .error(R.drawable.default_gray_image_behaviour_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgMainImage)

            } else {
                // GIF data is loaded unchanged, and the listener only clears the overlays.
                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext!!)
                    .asGif()
                    .placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves Glide to place the drawable itself.
                            binding.progressGif.visibility = View.GONE
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {

                            // A failed load hides both the GIF label and the spinner.
                            binding.txtGif.visibility = View.GONE
                            binding.progressGif.visibility = View.GONE
                            return false
                        }
                    })
                    .load(MyImageModelFs(mViewList.data))
                    .into(binding.imgMainImage)

            }

            binding.txtCatName.text = mViewList.categoryName
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = mViewList.share.toString()
            // Unlike the other holder, the formatted counts are shown directly without animate.
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(mViewList.like)

            // As in the other holder, a zero regIdVdo forces the unliked icon.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!mViewList.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }



            // doLike receives this row's views and bind-time position.
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(
                    mViewList, position, binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            // The comment count uses the same formatting as the like count.
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(mViewList.comment)


            // doComment receives the post and position, and relativeContent opens privew.
            binding.viewBottom.linearComment.setOnClickListener {
                doComment(
                    mViewList,
                    position
                )
            }
            binding.relativeContent.setOnClickListener {
                privew(mViewList, position)
            }

            // Local file name of this post inside the app folder
            val fileName = CommonFs.gif + mViewList.id + CommonFs.getfileExtension(mViewList.data)
            // This sets the same done or download state as in the other holder, based on whether
            // fileName exists.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.GONE
                binding.viewBottom.imgDone.visibility = View.VISIBLE
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.VISIBLE
                binding.viewBottom.imgDone.visibility = View.GONE
                binding.viewBottom.linearDownload.isClickable = true
            }
            // The download starts only in the ad-close callback.
            binding.viewBottom.linearDownload.setOnClickListener {
                admobObj!!.showIntrestrialAds(
                    mContext!!, object :
                        HoyadmobCloseEventFs {
                        @SuppressLint("QueryPermissionsNeeded")
                        override fun sendCallbackAdsClose() {
                            // The download is called on the name String itself, not on a File,
                            // with "Gif" labels and the post id. No API-level branch is made here.
                            fileName.downloadfileToFSWithCallback(
                                mContext!!, mViewList.data, "Gif",
                                "Gif", mViewList.id
                            )


                        }
                    }, HoyMyPreferenceManagerFs(mContext!!).fId()
                )

                // The log runs on the tap, before the callback.
                Log.e("Extension", CommonFs.getfileExtension(mViewList.data))

            }
            // These writes set the shared fields that the all-share callback below reads.
            type = "image/*"
            typeName = "gif"
            // WhatsApp share follows the same callback-time checks as in the other holder, but
            // labels the file "Gif".
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                type = "image/*"
                admobObj!!.showIntrestrialAds(
                    mContext!!, object :
                        HoyadmobCloseEventFs {
                        @RequiresApi(Build.VERSION_CODES.KITKAT)
                        override fun sendCallbackAdsClose() {
                            if (appInstalledOrNot("com.whatsapp")) {
                                if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                                    mContext!!.shareImageAndText(
                                        mContext!!,
                                        "image/*",
                                        fileName.toFile(),
                                        "Gif"
                                    )
                                } else {
                                    shareMessage(
                                        mViewList.caption + "\n" + app_name,
                                        mContext!!,
                                        mViewList.data,
                                        mViewList
                                    )
                                }
                            } else {
                                // This toast appears when the package check fails at callback
                                // time.
                                Toast.makeText(mContext, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    },
                    HoyMyPreferenceManagerFs(mContext!!).fId()
                )

            }
            binding.viewBottom.linearAllShare.setOnClickListener {
                type = "image/*"
                admobObj!!.showIntrestrialAds(
                    mContext!!, object :
                        HoyadmobCloseEventFs {
                        override fun sendCallbackAdsClose() {
                            // typeName is read when the callback runs. This bind sets it to "gif",
                            // so the check passes unless something else changes the shared field;
                            // otherwise the tap does nothing.
                            if (typeName == "gif") {
                                if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                                    mContext!!.shareImageAndText(mContext!!, "image/*", fileName.toFile(), "Gif")
                                } else {

                                    shareMessage(
                                        mViewList.caption + "\n" + app_name,
                                        mContext!!,
                                        mViewList.data,
                                        mViewList
                                    )
                                }
                            }
                        }
                    }, HoyMyPreferenceManagerFs(mContext!!).fId()
                )

            }

            // Category and user taps redirect with the full post.
            binding.relativeCatName.setOnClickListener {
                categoryRedirect(mViewList)

            }
            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(mViewList)
            }
            // The "more" button is turned into a delete button here too.
            binding.viewHeader.imgMore.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))

            // Opens the delete confirmation with this row's post and bind-time position.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogDelete(
                    mContext,
                    mContext!!.getString(R.string.delete),
                    mContext!!.getString(R.string.deletemesg),
                    mViewList,
                    position
                )


            }

            // Unlike the other holder, follow is called without a safe call, so here it must be
            // non-null.
            binding.viewHeader.follow.beGone()
            // The listener is kept even though the view is hidden.
            binding.viewHeader.follow.setOnClickListener {

                userRedirectUser(mViewList)
            }

        }
    }

}
