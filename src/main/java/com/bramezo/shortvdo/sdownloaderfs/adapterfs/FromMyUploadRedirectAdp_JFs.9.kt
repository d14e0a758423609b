/*
 * Shows upload records held as ActionHelp in two RecyclerView holder layouts, one for images and
 * one for videos, and sends their taps to preview, share, redirect and delete actions. The image
 * holder loads a rounded thumbnail through Glide and shows a formatted date and a viewer line. It
 * sets click handlers only for items whose genderNo is not 1, and its decide flag chooses between
 * privew and a share path that asks for storage permission first. The video holder loads its
 * picture from caption and shows remarks, and delete is the only one of its listeners that does
 * anything. Both delete taps go through showAlert_DialogDelete, which asks the user to confirm
 * before calling onDelete, and both holders format dates with formatDate.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The holders are inner classes, so their click handlers can pass this adapter along and call its
 * showAlert_DialogDelete.
 */
class FromMyUploadRedirectAdp_JFs(private val width: Int, private val height: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, and no holder assigns it. The permission error listeners read it as
     * adapter.mContext for their toast, while the holders otherwise use their own Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private var mContext: Activity? = null

    /**
     * Holds one image row. The decide and mContext given to the constructor are overwritten by
     * bindData on every bind, so the click handlers read the settings of the item bound last.
     */
    inner class ImageTypeViewModel(
        var binding: ActivityDetailImageBdFsBinding,
        var decide: Boolean,
        private var mContext: Activity
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Must run before any click reaches the handlers, because the listeners it sets capture
         * this actionHelp, this position and this file name. A recycled holder gets new listeners
         * on its next bind.
         */
        fun bindData(
            actionHelp: ActionHelp,
            mmContext: Activity,
            decide: Boolean,
            position: Int
        ) {
            // Context Assign
            this.mContext = mmContext
            this.decide = decide

            // Image Related Work
            val uri = File(actionHelp.toString())

            //SetBackground
            binding.relativeImage.setBackgroundResource(R.drawable.shadow_img)

            // The centre crop fills the view first, and then all four corners are rounded with a
            // 25 px radius.
            val myOptions = RequestOptions()
                .transform(CenterCrop(), GranularRoundedCorners(25f, 25f, 25f, 25f))

            Glide.with(mContext)
                .load(ImageWorks.getLoadImage_imgNullCheck(mContext, uri, uri.name))
                .apply(myOptions)
                .into(binding.ivPlayer)

            //Text Data Work
            val myDateFormat = formatDate(
                actionHelp.data.toString(),
                mContext.resources.getString(
                    R.string.dddMMMyyyyhhmmaaa
                )
            )
            // If actionHelp.data is null, toString() gives the text "null". formatDate cannot
            // parse that, so it returns the text unchanged. A numeric string such as "0" is turned
            // into a formatted timestamp.
            binding.tvDis.text = myDateFormat

            // Joins the localised viewer label, a fixed " : " and the level. For example, level 3
            // gives the label followed by " : 3".
            binding.tvViewer.text =
                mContext.resources.getString(R.string.viewer) + " : " + actionHelp.level.toString()
            // Unlike tvDis, this view gets the raw data string with no date formatting.
            binding.tvDurationCompate.setText(actionHelp.data)

            // Selecting the views lets a marquee ellipsize scroll, where the layout asks for one.
            binding.tvDurationCompate.isSelected = true
            binding.tvDis.isSelected = true

            // Items with genderNo 1 hide their detail views and get no actions
            if (actionHelp.genderNo != 1) {
                binding.tvLock.visibility = View.VISIBLE
                binding.rtlPlay.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.VISIBLE
                binding.llDetail.visibility = View.VISIBLE
                binding.tvSharecount.visibility = View.VISIBLE
                // A short tap goes to onImageClick, and a long press goes to onAllImageClick. They
                // differ only in which share method they call.
                binding.rtlPlay.setOnClickListener {
                    onImageClick(
                        this@FromMyUploadRedirectAdp_JFs,
                        actionHelp,
                        position,
                        uri.name,
                        it
                    )

                }
                binding.rtlPlay.setOnLongClickListener {
                    onAllImageClick(
                        this@FromMyUploadRedirectAdp_JFs,
                        actionHelp,
                        position,
                        uri.name,
                        it
                    )
                    // Returning true marks the long press as handled, so the view does not also
                    // report a click for it.
                    true
                }

                // tvViewer and tvSharecount both end up in userRedirectUser, each through its own
                // handler.
                binding.tvViewer.setOnClickListener{
                    onUserClick( actionHelp, it)
                }

                binding.relativeImage.setOnClickListener{
                    onCategoryClick( actionHelp, it)
                }

                binding.tvSharecount.setOnClickListener{
                    onUserClickAgain( actionHelp, it)
                }

                // Delete goes through the adapter's confirmation dialog, carrying the position
                // captured at bind time.
                binding.tvDelete.setOnClickListener {
                    onDeleteClick( actionHelp, position, it)
                }
            } else {
                // rtlPlay is hidden here and made visible again in the branch above when a
                // recycled holder that once showed a genderNo 1 item shows another item.
                binding.tvLock.visibility = View.GONE
                binding.rtlPlay.visibility = View.GONE
                binding.llDetail.visibility = View.GONE
                binding.tvSharecount.visibility = View.GONE
                binding.tvDelete.visibility = View.GONE
            }

        }



        @SuppressLint("Recycle", "MissingPermission", "CheckResult", "ShowToast")
        private fun onImageClick(
            adapter: FromMyUploadRedirectAdp_JFs,
            actionHelp: ActionHelp,
            position: Int,
            fileName: String,
            it: View
        ) {
            if (decide) {
                privew(actionHelp, position)
            } else {
                setType("image/*")
                // Below API 23, storage permission is granted at install time, so no runtime
                // request is made and the share runs at once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsgBitmap(
                        fileName,
                        binding.viewBottom.videoProg,
                        binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone,
                        binding.viewBottom.linearDownload,
                        fileName,
                        actionHelp.data,
                        actionHelp.caption,
                        binding.rtlPlay,
                        binding.llDetail,
                        binding.relativeImage
                    )
                } else {
                    // Dexter requests WRITE_EXTERNAL_STORAGE, and the listener below decides what
                    // happens once the user has answered.
                    Dexter.withActivity(mContext)
                        .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            // sharemsgBitmap runs as soon as the check completes, before the
                            // report is read. The settings dialog is then opened only when at
                            // least one permission was permanently denied.
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                sharemsgBitmap(
                                    fileName,
                                    binding.viewBottom.videoProg,
                                    binding.viewBottom.imgViewDownload,
                                    binding.viewBottom.imgDone,
                                    binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    actionHelp.caption,
                                    binding.rtlPlay,
                                    binding.llDetail,
                                    binding.relativeImage
                                )
                                if (report.isAnyPermissionPermanentlyDenied) {
                                    openSettingsDialog()
                                }
                            }

                            // Continuing the token lets the request go on, so the check completes
                            // and onPermissionsChecked follows.
                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                permissionToken: PermissionToken
                            ) {
                                // The request is continued when a rationale is needed
                                permissionToken.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            // Runs when Dexter itself reports an error while requesting. The toast
                            // uses the adapter's mContext, not this holder's Activity.
                            Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                        }
                        .onSameThread()
                        .check()

                }
            }
        }
        /**
         * Follows the same flow as onImageClick but is reached by a long press, and its share step
         * is sharemsgALLBitmap. Keep the two permission paths in step when changing either one.
         */
        @SuppressLint("CheckResult", "ShowToast")
        private fun onAllImageClick(
            adapter: FromMyUploadRedirectAdp_JFs,
            actionHelp: ActionHelp,
            position: Int,
            fileName: String,
            it: View
        ) {

            if (decide) {
                privew(actionHelp, position)
            } else {
                setType("image/*")
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsgALLBitmap(
                        fileName,
                        binding.viewBottom.videoProg,
                        binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone,
                        binding.viewBottom.linearDownload,
                        fileName,
                        actionHelp.data,
                        actionHelp.caption,
                        binding.rtlPlay,
                        binding.llDetail,
                        binding.relativeImage
                    )
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                sharemsgALLBitmap(
                                    fileName,
                                    binding.viewBottom.videoProg,
                                    binding.viewBottom.imgViewDownload,
                                    binding.viewBottom.imgDone,
                                    binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    actionHelp.caption,
                                    binding.rtlPlay,
                                    binding.llDetail,
                                    binding.relativeImage
                                )
                                if (report.isAnyPermissionPermanentlyDenied) {
                                    openSettingsDialog()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                permissionToken: PermissionToken
                            ) {
                                // The request is continued when a rationale is needed
                                permissionToken.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                        }
                        .onSameThread()
                        .check()
                }
            }

        }

        /**
         * The redirect handlers ignore the tapped view and act only on the bound item.
         */
        private fun onCategoryClick(actionHelp: ActionHelp, it : View) {
            categoryRedirect(actionHelp)
        }

        private fun onUserClick(actionHelp: ActionHelp, it : View) {
            userRedirectUser(actionHelp)
        }

        /**
         * The holder's own mContext, set in bindData, is used for the dialog.
         */
        private fun onDeleteClick(actionHelp: ActionHelp, position: Int, it : View) {
            showAlert_DialogDelete(
                context = mContext,
                title = mContext.getString(R.string.delete),
                message = mContext.getString(R.string.deletemesg),
                actionHelp, position
            )
        }

        private fun onUserClickAgain(actionHelp: ActionHelp, it : View) {
            userRedirectUser(actionHelp)
        }
    }

    /**
     * Keeps no context field. onTaskData uses the Activity passed to each call for Glide,
     * resources and the delete dialog.
     */
    inner class VideoTypeViewModel(
        val binding: ActivityDetailVideoBdFsBinding
    ) : RecyclerView.ViewHolder(binding.root) {



        /**
         * Marked for API 24 and up, so callers must only reach it on those devices.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        @SuppressLint("SetJavaScriptEnabled", "StringFormatMatches")
        fun onTaskData(actionHelp: ActionHelp, mmContext: Activity, decide: Boolean, position: Int) {

            // Every bind sets listeners that do nothing on these views, replacing any listener set
            // earlier on the same holder.
            binding.relativeClick.setOnClickListener {
            }

            binding.tvVideoCol.setOnClickListener{
            }

            binding.tvViewer.setOnClickListener{
            }
            binding.tvSharecount.setOnClickListener{
            }

            //SetBackground
            binding.relativeClick.setBackgroundResource(R.drawable.shadow)

            // Only the top-left and bottom-left corners are rounded, by 25 px each.
            // GranularRoundedCorners takes its radii in the order top-left, top-right,
            // bottom-right, bottom-left.
            val myOptions = RequestOptions()
                .transform(CenterCrop(), GranularRoundedCorners(25f, 0f, 0f, 25f))
                .centerCrop()
            // The activity passed in as mmContext is used for loading and resources.
            Glide.with(mmContext)
                .load(actionHelp.caption)
                .apply(myOptions)
                .centerCrop()
                .into(binding.ivPlayer)



            val myDateFormat = formatDate(
                actionHelp.data,
                mmContext.resources.getString(
                    R.string.dddMMMyyyyhhmmaaa
                )
            )


            binding.tvViewer.text =
                mmContext.resources.getString(R.string.viewer) + " : " + actionHelp.level.toString()

            binding.tvDurationCompate.setText(actionHelp.data)

            binding.tvDurationCompate.isSelected = true
            binding.tvDis.isSelected = true
            binding.tvDis.text = myDateFormat

            // remarks is shown as it is; a null value leaves the view empty.
            binding.tvVideoCol.text = actionHelp.remarks
            // The bg_splash drawable is looked up again on every bind and handed to
            // swipeRefreshMain as its progress background.
            val theBGMusic = mmContext.getResources()
                .getDrawable(R.drawable.bg_splash)
            binding.swipeRefreshMain.setProgressBackgroundColorSchemeDrawable(theBGMusic);


                binding.imgDownloadMain.setOnClickListener {
                }


                // Delete uses the Activity passed to this call and the position given when the
                // holder was bound.
                binding.tvDelete.setOnClickListener {
                    showAlert_DialogDelete(
                        context = mmContext,
                        title = mmContext.getString(R.string.delete),
                        message = mmContext.getString(R.string.deletemesg),
                        actionHelp, position
                    )
                }

        }
    }

    // Formats a millisecond timestamp with the given pattern; other values are returned as they are
    private fun formatDate(value: String?, pattern: String): String {
        // A null value makes the safe call yield null, and orEmpty then returns "". A value like
        // "12ab" fails toLongOrNull and comes back as "12ab". Only a string that is a whole Long
        // reaches the formatter.
        val millis = value?.toLongOrNull() ?: return value.orEmpty()
        // A new SimpleDateFormat is built on each call, so no formatter is shared between calls.
        // Date(millis) reads the number as milliseconds since the epoch, and the result is shown
        // in the device's default time zone and locale.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    /**
     * Builds and shows a Yes/No confirmation. Only Yes reaches onDelete, with the item and
     * position the caller passed in.
     */
    fun showAlert_DialogDelete(
        context: Context,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        position: Int
    ) {
        // The try covers only building and showing the dialog. The button lambdas run later, when
        // tapped, so an exception thrown inside them is not caught here.
        try {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(message)


            // Yes first creates a DatabaseHandlerFs and calls getTechninicalData with the
            // localised delete string. It then calls onDelete and finally dismisses the dialog.
            builder.setPositiveButton(R.string.yes) { dialog, which ->

                val categoryDefn =
                    DatabaseHandlerFs(context).getTechninicalData(context.resources.getString(R.string.delete)
                    )
                onDelete(actionHelp, position)
                dialog.dismiss()

            }

            // No only closes the dialog, and nothing is deleted.
            builder.setNegativeButton(R.string.no) { dialog, which ->
                dialog.dismiss()
            }

            val alert: AlertDialog = builder.create()
            alert.show()



        } catch (e: Exception) {


            // A failure is passed to nonAsyncError along with the tag ShowAlert, this adapter's
            // simple class name and the Crashlytics instance. The stack trace is then printed, and
            // the dialog is not shown again.
            val download = DownloadManagerHelpFs()
            download.nonAsyncError(
                context,
                e,
                "ShowAlert",
                this::class.java.simpleName,
                FirebaseCrashlytics.getInstance()
            )

            e.printStackTrace()
        }


    }
}
