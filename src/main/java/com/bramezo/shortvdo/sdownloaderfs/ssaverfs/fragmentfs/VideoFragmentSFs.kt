/*
 * Shows a two-column grid of the video files found in status folders on external storage, with
 * native ads mixed in by a wrapping grid adapter. onCreateView builds the binding and both
 * adapters. Every onResume rescans the folders through showLiveStatuses, which collects all files
 * into liveStatusList, sorts them newest first and lets statusAvailable copy the video entries
 * into liveStatusListVideo, the list the grid actually displays. Without storage permission, or
 * when no file is found, the grid is hidden and a panel with a native ad is shown instead. A
 * successful native ad starts a countdown ring in theIMP, which stopProgress cancels in onStop and
 * onDestroy; tapping an item shows an interstitial and opens the full-screen viewer once it
 * closes.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.Manifest
import android.app.Activity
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

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.FragRecentBdJFsBinding
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusFullVideoActivityFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs.VideoAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.AppConstantsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs.StatusClickInterfaceFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileFilter
import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoFragmentSFs : Hilt_VideoFragmentSFs(), StatusClickInterfaceFs {

    /**
     * Supplies the native ad id for loadGoogleNative and the apppId, nadId and tStart values that
     * decide whether and for how long theIMP runs its countdown.
     */
    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * Wraps recentAdapter and is the adapter actually attached to the RecyclerView, so
     * statusAvailable notifies this one rather than the inner adapter.
     */
    internal lateinit var gAdapter: HoyGGNativeAdAdapterGridFs

    @Inject
    lateinit var hoyImpHelper: HoyImpHelper
    private var appFailed = 0
    /**
     * Reassigned on each theIMP call, so stopProgress can cancel only the most recently started
     * timer.
     */
    var mCountDownTimer: CountDownTimer? = null
    var nativeAd: UnifiedNativeAd? = null
    lateinit var bd: FragRecentBdJFsBinding
    lateinit var recentAdapter: VideoAdapterFs
    var admobObj: HoyAdsGlobalClassFs? = null

    companion object {

        /**
         * Both lists sit in the companion object, so they are shared by every instance of this
         * fragment and survive view recreation until binidData replaces them.
         */
        internal var liveStatusListVideo = ArrayList<StatusModelFs>()
        internal var liveStatusList = ArrayList<StatusModelFs>()

        fun newInstance(): VideoFragmentSFs {
            return VideoFragmentSFs()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bd = FragRecentBdJFsBinding.inflate(inflater, container, false)
        bd.setLifecycleOwner(viewLifecycleOwner)
        binidData()
        return bd.getRoot()
    }


    /**
     * Must run before any scan: it swaps in fresh lists first and only then builds recentAdapter
     * around liveStatusListVideo, so the adapter holds the same list object that statusAvailable
     * later fills.
     */
    private fun binidData() {
        admobObj = HoyAdsGlobalClassFs()
        liveStatusList = ArrayList()
        liveStatusListVideo = ArrayList()
        recentAdapter = VideoAdapterFs(requireActivity() as Activity, liveStatusListVideo, this)

        gAdapter = HoyGGNativeAdAdapterGridFs.Builder.with(
            HoyMyPreferenceManagerFs(requireActivity()).nadId(),
            recentAdapter, requireActivity() as Activity
        )
            .forceReloadAdOnBind(false)
            .build()

        // Two columns, scrolling vertically; the staggered layout lets items of different heights
        // pack without row alignment.
        bd.liveStatusRecyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        bd.liveStatusRecyclerView.adapter = gAdapter
    }

    /**
     * Called from every onResume, so the grid reflects the folders' contents each time the
     * fragment comes back to the front.
     */
    private fun showLiveStatuses() {
        if (!CommonUtilsFs.isStoragePermissionGranted(requireActivity())) {
            showPermission()
            // The click handler is set only on the no-permission path; once permission is granted,
            // the list is filled by the next onResume, not by this click.
            bd.negativeButton.setOnClickListener {
                givepermission()
            }
        } else {
            // Clears the previous scan so repeated resumes do not append duplicates of the same
            // files.
            if (!liveStatusList.isEmpty()) {
                liveStatusList.clear()
                recentAdapter!!.notifyDataSetChanged()
            }
            val directory =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_MESSENGER_STATUS_FOLDER)
            val buschat =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_BUSINESS_STATUS_FOLDER)
            val dirlateast =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_MESSENGER_STATUS_FOLDER_NEW)
            val buslateast =
                File(Environment.getExternalStorageDirectory().toString() + AppConstantsFs.WHATSAPP_BUSINESS_STATUS_FOLDER_NEW)
            // listFiles returns null when a folder is missing or unreadable, which is why each
            // loop below checks both exists() and the array before iterating.
            val files = directory.listFiles(lastModifiedFilter)
            val busFiles = buschat.listFiles(lastModifiedFilter)
            val dirLasteastFiles = dirlateast.listFiles(lastModifiedFilter)
            val busLasteastFiles = buslateast.listFiles(lastModifiedFilter)
            var f: File
            // The four folders are merged in a fixed order, regular then newer path for one app,
            // then both for the business variant; the sort below discards that order anyway.
            if (directory.exists() && files != null) {
                for (file in files) {
                    f = file
                    if (!f.isDirectory)
                        (liveStatusList as ArrayList<StatusModelFs>).add(
                            StatusModelFs(f.path, f.lastModified().toString(),
                                CommonUtilsFs.getMimeType(Uri.fromFile(f),requireContext()))
                        )
                }
            }
            if (dirlateast.exists() && dirLasteastFiles != null) {
                for (file in dirLasteastFiles) {
                    f = file
                    if (!f.isDirectory)
                        (liveStatusList as ArrayList<StatusModelFs>).add(
                            StatusModelFs(f.path, f.lastModified().toString(),
                                CommonUtilsFs.getMimeType(Uri.fromFile(f),requireContext()))
                        )
                }
            }
            if (buschat.exists() && busFiles != null) {
                for (f in busFiles) {
                    if (!f.isDirectory)
                        (liveStatusList as ArrayList<StatusModelFs>).add(
                            StatusModelFs(f.path, f.lastModified().toString(),
                                CommonUtilsFs.getMimeType(Uri.fromFile(f),requireContext()))
                        )
                }
            }
            if (buslateast.exists() && busLasteastFiles != null) {
                for (file in busLasteastFiles) {
                    f = file
                    if (!f.isDirectory)
                        (liveStatusList as ArrayList<StatusModelFs>).add(
                            StatusModelFs(f.path, f.lastModified().toString(),
                                CommonUtilsFs.getMimeType(Uri.fromFile(f),requireContext()))
                        )
                }
            }
            // Sorts by the timestamp text in descending order, so a later file comes first:
            // "1700000000000" sorts before "1690000000000" because '7' is greater than '6' at the
            // first differing digit. The text comparison matches numeric order only while the
            // strings have the same number of digits.
            Collections.sort(liveStatusList) { f1, f2 ->
                f2.statusTimestamp!!.compareTo(
                    f1.statusTimestamp!!,
                    true
                )
            }
            recentAdapter!!.notifyDataSetChanged()
            // The empty check uses all files, not just videos, so a folder holding only images
            // still takes the statusAvailable path and shows a grid with only the placeholder.
            if (liveStatusList.isEmpty()) {
                noStatusAvailable()
            } else {
                statusAvailable()
            }
        }
    }

    // Accepts files last modified before the current time
    private val lastModifiedFilter = FileFilter { file -> file.lastModified() < System.currentTimeMillis() }


    /**
     * Asks for read and write storage together; only when both are granted does it create the
     * app's own folder under external storage, and an already existing folder is left untouched.
     */
    internal fun givepermission(): Boolean {
        val permission = booleanArrayOf(false)
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    permission[0] = multiplePermissionsReport.areAllPermissionsGranted()
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        val appfolder = File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER
                        )
                        if (!appfolder.exists())
                            appfolder.mkdirs()

                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // Continues straight to the system dialog without showing any explanation of
                    // its own.
                    permissionToken.continuePermissionRequest()
                }
            }).check()

        return permission[0]

    }

    /**
     * Hides the grid and the empty message, shows the permission panel, and starts a native ad in
     * the ad area.
     */
    private fun showPermission() {
        bd.liveStatusRecyclerView.beGone()
        bd.rlNoNotifications.beGone()

        bd.permissionlayer.beVisible()

        bd.mainadRela.beVisible()
        loadGoogleNative()
    }

    /**
     * Rebuilds the video list from scratch on each call: every entry whose MIME type contains
     * "video" is copied over in the sorted order, so the grid keeps newest-first ordering.
     */
    private fun statusAvailable() {
        if (liveStatusListVideo.size > 0)
            liveStatusListVideo.clear()

        for (i in 0..liveStatusList.size - 1) {
            if (liveStatusList[i].statusMimeType!!.contains("video")) {
                liveStatusListVideo.add(liveStatusList[i])
            }

        }

        // An empty entry is inserted at index 0 after filtering, so the first grid cell is this
        // placeholder and every real video is shifted one position down.
        liveStatusListVideo.add(0, StatusModelFs("", "", ""))
        gAdapter.notifyDataSetChanged()

        bd.liveStatusRecyclerView.beVisible()
        bd.rlNoNotifications.beGone()

        bd.permissionlayer.beGone()
        bd.scrollView.visibility = View.GONE

        bd.mainadRela.beGone()

    }

    /**
     * Unlike showPermission, this hides the permission panel, because permission was granted but
     * no file was found.
     */
    private fun noStatusAvailable() {
        bd.liveStatusRecyclerView.beGone()
        bd.rlNoNotifications.beVisible()
        bd.permissionlayer.beGone()
        bd.mainadRela.beVisible()
        loadGoogleNative()

    }

    /**
     * Returns true for every item, marking it handled, but only the Up button finishes the
     * activity.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == android.R.id.home) requireActivity().finish()
        return true
    }

    /**
     * The viewer opens only from the ad's close callback, so navigation waits until the
     * interstitial is dismissed; position is passed through unchanged, together with the type code
     * 3 and a source tag.
     */
    override fun statusSelected(position: Int) {
        admobObj!!.showIntrestrialAds(requireActivity(), object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {
                val intent = Intent(
                    activity,
                    StatusFullVideoActivityFs::class.java
                )
                intent.putExtra("recent_story_position", position)
                intent.putExtra("status_idtype", 3)
                intent.putExtra("incoming_source", "incoming_source_live_status")
                startActivity(intent)
            }
        }, HoyMyPreferenceManagerFs(requireActivity()).fId())


    }

    /**
     * Detaching and re-attaching the fragment when it becomes visible forces its view to be torn
     * down and rebuilt, so onCreateView creates new adapters and the lifecycle runs forward again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            requireFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit()
        }
    }

    /**
     * Any exception thrown while setting up the ad dialog is swallowed so that it cannot interrupt
     * the resume after the scan.
     */
    override fun onResume() {
        super.onResume()

        showLiveStatuses()
        try {
            HoyCommonFs.setUpadDialog(requireActivity() as Activity)
        } catch (e: Exception) {
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        stopProgress()
    }


    /**
     * Loads a native ad into the nadView container; the countdown only starts from the success
     * callback.
     */
    fun loadGoogleNative() {
        HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(
            activity as Activity?,
            prefenrencHoyMyPreferenceManager.nadId(),
            bd.nadView.container,
            false,
            1,
            bd.nadView.ivOverOneView,
            object : HoyNativeAdListenerFs {
                override fun setNativeSuccess() {
                    // The callback can arrive after the fragment's view is destroyed, so it
                    // returns early when the view is null instead of looking up children on it.
                    val v = view ?: return
                    v.findViewById<View>(R.id.container).beVisible()
                    theIMP(v.findViewById<CircleProgressBarFs>(R.id.custom_progress4))
                }

                override fun setNativeFailed() {}

            })

    }

    /**
     * The ring is visible only when both apppId and nadId are non-empty, and the timer is started
     * under exactly the same two conditions.
     */
    fun theIMP(_custom_progress4: CircleProgressBarFs) {
        _custom_progress4.beVisibleIf(
            !prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId()
                .isNullOrEmpty()
        )

        if (!prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty()) {
            if (!prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()) {

                // The timer is built inside runOnUiThread, so it is created and ticks on the main
                // thread, where it may update the ring directly.
                GlobalScope.launch {
                    requireActivity().runOnUiThread {
                        val startSec: Int =
                            prefenrencHoyMyPreferenceManager.tStart

                        // set the max value of ProgressBar
                        _custom_progress4.setMaxValue(startSec)

                        // set the initial value of ProgressBar
                        _custom_progress4.setProgress(0f)

                        // define the CountDownTimer and set it to progressBar
                        mCountDownTimer = object : CountDownTimer((startSec * 1000L), 1000L) {
                            // count starts with the large number and count down until 0
                            override fun onTick(countTime: Long) {
                                // With tStart 5 the timer starts at about 5000 ms, so sec runs 5,
                                // 4, 3 and so on; integer division drops any partial second and
                                // the ring shows whole seconds remaining.
                                val sec: Long = countTime / 1000

                                _custom_progress4.setProgress(sec.toFloat())
                                _custom_progress4.setText(Math.round(sec.toDouble()).toString())
                            }

                            // When the countdown ends, the ring is hidden and the helper is called
                            // with the package name and 2.
                            override fun onFinish() {
                                _custom_progress4.setMaxValue(startSec)
                                _custom_progress4.beGone()

                                hoyImpHelper.addCountt(requireActivity().packageName, 2)

                            }
                        }

                        // start the CountDownTimer
                        mCountDownTimer!!.start()
                    }
                }


            }

        }
    }

    /**
     * Cancel CountDownTimer event if active
     */
    fun stopProgress() {
        // If the view is already gone, view!! throws; the catch prints the stack trace so that
        // onStop and onDestroy still complete.
        try {
            if (mCountDownTimer != null) {
                // cancel the CountDownTimer
                mCountDownTimer!!.cancel()

                view!!.findViewById<View>(R.id.custom_progress4).beGone()


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Cancelling before super.onStop keeps the timer from ticking against a fragment that is no
     * longer visible.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
    }


}
