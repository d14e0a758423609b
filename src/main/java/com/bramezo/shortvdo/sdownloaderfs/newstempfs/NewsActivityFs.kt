/*
 * Fetches a list of news categories from the server and shows each one as a tab in a pager. It can
 * also show a full-screen interstitial ad when the screen opens. onCreate styles the toolbar,
 * opens the API service and the preferences, and builds the ad waiting dialog. It loads the ad
 * only when an ad id exists and the timing check passes, then calls initView, which sets up the
 * pager and starts getCategory. getCategory decrypts the response and parses it into NewsCategory
 * entries, then rebuilds the pager adapter with one fragment per entry. Every failure path hides
 * the pager and shows the no-data layout instead.
 */
package com.bramezo.shortvdo.sdownloaderfs.newstempfs

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.NewsCategory
import com.bramezo.shortvdo.sdownloaderfs.newstempfs.adapterfs.NewsViewPagerAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.newstempfs.fragmentfs.AllCommonNewsFragmentFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

@AndroidEntryPoint
class NewsActivityFs : AppCompatActivity() {
    internal lateinit var rootView: View
    /**
     * Preferences file name from CommonFs; onCreate opens it in private mode.
     */
    internal var pref_name = CommonFs.PREFNAME
    internal lateinit var sharedPreferences: SharedPreferences

    /**
     * Categories filled by getCategory, then passed to setupViewPager to build one tab each.
     */
    internal var getdata = ArrayList<NewsCategory>()

    internal lateinit var pager: ViewPager
    internal lateinit var tablayout: TabLayout
    internal lateinit var cd: ConnectionDetectorFs
    internal lateinit var progressDialog: ProgressDialog
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    /**
     * Holds this activity and serves as the Context for every helper, dialog and request in the
     * class.
     */
    internal  var activity: AppCompatActivity = this
    private var mAPIService: ApiInterface? = null
    /**
     * The most recent news request; each getCategory call replaces it.
     */
    internal var call: Call<String>? = null

    //Fb
    private var interstitialAdFB: InterstitialAd? = null
    /**
     * Built once in setAdShowDialog, which onCreate runs before loadInterstitialFB, so
     * showAdDailog always finds it initialized.
     */
    lateinit var adShowDiloag: AdShowingDialogFs
    protected lateinit var handler: Handler

    lateinit var url: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frag_news_j_fs)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val toolbarDrawable=CommonFs.shapeViewModel(this)
        ViewCompat.setBackground(toolbar,toolbarDrawable)
        mAPIService = ApiUtils.getAPIService(activity)

        cd = ConnectionDetectorFs(activity)
        sharedPreferences = activity.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        // Must come before loadInterstitialFB, because that call shows this dialog straight away.
        setAdShowDialog()
        if(!activity.isFinishing) {
            // The ad loads only when an ad id is present and checkLastTimeShow passes;
            // showInterstitial checks the timing again before the ad is shown.
            if (UtilsFs(activity).fbadId() != null) {
                if (UtilsFs(activity).checkLastTimeShow()) {
                    loadInterstitialFB()
                }
            }
        }
        // initView ends by calling getCategory, so the category request starts here.
        initView()

    }

    private fun initView() {
        // Not cancelable, so it stays up until a response, a failure or the offline path dismisses
        // it.
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        tablayout = findViewById(R.id.tablayout)
        llNodata = findViewById(R.id.ll_nodata)
        nodata = findViewById(R.id.nodata)
        pager = findViewById(R.id.pager)
        // getdata is still empty here, so the pager starts with an adapter that has no pages.
        setupViewPager(getdata)
        // Links the tabs to the pager, so tab titles come from the adapter's page titles and
        // refresh when getCategory sets a new adapter.
        tablayout.setupWithViewPager(pager)
        setCustomFont()
        // Read now, tabCount counts the tabs of the empty first adapter; ViewPager treats values
        // below 1 as 1.
        pager.offscreenPageLimit = tablayout.tabCount

        // Retry runs the full fetch again, and getCategory clears the old list before refilling
        // it.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener { v ->
            getCategory()
        }
        getCategory()

    }


    /**
     * Walks the tab strip, which is the TabLayout's first child, and each tab view's children to
     * find the TextView labels; each child is cast to ViewGroup.
     */
    fun setCustomFont() {
        val vg = tablayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                if (vgTab.getChildAt(i) is TextView) {
                }
            }
        }
    }

    private fun getCategory() {
        progressDialog.show()
        // Cleared before each request, so a retry does not add its categories on top of an earlier
        // result.
        getdata.clear()
        // When offline, no request is sent and the else branch shows the check-internet message
        // right away.
        if (cd.isConnectingToInternet) {
            disableView()
            if (activity != null) {
                call = mAPIService!!.news(UtilsFs(activity).getlocalLanguageCode())
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        // The callback can arrive after the activity has begun finishing, so UI
                        // changes are skipped then.
                        if (!this@NewsActivityFs.isFinishing) {
                            if (response.code() == 200)
                            {
                                try {
                                    val data_obj = response.body()!!

                                    var obje: JSONObject? = null
                                    // A decryption or parse failure leaves obje null, which leads
                                    // to the no-data branch below instead of throwing.
                                    try {
                                        val decrept = CryptoFs.Decrypt(data_obj, activity)
                                        obje = JSONObject(decrept)
                                    } catch (e: Exception) {
                                    }

                                    // A missing "status" key throws JSONException, which the outer
                                    // catch turns into the no-data state.
                                    if (obje != null && obje.getBoolean("status")) {
                                        val jnewsarray = obje.getJSONArray("news")
                                        if (jnewsarray.length() > 0) {
                                            // Each entry needs Type, Category and NewsApiUrl; a
                                            // missing key stops the loop. For example, if the
                                            // third of three entries lacks Category, getdata keeps
                                            // two entries, but the catch shows no-data and the
                                            // pager is not rebuilt.
                                            for (i in 0 until jnewsarray.length()) {
                                                val jsonObject = jnewsarray.getJSONObject(i)
                                                val Type = jsonObject.getInt("Type")
                                                val category = jsonObject.getString("Category")
                                                val newsApiUrl = jsonObject.getString("NewsApiUrl")

                                                val newsCategory = NewsCategory()
                                                newsCategory.category = category
                                                newsCategory.newsApiUrl = newsApiUrl
                                                newsCategory.type = Type
                                                getdata.add(newsCategory)

                                            }
                                        }
                                        // The text of nodata is not set on this path, so it keeps
                                        // its layout text or the message from an earlier failed
                                        // attempt.
                                        if (getdata.isEmpty()) {
                                            pager.visibility = View.GONE
                                            llNodata!!.visibility = View.VISIBLE
                                        } else {
                                            pager.visibility = View.VISIBLE
                                            llNodata!!.visibility = View.GONE
                                            // Replaces the adapter with one page per parsed
                                            // category.
                                            setupViewPager(getdata)
                                        }

                                    } else {
                                        pager.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                    }
                                } catch (e: JSONException) {
                                    pager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                }

                                progressDialog.dismiss()
                                enableView()
                            } else if (response.code() == 404) {
                                progressDialog.dismiss()
                                enableView()
                                pager.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            }

                            else {
                                progressDialog.dismiss()
                                enableView()
                                try {
                                    val jObjError = JSONObject(response.errorBody()!!.string())

                                    pager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.check_internet_try_later)

                                } catch (e: JSONException) {
                                    pager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.check_internet_try_later)
                                } catch (e: Exception) {
                                    pager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.check_internet_try_later)
                                }
                            }
                        }
                    }

                    // Called on network errors or when the request could not be made; it resets
                    // the dialog and shows the no-data message.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity != null) {
                            progressDialog.dismiss()
                            enableView()
                            pager.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.check_internet_try_later)
                        }
                    }
                })
            }
        } else {
            progressDialog.dismiss()
            enableView()
            pager.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.check_internet_try_later)
        }
    }

    /**
     * Builds a new adapter on every call. Each fragment gets its category's URL under the key
     * "newsapiurl", and the category name becomes its tab title. For example, three categories
     * give three pages.
     */
    private fun setupViewPager(getdata: ArrayList<NewsCategory>) {
        val adapter = NewsViewPagerAdapterFs(activity!!.supportFragmentManager)
        try {
            for (i in 0 until getdata.size) {
                val fragmentBundle = Bundle()
                fragmentBundle.putString("newsapiurl", getdata[i].newsApiUrl!!)

                val fragment = AllCommonNewsFragmentFs()
                fragment.arguments = fragmentBundle
                adapter.addFrag(fragment, getdata[i].category!!)

            }
        } finally {
            // Runs even if a null url or category throws inside the loop, so the pager gets the
            // pages added so far; the exception still propagates afterward.
            pager!!.setAdapter(adapter)
        }

    }


    fun enableView() {
    }

    fun disableView() {
    }

    /**
     * Shows the waiting dialog first. The listener closes it on error or when the ad is dismissed,
     * and a loaded ad goes to showInterstitial.
     */
    internal fun loadInterstitialFB() {
        showAdDailog()
        interstitialAdFB = InterstitialAd(activity, UtilsFs(activity).fbadId())
        AdSettings.addTestDevice("TEST_DEVICE_HASH")
        interstitialAdFB!!.buildLoadAdConfig()
            .withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {

                }

                override fun onInterstitialDismissed(ad: Ad) {
                    dismisAdDialog()
                }

                override fun onError(ad: Ad, adError: AdError) {
                    dismisAdDialog()
                }

                override fun onAdLoaded(ad: Ad) {
                    // Loading can take a while, so showInterstitial checks again that the activity
                    // is alive and the timing still allows an ad.
                    showInterstitial()
                }

                override fun onAdClicked(ad: Ad) {
                    UtilsFs(activity!!).setLastTimef()
                }

                override fun onLoggingImpression(ad: Ad) {

                }
            })
        interstitialAdFB!!.loadAd()
    }

    /**
     * Shows the ad only if the activity is not finishing, the ad has loaded and checkLastTimeShow
     * passes. setLastTimeShow is recorded before showing, and every branch dismisses the waiting
     * dialog.
     */
    fun showInterstitial() {
        if(!activity.isFinishing) {
            if (interstitialAdFB != null && interstitialAdFB!!.isAdLoaded() && UtilsFs(activity).checkLastTimeShow()) {
                UtilsFs(activity).setLastTimeShow()
                // Dismissed before show so the waiting dialog does not stay open behind the ad.
                dismisAdDialog()
                interstitialAdFB!!.show()
            }
            else{
                dismisAdDialog()
            }
        }else{
            dismisAdDialog()
        }
    }

    fun setAdShowDialog() {
        adShowDiloag = AdShowingDialogFs(activity, getString(R.string.showingad))
        // No title, no dismissal by touching outside, and a transparent window, so only the
        // dialog's own layout appears.
        adShowDiloag!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag!!.setCanceledOnTouchOutside(false)
        adShowDiloag!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showAdDailog() {
        // Does nothing for a finishing activity, so no window is added to a screen that is
        // closing.
        if(!activity.isFinishing){
            if (adShowDiloag != null) {
                adShowDiloag!!.show()
            }
        }
    }

    fun dismisAdDialog() {
        if(!activity.isFinishing) {
            // Cancels only a dialog that is showing, so every ad callback can call this more than
            // once without harm.
            if (adShowDiloag != null && adShowDiloag!!.isShowing()) {
                adShowDiloag!!.cancel()
            }
        }
    }


}
