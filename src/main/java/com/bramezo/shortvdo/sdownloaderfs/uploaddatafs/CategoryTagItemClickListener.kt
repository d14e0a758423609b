/*
 * Opens a bottom sheet listing the tags of the tapped category and toggles tags into or out of the
 * upload activity's shared selection. The category adapter passes the row position as resId, which
 * indexes the companion list uploadTagCategories. A fresh tag adapter is installed in the
 * companion KtaglistAdapter. Its item clicks edit selectedStrings and selectedIDS together, swap
 * the row background, and notify the activity through bottomsheetTagSelection and
 * setSelectedTagData.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs.Companion.KtaglistAdapter
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs.Companion.selectedIDS
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs.Companion.selectedStrings
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs.Companion.Tagsize
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs.Companion.uploadTagCategories
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class CategoryTagItemClickListener(private val uploadActivity: KUploadPostActivtiyFs) :
    KTredingCatAdapterFs.OnRecyclerViewItemClickListener {
    override fun onItemClick(view: View?, resId: Int) {
        val bottomSheetDialog = BottomSheetDialog(uploadActivity)
        bottomSheetDialog.setContentView(R.layout.k_bottomtag_list_fs)
        val txtHeading = bottomSheetDialog.findViewById<TextView>(R.id.txtHeading)
        val image_close = bottomSheetDialog.findViewById<ImageView>(R.id.image_close)
        val tagListRecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_taglist)
        val textClose = bottomSheetDialog.findViewById<TextView>(R.id.textClose)
        tagListRecyclerView!!.itemAnimator = null
        tagListRecyclerView.isNestedScrollingEnabled = false
        // resId is a list index, not a resource ID: it comes from the position that the category
        // adapter stores in the row's tag.
        txtHeading!!.text = uploadTagCategories!![resId].categoryName
        // A new FlowLayoutManager is created on every open and kept on the activity, so tag chips
        // wrap across lines in this sheet.
        uploadActivity.tagflowLayoutManager = FlowLayoutManager()
        uploadActivity.tagflowLayoutManager!!.isAutoMeasureEnabled = true
        KtaglistAdapter = KTagListAdapterFs(
            uploadTagCategories!![resId].tags,
            uploadActivity
        )
        tagListRecyclerView.layoutManager = uploadActivity.tagflowLayoutManager
        tagListRecyclerView.adapter = KtaglistAdapter
        KtaglistAdapter!!.setOnItemClickListener(object :
            KTagListAdapterFs.OnRecyclerViewItemClickListener {
            override fun onItemClick(items: ArrayList<TagResponseFs.Tags>, view: View, i: Int) {

                // While Tagsize is 2 or less, tags can be both added and removed; above 2 only
                // removal works, and an add attempt shows the maximum-tags toast.
                if (Tagsize <= 2) {
                    if (items[i]!!.isSelect) {
                        view.setBackgroundResource(R.drawable.ktag_deactive)
                        // Names are stored as "#" plus the tag name and IDs as the tagId string,
                        // so removal must build the same forms or nothing is removed.
                        selectedStrings!!.remove("#" + items[i]!!.tagName)
                        selectedIDS!!.remove(items[i]!!.tagId.toString())
                        items[i]!!.isSelect = false
                        uploadActivity.bottomsheetTagSelection(
                            items[i]!!.tagName!!
                        )
                    } else {
                        // Adds only when the "#name" text is not already present, which keeps this
                        // tag from appearing twice in the lists.
                        if ((selectedStrings != null) && !selectedStrings!!.contains("#" + items[i]!!.tagName)
                        ) {
                            view.setBackgroundResource(R.drawable.ktag_active)
                            selectedStrings!!.add("#" + items[i]!!.tagName)
                            selectedIDS!!.add(items[i]!!.tagId.toString())
                            items[i]!!.isSelect = true
                            uploadActivity.bottomsheetTagSelection(
                                items[i]!!.tagName!!
                            )
                        } else {
                            // Reached when the item is unmarked but its text is already listed:
                            // the entry is dropped from both lists, while the view background and
                            // isSelect stay unchanged.
                            selectedStrings!!.remove("#" + items[i]!!.tagName)
                            selectedIDS!!.remove(items[i]!!.tagId.toString())
                        }

                    }
                } else {
                    if (items[i]!!.isSelect) {
                        view.setBackgroundResource(R.drawable.ktag_deactive)
                        selectedStrings!!.remove("#" + items[i]!!.tagName)
                        selectedIDS!!.remove(items[i]!!.tagId.toString())
                        items[i]!!.isSelect = false
                        uploadActivity.bottomsheetTagSelection(
                            items[i]!!.tagName!!
                        )
                    } else {
                        Toast.makeText(uploadActivity,
                            uploadActivity.resources
                                .getString(R.string.maximum_tags_allowed),
                            Toast.LENGTH_SHORT).show()
                    }

                }
                // Refreshes the activity's selected-tag data after every tap, including the
                // rejected add above.
                if (selectedStrings != null) {
                    uploadActivity.setSelectedTagData()
                }


            }


        })

        // textClose is dereferenced with !!, so the layout must contain it; image_close is
        // optional.
        textClose!!.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        image_close?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()



    }
}
