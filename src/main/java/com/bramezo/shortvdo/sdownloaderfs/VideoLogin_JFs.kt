/*
 * Runs a sign-in screen that authenticates the user with Google or Facebook through Firebase, then
 * registers the account with the app's backend. Either provider's token becomes a Firebase
 * credential. On success, updateUI saves the profile to shared preferences and calls videoSignup,
 * which posts an encrypted JSON of profile, push ids and device info and decrypts the reply. The
 * reply's actionId decides whether the user id is stored and the screen closes through
 * CreateDBTask, or the user is signed out and pointed to support. The "gmailDone" preference lets
 * a returning user go straight to signup once the push token arrives.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dataclassfs.MyLoginStateFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.viewmodelsfs.LoginVModelFs
import com.bramezo.silvesterfs.badsfs.AppOpenAdFs
import com.bramezo.silvesterfs.badsfs.MainAppOpenAdLoaderListenerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class VideoLogin_JFs : Hilt_VideoLogin_JFs() {
    /**
     * Preference helper used for the phone number on actionId 4 and for the support number in
     * openWhatsApp; other code builds UtilsFs instances directly instead.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs

    @Inject
    lateinit var myAppDB: MainAppDatabase

    /**
     * Set in onCreate. Both providers sign in through it, and currentUser is read right after a
     * successful sign-in.
     */
    internal lateinit var mAuth: FirebaseAuth
    /**
     * Built in onCreate and rebuilt in signOut with the same options.
     */
    internal lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Receives Facebook SDK results. onActivityResult must forward every result to it, or the
     * Facebook callback registered in onCreate never fires.
     */
    internal lateinit var callbackManager: CallbackManager
    internal lateinit var loginButton: LoginButton

    /**
     * Preference file named by pref_name. It holds name, email, image_url, gmailDone and the
     * temp_details error code, and signOut clears all of it.
     */
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME
    /**
     * Latest signup request, reassigned on each videoSignup.
     */
    internal lateinit var call: Call<String>
    /**
     * Set in onCreate. videoSignup dereferences it with !!, so signup must not start before
     * onCreate has run.
     */
    private var mAPIService: ApiInterface? = null

    /**
     * Same object as this, kept for listeners and dialogs that need an activity reference.
     */
    internal lateinit var activity: AppCompatActivity
    /**
     * Drives the loading and signup states observed at the end of onCreate.
     */
    private val loginVModel: LoginVModelFs by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vdo_login_fs)
        activity = this
        mAPIService = ApiUtils.getAPIService(this)
        // Private mode keeps the preference file readable only by this app.
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        mAuth = FirebaseAuth.getInstance()

        // The ID token requested here is what firebaseAuthWithGoogle turns into a Firebase
        // credential; without requestIdToken, acct.idToken would be null.
        val option = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()


        mGoogleSignInClient = GoogleSignIn.getClient(this, option)
        findViewById<View>(R.id.sign_in_button).setOnClickListener { signIn() }
        showAppOpenAds()
        val g_description = findViewById<TextView>(R.id.gmail_description)
        CommonFs.getFinalString("By Continuing you agree to our <a href=https://privacy.example/privacy-policy.html>Privacy Policy</a>  & <a href=" + UtilsFs(this@VideoLogin_JFs).getuploadTermsAndCondition() + ">Terms of Services</a> and we will never misuse your personal data.")
        // Shows the consent text with two anchors, the second pointing at the terms address from
        // UtilsFs. LinkMovementMethod, set below, makes the links respond to taps.
        g_description.text = CommonFs.getFinalString("जारी रखकर आप हमारी  <a href=https://privacy.example/privacy-policy.html>गोपनीयता नीति</a>  और <a href=" + UtilsFs(this@VideoLogin_JFs).getuploadTermsAndCondition() + ">सेवाओं की शर्तों</a> से सहमत होते हैं और हम कभी भी आपके व्यक्तिगत डेटा का दुरुपयोग नहीं करेंगे।")
        g_description.isClickable = true
        g_description.movementMethod = LinkMovementMethod.getInstance()
        callbackManager = CallbackManager.Factory.create()
        loginButton = findViewById(R.id.login_button)
        // Only the email permission is requested. If the user declines it, onSuccess asks again.
        loginButton.setPermissions(Arrays.asList(EMAIL))

        // Login results reach this callback only through callbackManager.onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (loginResult.accessToken != null) {
                    // A login that went through without the email permission is retried by asking
                    // for that permission again, instead of continuing without it.
                    if (loginResult.recentlyDeniedPermissions.contains(EMAIL)) {
                        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(EMAIL))
                    } else {
                        val accessToken = loginResult.accessToken
                        handleFacebookAccessToken(accessToken)
                    }
                }
            }

            // updateUI ignores null, so cancel and error leave the form as it is.
            override fun onCancel() {
                updateUI(null)
            }

            override fun onError(exception: FacebookException) {
                updateUI(null)
            }

        })


        // OneSignal's device state may be null, leaving oneSignalId null. JSONObject.put with a
        // null value removes the key, so the request then has no oneSignalId field.
        try {
            val status = OneSignal.getDeviceState()
            val userId = status?.userId
            oneSignalId = userId
            Logger.e("oneSignalId->$userId")
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The token arrives asynchronously, and fcmToken ends null on failure. When preferences
        // already record a finished login (gmailDone), signup starts here, after the token is
        // known, so a returning user is registered without pressing a button.
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {

                        fcmToken = null
                    } else {
                        // Get new Instance ID token
                        fcmToken = task.result?.token
                    }
                    if (sharedPreferences.getBoolean("gmailDone", false)) {
                        videoSignup()
                    }

                }

        // Finished(true) from the view model starts signup. Finished(false) or Error just restores
        // the form, and Loading hides it.
        loginVModel.loginLiveData.observe(this, { state ->
            when (state) {
                is MyLoginStateFs.Error -> {
                    hideLoading()

                }
                is MyLoginStateFs.Finished-> {
                    if (state.response) {
                        videoSignup()
                    } else {
                        hideLoading()

                    }

                }
                is MyLoginStateFs.Loading -> {
                    showLoading()

                }
                else -> {}
            }
        })
        // Starts the view model's check; its states arrive in the observer above.
        loginVModel.getLoginData(activity)
    }

    /**
     * Swaps the login form for the progress bar; hideLoading reverses it. Both touch views, so
     * they must run on the main thread.
     */
    fun showLoading() {

        findViewById<LinearLayout>(R.id.loginLayout).beGone()

        findViewById<ProgressBar>(R.id.progressBar).beVisible()
    }

    fun hideLoading() {

        Logger.e("hihi")

        findViewById<LinearLayout>(R.id.loginLayout).beVisible()
        findViewById<ProgressBar>(R.id.progressBar).beGone()
    }

    private fun GetKeyHash() {
        try {
            val info = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val something: String = String(Base64.encode(md.digest(), 0))
                Log.e("keyhash", "keyhash= $something")
                println("keyhash= $something")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so Facebook results are handled whatever their request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // RC_SIGN_IN matches only the Google intent started by signIn.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when Google sign-in failed or was cancelled. Its
                // message is shown as a toast, and nothing else changes.
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. On success it records login type 1
     * (Facebook uses 2) and hands the Firebase user to updateUI. On failure it shows the exception
     * text. hideLoading runs in both cases, after updateUI may already have sent a signup request.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        showLoading()
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val user = mAuth.currentUser

                        UtilsFs(this@VideoLogin_JFs).setWhichLogin(1)
                        updateUI(user)
                    } else {
                        Toast.makeText(activity, getString(R.string.authentication_failed) + task.exception!!, Toast.LENGTH_SHORT).show()
                        updateUI(null)
                    }
                    hideLoading()
                }
    }

    /**
     * The result comes back in onActivityResult under RC_SIGN_IN.
     */
    private fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Same flow as firebaseAuthWithGoogle, but with a Facebook access token and login type 2.
     */
    private fun handleFacebookAccessToken(token: AccessToken?) {
        showLoading()
        val credential = FacebookAuthProvider.getCredential(token!!.token)
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.e(TAG, "signInWithCredential:success")
                        UtilsFs(this@VideoLogin_JFs).setWhichLogin(2)

                        updateUI(mAuth.currentUser)
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.e(TAG, "signInWithCredential:failure", task.exception)
                        Toast.makeText(activity, getString(R.string.authentication_failed) + task.exception!!, Toast.LENGTH_SHORT).show()
                        updateUI(null)
                    }
                    hideLoading()
                }
    }

    /**
     * Saves the photo, name and email from the Firebase user with commit, so they are on disk
     * before videoSignup reads them back. A non-empty email sets gmailDone and starts signup. An
     * empty or missing email opens showDialogEmail instead. A null user does nothing.
     */
    private fun updateUI(user: FirebaseUser?) {
        if (user != null) {
            val e = sharedPreferences.edit()
            e.putString("image_url", user.photoUrl?.toString())
            e.putString("name", user.displayName)
            e.putString("email", user.email)
            e.commit()
            if (sharedPreferences.getString("email", "") != null) {
                val email = sharedPreferences.getString("email", "")!!
                if (!email.isEmpty()) {
                    val g = sharedPreferences.edit()
                    g.putBoolean("gmailDone", true)
                    g.commit()
                    videoSignup()
                } else {
                    showDialogEmail()
                }
            } else {
                showDialogEmail()
            }
        }
    }

    /**
     * Filled in onCreate from OneSignal and the Firebase instance id; either may still be null
     * when videoSignup runs.
     */
    var oneSignalId: String? = null
    var fcmToken: String? = null

    /**
     * Builds a JSON from the stored email, name and image, the app id, the push ids, device info
     * and the android id. It encrypts the JSON with CryptoFs and posts it as text/plain. Response
     * codes are compared with integer resources. Each error path shows a dialog and stores a short
     * code in temp_details: E400, E404, EE, EE1, EE2, or RE when the call itself fails.
     */
    fun videoSignup() {
        var m_androidId: String
        // If reading the id throws, the fixed fallback string is sent instead, so the request
        // still goes out.
        try {
            m_androidId = HoyCommonFs.getAId(this@VideoLogin_JFs)
            Logger.e("m_androidId->$m_androidId")
        } catch (e: Exception) {
            e.printStackTrace()
            m_androidId = "defaultAndroidId"
        }

        val jRequest = JSONObject()
        var body: RequestBody? = null
        try {
            val dev = CommonFs.deviceObject(this)
            Logger.e("dev->$dev")

            jRequest.put("userEmail", sharedPreferences.getString("email", null))
            jRequest.put("userName", sharedPreferences.getString("name", null))
            jRequest.put("userImage", sharedPreferences.getString("image_url", null))
            jRequest.put("appId", resources.getString(R.string.app_id))
            jRequest.put("fcmToken", fcmToken)
            jRequest.put("oneSignalId", oneSignalId)
            jRequest.put("deviceInfo", dev)
            jRequest.put("androidId", m_androidId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            body = CryptoFs.Encrypt(jRequest.toString(), this@VideoLogin_JFs).toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
        }

        call = mAPIService!!.videoSignUp(body)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                    val resBody = response.body()
                    try {
                        // The reply is encrypted too. If it fails to decrypt or parse, the catches
                        // below are reached and only the progress bar is hidden.
                        var resp = CryptoFs.Decrypt(resBody, this@VideoLogin_JFs)
                        val jobj = JSONObject(resp)
                        if (jobj.getBoolean("status")) {

                            val userDetailObj = jobj.getJSONObject("userDetail")
                            // The server's image and name replace the provider's; the stored email
                            // is kept.
                            val e = sharedPreferences.edit()
                            e.putString("image_url", userDetailObj.getString("userImage"))
                            e.putString("name", userDetailObj.getString("userName"))

                            e.commit()
                            val aId = userDetailObj.getInt("appId")
                            // The account's appId must equal this app's id, a string resource
                            // parsed as Int. For example, a server value of 7 against a resource
                            // "5" shows a dialog whose OK closes the screen, and signOut wipes
                            // preferences.
                            if (aId != resources.getString(R.string.app_id).toInt()) {
                                showDialog("You are already logged in with another app so you are not allowed to login here.")
                                signOut()
                            } else {

                                // Actions 1 and 3 store userId as regIdVdo and close through
                                // CreateDBTask. Action 4 also stores the mobile number and the
                                // phone flag. Action 2 shows the support dialog and signs out. Any
                                // other value only hides the progress bar.
                                when (jobj.getInt("actionId")) {
                                    1 -> {
                                        UtilsFs(this@VideoLogin_JFs).regIdVdo = userDetailObj.getInt("userId")
                                        CreateDBTask().execute()
                                    }
                                    3 -> {
                                        UtilsFs(this@VideoLogin_JFs).regIdVdo = userDetailObj.getInt("userId")
                                        CreateDBTask().execute()

                                    }
                                    4 -> {
                                        try {
                                            UtilsFs(this@VideoLogin_JFs).regIdVdo = userDetailObj.getInt("userId")
                                            prefenrencUtils.setisPhone_number(true)
                                            prefenrencUtils.setphone_number(userDetailObj.getString("mobileNumber"))
                                            CreateDBTask().execute()

                                        } catch (e: Exception) {

                                        }

                                    }
                                    2 -> {
                                        showDialogContact(jobj.getString("message"))

                                        signOut()

                                    }
                                }
                            }

                        } else {
                            // When status is false, the server's message is shown in the error
                            // dialog with its contact button.
                            val message = jobj.getString("message")
                            showDialogf(message)
                        }
                    } catch (e: JSONException) {
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs after every success-code reply, whichever branch was taken.
                    hideprogressbar()

                } else if (response.code() == resources.getInteger(R.integer.SERVER_400)) {
                    hideprogressbar()
                    showDialogf(getString(R.string.common_error) + " 400")
                    val g = sharedPreferences.edit()
                    g.putString("temp_details", "E400")
                    g.commit()
                } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                    hideprogressbar()
                    showDialogf(getString(R.string.common_error) + " 404")
                    val g = sharedPreferences.edit()
                    g.putString("temp_details", "E404")
                    g.commit()
                } else {
                    hideprogressbar()
                    try {
                        // The error body is parsed as JSON with a message field. Otherwise the EE1
                        // (bad JSON) or EE2 (any other failure) fallback applies.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        showDialogf(jObjError.getString("message") + " EE")
                        val g = sharedPreferences.edit()
                        g.putString("temp_details", "EE")
                        g.commit()
                    } catch (e: JSONException) {
                        showDialogf(getString(R.string.common_error) + " EE1")
                        val g = sharedPreferences.edit()
                        g.putString("temp_details", "EE1")
                        g.commit()


                    } catch (e: Exception) {
                        showDialogf(getString(R.string.common_error) + " EE2")

                        val g = sharedPreferences.edit()
                        g.putString("temp_details", "EE2")
                        g.commit()


                    }
                }
            }

            // Called when no HTTP response was obtained or it could not be converted to a String.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideprogressbar()
                showDialogf(getString(R.string.common_error) + " RE")
                val g = sharedPreferences.edit()
                g.putString("temp_details", "RE")
                g.commit()
            }
        })
    }

    /**
     * Signs out of Google only. When that finishes, it clears the whole preference file, including
     * gmailDone, so the next launch no longer starts signup on its own.
     */
    private fun signOut() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {

                        val e = sharedPreferences.edit()
                        e.clear()
                        e.apply()

                    }
                })
    }

    /**
     * Asks for an email when the provider gave none. The dialog cannot be cancelled. Blank or
     * whitespace-only input shows a toast and keeps the dialog open. Valid input is trimmed and
     * saved with gmailDone, then signup starts and the dialog closes.
     */
    fun showDialogEmail() {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.login_dialog_email_fs)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skipped while the activity is finishing, since showing a dialog on a finishing activity
        // can fail with a window token error.
        if (!this@VideoLogin_JFs.isFinishing) dialog.show()
        val email_enter = dialog.findViewById<TextInputEditText>(R.id.edEmail)
        val btn_next = dialog.findViewById<TextView>(R.id.btnSubmit)
        btn_next.setOnClickListener(View.OnClickListener {

            if (email_enter.text!!.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(activity, getString(R.string.pls_enter_email), Toast.LENGTH_SHORT).show()
            } else {
                val e = sharedPreferences.edit()
                e.putString("email", email_enter.text!!.toString().trim { it <= ' ' })
                e.putBoolean("gmailDone", true)
                e.commit()
                videoSignup()
                dialog.dismiss()
            }


        })
    }

    fun showProgressbar() {
        showLoading()
    }

    fun hideprogressbar() {
        hideLoading()
    }


    /**
     * Non-cancellable error dialog. OK dismisses it; the second button is relabeled as contact and
     * opens ContactusFeedbackVdoAcv_JFs.
     */
    fun showDialogf(message: String) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogpic_fs)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!this@VideoLogin_JFs.isFinishing) dialog.show()
        val txt = dialog.findViewById<AppCompatTextView>(R.id.txt)
        val txt_cancel = dialog.findViewById<AppCompatTextView>(R.id.txt_cancle)
        val txt_okay = dialog.findViewById<AppCompatTextView>(R.id.txt_okay)
        txt_okay.text = getString(R.string.ok)
        txt.text = message
        txt_okay.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        txt_cancel.text = getString(R.string.contact_us)
        txt_cancel.visibility = View.VISIBLE
        txt_cancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            startActivity(Intent(activity, ContactusFeedbackVdoAcv_JFs::class.java))
        })
    }

    /**
     * One-button dialog. Pressing it also finishes the activity, which is how the app-mismatch
     * path leaves the screen.
     */
    fun showDialog(message: String) {
        val commonDialog = CommonDialogFs(activity, getString(R.string.app_name), message, null, getString(R.string.ok), true, false, false)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick() {
                commonDialog.dismiss()
            }
        })
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!this@VideoLogin_JFs.isFinishing) commonDialog.show()
    }

    /**
     * The positive button opens WhatsApp support but leaves the dialog showing. Cancel dismisses
     * it and finishes the activity.
     */
    fun showDialogContact(message: String) {
        val commonDialog = CommonDialogFs(activity, getString(R.string.app_name), message, getString(R.string.cancel), "Contact support", false, false, true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                Logger.e("onPositiveButtonClick")
                openWhatsApp()
            }

            override fun onNegativeButtonClick() {
                commonDialog.dismiss()
                finish()
            }
        })
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!this@VideoLogin_JFs.isFinishing) commonDialog.show()
    }

    private fun openWhatsApp() {
        Logger.e("openWhatsApp")
        val smsNumber = prefenrencUtils.getWatsapHelp()
        val isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp")
        if (isWhatsappInstalled) {
            Logger.e("isWhatsappInstalled")

            val sendIntent = Intent("android.intent.action.MAIN")
            sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net")
            startActivity(sendIntent)
        } else {
            val uri: Uri = Uri.parse("market://details?id=com.whatsapp")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
            startActivity(goToMarket)
        }
    }

    /**
     * Returns true only when getPackageInfo finds the package; NameNotFoundException means it is
     * absent.
     */
    private fun whatsappInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = packageManager
        var app_installed = false
        app_installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    /**
     * Ends a successful signup. The progress bar shows before and hides after, then the activity
     * finishes after 400 ms. If DataHolderFs holds data, the login flag is set first and that
     * value becomes the result code passed to setResult, so the caller receives it.
     */
    inner class CreateDBTask : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            showProgressbar()
            super.onPreExecute()
        }

        override fun onPostExecute(avoid: Void?) {
            super.onPostExecute(avoid)
            hideprogressbar()



            // Handler() with no looper binds to the current thread's looper. onPostExecute runs on
            // the main thread, so the delayed block does too.
            val handler = Handler()
            handler.postDelayed({
                if (DataHolderFs.hasData()) {
                    UtilsFs(this@VideoLogin_JFs).setLoginLikeBug(true)


                    val output = Intent()
                    setResult(DataHolderFs.getData(), output);
                    finish()
                } else {
                    finish()

                }
            }, 400)
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }
    }

    /**
     * Builds and shows an app-open ad on the main thread, giving the builder a WeakReference to
     * the activity. GlobalScope is not tied to this activity's lifecycle.
     */
    private fun showAppOpenAds() {
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AppOpenAdFs.Builder(activity)
            builder.setActivityRef(WeakReference(activity))
            builder.setAdLoadListener(MainAppOpenAdLoaderListenerFs())
                    .create()
                    .showAdIfRequired()
        }
    }

    /**
     * TAG labels logs. RC_SIGN_IN links signIn to onActivityResult. EMAIL is the Facebook
     * permission requested and re-requested.
     */
    companion object {
        private const val TAG = "loginn"
        private const val RC_SIGN_IN = 234
        private const val EMAIL = "email"
    }
}
