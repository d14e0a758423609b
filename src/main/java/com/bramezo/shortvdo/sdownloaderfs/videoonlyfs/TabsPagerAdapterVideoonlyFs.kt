/*
 * Builds one tab page per entry of the tag list and uses the tag's name as the page title.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bramezo.shortvdo.model.Settings

class TabsPagerAdapterVideoonlyFs(
    fm: FragmentManager?,
    var mNumOfTabs: Int,
    var tagList : ArrayList<Settings.CommonVideoTag> ) :
    FragmentStatePagerAdapter(fm!!,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getItem(position: Int): Fragment {
        // this tag id marks the explore tab
        if(tagList[position].tagId  == 989989){
            return TabVideoExplorFragmentFs.newInstance()
        }
      // Any other tag id gets a video list page built for that id.
      return  TabVideoOnlyFaragmentFs.newInstance(tagList[position].tagId )
    }

    override fun getCount(): Int {
        // mNumOfTabs must not exceed the size of tagList, because getItem and getPageTitle index
        // the list by position.
        return mNumOfTabs
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tagList[position].tagName
    }
}
