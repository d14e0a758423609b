/*
 * Keeps page fragments in a list that the pager reads by position: addFragment appends,
 * getItemCount reports the list size, and createFragment returns the stored instance.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the downloads hub (ViewPager2): one fragment per page, in the order they were added.
 */
class DownloadAllPagerAdp_JFs(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()

    /** The title names the page in the sort sheet, not on the pager, which shows none. */
    fun addFragment(fragment: Fragment, title: String) {
        // Only the fragment is stored; the title argument is kept nowhere.
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
