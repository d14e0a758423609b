/*
 * Lets the user edit their profile and save it to the server. onCreate reads the push identifiers
 * and fills the form from intent extras and from bitmaps held statically by MyUploadAct_JFs. The
 * save button checks the three social link fields, then updateProfileData sends an encrypted JSON
 * body through Retrofit. Before ImageViewAct_JFs is started, allImage is set, and onActivityResult
 * later shows whatever the companion bitmaps hold. On success the edited text is copied back into
 * MyUploadAct_JFs, and every request path is bracketed by showProgressbarF and hideprogressbarF.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.UpdateProfile
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.themeColornew
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.activity_update_profile_fs.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileAct_JFs : BaseActivityAllFs() {
    /**
     * Self reference used as the Context for the API client, dialogs and theme lookups, including
     * inside anonymous callbacks where this would refer to the callback object.
     */
    internal var activity: UpdateProfileAct_JFs = this@UpdateProfileAct_JFs
    internal lateinit var sharedPreferences : SharedPreferences
    internal var pref_name = CommonFs.PREFNAME
    /**
     * Holds the most recently enqueued request, and each save replaces it.
     */
    internal var call: Call<String>? = null
    internal lateinit var cd: ConnectionDetectorFs
    /**
     * Set to 1 for the cover image and 2 for the profile picture, and passed to ImageViewAct_JFs
     * as the "rRedirect" extra.
     */
    var rRedirect =0
    /**
     * Filled asynchronously by the Firebase listener in onCreate. It stays null until that task
     * succeeds, and is set to null if the task fails.
     */
    var fcmToken :String?=null
    /**
     * Read once in onCreate, and left null if OneSignal throws or has no device state.
     */
    var oneSignalId :String?=null
    private var mAPIService: ApiInterface? = null

    companion object {
        /**
         * Static, so these outlive the activity: a later visit keeps the previous images unless
         * MyUploadAct_JFs supplies non-null ones.
         */
        var upProfileBitmap: Bitmap? = null
        var upProfileCoverBitmap: Bitmap? = null
        /**
         * The bitmap handed to ImageViewAct_JFs, holding either the cover or the profile image
         * depending on which button was tapped.
         */
        var allImage: Bitmap? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_profile_fs)
        // The API client, connection checker and preferences are created before setProfileData
        // wires the listeners that use them.
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        // A OneSignal failure is only printed and does not stop the screen from loading.
        try {
            oneSignalId = OneSignal.getDeviceState()?.userId;
            Logger.e("oneSignalId->"+oneSignalId)
        }catch (e : Exception){
            e.printStackTrace()
        }
        try {
            // The token arrives later, so a save pressed before this listener runs sends the
            // request without fcmToken.
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            fcmToken = null
                            return@addOnCompleteListener
                        }

                        // Get new Instance ID token
                        fcmToken = task.result?.token

                    }
        }catch (e: Exception){

        }
        // Runs last, so the views from setContentView already exist when it fills them and
        // attaches listeners.
        setProfileData()
    }

    /**
     * Fills the form and wires every click handler on the screen. The whole fill step sits in one
     * try, so an exception leaves the remaining fields at their layout defaults.
     */
    private fun setProfileData() {
        try {
            // Only non-null bitmaps are copied; otherwise the static value from an earlier visit
            // stays in upProfileBitmap but is not shown.
            if (MyUploadAct_JFs.profilePicBitmap != null) {
                upProfileBitmap = MyUploadAct_JFs.profilePicBitmap
                profile_image.setImageBitmap(upProfileBitmap)
            }

            if (MyUploadAct_JFs.profileCoverPicBitmap != null) {
                upProfileCoverBitmap = MyUploadAct_JFs.profileCoverPicBitmap
                profile_cover_image.setImageBitmap(upProfileCoverBitmap)
            }


            // The name is set unconditionally, unlike the fields below, which are set only when
            // their trimmed extra is non-empty.
            profile_name_edittext.setText(intent.getStringExtra("name").toString().trim())


            if (intent.getStringExtra("coverText").toString().trim().length > 0) {
                profile_nickname_edittext.setText(intent.getStringExtra("coverText").toString().trim())
            }

            if (intent.getStringExtra("youtubeProfile").toString().trim().length > 0) {
                profile_youtube_edittext.setText(intent.getStringExtra("youtubeProfile").toString().trim())
            }


            if (intent.getStringExtra("instaProfile").toString().trim().length > 0) {
                profile_insta_edittext.setText(intent.getStringExtra("instaProfile").toString().trim())
            }


            if (intent.getStringExtra("facebookProfile").toString().trim().length > 0) {
                profile_facebook_edittext.setText(intent.getStringExtra("facebookProfile").toString().trim())
            }


            if (intent.getStringExtra("userStatus").toString().trim().length > 0) {
                profile_aboutme_edittext.setText(intent.getStringExtra("userStatus").toString().trim())
            }

            if (intent.getStringExtra("userEmail").toString().trim().length > 0) {

                tvEmail.setText(intent.getStringExtra("userEmail").toString().trim())
            }


        } catch (e: Exception) {

        }


        // Initial tab state: Instagram's link field is shown and the other two are hidden,
        // matching what the Instagram icon's listener does.
        insta_layout.beVisible()
        facebook_layout.beGone()
        youtube_layout.beGone()
        // colorControlActivated marks the selected icon, and bColorPrimaryLight tints the two
        // unselected ones.
        insta_image.setColorFilter(activity.themeColornew(android.R.attr.colorControlActivated), android.graphics.PorterDuff.Mode.SRC_IN);
        fb_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
        yt_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);

        // Each of the three icon listeners shows exactly one link layout and re-tints all three
        // icons, so only one is ever highlighted.
        insta_image.setOnClickListener {
            insta_layout.beVisible()
            facebook_layout.beGone()
            youtube_layout.beGone()
            insta_image.setColorFilter(activity.themeColornew(android.R.attr.colorControlActivated), android.graphics.PorterDuff.Mode.SRC_IN);
            fb_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
            yt_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        fb_image.setOnClickListener {
            insta_layout.beGone()
            facebook_layout.beVisible()
            youtube_layout.beGone()
            insta_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
            fb_image.setColorFilter(activity.themeColornew(android.R.attr.colorControlActivated), android.graphics.PorterDuff.Mode.SRC_IN);
            yt_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        yt_image.setOnClickListener {
            insta_layout.beGone()
            facebook_layout.beGone()
            youtube_layout.beVisible()
            insta_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
            fb_image.setColorFilter(activity.themeColornew(R.attr.bColorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
            yt_image.setColorFilter(activity.themeColornew(android.R.attr.colorControlActivated), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        // The cover image uses request code IMAGE_UPLOAD (346), which onActivityResult maps back
        // to the cover view.
        profile_cover_update_text.setOnClickListener {
            rRedirect = 1
            allImage=upProfileCoverBitmap
            val intent = Intent(activity,ImageViewAct_JFs::class.java)
            intent.putExtra("rRedirect",rRedirect)
            startActivityForResult(intent, IMAGE_UPLOAD)
        }


        // The profile picture uses IMAGE_UPLOAD_PROFILE (345) and rRedirect 2.
        change_profile_icon.setOnClickListener {
            rRedirect = 2
            allImage=upProfileBitmap
            val intent = Intent(activity,ImageViewAct_JFs::class.java)
            intent.putExtra("rRedirect",rRedirect)
            startActivityForResult(intent, IMAGE_UPLOAD_PROFILE)
        }

        profile_save_update_text.setOnClickListener {

            val yturl: String = profile_youtube_edittext.getText().toString()
            // A true result from CommonFs.checkURLvalid is treated as a rejection. The fields are
            // checked in the order YouTube, Instagram, Facebook, and the first rejected one ends
            // the check with a single dialog.
            if (CommonFs.checkURLvalid(yturl.trim())) {
                Logger.e("yt->")
                showDialog(getString(R.string.url_not_valid))
            } else if (CommonFs.checkURLvalid(profile_insta_edittext.getText().toString().trim())) {
                Logger.e("inst->")
                showDialog(getString(R.string.url_not_valid))
            } else if (CommonFs.checkURLvalid(profile_facebook_edittext.getText().toString().trim())) {
                Logger.e("fb->")
                showDialog(getString(R.string.url_not_valid))
            } else {
                // Reached only when none of the three link fields was rejected.
                updateProfileData()
            }

        }
    }

    /**
     * Builds the request from the trimmed form fields, encrypts it and enqueues it. The response
     * is decrypted and parsed into UpdateProfile, whose status chooses between the success message
     * and the server's message.
     */
    fun updateProfileData() {
        // The progress state is entered before the connectivity check, so the offline branch must
        // also call hideprogressbarF.
        showProgressbarF()
        if (cd.isConnectingToInternet) {
            val requestObject = JSONObject()
            // A JSONException leaves the object partly filled, and the request is still sent with
            // whatever was added.
            try {
                requestObject.put("userId", UtilsFs(activity).regIdVdo)
                requestObject.put("userName", profile_name_edittext.getText().toString().trim())
                requestObject.put("userStatus", profile_aboutme_edittext.getText().toString().trim())
                requestObject.put("coverText", profile_nickname_edittext.getText().toString().trim())
                requestObject.put("youtubeProfile", profile_youtube_edittext.getText().toString().trim())
                requestObject.put("instaProfile", profile_insta_edittext.getText().toString().trim())
                requestObject.put("facebookProfile", profile_facebook_edittext.getText().toString().trim())
                requestObject.put("appId", resources.getString(R.string.app_id))
                // Android's JSONObject.put with a null value removes the key, so a missing token
                // or OneSignal id is left out of the body rather than sent as null.
                requestObject.put("fcmToken", fcmToken)
                requestObject.put("oneSignalId",oneSignalId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // The whole body is the encrypted string of the JSON object, sent with a JSON
                // content type.
                val enc: String = CryptoFs.Encrypt(requestObject.toString(), activity)
                body = enc.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If encryption threw, body is still null when it is passed here.
            call = mAPIService!!.updateProfile(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            // Only a 200 response reaches decryption. The body is read with a
                            // non-null assertion, and a null body is caught by the outer catch
                            // below.
                            val res = response.body()!!.toString()
                            try {
                                try {
                                    val decryptedRes = CryptoFs.Decrypt(res, activity)
                                    val jobResponse = JSONObject(decryptedRes)
                                } catch (e: Exception) {

                                }
                                val gson = Gson()
                                // The body is decrypted again here for Gson. Gson fills
                                // UpdateProfile, whose status and message decide which dialog is
                                // shown.
                                val updateProfile = gson.fromJson(CryptoFs.Decrypt(res, activity), UpdateProfile::class.java)
                                if (updateProfile.status) {
                                    // Copies the saved values into MyUploadAct_JFs's static
                                    // fields, so that screen can show them without reloading.
                                    MyUploadAct_JFs.profileUsernameText = profile_name_edittext.getText().toString().trim()
                                    MyUploadAct_JFs.profileCoverText = profile_nickname_edittext.getText().toString().trim()
                                    MyUploadAct_JFs.profileStatusText = profile_aboutme_edittext.getText().toString().trim()
                                    MyUploadAct_JFs.youtubeProfileUrl = profile_youtube_edittext.getText().toString().trim()
                                    MyUploadAct_JFs.instaProfileUrl = profile_insta_edittext.getText().toString().trim()
                                    MyUploadAct_JFs.facebookProfileUrl = profile_facebook_edittext.getText().toString().trim()
                                    // The success dialog finishes this activity on either button.
                                    showDialogSu(getString(R.string.profile_updated))
                                } else {
                                    showDialogSu(updateProfile.message)
                                }
                                hideprogressbarF()
                            } catch (e: Exception) {
                                hideprogressbarF()
                            }

                        } else if (response.code() == 404) {
                            // A 404 restores the form without showing a dialog.
                            hideprogressbarF()
                        } else {
                            hideprogressbarF()
                            // The error body is parsed as plain JSON with a "message" key. A
                            // non-JSON or null body falls back to the generic error text.
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                showDialog(message)
                            } catch (e: JSONException) {
                                showDialog(getString(R.string.common_error))
                            } catch (e: Exception) {
                                showDialog(getString(R.string.common_error))
                            }

                        }

                    }


                }

                // Network failures and exceptions from conversion end here, where the form is
                // restored and a generic error is shown.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbarF()
                    showDialog(getString(R.string.common_error))
                }
            })

        } else {
            // Offline: the request is never built, and the user sees the connection error.
            hideprogressbarF()
            showDialog(getString(R.string.internet_error))
        }

    }

    /**
     * Shows an error-titled dialog whose buttons only dismiss it, so the user stays on the form to
     * correct it.
     */
    fun showDialog(msg: String) {
        val commonDialog = CommonDialogFs(activity, getString(R.string.error), msg, getString(R.string.okay), null, true, false, true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                commonDialog.dismiss()
            }
        })
        // A transparent window background lets the dialog layout's own shape show. The window is
        // asserted non-null.
        val window = commonDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skips showing when the activity is already finishing, for example when a network
        // callback arrives after the user has left.
        if (!isFinishing()) {
            commonDialog.show()
        }
    }

    /**
     * Same as showDialog, but titled with the app name, and both buttons also close this screen.
     */
    fun showDialogSu(msg: String) {
        val commonDialog = CommonDialogFs(activity, getString(R.string.app_name), msg, getString(R.string.okay), null, true, false, true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick() {
                commonDialog.dismiss()
                finish()
            }
        })
        val window = commonDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isFinishing()) {
            commonDialog.show()
        }
    }

    /**
     * Hides the save button while the spinner shows, so a second save cannot be started during a
     * request.
     */
    fun showProgressbarF() {
        disableView()
        profile_save_update_text.setVisibility(View.GONE)
        pbar.setVisibility(View.VISIBLE)
    }

    fun hideprogressbarF() {
        enableView()
        pbar.setVisibility(View.GONE)
        profile_save_update_text.setVisibility(View.VISIBLE)
    }

    /**
     * Disables every view under const_layout, including the edit fields and icons, through
     * enableDisableView.
     */
    fun disableView() {
        val layout = findViewById<ConstraintLayout>(R.id.const_layout)
        enableDisableView(layout, false)
    }

    fun enableView() {
        val layout = findViewById<ConstraintLayout>(R.id.const_layout)
        enableDisableView(layout, true)
    }

    /**
     * Sets the flag on the view, then walks its children depth-first. For a layout holding a
     * LinearLayout with two EditTexts, four setEnabled calls are made: the layout, the
     * LinearLayout and each EditText.
     */
    private fun enableDisableView(view: View, enabled: Boolean) {
        view.setEnabled(enabled)
        if (view is ViewGroup) {
            val vg = view
            var i = 0
            val len = vg.getChildCount()
            while (i < len) {
                val child = vg.getChildAt(i)
                enableDisableView(child, enabled)
                i++
            }
        }
    }
    /**
     * Request codes that let onActivityResult tell the profile picture result (345) from the cover
     * result (346).
     */
    private val IMAGE_UPLOAD_PROFILE = 345
    private val IMAGE_UPLOAD = 346
    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The shown image is taken from upProfileBitmap rather than from data, so it must already
        // hold the chosen picture when RESULT_OK arrives. Any other result leaves both images
        // unchanged.
        if (requestCode == IMAGE_UPLOAD_PROFILE&& resultCode == Activity.RESULT_OK) {
            MyUploadAct_JFs.profilePicBitmap = upProfileBitmap
            profile_image.setImageBitmap(upProfileBitmap)
        } else if (requestCode == IMAGE_UPLOAD && resultCode == Activity.RESULT_OK) {
            // Pushes the cover back to MyUploadAct_JFs, so the two screens share the same bitmap.
            MyUploadAct_JFs.profileCoverPicBitmap = upProfileCoverBitmap
            profile_cover_image.setImageBitmap(upProfileCoverBitmap)
        }

    }
}
