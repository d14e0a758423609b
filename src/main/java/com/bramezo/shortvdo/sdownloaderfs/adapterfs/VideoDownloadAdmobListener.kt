/*
 * Bridges the ad-close callback to a video download that is gated by the storage permission only
 * where Android grants it at runtime. Both branches end in the same fs.downLoadFile call with the
 * same holder views, so the download behaves alike either way.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

/**
 * Runs after the ad closes: below API 23 starts fs.downLoadFile directly,
 * otherwise asks for WRITE_EXTERNAL_STORAGE via Dexter and downloads on grant
 * through VideoDownloadPermissionListener.
 */
class VideoDownloadAdmobListener(
    private val fs: MainAllVideoAdp_JFs,
    private val viewModel: MainAllVideoAdp_JFs.VideoTypeViewModel,
    private val fileName: String,
    private val actionHelp: ActionHelp
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        // Runtime permissions begin at API 23; on older releases the manifest grant already
        // applies, so no request is made.
        if (Build.VERSION.SDK_INT < 23) {
            fs.downLoadFile(
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.dataWatermark
            )
        } else {
            // onSameThread makes Dexter call the listeners on the thread that runs check.
            Dexter.withActivity(fs.mContext)
                .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(
                    VideoDownloadPermissionListener(
                        fs = fs,
                        viewModel = viewModel,
                        fileName = fileName,
                        actionHelp = actionHelp
                    )
                )
                .withErrorListener {
                    // Shown when Dexter reports a request error; no download starts.
                    Toast.makeText(fs.mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
