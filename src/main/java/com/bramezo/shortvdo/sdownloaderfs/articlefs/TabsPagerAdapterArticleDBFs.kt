/*
 * Supplies one fragment per article tab: the explore fragment for the special category id,
 * otherwise a category fragment built from the tab's id, with each page titled by its tab's name;
 * only the visible fragment is resumed.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.bramezo.shortvdo.model.Settings

import java.util.ArrayList

class TabsPagerAdapterArticleDBFs(
    fm: FragmentManager?,
    var mNumOfTabs: Int,
    var articleTabList: ArrayList<Settings.ArticalTab>
) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // category id 989989 marks the explore tab
        return if (articleTabList[position]!!.categoryId == 989989) {
            TabArticleExplorFragmentFs.newInstance()
        } else {
            TabArticleFaragmentFs.newInstance(articleTabList[position]!!.categoryId)
        }
    }

    override fun getCount(): Int {
        // The tab count is passed in separately and must not exceed the size of articleTabList, or
        // getItem and getPageTitle index past the end of the list.
        return mNumOfTabs
    }

   override fun getPageTitle(position: Int): CharSequence? {
        return articleTabList[position]!!.categoryName
    }
}
