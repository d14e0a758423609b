/*
 * Builds the article screen from a data-bound layout. Its tab strip and view pager are filled from
 * the article categories that UtilsFs returns, with one extra leading tab when that list is
 * non-empty. onCreateView inflates the binding, ties it to the view lifecycle and the view-model,
 * and sets the app-bar background. It then creates one tab per category, gives the same list to
 * the pager adapter, links the strip to the pager, opens the second page and restyles each tab
 * view.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.DbActivityArticleFsBinding
import com.bramezo.shortvdo.model.Settings
import com.bramezo.shortvdo.sdownloaderfs.articlefs.TabsPagerAdapterArticleDBFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewmodelfs.ArticleViewModelFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class ArticleFrag_JFs : Fragment() {
    private lateinit var binding: DbActivityArticleFsBinding
    internal lateinit var adapter: TabsPagerAdapterArticleDBFs
    private val am: ArticleViewModelFs by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DbActivityArticleFsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.articleModel = am
        binding.includedLayout.appbarRelativeLayout.background =
            CommonFs.shapeViewModel(requireActivity()) as Drawable
        AdsGlobalClassFs.setAdShowDialog(requireActivity())
        // The result of getArticleTab() is asserted non-null with !!, so a null list throws here.
        val articleTab: ArrayList<Settings.ArticalTab> = UtilsFs(
            activity as Context?
        ).getArticleTab()!!
        // Prepend the "Explore" tab when there are categories to show
        if (articleTab.size > 0) {
            val tab = Settings.ArticalTab()
            tab.categoryId = 989989
            tab.categoryName = resources.getString(R.string.Explore)
            articleTab.add(0, tab)
        }
        for (tab in articleTab) {
            binding.includedLayout.viewpagertab.addTab(binding.includedLayout.viewpagertab.newTab())
        }
        // The tab count passed here equals the list size, because the loop above added exactly one
        // tab per entry.
        adapter = TabsPagerAdapterArticleDBFs(
            childFragmentManager,
            binding.includedLayout.viewpagertab.getTabCount(),
            articleTab
        )
        binding.viewPager.setAdapter(adapter)
        // setupWithViewPager rebuilds the strip's tabs from the adapter, so the tab views styled
        // below are the ones it creates.
        binding.includedLayout.viewpagertab.setupWithViewPager(binding.viewPager)

        binding.includedLayout.viewpagertab.getDrawingCacheBackgroundColor()
        // Index 1 is the first real category once the leading tab is inserted. For example, one
        // category gives two pages, and page 1 shows that category.
        binding.viewPager.setCurrentItem(1)
        val tabsCount: Int = binding.includedLayout.viewpagertab.getTabCount()
        if (tabsCount > 0) {
            var i = 0
            // Apply the custom state background to every tab view
            while (i++ < tabsCount) {
                // i is incremented in the loop condition, so the body sees 1 through tabsCount and
                // uses i - 1. With three tabs it visits children 0, 1 and 2 of the strip's first
                // child.
                val tab: View = (binding.includedLayout.viewpagertab.getChildAt(0) as ViewGroup).getChildAt(i - 1)
                tab.requestLayout()
                tab.background = KTUtilsFs().setImageButtonStateNew(requireContext()) as Drawable
                ViewCompat.setPaddingRelative(
                    tab,
                    tab.paddingStart,
                    tab.paddingTop,
                    tab.paddingEnd,
                    tab.paddingBottom,
                )
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Returns a new fragment with no arguments bundle.
         */
        fun newInstance(): ArticleFrag_JFs {
            return ArticleFrag_JFs()
        }
    }
}
