/*
 * Shows a four-column grid of themes from CommonFs.themeArray() and applies the one the user taps,
 * with ads wrapped around both steps. Tapping a colour card first shows an interstitial ad, and
 * only when that ad's close callback fires does the adapter's listener reach changeTheme, which
 * saves the style and id and then leaves the screen. showHideG loads a banner ad, and when the
 * banner reports success, theIMP starts a countdown ring whose finish adds a count through
 * HoyImpHelper. mCountDownTimer is shared between theIMP and stopProgress, which onStop and
 * onDestroy call to cancel the countdown.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.DashboardActivityFs
import com.bramezo.shortvdo.databinding.ActivityThemingFsBinding
import com.bramezo.shortvdo.databinding.ThemeItemBdFsBinding
import com.bramezo.shortvdo.model.Theme
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.AdView
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemingAct_JFs : Hilt_ThemingAct_JFs() {
    val activity = this@ThemingAct_JFs
    lateinit var bd: ActivityThemingFsBinding

    @Inject lateinit var prefenrencUtils: UtilsFs
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    internal var mAdView: AdView? = null
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Inflates the binding and creates admobObjE before returning the root view. showHideG does
     * nothing when admobObjE is null, so the banner depends on this having run first.
     */
    override fun geViewBinding(): View {
        bd = ActivityThemingFsBinding.inflate(layoutInflater)
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        return bd.root
    }

    override fun observeViewModel() {
        showHideG()
        // The listener passed here is the only path from a card tap to changeTheme.
        val adapter = ThemeAdapter(activity,CommonFs.themeArray(),prefenrencUtils)
        adapter.setThemeListenr(object : ThemeAdapter.ThemeListener {
            override fun clickOnTheme(themeStyle: Int, i: Int) {
                changeTheme(themeStyle,i)
            }
        })
        val manager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
        // With a cache size of 50, bound rows for a theme list up to that size stay cached, so
        // scrolling back does not rebind them.
        bd.recyclerViewTheme.setItemViewCacheSize(50)
        bd.recyclerViewTheme.setHasFixedSize(true)
        bd.recyclerViewTheme.layoutManager = manager
        bd.recyclerViewTheme.adapter = adapter
    }

    /**
     * Both preference writes happen before the branch, so the choice is saved whichever screen
     * comes next.
     */
    fun changeTheme(theme: Int,themeId: Int) {
        prefenrencUtils.setSelectedTHEME(theme)
        prefenrencUtils.setSelectedTHEMEID(themeId)

        // On later visits, MainAct_JFs starts with FLAG_ACTIVITY_CLEAR_TASK and
        // FLAG_ACTIVITY_NEW_TASK, so no activity from before the change stays on the back stack.
        if (prefenrencUtils.getThemeSelectionDone()){
            val intent = Intent(activity,MainAct_JFs::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            finish()
        }else{
            // On the first visit, the flag is set before leaving, so every later call takes the
            // MainAct_JFs branch.
            prefenrencUtils.setThemeSelectionDone()
            startActivity(Intent(activity,DashboardActivityFs::class.java))
            finish()
        }
    }

    /**
     * Binds Theme items into colour cards. It creates its own interstitial holder and a Glide
     * RequestManager tied to the Activity it is given.
     */
    class ThemeAdapter(
        var c: Activity,
        private val data: List<Theme>,
        val preferenceUtils: UtilsFs
    ) :
        RecyclerView.Adapter<ThemeAdapter.ThemeViewModel>() {
        internal var themeistner: ThemeListener? = null
        var  manager:RequestManager
        var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null
        init {
            manager = GlideApp.with(c)
            admobObjEvery = HoyAdsGlobalClassEveryTimeFs()
        }
        interface ThemeListener{
            fun clickOnTheme(themeStyle: Int,id: Int)
        }

        fun setThemeListenr(themeistner: ThemeListener) {
            this.themeistner = themeistner
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewModel {
            var binding: ThemeItemBdFsBinding = ThemeItemBdFsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ThemeViewModel(binding)
        }

        override fun onBindViewHolder(holder: ThemeViewModel, position: Int) {
            // Binds the theme at the holder's current adapter position rather than the position
            // argument.
            val currentPosition: Int = holder.adapterPosition
            holder.bind(data.get(currentPosition))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Returns the list size, one value for every position, so all rows share a single view
         * type and any holder can be reused for any row.
         */
        override fun getItemViewType(position: Int): Int {
            return data.size
        }

        inner class ThemeViewModel( val binding: ThemeItemBdFsBinding) : RecyclerView.ViewHolder(binding.root){
            fun bind(theme: Theme){
                binding.tvThemeName.setText(theme.displayThemeName)
                binding.cardViewColor.setCardBackgroundColor(ContextCompat.getColorStateList(c,theme.color))
                // If themeistner was never set, the ad still shows but the tap changes nothing.
                binding.cardViewColor.setOnClickListener(View.OnClickListener {view ->
                    admobObjEvery!!.showIntrestrialAds(c,
                        object : HoyadmobCloseEventFs {
                            override fun setAdmobCloseEvent() {
                                themeistner?.clickOnTheme(theme.themeStyle,theme.id)
                        }
                    }
                   ,HoyMyPreferenceManagerFs(c).fId())
                })
            }
        }
    }
    /**
     * Only setSuccess does anything, so a banner that closes or fails never starts the countdown
     * ring.
     */
    internal fun showHideG() {

        if (admobObjE != null) {
            val myAdmobCloseCallbackInterface = object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {

                }


                override fun setSuccess() {
                    theIMP()
                }
            }

            admobObjE!!.showBannerAd(
                this,
                myAdmobCloseCallbackInterface,
                HoyMyPreferenceManagerFs(this.activity).gBannerID,
                findViewById<View>(R.id.adView) as LinearLayout,
                findViewById<View>(R.id.Image_overlayadview) as ImageView
            )
        }
    }

    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(this)

    }


    private var appFailed: Int = 0
    /**
     * Reads the preferences fresh on each call, so a later success uses the current apppId,
     * gBannerID and tAll.
     */
    fun theIMP() {
        val preferenceManager = HoyMyPreferenceManagerFs(this@ThemingAct_JFs)
        val mCustomProgress4 = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
        // The same condition gates the timer below, so a hidden ring always means no countdown was
        // started.
        mCustomProgress4.beVisibleIf(preferenceManager.apppId.isNullOrEmpty().not() && preferenceManager.gBannerID.isNullOrEmpty().not())
        if (preferenceManager.apppId.isNullOrEmpty().not() && preferenceManager.gBannerID.isNullOrEmpty().not()) {
            // The timer is built inside runOnUiThread, so CountDownTimer's handler is attached to
            // the main looper and its callbacks can touch the views.
            GlobalScope.launch {
                this@ThemingAct_JFs.runOnUiThread {
                    val i = preferenceManager.tAll
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(i)
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress = 0f
                    // tAll is in seconds. For example, 5 gives a 5000 ms timer that ticks every
                    // 1000 ms.
                    val time = i.toLong() * 1000
                    // Counts down the progress ring once per second
                    this@ThemingAct_JFs.mCountDownTimer =
                        object : CountDownTimer(time, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Long division truncates, so with about 4300 ms left the ring and
                                // its text both show 4. Math.round then has nothing left to round.
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(
                                    millisUntilFinished / 1000
                                )
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).text =
                                    Math.round((millisUntilFinished / 1000).toDouble()).toString()
                            }

                            // Runs only when the full time has elapsed. It hides the ring and adds
                            // 1 for this package.
                            override fun onFinish() {
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(i)
                                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                                val dbHelper = HoyImpHelper(this@ThemingAct_JFs)
                                dbHelper.addCountt(this@ThemingAct_JFs.packageName, 1)
                            }
                        }
                    this@ThemingAct_JFs.mCountDownTimer!!.start()
                }
            }
        }

    }

    /**
     * Does nothing until theIMP has created a timer. A second call cancels and hides again, and
     * any exception is only printed.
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

    /**
     * onResume only sets up the dialog and does not restart the ring, so leaving the screen early
     * means onFinish never runs and no count is added.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")

    }

}
