/*
 * Lets the user report an item by picking a subject from a spinner and typing feedback, then posts
 * the report to the server. Pressing submit checks the input and calls submitQuery. That method
 * builds a JSON object from the selected spinner position, the launching intent's "id" extra, a
 * registration id and the trimmed comment. It encrypts the JSON with CryptoFs and sends it through
 * ApiInterface.spam on a background call. The response is decrypted and its status or message is
 * shown in a CommonDialogFs. A shared progress dialog is shown when submitQuery starts and is
 * hidden on every exit path.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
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

import kotlinx.android.synthetic.main.activity_report_fs.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ReportAct_JFs : Hilt_ReportAct_JFs(), AdapterView.OnItemSelectedListener {
    internal lateinit var sharedPreferences: SharedPreferences
    internal lateinit var tfavv: Typeface

    /**
     * Label of the current spinner selection, written by onItemSelected; the submit click compares
     * it against the placeholder label.
     */
    internal var subject = ""
    internal var categories: MutableList<String> = ArrayList()
    /**
     * Spinner position of the selection, sent as subjectId, so the placeholder is 0 and the real
     * subjects are 1 to 8.
     */
    var index = 0

    internal var pref_name = CommonFs.PREFNAME
    /**
     * Set to true by showProgressbar and false by hideprogressbar, following whether a request is
     * in progress.
     */
    internal var wait: Boolean? = false
    private var mAPIService: ApiInterface? = null
    var mProgressDialog: ProgressDialog? = null

    var activity: AppCompatActivity? = null

    internal lateinit var cd: ConnectionDetectorFs

    /**
     * Holds the most recent request created by submitQuery.
     */
    internal var call: Call<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_fs)
        ViewCompat.setBackground(this.relativeHeader, CommonFs.shapeViewModel(this))

        activity = this

        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        imgclose.setOnClickListener {
            onBackPressed()
        }

        // The listener is attached before the adapter; once the adapter is set, the spinner
        // reports its initial position 0, which sets subject to the placeholder.
        SpamSpinner.onItemSelectedListener = this
        // Must run before spinner2meth, because the adapter is built over the same categories
        // list.
        addSubjects()
        spinner2meth<android.view.ViewGroup>()

        textsubmit.setOnClickListener {
            val feedback = edtSpamFeedback.text.toString()
            // Whitespace-only feedback such as "   " trims to empty and shows the prompt dialog
            // instead of submitting.
            if (feedback.trim().isNotEmpty() && subject != "Select Subject") {
                submitQuery()
            } else {
                showDialog(getString(R.string.coomon_enter_feedback))
            }
        }


    }

    fun <ViewGroup> spinner2meth() {
        val adapterObj = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories) {
            override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup): View {
                // The typeface is loaded from the app's assets into tfavv, which getDropDownView
                // then reuses.
                tfavv = Typeface.createFromAsset(assets, "myriadproregular.otf")
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }

            // Drop-down rows are built from the same item view as the closed spinner
            override fun getDropDownView(position: Int, convertView: View?, parent: android.view.ViewGroup): View {
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }
        }
        adapterObj.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        SpamSpinner.adapter = adapterObj
    }

    private fun addSubjects() {

        // The order of these adds sets the subjectId numbers sent to the server; for example, the
        // last entry is sent as 8.
        categories.add("Select Subject")
        categories.add("कॉपीराइट सामग्री")
        categories.add("दोहराव वाली सामग्री")
        categories.add("सामग्री की खराब गुणवत्ता")
        categories.add("इसमें आपत्तिजनक सामग्री शामिल हैं")
        categories.add("मानसिक क्षति पहुंचाने वाली सामग्री हैं")
        categories.add("उपयोगी नहीं हैं")
        categories.add("केटेगरी या भाषा बेमेल है")
        categories.add("अन्य")

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Stores both the label and its position, so subject and index always describe the same
        // row.
        subject = parent!!.getItemAtPosition(position).toString()
        index = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    private fun submitQuery() {
        // The progress dialog opens before the connectivity check, so the offline branch below
        // must also hide it.
        showProgressbar()
        if (cd.isConnectingToInternet) {

            var jRequest = JSONObject()
            try {
                jRequest.put("subjectId", index)
                // Falls back to 0 when the launching intent has no "id" extra.
                jRequest.put("itemId", intent.getIntExtra("id", 0))
                jRequest.put("regId", UtilsFs(activity).regIdVdo)
                jRequest.put("comment", edtSpamFeedback.text.toString().trim())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // If encryption throws, the exception is swallowed and body stays null.
                val jsonData = CryptoFs.Encrypt(jRequest.toString(), activity)
                body = jsonData.toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }

            call = mAPIService!!.spam(body)

            // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
            // main thread, so views are updated directly inside them.
            call!!.enqueue(object : Callback<String?> {
                override fun onResponse(callback: Call<String?>, response: Response<String?>) {
                    // Status codes are compared against integer resources rather than literals.
                    if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                        val r = response.body()
                        try {
                            val requestData = CryptoFs.Decrypt(r, activity)
                            val object1 = JSONObject(requestData)
                            // Success clears the feedback field and shows a confirmation;
                            // otherwise the server's "message" text is shown.
                            if (object1.getBoolean("status")) {
                                edtSpamFeedback.setText("")
                                showDialog(resources.getString(R.string.feedbacksubmited))
                            } else {
                                showDialog(object1.getString("message"))
                            }

                        } catch (e: JSONException) {
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Runs even when decryption or parsing threw, because those exceptions are
                        // caught above.
                        hideprogressbar()
                    } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                        hideprogressbar()
                        showDialog(getString(R.string.common_error))
                    } else {
                        hideprogressbar()
                        try {
                            // Expects a JSON error body with "message"; a missing body or invalid
                            // JSON falls back to the generic error text.
                            val errorBody = response.errorBody()!!.string()
                            val jsonObj = JSONObject(errorBody)
                            showDialog(jsonObj.getString("message"))
                        } catch (e: JSONException) {
                            showDialog(getString(R.string.common_error))
                        } catch (ex: Exception) {
                            showDialog(getString(R.string.common_error))
                        }
                    }
                }

                // Called for transport failures or when the response cannot be converted; the
                // outcome is the same generic error dialog.
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    hideprogressbar()
                    showDialog(getString(R.string.common_error))
                }
            })
        } else {
            hideprogressbar()
            showDialog(getString(R.string.internet_error))
        }
    }

    fun showDialog(message: String) {
        // The only listener action is that the positive button dismisses the dialog; the negative
        // handler does nothing.
        val d = CommonDialogFs(this.activity!!, null, message, null, null, true)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCanceledOnTouchOutside(false)
        d.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                d.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })
        val window: Window = d.getWindow()!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is skipped when the activity is finishing, because showing it on a closing
        // window would throw.
        if (!this.activity!!.isFinishing) d.show()
    }

    fun showProgressbar() {
        wait = true
        showProgressDialog()
    }

    fun hideprogressbar() {
        wait = false
        hideProgressDialog()
    }

    fun showProgressDialog() {
        // Created once on first use and reused, so repeated show and hide calls act on the same
        // dialog.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog?.setMessage(getString(R.string.loading))
            mProgressDialog?.isIndeterminate = true
            mProgressDialog?.setCancelable(false)
            mProgressDialog?.setCanceledOnTouchOutside(false)
        }
        mProgressDialog?.show()
    }

    fun hideProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgressDialog != null) {
            if ((mProgressDialog as ProgressDialog).isShowing) {
                (mProgressDialog as ProgressDialog).dismiss()
            }
        }
    }

    /**
     * Closes the screen directly; the close icon also routes here.
     */
    override fun onBackPressed() {
        finish()
    }


}
