/*
 * Shows a list of feedback entries, each with a subject, message and answer, fetched from the
 * server for this device's registration id, along with pull-to-refresh, a banner ad and a
 * countdown ring. observeViewModel reads the binding and admobObjE, so it relies on geViewBinding
 * having run first. It then builds the API service, connection checker and preferences, and hands
 * off to initView, which wires the list and starts the first fetch. getNotification sends an
 * encrypted request and, in its callbacks, refills notificationmArrayList or switches to the
 * no-data panel. showHideG requests a banner, and on success theIMP starts a timer that
 * stopProgress cancels from onStop and onDestroy.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.ActNotificationJFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.Notification_Adp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.Notificationm
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.gms.ads.AdView
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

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

/**
 * Hilt generates Hilt_NotificationActivityFs as the superclass for this annotated activity;
 * implementing OnRefreshListener lets the swipe gesture call onRefresh directly.
 */
@AndroidEntryPoint
class NotificationActivityFs : Hilt_NotificationActivityFs(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to this in observeViewModel; any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: AppCompatActivity
    /**
     * Stays null until observeViewModel runs, and getNotification dereferences it with !!, so a
     * fetch must not start before setup.
     */
    private var mAPIService: ApiInterface? = null
    /**
     * Holds the most recently enqueued history request; each fetch replaces it.
     */
    internal lateinit var call: Call<String>
    internal lateinit var cd: ConnectionDetectorFs
    internal lateinit var sharedPreferences: SharedPreferences

    internal var mAdView: AdView? = null
    /**
     * getNotification changes this list in place and then only notifies the adapter, so updates
     * appear only if the adapter reads this same list rather than a copy.
     */
    internal var notificationmArrayList: ArrayList<Any> = ArrayList()
    /**
     * Name of the preferences file opened in observeViewModel; language_index is read from it to
     * choose the no-data message.
     */
    internal var pref_name = CommonFs.PREFNAME


    internal lateinit var adapter: Notification_Adp_JFs


    lateinit var bd: ActNotificationJFsBinding
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    /**
     * Created by theIMP and cancelled by stopProgress; it stays non-null after cancelling.
     */
    var mCountDownTimer: CountDownTimer? = null
    internal var wait: Boolean? = false

    override fun geViewBinding(): View {
        bd = ActNotificationJFsBinding.inflate(layoutInflater)
        ViewCompat.setBackground(bd.abpr.appbarLayout, CommonFs.shapeViewModel(this))
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        return bd.root
    }

    override fun observeViewModel() {
        activity = this

        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        initView()
        showHideG()
    }

    private fun initView() {
        bd.abpr.close.setOnClickListener {
            finish()
        }
        adapter = Notification_Adp_JFs(activity, notificationmArrayList)


        // With a native ad id set, the list adapter is wrapped and the RecyclerView shows
        // fbAdapter; otherwise it shows adapter itself. In both cases data changes are reported to
        // adapter, not to the wrapper.
        if (HoyMyPreferenceManagerFs(activity).nadId() != null) {
            fbAdapter = HoyGGNativeAdAdapterFs.Builder.with(HoyMyPreferenceManagerFs(this).nadId(), adapter, this)
                .forceReloadAdOnBind(false)
                .build()

            bd.recyclerView.setHasFixedSize(true)
            bd.recyclerView.layoutManager = LinearLayoutManager(activity)
            bd.recyclerView.adapter = fbAdapter
        }
        else{
            bd.recyclerView.setHasFixedSize(true)
            bd.recyclerView.layoutManager = LinearLayoutManager(activity)
            bd.recyclerView.adapter = adapter
        }


        bd.swipeRefreshLayout.setOnRefreshListener(this)

        // Posting runs the first fetch after the view is attached, which lets the refresh
        // indicator appear at launch.
        bd.swipeRefreshLayout.post {
            bd.swipeRefreshLayout.isRefreshing = true
            getNotification()
        }
    }

    /**
     * Each handled outcome either fills the list or shows the no-data panel with text: the
     * server's message, the common error for a 404, a failure or an unreadable error body, or the
     * internet error when offline.
     */
    private fun getNotification() {
        showProgressbar()
        if (cd.isConnectingToInternet) {
            var jRequest = JSONObject()
            try {
                // The request is a JSON object with a single regId field; if put fails, the object
                // is sent empty.
                jRequest.put("regId", UtilsFs(this).regIdVdo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // The encrypted JSON string is sent as a text/plain body, so the server receives
                // the ciphertext unchanged.
                body = CryptoFs.Encrypt(jRequest.toString(), activity).toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {

            }

            call = mAPIService!!.history(body!!)
            call.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    // Cleared before the status code is checked, so a non-success response also
                    // empties the list the adapter reads.
                    notificationmArrayList.clear()
                    if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                        val jResponse: JSONObject
                        try {
                            // The response body is decrypted before parsing, matching the
                            // encrypted request.
                            jResponse = JSONObject(CryptoFs.Decrypt(response.body(), activity))
                            if (jResponse.getBoolean("status")) {
                                val arr_msg = jResponse.getJSONArray("feedbacks")
                                val length = arr_msg.length()
                                // The guard is needed because do-while runs its body once before
                                // testing; with length 0 it would call getJSONObject(0) and throw.
                                if (length > 0) {
                                    var i = 0
                                    do {
                                        val jobj_msg = arr_msg.getJSONObject(i)

                                        val notificationm = Notificationm()
                                        // getString throws JSONException when a key is missing,
                                        // which jumps to the catch that only hides the spinner.
                                        notificationm.subject = jobj_msg.getString("subject")

                                        notificationm.message = jobj_msg.getString("message")
                                        notificationm.answer = jobj_msg.getString("answer")

                                        notificationmArrayList.add(notificationm)
                                        i++
                                    } while (i < length)
                                }


                                if (notificationmArrayList.size > 0) {
                                    hideprogressbar()
                                    bd.llListview.visibility = View.VISIBLE
                                    bd.recyclerView.visibility = View.VISIBLE
                                    bd.llNodata.visibility = View.GONE
                                    // Discards cached item views so rows are rebuilt for the new
                                    // data.
                                    bd.recyclerView.recycledViewPool.clear()
                                    adapter.notifyDataSetChanged()
                                    adapter.notifyItemRangeInserted(
                                        0,
                                        notificationmArrayList.size
                                    )
                                } else {
                                    //No Data here
                                    bd.llListview.visibility = View.GONE
                                    bd.llNodata.visibility = View.VISIBLE

                                    // language_index 2 picks messageHindi; 1, a missing key
                                    // (default 1) or any other value picks message.
                                    if (sharedPreferences.getInt("language_index", 1) == 1)
                                        bd.nodata.text = jResponse.getString("message")
                                    else if (sharedPreferences.getInt("language_index", 1) == 2)
                                        bd.nodata.text = jResponse.getString("messageHindi")
                                    else
                                        bd.nodata.text = jResponse.getString("message")

                                    hideprogressbar()
                                }
                            } else {
                                //No Data here
                                bd.llListview.visibility = View.GONE
                                bd.llNodata.visibility = View.VISIBLE

                                // Same language choice as above, here for a response whose status
                                // is false.
                                if (sharedPreferences.getInt("language_index", 1) == 1)
                                    bd.nodata.text = jResponse.getString("message")
                                else if (sharedPreferences.getInt("language_index", 1) == 2)
                                    bd.nodata.text = jResponse.getString("messageHindi")
                                else
                                    bd.nodata.text = jResponse.getString("message")

                                hideprogressbar()
                            }


                        } catch (e: JSONException) {
                            hideprogressbar()
                        } catch (e: Exception) {
                            e.printStackTrace()

                        }

                    } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                        hideprogressbar()
                        bd.llListview.visibility = View.GONE
                        bd.llNodata.visibility = View.VISIBLE
                        bd.nodata.text = getString(R.string.common_error)
                    } else {
                        hideprogressbar()
                        try {
                            val jsonObject =
                                JSONObject(response.errorBody()!!.string())
                            bd.llListview.visibility = View.GONE
                            bd.llNodata.visibility = View.VISIBLE
                            bd.nodata.text = jsonObject.getString("message")
                        } catch (e: JSONException) {
                            bd.llListview.visibility = View.GONE
                            bd.llNodata.visibility = View.VISIBLE
                            bd.nodata.text = getString(R.string.common_error)
                        } catch (e: Exception) {
                            bd.llListview.visibility = View.GONE
                            bd.llNodata.visibility = View.VISIBLE
                            bd.nodata.text = getString(R.string.common_error)
                        }

                    }
                }

                // Called on network or conversion failure; shows the same panel as a 404.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbar()
                    bd.llListview.visibility = View.GONE
                    bd.llNodata.visibility = View.VISIBLE
                    bd.nodata.text = getString(R.string.common_error)
                }
            })
        } else {
            // Offline: nothing is enqueued and the list keeps its previous contents, hidden behind
            // the no-data panel.
            hideprogressbar()
            bd.llListview.visibility = View.GONE
            bd.llNodata.visibility = View.VISIBLE
            bd.nodata.text = getString(R.string.internet_error)
        }
    }

    /**
     * The swipe gesture refetches; the list is cleared only when a response arrives.
     */
    override fun onRefresh() {
        getNotification()
    }

    /**
     * Hides the rows while loading. hideprogressbar shows them again, and the caller chooses
     * between llListview and llNodata.
     */
    fun showProgressbar() {
        bd.swipeRefreshLayout.isRefreshing = true
        bd.recyclerView.visibility = View.GONE
    }

    fun hideprogressbar() {
        bd.recyclerView.visibility = View.VISIBLE
        bd.swipeRefreshLayout.isRefreshing = false
    }
    /**
     * The banner is requested only when admobObjE exists. setSuccess starts the countdown in
     * theIMP, and the close event is ignored. It reads activity, so it must run after
     * observeViewModel sets that field.
     */
    internal fun showHideG() {
        if (admobObjE!=null) {
            admobObjE!!.showBannerAd(activity,object :HoyadmobCloseEventFs{
                override fun setSuccess() {
                    theIMP()
                }
                override fun setAdmobCloseEvent() {

                }
            }, HoyMyPreferenceManagerFs(activity).getGBannerID(), findViewById<LinearLayout>(R.id.adView), findViewById<ImageView>(R.id.Image_overlayadview))
        }
    }

    /**
     * Runs on every resume, including a return from another screen.
     */
    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(this)
    }

    /**
     * The countdown runs only when both the app id and the banner id are non-empty, and the same
     * test decides whether the ring is visible. Example: if getTAll() returns 5, the timer lasts
     * 5000 ms and ticks every 1000 ms; the ring's maximum is 5 and its progress starts at 0.
     */
    fun theIMP() {
        val prefManager: HoyMyPreferenceManagerFs = HoyMyPreferenceManagerFs(this)
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(
            !prefManager.getApppId().isNullOrEmpty() && !prefManager.getGBannerID().isNullOrEmpty()
        )
        if (!prefManager.getApppId().isNullOrEmpty() && !prefManager.getGBannerID().isNullOrEmpty()) {
            // Countdown shown on the progress circle; counts an impression when it ends
            GlobalScope.launch {
                // GlobalScope.launch runs on a background dispatcher, while CountDownTimer needs a
                // Looper thread and views must be touched on the main thread, so the work is
                // posted to the UI thread.
                runOnUiThread(Runnable {
                    val t_all = prefManager.getTAll()
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(t_all)
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0f)

                    val time = t_all * 1000L
                    mCountDownTimer = object : CountDownTimer(time, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates: millisUntilFinished of 3400 gives 3, and
                            // Math.round of a whole number leaves it at 3.
                            val millis = millisUntilFinished / 1000
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(
                                (millisUntilFinished / 1000).toFloat()
                            )
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(
                                Math.round(millis.toDouble()).toString()
                            )
                        }
                        // onFinish runs only if the timer was not cancelled, so a countdown that
                        // completes hides the ring and records exactly one count for this package.
                        override fun onFinish() {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(t_all)
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                            HoyImpHelper(this@NotificationActivityFs).addCountt(
                                packageName,
                                1
                            )

                        }
                    }
                    mCountDownTimer!!.start()

                })
            }
        }
    }

    /**
     * Does anything only when a timer was created. Because onStop and onDestroy call it, leaving
     * the screen before the countdown ends cancels it and no count is added. Nothing in this class
     * restarts the countdown on resume.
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
     * The timer is stopped before super.onStop so no tick touches views after the activity stops.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--");
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--");
    }

    /**
     * Assigned only when a native ad id exists; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var fbAdapter: HoyGGNativeAdAdapterFs
}
