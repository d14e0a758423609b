/*
 * Shows the user's downloads as three fragment pages in a ViewPager that can only be switched from
 * a bottom-sheet chooser, not by swiping. observeViewModel builds the sheet first, then fills the
 * pager adapter and marks page 0 in the sheet. Each sheet row moves the pager, restyles the rows
 * and dismisses the sheet, so the highlighted row always names the visible page. An app-open ad
 * request is also started on the main thread when the screen sets up.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActDownloadAllJFsBinding
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.DownloadAllPagerAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabDownVideoFragV2_JFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.SavedFragmentFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.videodownloaderfs.GalleryFragmentFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.badsfs.AppOpenAdFs
import com.bramezo.silvesterfs.badsfs.MainAppOpenAdLoaderListenerFs
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadAllAct_JFs :  BaseAct_JFs<ActDownloadAllJFsBinding>(){
    /**
     * Holds the Activity so lambdas and the coroutine in showAppOpenAds can reach it, since inside
     * launch this refers to the CoroutineScope.
     */
    val activity:DownloadAllAct_JFs = this;
    internal lateinit var adapter: DownloadAllPagerAdp_JFs
    lateinit var bd :ActDownloadAllJFsBinding
    private lateinit var bottomSheetDialog:BottomSheetDialog

    /**
     * bd is assigned only here, so any use of bd before this call throws
     * UninitializedPropertyAccessException.
     */
    override fun geViewBinding(): View {
        bd = ActDownloadAllJFsBinding.inflate(layoutInflater)
        return bd.root
    }

    override fun observeViewModel() {

        AdsGlobalClassFs.setAdShowDialog(activity)
        ViewCompat.setBackground(bd.appBarDownloadAll.toolbar, CommonFs.shapeViewModel(this));

        // Must run before changeSelectedBottomSheetItem(0) below, because that method reads the
        // lateinit bottomSheetDialog and would throw if the sheet did not exist yet.
        setBottomSheet()
        showAppOpenAds()
        adapter= DownloadAllPagerAdp_JFs(activity)
        // Page order is the contract with the sheet: index 0 is this fragment, 1 the gallery and 2
        // the saved list, matching the mydownloads, allappsdownloads and whatsappdownloads rows.
        adapter.addFragment(TabDownVideoFragV2_JFs.newInstance(), getString(R.string.my_download))
        adapter.addFragment(GalleryFragmentFs.newInstance(), getString(R.string.my_download))
        adapter.addFragment(SavedFragmentFs.newInstance(), "Saved")
        bd.viewPagerDownload.adapter = adapter
        bd.viewPagerDownload.currentItem=0
        changeSelectedBottomSheetItem(0)
        // With swiping off, the page only changes through the sheet, which keeps the row highlight
        // and the page in step.
        bd.viewPagerDownload.isUserInputEnabled=false

        bd.appBarDownloadAll.sortBy.setOnClickListener {
            sortByBottomSheet()
        }
        bd.appBarDownloadAll.imgClose.setOnClickListener {
            finish()
        }
    }
    private fun showAppOpenAds() {
        // Runs on the main thread in GlobalScope, so the coroutine is not cancelled when this
        // Activity finishes.
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AppOpenAdFs.Builder(activity)
            builder.setActivityRef(WeakReference(activity))
            builder.setAdLoadListener(MainAppOpenAdLoaderListenerFs())
                .create().showAdIfRequired()
        }
    }
    /**
     * The !! calls require the sortby layout to contain all three ids; a missing one throws a
     * NullPointerException here.
     */
    private fun setBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_fs)
        val mydownloads = bottomSheetDialog.findViewById<TextView>(R.id.mydownloads)
        val allappsdownloads = bottomSheetDialog.findViewById<TextView>(R.id.allappsdownloads)
        val whatsappdownloads = bottomSheetDialog.findViewById<TextView>(R.id.whatsappdownloads)



        mydownloads!!.setOnClickListener {
            bd.viewPagerDownload.currentItem=0
            changeSelectedBottomSheetItem(0)
            bottomSheetDialog!!.dismiss()
        }
        allappsdownloads!!.setOnClickListener {
            bd.viewPagerDownload.currentItem=1
            changeSelectedBottomSheetItem(1)
            bottomSheetDialog!!.dismiss()
        }
        whatsappdownloads!!.setOnClickListener {
            bd.viewPagerDownload.currentItem=2
            changeSelectedBottomSheetItem(2)
            bottomSheetDialog!!.dismiss()
        }
        // Back press or an outside tap closes the sheet without changing the page.
        bottomSheetDialog.setCancelable(true)

        bottomSheetDialog.setCanceledOnTouchOutside(true)


    }

    /**
     * Each branch resets the other two rows and highlights one; for example, position 1 resets
     * mydownloads and whatsappdownloads and selects allappsdownloads. Any value outside 0 to 2
     * leaves the rows unchanged.
     */
    public fun changeSelectedBottomSheetItem(position:Int){
        if (position==0){
            val mydownloads = bottomSheetDialog?.findViewById<TextView>(R.id.mydownloads)!!
            val allappsdownloads = bottomSheetDialog?.findViewById<TextView>(R.id.allappsdownloads)!!
            val whatsappdownloads = bottomSheetDialog?.findViewById<TextView>(R.id.whatsappdownloads)!!
            CommonFs.changeToNormal(*arrayOf(allappsdownloads,whatsappdownloads))
            CommonFs.setSelected(mydownloads, activity)
        }
        else if (position==1){
            val mydownloads = bottomSheetDialog?.findViewById<TextView>(R.id.mydownloads)!!
            val allappsdownloads = bottomSheetDialog?.findViewById<TextView>(R.id.allappsdownloads)!!
            val whatsappdownloads = bottomSheetDialog?.findViewById<TextView>(R.id.whatsappdownloads)!!
            CommonFs.changeToNormal(*arrayOf(mydownloads,whatsappdownloads))
            CommonFs.setSelected(allappsdownloads, activity)
        }
        else if(position==2){
            val mydownloads = bottomSheetDialog?.findViewById<TextView>(R.id.mydownloads)!!
            val allappsdownloads = bottomSheetDialog?.findViewById<TextView>(R.id.allappsdownloads)!!
            val whatsappdownloads = bottomSheetDialog?.findViewById<TextView>(R.id.whatsappdownloads)!!
            CommonFs.changeToNormal(*arrayOf(mydownloads,allappsdownloads))
            CommonFs.setSelected(whatsappdownloads, activity)
        }

    }
    private fun sortByBottomSheet() {
        // Skips showing the sheet while the Activity is finishing, so no dialog is attached to a
        // window that is being torn down.
        if (!isFinishing())
            bottomSheetDialog?.show()

    }
}
