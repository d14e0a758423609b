/*
 * Shows each downloaded file as a row in a RecyclerView. Each row has a Glide thumbnail, the
 * file's last-modified date, and actions to open, share through WhatsApp or any app, and delete
 * the file. The adapter reads and edits the caller's fpath list directly, so a delete changes that
 * list too. When a delete leaves the list empty, deleteInterface.callback() tells the host. Every
 * click listener captures the position it was bound with, and after a removal the adapter notifies
 * the whole data set so each row rebinds with a new index.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.AllDownloadAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.VideoDetailLAAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.VideoDetailPOAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.DeleteInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.orhanobut.logger.Logger

import java.io.File
import java.util.ArrayList

/**
 * Adapter over the caller's mutable list of ActionHelp entries, using each entry's downVideo_path
 * as the file to show, share or delete.
 */
class DownVideoAdp_JFs(
    context: Activity,
    private val fpath: ArrayList<ActionHelp>,
    deleteInterface: DeleteInterfaceFs
) : RecyclerView.Adapter<DownVideoAdp_JFs.ViewHolder>() {
    /**
     * Used to inflate rows, load thumbnails, build dialogs and start every activity and share
     * intent.
     */
    internal var activity: Activity
    /**
     * Told through callback() once a delete empties fpath.
     */
    internal var deleteInterface: DeleteInterfaceFs
    /**
     * Shows the interstitial ad that comes before opening GIF, IMAGE and FILT entries.
     */
    var admobObj: HoyAdsGlobalClassFs? = null
    /**
     * Holds only the size bits of screenLayout, for example Configuration.SCREENLAYOUT_SIZE_LARGE.
     */
    internal var screenSize: Int


    init {
        this.admobObj = HoyAdsGlobalClassFs()
        this.deleteInterface = deleteInterface
        this.activity = context
        // Masking removes the long, round and layout-direction bits packed into screenLayout.
        this.screenSize = context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_all_download_fs, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.Video_action.setVisibility(View.VISIBLE)
        // Rebuilds the shape on every bind, giving all four corners a rounded radius of 10.
        val builder = holder.Image_Thumbnail.getShapeAppearanceModel().toBuilder()
        val newShape = builder.setAllCorners(CornerFamily.ROUNDED, 10f).build()
        holder.Image_Thumbnail.setShapeAppearanceModel(newShape)

        // Loads the row's local file by its file Uri. The placeholder shows while loading,
        // placeholder1_fs shows on failure, and both source and transformed results are cached on
        // disk.
        Glide.with(activity)
            .load(Uri.fromFile(File(fpath[position].downVideo_path)))
            .placeholder(R.drawable.placeholder_fs)
            .error(R.drawable.placeholder1_fs)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .into(holder.Image_Thumbnail)

        // Reads the modified time twice; when it returns null, download_text keeps whatever text
        // it already had.
        if (CommonFs.getLastModifiedTimeInMillis(File(fpath[position].downVideo_path)) != null) {
            val dateInLong = CommonFs.getLastModifiedTimeInMillis(File(fpath[position].downVideo_path))
            holder.download_text.text = CommonFs.getMyPrettyDate(dateInLong!!, activity)
        }
        // Picks the target screen by the first matching substring of the file name, checked in
        // this order: LA, PO, GIF, IMAGE, FILT. A name such as "GIF_LA" therefore opens the LA
        // screen. A name matching none only stores the position and flag.
        holder.Image_Thumbnail.setOnClickListener {
            Logger.e("position---->$position")
            val mBundle = Bundle()
            // The same file path goes in as "url" and, as a file Uri string, as "thumb"; "offline"
            // marks it as a local file.
            mBundle.putString("url", fpath[position].downVideo_path)
            mBundle.putString(
                "thumb",
                Uri.fromFile(File(fpath[position].downVideo_path)).toString()
            )
            mBundle.putBoolean("offline", true)
            // Records the tapped index and clears the delete-pressed flag before any screen is
            // started.
            UtilsFs(activity).setLastDeletePosition(position)
            UtilsFs(activity).setisDeletPressed(false)
            val d_file = File(fpath[position].downVideo_path)
            if (d_file.getName().contains("LA")) {
                val intent = Intent(activity, VideoDetailLAAct_JFs::class.java)
                intent.putExtras(mBundle)
                activity.startActivity(intent)
            } else if (d_file.getName().contains("PO")) {
                val intent = Intent(activity, VideoDetailPOAct_JFs::class.java)
                intent.putExtras(mBundle)
                activity.startActivity(intent)
            } else if (d_file.getName().contains("GIF")) {
                // Navigation waits until the interstitial's close event fires, so the list screen
                // opens only after the ad flow ends.
                admobObj!!.showIntrestrialAds(
                    activity,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(activity, AllDownloadAct_JFs::class.java)
                            mBundle.putString("name", "GIF")
                            // Each ad branch adds a "name" and an "action" code: GIF is 4, IMAGE
                            // is 2, and FILT is sent as "VIDEO" with 3.
                            mBundle.putInt("action", 4)
                            intent.putExtras(mBundle)
                            activity.startActivity(intent)
                        }
                    },
                    HoyMyPreferenceManagerFs(activity).fId()
                )
            } else if (d_file.getName().contains("IMAGE")) {
                admobObj!!.showIntrestrialAds(
                    activity,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(activity, AllDownloadAct_JFs::class.java)
                            mBundle.putString("name", "IMAGE")
                            mBundle.putInt("action", 2)
                            intent.putExtras(mBundle)
                            activity.startActivity(intent)
                        }
                    },
                    HoyMyPreferenceManagerFs(activity).fId()
                )
            } else if (d_file.getName().contains("FILT")) {
                admobObj!!.showIntrestrialAds(
                    activity,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(activity, AllDownloadAct_JFs::class.java)
                            mBundle.putString("name", "VIDEO")
                            mBundle.putInt("action", 3)
                            intent.putExtras(mBundle)
                            activity.startActivity(intent)
                        }
                    },
                    HoyMyPreferenceManagerFs(activity).fId()
                )
            }
        }

        // Sends the file with promo text. If WhatsApp has a launch intent, the share goes only to
        // that package; otherwise the system lets the user choose an app.
        holder.rl_whats.setOnClickListener {
            val launchIntentForPackage =
                activity.packageManager.getLaunchIntentForPackage("com.whatsapp")

            val sharingUrl  = activity.getString(R.string.download_app_status_daily) + "\n"
            val sharingUrl1  = activity.getString(R.string.download_app_status_daily_add) + "\n"
            // Joins the first promo line, the sharing URL from UtilsFs and the second promo line,
            // with blank lines between them.
            val link = sharingUrl + " \n\n" + UtilsFs(activity).getsharingurl() + "\n\n" + sharingUrl1

            val file = File(fpath[position].downVideo_path)
            // A missing launch intent is taken to mean WhatsApp is not installed or cannot be
            // launched.
            if (launchIntentForPackage != null) {
                if (file.exists()) {
                    // Builds a content Uri with the authority packageName + ".provider";
                    // FileProvider throws IllegalArgumentException if that authority or the file's
                    // directory is not configured.
                    val uri: Uri? = FileProvider.getUriForFile(
                        activity!!,
                        activity!!.packageName.toString() + ".provider",
                        file
                    )
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // setPackage limits delivery to WhatsApp, so no app chooser appears.
                    shareIntent.setPackage("com.whatsapp")
                    shareIntent.type = "video/*"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        activity?.resources!!.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    activity?.startActivity(shareIntent)
                } else {
                    // Shown when WhatsApp is present but the file is gone from disk.
                    showAlert_Dialog(
                        activity,
                        activity.resources.getString(R.string.app_name),
                        activity.getString(R.string.vdo_not_found),
                        false
                    )
                }
            } else {
                //whatsapp not installed

                val uri: Uri? = FileProvider.getUriForFile(
                    activity!!,
                    activity!!.packageName.toString() + ".provider",
                    file
                )
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND

                shareIntent.type = "video/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                shareIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    activity?.resources!!.getString(R.string.app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                activity?.startActivity(shareIntent)

            }
        }

        // Same share as the WhatsApp path but with no package target; it checks that the file
        // exists before building the Uri.
        holder.linear_share.setOnClickListener {
            val sharingUrl  = activity.getString(R.string.download_app_status_daily) + "\n"
            val sharingUrl1  = activity.getString(R.string.download_app_status_daily_add) + "\n"
            val link = sharingUrl + " \n\n" + UtilsFs(activity).getsharingurl() + "\n\n" + sharingUrl1
            val file = File(fpath[position].downVideo_path)
            if (file.exists()) {
                val uri: Uri? = FileProvider.getUriForFile(
                    activity!!,
                    activity!!.packageName.toString() + ".provider",
                    file
                )
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "video/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                shareIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    activity?.resources!!.getString(R.string.app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                activity?.startActivity(shareIntent)
            } else {
                showAlert_Dialog(
                    activity,
                    activity.resources.getString(R.string.app_name),
                    activity.getString(R.string.vdo_not_found),
                    false
                )
            }

        }

        // Asks for confirmation first; the actual removal runs in the dialog's positive callback.
        holder.linear_delete.setOnClickListener {
            showAlert_DialogDelete(
                activity,
                activity.getString(R.string.delete),
                activity.getString(R.string.r_u_sure_delete),
                position
            )
        }

    }

    /**
     * Confirmation dialog with No and Yes buttons. On Yes it deletes the file at fpath[position]
     * only if it exists, is a regular file and is writable. It then removes the list entry and
     * updates the views.
     */
    fun showAlert_DialogDelete(
        context: Context,
        title: String,
        message: String,
        position: Int
    ) {
        val commonDialog = CommonDialogFs(context, title, message,
            activity.getString(R.string.no_s), activity.getString(R.string.yes_s),
            false, false, false
        )
        // Done before show(), as Android requires window features to be requested before the
        // dialog's content is created.
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                val d_file = File(fpath[position].downVideo_path)
                Log.e(" target_path", "" + fpath[position].downVideo_path)
                if (d_file.exists() && d_file.isFile) {
                    if (d_file.canWrite()) {
                        // The success toast appears before delete() runs, and the entry is removed
                        // from fpath whatever delete() returns.
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.delete_sucess),
                            Toast.LENGTH_SHORT
                        ).show()
                        d_file.delete()
                        Log.e("d_file", d_file.getName() + "")
                        fpath.removeAt(position)
                        // notifyItemRemoved animates the removal; notifyDataSetChanged then
                        // rebinds all rows so their captured positions match the shortened list.
                        notifyItemRemoved(position)
                        notifyDataSetChanged()
                        // Only the removal that leaves the list empty triggers the callback.
                        if (fpath.isEmpty()) {
                            deleteInterface.callback()
                        }
                    }
                }
                // Dismisses in every outcome, including when the file checks fail and nothing is
                // deleted.
                commonDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                commonDialog.dismiss()
            }
        })
        // Replaces the window's default background with a transparent one, so only the dialog
        // layout's own drawing is visible.
        commonDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        commonDialog.show()
    }

    /**
     * Single-button notice dialog built with null button texts and true as the first flag. Only
     * the positive callback dismisses it, and touches outside do not close it.
     */
    fun showAlert_Dialog(context: Context, title: String, message: String, status: Boolean?) {
        val alert = CommonDialogFs(
            context,
            title,
            message,
            null,
            null,
            true,
            false,
            false
        )
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert.setCanceledOnTouchOutside(false)
        alert.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                alert.dismiss()
            }

            override fun onNegativeButtonClick() {
            }
        })
        alert.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert.show()
    }


    override fun getItemCount(): Int {
        return fpath.size
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var Video_action: LinearLayout
        internal var Image_Thumbnail: ShapeableImageView
        internal var Image_Thumbnail_blur: ImageView
        internal var img_linear_layout: RelativeLayout
        internal var rl_whats: RelativeLayout
        internal var rl_share: RelativeLayout
        internal var rl_delete: RelativeLayout
        var linear_share: LinearLayout
        var linear_delete: LinearLayout
        var image_delete: ImageView
        var download_text: TextView

        init {
            Video_action = itemView.findViewById(R.id.Video_action)
            Image_Thumbnail = itemView.findViewById(R.id.Image_Thumbnail)
            Image_Thumbnail_blur = itemView.findViewById(R.id.Image_Thumbnail_blur)
            img_linear_layout = itemView.findViewById(R.id.img_linear_layout)
            rl_whats = itemView.findViewById(R.id.rl_whats)
            rl_share = itemView.findViewById(R.id.rl_share)
            rl_delete = itemView.findViewById(R.id.rl_delete)
            linear_share = itemView.findViewById(R.id.linear_share)
            linear_delete = itemView.findViewById(R.id.linear_delete)
            image_delete = itemView.findViewById(R.id.image_delete)
            download_text = itemView.findViewById(R.id.download_text)
        }
    }

    /**
     * The item id is just the current index, so it changes for every row after a deleted one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving each position its own view type means a row view is only ever reused for the same
     * index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
