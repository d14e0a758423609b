/*
 * Continues a download once an ad-close event fires. Below API 23 it calls the adapter's
 * downLoadFile directly with the row's bottom-bar views. Otherwise it asks Dexter for
 * write-storage permission and hands the result to AdmobPermissionListenerFs, which starts the
 * same download when the permission is granted.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

class AdmobCloseListenerFs (
    private val adapter : FromUserPostRedirectAdp_JFs,
    private val viewModel : FromUserPostRedirectAdp_JFs.VideoTypeViewModel,
    private val fileName : String,
    private val actionHelp : ActionHelp
) : HoyadmobCloseEventFs{
    /**
     * Both branches pass the same four bottom-bar views, the file name and the watermark data, so
     * the row's download UI reacts the same way on every API level.
     */
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)    // permission is automatically granted on sdk<23 upon installation
        {
            adapter.downLoadFile(
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.dataWatermark
            )
        }

        else{
            var myPermissionListener = Dexter.withActivity(adapter.mContext)
                    .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(
                        AdmobPermissionListenerFs(
                            adapter,
                            viewModel,
                            fileName,
                            actionHelp
                        )
                    )

            // The error listener only shows a short toast, and no download starts on that path;
            // onSameThread delivers callbacks on the calling thread, and check launches the
            // request.
            myPermissionListener.withErrorListener {
                Toast.makeText(
                    adapter.mContext,
                    "Some Error! ",
                    Toast.LENGTH_SHORT
                ).show()
            }
                .onSameThread()
                .check()
        }
    }

}
