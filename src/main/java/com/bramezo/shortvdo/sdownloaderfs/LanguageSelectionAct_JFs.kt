/*
 * Shows a three-column grid of languages and, when the screen is set up, a native ad with a
 * countdown overlay. When a language is tapped, an interstitial ad is shown first. Only after that
 * ad's close callback fires are the locale, name and code saved. The screen then opens
 * ThemingAct_JFs and finishes. The countdown runs through the shared mCountDownTimer field, which
 * theIMP sets and which onStop and onDestroy cancel through stopProgress.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActLanguageSelectionBdJFsBinding
import com.bramezo.shortvdo.databinding.DilogLanguageItemBdFsBinding
import com.bramezo.shortvdo.model.Language
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.LanguageChangeFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.shortvdo.utilsfs.themeColornew
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSelectionAct_JFs : Hilt_LanguageSelectionAct_JFs() {

    /**
     * observeViewModel reads this, so geViewBinding must have run first or the lateinit access
     * throws.
     */
    private lateinit var binding: ActLanguageSelectionBdJFsBinding


    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var hoyImpHelper: HoyImpHelper
    /**
     * Created in geViewBinding; loadGoogleNative calls it with a safe call, so while it is null no
     * ad is requested.
     */
    var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null


    @Inject
    lateinit var preferenceUtils: UtilsFs
    private val activity = this

    /**
     * Inflates the layout and creates the ad helper that loadGoogleNative uses, then returns the
     * root view to show.
     */
    override fun geViewBinding(): View {
        binding = ActLanguageSelectionBdJFsBinding.inflate(layoutInflater)
        admobObjEvery = HoyAdsGlobalClassEveryTimeFs()
        return binding.root
    }

    /**
     * Starts the native ad request, then fills the grid from KTUtilsFs.languageList in the order
     * it returns.
     */
    override fun observeViewModel() {

        loadGoogleNative()


        val languageAdapter =
            LanguageAdapter(activity, KTUtilsFs.languageList(activity), preferenceUtils)

        val gridLayoutManager: GridLayoutManager
        // Three columns means, for example, seven languages fill rows of 3, 3 and 1.
        gridLayoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        // Keeps up to 50 off-screen item views ready, so scrolling back does not rebind them.
        binding.recyclerViewD.setItemViewCacheSize(50)
        binding.recyclerViewD.setHasFixedSize(true)
        binding.recyclerViewD.setLayoutManager(gridLayoutManager)
        binding.recyclerViewD.adapter = languageAdapter
    }


    /**
     * On success the ad container is made visible and the countdown starts on custom_progress4; on
     * failure nothing happens and the container keeps its layout visibility.
     */
    fun loadGoogleNative() {
        admobObjEvery?.showAndLoadGoogleNative(
            activity,
            prefenrencHoyMyPreferenceManager.nadId(),
            findViewById(R.id.container),
            false,
            1,
            findViewById(R.id.ivOverOneView),
            object : HoyNativeAdListenerFs {
                override fun setNativeSuccess() {
                    findViewById<FrameLayout>(R.id.container).beVisible()
                    theIMP(findViewById(R.id.custom_progress4))
                }

                override fun setNativeFailed() {
                }

            })

    }

    // Shows a countdown over the native ad when both the app id and the native ad id are set
    fun theIMP(progressBar: CircleProgressBarFs) {
        // The same two-id check guards the timer below, so a hidden bar never has a timer counting
        // behind it.
        progressBar.beVisibleIf(
            !prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty() &&
                    !prefenrencHoyMyPreferenceManager.nadId()
                        .isNullOrEmpty()
        )
        if (
            !prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty() &&
            !prefenrencHoyMyPreferenceManager.nadId()
                .isNullOrEmpty()
        ) {
            // The work is posted back to the UI thread because the timer and the progress bar
            // views are created and updated there.
            GlobalScope.launch {
                runOnUiThread {

                    // Read as whole seconds, since it is multiplied by 1000 for the timer length.
                    val duration = prefenrencHoyMyPreferenceManager.tStart

                    progressBar.setMaxValue(duration)
                    progressBar.setProgress(0F)
                    // With tStart 5 the timer runs 5000 ms, ticking every second. Each tick shows
                    // the remaining whole seconds, so 3900 ms left sets progress 3 and the text
                    // "3".
                    mCountDownTimer = object : CountDownTimer(duration * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val progress: Long = millisUntilFinished / 1000
                            progressBar.setProgress(progress.toFloat())
                            progressBar.setText(Math.round(progress.toDouble()).toString())
                        }

                        // Hides the bar and records a count for this package through hoyImpHelper
                        // with the value 2.
                        override fun onFinish() {
                            progressBar.setMaxValue(duration)
                            progressBar.beGone()
                            hoyImpHelper.addCountt(packageName, 2)


                        }
                    }.start()
                }
            }
        }
    }


    /**
     * Holds the last timer started by theIMP; a later call replaces the reference without
     * cancelling the earlier timer.
     */
    var mCountDownTimer: CountDownTimer? = null

    /**
     * Cancels the timer and hides the bar. Calling it twice, as onStop and then onDestroy do, only
     * cancels again. The countdown is not restarted on return, because onResume does not call
     * theIMP.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }


    override fun onStop() {
        stopProgress()
        super.onStop()
    }


    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }

    /**
     * Binds each Language to a tile. A tap runs the interstitial, saves the choice and moves to
     * ThemingAct_JFs.
     */
    class LanguageAdapter(
        var c: Activity,
        private val data: List<Language>,
        val preferenceUtils: UtilsFs
    ) : RecyclerView.Adapter<LanguageAdapter.LanguageViewModel>() {
        /**
         * One Glide request manager tied to activity c, reused for every icon load in this list.
         */
        var manager: RequestManager = GlideApp.with(c)
        /**
         * A separate ad helper from the activity's own, used only for the interstitial on tap.
         */
        var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null

        init {
            admobObjEvery = HoyAdsGlobalClassEveryTimeFs()
        }


        override fun getItemViewType(position: Int): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewModel {
            val binding: DilogLanguageItemBdFsBinding = DilogLanguageItemBdFsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return LanguageViewModel(binding)
        }

        override fun onBindViewHolder(holder: LanguageViewModel, position: Int) {
            val pos = holder.adapterPosition
            holder.bind(data.get(pos))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        inner class LanguageViewModel(binding: DilogLanguageItemBdFsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val binding: DilogLanguageItemBdFsBinding

            init {
                this.binding = binding
            }


            /**
             * Fills the local name, the English name inside the languageEnglish format string, and
             * the icon, then attaches the tap handler.
             */
            fun bind(data: Language) {
                binding.tvLocalLanguage.setText(data.loacalLanguage)
                binding.tvEnglish.setText(
                    String.format(
                        c.getString(R.string.languageEnglish),
                        data.englishLanguage
                    )
                )

                // Placeholder tinted with the theme's primary color. If getMyDrawable returns
                // null, the placeholder is null.
                val myDrawable = c.getMyDrawable(R.drawable.dp_blue_fs)?.let {
                    CommonFs.setDrawableColor(it, c.themeColornew(android.R.attr.colorPrimary))
                }
                try {
                    // Decodes icons at 90 by 90 pixels and caches both the source and the resized
                    // result on disk.
                    val requestOptions = RequestOptions()
                        .override(90, 90)

                    manager.load(data.languageIcon)
                        .apply(requestOptions)
                        .placeholder(myDrawable)
                        .error(
                            R.drawable.placeholder_fs
                        )
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.languageImage)
                } catch (e: Exception) {
                    // Used only if building the Glide request throws; a load failure after that
                    // shows the same drawable through error().
                    binding.languageImage.setImageDrawable(
                        c.resources.getDrawable(
                            R.drawable.placeholder_fs
                        )
                    )
                }

                // Nothing is saved until the interstitial reports closing. All settings are
                // written before ThemingAct_JFs starts, and finish removes this screen from the
                // back stack.
                binding.mainLayout.setOnClickListener {
                    // The interstitial id comes from a new HoyMyPreferenceManagerFs built on c,
                    // not from the injected instance.
                    admobObjEvery!!.showIntrestrialAds(
                        c,
                        object : HoyadmobCloseEventFs {
                            override fun setAdmobCloseEvent() {
                                preferenceUtils.setLanguageLocale(data.locale)
                                LanguageChangeFs().storeUserLanguage(c)
                                preferenceUtils.setLocalLanguageString(data.loacalLanguage)
                                preferenceUtils.setLocalLanguageCode(data.languageCode)
                                preferenceUtils.setLanguageSelectionDone()
                                val intent = Intent(c, ThemingAct_JFs::class.java)
                                c.startActivity(intent)
                                c.finish()
                            }
                        }, HoyMyPreferenceManagerFs(c).fId()
                    )
                }

            }


        }


    }

    /**
     * Runs HoyCommonFs.setUpadDialog on every resume, including after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(this)
    }


}
