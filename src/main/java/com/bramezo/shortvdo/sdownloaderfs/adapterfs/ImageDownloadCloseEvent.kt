/*
 * Runs when an ad-close callback fires, and either calls adapter.privew or captures and saves the
 * image shown in an item's binding. The save path shows llDetail first. After a 200 ms Handler
 * delay it enables llDetail's drawing cache and passes adapter.getBitmap(relativeImage) to
 * adapter.saveBitmap together with the bottom bar's progress and status views. It then disables
 * the cache and hides llDetail. On API 23 and above, this delayed capture runs only after Dexter
 * reports WRITE_EXTERNAL_STORAGE granted.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.os.Handler
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class ImageDownloadCloseEvent(
    private val viewModel: FromUserPostRedirectAdp_JFs.ImageTypeViewModel,
    private val adapter: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int,
    private val fileName: String,
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        // When decide is set, the item goes to privew instead, and no capture or permission
        // request happens.
        if (viewModel.decide) adapter.privew(actionHelp, position)
        else {
            // Only the granted capture paths hide llDetail again, so a denied permission leaves it
            // visible.
            viewModel.binding.llDetail.beVisible()
            // Below API 23 storage permission is granted at install time
            if (Build.VERSION.SDK_INT < 23) {
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one.
                val handler = Handler()
                // The 200 ms delay gives the just-shown llDetail a chance to be laid out and drawn
                // before the capture.
                handler.postDelayed({
                    viewModel.binding.llDetail.isDrawingCacheEnabled = true
                    // The !! means a null from getBitmap throws inside the posted runnable, after
                    // the cache was enabled and before it is turned off or llDetail is hidden.
                    adapter.saveBitmap(
                        viewModel.binding.viewBottom.videoProg, viewModel.binding.viewBottom.imgViewDownload,
                        viewModel.binding.viewBottom.imgDone, viewModel.binding.viewBottom.linearDownload,
                        fileName, actionHelp.data, viewModel.binding.relativeImage, adapter.getBitmap(
                            viewModel.binding.relativeImage
                        )!!
                    )
                    viewModel.binding.llDetail.isDrawingCacheEnabled = false
                    viewModel.binding.llDetail.beGone()
                }, 200)
            } else {
                // mContext is passed where Dexter expects an Activity. onSameThread makes Dexter
                // deliver these callbacks on the thread that calls check.
                Dexter.withActivity(adapter.mContext)
                    .withPermissions(
                        WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // Only a full grant triggers the same delayed capture as the pre-23
                            // branch; a denial does nothing further.
                            if (report.areAllPermissionsGranted()) {
                                val handler = Handler()
                                handler.postDelayed({
                                    viewModel.binding.llDetail.isDrawingCacheEnabled =
                                        true
                                    adapter.saveBitmap(
                                        viewModel.binding.viewBottom.videoProg,
                                        viewModel.binding.viewBottom.imgViewDownload,
                                        viewModel.binding.viewBottom.imgDone,
                                        viewModel.binding.viewBottom.linearDownload,
                                        fileName, actionHelp.data,
                                        viewModel.binding.relativeImage, adapter.getBitmap(
                                            viewModel.binding.relativeImage
                                        )!!
                                    )
                                    viewModel.binding.llDetail.isDrawingCacheEnabled =
                                        false
                                    viewModel.binding.llDetail.beGone()
                                }, 200)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Continues to the system dialog without a rationale.
                            token.continuePermissionRequest()
                        }
                    }).withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
            }
        }
    }
}
