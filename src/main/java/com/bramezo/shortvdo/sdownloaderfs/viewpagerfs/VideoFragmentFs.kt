/*
 * Shows one feed post as a page. onCreateView reads the post from its arguments, plays its data
 * url in a VideoView and wires the download, WhatsApp and share buttons. Downloads go through
 * AndroidNetworking into the folder StorageUtilsFs gives, under a name built from the post id and
 * the extension of dataWatermark. Progress listeners update the ring through the companion's
 * static functions, and completion listeners finish the UI or the share. Playback follows the
 * lifecycle, starting in onResume and pausing in onPause. When a video ends, the listener decides
 * whether to advance the pager or loop.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.androidnetworking.AndroidNetworking
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.karumi.dexter.Dexter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * One page of the full-screen feed (FullVideoAct_JFs): plays the post's video (argument
 * "medium"), downloads it into the app folder, and shares it to WhatsApp or to any app.
 */
@AndroidEntryPoint
class VideoFragmentFs : Hilt_VideoFragmentFs() {
    /**
     * Set by the Hilt base class during onAttach, so it is ready before onCreateView runs.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs

    lateinit var mView: View
    lateinit var mMedium: ActionHelp
    /**
     * Stays null unless the host calls setListener. Every use is null-safe, so a page without a
     * host loops its video and ignores taps.
     */
    private var listener: ViewPagerFragmentFs.FragmentListener? = null
    /**
     * lateinit, so onResume and onPause rely on onCreateView having run first.
     */
    private lateinit var videoView: VideoView

    fun setListener(listener: ViewPagerFragmentFs.FragmentListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.video_fragment_fs, container, false)
        // requireArguments throws when the fragment has no arguments, and the non-null cast throws
        // when the key is absent.
        mMedium = requireArguments().getSerializable("medium") as ActionHelp
        videoView = mView.findViewById(R.id.videoView)
        videoView.setVideoPath(mMedium.data)
        // Only a listener that returns true from videoEnded moves on to the next page. A false
        // result, or no listener, restarts the same video.
        videoView.setOnCompletionListener { if (listener?.videoEnded() == true) listener?.goToNextItem() else playVideoAfterComplet() }
        mView.findViewById<TextView>(R.id.txtCaption).text = mMedium.caption
        mView.setOnClickListener { listener?.fragmentClicked() }
        // Computed once per view, so all three buttons use the same file. Example: id 42 with a
        // url path ending in clip.webm gives 42.webm. A last segment with no dot, one ending in a
        // dot, or no path at all gives 42.mp4.
        val fileName = fileName()
        mView.findViewById<View>(R.id.linearDownload).setOnClickListener {
            // The storage permission is asked for first, and FileDownloadPermissionListener gets
            // the fragment and file name to act on the result. onSameThread delivers that result
            // on the calling thread.
            Dexter.withActivity(requireActivity()).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(FileDownloadPermissionListener(this, fileName)).onSameThread().check()
        }
        mView.findViewById<View>(R.id.imgWhatsApp).setOnClickListener { downloadAndShare(fileName, 1) }
        mView.findViewById<View>(R.id.imageShare).setOnClickListener { downloadAndShare(fileName, 2) }
        return mView
    }

    override fun onResume() {
        super.onResume()
        videoView.start()
    }

    override fun onPause() {
        // Pausing before super stops playback while the page is off screen; start in onResume
        // continues from the paused point.
        videoView.pause()
        super.onPause()
    }

    /** The post's file name in the app folder: its id and the url's extension. */
    private fun fileName() = mMedium.id.toString() + "." +
        (Uri.parse(mMedium.dataWatermark).lastPathSegment ?: "").substringAfterLast('.', "mp4").ifEmpty { "mp4" }

    /**
     * Called on completion when the page should loop; start on a finished VideoView plays it again
     * from the beginning.
     */
    fun playVideoAfterComplet() {
        videoView.start()
    }

    /** Downloads the post (url) into the app folder, showing its progress on the download button. */
    fun downLoadFile(videoProg: CircleProgressBarFs, imgDownload: ImageView, imgDone: ImageView, llDownload: LinearLayout, fileName: String, url: String) {
        val folder = StorageUtilsFs.getAppNameFolder(requireActivity())
        // The progress listener gets two fresh LongRef counters and a ref holding the target file.
        // The companion function refreshes the counters on every update.
        AndroidNetworking.download(url, folder.absolutePath, fileName).build()
            .setDownloadProgressListener(VideoFragmentFsProgressListenerGB4(this, imgDownload, videoProg, imgDone,
                Ref.LongRef(), Ref.LongRef(), Ref.ObjectRef<File>().apply { element = File(folder, fileName) }))
            .startDownload(DownLoadFileCompleteListener(folder, fileName, this, videoProg, imgDone, imgDownload, llDownload))
    }

    /** Shares the file when it is already downloaded; otherwise downloads it first (i 1: WhatsApp, 2: any app). */
    private fun downloadAndShare(fileName: String, i: Int) {
        // The share path drives the same ring and icons as the download button, so it looks them
        // up here.
        val videoProg = mView.findViewById<CircleProgressBarFs>(R.id.video_prog)
        val imgDw = mView.findViewById<ImageView>(R.id.imgViewDownload)
        val imgDone = mView.findViewById<ImageView>(R.id.img_done)
        val rlDown = mView.findViewById<LinearLayout>(R.id.linearDownload)
        val folder = StorageUtilsFs.getAppNameFolder(requireActivity())
        // A file already present under this name is shared straight away, with no second download.
        if (File(folder, fileName).exists()) {
            if (i == 1) sharemsg(fileName, videoProg, imgDw, imgDone, rlDown, fileName, mMedium.videoThumb, mMedium.caption)
            else sharemsgALL(fileName, videoProg, imgDw, imgDone, rlDown, fileName, mMedium.videoThumb, mMedium.caption)
            return
        }
        // Downloads the dataWatermark url, not the data url the player uses, and hands i to the
        // completion listener along with the thumbnail and caption.
        AndroidNetworking.download(mMedium.dataWatermark, folder.absolutePath, fileName).build()
            .setDownloadProgressListener(VideoFragmentFsProgressListenerR1k2(this, imgDw, videoProg, imgDone,
                Ref.LongRef(), Ref.LongRef(), Ref.ObjectRef<File>().apply { element = File(folder, fileName) }))
            .startDownload(DownLoadFileAndShareListener(folder, fileName, this, videoProg, imgDone, imgDw, rlDown, i, mMedium.videoThumb, mMedium.caption))
    }

    fun sharemsg(FileName: String, videoProg: CircleProgressBarFs, imgDw: ImageView, imgDone: ImageView, rlDown: LinearLayout, fileName: String, videoThumb: String, caption: String) {
        // Restricting the intent to the WhatsApp package sends it straight there, without a
        // chooser.
        startActivity(shareIntent(FileName, caption).setPackage("com.whatsapp"))
    }

    fun sharemsgALL(FileName: String, videoProg: CircleProgressBarFs, imgDw: ImageView, imgDone: ImageView, rlDown: LinearLayout, fileName: String, videoThumb: String, caption: String) {
        // Wraps the same intent in a chooser titled with the app name, so the user picks the
        // target app.
        startActivity(Intent.createChooser(shareIntent(FileName, caption), getString(R.string.app_name)))
    }

    /**
     * Both share paths build their intent here. The file is found by name through StorageUtilsFs
     * and sent with a video MIME type.
     */
    private fun shareIntent(fileName: String, caption: String) =
        KTUtilsFs().shareIntent(requireActivity(), StorageUtilsFs.returnFile(fileName, requireActivity()), caption, "video/*")

    /**
     * Static helpers the progress listener classes call; the two download kinds share one body.
     */
    companion object {
        /** Download progress: the button gives way to the ring, which shows the percentage. */
        @JvmStatic
        fun `_lambda$gB4gRK_88Iv3xiwGgznZ8_Gueso`(fragment: VideoFragmentFs, imageView: ImageView, progressBar: CircleProgressBarFs,
            imageLike: ImageView, finalTotal: Ref.LongRef, totalDown: Ref.LongRef, file: Ref.ObjectRef<*>, bytesDownloaded: Long, totalBytes: Long) {
            // The latest totals go into the shared refs before the UI changes.
            finalTotal.element = totalBytes
            totalDown.element = bytesDownloaded
            // This runs on every update, so the icon gives way to the ring at the first progress
            // tick.
            imageView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // totalBytes is not positive when the size is unknown, and then the ring is left
            // unchanged instead of dividing by zero. Multiplying before dividing keeps whole
            // percents: 2,500,000 of 10,000,000 bytes gives 25.
            if (totalBytes > 0) progressBar.setProgress(bytesDownloaded * 100 / totalBytes)
        }

        /** The same for the download that ends in a share. */
        @JvmStatic
        fun `_lambda$r1k2dcYFC30SEIbnoIDiYCxHIL4`(fragment: VideoFragmentFs, imageView: ImageView, progressBar: CircleProgressBarFs,
            imageLike: ImageView, finalTotal: Ref.LongRef, totalDown: Ref.LongRef, file: Ref.ObjectRef<*>, bytesDownloaded: Long, totalBytes: Long) =
            `_lambda$gB4gRK_88Iv3xiwGgznZ8_Gueso`(fragment, imageView, progressBar, imageLike, finalTotal, totalDown, file, bytesDownloaded, totalBytes)
    }
}
