/*
 * Builds the status wall screen. It fills a two-tab pager with feed fragments and wires the
 * app-bar buttons for search, profile, language choice, the drawer, and a video screen that opens
 * after an interstitial ad. onCreateView creates the binding and ad helper before binidData
 * attaches every listener, so bd and admobObj must be set before any of that runs. The host
 * MainAct_JFs is told about this fragment for profile-image changes, and onLetClick flips
 * allowClk, which gates the drawer button. A nested Dialog and adapter list languages, and a
 * two-step bubble tutorial appears after a delay while the stored tutor flag is false.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilderFs
import com.elconfidencial.bubbleshowcase.BubbleShowCaseFs
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListenerFs
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequenceFs
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.DilogLanguageItemBdFsBinding
import com.bramezo.shortvdo.databinding.FragmentStatuswallBdFsBinding
import com.bramezo.shortvdo.helpfs.AppControllerFs
import com.bramezo.shortvdo.model.Language
import com.bramezo.shortvdo.sdownloaderfs.MainAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.SearchAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.SplashFullScreenVideoFs
import com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TabsPagerAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.AllowClickInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.DrawerClickInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.UserImageChnageInterfaceFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.LanguageChangeFs
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.VideoOnlyActivityFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.shortvdo.utilsfs.themeColornew
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.orhanobut.logger.Logger
import com.unity3d.services.core.misc.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import render.animations.Attention
import render.animations.Render

@AndroidEntryPoint
class StatusWallFrag_JFs : Hilt_StatusWallFrag_JFs, UserImageChnageInterfaceFs, AllowClickInterfaceFs {
    lateinit var bd: FragmentStatuswallBdFsBinding

    internal lateinit var adapter: TabsPagerAdp_JFs
    internal lateinit var sharedPreferences: SharedPreferences

    internal lateinit var mGoogleSignInClient: GoogleSignInClient
    internal var pref_name = CommonFs.PREFNAME

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    /**
     * Gate for the drawer button. It starts true and is overwritten by every onLetClick call;
     * while it is false, option-menu taps only log.
     */
    var allowClk = true
    /**
     * Null when the no-argument constructor is used; then the drawer button does nothing and
     * onLetClick forwards nothing.
     */
    var drawerClickInterface : DrawerClickInterfaceFs? = null
    /**
     * The framework recreates fragments through the no-argument constructor, so a recreated
     * instance loses drawerClickInterface.
     */
    constructor()
    constructor(drawerClickInterface: DrawerClickInterfaceFs){
        this.drawerClickInterface = drawerClickInterface
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created before binidData because the videos click listener force-unwraps admobObj.
        admobObj = HoyAdsGlobalClassFs()
        bd = FragmentStatuswallBdFsBinding.inflate(inflater,container,false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        bd.lifecycleOwner = viewLifecycleOwner
        binidData()
        // The cast throws if the host is not MainAct_JFs; the exception is swallowed and the
        // image-change listener is simply not registered.
        try {
            (activity as MainAct_JFs?)?.setUserImageChnageListener(this)
        } catch (e: Exception) {
        }
        return bd.root
    }
    private fun binidData() {


        bd.statuswallInclude.appbarLayout.background = CommonFs.shapeViewModel(requireActivity())
        sharedPreferences = requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        // The language button shows or hides according to the stored preference read through the
        // injected UtilsFs.
        if (prefenrencUtils.isLanguageSelectable()) {
            bd.statuswallInclude.languageMenu.beVisible()
        } else {
            bd.statuswallInclude.languageMenu.beGone()
        }


        // The adapter uses childFragmentManager so this fragment owns the tab fragments. Tab order
        // matters: index 0 is trending and index 1 is explore. The tutorial targets tab 1, and
        // onActivityResult picks a child by the current pager index.
        adapter = TabsPagerAdp_JFs(childFragmentManager)
        adapter.addFragment(TabPopularFeedFarag_JFs.newInstance(this), getString(R.string.trending_post))
        adapter.addFragment(TabOtherFrag_JFs.newInstance(), getString(R.string.Explore))
        bd.viewPager!!.adapter = adapter
        bd.statuswallInclude.viewpagertab.setupWithViewPager(bd.viewPager)
        bd.viewPager!!.currentItem = 0
        // The TabLayout's first child is its strip holding one view per tab. Each tab gets the
        // state background and 10 px side margins.
        for (t in 0 until bd.statuswallInclude.viewpagertab.tabCount) {
            val tab: View = (bd.statuswallInclude.viewpagertab.getChildAt(0) as ViewGroup).getChildAt(t)
            tab.requestLayout()
            ViewCompat.setBackground(tab, KTUtilsFs().setImageButtonStateNew(requireContext()))
            val p = tab.layoutParams as ViewGroup.MarginLayoutParams
            p.rightMargin = 10
            p.leftMargin = 10

        }
        bd.statuswallInclude.searchMenu.setOnClickListener { startActivity(Intent(activity, SearchAct_JFs::class.java)) }
        bd.statuswallInclude.menuRight.setOnClickListener {
            openProfile()
        }
        setProfilePic()
        bd.statuswallInclude.languageMenu.setOnClickListener {
            // A new dialog is built on each tap with a freshly loaded language list. It cannot be
            // cancelled by back or outside touch, so only its close button or a language choice
            // dismisses it.
            val cdd = chooseLanguage(this@StatusWallFrag_JFs, requireActivity(), KTUtilsFs.languageList(requireActivity()))
            cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
            cdd.setCancelable(false)
            cdd.setCanceledOnTouchOutside(false)
            val lp = WindowManager.LayoutParams()
            val window = cdd.window
            // Copies the window's existing attributes so that only width, height and gravity
            // change.
            lp.copyFrom(window!!.attributes)
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            window.attributes.windowAnimations = R.style.DialogAnimation
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Skips showing the dialog while the activity is finishing, since its window may
            // already be going away.
            if (!requireActivity().isFinishing) {
                cdd.show()
            }
        }





        // Plays a Tada animation on the videos button twice: at about 2 s and again about 4.5 s
        // after binding. The coroutines run off the main thread, so each start is posted to the UI
        // thread.
        val render = Render(activity)
        render.setDuration(1200)
        render.setAnimation(Attention.Tada(bd.statuswallInclude.videos))
        GlobalScope.launch {
            delay(2000)
            Utilities.runOnUiThread { render.start() }
            GlobalScope.launch {
                delay(2500)
                Utilities.runOnUiThread { render.start() }
            }
        }
        // Any failure while scheduling the tutorial is swallowed so the screen still finishes
        // binding.
        try {
            showTutor()
        } catch (e: Exception) {
        }

        bd.statuswallInclude.videos.setOnClickListener {
            // VideoOnlyActivityFs is started only from the ad's close callback, so the video
            // screen opens after the interstitial flow ends. The fId read from preferences is
            // passed to the ad call.
            admobObj!!.showIntrestrialAds(requireActivity(), object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    startActivity(Intent(activity, VideoOnlyActivityFs::class.java))
                }
            }, HoyMyPreferenceManagerFs(requireActivity()).fId())
        }

        setUpDrawer()
    }
    /**
     * Loads the stored user image into the profile button with a center crop and 100 px rounded
     * corners. A null or empty value leaves the current drawable. Exceptions, for example
     * requireActivity on a detached fragment, are swallowed. It is called at bind time, on
     * image-change callbacks and on result 86.
     */
    fun setProfilePic() {
        try {
            if (UtilsFs(requireActivity()).getUserImage().isNullOrEmpty()) {
            } else {
                GlideApp.with(requireActivity())
                        .load(UtilsFs(requireActivity()).getUserImage())
                        .transform(CenterCrop(), RoundedCorners(100))
                        .into(bd.statuswallInclude.menuRight)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Drawer taps reach drawerClickInterface only when it is set and allowClk is true.
     */
    private fun setUpDrawer() {
        bd.statuswallInclude.optionMenu.setOnClickListener {
            if (drawerClickInterface != null) {
                if(allowClk) {
                    drawerClickInterface!!.onDClick()
                }
                else{
                    Logger.e(AppControllerFs.TAG+"not allowed")
                }
            }
        }
    }

    /**
     * Interstitial helper, recreated on each onCreateView.
     */
    var admobObj: HoyAdsGlobalClassFs? = null

    /**
     * Dialog that lists languages in a two-column grid. It keeps the Activity so the adapter can
     * restart and finish it.
     */
    class chooseLanguage : Dialog {
        val statusWallFragment: StatusWallFrag_JFs
        var c: Activity
        internal var languageList: List<Language>

        constructor(statusWallFragment: StatusWallFrag_JFs, a: Activity, languagelist: List<Language>) : super(a) {
            this.statusWallFragment = statusWallFragment
            c = a
            languageList = languagelist
        }

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_language_vdo_fs)
            findViewById<ImageButton>(R.id.viewClose).setOnClickListener { v: View? -> dismiss() }
            // The cast requires the list to be an ArrayList; any other List type throws here.
            val languageadapter = LanguageAdapter(this, c, languageList as ArrayList<Language>)
            val manager: RecyclerView.LayoutManager = GridLayoutManager(c, 2, GridLayoutManager.VERTICAL, false)
            // Caching 50 item views and fixing the size avoids rebinding and relayout while
            // scrolling a list that does not change.
            findViewById<RecyclerView>(R.id.recycler_viewD).setItemViewCacheSize(50)
            findViewById<RecyclerView>(R.id.recycler_viewD).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.recycler_viewD).layoutManager = manager
            findViewById<RecyclerView>(R.id.recycler_viewD).adapter = languageadapter
        }
    }

    /**
     * Binds each Language to a row and, on tap, saves it and restarts the main screen.
     */
    class LanguageAdapter
        (val chooselanguage: chooseLanguage, var c: Activity, private val data: ArrayList<Language>) : RecyclerView.Adapter<LanguageAdapter.LanguageViewModel>() {
        // A single Glide RequestManager, tied to the activity, serves all rows.
        var manager: RequestManager = GlideApp.with(c)
        // Usually involves inflating a layout from XML and returning the holder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewModel {
            val binding = DilogLanguageItemBdFsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LanguageViewModel(binding)
        }

        // Involves populating data into the item through holder
        override fun onBindViewHolder(holder: LanguageViewModel, position: Int) {
            // Uses the holder's current adapter position rather than the position argument.
            holder.bind(data[holder.adapterPosition])
        }

        inner class LanguageViewModel(val binding: DilogLanguageItemBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(language: Language) {
                binding.tvLocalLanguage.text = language.loacalLanguage
                binding.tvEnglish.text = String.format(c.getString(R.string.languageEnglish), language.englishLanguage)
                // The placeholder is tinted with the theme's primary colour. If the drawable is
                // missing it stays null and no placeholder is used.
                var flagGrey: Drawable? = c.getMyDrawable(R.drawable.dp_blue_fs)
                if (flagGrey != null) {
                    flagGrey = CommonFs.setDrawableColor(flagGrey,c.themeColornew(android.R.attr.colorPrimary))
                }
                try {
                    // The icon is requested at 90x90 with high priority and full disk caching,
                    // falling back to placeholder_fs on load error.
                    manager.load(language.languageIcon)
                            .apply(RequestOptions().override(90, 90))
                            .placeholder(flagGrey)
                            .error(R.drawable.placeholder_fs)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.languageImage)
                } catch (e: Exception) {
                    // Used only if building the Glide request itself throws.
                    binding.languageImage.setImageDrawable(c.resources.getDrawable(R.drawable.placeholder_fs))
                }


                // Saves locale, language string and code, then dismisses the dialog, starts
                // MainAct_JFs and finishes the current activity, so the UI is rebuilt in a fresh
                // activity.
                binding.mainLayout.setOnClickListener {
                    Log.e("LLLL", language.locale)
                    UtilsFs(c).setLanguageLocale(language.locale)
                    LanguageChangeFs().storeUserLanguage(c)
                    UtilsFs(c).setLocalLanguageString(language.loacalLanguage)
                    UtilsFs(c).setLocalLanguageCode(language.languageCode)
                    chooselanguage.dismiss();
                    val intent = Intent(c, MainAct_JFs::class.java)
                    intent.addFlags(0)
                    c.startActivity(intent)
                    c.finish()
                }
            }
        }

        // Returns the total count of items in the list
        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemViewType(position: Int): Int {
            return data.size
        }
    }



    /**
     * Runs only while attached and while the tutor flag is false. The delay is 700 ms, or 2000 ms
     * on API 24 and above. isAdded is checked again when the delay ends because the fragment may
     * have been detached meanwhile.
     */
    fun showTutor() {
        if (isAdded() && !UtilsFs(activity).tutor) {
            var dealy: Long = 700
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dealy = 2000
            }
            Handler().postDelayed({
                if (isAdded()) {
                    getSequencee().show()
                }
            }, dealy)
        }
    }

    /**
     * Step one runs first, then step two.
     */
    private fun getSequencee(): BubbleShowCaseSequenceFs {
        return BubbleShowCaseSequenceFs().addShowCases(
                mutableListOf<BubbleShowCaseBuilderFs>(
                        getSimpleShowCaseBuilderOne(),
                        getSimpleShowCaseBuilderTwo(),
                )
        )
    }

    /**
     * Step one points at the linear container. The close icon sets the tutor flag and ends the
     * whole sequence, while any other tap only dismisses this bubble so the sequence moves on.
     */
    private fun getSimpleShowCaseBuilderOne(): BubbleShowCaseBuilderFs {
        return BubbleShowCaseBuilderFs(requireActivity() as Activity) //Activity instance
                .description(getString(R.string.tutor_wall))
                .listener(object :BubbleShowCaseListenerFs {
                    override fun onTargetClick(bubbleShowCase: BubbleShowCaseFs) {
                        bubbleShowCase.dismiss()
                    }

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

                }).targetView(bd.statuswallInclude.linear)
    }

    /**
     * Step two points at the second tab, so at least two tabs must exist. Every tap except the
     * close icon ends this sequence and starts MainAct_JFs's own sequence, which requires that
     * host type. Only the close icon sets the tutor flag.
     */
    private fun getSimpleShowCaseBuilderTwo(): BubbleShowCaseBuilderFs {
        return BubbleShowCaseBuilderFs(
                requireActivity() as Activity //Activity instance
        ).description(getString(R.string.tutor_khojkare))
            .listener(object : BubbleShowCaseListenerFs {
                override fun onTargetClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.finishSequence()
                    (activity as MainAct_JFs).getSequence().show()
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCaseFs) {
                    UtilsFs(activity).tutor = true
                    bubbleShowCase.finishSequence()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.finishSequence()
                    (activity as MainAct_JFs).getSequence().show()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCaseFs) {
                    bubbleShowCase.finishSequence()
                    (activity as MainAct_JFs).getSequence().show()
                }

            }).targetView(bd.statuswallInclude.viewpagertab.getTabAt(1)!!.view)
    }


    private fun signOut() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        mGoogleSignInClient!!.signOut()
                .addOnCompleteListener(object : OnCompleteListener<Void?> {
                    override fun onComplete(task: Task<Void?>) {
                        val editor = sharedPreferences.edit()
                        editor.clear()
                        editor.apply()
                        val intent = Intent(activity, SplashFullScreenVideoFs::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                })
    }
    /**
     * A regIdVdo of 0 sends the user to VideoLogin_JFs with request code 86, also stored in
     * DataHolderFs. Otherwise MyUploadAct_JFs opens with the saved image_url and name, which
     * default to empty strings, the user's id as uploadedBy, and whereFrom 5.
     */
    private fun openProfile() {
        if (UtilsFs(activity).regIdVdo == 0) {
            DataHolderFs.setData(86)
            startActivityForResult(Intent(activity, VideoLogin_JFs::class.java), 86)
        } else {
            val intent: Intent = Intent(activity, MyUploadAct_JFs::class.java)
            intent.putExtra("categoryId", 0)
            intent.putExtra("categoryImage", sharedPreferences.getString("image_url", ""))
            intent.putExtra("categoryName", sharedPreferences.getString("name", ""))
            intent.putExtra("uploadedBy", UtilsFs(activity).regIdVdo)
            intent.putExtra("whereFrom", 5)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Dispatches on resultCode. Results 301 and 302 go to the child at the current pager index,
     * cast to TabPopularFeedFarag_JFs, so that child must be at that index. Result 86 refreshes
     * the picture and calls openProfile again: if regIdVdo is now nonzero the upload screen opens,
     * otherwise login is shown again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.e("rewc-->$resultCode")
        when (resultCode) {
            301, 302 -> {
                (childFragmentManager.fragments.get(bd.viewPager!!.currentItem) as TabPopularFeedFarag_JFs).onActivityResult(requestCode, resultCode, data)
            }
            86 -> {
                setProfilePic()
                openProfile()
            }
        }
    }


    override fun onUserImageChnage() {
        setProfilePic()
    }

    override fun onResume() {
        super.onResume()
        // Runs the shared dialog setup each time the fragment resumes, using the host activity.
        HoyCommonFs.setUpadDialogOne(requireActivity() as Activity)

    }

    /**
     * Stores the new permission for drawer taps. The host is then told true whatever value
     * arrives.
     */
    override fun onLetClick(isallow: Boolean) {
        allowClk = isallow
        drawerClickInterface?.onDClickAllow(true)
    }

    companion object {
        var arrayList = ArrayList<String>()
        /**
         * Builds the fragment with a drawer callback so the option-menu button is active.
         */
        fun newInstance(drawerClickInterface: DrawerClickInterfaceFs): StatusWallFrag_JFs {
            return StatusWallFrag_JFs(drawerClickInterface)
        }

    }

}
