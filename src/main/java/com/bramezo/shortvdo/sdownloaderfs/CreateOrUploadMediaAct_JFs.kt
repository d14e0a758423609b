/*
 * Sets up a screen where the user accepts terms, sees a native ad, and picks between recording a
 * video and uploading media. geViewBinding creates the ad helper, the binding and the preferences
 * handle, and observeViewModel relies on them when it wires the views. Each of the two buttons
 * shows an interstitial first, and only when that closes does it check the stored terms flag
 * before opening the next screen. On API 23 and above, recording first goes through a Dexter
 * permission check. A successful native ad starts a countdown on a progress ring, and stopProgress
 * cancels it when the activity stops or is destroyed.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Toast
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActCreateOrUploadMediaJFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.Video_Recoder_AFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateOrUploadMediaAct_JFs : Hilt_CreateOrUploadMediaAct_JFs() {
    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs
    @Inject
    lateinit var prefenrencUtils: UtilsFs
    /**
     * Assigned only in geViewBinding, so every view access through bd depends on that call having
     * happened first.
     */
    lateinit var bd: ActCreateOrUploadMediaJFsBinding
    /**
     * Nullable but dereferenced with !! in observeViewModel and mCheckPermission, so both rely on
     * geViewBinding having already set it.
     */
    var sharedPreferences: SharedPreferences? = null
    var pref_name : String = CommonFs.PREFNAME
    val activity: CreateOrUploadMediaAct_JFs = this@CreateOrUploadMediaAct_JFs
    private var mAPIService: ApiInterface? = null

    /* Interstitial*/
    var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null

    /**
     * Set only by theIMP after the native ad succeeds; it stays null otherwise, and stopProgress
     * checks for that.
     */
    var mCountDownTimer: CountDownTimer? = null


    @Inject
    lateinit var hoyImpHelper: HoyImpHelper
    /**
     * Creates the ad helper, the API service, the binding and the private preferences handle, then
     * returns the root view for the activity to display.
     */
    override fun geViewBinding(): View {
        admobObjEvery = HoyAdsGlobalClassEveryTimeFs()
        mAPIService = ApiUtils.getAPIService(this)
        bd =
          ActCreateOrUploadMediaJFsBinding.inflate(layoutInflater)
        sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)
        return bd.root
    }

    override fun observeViewModel() {

        // Once terms are accepted, the checkbox is locked in the checked state and cannot be
        // withdrawn here. Otherwise each click stores the box's current state, so unchecking it
        // again stores false.
        if (UtilsFs(this).acceptTerms) {
            bd.trmsCondCheckbox.isChecked = true
            bd.trmsCondCheckbox.isEnabled = false
        } else {
            bd.trmsCondCheckbox.isChecked = false
            bd.trmsCondCheckbox.isEnabled = true
            bd.trmsCondCheckbox.setOnClickListener {
                UtilsFs(this).setAcceptTerms((it as CheckBox).isChecked)
            }
        }

        bd.mainLayoutFlex.beVisible()

        // The fourth parameter keeps its default value
        admobObjEvery?.showAndLoadGoogleNative(
          this,
          prefenrencHoyMyPreferenceManager.nadId(),
          findViewById(R.id.container),
          which = 1,
          universalImage = findViewById(R.id.ivOverOneView),
          nativeEvent = object : HoyNativeAdListenerFs {
              // The container is shown and the countdown is started only on success; a failed load
              // leaves both untouched.
              override fun setNativeSuccess() {
                  findViewById<FrameLayout>(R.id.container).beVisible()

                  findViewById<CircleProgressBarFs>(R.id.custom_progress4).run {
                      theIMP(this)
                  }
              }

              override fun setNativeFailed() {

              }
          }
        )

        // One editor is captured by the create-video listener and reused across clicks; each click
        // rewrites the same values.
        val editor: SharedPreferences.Editor = sharedPreferences!!.edit()
        bd.mcCreateVideo.setOnClickListener {
            admobObjEvery!!.showIntrestrialAds(this@CreateOrUploadMediaAct_JFs, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    // The terms check runs after the interstitial closes, so the ad is shown even
                    // when terms are not yet accepted.
                    if(UtilsFs(this@CreateOrUploadMediaAct_JFs).acceptTerms) {
                        // Below API 23, runtime permissions are granted at install time, so the
                        // recorder opens directly; from API 23 onward, mCheckPermission must
                        // approve first.
                        if(Build.VERSION.SDK_INT < 23) {
                            // These are the same three values mCheckPermission writes, so both
                            // paths leave the same stored state. commit() writes synchronously, so
                            // the values are saved before startActivity runs.
                            editor.putBoolean("isFromERM", false)
                            editor.putBoolean("isUploadVisible", true)
                            editor.putInt("post_type_id", 5)
                            editor.commit()
                            val intToVideo = Intent(
                                this@CreateOrUploadMediaAct_JFs,
                                Video_Recoder_AFs::class.java
                            )
                            startActivity(intToVideo)
                            overridePendingTransition(
                                R.anim.in_from_bottom,
                                R.anim.out_to_top
                            )
                        } else {
                            mCheckPermission()
                        }
                    } else {
                        Toast.makeText(
                            this@CreateOrUploadMediaAct_JFs,
                            "Please accept Terms & condition First",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
              
                }
            }, HoyMyPreferenceManagerFs(this).fId())
        }
        // The upload path asks for no permissions; only the accepted-terms flag gates it.
        bd.mcUploadMedia.setOnClickListener {
            admobObjEvery!!.showIntrestrialAds(this@CreateOrUploadMediaAct_JFs, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    if(UtilsFs(this@CreateOrUploadMediaAct_JFs).acceptTerms) {
                        val intToCreate_Media = Intent(
                            this@CreateOrUploadMediaAct_JFs,
                            CreateMenuAct_JFs::class.java
                        )
                        startActivity(intToCreate_Media)
                    } else {
                        Toast.makeText(
                            this@CreateOrUploadMediaAct_JFs,
                            "Please accept Terms & condition First",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
               
                }
            }, HoyMyPreferenceManagerFs(this).fId())
        }

        bd.terms.setOnClickListener {
            // The address is read from prefenrencUtils at click time and handed to whichever app
            // handles ACTION_VIEW.
            val url: String = prefenrencUtils.getuploadTermsAndCondition()
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    /**
     * Requests all four permissions in one batch. The recorder starts only when every one is
     * granted; a partial grant opens nothing and only shows the toast if something was permanently
     * denied.
     */
    private fun mCheckPermission() {
        Dexter.withActivity(this)
          .withPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
          )
          .withListener(object : MultiplePermissionsListener {
              override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                  if (report.areAllPermissionsGranted()) {
                      // Uses a fresh editor, separate from the one captured in observeViewModel,
                      // and writes identical values.
                      val editor = sharedPreferences!!.edit()
                      editor.putBoolean("isFromERM",false)
                      editor.putBoolean("isUploadVisible",true)
                      editor.putInt("post_type_id",5)
                      editor.commit()

                      val intToVideo = Intent(this@CreateOrUploadMediaAct_JFs, Video_Recoder_AFs::class.java)
                      startActivity(intToVideo)
                      overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
                  }

                  // A permanently denied permission cannot be requested again from here, so the
                  // user is told to grant it in the app settings instead.
                  if (report.isAnyPermissionPermanentlyDenied) {
                      Toast.makeText(
                        this@CreateOrUploadMediaAct_JFs,
                        "Please grant the required permissions in Settings",
                        Toast.LENGTH_SHORT
                      ).show()
                  }
              }

              override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
              ) {
                  // Continues without showing any explanation of its own, so the system permission
                  // prompt appears again.
                  token.continuePermissionRequest()
              }
          })
          .withErrorListener { error ->
              Toast.makeText(
                applicationContext,
                "Some Error! ",
                Toast.LENGTH_SHORT
              ).show()
          }
          .onSameThread()
          .check()
    }

    override fun onResume() {
        // The update dialog is set up before super.onResume, every time the activity returns to
        // the foreground.
        HoyCommonFs.setUpadDialog(this)
        super.onResume()
    }

    fun theIMP(progressBar: CircleProgressBarFs) {
        // The ring is shown only when both apppId and nadId are non-empty, and the same condition
        // decides below whether a timer is created.
        progressBar.beVisibleIf(prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty() == false && prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty() == false)
        if (prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty() == false && prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty() == false) {
            // The coroutine immediately hands the work to runOnUiThread, so the timer is created
            // on the main thread and its callbacks update views from there.
            GlobalScope.launch {
                runOnUiThread {
                    val tStart = prefenrencHoyMyPreferenceManager.tStart
                    progressBar.setMaxValue(tStart)
                    progressBar.setProgress(0f)
                    mCountDownTimer =
                      object : CountDownTimer(TimeUnit.SECONDS.toMillis(tStart.toLong()), 1000) {
                          override fun onTick(millisUntilFinished: Long) {
                              // Long division truncates to whole seconds, so a tick with 3400 ms
                              // left gives 3. Math.round below therefore never changes the value.
                              val remindTime = millisUntilFinished / 1000
                              progressBar.setProgress(remindTime.toFloat())
                              progressBar.setText(
                                Math.round((remindTime.toFloat()).toDouble()).toString()
                              )
                          }

                          // Runs only when the timer ends naturally. A timer cancelled by
                          // stopProgress never reaches here, so addCountt is skipped in that case.
                          override fun onFinish() {
                              progressBar.setMaxValue(tStart)
                              progressBar.beGone()
                              hoyImpHelper.addCountt(packageName, 2)
                          }
                      }
                    mCountDownTimer!!.start()
                }
            }
        }
    }


    /*
     *
     * Cancel Progress Bar
     * */
    fun stopProgress() {
        // Acts only if a timer was created. The field is not cleared afterwards, so a later call
        // cancels the same timer again, which does nothing. Any exception is printed and
        // swallowed.
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                val progressBar: CircleProgressBarFs =
                  findViewById(R.id.custom_progress4)
                progressBar.beGone()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Cancelling here stops the ticks from reaching the ring while the activity is not
        // visible.
        stopProgress()
        super.onStop()
    }


    override fun onDestroy() {
        // Repeats the cancel in case the activity is destroyed without passing through the stop
        // path above.
        stopProgress()
        super.onDestroy()
    }

    /**
     * Builds a CommonDialogFs with the given title and message. The positive button only dismisses
     * it, and the negative button does nothing.
     */
    fun showAlert_Dialog(title: String, message: String) {
        val alert_Dialog = CommonDialogFs(
          this@CreateOrUploadMediaAct_JFs,
          title,
          message,
          null,
          null,
          true
        )
        alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside the dialog does not close it, so the positive button is the only
        // in-dialog way to dismiss it.
        alert_Dialog.setCanceledOnTouchOutside(false)
        alert_Dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                alert_Dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
            }
        })
        // A transparent window background means only the dialog's own layout is drawn.
        alert_Dialog.window!!
          .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is skipped when the activity is finishing, because showing a dialog on a
        // finishing activity can throw a BadTokenException.
        if (!this@CreateOrUploadMediaAct_JFs.isFinishing) alert_Dialog.show()
    }
}
