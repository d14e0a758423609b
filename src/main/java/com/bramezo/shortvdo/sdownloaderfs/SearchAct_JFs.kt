/*
 * Runs a search screen: a two-tab pager of tag and user results, a search box whose submitted text
 * goes to a shared view model and into a saved history list, and several ads. onCreate creates the
 * ads helper, starts the app-open ad, opens the preferences file and then calls initView, which
 * builds the tabs, the history list, the input listeners and the banner. Search history is a JSON
 * string array under "stringHistory": getHistoryList reads it, setSerachHistory passes it through
 * append and writes it back, then setHistoryAdapter rebuilds the list. The history panel and the
 * pager are shown alternately by showHistry and hideHistrory. When the banner succeeds, theIMP
 * runs a countdown that stopProgress cancels in onStop and onDestroy.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.HistoryAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.SearchTabsPagerAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.SearchTagFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.SearchUserFrag_JFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.SearchViewModelFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.badsfs.AppOpenAdFs
import com.bramezo.silvesterfs.badsfs.MainAppOpenAdLoaderListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_fs.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Activity For Search Results
 */
@AndroidEntryPoint
class SearchAct_JFs : Hilt_SearchAct_JFs() {

    /**
     * Alias of the activity, so lambdas and anonymous objects below can pass the activity instead
     * of themselves.
     */
    internal val activity = this@SearchAct_JFs
    internal lateinit var adapter: SearchTabsPagerAdp_JFs
    /**
     * Assigned in initView and dereferenced with !! in the search listeners, so those listeners
     * rely on initView having run first.
     */
    private var searchViewModel: SearchViewModelFs? = null
    /**
     * Counts failed Facebook interstitial loads across this activity's lifetime; it only
     * increases, and retries stop once it passes 2.
     */
    private var appFailed = 0
    internal lateinit var cd: ConnectionDetectorFs

    internal lateinit var sharedPreferences : SharedPreferences
    @Inject
    lateinit var prefenrencUtils : UtilsFs

    /**
     * Name of the preferences file that holds the search history under the key "stringHistory".
     */
    internal var pref_name = CommonFs.PREFNAME

    /**
     * Filled in initView from the injected UtilsFs, together with whichAdFirst.
     */
    internal var displayad = 0
    internal var whichAdFirst = 0

    internal lateinit var adContainer: LinearLayout
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    var admobObjE : HoyAdsGlobalClassEveryTimeFs? = null
    /**
     * Reset to 0 in onStop, in onDestroy and when an interstitial is dismissed.
     */
    internal var adShowUp = 0
    /**
     * Countdown started by theIMP after a banner loads; stopProgress cancels it.
     */
    var mCountDownTimer: CountDownTimer? = null

    var historyAdapter: HistoryAdp_JFs? = null
    /**
     * History array that currently backs historyAdapter; setHistoryAdapter replaces it on each
     * rebuild.
     */
    var historyListf: Array<String> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_fs)

        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        showAppOpenAds()
        cd = ConnectionDetectorFs(activity)

        imgClose.setOnClickListener { onBackPressed() }

        // Must be set before initView, because initView reaches getHistoryList through
        // setHistoryAdapter, and reading the lateinit field unset would throw.
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        initView()
    }

    /**
     * Show App Open Ads
     */
    private fun showAppOpenAds() {
        // The builder runs on the main dispatcher, and the activity is also handed over wrapped in
        // a WeakReference.
        GlobalScope.launch(Dispatchers.Main) {
            // Show The Ad
            val builder = AppOpenAdFs.Builder(activity)
            builder.setActivityRef(WeakReference(activity))
            builder.setAdLoadListener(MainAppOpenAdLoaderListenerFs())
                .create().showAdIfRequired()
        }
    }

    /**
     * The first back press closes the history panel if it is open. Otherwise, when launched with
     * the action "backRedirect", the activity clears that action, opens MainAct_JFs with no
     * transition and finishes. For any other action it just finishes. The keyboard is hidden in
     * every case.
     */
    override fun onBackPressed() {
        hideKeyboard(search_edittext)
        val i_action = intent.action
        if (histryLayout.visibility == View.VISIBLE) {
            hideHistrory()
        } else {
            if (i_action != null && (i_action == "backRedirect")) {
                intent.action = null
                startActivity(Intent(this, MainAct_JFs::class.java))
                overridePendingTransition(0, 0)
                finish()
            } else {
                finish()
            }
        }


    }

    /**
     * Initialization Of Views
     */
    private fun initView() {
        // Set Background To Header
        ViewCompat.setBackground(
            relativeHeader,
            CommonFs.shapeViewModel(activity)
        )

        // Search LiveData
        searchViewModel =
            ViewModelProvider(this).get(SearchViewModelFs::class.java)

        // Must be assigned before setHistoryAdapter runs further down, since that method hands it
        // to the history RecyclerView; the lateinit field is declared lower in the class.
        layoutManagerlang = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = SearchTabsPagerAdp_JFs(supportFragmentManager)
        // Tab order is fixed: index 0 is tags and index 1 is users, so currentItem 0 opens on
        // tags.
        adapter.addFragment(SearchTagFrag_JFs.newInstance(), getString(R.string.tags))
        adapter.addFragment(SearchUserFrag_JFs.newInstance(), getString(R.string.users))

        viewPager.adapter = adapter
        viewpagertab.setupWithViewPager(viewPager)
        viewPager.currentItem = 0

        // Change ViewPager Tab Layout
        for (i in 0 until viewpagertab.tabCount) {
            val tab = viewpagertab.getTabAt(i)!!

            // The TabLayout's first child is its tab strip, and that strip's child i is the view
            // drawn for tab i.
            val custom_view_layout = viewpagertab.getChildAt(0) as ViewGroup

            val tab_view = custom_view_layout.getChildAt(i)

            // Request For Layout
            tab_view.requestLayout()
            // Set Tab Background Selector
            ViewCompat.setBackground(
                tab_view,
                KTUtilsFs().setImageButtonStateNew(activity)
            )

            // Set PaddingStart
            ViewCompat.setPaddingRelative(
                tab_view, tab_view.paddingStart,
                tab_view.paddingTop, tab_view.paddingEnd,
                tab_view.paddingBottom
            )
        }

        Logger.e("hSize->${getHistoryList().size}")

        //To set value
        setHistoryAdapter()

        // Set Click Listeners
        text_search.setOnClickListener {
            hideKeyboard(search_edittext)
            val searchText = search_edittext.text.toString()
            // Text that is blank after trimming only shows a toast. Otherwise the trimmed text is
            // saved to history, sent to the view model and the pager is shown again.
            if (searchText.trim().isEmpty()) {
                Toast.makeText(
                    activity,
                    getString(R.string.enter_search_data), Toast.LENGTH_SHORT
                ).show()
            } else {
                setSerachHistory(search_edittext.text.toString().trim())
                searchViewModel!!.setName(search_edittext.text.toString().trim())
                hideHistrory()
            }
        }

        search_edittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this one change, not the total
                // length. Typing a single letter (count 1) shows history. Pasting "hello" (count
                // 5) hides it, and deleting (count 0) shows it.
                if (count < 4) {
                    showHistry()
                } else {
                    hideHistrory()
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        search_edittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                hideKeyboard(search_edittext)
                // Returns true only for the search action with non-blank text. Any other action,
                // or blank text, returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (search_edittext.text.toString().trim().isNotEmpty()) {
                        setSerachHistory(search_edittext.text.toString().trim())
                        searchViewModel!!.setName(search_edittext.text.toString().trim())
                        hideHistrory()
                        return true
                    }
                }
                return false
            }
        })

        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()

        // The layout view adView is cast to LinearLayout, so it must be declared as one in the
        // layout or the cast throws.
        adContainer = adView as LinearLayout

        showHideG()

    }

    /**
     * @return History List For re use
     */
    fun getHistoryList(): Array<String> {
        val gson = Gson() // this is the Gson object

        // A missing key yields "", which skips parsing and returns an empty array.
        val stringHistory = sharedPreferences.getString("stringHistory", "")
        var arString: Array<String> = arrayOf()

        //check if stringHistory is not empty.
        if (!stringHistory.isNullOrEmpty()) {
            // Parses the JSON string array written by setSerachHistory.
            arString = gson.fromJson<Array<String>>(stringHistory,
                object : TypeToken<Array<String>>() {}.type
            )
        }

        return arString
    }

    /**
     * @param element contains last search text
     */
    fun setSerachHistory(element: String) {
        // Read-modify-write: the whole list is parsed, changed by append and then serialized back
        // in full.
        val ads = getHistoryList()

        val addItemIntoArray = append(ads, element)
        val gson = Gson() // this is the Gson object
        val stringAd = gson.toJson(addItemIntoArray) // this will generate a string


        val el: SharedPreferences.Editor = sharedPreferences.edit()
        el.putString("stringHistory", stringAd)
        // commit writes synchronously, so the getString log and the adapter rebuild below already
        // see the new list.
        el.commit()

        Logger.e("ad->$stringAd")
        Logger.e("stringHistory->${sharedPreferences.getString("stringHistory","")}")

        // Rebuilds only once an adapter exists; initView creates one before any search can be
        // submitted.
        if (historyAdapter != null) {
            setHistoryAdapter()
        }

    }

    /**
     * Set Recent History Adapter
     */
    fun setHistoryAdapter() {
        // A fresh adapter is built on every call instead of updating the old one.
        historyAdapter = null
        historyListf = arrayOf()

        if (!getHistoryList().isNullOrEmpty()){
            historyListf = getHistoryList()
        }

        // A non-empty history shows the panel and hides the pager; an empty one does the reverse.
        // So on start with saved history, the panel is what appears first.
        if (!historyListf.isNullOrEmpty()){
            showHistry()
        }else{
            hideHistrory()
        }

        historyAdapter = HistoryAdp_JFs(this, historyListf)

        //Set Item Click Listener
        historyAdapter!!.setTextClickListener(object : HistoryAdp_JFs.TextClickListener{
            // Tapping an entry fills the box but does not search. clear() fires the TextWatcher
            // with count 0, which shows history. setText then fires it with the entry's length, so
            // "cat" keeps the panel and "kittens" hides it.
            override fun setClick(it: String) {
                if (it.isNotEmpty()){
                    search_edittext.text.clear()
                    search_edittext.setText(it)
                    search_edittext.placeCursorToEnd()
                }
            }

        })

        historyRecycleview.setHasFixedSize(true)
        historyRecycleview.layoutManager = layoutManagerlang
        historyRecycleview.adapter = historyAdapter
        historyRecycleview.adapter!!.notifyDataSetChanged()
    }

    companion object {
        internal lateinit var recyclerView : RecyclerView
    }

    /**
     * Append Last Item To List
     */
    fun append(arr: Array<String>, element: String): Array<String> {
        // An empty list gets the element appended. A list of exactly 5 drops index 4 and puts the
        // element at the front. Any other size appends at the end. So [a,b] plus c gives [a,b,c],
        // while [a,b,c,d,e] plus f gives [f,a,b,c,d]. Because the list grows one at a time, it
        // never exceeds 5, and duplicates are kept.
        var anonyArray:MutableList<String> = ArrayList()
        var array:MutableList<String>? = null
        //add all the items of the current array to the array list.
        if (arr.isEmpty()){
            Logger.e("isempty")
            array = arr.toMutableList()
            array.add(element)
        }else{
            array = arr.toMutableList()
            if (arr.size == 5){
                array.removeAt(4)
                array.add(0,element)
            }else{
                Logger.e("isnot5")
                array.add(element)
            }
        }
        return array.toTypedArray()
    }

    /**
     * Hides the soft keyboard attached to the given view's window, with flags 0.
     */
    fun hideKeyboard(focus: View) {
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    lateinit var layoutManagerlang: LinearLayoutManager


    /**
     * Panel and pager are mutually exclusive; this pair of methods is the only place here that
     * toggles them.
     */
    fun showHistry() {
        viewPager.beGone()
        histryLayout.beVisible()
    }
    fun hideHistrory() {
        viewPager.beVisible()
        histryLayout.beGone()
    }

    /**
     * Declared inside the activity, so this extension is usable only from within this class.
     */
    fun EditText.placeCursorToEnd() {
        setSelection(this.text.length)
    }

    /**
     * onStop and onDestroy perform the same cleanup: cancel the countdown, reset adShowUp and
     * destroy the interstitial.
     */
    override fun onStop() {
        stopProgress()
        adShowUp = 0
        interstitialAdFB?.destroy()
        super.onStop()
    }

    override fun onDestroy() {
        stopProgress()
        adShowUp = 0
        interstitialAdFB?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    private var interstitialAdFB: InterstitialAd? = null
    /**
     * Each call builds a new InterstitialAd with the id from UtilsFs, attaches the listener below
     * and starts loading. A dismissal triggers a new load.
     */
    internal fun loadInterstitialFB() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFB =
            InterstitialAd(activity, UtilsFs(activity).fbadId())
        AdSettings.addTestDevice("TEST_DEVICE_HASH")
        val adListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e("DIsmiss", "yes")
                adShowUp = 0;
                if (UtilsFs(activity).fbadId() != null) {
                    loadInterstitialFB()
                }
                // Interstitial dismissed callback
            }

            override fun onError(ad: Ad, adError: AdError) {
                // First error retries, second error retries, third and later stop, because
                // appFailed is never reset.
                appFailed++
                if (appFailed <= 2) {
                    if (UtilsFs(activity).fbadId() != null) {
                        loadInterstitialFB()
                    }
                }

                // Ad error callback
            }


            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            override fun onAdClicked(ad: Ad) {
                // Records a timestamp through UtilsFs whenever the interstitial is clicked.
                UtilsFs(activity).setLastTimef()
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }
        interstitialAdFB!!.buildLoadAdConfig()
            .withAdListener(adListener)
        interstitialAdFB!!.loadAd()
    }

    /**
     * Shows the interstitial only when it exists and has finished loading; otherwise it does
     * nothing.
     */
    fun showInterstitial() {
        if (interstitialAdFB != null) {
            if (interstitialAdFB!!.isAdLoaded) {
                interstitialAdFB!!.show()
            }
        }
    }

    /**
     * Setup & Banner Ad
     */
    internal fun showHideG(){
        // Loads a banner into adContainer with Image_overlayadview, using the stored banner id. A
        // success callback starts the theIMP countdown, and the close event is ignored.
        admobObjE?.showBannerAd(
            activity,
            object : HoyadmobCloseEventFs {
                override fun setSuccess() {
                    theIMP()
                }

                override fun setAdmobCloseEvent() { }

            },
            HoyMyPreferenceManagerFs(activity).getGBannerID(),
            adContainer,
            Image_overlayadview
        )
    }

    /**
     *  Implement APPs
     */
    fun theIMP(){
        val prf = HoyMyPreferenceManagerFs( activity )
        // The countdown view is visible only when both the app id and the banner id are non-empty;
        // the same condition gates the timer below.
        custom_progress4.beVisibleIf(
            !prf.getApppId().isNullOrEmpty() && !prf.getGBannerID().isNullOrEmpty()
        )

        if(!prf.getApppId().isNullOrEmpty() && !prf.getGBannerID().isNullOrEmpty()){
            // The coroutine hops straight back to the UI thread, because views are touched and
            // CountDownTimer is created there.
            GlobalScope.launch {
                runOnUiThread(Runnable {
                    val itemId = 1
                    val showNSec = prf.getTAll()

                    val oldTAll = showNSec

                    custom_progress4.setMaxValue(showNSec.toFloat())
                    custom_progress4.setProgress(0f)
                    // getTAll is treated as seconds; for example 10 gives 10000 ms, ticking every
                    // 1000 ms.
                    val millisinfuture: Long = oldTAll * 1000L

                    mCountDownTimer = object :CountDownTimer(millisinfuture, 1000){
                        override fun onTick(millisUntilFinished: Long) {
                            // Progress counts down from the max. A tick at 9500 ms shows 9,
                            // because integer division truncates before rounding.
                            custom_progress4.setProgress((millisUntilFinished/1000).toFloat())
                            val valproCircle = (millisUntilFinished/1000).toDouble()
                            custom_progress4.setText(Math.round(valproCircle).toString())
                        }
                        // When time runs out, the view is hidden and HoyImpHelper records a count
                        // for this package under item id 1.
                        override fun onFinish() {
                            custom_progress4.setMaxValue(oldTAll.toFloat())
                            custom_progress4.beGone()

                            HoyImpHelper( activity ).addCountt(
                                activity.packageName, itemId)
                        }
                    }
                    mCountDownTimer!!.start()
                })
            }
        }
    }

    /**
     * Cancels only an existing timer; any exception raised while cancelling or hiding the view is
     * caught and printed.
     */
    fun stopProgress(){
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                custom_progress4.beGone()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
