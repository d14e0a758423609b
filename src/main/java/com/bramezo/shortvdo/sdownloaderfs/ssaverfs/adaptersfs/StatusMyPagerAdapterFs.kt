/*
 * Wraps each media entry in its own StatusVideoFragmentFs for a ViewPager2 owned by
 * StatusFullVideoActivityFs, one page per entry in media. createFragment passes the entry and its
 * position to the fragment in a Bundle and registers the activity as the fragment's listener. The
 * firstTime flag is shared across calls, so whether a page gets showit depends on the order in
 * which pages are created.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusFullVideoActivityFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.StatusVideoFragmentFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import java.io.Serializable

class StatusMyPagerAdapterFs(
    val activity: StatusFullVideoActivityFs,
    val media: ArrayList<StatusModelFs>
) : FragmentStateAdapter(activity) {
    var first = 1
    var last = 1
    /**
     * Starts true, so the first page ViewPager2 asks for always gets showit false; every path that
     * reaches the else branches then sets it to false.
     */
    var firstTime = true

    override fun getItemCount(): Int {
        return media.size
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        val current = media[position]
        val bundle = Bundle()
        bundle.putSerializable("medium", current as Serializable?)
        val type = current.type

        // Example: after the first page exists, an entry of type "video" gets showit true only if
        // the preferences return a non-null nadId; an entry with a null, empty or "data" type gets
        // showit false.
        if (firstTime == false && !type.isNullOrEmpty() && type != "data") {
            if (HoyMyPreferenceManagerFs(activity).nadId() != null) {
                bundle.putBoolean("showit", true)
                fragment = StatusVideoFragmentFs()
            } else {
                firstTime = false
                bundle.putBoolean("showit", false)
                fragment = StatusVideoFragmentFs()

            }
        } else {
            firstTime = false
            bundle.putBoolean("showit", false)
            fragment = StatusVideoFragmentFs()
        }

        bundle.putBoolean("direct", firstTime)
        bundle.putInt("po", position)
        fragment.setArguments(bundle)
        (fragment as StatusVideoFragmentFs).setListener(activity)
        return fragment
    }
}
