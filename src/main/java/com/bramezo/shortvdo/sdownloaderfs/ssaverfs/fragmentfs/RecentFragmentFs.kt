/*
 * Shows recent status media found in four status folders under external storage, with native ads,
 * a storage permission prompt and a countdown ring. onCreateView builds the binding and adapters,
 * and every onResume runs showLiveStatuses. That method checks the storage permission, scans the
 * folders into liveStatusList, sorts it, then picks which layer to show. statusAvailable copies
 * only the image entries into liveStatusListNew, which the adapter displays. The permission and
 * empty-state layers load a native ad; a successful load starts a countdown whose end records a
 * count, and onStop or onDestroy cancels it.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bramezo.shortvdo.databinding.FragRecentBdJFsBinding
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusViewPagerActivityFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs.RecentAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.AppConstantsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs.StatusClickInterfaceFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileFilter
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecentFragmentFs : Hilt_RecentFragmentFs(), StatusClickInterfaceFs {
    /**
     * Set in onCreateView; any method that touches the views before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd: FragRecentBdJFsBinding
    @Inject
    lateinit var hoyImpHelper: HoyImpHelper
    /**
     * Wraps recentAdapter so native ad cells are mixed into the grid, and is the adapter actually
     * set on the RecyclerView.
     */
    internal lateinit var gAdapter: HoyGGNativeAdAdapterGridFs

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * These lists live in the companion object, so they are shared by every instance and can be
     * reached from other classes as RecentFragmentFs.liveStatusList.
     */
    companion object {
        /**
         * Holds every matching file from all four folders, newest first after sorting.
         */
        internal lateinit var liveStatusList: ArrayList<StatusModelFs>
        /**
         * Holds only the image entries plus an empty header at index 0, and is the list
         * recentAdapter renders.
         */
        internal lateinit var liveStatusListNew: ArrayList<StatusModelFs>

        fun newInstance(): RecentFragmentFs {
            return RecentFragmentFs()
        }
    }

    lateinit var recentAdapter: RecentAdapterFs


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bd = FragRecentBdJFsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binidData()
        return bd.root
    }

    /**
     * Both lists are recreated on every view creation, and recentAdapter keeps the reference to
     * liveStatusListNew. Later code must therefore clear and refill that list rather than assign a
     * new one, or the adapter would show a stale list.
     */
    private fun binidData() {
        liveStatusList = ArrayList()
        liveStatusListNew = ArrayList()
        // Two columns, laid out vertically.
        bd.liveStatusRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        recentAdapter = RecentAdapterFs(requireActivity(), liveStatusListNew, this)
        gAdapter = HoyGGNativeAdAdapterGridFs.Builder.with(
            HoyMyPreferenceManagerFs(requireActivity()).nadId(),
            recentAdapter,
            requireActivity()
        ).forceReloadAdOnBind(false).build()
        bd.liveStatusRecyclerView.adapter = gAdapter
    }


    /**
     * Runs on each resume, so rebuilding the lists from scratch keeps repeated resumes from adding
     * duplicates.
     */
    private fun showLiveStatuses() {
        if (!CommonUtilsFs.isStoragePermissionGranted(requireActivity())) {
            // Without permission, nothing is scanned; the negative button starts the request
            // instead.
            showPermission()
            bd.negativeButton.setOnClickListener { givepermission() }
        } else {
            if (liveStatusList.isNotEmpty()) {
                liveStatusList.clear()
                recentAdapter.notifyDataSetChanged()
            }
            // Each folder path is the external storage root joined with a constant; the two "NEW"
            // paths are scanned as well as the older ones.
            val whatsappFile =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_MESSENGER_STATUS_FOLDER)
            val whatsappFileBusiness =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_BUSINESS_STATUS_FOLDER)
            val whatsappFileNew =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_MESSENGER_STATUS_FOLDER_NEW)
            val whatsappFileBusinessNew =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_BUSINESS_STATUS_FOLDER_NEW)
            // listFiles returns null when a folder is missing or cannot be read, which is why each
            // loop below checks for null.
            val statusesArray = whatsappFile.listFiles(lastModifiedFilter)
            val statusesArrayBusiness = whatsappFileBusiness.listFiles(lastModifiedFilter)
            val statusesArrayNew = whatsappFileNew.listFiles(lastModifiedFilter)
            val statusesArrayBusinessNew = whatsappFileBusinessNew.listFiles(lastModifiedFilter)


            // Only regular files whose names end in .jpg, .png, .mp4 or .jpeg are added, and the
            // match is case-sensitive, so "a.JPG" is skipped. Each entry stores its path, its
            // last-modified time as a string and a MIME type resolved from its file Uri.
            if (whatsappFile.exists() && statusesArray != null) {
                for (i in statusesArray) {
                    if (!i.isDirectory)
                        if (i.name.endsWith(".jpg") || i.name.endsWith(".png") || i.name.endsWith(".mp4") || i.name.endsWith(
                                ".jpeg"
                            )
                        ) {
                            liveStatusList.add(
                                StatusModelFs(
                                    i.path, i.lastModified().toString(),
                                    CommonUtilsFs.getMimeType(
                                        Uri.fromFile(i), requireContext()
                                    )
                                )
                            )
                        }
                }
            }
            if (whatsappFileNew.exists() && statusesArrayNew != null) {
                for (i in statusesArrayNew) {
                    if (!i.isDirectory)
                        if (i.name.endsWith(".jpg") || i.name.endsWith(".png") || i.name.endsWith(".mp4") || i.name.endsWith(
                                ".jpeg"
                            )
                        ) {
                            liveStatusList.add(
                                StatusModelFs(
                                    i.path, i.lastModified().toString(),
                                    CommonUtilsFs.getMimeType(
                                        Uri.fromFile(i), requireContext()
                                    )
                                )
                            )
                        }

                }
            }
            if (whatsappFileBusiness.exists() && statusesArrayBusiness != null) {
                for (i in statusesArrayBusiness) {
                    if (!i.isDirectory)
                        if (i.name.endsWith(".jpg") || i.name.endsWith(".png") || i.name.endsWith(".mp4") || i.name.endsWith(
                                ".jpeg"
                            )
                        ) {
                            liveStatusList.add(
                                StatusModelFs(
                                    i.path, i.lastModified().toString(),
                                    CommonUtilsFs.getMimeType(
                                        Uri.fromFile(i), requireContext()
                                    )
                                )
                            )
                        }
                }
            }
            if (whatsappFileBusinessNew.exists() && statusesArrayBusinessNew != null) {
                for (i in statusesArrayBusinessNew) {
                    if (!i.isDirectory)
                        if (i.name.endsWith(".jpg") || i.name.endsWith(".png") || i.name.endsWith(".mp4") || i.name.endsWith(
                                ".jpeg"
                            )
                        ) {
                            liveStatusList.add(
                                StatusModelFs(
                                    i.path, i.lastModified().toString(),
                                    CommonUtilsFs.getMimeType(
                                        Uri.fromFile(i), requireContext()
                                    )
                                )
                            )
                        }


                }
            }
            // Timestamps are compared as strings, ignoring case, with the arguments swapped for
            // descending order. Among strings of equal length, "500" sorts before "400".
            liveStatusList.sortWith { pp1, pp2 ->
                pp2.statusTimestamp!!.compareTo(pp1.statusTimestamp!!, true)
            }

            recentAdapter.notifyDataSetChanged()

            // An empty result shows the empty-state layer and an ad; otherwise the image list is
            // built and the grid is shown.
            if (liveStatusList.isEmpty()) {
                noStatusAvailable()
            } else {
                statusAvailable()


            }
        }
    }

    /**
     * The one-element array lets the anonymous listener write a value that the enclosing function
     * can read back.
     */
    internal fun givepermission(): Boolean {
        val returnStatus = booleanArrayOf(false)
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override
                fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    returnStatus[0] = report.areAllPermissionsGranted()
                    // Once both storage permissions are granted, the app's own folder is created
                    // under the storage root if it does not already exist.
                    if (report.areAllPermissionsGranted()) {
                        val file = File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER
                        )
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                    }
                }

                override
                fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing any explanation
                    // first.
                    token.continuePermissionRequest()
                }
            }).check()
        return returnStatus[0]
    }

    /**
     * Hides the grid and the empty message, shows the permission layer and the ad area, then
     * requests a native ad.
     */
    private fun showPermission() {
        bd.liveStatusRecyclerView.beGone()
        bd.rlNoNotifications.beGone()
        bd.permissionlayer.beVisible()
        bd.mainadRela.beVisible()
        loadGoogleNative()
    }

    private fun statusAvailable() {
        // Video entries are left out here. For example, three scanned files made up of two images
        // and one mp4 give liveStatusListNew a size of 3: the header plus the two images.
        if (liveStatusListNew.size > 0) liveStatusListNew.clear()

        for (i: Int in 0..liveStatusList.size - 1) {
            val mimeType = liveStatusList[i].statusMimeType
            if (mimeType!!.contains("image")) liveStatusListNew.add(liveStatusList[i])

        }
        // This blank model sits at index 0, so adapter positions are offset by one from the image
        // entries.
        val headerItem = StatusModelFs("", "", "")
        liveStatusListNew.add(0, headerItem)
        recentAdapter.notifyDataSetChanged()

        bd.liveStatusRecyclerView.beVisible()
        bd.rlNoNotifications.beGone()
        bd.permissionlayer.beGone()
        // When statuses exist, the scroll view and the ad area are hidden as well.
        bd.scrollView.beGone()
        bd.mainadRela.beGone()
    }

    private fun noStatusAvailable() {
        bd.liveStatusRecyclerView.beGone()
        bd.rlNoNotifications.beVisible()
        bd.permissionlayer.beGone()

        bd.mainadRela.beVisible()
        loadGoogleNative()

    }

    /**
     * Returns true for every item, so every menu selection counts as handled; only the home item
     * finishes the host activity.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return true
    }

    /**
     * Sends the adapter position and two fixed extras to StatusViewPagerActivityFs. The position
     * counts the header cell at index 0.
     */
    override fun statusSelected(position: Int) {
        val statusViewIntent = Intent(activity, StatusViewPagerActivityFs::class.java)
        statusViewIntent.putExtra("recent_story_position", position)
        statusViewIntent.putExtra("status_idtype", 1)
        statusViewIntent.putExtra(
            "incoming_source",
            "incoming_source_live_status"
        )
        startActivity(statusViewIntent)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Detaching and reattaching rebuilds the view, so onCreateView, and then showLiveStatuses
        // on resume, run again. requireFragmentManager throws IllegalStateException if the
        // fragment has no manager at that point.
        if (isVisibleToUser) {
            requireFragmentManager().beginTransaction().detach(this).attach(this).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        showLiveStatuses()
    }

    /**
     * Keeps only files whose last-modified time is earlier than the current time.
     */
    private val lastModifiedFilter = FileFilter { file ->
        file.lastModified() < System.currentTimeMillis()
    }

    /**
     * The ad fills bd.nadView.container. On success the container is shown and the countdown
     * starts; on failure nothing changes.
     */
    fun loadGoogleNative() {
        // The fourth parameter keeps its default value
        HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(activity,
            HoyMyPreferenceManagerFs(activity).nadId(),
            bd.nadView.container,
            which = 1,
            universalImage = bd.nadView.ivOverOneView,
            nativeEvent = object : HoyNativeAdListenerFs {
                override fun setNativeSuccess() {
                    bd.nadView.container.beVisible()
                    val progressBar: CircleProgressBarFs = bd.nadView.customProgress4
                    theIMP(progressBar)
                }

                override fun setNativeFailed() {

                }

            })
    }

    /**
     * Null until a native ad loads successfully; only the most recent timer is kept, and that is
     * the one stopProgress cancels.
     */
    var mCountDownTimer: CountDownTimer? = null

    /**
     * The ring is shown only when both the app id and the native ad id from preferences are
     * non-empty; otherwise it is hidden and no timer starts.
     */
    fun theIMP(_custom_progress4: CircleProgressBarFs) {
        _custom_progress4.beVisibleIf(
            !HoyMyPreferenceManagerFs(activity).getApppId()
                .isNullOrEmpty() && !HoyMyPreferenceManagerFs(activity).nadId()
                .isNullOrEmpty()
        )
        if (!HoyMyPreferenceManagerFs(activity).getApppId()
                .isNullOrEmpty() && !HoyMyPreferenceManagerFs(activity).nadId()
                .isNullOrEmpty()
        ) {
            // CountDownTimer needs a thread with a Looper, so it is built inside runOnUiThread. If
            // activity is null, nothing runs.
            GlobalScope.launch {
                activity?.runOnUiThread {
                    val mtStart: Int =
                        HoyMyPreferenceManagerFs(activity).getTStart()
                    _custom_progress4.setMaxValue(mtStart)
                    _custom_progress4.setProgress(0F)
                    // The length comes from getTStart in seconds. A value of 5 gives a 5000 ms
                    // timer ticking every 1000 ms.
                    mCountDownTimer = object : CountDownTimer(mtStart * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division turns, for example, 3999 ms into 3, which is used
                            // as both the progress value and the label.
                            _custom_progress4.setProgress((millisUntilFinished / 1000))

                            _custom_progress4.setText(
                                Math.round(
                                    (millisUntilFinished / 1000).toDouble()
                                )
                                    .toString()
                            )
                        }

                        // When the countdown ends, the ring is hidden and hoyImpHelper records a
                        // count for this package with the value 2.
                        override fun onFinish() {
                            _custom_progress4.setMaxValue(mtStart)
                            _custom_progress4.beGone()
                            hoyImpHelper.addCountt(requireActivity().packageName, 2)
                        }
                    }
                    mCountDownTimer!!.start()
                }
            }
        }
    }

    /**
     * Cancels and hides only a timer that was created. Any exception, such as bd not being
     * initialized yet, is caught and printed so lifecycle callbacks still finish.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                val customProgress4: CircleProgressBarFs = bd.nadView.customProgress4
                customProgress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stopping the timer here keeps its onFinish from reaching requireActivity once the fragment
     * is no longer visible.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
    }


    /**
     * Also called on destroy, for the case where onStop did not cancel the timer.
     */
    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }
}
