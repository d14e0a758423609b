/*
 * Runs a feedback screen where the user picks a subject from a spinner, types a message and
 * submits it to the server. onCreate wires the views, fills the subject list and attaches the
 * spinner adapter. Spinner selections record the chosen subject text and its position. The submit
 * button checks the input before calling submitQuery, which builds a JSON payload, encrypts it
 * with CryptoFs and posts it through Retrofit asynchronously. A progress dialog is shown before
 * the request and hidden on every outcome, and each outcome is reported through showDialog.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ContactusFeedbackVdoAcv_JFs : Hilt_ContactusFeedbackVdoAcv_JFs(),  AdapterView.OnItemSelectedListener {
    /**
     * Set to this activity in onCreate and stays null before that; UtilsFs, CryptoFs and
     * CommonDialogFs all receive it.
     */
    var activity: AppCompatActivity? = null
    /**
     * Text of the currently selected spinner item; the submit check compares it with the "Select
     * Subject" placeholder.
     */
    internal var subject: String = ""
    /**
     * Spinner position of the selection, sent to the server as subjectId.
     */
    var index: Int = 0
    private var mAPIService: ApiInterface? = null
    internal var categories = mutableListOf<String>()
    internal lateinit var cd: ConnectionDetectorFs
    var mProgressDialog: ProgressDialog? = null
    internal var pref_name = CommonFs.PREFNAME
      internal var wait: Boolean? = false
    internal lateinit var tfavv: Typeface
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the most recent feedback request started by submitQuery.
     */
    internal var call: Call<String>? = null
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_contactus_feedback_vdo_acvtivity_j_fs)
        val header = findViewById<View>(R.id.relativeHeader) as RelativeLayout
        ViewCompat.setBackground(header, CommonFs.shapeViewModel(this))
        activity=this
        mAPIService= ApiUtils.getAPIService(this)
        cd = ConnectionDetectorFs(this)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        val imgClose = findViewById<View>(R.id.imgClose) as ImageView
        imgClose.setOnClickListener { onBackPressed() }
        val SpamSpinner = findViewById<View>(R.id.SpamSpinner) as Spinner
        SpamSpinner.onItemSelectedListener = this
        // The subject list is filled before spinner2meth builds the adapter over it, so the
        // spinner has its entries when the adapter is attached.
        addSubjects()
        spinner2meth()

        val textsubmit = findViewById<TextView>(R.id.textsubmit)
        textsubmit.setOnClickListener {
            val msg = findViewById<EditText>(R.id.edtSpamFeedback).text.toString()
            // Submission needs a message that is not blank after trimming and a real subject, so
            // the placeholder at position 0 is rejected.
            if (msg.trim().isNotEmpty() && subject != "Select Subject") {
                submitQuery()
            } else {
                showDialog(getString(R.string.coomon_enter_feedback))
            }
        }

    }
    /**
     * Wraps the shared categories list in an adapter that adds padding and the font from the
     * assets folder to each row.
     */
    fun spinner2meth() {
        // Creating adapter for spinner
        val dataAdapter = object : ArrayAdapter<String>(this@ContactusFeedbackVdoAcv_JFs!!, android.R.layout.simple_spinner_item, categories) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The font is loaded again on every getView call and kept in tfavv, which
                // getDropDownView then reuses.
                tfavv = Typeface.createFromAsset(assets, "myriadproregular.otf")
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }
        }

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        (findViewById<View>(R.id.SpamSpinner) as Spinner).adapter = dataAdapter
    }
    /**
     * Position 0 is the "Select Subject" placeholder, so real subjects occupy positions 1 to 7 and
     * that position is what reaches the server.
     */
    private fun addSubjects() {
        categories!!.add("Select Subject")
        categories!!.add("App crashed on my phone")
        categories!!.add("Post is not approved by admin")
        categories!!.add("Status not downloaded")
        categories!!.add("Latest news not available")
        categories!!.add("Game not played in my phone")
        categories!!.add("Status not uploaded")
        categories!!.add("Other problem")
    }
    /**
     * Called by the spinner on each selection and keeps subject and index in step with each other.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        subject = parent!!.getItemAtPosition(position).toString()
        index = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
    /**
     * The progress dialog goes up before the connectivity check, so the offline branch must hide
     * it as well.
     */
    private fun submitQuery() {

        showProgressbar()
        if (cd.isConnectingToInternet) {

            val jsonRequest =JSONObject()
            try {
                // For example, choosing "Status not downloaded" (position 3) sends subjectId 3.
                jsonRequest.put("subjectId", index)
                jsonRequest.put("regId", UtilsFs(activity).regIdVdo)
                val msg = findViewById<EditText>(R.id.edtSpamFeedback).text.toString()
                jsonRequest.put("comment", msg.trim())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var postBody: RequestBody? = null
            try {
                // The whole JSON object is turned into a string, encrypted, and sent as a
                // text/plain UTF-8 body instead of JSON.
                val encString: String = CryptoFs.Encrypt(jsonRequest.toString(), activity)
                postBody = encString.toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }

            call = mAPIService!!.contactUsFeedBack(postBody)
            // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
            // thread, so they can update views and dialogs directly.
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // A success code means the body is encrypted; it is decrypted and parsed, and
                    // its boolean "status" decides between a thank-you message and the server's
                    // "message" text.
                    if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                        val response1 = response.body()
                        try {
                            val decryptedstring = CryptoFs.Decrypt(response1, activity)
                            val jObj = JSONObject(decryptedstring)
                            val status = jObj.getBoolean("status")
                            if (status) {
                                // The text box is cleared only when the server accepts the
                                // feedback, so a rejected message stays editable.
                                findViewById<EditText>(R.id.edtSpamFeedback).setText("")
                                showDialog(resources.getString(R.string.feedbacksubmited));
                            } else {
                                showDialog(jObj.getString("message"))
                            }
                        } catch (e: JSONException) {

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        hideprogressbar()
                    } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                        hideprogressbar()
                       showDialog(getString(R.string.common_error))
                    } else {
                        hideprogressbar()
                        // Unlike the success body, the error body is parsed as plain JSON without
                        // decryption; if it cannot be read or lacks "message", the generic error
                        // is shown.
                        try {
                            val responserror = response.errorBody()!!
                            val decryptedstring = responserror.string()
                            val jsonError = JSONObject(decryptedstring)
                            showDialog(jsonError.getString("message"))
                        } catch (e: JSONException) {
                            showDialog(getString(R.string.common_error))
                        } catch (e: Exception) {
                            showDialog(getString(R.string.common_error))
                        }

                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbar()
                    showDialog(getString(R.string.common_error))
                }
            })
        } else {
            hideprogressbar()
            showDialog( getString(R.string.internet_error))
        }
    }
    /**
     * Shows a one-button message dialog that closes only through its positive button, because
     * touches outside are ignored.
     */
    fun showDialog(message: String) {
        val alertDialog2 = CommonDialogFs(
                activity!!,
                null, message, null, null, true
        )
        alertDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog2.setCanceledOnTouchOutside(false)
        alertDialog2.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                alertDialog2.dismiss()
            }

            override fun onNegativeButtonClick() {

            }
        })
        // Makes the window background transparent so only the dialog's own layout is visible.
        alertDialog2.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Skips showing when the activity is finishing, since a late network callback can arrive
        // after the screen is closing.
        if (!activity!!.isFinishing) {
            alertDialog2.show()
        }
    }

    /**
     * showProgressbar and hideprogressbar also set the wait flag alongside the dialog.
     */
    fun showProgressbar() {
        wait = true
        showProgressDialog()
    }

    fun hideprogressbar() {
        wait = false
        hideProgressDialog()
    }

    /**
     * The dialog is created once, on first use, and reused afterwards; it cannot be cancelled, so
     * the user cannot dismiss it while a request is in flight.
     */
    fun showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setMessage( getString( R.string.loading))
            mProgressDialog!!.isIndeterminate = true
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setCanceledOnTouchOutside(false)
        }

        mProgressDialog!!.show()
    }

    fun hideProgressDialog() {
        // The isShowing check makes extra hide calls harmless, as well as calls made before the
        // dialog was ever created.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog!!.dismiss()
        }
    }
    /**
     * Closes the screen directly; the close icon calls this too.
     */
    override fun onBackPressed() {
        this.finish()
    }
}
