/*
 * Drives the launch screen. observeViewModel first subscribes to splashLiveData and then starts
 * getSettingData. Loading shows the progress bar, Error hides it and shows a toast, and Finished
 * hides it and passes the response to onSettings, which decrypts it with CryptoFs into JSON for
 * goOn. goOn copies the settings into UtilsFs, picks the next activity and finishes this one. bd
 * is assigned in geViewBinding and read by the observer, so the binding must exist before any
 * state arrives.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.bramezo.shortvdo.activitiesfs.MaintenanceActivityFs
import com.bramezo.shortvdo.activitiesfs.WeMovedActivityFs
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.ActivitySplashMianFsBinding
import com.bramezo.shortvdo.dataclassfs.MyApiStateFs
import com.bramezo.shortvdo.model.Settings
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * The launcher: fetches the settings through SplashVModelFs, stores what the other screens read,
 * then opens the onboarding on a first start (the main screen once the start screen's button was
 * pressed), or the maintenance / moved notice when the answer names one. An error shows the view
 * model's message.
 */
@AndroidEntryPoint
class SplashFullScreenVideoFs : Hilt_SplashFullScreenVideoFs() {
    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var myAppDB: MainAppDatabase

    @Inject
    lateinit var mAPIService: ApiInterface

    @Inject
    lateinit var cd: ConnectionDetectorFs

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * viewModels creates the view model lazily on first access and keeps it across configuration
     * changes of this activity.
     */
    private val splashViewModel: SplashVModelFs by viewModels()
    lateinit var bd: ActivitySplashMianFsBinding

    override fun geViewBinding(): View {
        bd = ActivitySplashMianFsBinding.inflate(layoutInflater)
        bd.setSplashViewModel(splashViewModel)
        return bd.root
    }

    override fun observeViewModel() {
        // Registered before getSettingData is called, so the states the request produces reach
        // this observer.
        splashViewModel.splashLiveData.observe(this) { state ->
            when (state) {
                is MyApiStateFs.Loading -> bd.pbar.visibility = View.VISIBLE
                is MyApiStateFs.Finished -> {
                    bd.pbar.visibility = View.GONE
                    onSettings(state.response)
                }
                is MyApiStateFs.Error -> {
                    bd.pbar.visibility = View.GONE
                    Toast.makeText(this, state.msg, Toast.LENGTH_LONG).show()
                    // Going back to idle stops the same error toast from repeating when LiveData
                    // redelivers its latest value, for example to the observer of a recreated
                    // activity.
                    splashViewModel.setIdleState()
                }
                else -> {}
            }
        }
        splashViewModel.getSettingData()
    }

    private fun onSettings(response: String) {
        // A failed decrypt, or text that is not a JSON object, posts an Error state that the
        // observer turns into the something_went_wrong toast, and goOn is skipped.
        val json = try {
            JSONObject(CryptoFs.Decrypt(response, this))
        } catch (e: Exception) {
            splashViewModel.splashLiveData.postValue(MyApiStateFs.Error(getString(com.bramezo.shortvdo.R.string.something_went_wrong)))
            return
        }
        goOn(json)
    }

    /** Stores the settings (as the backend's answer decrypts to) and opens the next screen. */
    fun goOn(json: JSONObject) {
        // Gson fills Settings from the JSON by field name; isLanguageSelectable can be null and is
        // then stored as false.
        val settings = Gson().fromJson(json.toString(), Settings::class.java)
        prefenrencUtils.setNotAllowed(settings.notAllowed)
        prefenrencUtils.setBlocktype(settings.Blocktype)
        prefenrencUtils.setHashcodeweb(settings.hashcodeweb)
        prefenrencUtils.setLanguageSelectable(settings.isLanguageSelectable ?: false)
        prefenrencUtils.setLanguageArr(settings.languages)
        prefenrencUtils.setCommonVideotag(settings.commonVideoTags)
        prefenrencUtils.setCommonSearchTrendingTag(settings.commonSearchTrendingTag)
        prefenrencUtils.setArticleTab(settings.articleCategory)
        prefenrencUtils.setAvailabletak(settings.Availabletak)
        // Settings are stored before this choice, so every path, maintenance included, leaves them
        // saved. The checks run in order: maintenance wins over moved, and moved wins over the
        // normal start. optString gives an empty string for a missing key, so an absent key skips
        // its branch. For example, a non-empty maintainceMessage together with a movedURL opens
        // only MaintenanceActivityFs.
        val next = when {
            json.optString("maintainceMessage").isNotEmpty() ->
                Intent(this, MaintenanceActivityFs::class.java)
                    .putExtra("maintainceMessage", json.optString("maintainceMessage"))
            json.optString("movedURL").isNotEmpty() ->
                Intent(this, WeMovedActivityFs::class.java)
                    .putExtra("movedDescription", json.optString("movedDescription"))
                    .putExtra("movedURL", json.optString("movedURL"))
            prefenrencUtils.getFirtTimeStart() -> Intent(this, MainAct_JFs::class.java)
            else -> Intent(this, IntroAct_JFs::class.java)
        }
        startActivity(next)
        // finish removes the launch screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish()
    }
}
