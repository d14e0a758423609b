/*
 * Shows a gallery screen as a swipeable pager with one tab per download service, each tab hosting
 * a SharechatDownloadedFragmentFs built for that service. onCreateView inflates the binding and
 * only then calls initViews, which fills TabsPagerAdapterFs, attaches it to the pager, links the
 * tab row to the pager and finally restyles each generated tab view. Both methods share the
 * binding field, so initViews must run after inflation.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActGalleryJFsBinding
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import com.bramezo.shortvdo.videodownloaderfs.adapterfs.TabsPagerAdapterFs
import com.bramezo.shortvdo.videodownloaderfs.fragmentfs.SharechatDownloadedFragmentFs

class GalleryFragmentFs: Fragment(){

    /**
     * Holds the pages and titles in the order addFragment is called, and is rebuilt from scratch
     * every time initViews runs.
     */
    internal lateinit var adapter: TabsPagerAdapterFs

    /**
     * Set in onCreateView; reading it before that throws because it is lateinit.
     */
    lateinit var bd:ActGalleryJFsBinding


    companion object {
        /**
         * Takes no arguments and sets none, so it is the same as calling the constructor.
         */
        fun newInstance(): GalleryFragmentFs {
            return GalleryFragmentFs()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        bd = ActGalleryJFsBinding.inflate(inflater, container, false)

        // Ties data binding observers to the view's lifecycle, so they stop when the view is
        // destroyed even if the fragment instance lives on.
        bd.lifecycleOwner = viewLifecycleOwner


        // Runs on every view creation, so a recreated view gets a fresh adapter and fresh page
        // fragments.
        initViews()
        return bd.root
    }

    fun initViews(){

        // The first colour is for unselected tab text, the second for the selected tab.
        bd.viewpagertab.setTabTextColors(
            resources.getColor(R.color.black),
            resources.getColor(R.color.white)
        )

        // The child manager keeps the page fragments nested under this fragment rather than under
        // the activity.
        adapter = TabsPagerAdapterFs(childFragmentManager)
        // Each page is the same fragment class told which ServicesFs value to list, and the string
        // is its tab label. Call order sets the tab index, so FACEBOOK is index 0 and TIKTOK,
        // added last, is the final tab.
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.FACEBOOK),
            "FACEBOOK"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.INSTAGRAM), "INSTAGRAM")
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.TWITTER),
            "TWITTER"
        )
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.SHARECHAT),
            "SHARECHAT"
        )
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.ROPOSO),
            "ROPOSO"
        )
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.SNACKVIDEO),
            "SNACKVIDEO"
        )

        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.MOJ), "MOJ")
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.MXTAKATAK),
            "MXTAKATAK"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.JOSH), "JOSH")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.ZILI), "ZILI")
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.DAILYMOTION),
            "DAILYMOTION"
        )

        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.VIMEO), "VIMEO")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.HIND), "HIND")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.MITRON), "MITRON")
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.CHINGARI),
            "CHINGARI"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.Flickr), "Flickr")
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.Pinterest),
            "Pinterest"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.TUMBLR), "TUMBLR")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.GDRIVE), "GDRIVE")

        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.RIZZELE),
            "RIZZELE"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.TRELL), "TRELL")

        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.Dubsmash),
            "Dubsmash"
        )
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.Triller),
            "Triller"
        )

        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.BoloIndya),
            "BoloIndya"
        )

        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.MEDIAFIRE),
            "MEDIAFIRE"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.OKRU), "OKRU")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.VK), "VK")
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.SOLIDFILES),
            "SOLIDFILES"
        )
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.VIDEOZA),
            "VIDEOZA"
        )
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.SENDVID),
            "SENDVID"
        )


        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.FUNIMATE),
            "FUNIMATE"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.BYTE), "BYTE")
        adapter.addFragment(
            SharechatDownloadedFragmentFs.newInstance(ServicesFs.FAIRTOK),
            "FAIRTOK"
        )
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.RAASK), "RAASK")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.OJOO), "OJOO")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.IMGUR), "IMGUR")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.IMDB), "IMDB")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.LIKEE), "LIKEE")
        // Appending a service here adds a tab at the end, while inserting one earlier shifts every
        // later tab's index.
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.TIKTOK), "TIKTOK")


        // Assigning ViewPager View and setting the adapter
        bd.viewPager.adapter = adapter

        // Setting the ViewPager For the TabsView
        bd. viewpagertab.setupWithViewPager(bd.viewPager)
        bd.viewpagertab.drawingCacheBackgroundColor
        // Starts on the first added page, the FACEBOOK tab.
        bd.viewPager.currentItem = 0

        bd.viewPager.offscreenPageLimit = 0
        // tabCount is read after setupWithViewPager, so it reflects the tabs created from the
        // adapter's pages.
        if (bd.viewpagertab.tabCount > 0)
            for (i in 0 until bd.viewpagertab.tabCount) {
                // Treats child 0 of the tab layout as the container of tab views and its i-th
                // child as the view for tab i; a different layout structure would make this cast
                // or lookup fail.
                val tab = (bd.viewpagertab.getChildAt(0) as ViewGroup).getChildAt(i)
                tab.requestLayout()

                // A new KTUtilsFs is created for each tab to build its background from the
                // fragment's context, and requireContext is valid here because this runs during
                // onCreateView.
                ViewCompat.setBackground(tab, KTUtilsFs().setImageButtonStateNew(requireContext()))

                // FOR PADDING
                ViewCompat.setPaddingRelative(
                    tab,
                    tab.paddingStart,
                    tab.paddingTop,
                    tab.paddingEnd,
                    tab.paddingBottom
                )
            }

    }
}
