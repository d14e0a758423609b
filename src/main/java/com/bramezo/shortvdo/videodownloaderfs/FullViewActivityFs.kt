/*
 * Copies the file list from the intent into a mutable list that both the pager adapter and the
 * buttons read. Deleting from that list and then notifying the adapter keeps pages and files in
 * step. Pages picks a VideoView or an ImageView per item; videos start on bind and images load
 * through Glide. Sharing sends a content URI from CommonUtilsFs through a chooser. Deleting asks
 * first, removes the current file from list and disk, and closes the screen when none remain.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bumptech.glide.Glide
import java.io.File

/**
 * The downloaded files full screen (extras ImageDataFile: the list, Position: the one shown
 * first), paged; the shown file can be shared, or deleted after a confirm.
 */
class FullViewActivityFs : AppCompatActivity() {
    lateinit var files: ArrayList<File>
    lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_view_fs)
        @Suppress("UNCHECKED_CAST")
        files = ArrayList(intent.getSerializableExtra("ImageDataFile") as List<File>)
        pager = findViewById(R.id.vp_view)
        pager.adapter = Pages()
        // false jumps without a scroll animation, and ViewPager2 clamps a position past the end to
        // the last page.
        pager.setCurrentItem(intent.getIntExtra("Position", 0), false)
        findViewById<View>(R.id.imShare).setOnClickListener { share(files[pager.currentItem]) }
        findViewById<View>(R.id.imDelete).setOnClickListener { confirmDelete() }
    }

    /**
     * Only the .mp4 suffix marks a video; every other file is shown and shared as an image.
     */
    private fun isVideo(file: File) = file.name.endsWith(".mp4")

    private fun share(file: File) {
        val intent = Intent(Intent.ACTION_SEND).setType(if (isVideo(file)) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, CommonUtilsFs.getURI(this, file.path)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }

    private fun confirmDelete() {
        val dialog = CommonDialogFs(this, getString(R.string.app_name), "Delete this file?", getString(R.string.cancel), "Delete", false)
        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
                val position = pager.currentItem
                // The entry leaves the list before the adapter is told, so the adapter's count
                // already matches files when it handles the removal.
                files.removeAt(position).delete()
                pager.adapter!!.notifyItemRemoved(position)
                // With the last file gone there is nothing left to page, so the activity closes.
                if (files.isEmpty()) finish()
            }

            override fun onNegativeButtonClick() = dialog.dismiss()
        })
        dialog.show()
    }

    private inner class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * 1 marks a video and 0 an image. RecyclerView reuses holders only within a type, so a
         * VideoView never gets an image.
         */
        override fun getItemViewType(position: Int) = if (isVideo(files[position])) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 1) VideoView(parent.context) else ImageView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // An anonymous holder is enough, since onBindViewHolder works on itemView directly.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            // A video starts playing as soon as its page is bound.
            if (view is VideoView) view.setVideoPath(files[position].path).also { view.start() }
            else Glide.with(this@FullViewActivityFs).load(files[position]).into(view as ImageView)
        }

        override fun getItemCount() = files.size
    }
}
