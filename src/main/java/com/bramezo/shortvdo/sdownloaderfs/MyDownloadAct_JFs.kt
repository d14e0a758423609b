/*
 * Lists the files in the app's download folder as a two-column staggered grid whose adapter is
 * wrapped by a native-ad grid adapter. geViewBinding inflates the binding first, then
 * observeViewModel calls setData, which wires the views and runs refreshList. refreshList asks
 * Dexter for storage permission, and once it is granted getFiles rebuilds the shared
 * FilePathStrings list and both adapters; on denial the no-data layout is shown instead. onResume
 * and the delete callback re-enter the same path, and onResume also applies a pending delete
 * recorded through UtilsFs.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityMyDownloadFsBinding
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.DownVideoAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.DeleteInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class MyDownloadAct_JFs : Hilt_MyDownloadAct_JFs(),DeleteInterfaceFs {
    private var _hasLoadedOnce: Boolean = false
    lateinit var bd : ActivityMyDownloadFsBinding
    /**
     * Backing list for DownVideoAdp_JFs; after getFiles runs, index 0 holds an entry with an empty
     * path and the file entries follow it, newest first.
     */
    private var FilePathStrings: ArrayList<ActionHelp>? = null
    var activity: MyDownloadAct_JFs = this@MyDownloadAct_JFs
    private var listFile:Array<File>?=null
    internal lateinit var adapter: DownVideoAdp_JFs
    internal lateinit var recyclerView : RecyclerView
    internal lateinit var file: File
    internal lateinit var gAdapter: HoyGGNativeAdAdapterGridFs
    internal lateinit var emptycontent2: LinearLayoutCompat
    internal lateinit var errortext: TextView
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Called through DeleteInterfaceFs; because chekPerm returns true, this always re-runs the
     * permission check and reload.
     */
    override fun callback() {
        if (chekPerm()) {
            refreshList()
        }
    }

    override fun geViewBinding(): View {
        bd = ActivityMyDownloadFsBinding.inflate(layoutInflater)
        return bd.root
    }
    override fun observeViewModel() {
        setData()
    }
    /**
     * Must run after geViewBinding has set bd and before anything reads FilePathStrings or
     * recyclerView, since both are first assigned here.
     */
    fun setData(){
        ViewCompat.setBackground(bd.relativeHeader, CommonFs.shapeViewModel(this))
        bd.imgClose.setOnClickListener { finish() }
        FilePathStrings = ArrayList()
        emptycontent2 = bd.includeNoDataLayout.llNodata
        recyclerView = bd.recyclerView
        errortext = bd.includeNoDataLayout.nodata
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(50)
        recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        if (chekPerm()) {

            refreshList()
        }
        // The try-again button repeats the permission request and reload without going through
        // chekPerm.
        bd.includeNoDataLayout.btnTryagain.setOnClickListener {
            refreshList()
        }
    }

    private fun refreshList() {

        // The list is rebuilt only from onPermissionGranted; a denial hides the grid and shows the
        // no-data layout with a permission message.
        Dexter.withActivity(activity)
            .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // permission is granted
                    getFiles()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    recyclerView.visibility = View.GONE
                    emptycontent2.visibility = View.VISIBLE
                    errortext.text = getString(R.string.grant_permission)
                    emptycontent2.setOnClickListener { chekPerm() }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continuing the token lets Dexter go on with the request instead of leaving
                    // it waiting on the rationale.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    fun getFiles(){
        // Clearing first keeps repeated loads from duplicating entries in the shared list.
        FilePathStrings!!.clear();
        file = StorageUtilsFs.getAppNameFolder(activity)

        if (file.isDirectory) {
            listFile = file.listFiles()

            if (listFile!!.isNotEmpty())Logger.e("listFile->${listFile!!.size}")
            // Sorts by lastModified, descending: files modified at times 10, 30 and 20 end up in
            // the order 30, 20, 10.
            if (listFile!!.size > 1) {
                listFile?.sortByDescending { it.lastModified() } // sorting from newest to oldest
            }

            for (i in listFile!!.indices) {
                //Get absolute path from file
                val path = listFile!![i].absolutePath
                val help = ActionHelp()
                help.downVideo_path = path
                FilePathStrings!!.add(help)
            }
        }
        // The extra entry at index 0 shifts every file by one: with three files the list holds
        // four entries and the newest file sits at index 1.
        val help=ActionHelp()
        help.downVideo_path=""
        FilePathStrings!!.add(0,help)
        adapter = DownVideoAdp_JFs(activity, FilePathStrings!!,this)

        // A new ad wrapper is built around the new adapter on every load, with ad reload on bind
        // turned off; the grid is given this wrapper, not adapter directly.
        gAdapter = HoyGGNativeAdAdapterGridFs.Builder
            .with(
                HoyMyPreferenceManagerFs(activity as Context).nadId(),
                adapter,
                activity as Activity
            )
            .forceReloadAdOnBind(false)
            .build()


        if (FilePathStrings!!.isEmpty()){
            Logger.e("FilePathStrings->isEmpty")
            emptycontent2.visibility = View.VISIBLE
            errortext.text ="आपने अभी तक एक भी फाइल डाउनलोड नहीं की है."
        }else{
            Logger.e("FilePathStrings->${FilePathStrings!!.size}")
            emptycontent2.visibility =View.GONE
            recyclerView.visibility = View.VISIBLE
        }
        recyclerView.adapter = gAdapter
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on return only when the list is non-empty, _hasLoadedOnce is set and chekPerm
        // passes.
        if (FilePathStrings!!.isNotEmpty() && _hasLoadedOnce&& chekPerm()) {
            refreshList()
        }
        HoyCommonFs.setUpadDialog(this)

        if (FilePathStrings!!.isNotEmpty()){
            // A delete done elsewhere is read through UtilsFs as a flag plus a position. The flag
            // is cleared before the removal so the same delete is not applied twice, and the
            // position indexes FilePathStrings directly, counting the entry at index 0.
            if (UtilsFs(activity).isDeletPressed()){
                UtilsFs(activity).setisDeletPressed(false)
                FilePathStrings!!.removeAt(UtilsFs(activity).lastDeletePosition())
                adapter.notifyItemRemoved(UtilsFs(activity).lastDeletePosition())
                adapter.notifyDataSetChanged()

            }

        }

    }
    /**
     * Returns true unconditionally, so every caller takes its permission branch and the real check
     * is left to Dexter in refreshList.
     */
    internal fun chekPerm(): Boolean {

        return true

    }
}
