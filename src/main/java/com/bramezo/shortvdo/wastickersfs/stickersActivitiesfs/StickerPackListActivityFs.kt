/*
 * Shows a searchable vertical list of sticker packs decoded from a JSON intent extra, switches
 * between a list layout and an empty layout, and opens a detail screen when a pack's container is
 * tapped. onCreate wires the views, reads ad settings, requests a banner, builds the adapter over
 * stickerPackArrayList and fills that list before refreshLayoutAndList picks the layout. When the
 * banner reports success, theIMP runs a countdown on a circular progress view and records one
 * impression when it finishes. stopProgress cancels that countdown in onStop and onDestroy. Search
 * text goes to the adapter's filter, and each layout pass recomputes how many preview images fit
 * in a row.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Adapterfs.StickerPackListAdapterFs
import com.bramezo.shortvdo.wastickersfs.Adapterfs.StickerPackListItemViewHolderFs
import com.bramezo.shortvdo.wastickersfs.Model.DataNew
import com.bramezo.shortvdo.wastickersfs.Model.StickerPack
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StickerPackListActivityFs : Hilt_StickerPackListActivityFs(),
    SearchView.OnQueryTextListener {

    var packRecyclerView: RecyclerView? = null
    var allStickerPacksListAdapter: StickerPackListAdapterFs? = null
    var packLayoutManager: LinearLayoutManager? = null

    lateinit var activity: AppCompatActivity

    /**
     * Handed to the adapter while still empty and filled from the intent afterwards;
     * refreshLayoutAndList reads its size to choose which layout to show.
     */
    var stickerPackArrayList: ArrayList<StickerPack> = ArrayList()
    var emptyLayout: LinearLayout? = null
    var listLayout: RelativeLayout? = null

    /**
     * Read from prefenrencUtils in onCreate, together with displayad.
     */
    internal var whichAdFirst: Int = 0
    private var appFailed: Int = 0
    internal var displayad: Int = 0
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME

    private val onAddButtonClickedListener = object:StickerPackListAdapterFs.
    OnAddButtonClickedListener{
        override fun onAddButtonClicked(stickerPack: StickerPack?) {
        }
    }

    private val OnContainerLayoutClickedListener:StickerPackListAdapterFs.
    OnContainerLayoutClickedListener = object:StickerPackListAdapterFs.OnContainerLayoutClickedListener{
        // The pack must be non-null here, because the !! throws before the detail screen is
        // opened.
        override fun onContainerLayoutClicked(spack: StickerPack?) {
            openPackDetailScreen(spack!!)
        }
    }


    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    /**
     * Hilt injects this during super.onCreate, so the settings reads later in onCreate can use it.
     */
    @Inject
    lateinit var prefenrencUtils : UtilsFs
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.bramezo.shortvdo.R.layout.stk_activity_sticker_pack_list_fs)
        // Both calls need the theme to supply an action bar; the !! throws if there is none.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        packRecyclerView = findViewById(R.id.sticker_pack_list)
        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(this)
        emptyLayout = findViewById(R.id.emptyLayout)
        listLayout = findViewById(R.id.listLayout)



        // Must be assigned before sharedPreferences, which is obtained through it.
        activity = this
        sharedPreferences = activity.getSharedPreferences(
            pref_name, Context.MODE_PRIVATE
        )

        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        // The banner request starts before the list is built; its success callback arrives later
        // and starts theIMP.
        showHideG()


        allStickerPacksListAdapter =
            StickerPackListAdapterFs(
                stickerPackArrayList,
                onAddButtonClickedListener,
                OnContainerLayoutClickedListener,
                this
            )
        packRecyclerView!!.adapter = allStickerPacksListAdapter

        packLayoutManager = LinearLayoutManager(this)
        packLayoutManager!!.orientation = RecyclerView.VERTICAL
        packRecyclerView!!.layoutManager = packLayoutManager

        // If the "StickerPackList" extra is absent, getStringExtra returns null, Gson returns null
        // for a null string, and the list stays empty. If the JSON has no stickerPack field, the
        // !! throws.
        if (intent.extras != null) {

            val listfromJson =
                intent.getStringExtra("StickerPackList")
            var stList: DataNew? =
                Gson().fromJson(listfromJson, object : TypeToken<DataNew>() {}.type)
            if (stList != null) stickerPackArrayList.addAll(stList.stickerPack!!)
        }
        // Runs after the list is filled, so an intent without packs shows the empty layout.
        refreshLayoutAndList()

    }

    /**
     * Loads a banner into the adView container with its overlay image, using the banner id from
     * preferences; a success starts the countdown, and the close event is ignored.
     */
    internal fun showHideG() {

        if (admobObjE != null) {
            admobObjE!!.showBannerAd(
                this,
                object : HoyadmobCloseEventFs {
                    override fun setSuccess() {
                        theIMP()
                    }
                    override fun setAdmobCloseEvent() {}
                },
                HoyMyPreferenceManagerFs(this).gBannerID,
                findViewById<LinearLayout>(R.id.adView),
                findViewById(R.id.Image_overlayadview)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(this)
        HoyCommonFs.setUpadDialogOne(this)
    }


    // Runs a countdown on the progress view once the banner loaded, then records an impression.
    fun theIMP() {
        val preferenceManager = HoyMyPreferenceManagerFs(this)
        // The progress view is shown under the same condition that gates the countdown: both the
        // app id and the banner id must be non-empty.
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).beVisibleIf(
            !preferenceManager.apppId.isNullOrEmpty() && !preferenceManager.gBannerID.isNullOrEmpty()
        )
        if (!preferenceManager.apppId.isNullOrEmpty() && !preferenceManager.gBannerID.isNullOrEmpty()) {
            // The coroutine only posts back to the UI thread, where the views are changed and the
            // CountDownTimer is created.
            GlobalScope.launch {
                runOnUiThread {
                    val adcount = preferenceManager.tAll.toFloat()
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue = adcount
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress = 0f
                    // With tAll = 5 the timer runs 5000 ms and ticks every 1000 ms; the maximum is
                    // 5 and the progress falls as time runs out.
                    mCountDownTimer = object : CountDownTimer(adcount.toLong() * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the fraction, so 4999 ms left shows as 4; the
                            // round on a whole number leaves it unchanged.
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress =
                                (millisUntilFinished / 1000).toFloat()

                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(
                                java.lang.Math.round((millisUntilFinished / 1000).toDouble())
                                    .toString()
                            )
                        }

                        override fun onFinish() {
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).maxValue = adcount
                            findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                            // Adds 1 to the count stored under this app's package name, but only
                            // when the countdown runs to the end.
                            HoyImpHelper(this@StickerPackListActivityFs).addCountt(
                                this@StickerPackListActivityFs.packageName,
                                1
                            )

                        }
                    }.start()
                }
            }
        }
    }
    /**
     * Holds the timer from the latest theIMP call so stopProgress can cancel it.
     */
    var mCountDownTimer: CountDownTimer? = null

    /**
     * Does nothing when no countdown was started; any exception is printed and not rethrown.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    override fun onStop() {
        // Cancelling here means that leaving the screen before the countdown ends records no
        // impression.
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }


    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")
    }



    private fun openPackDetailScreen(spack:StickerPack) {
        // The flag is set before serializing, so it travels in the JSON extra to the detail
        // screen.
        spack.defaultPack = true
        val intent = Intent(
            this@StickerPackListActivityFs,
            StickerPackDetailsActivityFs::class.java
        )
        intent.putExtra("DetailStickersList", spack.tojson())
        startActivity(intent)
    }

    /**
     * With a preview size of 120 px: a row 400 px wide gives 3; a row 50 px wide gives 0, raised
     * to 1; a row 900 px wide gives 7, capped at 5. If no view holder exists for the first visible
     * position, such as on an empty list, nothing changes.
     */
    private fun recalculateColumnCount() {
        val previewSize =
            resources.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size)
        val firstVisibleItemPosition: Int =
            packLayoutManager!!.findFirstVisibleItemPosition()
        val viewHolder =
            packRecyclerView!!.findViewHolderForAdapterPosition(firstVisibleItemPosition) as StickerPackListItemViewHolderFs?
        if (viewHolder != null) {
            val width: Int = viewHolder.imageRowView.measuredWidth
            val max = maxOf(width / previewSize, 1)
            val maxNumberOfImagesInARow = minOf(5, max)
            allStickerPacksListAdapter!!.setMaxNumberOfStickersInARow(maxNumberOfImagesInARow)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Filters on every keystroke; returning false leaves the SearchView's default handling in
        // place.
        allStickerPacksListAdapter!!.filter.filter(newText);
        return false
    }


    fun refreshLayoutAndList() {
        // The listener is never removed, so the column count is recomputed on every layout pass of
        // the list.
        packRecyclerView!!.viewTreeObserver.addOnGlobalLayoutListener { recalculateColumnCount() }
        // Only the full pack list is checked here, not the adapter's filtered results.
        if (stickerPackArrayList.size == 0) {
            listLayout!!.setVisibility(View.GONE)
            emptyLayout!!.setVisibility(View.VISIBLE)
        } else {
            listLayout!!.setVisibility(View.VISIBLE)
            emptyLayout!!.setVisibility(View.GONE)
        }
    }


}
