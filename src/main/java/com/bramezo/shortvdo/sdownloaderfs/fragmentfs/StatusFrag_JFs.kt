/*
 * Builds a tabbed status screen. When the view is created, it inflates a data-binding layout,
 * paints the toolbar background and sets up the ad dialog. It then fills a pager adapter with four
 * child pages titled Image, Video, Saved and Help, and links the pager to the tab layout. Finally
 * it walks each generated tab view and sets a background drawable from KTUtilsFs on it.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.bramezo.shortvdo.databinding.FragmentStatusBdFsBinding
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TabsPagerAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.HelpFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.SavedFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt fills the injected fields through the generated Hilt_StatusFrag_JFs base class once the
 * fragment is attached.
 */
@AndroidEntryPoint
class StatusFrag_JFs : Hilt_StatusFrag_JFs() {
    companion object {
        fun newInstance ()= com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusFrag_JFs()
    }

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    private var indicatorWidth: Int = 0
    internal lateinit var adapter: TabsPagerAdp_JFs
    lateinit var bd: FragmentStatusBdFsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        bd = FragmentStatusBdFsBinding.inflate(inflater, container, false)
        // Using the view lifecycle owner means bound observers stop when the view is destroyed,
        // even if the fragment itself survives.
        bd.lifecycleOwner = this@StatusFrag_JFs.viewLifecycleOwner
        binidData()
        return bd.root
    }

    /**
     * This must run only after bd is inflated, because each step reads views from the binding.
     */
    private fun binidData() {
        ViewCompat.setBackground(
            bd.includeWpStatus.toolbar,
            CommonFs.shapeViewModel(requireActivity()) as Drawable
        )

        AdsGlobalClassFs.setAdShowDialog(requireActivity())
        // The adapter uses the child fragment manager, so the pages belong to this fragment. The
        // order of the addFragment calls sets the tab order: 0 Image, 1 Video, 2 Saved, 3 Help.
        adapter = TabsPagerAdp_JFs(childFragmentManager)
        adapter.addFragment(RecentFragmentFs.newInstance(), "Image")
        adapter.addFragment(VideoFragmentSFs.newInstance(), "Video")
        adapter.addFragment(SavedFragmentFs.newInstance(), "Saved")
        adapter.addFragment(HelpFragmentFs.newInstance(), "Help")
        bd.viewPagerSavedStories.adapter = adapter
        // This builds the tabs from the adapter's titles, so tabCount below reflects the four
        // pages.
        bd.includeWpStatus.imagesVideosTabLayout.setupWithViewPager(bd.viewPagerSavedStories)
        bd.viewPagerSavedStories.currentItem = 0
        val tabCount = bd.includeWpStatus.imagesVideosTabLayout.tabCount
        if (tabCount > 0) {
            var position = 0
            // The counter runs from 1 to tabCount, and position - 1 maps it back to a 0-based
            // child index. With 4 tabs, the loop visits children 0, 1, 2 and 3 of the tab strip,
            // which is the tab layout's first child.
            do {
                position++
                val tabsViewGroup = bd.includeWpStatus.imagesVideosTabLayout.getChildAt(0) as ViewGroup
                val currentTabView = tabsViewGroup.getChildAt(position - 1) // the current tab
                currentTabView.requestLayout()
                ViewCompat.setBackground(currentTabView,KTUtilsFs().setImageButtonStateNew(requireContext()) as Drawable
                )
                ViewCompat.setPaddingRelative(
                    currentTabView,
                    currentTabView.paddingStart,
                    currentTabView.paddingTop,
                    currentTabView.paddingEnd,
                    currentTabView.paddingBottom
                )
            } while (position < tabCount)
        }
    }
}
