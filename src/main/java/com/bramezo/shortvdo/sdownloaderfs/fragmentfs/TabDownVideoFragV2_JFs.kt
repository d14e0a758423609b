/*
 * Lists the files in the app's own storage folder, newest first, in a two-column staggered grid
 * whose adapter is wrapped by a grid adapter that inserts native ads. onCreateView inflates the
 * binding, and binidData wires up the views and calls refreshList. refreshList asks for the
 * storage write permission through Dexter: on grant, getingFiles rebuilds FilePathStrings and
 * installs fresh adapters, and on denial the no-data layout shows a prompt. The delete callback
 * and the try-again button both re-run refreshList, while onResume removes one entry when a
 * deletion was flagged through UtilsFs.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.FragDownBdJFsBinding
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.DownVideoAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.DeleteInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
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
import java.io.File

class TabDownVideoFragV2_JFs : Fragment(), DeleteInterfaceFs {

    /**
     * Set in onCreateView; binidData and every refresh read views through it, so it must be
     * inflated first.
     */
    lateinit var bd: FragDownBdJFsBinding

    private var _hasLoadedOnce = false

    internal lateinit var adapter: DownVideoAdp_JFs
    internal lateinit var emptycontent2: LinearLayoutCompat
    internal lateinit var errortext: TextView
    internal lateinit var gAdapter: HoyGGNativeAdAdapterGridFs
    internal lateinit var file: File
    internal var visibilitycheck = false

    /**
     * Backs DownVideoAdp_JFs. getingFiles clears and refills it, and index 0 always holds a blank
     * placeholder, so each file sits one position after its index in listFile.
     */
    private lateinit var FilePathStrings: ArrayList<ActionHelp>
    private lateinit var listFile: Array<File>

    private var _isResume: Boolean = false


    /**
     * Returns true unconditionally, so every refresh it guards always runs.
     */
    internal fun chekPerm(): Boolean {
        return true
    }

    companion object {

        fun newInstance(): TabDownVideoFragV2_JFs {
            return TabDownVideoFragV2_JFs()
        }

    }


    /**
     * Called through DeleteInterfaceFs, since getingFiles passes this fragment to the adapter; it
     * reloads the whole list from disk.
     */
    override fun callback() {

        if (chekPerm()!!) {
            refreshList()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        bd= FragDownBdJFsBinding.inflate(inflater, container, false)
        bd.lifecycleOwner = viewLifecycleOwner
        binidData()
        return bd.root
    }

    /**
     * FilePathStrings is created before refreshList, because getingFiles clears it and may run
     * synchronously from the permission result.
     */
    private fun binidData() {
        FilePathStrings = ArrayList()
        emptycontent2 = bd.includeNoDataLayout.llNodata
        errortext = bd.includeNoDataLayout.nodata

        bd.recyclerView.setHasFixedSize(true)
        bd.recyclerView.setItemViewCacheSize(50)
        // Two spans, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        bd.recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, 1));
        refreshList()


        bd.includeNoDataLayout.btnTryagain.setOnClickListener {
            if (chekPerm()!!) {
                refreshList()
            }
        }

    }


    private fun refreshList() {
        Logger.e("refres", "-->>>>>>" )
        // getingFiles calls requireActivity, which throws when the fragment is not attached.
        if (isAdded()) {
            Log.e("isAdded", "-->>>>>>" )
            try {
                // The result arrives later through the listener, not as a return value.
                Dexter.withActivity(activity).withPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        getingFiles()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // The answer can come after the view is destroyed, so the bd views are
                        // touched only while a view exists.
                        if (isAdded && view != null) {
                            bd.recyclerView.setVisibility(View.GONE)
                            emptycontent2.setVisibility(View.VISIBLE)
                            errortext.setText(getString(R.string.grant_permission))
                            emptycontent2.setOnClickListener {
                                chekPerm()
                            }
                        }
                    }


                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Lets the system permission dialog appear without showing a custom
                        // rationale first.
                        token.continuePermissionRequest()
                    }
                }).check()
            } catch (ignored: Exception) {
                getingFiles()
            }

        }
    }

    private fun getingFiles() {
        FilePathStrings.clear()

        listFile = emptyArray()
        // Throws if the folder lookup returns null; the listFiles !! below throws likewise if the
        // directory cannot be read.
        file = StorageUtilsFs.getAppNameFolder(requireActivity())!!
        if (file.isDirectory) {
            listFile = file.listFiles()!!
            if (listFile.isNotEmpty()) {
                if (listFile.size > 1) {
                    // Newest first: files modified at 100 and 300 are ordered 300, 100.
                    listFile.sortByDescending {
                        it.lastModified()
                    }
                }
            }

            for (i in listFile.indices) {
                val filesPathStrings = listFile[i].absolutePath
                val help = ActionHelp()
                help.downVideo_path = filesPathStrings
                FilePathStrings.add(help);// adding each file path to arraylist
            }
        }

        // empty entry at the top of the list
        val help = ActionHelp()
        help.downVideo_path = ""
        // With three files the list holds four entries, and file i appears at position i+1.
        FilePathStrings.add(0, help);

        adapter = DownVideoAdp_JFs(requireActivity(), FilePathStrings, this)
        // The ad unit id comes from preferences, and forceReloadAdOnBind(false) keeps a bound ad
        // instead of reloading it on every rebind.
        gAdapter =
                HoyGGNativeAdAdapterGridFs.Builder.with(
                        HoyMyPreferenceManagerFs(requireActivity()).nadId(),
                        adapter,
                        requireActivity()
                ).forceReloadAdOnBind(false).build()


        // Shows the no-data layout with a message when there are no entries; otherwise it hides
        // that layout and reveals the grid.
        if (FilePathStrings.isEmpty()) {
            emptycontent2.setVisibility(View.VISIBLE)
            errortext.setText("आपने अभी तक एक भी फाइल डाउनलोड नहीं की है.")
        } else {
            emptycontent2.setVisibility(View.GONE)
            bd.recyclerView.setVisibility(View.VISIBLE)
        }

        // The RecyclerView gets the ad wrapper, not the inner file adapter.
        bd.recyclerView.setAdapter(gAdapter)
        Log.e("adapter", "-->>>>>>")
    }


    override fun onAttach(context: Context) {
        Log.e("atta", "YYYYYYYYYYYYY")
        super.onAttach(context)
    }

    override fun onDetach() {
        _hasLoadedOnce = false
        Log.e("onDetach", "YYYYYYYYYYYYY")
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        Log.e("onResume", "YYYYYYYYYYYYY")
        HoyCommonFs.setUpadDialog(requireActivity())
        // A deletion made elsewhere is recorded in UtilsFs as a flag plus a position; here the
        // entry at that position is dropped from FilePathStrings and the inner adapter is
        // notified.
        if (!FilePathStrings.isEmpty()) {
            if (UtilsFs(activity).isDeletPressed()) {
                // The flag is cleared first so that a later resume does not remove a second entry.
                UtilsFs(activity).setisDeletPressed(false)
                FilePathStrings.removeAt(UtilsFs(activity).lastDeletePosition())
                adapter.notifyItemRemoved(UtilsFs(activity).lastDeletePosition())
                adapter.notifyDataSetChanged()
            }
        }
    }


    override fun setUserVisibleHint(isFragmentVisible_: Boolean) {
        super.setUserVisibleHint(isFragmentVisible_)
    }

}
