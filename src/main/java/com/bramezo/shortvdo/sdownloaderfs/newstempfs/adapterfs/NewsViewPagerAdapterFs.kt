/*
 * Keeps two parallel lists that addFrag grows together, so a tab's fragment and its title share an
 * index; the pager reads both by position.
 */
package com.bramezo.shortvdo.sdownloaderfs.newstempfs.adapterfs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The news categories' tabs: one list fragment and its category name per tab.
 */
class NewsViewPagerAdapterFs(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Returns the stored instance rather than building a new one; a position past the number of
     * added tabs throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
