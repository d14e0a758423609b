/*
 * Supplies a ViewPager2 with one VideoFragmentFs per ActionHelp in media, passing each fragment
 * its item, whereFrom and the activity as listener. The firstTime flag carries over between
 * createFragment calls. The first fragment created always takes the else branch, which clears the
 * flag, so only fragments created later can get showit.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

class MyPagerAdapterFs(
    val activity: FullVideoAct_JFs, fm: FragmentManager, val media: ArrayList<ActionHelp>,
    val whereFrom: Int, val viewPager: ViewPager2) :
    FragmentStateAdapter(activity) {

    var first= 1
    var last= 1
    var firstTime=true


    override fun getItemCount(): Int {
        return media.size
    }

    /**
     * Creation order, not position, decides which fragment takes the else branch first.
     */
    override fun createFragment(position: Int): Fragment {
        val help = media[position]
        val bundle = Bundle()
        bundle.putSerializable("medium", help)
        bundle.putInt("whereFrom", whereFrom)
        var fragment: Fragment
        // Only items after the first one, with an ad type other than "status", are shown with "showit"
        if (!firstTime&&!help.adType.isNullOrEmpty()&&help.adType!="status"&&
                HoyMyPreferenceManagerFs(activity).rId()!=null) {
            bundle.putBoolean("showit", true)
           // This is always false here, because this branch requires firstTime to be already
           // cleared.
           bundle.putBoolean("firsttime", firstTime)
            fragment = VideoFragmentFs()
            fragment.apply {
                arguments = bundle
                setListener(this@MyPagerAdapterFs.activity)
            }
        } else {
            // The flag is cleared before it is written, so every fragment, the first included,
            // receives firsttime=false.
            firstTime = false
            bundle.putBoolean("showit", false)
            bundle.putBoolean("firsttime", firstTime)
            fragment = VideoFragmentFs()
            fragment.apply {
                arguments = bundle
                setListener(this@MyPagerAdapterFs.activity)
            }
        }
        return fragment
    }

    fun setValues(videoList:ArrayList<ActionHelp>){
    }
}
