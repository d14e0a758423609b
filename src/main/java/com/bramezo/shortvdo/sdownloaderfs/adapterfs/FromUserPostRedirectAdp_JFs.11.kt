/*
 * Binds one feed item's action bar and header inside a RecyclerView row. The row holder reads an
 * ActionHelp, builds a file name from CAT_DIR, data1 and an extension taken from data2, and
 * attaches click listeners. The download, WhatsApp and share buttons follow one pattern. Below
 * Android 6.0 they run their action at once. From 6.0 on they first ask Dexter for
 * WRITE_EXTERNAL_STORAGE and run the action only when it is granted. Header taps go to category or
 * user redirects, and the more icon opens a report dialog, all using the adapter's shared
 * mContext.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBinding
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class FromUserPostRedirectAdp_JFs(
    @JvmField var mContext: Activity?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared inner so that its listeners can reach the enclosing adapter's mContext.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Wires the download, share, header and report actions of one item
        fun bindData(actionHelp: ActionHelp, i: Int) {
            // Hidden on every bind, so a recycled row never keeps a play icon from an earlier
            // item.
            binding.viewBottom.imgPlay.visibility = View.GONE

            // The extension is taken from data2, while data is the value handed to the download
            // and share calls.
            val fileType =
                GlobalMethodsFs.getFileExtension(mContext, actionHelp.data2)
            // Computed once per bind and captured by all three button listeners. For example,
            // data1 "42" with extension "gif" gives CAT_DIR followed by "42.gif".
            val FileName: String =
                GlobalMethodFs.CAT_DIR + actionHelp.data1 + "." + fileType

            binding.viewBottom.imgViewDownload.setOnClickListener {
                // Below API 23 (Android 6.0), storage permission is granted at install time, so
                // the download starts without a runtime request.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // The views are read from this holder's binding when the click happens, so
                    // they are the views of this row.
                    val video_prog = binding.viewBottom.videoProg
                    val imgViewDownload = binding.viewBottom.imgViewDownload
                    val img_done = binding.viewBottom.imgDone
                    val rl_down = binding.viewBottom.linearDownload

                    downLoadFile(
                        video_prog, imgViewDownload, img_done, rl_down,
                        FileName,
                        actionHelp.data
                    )
                } else {

                    // Dexter requests the permission and reports back asynchronously. The download
                    // is started only from onPermissionsChecked.
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // Only one permission is requested, so "all granted" means
                                // WRITE_EXTERNAL_STORAGE specifically was granted.
                                if (report.areAllPermissionsGranted()) {

                                    // Runs only after the grant and before downLoadFile, on every
                                    // permitted click.
                                    GlobalMethodsFs.checkfilecreated()
                                    val video_prog1 = binding.viewBottom.videoProg
                                    val imgViewDownload1 =
                                        binding.viewBottom.imgViewDownload
                                    val img_done1 = binding.viewBottom.imgDone
                                    val rl_down1 = binding.viewBottom.linearDownload

                                    downLoadFile(
                                        video_prog1, imgViewDownload1, img_done1,
                                        rl_down1, FileName,
                                        actionHelp.data
                                    )
                                } else {
                                    // On denial the user gets a long toast. mContext!! throws if
                                    // the Activity reference was cleared before the callback
                                    // arrives.
                                    Toast.makeText(
                                        mContext,
                                        mContext!!.getString(R.string.permsn_not_granted),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // Only the denial path forces linearDownload visible. The
                                    // granted path leaves its visibility to downLoadFile.
                                    binding.viewBottom.linearDownload.visibility =
                                        View.VISIBLE
                                }
                            }

                            // Dexter calls this when the system advises showing a rationale.
                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                // Continuing without showing a rationale lets the system
                                // permission dialog appear again.
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            // Dexter routes its own request errors here, such as a request made
                            // while another is still pending, and only a short generic toast is
                            // shown.
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()

                }
            }
            // Follows the same version check and permission flow as the download button, but ends
            // in sharemsg with the item's caption, passing FileName in two argument slots.
            binding.viewBottom.imgViewWhatsapp.setOnClickListener {
                // Called before the version check, so it runs on both paths and even when
                // permission is later denied.
                setType("image/*")

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val video_prog = binding.viewBottom.videoProg
                    // The download icon fills the share-icon argument, the same view the download
                    // path passes.
                    val img_share = binding.viewBottom.imgViewDownload
                    val img_done = binding.viewBottom.imgDone
                    val rl_down = binding.viewBottom.linearDownload
                    sharemsg(
                        FileName, video_prog, img_share, img_done, rl_down, FileName,
                        actionHelp.data, actionHelp.caption
                    )
                } else {
                    // The same storage-permission request as the download button, with its own
                    // listener instance per click.
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    // The file check runs before sharing too, so sharing a file
                                    // that was never downloaded goes through the same preparation.
                                    GlobalMethodsFs.checkfilecreated()
                                    val video_prog1 = binding.viewBottom.videoProg
                                    val img_share1 = binding.viewBottom.imgViewDownload
                                    val img_done1 = binding.viewBottom.imgDone
                                    val rl_down1 = binding.viewBottom.linearDownload
                                    sharemsg(
                                        FileName,
                                        video_prog1,
                                        img_share1,
                                        img_done1,
                                        rl_down1,
                                        FileName,
                                        actionHelp.data,
                                        actionHelp.caption
                                    )
                                } else {
                                    Toast.makeText(
                                        mContext,
                                        mContext!!.getString(R.string.permsn_not_granted),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // After a denial the download area is shown again, exactly as
                                    // in the download path.
                                    binding.viewBottom.linearDownload.visibility = View.VISIBLE
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                // The rationale is skipped here as well, so repeated taps simply
                                // re-run the request.
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }
            // Differs from the WhatsApp button only in calling sharemsgALL instead of sharemsg.
            // The MIME type, permission handling and arguments are identical.
            binding.viewBottom.imgViewShare.setOnClickListener {
                // The MIME type is set ahead of the permission flow, as for the WhatsApp button.
                setType("image/*")

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val video_prog = binding.viewBottom.videoProg
                    val img_share = binding.viewBottom.imgViewDownload
                    val img_done = binding.viewBottom.imgDone
                    val rl_down = binding.viewBottom.linearDownload
                    sharemsgALL(
                        FileName, video_prog, img_share, img_done, rl_down, FileName,
                        actionHelp.data, actionHelp.caption
                    )
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    // Reached only after WRITE_EXTERNAL_STORAGE is granted on API
                                    // 23 and above.
                                    GlobalMethodsFs.checkfilecreated()
                                    val video_prog1 = binding.viewBottom.videoProg
                                    val img_share1 = binding.viewBottom.imgViewDownload
                                    val img_done1 = binding.viewBottom.imgDone
                                    val rl_down1 = binding.viewBottom.linearDownload
                                    sharemsgALL(
                                        FileName,
                                        video_prog1,
                                        img_share1,
                                        img_done1,
                                        rl_down1,
                                        FileName,
                                        actionHelp.data,
                                        actionHelp.caption
                                    )
                                } else {
                                    Toast.makeText(
                                        mContext,
                                        mContext!!.getString(R.string.permsn_not_granted),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // On denial nothing is shared. Only the toast and the visible
                                    // download area remain.
                                    binding.viewBottom.linearDownload.visibility = View.VISIBLE
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }

            // The category label goes to categoryRedirect, while the header block and the imgClick
            // icon both go to userRedirectUser with the same item.
            binding.viewHeader.tvCategory.setOnClickListener {
                categoryRedirect(actionHelp)
            }
            binding.viewHeader.clHead.setOnClickListener {
                userRedirectUser(actionHelp)
            }

            // The dialog receives the position i given to bindData, so it refers to the position
            // at bind time, not one re-read at click time.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(
                    mContext!!, i, mContext!!.getString(R.string.givefeedbk),
                    actionHelp, binding.viewHeader.imgMore
                )
            }
            binding.viewHeader.imgClick.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }


    }

    /**
     * A holder that only wraps its view, with no binding, data or listeners attached.
     */
    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
