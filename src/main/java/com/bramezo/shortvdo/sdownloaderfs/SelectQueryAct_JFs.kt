/*
 * Loads an encrypted list of categories and subcategories from the server, shows them in two
 * linked spinners, and sends the chosen subcategory and a typed comment as an encrypted request.
 * getCategoryData runs once from onCreate. The category spinner's listener filters mSubCategories
 * into subCategories and rebuilds the second spinner. That spinner's listener maps the picked
 * title back to mSubCategoryId, which submitQuery sends. Both requests share the progress dialog,
 * the call field and showDialog, whose OK button closes the screen. A banner ad's success starts
 * theIMP's countdown, which onStop and onDestroy cancel.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.SelectQuery
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_select_query_fs.*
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
class SelectQueryAct_JFs : Hilt_SelectQueryAct_JFs() {

 var activity: AppCompatActivity? = null

 internal lateinit var cd: ConnectionDetectorFs

 private var mAPIService: ApiInterface? = null

 internal lateinit var tfavv: Typeface
 internal var mAdView: AdView? = null
 internal lateinit var sharedPreferences: SharedPreferences
 internal var subject = ""

 /**
  * Holds the most recent request; getCategoryData and submitQuery both overwrite it.
  */
 internal var call: Call<String>? = null

 internal var pref_name = CommonFs.PREFNAME
 /**
  * Assigned only by the category spinner's selection listener, so it has no value until the
  * spinner reports a selection.
  */
 lateinit var mCategoryId: String
 /**
  * Stays null until a subcategory is matched, and is reset to null on every category change so a
  * subcategory from the old category is not sent.
  */
 var mSubCategoryId: String? = null

 var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
 private var appFailed: Int = 0

 var mProgressDialog: ProgressDialog? = null
 var mCountDownTimer: CountDownTimer? = null
 /**
  * Mirrors the last showProgressbar or hideprogressbar call: true while loading, false after.
  */
 internal var wait: Boolean? = false
 var index: Int = 0
 /**
  * Filled in the same order as mCategories, so a spinner position over categories indexes
  * mCategories directly.
  */
 internal var categories = mutableListOf<String>()
 /**
  * Holds only the titles of the currently selected category's subcategories; it is the backing
  * list of the second spinner's adapter.
  */
 internal var subCategories = mutableListOf<String>()
 internal lateinit var mCategories: ArrayList<SelectQuery.Query>
 /**
  * Holds every subquery for all categories; each links to its category through queryId.
  */
 internal lateinit var mSubCategories: ArrayList<SelectQuery.SubQuery>

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  setContentView(R.layout.activity_select_query_fs)

  ViewCompat.setBackground(
          relativeHeader, CommonFs.shapeViewModel(
          this@SelectQueryAct_JFs
  )
  )
  activity = this

  mAPIService = ApiUtils.getAPIService(this)

  cd = ConnectionDetectorFs(this@SelectQueryAct_JFs)

  sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
  admobObjE = HoyAdsGlobalClassEveryTimeFs()
  // Must run after admobObjE is assigned, because showHideG does nothing while it is null.
  showHideG()

  imgClose!!.setOnClickListener { onBackPressed() }

  val rightNow = Date()
  // HH gives a 24-hour clock while aa still appends the AM/PM marker, so both appear in the header
  // text.
  val sdf = SimpleDateFormat("dd MMM yyyy, HH:mmaa", Locale.getDefault())
  val dateString: String = sdf.format(rightNow) //it is your current date
  tvCurrentTimeDate.text = dateString

  // Created before getCategoryData because the response callback and both spinner listeners read
  // these lists.
  mCategories = arrayListOf()
  mSubCategories = arrayListOf()

  getCategoryData()

  spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    // Each category change starts from an empty subcategory list and a null mSubCategoryId, so
    // only a fresh subcategory pick sets the id again.
    if (subCategories.size > 0) {
     subCategories.clear()
    }
     mSubCategoryId = null
    mCategoryId = mCategories[position].id!!
    if (mSubCategories.size > 0) {
     // Keeps subqueries whose queryId equals the chosen category id, in server order; with
     // queryIds 3, 5, 3 and category 3 selected, the first and third titles are kept.
     for (iCnt in 0 until mSubCategories.size) {
      if (mSubCategories[iCnt].queryId!! == mCategoryId) {
       subCategories.add( mSubCategories[iCnt].Title!! )
      }
     }

    }

    // A new adapter is built on every category change and wraps the subCategories list itself.
    val dataAdapter = object : ArrayAdapter<String>(
            this@SelectQueryAct_JFs, R.layout.spinner_item_fs, subCategories
    ) {

     override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      // The typeface is reloaded from assets on every getView and stored in tfavv, which
      // getDropDownView then reuses.
      tfavv = Typeface.createFromAsset(assets, "myriadproregular.otf")
      val v = super.getView(position, convertView, parent) as TextView
      v.setPadding(10, 10, 10, 10)
      v.setTypeface(tfavv)

      return v
     }

     override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

      // super.getView is used here, so drop-down rows are built from the spinner_item_fs layout
      // rather than the drop-down resource set below.
      val v = super.getView(
              position,
              convertView,
              parent
      ) as TextView
      v.setPadding(10, 10, 10, 10)
      v.setSingleLine(false)
      v.setTypeface(tfavv)

      return v
     }
    }
    dataAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)
    spSubCategory.setAdapter(dataAdapter)

   }

   override fun onNothingSelected(parent: AdapterView<*>?) {

   }
  }

  spSubCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    // Any exception, such as a position outside subCategories, is swallowed and leaves
    // mSubCategoryId unchanged.
    try {
     if (mSubCategories.size > 0) {
      for (iCnt in 0 until mSubCategories.size) {
       // Matches by title across all subqueries and takes the first hit, so if two categories
       // share a title the first one in mSubCategories wins.
       if (subCategories[position] == mSubCategories[iCnt].Title) {
        mSubCategoryId = mSubCategories[iCnt].id!!

        break
       }
      }

     }
    } catch (e: Exception) {

    }

   }

   override fun onNothingSelected(parent: AdapterView<*>?) {

   }
  }

  textsubmit.setOnClickListener { submitQuery() }
 }


 private fun getCategoryData() {
  // The progress dialog is shown first, and every branch below, including the no-connection path,
  // hides it again.
  showProgressbar()

  if (cd.isConnectingToInternet) {

   call = mAPIService!!.categoryList
   call!!.enqueue( object : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {

     if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
      val body = response.body()!!.toString()

      try {
       // The raw body is decrypted with CryptoFs, and the resulting JSON is mapped by Gson onto
       // SelectQuery; success is the string "true", not a boolean.
       val `object` = Gson().fromJson(
               CryptoFs.Decrypt(body, activity),
               SelectQuery::class.java
       )
       if (`object`.status == "true") {

        // Both model lists are emptied before refilling; categories is only ever appended to.
        if (mCategories.size > 0) {
         mCategories.clear()
        }
        if (mSubCategories.size > 0) {
         mSubCategories.clear()
        }
        // A null query or subQuery list throws here; the generic catch only prints the trace, so
        // the spinners stay empty.
        mCategories.addAll( `object`.query!! )
        mSubCategories.addAll( `object`.subQuery!! )

        for (iCnt in `object`.query!!.indices) {
         categories.add(`object`.query!![iCnt].Title!! )
        }

        val dataAdapter = object : ArrayAdapter<String>(
                this@SelectQueryAct_JFs, R.layout.spinner_item_new_fs, categories
        ) {

         override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
          tfavv = Typeface.createFromAsset(assets, "myriadproregular.otf")
          val v = super.getView(position, convertView, parent) as TextView
          v.setPadding(10, 10, 10, 10)
          v.setTypeface(tfavv)

          return v
         }

         override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

          val v = super.getView(
                  position,
                  convertView,
                  parent
          ) as TextView
          v.setPadding(10, 10, 10, 10)
          v.setSingleLine(false)
          v.setTypeface(tfavv)

          return v
         }
        }
        dataAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)
        // Once the adapter is set, the spinner reports its initial selection of position 0 to the
        // listener, which fills the subcategory spinner without user action.
        spCategory.setAdapter(dataAdapter)

       } else {
        // A failure status shows the server's message, if any, and confirming that dialog closes
        // the screen.
        val message = `object`.message
        if (message != null) {
         showDialog(message)
        }

       }
      } catch (e: JSONException) {

      } catch (e: Exception) {
       e.printStackTrace()
      }

      hideprogressbar()
     } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
      hideprogressbar()
      val msg = getString(R.string.common_error)
      showDialog(msg)
     } else {
      // For other codes the error body is expected to be JSON with a message key; if parsing
      // fails, the generic error text is shown instead.
      hideprogressbar()
      try {
       val errorBody = response.errorBody()!!
       val strMessage = errorBody.string()
       val obj = JSONObject(strMessage)
       val message = obj.getString("message")
       showDialog(message)

      } catch (e: JSONException) {
       val msg = getString(R.string.common_error)
        showDialog(msg)
      } catch (e: Exception) {
       val msg = getString(R.string.common_error)
       showDialog(msg)
      }

     }

    }

    // Transport failures such as timeouts end up here with the same generic message.
    override fun onFailure(call: Call<String>, t: Throwable) {
     hideprogressbar()
     val msg = getString(R.string.common_error)
     showDialog(msg)
    }
   } )
  } else {
   // Without a connection no request is made; the dialog explains why and closes the screen when
   // confirmed.
   hideprogressbar()
   val msg = getString(R.string.internet_error)
   showDialog(msg)
  }
 }


 private fun submitQuery() {
  showProgressbar()

  if (cd.isConnectingToInternet) {
   val jsonObject = JSONObject()

   var data: RequestBody? = null
   try {
    // A registration id of 0 is treated as not registered and sent as a null userId; org.json's
    // put with a null value removes the key rather than storing null.
    if ( UtilsFs(this@SelectQueryAct_JFs).regIdVdo.toInt().equals( 0 )) {
     jsonObject.put("userId", null )
    }else {
     jsonObject.put("userId", UtilsFs(this@SelectQueryAct_JFs).regIdVdo )
    }
    // If no subcategory has been matched this is null, so the subqueryid key is left out of the
    // payload.
    jsonObject.put("subqueryid", mSubCategoryId)
    jsonObject.put("comment", edtDescription.text.toString().trim())

   } catch (e: JSONException) {
    e.printStackTrace()
   }

   try {
    // If encryption throws, data stays null and the request below is still sent with that null
    // body.
    val encrypt = CryptoFs.Encrypt(jsonObject.toString(), activity)
    data = encrypt.toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
   } catch (e: Exception) {

   }


   call = mAPIService!!.submitFeedback( data )
   call!!.enqueue( object : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
     if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
      val body = response.body()

      try {
       // The success reply is encrypted too; after decryption, status is read as a JSON boolean.
       val str = CryptoFs.Decrypt( body, activity )
       val objectMMMM = JSONObject( str )

       if (objectMMMM.getBoolean( "status" )) {
        // The description is cleared only on a confirmed success; a failed submit keeps the user's
        // text.
        edtDescription.setText("")
        showDialog(resources.getString( R.string.feedbacksubmited ))

       } else {
        showDialog(objectMMMM.getString( "message" ))
       }
      } catch (e: JSONException) {

      } catch (e: Exception) {
       e.printStackTrace()
      }

      hideprogressbar()
     } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
      hideprogressbar()
      val msg = getString(R.string.common_error)
      showDialog(msg)
     } else {
      hideprogressbar()
      try {
       val errorBody = response.errorBody()!!
       val strMessage = errorBody.string()
       val obj = JSONObject(strMessage)
       val message = obj.getString("message")
       showDialog(message)

      } catch (e: JSONException) {
       val msg = getString(R.string.common_error)
       showDialog(msg)
      } catch (e: Exception) {
       val msg = getString(R.string.common_error)
       showDialog(msg)
      }

     }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
     hideprogressbar()
     val msg = getString(R.string.common_error)
     showDialog(msg)
    }
   })
  } else {
   hideprogressbar()
   val msg = getString(R.string.internet_error)
   showDialog(msg)
  }
 }


 fun showDialog(message: String) {

  // Every message shown through here, success or error, uses the same dialog, and its OK button
  // closes the screen.
  val dialog = CommonDialogFs(
          activity!!,
          null,
          message,
          null,
          null,
          true
  )
  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
  dialog.setCanceledOnTouchOutside(false)
  dialog.setListener(object : CommonDialogFs.OnButtonClick {
   override fun onPositiveButtonClick() {
    dialog.dismiss()
    this@SelectQueryAct_JFs.finish()
   }

   override fun onNegativeButtonClick() {

   }
  })
  val window = dialog.window
  // A color of 0 is fully transparent, so only the dialog's own layout is visible.
  window!!.setBackgroundDrawable(ColorDrawable(0))

  // Showing a dialog on a finishing activity would fail, so callbacks that arrive late show
  // nothing.
  if (!activity!!.isFinishing) {

   dialog.show()
  }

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
  // Created once and reused, so repeated loads share the same non-cancelable dialog.
  if (mProgressDialog == null) {
   mProgressDialog = ProgressDialog(this)
   mProgressDialog!!.setMessage(getString(R.string.loading))
   mProgressDialog!!.isIndeterminate = true
   mProgressDialog!!.setCancelable(false)
   mProgressDialog!!.setCanceledOnTouchOutside(false)
  }
  mProgressDialog!!.show()
 }

 fun hideProgressDialog() {
  // Dismissing is skipped when the dialog was never created or is already hidden, so extra hide
  // calls do nothing.
  if (mProgressDialog != null && mProgressDialog!!.isShowing) {
   mProgressDialog!!.dismiss()
  }

 }

 /**
  * Back simply finishes the screen; any request still in flight is not cancelled here.
  */
 override fun onBackPressed() {
  finish()
 }

 //Admob method Start
 internal fun showHideG() {

  // Requests the banner into the adView container, using the overlay image view and the stored
  // banner id; a successful load starts the countdown in theIMP.
  if (activity != null && admobObjE != null) {
   admobObjE!!.showBannerAd(
           activity!!,
           object : HoyadmobCloseEventFs {
            override fun setSuccess() {
             theIMP()
            }

            override fun setAdmobCloseEvent() {

            }
           },
           HoyMyPreferenceManagerFs( this@SelectQueryAct_JFs ).gBannerID,
           findViewById<View>(R.id.adView) as LinearLayout,
           findViewById(R.id.Image_overlayadview)
   )
  }

 }

 override fun onResume() {
  super.onResume()
  HoyCommonFs.setUpadDialog( this@SelectQueryAct_JFs )
 }


 fun theIMP() {
  val pref = HoyMyPreferenceManagerFs(this@SelectQueryAct_JFs)
  // The countdown bar is visible only when both the app id and the banner id are stored; otherwise
  // it is hidden and no timer starts.
  custom_progress4.beVisibleIf(
          !(pref.apppId.isNullOrEmpty() || pref.gBannerID.isNullOrEmpty())
  )
  if (pref.apppId.isNullOrEmpty() || pref.gBannerID.isNullOrEmpty()) return
  // Start the countdown on the UI thread
  GlobalScope.launch {

   // The coroutine only hands off to the UI thread, where the CountDownTimer is created and the
   // progress view is updated.
   runOnUiThread {
    val tAll = pref.tAll
    custom_progress4.maxValue = tAll
    custom_progress4.progress = 0f
    // tAll is a number of seconds; with tAll = 10 the timer runs 10000 ms and ticks once per
    // second.
    val totalTimeInMillis = tAll * 1000L // Convert to milliseconds
    val interval: Long = 1000 // 1 second interval
    mCountDownTimer =
            object : CountDownTimer(totalTimeInMillis, interval) {
             override fun onTick(millisUntilFinished: Long) {
              // Convert milliseconds to seconds and update the progress bar accordingly
              val seconds = millisUntilFinished / 1000
              // Integer division floors the remaining time, so with tAll = 10 the first tick shows
              // 10 or 9, and later ticks count down toward 1.
              custom_progress4.progress = seconds.toFloat()
              // Update the progress bar text to show the remaining seconds
              custom_progress4.setText( seconds.toString() )
             }

             // Runs only when the countdown finishes on its own, not after cancel, and then
             // records one count for this package through HoyImpHelper.
             override fun onFinish() {
              custom_progress4.maxValue = tAll
              custom_progress4.beGone()
              HoyImpHelper(this@SelectQueryAct_JFs)
                      .addCountt( packageName, 1 )
             }
            }
    mCountDownTimer!!.start()
   }

  }

 }

 /**
  * Cancelling prevents onFinish, so a countdown interrupted by leaving the screen adds no count.
  */
 fun stopProgress() {
  try {
   if (mCountDownTimer != null) {
    mCountDownTimer!!.cancel() // Stop the CountDownTimer
    custom_progress4.beGone()

   }

  } catch (e: Exception) {
   e.printStackTrace()
  }

 }


 override fun onStop() {
  // The timer is stopped before super.onStop, so no tick updates the hidden view after the screen
  // leaves the foreground.
  stopProgress()
  super.onStop()
  Logger.e("☺--onStop--");


 }

 override fun onDestroy() {
  // Called again here in case the activity is destroyed without the timer having been cancelled
  // earlier; a second cancel does nothing.
  stopProgress()
  super.onDestroy()
  Logger.e("☺--onDestroy--");
 }

 //Admob method End
}
