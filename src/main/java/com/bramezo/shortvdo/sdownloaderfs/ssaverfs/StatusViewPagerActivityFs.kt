/*
 * Shows statuses in a vertically swiped pager and lets the user save the current one into the
 * app's folder, post it to WhatsApp, set it as wallpaper, share it or delete the saved copy. Setup
 * takes the list from a fragment's static list chosen by the "status_idtype" extra; when a native
 * ad id is set, it marks every fifth recent item as a native-ad page. The page callback keeps
 * currentPosition on the last data page. Each action goes through copyFile, which shows an
 * interstitial first and, in its close callback, copies the file if no saved copy exists before
 * running the action. A banner loads on setup and on every page change, and a successful load
 * starts a countdown ring that records an impression when it ends.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityViewPagerBdFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.dialogsfs.Dilog_ad_generalFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs.StatusViewPagerAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.AppConstantsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.SavedFragmentFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs.ToggleOptionsInterfaceFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.snatik.storage.Storage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StatusViewPagerActivityFs : Hilt_StatusViewPagerActivityFs(), ToggleOptionsInterfaceFs {
    /**
     * Same reference as mActivity; passed to the ad helpers as their activity argument.
     */
    val activity = this@StatusViewPagerActivityFs
    lateinit var bd: ActivityViewPagerBdFsBinding
    /**
     * Index of the page that save, share, wallpaper, delete and the video player act on; on
     * native-ad pages it stays on the previous data page.
     */
    internal var currentPosition: Int = 0

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    /**
     * Holds the same item objects as the source fragment list. For idtype 2, 3, or 1 without a
     * native ad id, it is the fragment's list itself, so removals here also change that list.
     */
    internal lateinit var statusViewPagerList: ArrayList<StatusModelFs>
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Compared with "incoming_source_saved_status" to decide whether delete is offered and whether
     * a deletion removes the page.
     */
    internal lateinit var incomingSource: String
    internal var isUp = true
    internal lateinit var storage: Storage
    internal lateinit var statusViewPagerAdapter: StatusViewPagerAdapterFs
    var mActivity: StatusViewPagerActivityFs = this@StatusViewPagerActivityFs
    /**
     * Name of the private SharedPreferences file opened in observeViewModel.
     */
    internal var pref_name = CommonFs.PREFNAME
    /*ads init*/
    var admobObj: HoyAdsGlobalClassFs? = null
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    internal var whichAdFirst: Int = 0
    internal var displayad = 0

    //ads end
    lateinit var adShowDiloag: AdShowingDialogFs
    /**
     * The banner countdown; kept so a restarted or stopped countdown can cancel the previous one.
     */
    var mCountDownTimer: CountDownTimer? = null
    private var appFailed = 0
    internal var adShowUp = 0
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    private var bannerAdView: com.facebook.ads.AdView? = null


    /**
     * Takes only the last path segment of the current item's statusPath, so the saved copy keeps
     * the source file name.
     */
    private fun getFileName(): String {
        return File(statusViewPagerList[currentPosition].statusPath).name
    }

    /**
     * Checks whether a saved copy exists for the item at currentPosition, not for any index passed
     * elsewhere, and matches by file name only.
     */
    private fun isStatusDownloaded(): Boolean {
        return storage.isFileExist(getLocalStatusFile().absolutePath)
    }

    /**
     * Builds externalStorageDirectory/WA_STATUS_SAVER_APP_FOLDER/<name>; for a statusPath ending
     * in "a.jpg", the result ends in "WA_STATUS_SAVER_APP_FOLDER/a.jpg".
     */
    private fun getLocalStatusFile(): File {
        return File(storage.externalStorageDirectory + File.separator + AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER + File.separator + getFileName())
    }

    /**
     * Inflates the binding that observeViewModel and every later method read through bd. It also
     * creates the every-time ad object, so showHideG can load a banner.
     */
    override fun geViewBinding(): View {
        bd = ActivityViewPagerBdFsBinding.inflate(layoutInflater)
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        return bd.root
    }


    /**
     * Reads ad settings, picks the list by the "status_idtype" extra (1 recent, 2 saved, 3 video),
     * builds the adapter and jumps to the "recent_story_position" page.
     */
    override fun observeViewModel() {
        try {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } catch (e: Exception) {
        }
        admobObj = HoyAdsGlobalClassFs()
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        storage = Storage(mActivity)
        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        showHideG();
        statusViewPagerList = ArrayList()

        setSupportActionBar(bd.toolbar)
        try {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } catch (e: Exception) {
        }

        val intent = intent
        // Index of the tapped item in the source list, defaulting to 0; it is used both to skip ad
        // marking and as the starting page.
        val intExtra = intent.getIntExtra("recent_story_position", 0)
        try {
            var liveData = ArrayList<StatusModelFs>()
            // A missing "status_idtype" extra counts as 1, so the recent list is the default.
            if (intent.getIntExtra("status_idtype", 1) == 1) {
                if (HoyMyPreferenceManagerFs(mActivity).nadId() != null) {
                    val old = RecentFragmentFs.liveStatusListNew
                    val sizee = old.size
                    if (sizee > 0) {
                        var count=0
                        // every fifth item, except the first and the opened one, is shown as a native ad
                        for (item in old) {
                            // Worked example: for 12 items opened at index 10, count 5 becomes
                            // "nativeAd", while 10 stays "data" because it is the opened item.
                            // Indices stay aligned with the source, since every item is added.
                            if (count!=0 && count % 5 == 0 && count != intExtra) {
                                item.type = "nativeAd"
                            } else
                                item.type = "data"
                            statusViewPagerList.add(item)
                            ++count
                        }
                    }
                } else
                    statusViewPagerList = RecentFragmentFs.liveStatusListNew
                // Delete is hidden for recent and video statuses, whose source files are not the
                // app's saved copies.
                bd.fabDelete.beGone()
            } else if (intent.getIntExtra("status_idtype", 1) == 2) {
                statusViewPagerList = SavedFragmentFs.savedStatusList
            } else if (intent.getIntExtra("status_idtype", 1) == 3) {
                statusViewPagerList = VideoFragmentSFs.liveStatusListVideo
                bd.fabDelete.beGone()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // A missing extra becomes the literal string "null" through toString, so the source then
        // matches neither saved-status check.
        incomingSource = intent.getStringExtra("incoming_source").toString()
        // Registered before the adapter is set, so the selection of the starting page also reaches
        // onPageSelected.
        viewPaperListener()

        bd.recentViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        statusViewPagerAdapter =
            StatusViewPagerAdapterFs(this@StatusViewPagerActivityFs, statusViewPagerList, this)
        bd.recentViewPager.adapter = statusViewPagerAdapter
        statusViewPagerAdapter.notifyDataSetChanged()
        // Jumps without animation; when intExtra is past the list end, ViewPager2 clamps it to the
        // last page.
        bd.recentViewPager.setCurrentItem(intExtra, false)
        Logger.e("intExtra->$intExtra\nlist size->${statusViewPagerList.size}")
        // Covers the case where page 0 is opened: the explicit call ensures the buttons and title
        // reflect the first item.
        if (intExtra == 0) {
            updateOptions(0)
            currentPosition = 0
        }

        setListeners()


    }

    private fun viewPaperListener() {
        bd.recentViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Each selection reloads the banner through showHideG before updating the options for
            // the new page.
            override fun onPageSelected(position: Int) {
                showHideG();
                if (HoyMyPreferenceManagerFs(mActivity).nadId() != null) {
                    // Pages marked as native ads when the list was built hide the floating menu
                    // and leave currentPosition on the last data page, so save, share and delete
                    // still act on that page and never on an ad slot.
                    if (position < statusViewPagerList.size && statusViewPagerList[position].type == "nativeAd") {
                        // Only reached when the position is already below the list size, so the
                        // floating menu is always hidden for ad pages.
                        if (position <= statusViewPagerList.size) {
                            bd.floatingMenu.beGone()
                        }
                    } else {
                        bd.floatingMenu.beVisible()
                        // Set before updateOptions because its download check reads
                        // currentPosition rather than its argument.
                        currentPosition = position
                        updateOptions(position)
                    }
                } else {
                    currentPosition = position
                    updateOptions(position)
                }
            }
        })


    }

    /**
     * Shows wallpaper only for image MIME types and shows save only when no saved copy exists. The
     * title becomes the formatted modification time of the saved copy if present, otherwise of the
     * source file. The menu is then rebuilt so status_info follows the download state.
     */
    private fun updateOptions(i: Int) {

        // A null statusMimeType throws here, since the non-null assertion is applied before
        // contains.
        if (statusViewPagerList[i].statusMimeType!!.contains("image")) {
            bd.wallpaper.beVisible()
        } else {
            bd.wallpaper.beGone()
        }

        if (isStatusDownloaded()) {
            // Both branches keep repost, wallpaper and share visible; only the save button's
            // visibility depends on the download state.
            hideFabOther(false)
            hideSaveFab(true)
            try {
                supportActionBar!!.title = CommonUtilsFs.setCustomFont(
                    CommonUtilsFs.getDate(
                        getLocalStatusFile().lastModified(),
                        "dd MMM yyyy hh:mm a"
                    ), mActivity
                )
            } catch (e: java.lang.Exception) {
            }
        } else {
            hideFabOther(false)
            hideSaveFab(false)
            supportActionBar!!.title = CommonUtilsFs.setCustomFont(
                CommonUtilsFs.getDate(
                    File(statusViewPagerList[i].statusPath).lastModified(),
                    "dd MMM yyyy hh:mm a"
                ), mActivity
            )
        }
        invalidateOptionsMenu()
    }

    /**
     * True hides all four action buttons; false shows three of them and shows delete only for the
     * saved-status source.
     */
    fun hideFabOther(status: Boolean) {
        if (status) {
            bd.fabRepost.beGone()
            bd.fabWall.beGone()
            bd.fabShare.beGone()
            bd.fabDelete.beGone()
        } else {
            bd.fabRepost.beVisible()
            bd.fabWall.beVisible()
            bd.fabShare.beVisible()
            if (incomingSource == "incoming_source_saved_status") {
                bd.fabDelete.beVisible()
            }
        }
    }

    fun hideSaveFab(status: Boolean) {
        if (status) {

            bd.fabSave.beGone()
        } else
            bd.fabSave.beVisible()

    }

    /**
     * Wires both the plain option bar and the floating menu to the same copyFile codes: 0 save, 1
     * WhatsApp, 2 wallpaper, 3 share, 4 delete.
     */
    private fun setListeners() {
        bd.root.setOnClickListener {
        }
        bd.mediaOptions.setOnClickListener {
        }
        bd.whatsapp.setOnClickListener {
            copyFile(1)
        }
        bd.wallpaper.setOnClickListener {
            copyFile(2)
        }
        bd.share.setOnClickListener {
            copyFile(3)
        }

        bd.delete.setOnClickListener {
            copyFile(4)
        }
        bd.download.setOnClickListener {

            // Save asks for confirmation first; only the OK button calls copyFile(0).
            val dilog_exit = Dilog_ad_generalFs(
                this,
                getString(R.string.download),
                getString(R.string.r_sure_u_want_download)
            )
            dilog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dilog_exit.setListener(object : Dilog_ad_generalFs.OnButtonClick {
                override fun onOkButtonClick() {
                    copyFile(0)
                    dilog_exit.dismiss()
                }

                override fun onCancelButtonClick() {
                    Log.e("okok", "cenecle")
                    dilog_exit.dismiss()
                }
            })
            dilog_exit.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // Skips showing the dialog while the activity is finishing, since a window cannot be
            // added then.
            if (!this@StatusViewPagerActivityFs.isFinishing) {
                dilog_exit.show()
            }
        }

        // Called with true at setup and after each floating action, so the menu animates closed
        // after use.
        bd.floatingMenu.toggle(true)
        bd.floatingMenu.setOnMenuButtonClickListener {
            bd.floatingMenu.toggle(true)
        }
        bd.fabSave.setOnClickListener {

            val dilog_exit = Dilog_ad_generalFs(
                this, getString(R.string.download), getString(R.string.r_sure_u_want_download)
            )
            dilog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dilog_exit.setListener(object : Dilog_ad_generalFs.OnButtonClick {
                override fun onOkButtonClick() {
                    copyFile(0)

                    dilog_exit.dismiss()
                }

                override fun onCancelButtonClick() {
                    Log.e("okok", "cenecle")
                    dilog_exit.dismiss()
                }
            })
            dilog_exit.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            if (!this@StatusViewPagerActivityFs.isFinishing) {
                dilog_exit.show()
            }
            // Toggles the menu right after showing the dialog, without waiting for the user's
            // answer.
            bd.floatingMenu.toggle(true)
        }
        bd.fabRepost.setOnClickListener {
            copyFile(1)
            bd.floatingMenu.toggle(true)
        }
        bd.fabWall.setOnClickListener {
            copyFile(2)
            bd.floatingMenu.toggle(true)
        }
        bd.fabShare.setOnClickListener {
            copyFile(3)
            bd.floatingMenu.toggle(true)
        }
        bd.fabDelete.setOnClickListener {
            copyFile(4)
            bd.floatingMenu.toggle(true)
        }
    }

    /**
     * Slides mediaOptions out and hides the action bar when isUp is true, otherwise slides it in
     * and shows the bar. It then forces isUp to true and hides the bar again when the status is
     * not saved.
     */
    private fun toggleOptions() {
        if (isUp) {
            slideDown(bd.mediaOptions)
            supportActionBar!!.hide()
        } else {
            slideUp(bd.mediaOptions)
            supportActionBar!!.show()
        }
        isUp = true
        if (!isStatusDownloaded()) {
            bd.mediaOptions.beGone()
        }
    }


    /**
     * Animates the view from one full height below its place up to its place in 250 ms; fillAfter
     * keeps the end position drawn.
     */
    fun slideUp(view: View) {
        view.beVisible()
        val animate = TranslateAnimation(
            0f,
            0f,
            view.height.toFloat(),
            0f
        )
        animate.duration = 250
        animate.fillAfter = true
        view.startAnimation(animate)

    }


    /**
     * Moves the view down by its own height in 250 ms. The view stays visible, and fillAfter
     * leaves it drawn at the lower position.
     */
    fun slideDown(view: View) {
        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            view.height.toFloat()
        )
        animate.duration = 250
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Shares the saved copy, not the source file, together with text built as saver line, two
     * blank lines, the sharing URL, two blank lines, and the add line.
     */
    private fun shareMedia() {
        val forshare = getString(R.string.download_app_status_daily_saver) + "\n"
        val forshare2 = getString(R.string.download_app_status_daily_add) + "\n"
        val cmplt =
            forshare + "\n\n" + UtilsFs(mActivity).getsharingurl() + "\n\n" + forshare2
        val shareImage: String = getLocalStatusFile().absolutePath
        val share =
            Intent(Intent.ACTION_SEND)
        val imageUri = CommonUtilsFs.getURI(
            mActivity!!,
            shareImage
        )
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Assigning flags replaces any earlier flags with just the read grant, so the receiving
        // app can open the content URI.
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.type = statusViewPagerList[currentPosition].statusMimeType ?: "image/*"
        share.putExtra(
            Intent.EXTRA_TEXT, cmplt
        )
        share.putExtra(
            Intent.EXTRA_SUBJECT,
            mActivity!!.resources.getString(R.string.app_name)
        )
        startActivity(
            Intent.createChooser(
                share,
                mActivity!!.resources.getString(R.string.share_via)
            )
        )
    }

    /**
     * Offers the saved copy through ACTION_ATTACH_DATA, so the chooser lists apps that accept an
     * image, such as wallpaper setters.
     */
    private fun setMediaAsWallpaper() {
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val result: String = getLocalStatusFile().absolutePath
        val myWallpaperIntentdata = CommonUtilsFs.getURI(
            mActivity!!,
            result
        )
        intent.setDataAndType(myWallpaperIntentdata, "image/*")
        intent.putExtra("mime_type", "image/jpg")
        // Adds the companion's BINDER_CRASH value as a flag next to the URI read grant.
        intent.addFlags(BINDER_CRASH)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.status_as)))
    }

    /**
     * Sends the saved copy straight to the "com.whatsapp" package with the same promotional text
     * as shareMedia, without a chooser.
     */
    private fun setWhatsAppStatus() {
        val forshare = getString(R.string.download_app_status_daily_saver) + "\n"
        val forshare2 = getString(R.string.download_app_status_daily_add) + "\n"
        val cmplt =
            forshare + "\n\n" +UtilsFs(mActivity).getsharingurl() + "\n\n" + forshare2
        val media: String = getLocalStatusFile().absolutePath

        val imageUri0 = CommonUtilsFs.getURI(mActivity, media)
        val intent: Intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_STREAM, imageUri0)
        intent.type = statusViewPagerList[currentPosition].statusMimeType ?: "image/*"
        intent.putExtra(
            Intent.EXTRA_TEXT, cmplt
        )
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            mActivity!!.resources.getString(R.string.app_name)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When that package is not installed, startActivity throws ActivityNotFoundException,
        // which is turned into an install prompt toast.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                mActivity, resources.getString(R.string.install_whatsapp_messenger),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Asks for confirmation, then deletes only the saved copy in the app folder, never the source
     * status file.
     */
    private fun deleteMedia() {
        val dilog_exit = CommonDialogFs(
            this,
            getString(R.string.delete),
            getString(R.string.deletemesg),
            getString(android.R.string.no), getString(android.R.string.yes), false
        )
        dilog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dilog_exit.setCanceledOnTouchOutside(false)
        dilog_exit.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                if (storage.deleteFile(getLocalStatusFile().absolutePath)) {
                    val toast = Toast.makeText(
                        this@StatusViewPagerActivityFs,
                        resources.getString(R.string.status_deleted_successfully), Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                    toast.show()
                    // From the saved screen the page itself is removed. Elsewhere, the options are
                    // recomputed so the save button reappears for the still-present source.
                    if (incomingSource == "incoming_source_saved_status") {
                        refreshViewPager()
                    } else {
                        updateOptions(currentPosition)
                    }
                    dilog_exit.dismiss()

                } else {
                    Toast.makeText(
                        this@StatusViewPagerActivityFs,
                        resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                    dilog_exit.dismiss()
                }
            }

            override fun onNegativeButtonClick() {
                dilog_exit.dismiss()
            }
        })
        dilog_exit.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!this@StatusViewPagerActivityFs.isFinishing) {
            dilog_exit.show()
        }
    }

    /**
     * Removes the current item from the list and closes the screen when the list becomes empty.
     * Otherwise it reattaches the adapter and moves to a valid neighbour, recomputing the options.
     */
    private fun refreshViewPager() {
        statusViewPagerList.removeAt(currentPosition)
        if (statusViewPagerList.isEmpty()) {
            onBackPressed()
            return
        }

        bd.recentViewPager.adapter = statusViewPagerAdapter
        // Example: with 3 items and page 2 deleted, size becomes 2; since 2 >= 2, currentPosition
        // drops to 1, the new last page.
        if (currentPosition >= statusViewPagerList.size) {
            currentPosition--
            bd.recentViewPager.setCurrentItem(currentPosition)
            updateOptions(currentPosition)
        } else {
            bd.recentViewPager.setCurrentItem(currentPosition)
            updateOptions(currentPosition)
            statusViewPagerAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Always shows the interstitial with the fId unit first; the chosen action runs only when its
     * close callback fires. If a saved copy exists, codes 1–4 run directly and 0 does nothing.
     * Otherwise the file is copied, the gallery is rescanned, a success toast is shown and the
     * action then runs on the new copy.
     */
    fun copyFile(whereFrom: Int) {
        admobObj!!.showIntrestrialAds(activity, object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {
                if (isStatusDownloaded()) {
                    when (whereFrom) {
                        1 -> setWhatsAppStatus()
                        2 -> setMediaAsWallpaper()
                        3 -> shareMedia()
                        4 -> deleteMedia()
                    }
                } else {
                    // Ensures the app folder exists before copying, so the copy has a target
                    // directory.
                    storage.createDirectory(storage.externalStorageDirectory.toString() + File.separator + AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER)
                    val copy = storage.copy(
                        statusViewPagerList[currentPosition].statusPath, getLocalStatusFile().absolutePath
                    )
                    if (copy) {
                        // Refreshes the buttons and title once the copy exists, hiding save and
                        // switching the title to the copy's time.
                        updateOptions(currentPosition)
                        var imagePath =
                            storage.externalStorageDirectory.toString() + File.separator + AppConstantsFs.WA_STATUS_SAVER_APP_FOLDER + File.separator + File(
                                statusViewPagerList[currentPosition].statusPath
                            ).name
                        imagePath =
                            File(imagePath).absolutePath
                        // Rescans the copied path so gallery apps see the newly saved file.
                        CommonUtilsFs.scanFileRefreshGAllery(imagePath, this@StatusViewPagerActivityFs)
                        val toast = Toast.makeText(
                            mActivity, mActivity!!.resources.getString(R.string.status_download_successfully),
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                        toast.show()

                        when (whereFrom) {
                            0 -> {}
                            1 -> {
                                setWhatsAppStatus()
                            }
                            2 -> {
                                setMediaAsWallpaper()
                            }
                            3 -> {
                                shareMedia()
                            }
                            4 -> {
                                deleteMedia()
                            }
                        }
                    } else {
                        Toast.makeText(
                            mActivity,
                            mActivity!!.resources.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }, HoyMyPreferenceManagerFs(activity).fId())


    }

    /**
     * Status info is offered only when a saved copy of the current item exists; updateOptions
     * invalidates the menu so this is re-evaluated on every page change.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.view_pager_menu, menu)
        menu.findItem(R.id.status_info).isVisible = isStatusDownloaded()
        return true
    }

    /**
     * The home arrow acts as back; status_info shows details of the saved copy. Both fall through
     * to the superclass result.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.status_info -> {
                CommonUtilsFs.showMediaDetailsPopup(
                    mActivity,
                    mActivity,
                    getLocalStatusFile().absolutePath
                )
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Callback from the adapter through ToggleOptionsInterfaceFs; false opens the player for the
     * item at currentPosition.
     */
    override fun toggle(type: Boolean) {
        if (!type) {
            openVideoPlayer()
        }
    }

    /**
     * Passes the source statusPath as "media_path", so playback works whether or not the status
     * was saved.
     */
    private fun openVideoPlayer() {
        startActivity(
            Intent(mActivity, VideoViewerActivityFs::class.java)
                .putExtra(
                    "media_path",
                    statusViewPagerList[currentPosition].statusPath
                )
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }


    /**
     * Requests a banner only once admobObjE exists, which geViewBinding guarantees. It fills the
     * adView container with the overlay image, and starts the countdown in theIMP only on a
     * successful load.
     */
    internal fun showHideG() {
        if (admobObjE != null) {

            admobObjE!!.showBannerAd(activity, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                }

                override fun setSuccess() {

                    theIMP()
                }
            }, HoyMyPreferenceManagerFs(activity).gBannerID, findViewById<LinearLayout>(R.id.adView), findViewById<ImageView>(R.id.Image_overlayadview))
        }
    }

    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialogOne(this@StatusViewPagerActivityFs)
    }

    /**
     * Shows the progress ring only when both the app id and the banner id are non-empty. It then
     * counts down tAll seconds, showing the seconds left; when the count ends, it hides the ring
     * and adds one count for this package through HoyImpHelper.
     */
    fun theIMP() {
        var from = HoyMyPreferenceManagerFs(this@StatusViewPagerActivityFs)
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(from.apppId.isNullOrEmpty().not() && from.gBannerID.isNullOrEmpty().not())
        if (from.apppId.isNullOrEmpty().not() && from.gBannerID.isNullOrEmpty().not()) {

            GlobalScope.launch {


                // CountDownTimer needs a thread with a Looper, so it is built on the UI thread
                // rather than in the coroutine.
                this@StatusViewPagerActivityFs.runOnUiThread(Runnable {

                    val one = from.tAll
                    // Converts seconds to milliseconds; for tAll 10 the timer runs 10000 ms with a
                    // tick every 1000 ms, showing 9, 8, and so on.
                    var allt = one * 1000.toLong()

                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(one.toFloat());
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0F)
                    // Cancels a countdown left from an earlier banner load, so only one timer
                    // updates the ring.
                    mCountDownTimer?.cancel()
                    mCountDownTimer = object : CountDownTimer(allt, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val secondsLeft: Long = millisUntilFinished / 1000
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(secondsLeft.toFloat())
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(Math.round(secondsLeft.toDouble()).toString())
                        }

                        override fun onFinish() {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(one.toFloat());
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                            var helper = HoyImpHelper(this@StatusViewPagerActivityFs)
                            helper.addCountt(packageName, 1)


                        }
                    }.start()
                })
            }

        }
    }

    /**
     * Cancelling before onFinish means the count is not added when the screen stops or is
     * destroyed mid-countdown.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--");

    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--");

    }


    companion object {
        /**
         * Passed as an intent flag in setMediaAsWallpaper.
         */
        val BINDER_CRASH = 0x10000000

    }

}
