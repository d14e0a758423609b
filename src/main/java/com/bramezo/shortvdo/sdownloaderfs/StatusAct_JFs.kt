/*
 * Builds a four-tab screen of image, video, saved and help fragments, and can open the system
 * folder picker at a status media folder. geViewBinding inflates the binding that observeViewModel
 * reads, so it must run first or the lateinit access throws. observeViewModel styles the toolbar,
 * fills the pager adapter, links the tab layout to the pager and then restyles each tab view.
 * openDirectory chooses between two folder paths, depending on which one exists, and rewrites the
 * picker's initial URI to point there before launching it.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.storage.StorageManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.bramezo.shortvdo.databinding.FragmentStatusBdFsBinding
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TabsPagerAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.HelpFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.SavedFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class StatusAct_JFs : Hilt_StatusAct_JFs() {
    lateinit var bd: FragmentStatusBdFsBinding
    internal lateinit var adapter: TabsPagerAdp_JFs
    private var indicatorWidth = 0
    @Inject
    lateinit var prefenrencUtils : UtilsFs

    override fun geViewBinding(): View {
        bd = FragmentStatusBdFsBinding.inflate(layoutInflater)

        return bd.root

    }

    override fun observeViewModel() {
        ViewCompat.setBackground(bd.includeWpStatus.toolbar,CommonFs.shapeViewModel(this@StatusAct_JFs) )
        AdsGlobalClassFs.setAdShowDialog(this@StatusAct_JFs)

        // Tab order follows the order of addFragment calls, so index 0 is the Image tab.
        adapter = TabsPagerAdp_JFs(supportFragmentManager)
        adapter.addFragment(RecentFragmentFs.newInstance(), "Image")
        adapter.addFragment(VideoFragmentSFs.newInstance(), "Video")
        adapter.addFragment(SavedFragmentFs.newInstance(), "Saved")
        adapter.addFragment(HelpFragmentFs.newInstance(), "Help")

        bd.viewPagerSavedStories.setAdapter(adapter)
        // Linking after setAdapter lets the tab layout create one tab per adapter page.
        bd.includeWpStatus.imagesVideosTabLayout.setupWithViewPager(bd.viewPagerSavedStories)
        bd.viewPagerSavedStories.setCurrentItem(0)


        // Read after setupWithViewPager, so the count matches the adapter's pages.
        val count = bd.includeWpStatus.imagesVideosTabLayout.tabCount


        // Style every tab view inside the tab strip
        if (count > 0) {
            // The loop visits indexes 0 to count-1; with four tabs it breaks after i is 3.
            var i = 0
            while (true) {
                // The tab layout's first child is the strip that holds one view per tab, in tab
                // order.
                val tabItem = (bd.includeWpStatus.imagesVideosTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                tabItem.requestLayout()
                ViewCompat.setBackground(tabItem, KTUtilsFs().setImageButtonStateNew(this@StatusAct_JFs))
                ViewCompat.setPaddingRelative(tabItem, tabItem.getPaddingStart(), tabItem.getPaddingTop(), tabItem.getPaddingEnd(), tabItem.getPaddingBottom())
                if (i + 1 >= count) {
                    break
                }
                i++
            }
        }

    }



    fun openDirectory() {
        // This newer media location is tried first; when it is missing, the older path is used.
        var path = File(Environment.getExternalStorageDirectory().toString() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
        var uriPathHelper: String?
        if( path.exists() )
            // Slashes are percent-encoded as %2F because the path is appended inside a document
            // ID.
            uriPathHelper =  "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
        else
            uriPathHelper =  "WhatsApp%2FMedia%2F.Statuses"
        val storage = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val intent = storage.primaryStorageVolume.createOpenDocumentTreeIntent()
        val uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
        var scheme = uri.toString()
        Log.d("TAG", "INITIAL_URI scheme: " + scheme)
        // Turn the root URI into a document URI pointing at the statuses folder
        scheme = scheme.replace("/root/", "/document/")
        // %3A is an encoded colon, so an initial URI ending in /root/<id> becomes
        // /document/<id>%3A<path>.
        scheme += "%3A$uriPathHelper"
        val uri2 = Uri.parse(scheme)
        intent.putExtra("android.provider.extra.INITIAL_URI", uri2)
        Log.d("TAG", "uri: $uri2")
        try {
            // If no activity can handle the intent, the exception is swallowed and no picker
            // opens.
            startActivityForResult(intent, 6)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
