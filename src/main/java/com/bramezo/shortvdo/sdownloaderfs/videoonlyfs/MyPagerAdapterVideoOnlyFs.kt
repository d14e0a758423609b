/*
 * Gives a ViewPager2 one video fragment per media entry. Each fragment receives its video, origin
 * code, position and several flags as arguments, and the activity as its listener.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bramezo.shortvdo.sdownloaderfs.model.VideoOnly
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.ViewPagerFragmentFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs


@Suppress("NAME_SHADOWING")
class MyPagerAdapterVideoOnlyFs(
    val activity: FullVideoActivityVideoOnlyFs,
    fm: FragmentManager,
    val media: ArrayList<VideoOnly.Video>,
    val whereFrom: Int,
    val viewPager: ViewPager2
) : FragmentStateAdapter(activity) {
    var first = 1
    var last = 1
    /**
     * This starts true, and every branch of createFragment sets it to false, so only the very
     * first call sees it as true.
     */
    var firstTime = true
    override fun getItemCount(): Int {
        return media.size
    }

    override fun createFragment(position: Int): Fragment {
        val video: VideoOnly.Video
        val d : VideoFragmentVideoOnlyFs
        video = media[position]
        val b = Bundle()
        b.putSerializable("medium", video)
        b.putInt("whereFrom", whereFrom)
        // showit is true only after the first call, for an entry whose adType is non-empty and not
        // "video", and only when rId() is non-null. The first page always gets false.
        if (!firstTime && video.adType != null && video.adType?.isNotEmpty() == true && video.adType != "video") {
            if (HoyMyPreferenceManagerFs(activity).rId() != null) {
                b.putBoolean("showit", true)
                firstTime = false
                b.putBoolean("firsttime", firstTime)
                firstTime=false
                d = VideoFragmentVideoOnlyFs()

            } else {
                firstTime=false
                b.putBoolean("showit", false)
                b.putBoolean("firsttime", firstTime)
                firstTime=false
                d = VideoFragmentVideoOnlyFs()

            }
        } else {
            firstTime=false
            b.putBoolean("showit", false)
            b.putBoolean("firsttime", firstTime)
            firstTime=false
            d = VideoFragmentVideoOnlyFs()

        }
        // firstTime is false on every path by this point, so direct is always false, and so is
        // firsttime.
        b.putBoolean("direct", firstTime)
        b.putInt("po", position)
        d.arguments = b
        // The cast throws if the activity does not implement the fragment listener interface.
        d.setListener(activity as ViewPagerFragmentFs.FragmentListener)
        return d
    }
}
