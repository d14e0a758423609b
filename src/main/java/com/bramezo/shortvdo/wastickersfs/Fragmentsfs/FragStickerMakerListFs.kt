/*
 * Lists the sticker packs imported from zips, which DataArchiverFs reads from disk when the view
 * is built. Tapping a pack's row or its add button opens StickerPackDetailsActivityFs with the
 * pack's JSON.
 */
package com.bramezo.shortvdo.wastickersfs.Fragmentsfs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Adapterfs.StickerPackListAdapterFs
import com.bramezo.shortvdo.wastickersfs.Basefs.BaseFragmentFs
import com.bramezo.shortvdo.wastickersfs.Model.StickerPack
import com.bramezo.shortvdo.wastickersfs.Utilsfs.DataArchiverFs
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackDetailsActivityFs

/**
 * The second sticker tab: the packs the user has imported (zips shared to the app).
 */
class FragStickerMakerListFs : BaseFragmentFs() {
    override fun getFragmentLayout() = R.layout.stk_fragment_serverstickerslist_fs

    override fun initViewsHere() {
        // One object serves as both adapter callbacks, so a row tap and an add tap do exactly the
        // same thing.
        val open = object : StickerPackListAdapterFs.OnContainerLayoutClickedListener,
            StickerPackListAdapterFs.OnAddButtonClickedListener {
            override fun onContainerLayoutClicked(spack: StickerPack?) = onAddButtonClicked(spack)
            override fun onAddButtonClicked(stickerPack: StickerPack?) {
                startActivity(Intent(requireActivity(), StickerPackDetailsActivityFs::class.java)
                    .putExtra("DetailStickersList", stickerPack!!.tojson()))
            }
        }
        // Read once each time the view is created, newest first. A pack imported later appears
        // only when the view is created again.
        val packs = DataArchiverFs.importedPacks(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvExplore).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = StickerPackListAdapterFs(packs, open, open, requireActivity())
        }
        // When nothing has been imported the list stays empty and the message is shown instead.
        if (packs.isEmpty()) requireView().findViewById<TextView>(R.id.txtErrorMessage).apply {
            text = getString(R.string.nodata)
            visibility = View.VISIBLE
        }
    }
}
