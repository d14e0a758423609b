/*
 * Shows a list of sticker packs that comes either from the server or from a copy cached in the
 * local sticker database. initViewsHere must run first, because it builds the views, the adapter
 * and the database handle that every later method dereferences with !!. APICALL then chooses the
 * source: callApi decrypts and parses the server reply, stores it as a single JSON string, and
 * reads it back, while Offlinedata reads that stored string directly. Both paths refill
 * ArrStickerPacks, the list the adapter shows, and swipe-to-refresh repeats the same choice.
 * Search text arriving through SerchingInterfaceFs is passed to the adapter's filter.
 */
package com.bramezo.shortvdo.wastickersfs.Fragmentsfs

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Adapterfs.ExploreListAdapterFs
import com.bramezo.shortvdo.wastickersfs.Basefs.BaseFragmentFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.SerchingInterfaceFs
import com.bramezo.shortvdo.wastickersfs.Model.DataNew
import com.bramezo.shortvdo.wastickersfs.Model.StickerArray
import com.bramezo.shortvdo.wastickersfs.Utilsfs.GlobalFunFs
import com.bramezo.shortvdo.wastickersfs.rdb.StickerDB
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class FragServerStickerListFs : BaseFragmentFs(), SerchingInterfaceFs {

    /**
     * Subscription of the running server request, kept so onDestroy can dispose it; it stays null
     * if no request was started.
     */
    private var stickerDisposable: Disposable? = null
    /**
     * The adapter receives this same list instance, so new data is shown by clearing and refilling
     * it in place and then calling notifyDataSetChanged. Assigning a new list would leave the
     * adapter on the old one.
     */
    var ArrStickerPacks: java.util.ArrayList<DataNew> = java.util.ArrayList()
    var txtErrorMessage: TextView? = null
    var rvExplore: RecyclerView? = null
    var apiService: ApiInterface? = null
    var exploreAdapter: ExploreListAdapterFs? = null
    var adsGlobalClass: HoyAdsGlobalClassFs? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var database: StickerDB? = null

    override fun getFragmentLayout()= R.layout.stk_fragment_serverstickerslist_fs

    /**
     * Any exception here is only logged, which can leave later fields null and make their !! uses
     * throw.
     */
    override fun initViewsHere() {
        try {
            Log.e("debug-", "here")
            apiService = getApiClientObj()
            adsGlobalClass = HoyAdsGlobalClassFs()
            database = StickerDB.getDatabaseInstance(requireActivity())
            txtErrorMessage=requireView().findViewById(R.id.txtErrorMessage)
            swipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshLayout)
            rvExplore = requireView().findViewById<RecyclerView>(R.id.rvExplore)

            val layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvExplore!!.layoutManager = layoutManager
            // The adapter is built only while an activity is attached; otherwise exploreAdapter
            // and the RecyclerView adapter stay null.
            exploreAdapter = activity?.let {
                ExploreListAdapterFs(
                    it,
                    ArrStickerPacks,
                    adsGlobalClass!!
                )
            }

            rvExplore!!.adapter = exploreAdapter
            swipeRefreshLayout!!.setOnRefreshListener {
                APICALL()
            }
            APICALL()
        } catch (e: java.lang.Exception) {
            e.message?.let { Log.e("Exception--", it) }
            e.printStackTrace()
        }
    }

    /**
     * Example: if new stickers are flagged but there is no connection, the error text is shown and
     * the cache is not used. If no new stickers are flagged, the cache is read with no network
     * check at all.
     */
    private fun APICALL() {
        try {
            // Only a successful server parse in callApi calls setOldStickerEven, so this flag
            // controls whether the server is asked again.
            if(UtilsFs(requireActivity()).isNewStickerAvailbale()) {
                swipeRefreshLayout!!.isRefreshing = true
                if (GlobalFunFs.isInternetConnected(activity)) {
                    callApi()
                } else {
                    swipeRefreshLayout!!.isRefreshing = false
                    showErrorTextBox("Fail to get response Please Check Your Internet Connection")
                }
            } else {
                Offlinedata()
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("Exception--", it) }
            e.printStackTrace()
        }
    }

    private fun callApi() {
        if (GlobalFunFs.isInternetConnected(activity)) {
            Log.e("callApi","ddd")
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // which lets the callbacks update views directly.
            stickerDisposable = apiService!!
                .allStickers
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    // The views are reset and the list is cleared before parsing starts, so if
                    // parsing fails the list is left empty.
                    override fun onSuccess(settingsData: String) {
                        txtErrorMessage!!.visibility = View.GONE
                        rvExplore!!.visibility = View.VISIBLE
                        ArrStickerPacks.clear()
                        swipeRefreshLayout!!.isRefreshing = false
                        try {
                            Log.e("try","----------")
                            // A decryption or JSON failure is swallowed here and result stays
                            // null. The list then stays empty and only a log line appears, with no
                            // error text shown.
                            var result: JSONObject? = null
                            try {
                                result = JSONObject(
                                    CryptoFs.Decrypt(
                                        settingsData, activity
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val gson: Gson? = Gson()
                            Logger.e("response")
                            if (result != null) {
                                Logger.e("res$result")

                                // The server's "result" flag chooses the path: when true the
                                // "data" string is parsed, otherwise the server's "message" is
                                // shown.
                                if (result.getBoolean("result")) {
                                    var gsonData =
                                        gson?.fromJson<java.util.ArrayList<DataNew>>(
                                            result.getString("data"),
                                            object :
                                                TypeToken<java.util.ArrayList<DataNew>>() {}.type
                                        )

                                    // Cache the sticker list locally, then reload it from the database
                                    var strdata = gson?.toJson(gsonData)
                                    var sticekrAray = StickerArray()
                                    sticekrAray.sticekrAray = strdata
                                    // This database write and the read just below run on the main
                                    // thread, because they happen inside the observeOn(mainThread)
                                    // callback.
                                    database!!.stickerDao()!!.insertStickersArrray(sticekrAray)

                                    var al_liststicker = object :
                                        TypeToken<java.util.ArrayList<DataNew>>() {}.type

                                    // The list that is shown is the one read back from the
                                    // database, not gsonData, so the screen matches what
                                    // Offlinedata would later load.
                                    var exploreStickerPackList = gson?.fromJson<java.util.ArrayList<DataNew>>(
                                        database!!.stickerDao()!!.getAllStickersArray(),
                                        al_liststicker
                                    )
                                    // If the stored string parses to null, this throws; the outer
                                    // catch then shows "Fail to parse data".
                                    ArrStickerPacks.addAll(exploreStickerPackList!!)

                                    exploreAdapter!!.notifyDataSetChanged()

                                    // This marks the download as done, so the next APICALL reads
                                    // the cache unless the flag is set to new again.
                                    UtilsFs(requireActivity()).setOldStickerEven()

                                } else {
                                    showErrorTextBox(result.getString("message"))
                                }
                            } else {
                                Logger.e("!= \"200\"")
                            }
                        } catch (e: Exception) {
                            Logger.e("Exception")
                            e.printStackTrace()
                            showErrorTextBox("Fail to parse data")
                        }
                    }

                    // A network error only stops the spinner; no error text is shown and the list
                    // keeps whatever it held before.
                    override fun onError(e: Throwable) {
                        Logger.e("Throwable->" + e.localizedMessage)
                        swipeRefreshLayout!!.isRefreshing = false
                    }
                })
        } else {
            swipeRefreshLayout!!.isRefreshing = false
            APICALL()
            Offlinedata()
        }
    }

    /**
     * If the cached string is null or empty, the error text is shown. If the JSON is malformed,
     * the exception is only printed, and because the list is cleared after parsing, the old list
     * stays on screen.
     */
    private fun Offlinedata() {
        try {
            swipeRefreshLayout!!.isRefreshing = false
            val offlinestelkerdsta = database!!.stickerDao()!!.getAllStickersArray()
            if (offlinestelkerdsta.isNullOrEmpty()) {
                swipeRefreshLayout!!.isRefreshing = false
                showErrorTextBox("Fail to get response")
            } else {
                var al_liststicker = object :
                    TypeToken<java.util.ArrayList<DataNew>>() {}.type

                var exploreStickerPackList = Gson().fromJson<java.util.ArrayList<DataNew>>(
                    offlinestelkerdsta,
                    al_liststicker
                )

                ArrStickerPacks.clear()
                ArrStickerPacks.addAll(exploreStickerPackList!!)
                exploreAdapter!!.notifyDataSetChanged()
                Log.e("bas ", "khali")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This hides the RecyclerView without clearing ArrStickerPacks, so earlier data may still sit
     * in the adapter.
     */
    private fun showErrorTextBox(s: String) {
        rvExplore!!.visibility = View.GONE
        txtErrorMessage!!.visibility = View.VISIBLE
        txtErrorMessage!!.text = s
    }

    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(requireActivity())
        HoyCommonFs.setUpadDialogOne(requireActivity())

    }

    override fun onDestroy() {
        super.onDestroy()
        CommonFs.safelyDispose(stickerDisposable);
    }


    /**
     * Throws if a search arrives before initViewsHere has created the adapter, because of the !!
     * uses.
     */
    override fun SerchingQueryText(searchtext: String?) {
        exploreAdapter!!.getFilter()!!.filter(searchtext)
    }

    /**
     * Each time the page becomes visible, the adapter's filter is run with an empty query. The
     * null check covers calls that arrive before the adapter exists.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible) {
            try {
                if (exploreAdapter != null) {
                    exploreAdapter!!.getFilter()!!.filter("")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
