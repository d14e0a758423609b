/*
 * Two parallel lists, fragments and titles, share one index: the pager asks getCount for the size,
 * then getItem and getPageTitle for each position.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Tabs of a ViewPager: one fragment and its title per tab, in the order they were added. The
 * fragments load when told they are visible (setUserVisibleHint), so the adapter tells them.
 */
class TabsPagerAdp_JFs(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Both lists grow in the same call, so their sizes stay equal and any position below getCount
     * is also valid in titles.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}

/** The search screen's tabs: the same adapter. */
typealias SearchTabsPagerAdp_JFs = TabsPagerAdp_JFs
