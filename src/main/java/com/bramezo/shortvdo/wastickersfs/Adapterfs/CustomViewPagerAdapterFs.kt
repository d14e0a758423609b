/*
 * Feeds a ViewPager one fragment and one title per tab, in the order the tabs were passed to
 * addFragment; a null FragmentManager makes construction throw.
 */
package com.bramezo.shortvdo.wastickersfs.Adapterfs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bramezo.shortvdo.wastickersfs.Model.TabDetailsModel

import java.util.ArrayList

/**
 * FragmentPagerAdapter holding one fragment per tab.
 * @param manager : FragmentManager
 */
class CustomViewPagerAdapterFs(manager: FragmentManager?) :
    FragmentPagerAdapter(manager!!) {
    private val tabDetailsArrayList: MutableList<TabDetailsModel> = ArrayList()
    override fun getItem(position: Int): Fragment = tabDetailsArrayList[position].fragment
    override fun getCount(): Int = tabDetailsArrayList.size
    /**
     * Appends without notifying the pager, so a tab added after the pager has read getCount does
     * not show until notifyDataSetChanged is called.
     */
    fun addFragment(tabDetail: TabDetailsModel) {
        tabDetailsArrayList.add(tabDetail)
    }

    override fun getPageTitle(position: Int): CharSequence =
        tabDetailsArrayList[position].tabName
}
