/*
 * Builds a gallery screen of downloaded items split into one tab per supported service, each tab
 * holding a SharechatDownloadedFragmentFs created for that service. On create, the layout is
 * inflated and initViews wires a TabsPagerAdapterFs into the ViewPager and links the TabLayout to
 * it. Each tab then gets a background from KTUtilsFs. Finally, if the launching intent names a
 * service, the pager jumps to the tab whose title matches it.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import com.bramezo.shortvdo.videodownloaderfs.adapterfs.TabsPagerAdapterFs
import com.bramezo.shortvdo.videodownloaderfs.fragmentfs.SharechatDownloadedFragmentFs
import com.google.android.material.tabs.TabLayout

/**
 * Activity that shows the per-service gallery tabs.
 */
class GalleryActivityFs : BaseActivityAllFs() {

    /**
     * Tab strip bound to mViewPager in initViews; its tab titles come from the adapter's page
     * titles.
     */
    internal lateinit var viewPagerTab: TabLayout

    /**
     * Service read from the "SERVICEENUM" intent extra; stays null when the extra is absent.
     */
    var currentService: ServicesFs?=null
    /**
     * Holds the fragments in the order they are added, which is also the tab order.
     */
    internal lateinit var adapter: TabsPagerAdapterFs
    private var mViewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run before initViews, because every findViewById there looks inside this layout.
        setContentView(R.layout.act_gallery_j_fs)

        initViews()
    }
    fun initViews(){
        viewPagerTab = findViewById(R.id.viewpagertab)
        // The first argument is the normal text color and the second the selected one, so
        // unselected titles are black and the selected title is white.
        viewPagerTab.setTabTextColors(resources.getColor(R.color.black), resources.getColor(R.color.white))
        this.mViewPager = findViewById<View>(R.id.viewPager) as ViewPager
        adapter =  TabsPagerAdapterFs(supportFragmentManager)
        // The title string for each page is spelled exactly like its ServicesFs constant name; the
        // matching loop below relies on this to find a tab from the intent extra.
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.FACEBOOK), "FACEBOOK")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.INSTAGRAM), "INSTAGRAM")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.TWITTER), "TWITTER")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.SHARECHAT), "SHARECHAT")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.ROPOSO), "ROPOSO")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.SNACKVIDEO), "SNACKVIDEO")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.MOJ), "MOJ")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.MXTAKATAK), "MXTAKATAK")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.JOSH), "JOSH")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.ZILI), "ZILI")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.DAILYMOTION), "DAILYMOTION")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.VIMEO), "VIMEO")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.HIND), "HIND")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.MITRON), "MITRON")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.CHINGARI), "CHINGARI")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.Flickr), "Flickr")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.Pinterest), "Pinterest")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.TUMBLR), "TUMBLR")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.GDRIVE), "GDRIVE")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.RIZZELE), "RIZZELE")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.TRELL), "TRELL")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.Dubsmash), "Dubsmash")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.Triller),"Triller")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.BoloIndya), "BoloIndya")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.MEDIAFIRE), "MEDIAFIRE")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.OKRU), "OKRU")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.VK), "VK")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.SOLIDFILES), "SOLIDFILES")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.VIDEOZA), "VIDEOZA")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.SENDVID), "SENDVID")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.FUNIMATE), "FUNIMATE")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.BYTE), "BYTE")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.FAIRTOK), "FAIRTOK")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.RAASK), "RAASK")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.OJOO), "OJOO")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.IMGUR), "IMGUR")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.IMDB), "IMDB")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.LIKEE),"LIKEE")
        adapter.addFragment(SharechatDownloadedFragmentFs.newInstance(ServicesFs.TIKTOK), "TIKTOK")
        this.mViewPager!!.setAdapter(adapter)
        // Runs after setAdapter so TabLayout creates one tab per adapter page.
        viewPagerTab.setupWithViewPager(this.mViewPager)
        viewPagerTab.drawingCacheBackgroundColor
        this.mViewPager!!.setCurrentItem(0)
        this.mViewPager!!.setOffscreenPageLimit(0)
        val tabCount =viewPagerTab.tabCount
        if (tabCount > 0) {
            var i = 0
            while (i < tabCount) {
                // The first child of the TabLayout holds the tab views in order, so index i here
                // is the view for tab i.
                val tab = (viewPagerTab.getChildAt(0) as ViewGroup).getChildAt(
                    i)
                tab.requestLayout()
                // Each tab gets its own object from a fresh KTUtilsFs call; the result is cast to
                // Drawable before it is used as the background.
                ViewCompat.setBackground(tab, KTUtilsFs().setImageButtonStateNew(this@GalleryActivityFs) as Drawable?)
                ViewCompat.setPaddingRelative(tab, tab.paddingStart, tab.paddingTop, tab.paddingEnd, tab.paddingBottom)
                i++
            }
        }
        try {
            // The cast yields null when the extra is missing. The currentService!! below then
            // throws inside this try, and the pager stays on tab 0.
            this.currentService =(intent.getSerializableExtra("SERVICEENUM") as ServicesFs?)
            // Select the tab whose title matches the service passed in the intent
            if (tabCount > 0) {
                var i2 = 0
                while (i2 < tabCount) {
                    // Compares the tab title with the constant name. For example,
                    // ServicesFs.TIKTOK matches the last tab, titled "TIKTOK", so that tab becomes
                    // current. If no title matches, the loop ends and tab 0 stays selected.
                    if (viewPagerTab.getTabAt(i2)!!.getText()!! == currentService!!.name) {
                        mViewPager!!.currentItem = i2
                        break
                    }
                    i2++
                }
            }
        } catch (unused: Exception) {
        }

    }

    /**
     * Only calls the superclass; the tabs are built once, in onCreate, and are not refreshed here.
     */
    override fun onResume() {
        super.onResume()
    }
}
