/*
 * Shows the files in the app's saved-status folder on external storage as a two-column grid
 * wrapped by a native-ad adapter, and lets the user open or delete them. onCreateView builds a
 * fresh shared list and adapters, and onResume rescans the folder into that list. The list lives
 * in the companion object, so every instance and other module code see the same entries. Both the
 * delete callback and the viewer intent address items by their index in it.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.FragmentSavedBdFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.SaverInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusViewPagerActivityFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs.SavedAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.AppConstantsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs.StatusClickInterfaceFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.snatik.storage.Storage
import java.io.File

class SavedFragmentFs : Fragment(), StatusClickInterfaceFs, SaverInterfaceFs {

    /**
     * Created in binidData from the host activity; the delete callback dereferences it, so the
     * view must be created first.
     */
    private var storage: Storage? = null
    lateinit var bd: FragmentSavedBdFsBinding
    internal lateinit var savedAdapter: SavedAdapterFs
    internal lateinit var mLayoutManager: LinearLayoutManager
    /**
     * This wrapper, not savedAdapter, is what the RecyclerView displays; its ad id comes from
     * preferences and ads are not reloaded on each bind.
     */
    internal lateinit var gAdapter: HoyGGNativeAdAdapterGridFs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bd = FragmentSavedBdFsBinding.inflate(inflater, container, false)
        bd.lifecycleOwner = viewLifecycleOwner
        binidData()
        return bd.root
    }

    /**
     * Runs on every view creation and replaces the shared list with a new empty one, so the
     * adapters built here are the only ones tied to it.
     */
    private fun binidData() {
        storage = Storage(activity)
        savedStatusList = ArrayList()
        savedAdapter = SavedAdapterFs(requireContext(), savedStatusList, this, this)
        gAdapter = HoyGGNativeAdAdapterGridFs.Builder.with(HoyMyPreferenceManagerFs(requireActivity()).nadId(), savedAdapter, requireActivity()).forceReloadAdOnBind(false).build()
        mLayoutManager = LinearLayoutManager(context)
        bd.savedStatusRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        bd.savedStatusRecyclerView.adapter = gAdapter
    }

    /**
     * Clears the list, adds one entry per regular file in the folder, orders them newest first,
     * then puts a placeholder at position 0 and notifies the adapter.
     */
    private fun showSavedStories() {
        if (!savedStatusList.isEmpty()) {
            savedStatusList.clear()
            savedAdapter.notifyDataSetChanged()
        }

        val targetPath = Environment.getExternalStorageDirectory().toString() + File.separator + AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER + File.separator
        val targetDirector = File(targetPath)

        // listFiles returns null when the path is not a readable directory; the loop is then
        // skipped and only the placeholder ends up listed.
        var allFiles: Array<out File>? = targetDirector.listFiles()

        if (targetDirector.exists() && allFiles != null) {

            for (file in allFiles) {
                if (!file.isDirectory) {
                    savedStatusList.add(StatusModelFs(file.path, file.lastModified().toString(), CommonUtilsFs.getMimeType(Uri.fromFile(file), requireContext())))
                }
            }
        }

        //this is used to sort the arrayList
        savedStatusList.sortWith(java.util.Comparator { lhs, rhs ->
            rhs.statusTimestamp!!.compareTo(lhs.statusTimestamp!!, ignoreCase = true)
        })

        // The sort compares rhs against lhs, so order is descending: "1700000000000" sorts before
        // "1600000000000". The placeholder is inserted after sorting so it stays first, and real
        // files start at position 1.
        val dummyStatus = StatusModelFs("", "", "")
        savedStatusList.add(0, dummyStatus)
        savedAdapter.notifyDataSetChanged()

        if (savedStatusList.isEmpty()) {
            bd.savedStatusRecyclerView.visibility = View.GONE
            bd.noSavedStories.visibility = View.VISIBLE
        } else {
            bd.savedStatusRecyclerView.visibility = View.VISIBLE
            bd.noSavedStories.visibility = View.GONE
        }

    }

    /**
     * After confirmation, deletes the file whose name matches the entry at position, rebuilding
     * its path from the storage root and saver folder. Position indexes the shared list,
     * placeholder included. Success removes the entry and refreshes the grid, failure shows an
     * error toast, and every button dismisses the dialog.
     */
    override fun callback(position: Int) {
        val dilog = CommonDialogFs(requireActivity(), getString(R.string.delete), getString(R.string.deletemesg), null, null, false, false, false)
        dilog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dilog.setCanceledOnTouchOutside(false)
        dilog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                if (storage!!.deleteFile(File(storage!!.externalStorageDirectory + File.separator + AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER + File.separator + File(savedStatusList[position].statusPath).name).absolutePath)) {
                    savedStatusList.removeAt(position)
                    savedAdapter.notifyDataSetChanged()
                    Toast.makeText(activity as Context, activity!!.resources.getString(R.string.status_deleted_successfully), Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER_VERTICAL, 0, 0) }.show()
                    if (savedStatusList.isEmpty()) {
                        bd.savedStatusRecyclerView.visibility = View.GONE
                        bd.noSavedStories.visibility = View.VISIBLE
                        dilog.dismiss()
                    }else{
                        dilog.dismiss()
                    }
                }else {
                    Toast.makeText(activity as Context, activity!!.resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    dilog.dismiss()
                }
            }
            override fun onNegativeButtonClick() {
                dilog.dismiss()
            }
        })
        dilog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dilog.show()

    }

    override fun statusSelected(position: Int) {
        val intent = Intent(activity as Context, StatusViewPagerActivityFs::class.java)
        intent.putExtra("recent_story_position", position)
        intent.putExtra("status_idtype", 2)
        intent.putExtra("incoming_source", "incoming_source_saved_status")
        startActivity(intent)
    }

    /**
     * Returns true for every item, so each menu event counts as handled; only the home button
     * acts, finishing the host activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireActivity().finish()
        }
        return true
    }

    /**
     * Detaching and reattaching on becoming visible recreates the view, so binidData and the
     * folder scan run again.
     */
    override fun setUserVisibleHint(isFragmentVisible_: Boolean) {
        super.setUserVisibleHint(isFragmentVisible_)
        if (isFragmentVisible_) {
            val fragmentManager = requireFragmentManager()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.detach(this).attach(this).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        showSavedStories()
    }

    companion object {
        internal lateinit var savedStatusList: ArrayList<StatusModelFs>
        fun newInstance(): SavedFragmentFs {
            return SavedFragmentFs()
        }
    }
}
