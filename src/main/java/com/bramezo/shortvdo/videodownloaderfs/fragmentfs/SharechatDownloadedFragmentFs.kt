/*
 * Shows the files saved for one download service as a three-column grid, newest first. newInstance
 * puts the service into the arguments under "m", onCreate reads it back into CurrentService, and
 * onCreateView builds the views. getAllFiles fills the list; it runs on every onResume and on each
 * swipe-to-refresh. It asks UtilsDownloderFs for the service's SaveDataModel, lists that model's
 * rootDirectory and binds the files through LanguageAdapterFs, wrapped in a native ad grid adapter
 * when a usable ad id is stored. getPosition opens FullViewActivityFs on that same list.
 */
package com.bramezo.shortvdo.videodownloaderfs.fragmentfs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.adaptersfs.FBNativeAdAdapterGridFs
import com.bramezo.shortvdo.videodownloaderfs.FullViewActivityFs
import com.bramezo.shortvdo.videodownloaderfs.Models.SaveDataModel
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.UtilsDownloderFs
import com.bramezo.shortvdo.videodownloaderfs.adapterfs.LanguageAdapterFs
import com.bramezo.shortvdo.videodownloaderfs.apsolutefs.UtilsFs

import java.io.File
import java.util.Arrays

class SharechatDownloadedFragmentFs : Fragment() {
    private var mView: View? = null
    var rvFileList: RecyclerView? = null
    var tv_NoResult: TextView? = null
    var tvNoResult: TextView? = null

    var fileListAdapter: LanguageAdapterFs? = null
    /**
     * Reused across reloads: getAllFiles clears it first, and the same list object goes to the
     * adapter and to FullViewActivityFs.
     */
    private val fileArrayList = ArrayList<File>()
    var swiperefresh: SwipeRefreshLayout? = null

    var servicesModel: SaveDataModel? = null

    var CurrentService: ServicesFs? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Stays null when the fragment is built without arguments, and GetServicesModel then
            // receives null.
            CurrentService = requireArguments().getSerializable("m") as ServicesFs?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.frag_history_j_fs, container, false)
        tv_NoResult = mView!!.findViewById(R.id.tv_NoResult)
        rvFileList = mView!!.findViewById(R.id.rv_fileList)
        swiperefresh = mView!!.findViewById(R.id.swiperefresh)
        rvFileList!!.layoutManager = GridLayoutManager(activity, 3)


        swiperefresh!!.setOnRefreshListener { initViewsSharechatDownloadedFragment() }

        return mView
    }


    fun initViewsSharechatDownloadedFragment() {
        // Hides the spinner first; the reload then runs synchronously on the calling thread.
        swiperefresh!!.setRefreshing(false)
        getAllFiles()
    }


    override fun onResume() {
        super.onResume()

        // Reloading here picks up files added or deleted while the fragment was not showing.
        getAllFiles()
    }

    // Lists the saved files of the current service, newest first, and shows them in the grid.
    private fun getAllFiles() {
        try {
            if (fileArrayList.size > 0) fileArrayList.clear()
            // activity is null once the fragment is detached. servicesModel is then null, and the
            // !! below throws into the empty catch.
            servicesModel = activity?.let {
                UtilsDownloderFs(
                    requireActivity()
                ).GetServicesModel(CurrentService, it)
            }
            val destionationDirectory = servicesModel!!.rootDirectory

            val path = destionationDirectory!!.absolutePath + "/"
            val directory = File(path)
            if (directory.exists()) {
                val files = directory.listFiles()

                if (files != null && files.size >= 1) {
                    // Sorts by lastModified, descending: files modified at 300, 100 and 200 end up
                    // in the order 300, 200, 100.
                    Arrays.sort(files) { o1, o2 ->
                        if (o1.lastModified() > o2.lastModified()) {
                            -1
                        } else if (o1.lastModified() < o2.lastModified()) {
                            +1
                        } else {
                            0
                        }
                    }
                }


                // A null listing makes files!! throw. The catch then leaves the views as they
                // were, with the list already cleared.
                for (i in 0 until files!!.size) {
                    fileArrayList.add(files[i])
                }

                if (fileArrayList.size > 0) {
                    tv_NoResult!!.visibility = View.GONE
                    rvFileList!!.visibility = View.VISIBLE
                    fileListAdapter = activity?.let { LanguageAdapterFs(it, fileArrayList) }
                    rvFileList!!.adapter = fileListAdapter

                    // Wraps the adapter only when fbNativeId is non-null and not "na"; otherwise
                    // the plain adapter set above stays on the grid.
                    if (UtilsFs(requireActivity()).fbNativeId() != null && !UtilsFs(
                            requireActivity()
                        ).fbNativeId().equals("na")
                    ) {
                        fbAdapter = FBNativeAdAdapterGridFs.Builder.with(
                            UtilsFs(requireActivity()).fbNativeId(),
                            fileListAdapter
                        )
                            .forceReloadAdOnBind(false)
                            .build()
                        // The wrapper replaces the plain adapter. fbAdapter is assigned only in
                        // this branch, so it stays uninitialized when no ad id is stored.
                        rvFileList!!.adapter = fbAdapter
                        fileListAdapter!!.notifyDataSetChanged()
                    }

                } else {
                    tv_NoResult!!.visibility = View.VISIBLE
                    rvFileList!!.visibility = View.GONE
                }
            }
        } catch (exception: Exception) {
        }
    }

    fun getPosition(position: Int, file: File) {
        val intent = Intent(activity, FullViewActivityFs::class.java)
        // Passes the whole list with the index, so Position refers to the same newest-first order
        // shown in the grid.
        intent.putExtra("ImageDataFile", fileArrayList)
        intent.putExtra("Position", position)
        startActivity(intent)
    }

    private fun initViews() {
    }

    internal lateinit var fbAdapter: FBNativeAdAdapterGridFs


    companion object {
        /**
         * Stores the service under "m", the key onCreate reads back.
         */
        fun newInstance(service: ServicesFs?): SharechatDownloadedFragmentFs {
            val weatherFragment = SharechatDownloadedFragmentFs()
            val args = Bundle()
            args.putSerializable("m", service)
            weatherFragment.arguments = args
            return weatherFragment
        }
    }

}
