/*
 * Runs the app's main screen: a drawer, a bottom bar with four items and a centre button, and four
 * tab fragments that share one container and are switched by hiding and showing them. Setup runs
 * in two steps: geViewBinding inflates the binding, then observeViewModel creates the prefs, the
 * ad helpers, the bottom bar and the exit dialog, and after a 100 ms delay the drawer listeners.
 * Most drawer and bar clicks make an interstitial call with a close-listener object, so the real
 * navigation lives in those listeners. Actions that need login launch VideoLogin_JFs and continue
 * in onActivityResult. Back presses go to the wall fragment, to a double-press exit or to the
 * rating dialog.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilderFs
import com.elconfidencial.bubbleshowcase.BubbleShowCaseFs
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListenerFs
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequenceFs
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityMainDownloaderbdFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.dialogsfs.FestivalDialogFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.ArticleFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.MoreFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.NewFeaturesFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusWallFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.DrawerClickInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.UserImageChnageInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.LanguageChangeFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.ConfigFs
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.config
import com.bramezo.shortvdo.servicefs.InstServiceFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.viewmodelsfs.MainActivityVModelFs
import com.bramezo.silvesterfs.badsfs.AppOpenAdFs
import com.bramezo.silvesterfs.badsfs.MainAppOpenAdLoaderListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.luseen.spacenavigationfs.SpaceItemFs
import com.luseen.spacenavigationfs.SpaceOnClickListenerFs
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity that also receives drawer toggle and lock requests through
 * DrawerClickInterfaceFs, so fragments can open the drawer or lock it shut.
 */
@AndroidEntryPoint
open class MainAct_JFs : Hilt_MainAct_JFs(),
    DrawerClickInterfaceFs {

    /**
     * Injected helper that reads the user image, user name and festival settings shown in the
     * drawer and dialogs.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * Injected preference manager whose nadId() supplies the native ad unit for the exit dialog;
     * elsewhere the code builds fresh HoyMyPreferenceManagerFs instances for fId().
     */
    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    /**
     * Created lazily on first access; observeViewModel calls startt() on it once per setup.
     */
    private val mainActivityVModel by viewModels<MainActivityVModelFs>()
    /**
     * All four tab fragments are built when the activity is constructed, not when a tab is first
     * chosen; the wall fragment receives this activity.
     */
    private val selectedFragmentA: StatusWallFrag_JFs = StatusWallFrag_JFs.newInstance(this)
    private val selectedFragmentB: NewFeaturesFrag_JFs = NewFeaturesFrag_JFs.newInstance()
    private val selectedFragmentC: ArticleFrag_JFs = ArticleFrag_JFs.newInstance()
    private val selectedFragmentD: MoreFrag_JFs = MoreFrag_JFs.newInstance()
    /**
     * Captured when the activity is constructed, then used for every tab transaction.
     */
    val fm = supportFragmentManager
    /**
     * Tracks the visible tab so that displayFragmentX can hide it; it starts as A because
     * setFirstFragment leaves only A shown.
     */
    var active: Fragment = selectedFragmentA

    var activity = this@MainAct_JFs

    lateinit var bd: ActivityMainDownloaderbdFsBinding
    /**
     * Set by a fragment through setOnBackPressedListener; onBackPressed calls it only while the
     * wall tab is active and UtilsFs reports isTop().
     */
    var onBackPressedListenerr: OnBackPressedListenerr? = null
    /**
     * Listener notified by setProfilePicOfStatusWallFrag after a login result so it can refresh
     * the profile picture.
     */
    var userProfilePicInt: UserImageChnageInterfaceFs? = null

    private lateinit var gestureDetector: GestureDetector
    /**
     * Exit/rating dialog, built once in loadAdInDialog; rateDilaog assumes it is already
     * initialised.
     */
    lateinit var dialog: Dialog

    /**
     * Private prefs file named by pref_name; it holds "name" and "image_url" for the profile
     * screen, and signOut clears all of it.
     */
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name: String = CommonFs.PREFNAME
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private lateinit var mConfig: ConfigFs

    var yeshHAL = false
    var nativeAd: UnifiedNativeAd? = null
    /**
     * Both ad helpers are assigned in observeViewModel before the delayed setUpDrawer runs, and
     * every click listener dereferences them with !!.
     */
    var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null
    var admobObj: HoyAdsGlobalClassFs? = null


    // Override the geViewBinding() method
    override fun geViewBinding(): View {
        // Set the language of the app
        LanguageChangeFs().storeUserLanguage(activity)

        // Inflate the layout of the activity
        bd = ActivityMainDownloaderbdFsBinding.inflate(layoutInflater)

        // Get the current configuration of the app
        mConfig = config
        // Set the remember last video position flag
        mConfig.rememberLastVideoPosition = true
        // Set the loop videos flag
        mConfig.loopVideos = true

        // Return the root view of the activity
        return bd.root
    }

    /**
     * Sets up the screen after the view exists. The order matters: sharedPreferences, toast and
     * both ad helpers are assigned synchronously, while setUpDrawer is deferred 100 ms to the UI
     * thread. A drawer click therefore finds admobObj set, and onBackPressed finds the toast
     * ready.
     */
    override fun observeViewModel() {
        try {
            // The OneSignal lookup is only logged; any exception is printed and setup continues.
            val deviceState = OneSignal.getDeviceState()
            Logger.e("oneSignalId->" + deviceState?.userId)

        } catch (e : Exception) {
            e.printStackTrace()
        }
        showAppOpenAds()
        gestureDetector = GestureDetector(this, SingleTapConfirm())

        mainActivityVModel.startt()
        val context = this

        sharedPreferences = activity.getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        // initialize the Mobile Ads SDK
        MobileAds.initialize(context) {}
        toast = Toast.makeText(this@MainAct_JFs, getString(R.string.press_back_again), Toast.LENGTH_SHORT)


        // Waits 100 ms off the main thread, then preloads both interstitial types and wires the
        // drawer on the UI thread.
        GlobalScope.launch {
            delay(100)

            runOnUiThread {
                HoyAdsGlobalClassEveryTimeFs.loadInterstitialAds(activity,
                    HoyMyPreferenceManagerFs(activity).fId())

                HoyAdsGlobalClassFs.loadInterstitialAds(activity, HoyMyPreferenceManagerFs(activity).fId())
                setUpDrawer()
            }
        }

        admobObjEvery = HoyAdsGlobalClassEveryTimeFs()

        admobObj = HoyAdsGlobalClassFs()
        try {
            // The service is started only on API 26+ and only if CommonFs says it is not already
            // running, so re-entering setup does not start a second copy. Any exception is printed
            // and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if (!CommonFs.isMyServiceRunning(
                        InstServiceFs::class.java,
                        activity
                    )
                ) {
                    startService(
                        Intent(
                            activity,
                            InstServiceFs::class.java
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // false only hides textHameSmparkKare and shows help/support without opening the drawer; a
        // 420 result later calls it with true.
        refreshDrawerLayout(false)

        // setBottomBar also adds the tab fragments through setFirstFragment, so it must run after
        // bd is inflated.
        setBottomBar()

        loadAdInDialog()
    }

    /**
     * Unlocks the drawer first in case onDClickAllow(false) locked it, then toggles it and
     * refreshes the user header so the name and photo are current when it opens.
     */
    override fun onDClick() {
        bd.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        if (bd.drawerLayout.isDrawerOpen(GravityCompat.START))
            bd.drawerLayout.closeDrawer(GravityCompat.START)
        else
            bd.drawerLayout.openDrawer(GravityCompat.START)
        setDrawerUserLayout()
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and ignores swipes until a later call passes
     * true or onDClick unlocks it.
     */
    override fun onDClickAllow(clickAllow: Boolean) {
        if (clickAllow)
            bd.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        else
            bd.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }


    /**
     * Wires every drawer entry. Most entries only request an interstitial with a listener object
     * built around this activity, and any follow-up action is left to that object. Runs once, 100
     * ms after observeViewModel.
     */
    private fun setUpDrawer() {
        setDrawerUserLayout()
        bd.userLayout.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, DrawerLoginListener(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )


        }
        bd.textAboutUs.setOnClickListener {
            admobObjEvery!!.showIntrestrialAds(
                activity, AboutUsAdClose(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )

        }

        // The privacy policy entry shows no ad. With the drawer open it closes the drawer and
        // builds PrivacyPolicyTask in GlobalScope; with the drawer closed it opens it instead.
        bd.textPrivacyPolicy.setOnClickListener {
            if (bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                bd.drawerLayout.closeDrawer(GravityCompat.START)

                GlobalScope.launch {
                    PrivacyPolicyTask(this@MainAct_JFs)
                }
            } else {
                bd.drawerLayout.openDrawer(GravityCompat.START)
            }

        }

        bd.textMyDownload.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, MyDownloadAdClose(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.textNotification.setOnClickListener {
            admobObjEvery!!.showIntrestrialAds(
                activity, NotificationAdClose(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.textLogout.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, LogoutAdClose(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.textHelpSuport.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, HelpSupportAdClose(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.textThemeColor.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, ThemingDrawerCloseEvent(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.textChangePassword.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, DrawerComingSoonListener(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.textDiscoverPeople.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, DrawerComingSoonListener2(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.textInSights.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, DrawerComingSoonListener3(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

        bd.settingButton.setOnClickListener {
            admobObj!!.showIntrestrialAds(
                activity, ComingSoonDrawerCloseEvent(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
            )
        }

    }

    /**
     * Refreshes the drawer header. Logout shows only for a nonzero regIdVdo. The image and name
     * are applied only when non-null and non-empty (isEmpty() == false is false for null), so a
     * missing value keeps the current view. Exceptions are swallowed.
     */
    private fun setDrawerUserLayout() {

        try {

            bd.textLogout.beVisibleIf(UtilsFs(activity).regIdVdo != 0)
            if (prefenrencUtils.getUserImage()?.isEmpty() == false) {

                GlideApp.with(activity)
                    .load(prefenrencUtils.getUserImage().toString())
                    .transform(CenterCrop(),RoundedCorners(100))
                    .into(
                        bd.userProfileImage
                    )
            }

            if (prefenrencUtils.getUserName()?.isEmpty() == false) {
                bd.userName.text = prefenrencUtils.getUserName().toString()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * With no registration id (regIdVdo == 0), opens login with request code 69 and stores 69 in
     * DataHolderFs.data. Otherwise it opens the user's uploads with fixed extras taken from the
     * prefs. After a 69 result, onActivityResult calls this again and reaches the upload branch
     * once an id exists.
     */
    internal fun openProfile() {

        if (UtilsFs(activity).regIdVdo == 0) {
            DataHolderFs.data = 69

            val intent = Intent(
                activity,
                VideoLogin_JFs::class.java
            )
            startActivityForResult(intent, 69)


        } else {
            val intent = Intent(activity, MyUploadAct_JFs::class.java)
            intent.putExtra("categoryId", 0)
            intent.putExtra("categoryImage", sharedPreferences.getString("image_url", ""))
            intent.putExtra("categoryName", sharedPreferences.getString("name", ""))
            intent.putExtra("uploadedBy", UtilsFs(activity).regIdVdo)
            intent.putExtra("whereFrom", 5)
            // REORDER_TO_FRONT brings an existing MyUploadAct_JFs instance forward instead of
            // stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            activity.startActivity(intent)
        }
    }


    /**
     * Signs out of Google with the same options as sign-in, then clears the whole prefs file and
     * restarts at the splash screen in a fresh task. onComplete runs on both success and failure,
     * so local data is cleared either way.
     */
    internal fun signOut() {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

        mGoogleSignInClient.signOut().addOnCompleteListener(object : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {

                val editor = sharedPreferences.edit()
                editor.clear()
                editor.apply()

                val intent = Intent(activity, SplashFullScreenVideoFs::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back
                // cannot return here after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })

    }

    /**
     * Lets the window draw behind transparent status and navigation bars, showing the theme
     * gradient through both.
     */
    fun backGroundColor() {
        val window = window
        window!!.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window!!.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        window!!.navigationBarColor =
            ContextCompat.getColor(activity, android.R.color.transparent)
        window!!.setBackgroundDrawableResource(R.drawable.theme_gradient)
    }

    /**
     * Adds four items whose click indices 0–3 match the add order below. The tutorial builders
     * target items 1, 2 and 3 by these same indices, so reordering the items also changes the
     * tutorial targets. It finishes by installing the tab fragments.
     */
    private fun setBottomBar() {
        bd.spaceNavigationView.addSpaceItem(
            SpaceItemFs(
                R.id.navigation_first,
                "Status Wall",
                R.drawable.nav_home
            )
        )
        bd.spaceNavigationView.addSpaceItem(
            SpaceItemFs(
                R.id.navigation_second,
                "Status Download",
                R.drawable.nav_status_download
            )
        )
        bd.spaceNavigationView.addSpaceItem(
            SpaceItemFs(
                R.id.navigation_third,
                "Other",
                R.drawable.nav_message
            )
        )
        bd.spaceNavigationView.addSpaceItem(
            SpaceItemFs(
                R.id.navigation_forth,
                "Games",
                R.drawable.nav_download
            )
        )
        bd.spaceNavigationView.shouldShowFullBadgeText(false)
        bd.spaceNavigationView.setCentreButtonId(R.id.navigation_centre)
        bd.spaceNavigationView.setCentreButtonIconColorFilterEnabled(false)
        // Every item click and the centre button request an interstitial and pass a per-target
        // close listener. Reselecting the current item does nothing.
        bd.spaceNavigationView.setSpaceOnClickListener(object : SpaceOnClickListenerFs {
            override fun onCentreButtonClick() {
                admobObj!!.showIntrestrialAds(
                    activity, CentreButtonCloseListener(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
                )

            }

            override fun onItemClick(itemIndex: Int, itemName: String) {
                when (itemIndex) {
                    0 -> {
                        admobObj!!.showIntrestrialAds(
                            activity, FragmentACloseListener(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
                        )

                    }

                    1 -> {
                        admobObj!!.showIntrestrialAds(
                            activity, FragmentBCloseListener(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
                        )

                    }

                    2 -> {
                        admobObj!!.showIntrestrialAds(
                            activity, ItemThreeAdClose(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
                        )

                    }

                    3 -> {
                        admobObj!!.showIntrestrialAds(
                            activity, FragmentDCloseListener(this@MainAct_JFs), HoyMyPreferenceManagerFs(activity).fId()
                        )

                    }
                }
            }

            override fun onItemReselected(itemIndex: Int, itemName: String) {

            }
        })
        bd.spaceNavigationView.showIconOnly()

        // set start fragment
        setFirstFragment()
    }


    /**
     * First removes any fragments tagged A–D, such as ones the FragmentManager restored after
     * recreation, so the container never holds duplicates. It then adds B, C and D hidden and A
     * shown, which matches the initial value of active. Each step is a separate commit and runs in
     * order.
     */
    private fun setFirstFragment() {
        val restoredTabs = fm.beginTransaction()
        listOf("A", "B", "C", "D").forEach { tag -> fm.findFragmentByTag(tag)?.let { restoredTabs.remove(it) } }
        restoredTabs.commit()
        fm.beginTransaction().add(R.id.frame_layout, selectedFragmentB, "B").hide(selectedFragmentB)
            .commit()
        fm.beginTransaction().add(R.id.frame_layout, selectedFragmentC, "C").hide(selectedFragmentC)
            .commit()
        fm.beginTransaction().add(R.id.frame_layout, selectedFragmentD, "D").hide(selectedFragmentD)
            .commit()
        fm.beginTransaction().add(R.id.frame_layout, selectedFragmentA, "A").commit()

    }


    /**
     * Hides the current tab and shows A in one transaction. If A is already active, the hide and
     * then the show leave it visible.
     */
    fun displayFragmentA() {
        fm.beginTransaction().hide(active).show(selectedFragmentA).commit()
        active = selectedFragmentA


    }

    fun displayFragmentB() {
        fm.beginTransaction().hide(active).show(selectedFragmentB).commit()
        active = selectedFragmentB
    }

    fun displayFragmentC() {
        fm.beginTransaction().hide(active).show(selectedFragmentC).commit()
        active = selectedFragmentC
    }

    fun displayFragmentD() {
        fm.beginTransaction().hide(active).show(selectedFragmentD).commit()
        active = selectedFragmentD

    }

    private var doubleBackPressed = false
    private var toast: Toast? = null

    /**
     * Builds the exit/rating dialog once: full width, content height, centred, with a transparent
     * background and a native ad loaded into its container. Each of the three buttons dismisses it
     * and finishes the activity. The rate button first opens this package's store page through a
     * market: URI.
     */
    private fun loadAdInDialog() {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogpic_exit_fs)
        val lp = WindowManager.LayoutParams()
        // The layout params are copied from the window's current attributes so that only width,
        // height and gravity change.
        lp.copyFrom(dialog.getWindow()!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.getWindow()!!.attributes = lp

        dialog.getWindow()!!.attributes.windowAnimations = R.style.DialogAnimation

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val nativeadTonNC = dialog.findViewById<FrameLayout>(R.id.native_ad_containerG)

        val Image_overViewOne = dialog.findViewById<ImageView>(R.id.Image_overViewOne)
        val progressBarr = dialog.findViewById<TextView>(R.id.adtext)

        HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(
            activity,
            prefenrencHoyMyPreferenceManager.nadId(), nativeadTonNC, which = 2, universalImage = Image_overViewOne, nativeEvent = AdInDialogNativeListener(progressBarr))

        var txtView = dialog.findViewById<View>(R.id.txt) as AppCompatTextView
        var titleView = dialog.findViewById<View>(R.id.title) as AppCompatTextView

        var cancleView = dialog.findViewById<View>(R.id.txt_cancle)  as AppCompatTextView
        var okayView = dialog.findViewById<View>(R.id.txt_okay)  as AppCompatTextView
        var negView = dialog.findViewById<View>(R.id.txt_neg)  as AppCompatTextView
        titleView.text = getString(R.string.rete_title)
        txtView.text = getString(R.string.rete_Descriptionvdo)

        okayView.text = getString(R.string.rete_btn3)
        cancleView.text = getString(R.string.rete_btn2)
        negView.text = getString(R.string.rete_btn1)

        negView.visibility = View.VISIBLE
        cancleView.visibility = View.VISIBLE


        cancleView.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        negView.setOnClickListener {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)
                )
            )

            dialog.dismiss()
            finish()

        }


        okayView.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }


    /**
     * Shows the festival dialog with the stored festival text and user name. Positive opens
     * festivalWebPageUrl in a viewer; negative hides the keyboard for the dialog's field before
     * dismissing. It is not shown while the activity is finishing.
     */
    private fun openFestivaldilog(){
        val name = sharedPreferences.getString("name", null)
        val festivalText = prefenrencUtils.Festivaltext()
        val alertDialog = FestivalDialogFs(activity,festivalText,name)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setListener(object :
            FestivalDialogFs.OnButtonClick {

            override fun onPositiveButtonClick(name: String) {
                val festivalWebPageUrl = prefenrencUtils.festivalWebPageUrl()
                val splitUrl = "${festivalWebPageUrl}"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(splitUrl)
                startActivity(intent)
                alertDialog.dismiss()

            }

            override fun onNegativeButtonClick(view: EditText) {
                hideKeyboard(view)
                alertDialog.dismiss()
            }

        })
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (!this.isFinishing()) {
            alertDialog.show()
        }
    }

    /**
     * Uses the focused view, or an unattached View when nothing has focus, to get a window token
     * for hiding the keyboard.
     */
    fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Creating or uploading media needs a registration id; without one it opens login with request
     * code 85, and an 85 result calls this method again.
     */
    fun openBottomSheet() {

        if (UtilsFs(activity).regIdVdo == 0) {
            DataHolderFs.data = 85
            val intent = Intent(this, VideoLogin_JFs::class.java)
            startActivityForResult(intent, 85)

        } else {
            startActivity(Intent(activity, CreateOrUploadMediaAct_JFs::class.java))
        }
    }

    /**
     * Tutorial order: status download (item 1), upload (centre button), games slot (item 2), then
     * item 3. Its targets come from the bottom bar, so it needs setBottomBar to have run.
     */
    fun getSequence(): BubbleShowCaseSequenceFs {
        return BubbleShowCaseSequenceFs().addShowCases(
            listOf(
                getSimpleShowCaseBuilderTwo(), getSimpleShowCaseBuilderThree(), getSimpleShowCaseBuilderFoure(), getSimpleShowCaseBuilderFive()
            )
        )
    }

    private fun getSimpleShowCaseBuilderTwo(): BubbleShowCaseBuilderFs {
        return BubbleShowCaseBuilderFs(this)
            .description(getString(R.string.tutor_status_download))
            .listener(object : BubbleShowCaseListenerFs {
                // Closing the bubble with the close image marks the tutorial as seen and ends the
                // whole sequence; tapping the bubble or the dim background only dismisses this one
                // step.
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.dismiss()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCaseFs) {
                }

            }).targetView(bd.spaceNavigationView.getSpaceItem(1))
    }

    private fun getSimpleShowCaseBuilderThree(): BubbleShowCaseBuilderFs {
        return BubbleShowCaseBuilderFs(this)
            .description(getString(R.string.tutor_upload))
            .listener(object : BubbleShowCaseListenerFs {
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.dismiss()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCaseFs) {
                }
            }).targetView(bd.spaceNavigationView.getcentreButtonItem())
    }

    private fun getSimpleShowCaseBuilderFoure(): BubbleShowCaseBuilderFs {
        return BubbleShowCaseBuilderFs(this)
            .description(getString(R.string.tutor_game))
            .listener(object : BubbleShowCaseListenerFs {
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.dismiss()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCaseFs) {
                }

            }).targetView(bd.spaceNavigationView.getSpaceItem(2))
    }

    private fun getSimpleShowCaseBuilderFive(): BubbleShowCaseBuilderFs {
        return BubbleShowCaseBuilderFs(this)
            .description(getString(R.string.tutor_news))
            .listener(object : BubbleShowCaseListenerFs {
                // In the last step, every interaction marks the tutorial as seen and ends the
                // sequence.
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }
            }).targetView(bd.spaceNavigationView.getSpaceItem(3))
    }


    /**
     * Branches on resultCode, not requestCode, so the launched activity must return 69, 420 or 85
     * as its result code. 69 refreshes the drawer and wall picture, then retries openProfile. 420
     * opens the drawer. 85 retries openBottomSheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (resultCode) {
            69 -> {
                setDrawerUserLayout()
                setProfilePicOfStatusWallFrag()
                openProfile()
            }

            420 -> refreshDrawerLayout(true)
            85 -> openBottomSheet()
        }
    }

    /**
     * openDrawer is called only if the drawer is not open already, so calling this repeatedly has
     * no further effect.
     */
    private fun refreshDrawerLayout(openDrawer: Boolean) {
        bd.textHameSmparkKare.beGone()
        bd.textHelpSuport.beVisible()
        if (openDrawer && !bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }


    open fun setUserImageChnageListener(userProfilePicInterface: UserImageChnageInterfaceFs?) {
        this.userProfilePicInt = userProfilePicInterface
    }

    /**
     * Does nothing until a fragment has registered through setUserImageChnageListener.
     */
    fun setProfilePicOfStatusWallFrag() {

        if (userProfilePicInt != null) {
            userProfilePicInt!!.onUserImageChnage()
        }
    }


    /**
     * Passing null throws at the !! check, so callers must pass a non-null listener.
     */
    open fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListenerr?) {
        this.onBackPressedListenerr = onBackPressedListener!!
    }


    /**
     * On any other tab, back switches the bar to item 0 instead of leaving. On the wall tab, a
     * registered listener gets the press first while UtilsFs reports isTop(), and that flag is
     * reset. Otherwise, with the exit screen enabled, the first press shows the toast and a second
     * press within about 2000 ms goes to QuitAct_JFs. With it disabled, the rating dialog is
     * shown.
     */
    override fun onBackPressed() {

        Logger.e("mainback")
        if (active is StatusWallFrag_JFs) {

            Logger.e("bahar")
            if (onBackPressedListenerr != null && UtilsFs(activity).isTop()) {
                Logger.e("anadar")
                UtilsFs(activity).setTop(false)
                onBackPressedListenerr!!.doBack()
            } else {
                Logger.e("else")
                if (UtilsFs(activity).getShowExitScreen()) {
                    // Example: a press at t=0 sets the flag and shows the toast; a press at t=1500
                    // ms finds it true and exits; a press at t=2500 ms finds it reset and starts
                    // the count again.
                    if (doubleBackPressed) {
                        toast?.cancel()
                        try {
                            admobObjEvery!!.showIntrestrialAds(
                                activity,
                                object : HoyadmobCloseEventFs {
                                    override fun setAdmobCloseEvent() {
                                        startActivity(
                                            Intent(
                                                this@MainAct_JFs,
                                                QuitAct_JFs::class.java
                                            )
                                        )
                                        finish()
                                    }
                                }, HoyMyPreferenceManagerFs(activity).fId()
                            )
                        } catch (e: Exception) {
                            startActivity(Intent(this@MainAct_JFs, QuitAct_JFs::class.java))
                            finish()
                        }
                        return
                    }
                    this.doubleBackPressed = true
                    toast?.show()
                    GlobalScope.launch {
                        delay(2000)
                        doubleBackPressed = false
                    }
                } else {
                    rateDilaog()
                }

            }
        } else {
            // Back to main fragment
            bd.spaceNavigationView.changeCurrentItem(0)
        }
    }

    /**
     * Both ad-dialog setup calls run on every resume; exceptions from them are ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            HoyCommonFs.setUpadDialog(activity)
            HoyCommonFs.setUpadDialogOne(activity)
        } catch (e: Exception) {

        }
    }

    /**
     * The native ad is destroyed before super.onDestroy() when one has been assigned.
     */
    override fun onDestroy() {

        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        super.onDestroy()

    }

    /**
     * Skipped while the activity is finishing, since a dialog cannot be shown then.
     */
    fun rateDilaog() {

        if (!this.isFinishing) {
            dialog.show()
        }

    }


    /**
     * Implemented by the fragment that wants first claim on back presses from the wall tab.
     */
    interface OnBackPressedListenerr {
        fun doBack()
    }


    /**
     * Shows a CommonDialogFs with the given title and message; it cannot be cancelled by an
     * outside tap, and the button handling is in AlertButtonClick.
     */
    fun showAlertDialog(title: String, message: String){

        val alertDialog = CommonDialogFs(activity,title,message,null,null,true)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setListener(AlertButtonClick(alertDialog))
        val window = alertDialog.getWindow()
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (!activity.isFinishing) {
            alertDialog.show()
        }

    }

    // Shows the app open ad on the main thread
    private fun showAppOpenAds() {
        // Runs on the main dispatcher and hands the ad builder a weak reference to the activity;
        // MainAppOpenAdLoaderListenerFs receives the load events.
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AppOpenAdFs.Builder(activity)
            builder.setActivityRef(WeakReference(activity))
            builder.setAdLoadListener(MainAppOpenAdLoaderListenerFs()).create().showAdIfRequired()
        }
    }


    /**
     * Consumes single taps by returning true from onSingleTapUp; observeViewModel creates the
     * gestureDetector with this listener.
     */
    private class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }
    }

}
