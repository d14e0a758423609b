/*
 * Builds a tabbed pager of video categories from the tag list that UtilsFs returns. When that list
 * is not empty, an extra tag is put at index 0. One tab is added per tag, and the adapter gets the
 * same list and the tab count. The tab strip is then linked to the view pager, which opens on page
 * index 1. Finally, every tab view gets a fresh state background from KTUtilsFs.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.FragmentVideoOnlyFsBinding
import com.bramezo.shortvdo.model.Settings
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.TabsPagerAdapterVideoonlyFs
import com.bramezo.shortvdo.utilsfs.UtilsFs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TabVideoKaPitaraFarag_JFs : Fragment() {
    lateinit var binding: FragmentVideoOnlyFsBinding

    @Inject
    lateinit var prefenrencUtils : UtilsFs
    internal lateinit var adapter: TabsPagerAdapterVideoonlyFs


    companion object {
        fun newInstance(): TabVideoKaPitaraFarag_JFs {
            return TabVideoKaPitaraFarag_JFs()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentVideoOnlyFsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        val utilsFs = UtilsFs(activity)

        // The `!!` throws if no list comes back. The add at index 0 below changes this returned
        // list itself.
        val commonVideoList = utilsFs.getCommonVideotag()!!

        // Prepend the "Explore" tab when there are any tags
        if (commonVideoList.size > 0) {
            // Built only for a non-empty list, so an empty result stays empty and gets no tabs.
            val tagClass = Settings.CommonVideoTag()
            tagClass.tagId = 989989
            tagClass.tagName = resources.getString(R.string.Explore)
            commonVideoList.add(0, tagClass)
        }

        // One tab is added per tag, so tabCount equals the list size that the adapter receives
        // next.
        for (list in commonVideoList) {
            binding.appbarVideoOnlyInclude.viewpagertab.addTab(binding.appbarVideoOnlyInclude.viewpagertab.newTab())
        }


        adapter = TabsPagerAdapterVideoonlyFs(childFragmentManager, binding.appbarVideoOnlyInclude.viewpagertab.tabCount, commonVideoList)


        binding.viewPager.adapter = adapter
        binding.appbarVideoOnlyInclude.viewpagertab.setupWithViewPager(binding.viewPager)

        val themecolor = binding.appbarVideoOnlyInclude.viewpagertab.drawingCacheBackgroundColor
        // With the prepended tag at index 0, index 1 is the first tag from the utility list.
        binding.viewPager.currentItem = 1


        val tabsCount: Int = binding.appbarVideoOnlyInclude.viewpagertab.tabCount

        // Walks tab views 0 to tabsCount-1 inside the strip's first child. For example, with 3
        // tabs, i takes 0, 1 and 2, and the loop breaks once i2 reaches 3.
        if (tabsCount > 0) {
            var i = 0
            while (true) {
                val i2 = i + 1
                val vg: ViewGroup = binding.appbarVideoOnlyInclude.viewpagertab.getChildAt(0) as ViewGroup
                val tab: View = vg.getChildAt(i)
                tab.requestLayout()
                ViewCompat.setBackground(
                    tab,
                    KTUtilsFs().setImageButtonStateNew(
                        requireActivity()
                    )
                )
                // Re-applies the tab's current padding values unchanged after its background is
                // replaced.
                ViewCompat.setPaddingRelative(tab, tab.paddingStart, tab.paddingTop, tab.paddingEnd, tab.paddingBottom)
                if (i2 >= tabsCount) {
                    break
                }
                i = i2
            }
        }

        return binding.root
    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
    override fun onDetach() {
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }


}
