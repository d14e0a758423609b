package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.databinding.VideoonlyItemUserBdFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.ReportAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.shape.CornerFamily
import java.io.Serializable
import me.piruin.quickaction.ActionItem
import me.piruin.quickaction.QuickAction

class FromUserPostRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val arrayList: List<Any> = ArrayList()

    var mContext: Activity? = null

    var admobObj: HoyAdsGlobalClassFs? = null

    fun privewVideo(actionHelp: ActionHelp, adapterPosition: Int) {
        // Navigation happens only inside the ad-close callback, so the player opens after the
        // interstitial is dismissed.
        admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {
                val imageVideoArrayList = ArrayList<ActionHelp>()
                imageVideoArrayList.clear()
                var position = 0
                try {
                    // Collect the video posts (actions 3 and 6); the position is the 1-based count up to the clicked one
                    for (imageVideo in arrayList) {
                        // Every item must be an ActionHelp; any other type throws
                        // ClassCastException here.
                        imageVideo as ActionHelp
                        if (imageVideo.action==3||imageVideo.action==6) {
                            imageVideoArrayList.add(imageVideo)
                            if (actionHelp.id == imageVideo.id) {
                                // Size after the add makes this a 1-based index within the
                                // video-only list. For actions [2, 3, 6, 3] with the clicked post
                                // being the 6, the list is [3, 6] and position is 2. If no id
                                // matches, it stays 0.
                                position = imageVideoArrayList.size
                            }
                        }
                    }
                } finally {
                    Log.e("position--->", position.toString())
                    val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                    intent.putExtra("list", imageVideoArrayList as Serializable)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                    intent.putExtra("categoryId",actionHelp.categoryId)
                    intent.putExtra("posVideo", position)
                    intent.putExtra("whereFrom",whereFrom)
                    mContext!!.startActivity(intent)
                }
            }
        },HoyMyPreferenceManagerFs(mContext).fId())
    }

    fun setLike(position: Int, like: Boolean) {
        val actionHelp = arrayList[position] as ActionHelp
        actionHelp.isLike=like
        // The counter moves by exactly one per call, so the caller must pass a like value that
        // differs from the current state to keep the count consistent.
        if (like) {
            actionHelp.like = actionHelp.like + 1
        } else {
            actionHelp.like = actionHelp.like - 1
        }

        // Only this row is rebound, which refreshes its like state without redrawing the list.
        notifyItemChanged(position)
    }

    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?
    ) {
        val errorDialog =
            CommonDialogFs(context!!, title, message, null, null, true)
        // The title feature is requested before show(), because window features cannot be changed
        // once the dialog content is set.
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setCanceledOnTouchOutside(false)
        // Both buttons only dismiss, so this dialog is purely informational.
        errorDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                errorDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                errorDialog.dismiss()
            }
        })
        val window = errorDialog.window
        // A transparent window background lets the dialog layout's own shape and margins show
        // instead of the default frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog.show()
    }

    fun showAlert_DialogReport(
        context: Context?,
        adapterPosition: Int,
        message: String,
        actionHelp: ActionHelp,
        view: View
    ) {
        QuickAction.setDefaultTextColor(Color.BLACK)
        val report = ActionItem(1, "Report", R.drawable.ic_report_black_24dp)
        val block = ActionItem(2, "Block User", R.drawable.ic_report_black_24dp)
        val notShow = ActionItem(3, "Don't show this post", R.drawable.ic_report_black_24dp)

        // With sticky off, the popup dismisses after "Report" is tapped.
        report.setSticky(false)

        val action = QuickAction(context!!, QuickAction.VERTICAL)
        action.addActionItem(report)
        action.addActionItem(block)
        action.addActionItem(notShow)

        action.setOnActionItemClickListener { item ->
            when (item.actionId) {
                1 -> {
                    val intent = Intent(context, ReportAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    // Only the post id is passed to the report screen.
                    context.startActivity(intent)
                }
                2 -> {
                    showBlockAlert(
                        context,
                        "Block this user ?",
                        "Are you sure to request admin to block this user ? <br><br>We will review your request then admin will block this user if UGC policy violated. ",
                        actionHelp,
                        adapterPosition
                    )
                }
                3 -> {
                    showPostAlert(
                        context,
                        "Hide this post ?",
                        "Are you sure to hide this and similar content posts ?",
                        actionHelp,
                        adapterPosition
                    )
                }
            }
        }
        action.show(view)
    }

    fun showBlockAlert(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        adapterPosition: Int
    ) {
        val errorDialog =
            CommonDialogFs(context!!, title, message, "Cancel", "Block", false, false, true)
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setCanceledOnTouchOutside(false)
        // Both buttons only close the dialog; actionHelp and adapterPosition are not used inside
        // it.
        errorDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                errorDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                errorDialog.dismiss()
            }
        })
        val window = errorDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog.show()
    }

    fun showPostAlert(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        adapterPosition: Int
    ) {
        val errorDialog =
            CommonDialogFs(context!!, title, message, "No", "Yes", false, false, true)
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setCanceledOnTouchOutside(false)
        // As in showBlockAlert, "Yes" and "No" both just dismiss.
        errorDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                errorDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                errorDialog.dismiss()
            }
        })
        val window = errorDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog.show()
    }



    /**
     * This holder binds one video post: a rounded thumbnail that opens the full-screen player
     * after an interstitial.
     */
    inner class VideoTypeOnlyViewModel(val binding: VideoonlyItemUserBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, pos: Int, adapterPosition: Int) {

            // Rebuilding from the current shape model keeps its other settings and changes only
            // the corners to a 10f radius.
            binding.imgMainImage.setShapeAppearanceModel(
                binding.imgMainImage.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        10f
                    ).build()
            )
            // A null or empty thumbnail shows the vertical placeholder, and blurImage is not read
            // at all.
            if (actionHelp.videoThumb.isNullOrEmpty()) {

                GlideApp.with(mContext!!)
                    .load(R.drawable.placeholder_vertical_fs)
                    .into(binding.imgMainImage)

            }
            else {
                // Show the blurred preview until the thumbnail has loaded
                binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))

                GlideApp.with(mContext!!)
                    .load(MyImageModelFs(actionHelp.videoThumb!!.replace(" ", "%20")))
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
                            // Returning false leaves failure handling to Glide.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The request uses submit() with no view target, so the drawable is
                            // set by hand. Posting to the UI thread keeps the ImageView touched
                            // only from the main thread.
                            mContext!!.runOnUiThread { binding.imgMainImage.setImageDrawable(resource) }
                            // Returning false lets Glide finish delivering the resource as usual.
                            return false
                        }
                    })
                    .submit()

            }

            binding.imgMainImage.setOnClickListener {

                // This duplicates the flow in privewVideo, without the try/finally and without the
                // log.
                admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val imageVideoArrayList = ArrayList<ActionHelp>()
                        var position = 0
                        // This makes the same 1-based count as in privewVideo, so "posVideo" means
                        // the same thing from both entry points.
                        for (imageVideo in arrayList) {
                            imageVideo as ActionHelp
                            if (imageVideo.action==3||imageVideo.action==6) {
                                imageVideoArrayList.add(imageVideo)
                                if (actionHelp.id == imageVideo.id) {
                                    position = imageVideoArrayList.size
                                }
                            }
                        }
                        val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                        intent.putExtra("list", imageVideoArrayList as Serializable)
                        intent.putExtra("id", actionHelp.id)
                        intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                        intent.putExtra("categoryId",actionHelp.categoryId)
                        intent.putExtra("posVideo", position)
                        intent.putExtra("whereFrom",whereFrom)
                        mContext!!.startActivity(intent)
                    }
                },HoyMyPreferenceManagerFs(mContext!!).fId())
            }

        }
    }
    /**
     * This holder shows the animated loading row used while more items are fetched.
     */
    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, id: Int, adapterPosition: Int) {
            // The shimmer starts on every bind of the loading row, so it animates whenever that
            // row comes back on screen.
            binding.shimmerViewContainer.startShimmer()
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
    interface HataoListaner {
        fun hataoF(position: Int)
    }
    interface KamaoListaner {
        fun kmaijLo()
    }

    companion object {

        val IMAGE_TYPE = 2
        val GIF_TYPE = 4
        val mypreference = ""
        val TYPE_STATUS = 0
        /**
         * VIDEO_TYPE and TYPE_VIDEO_ONLY share the value 1, so a view-type switch cannot tell them
         * apart.
         */
        val VIDEO_TYPE = 1
        val TYPE_VIDEO_ONLY = 1
        val TYPE_LOAD = 3
        /**
         * IMAGE_TYPE and TYPE_IMAGE_ONLY also share 2, and TYPE_STATUS and TEXT_TYPE share 0.
         */
        val TYPE_IMAGE_ONLY = 2
        val TEXT_TYPE = 0
    }
}
