/*
 * Lists the supported video services as tappable cards, shows banner and native ads, and runs a
 * timed progress display once the banner succeeds. onCreate sets the layout, binds each card in
 * initButtons to a ServicesFs value through CardClick, and starts the ads. A tap opens
 * PastUrlActivityFs with the chosen service in the "SERVICEENUM" extra. The banner's success
 * callback calls theIMP, which builds the CountDownTimer held in mCountDownTimer. stopProgress
 * cancels that timer when the activity stops or is destroyed.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ValidationFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.MobileAds
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import kotlinx.android.synthetic.main.activity_main_fs.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppListActivityFs : Hilt_AppListActivityFs() {

    private lateinit var cardRoposo: CardView
    private lateinit var cardShareChat: CardView
    private lateinit var cardFacebook: CardView
    private lateinit var cardInstagram: CardView
    private lateinit var cardTwitter: CardView
    private lateinit var cardLikee: CardView
    private lateinit var cardTiktok: CardView
    private lateinit var cardGoogleDrive: CardView
    private lateinit var cardDailyMotion: CardView
    private lateinit var cardVimeo: CardView
    private lateinit var cardChingari: CardView
    private lateinit var cardrizzle: CardView
    private lateinit var cardjosh: CardView
    private lateinit var cardZili: CardView
    private lateinit var cardMitron: CardView
    private lateinit var cardtrell: CardView
    private lateinit var cardokru: CardView
    private lateinit var cardtriller: CardView
    private lateinit var cardBoloIndya: CardView
    private lateinit var cardDubsmash: CardView
    private lateinit var cardHind: CardView
    private lateinit var cardifunny: CardView
    private lateinit var cardMediafire: CardView
    private lateinit var cardYoutube: CardView
    private lateinit var cardVK: CardView
    private lateinit var cardSolidFiles: CardView
    private lateinit var cardVidoza: CardView
    private lateinit var cardSendVid: CardView
    private lateinit var cardBittube: CardView
    private lateinit var cardFunimate: CardView
    private lateinit var cardByte: CardView
    private lateinit var cardRaask: CardView
    private lateinit var cardMxtakatak: CardView
    private lateinit var cardFAIRTOK: CardView
    private lateinit var cardOjoo: CardView
    private lateinit var cardSnackVideo: CardView
    private lateinit var cardImgur: CardView
    private lateinit var cardTumblr: CardView
    private lateinit var cardImdb: CardView
    private lateinit var cardPinterest: CardView
    private lateinit var cardFlickr: CardView
    private lateinit var cardMoj: CardView


    /**
     * Created in onCreate and used only for the banner; the native ad in loadGoogleNative uses its
     * own separate instance.
     */
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    /**
     * Stays null until theIMP runs from the banner success callback, so stopProgress must check it
     * before cancelling.
     */
    var mCountDownTimer: CountDownTimer? = null




    /**
     * setContentView has to come first, because the synthetic views (toolbar, adView) and the
     * findViewById calls in initButtons all read from this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_fs)
        ViewCompat.setBackground(toolbar, CommonFs.shapeViewModel(this))
        initButtons()

        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        // The completion callback is empty, and the banner request below is made right away
        // without waiting for initialization to finish.
        MobileAds.initialize(this@AppListActivityFs) {}
        admobObjE?.showBannerAd(this,object : HoyadmobCloseEventFs{
            override fun setAdmobCloseEvent() {}
            // Only success starts the countdown; a banner that fails to show leaves
            // mCountDownTimer null.
            override fun setSuccess() {
                theIMP()
            }
        }, HoyMyPreferenceManagerFs(this).getGBannerID(), adView, Image_overlayadview)
        loadGoogleNative()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning from PastUrlActivityFs
        // calls it again.
        HoyCommonFs.setUpadDialog(this)
    }


    /**
     * Shows the progress view only when both the app id and the banner id are non-empty, and the
     * nested checks below use the same condition to decide whether a timer is created. If either
     * id is null or empty, the view is hidden and nothing else happens.
     */
    fun theIMP(){
        val mySharedPreference=HoyMyPreferenceManagerFs(this)
        custom_progress4.beVisibleIf(mySharedPreference.getApppId().isNullOrEmpty().not() && mySharedPreference.getGBannerID().isNullOrEmpty().not())
        if (!mySharedPreference.getApppId().isNullOrEmpty()) {
            if (!mySharedPreference.getGBannerID().isNullOrEmpty()) {
                // The coroutine posts straight back to the main thread. As a result, the timer is
                // created and all view updates happen on the UI thread.
                GlobalScope.launch {
                    runOnUiThread(Runnable {
                        // The total is in seconds, while the timer below works in milliseconds.
                        val t=mySharedPreference.getTAll()
                        custom_progress4.setMaxValue(t)
                        custom_progress4.setProgress(0f)
                        // With t = 10, the timer runs for 10000 ms and ticks once per 1000 ms.
                        mCountDownTimer = object : CountDownTimer(t*1000L, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // The bar shows the seconds left, so it counts down from t toward
                                // 0. For example, 9987 ms remaining gives 9987 / 1000 = 9 by
                                // integer division.
                                custom_progress4.setProgress((millisUntilFinished / 1000).toFloat())
                                // Because the division is already an integer, Math.round makes no
                                // change here; the label shows the same whole number as the bar.
                                custom_progress4.setText(Math.round((millisUntilFinished / 1000).toDouble()).toString())
                            }

                            // onFinish runs only if the timer was not cancelled. If stopProgress
                            // runs first, this step and the count below are skipped.
                            override fun onFinish() {
                                custom_progress4.setMaxValue(t)
                                custom_progress4.beGone()
                                // Adds 1 to the count stored under this app's package name.
                                HoyImpHelper(this@AppListActivityFs).addCountt("$packageName",1)
                            }
                        }
                        (mCountDownTimer as CountDownTimer).start()
                    })

                }


            }
        }
    }
    /**
     * Called from both onStop and onDestroy. The reference is never cleared, so the second call
     * simply cancels the same timer again. Nothing in this class restarts the timer after a stop,
     * since theIMP is reached only from the banner success callback. Any exception is printed and
     * swallowed.
     */
    fun stopProgress(){
        try {
            if (mCountDownTimer!=null){
                (mCountDownTimer as CountDownTimer).cancel()
                custom_progress4.beGone()
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }
    override fun onStop() {
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }
    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")
    }

    /**
     * Takes the text, uses only the first extracted URL, and looks up its service. When there is a
     * match, it opens PastUrlActivityFs with both the service and the URL. Given two URLs, only
     * urls[0] is matched and passed on.
     */
    private fun CheckUrls(str: String) {
        // The !! throws a NullPointerException if extractUrls returns null; only an empty list
        // reaches the toast below.
        val urls=ValidationFs.extractUrls(str)!!
        if (urls.size==0) {
            Toasty.error(this,"You haven't entered Url", Toast.LENGTH_SHORT,true).show();
        }
        else{
            val su="${urls[0]}"
            val service: ServicesFs? = ValidationFs.GetServiceByURL(su, this)
            if (service != null) {
                val intent = Intent(this, PastUrlActivityFs::class.java)
                intent.putExtra("SERVICEENUM", service)
                intent.putExtra("URL", urls[0])
                startActivity(intent)
            } else {
                Toasty.error(this,"Entered URL is not matching", Toast.LENGTH_SHORT,true).show();

            }
        }
    }

    private fun initButtons() {
        // This routes the close icon through onBackPressed, so an open drawer is closed before the
        // activity is left.
        imgClose.setOnClickListener {
            onBackPressed()
        }
        // Each card below gets its own listener from CardClick, bound to one service value. The
        // view id and the ServicesFs constant are paired by hand, so adding a card needs both.
        cardRoposo = findViewById(R.id.cardRoposo)
        cardRoposo.setOnClickListener(CardClick(ServicesFs.ROPOSO))

        cardShareChat = findViewById(R.id.cardShareChat)
        cardShareChat.setOnClickListener(CardClick(ServicesFs.SHARECHAT))

        cardFacebook = findViewById(R.id.cardFacebook)
        cardFacebook.setOnClickListener(CardClick(ServicesFs.FACEBOOK))

        cardInstagram = findViewById(R.id.cardInstagram)
        cardInstagram.setOnClickListener(CardClick(ServicesFs.INSTAGRAM))

        cardTwitter = findViewById(R.id.cardTwitter)
        cardTwitter.setOnClickListener(CardClick(ServicesFs.TWITTER))

        cardLikee = findViewById(R.id.cardLikee)
        cardLikee.setOnClickListener(CardClick(ServicesFs.LIKEE))

        cardTiktok = findViewById(R.id.cardTiktok)
        cardTiktok.setOnClickListener(CardClick(ServicesFs.TIKTOK))

        cardGoogleDrive = findViewById(R.id.cardGoogleDrive)
        cardGoogleDrive.setOnClickListener(CardClick(ServicesFs.GDRIVE))

        cardDailyMotion = findViewById(R.id.cardDailyMotion)
        cardDailyMotion.setOnClickListener(CardClick(ServicesFs.DAILYMOTION))

        cardVimeo = findViewById(R.id.cardVimeo)
        cardVimeo.setOnClickListener(CardClick(ServicesFs.VIMEO))

        cardChingari = findViewById(R.id.cardChingari)
        cardChingari.setOnClickListener(CardClick(ServicesFs.CHINGARI))

        cardrizzle = findViewById(R.id.cardrizzle)
        cardrizzle.setOnClickListener(CardClick(ServicesFs.RIZZELE))

        cardjosh = findViewById(R.id.cardjosh)
        cardjosh.setOnClickListener(CardClick(ServicesFs.JOSH))

        cardZili = findViewById(R.id.cardZili)
        cardZili.setOnClickListener(CardClick(ServicesFs.ZILI))

        cardMitron = findViewById(R.id.cardMitron)
        cardMitron.setOnClickListener(CardClick(ServicesFs.MITRON))

        cardtrell = findViewById(R.id.cardtrell)
        cardtrell.setOnClickListener(CardClick(ServicesFs.TRELL))

        cardDubsmash = findViewById(R.id.cardDubsmash)
        cardDubsmash.setOnClickListener(CardClick(ServicesFs.Dubsmash))

        cardtriller = findViewById(R.id.cardtriller)
        cardtriller.setOnClickListener(CardClick(ServicesFs.Triller))

        cardBoloIndya = findViewById(R.id.cardBoloIndya)
        cardBoloIndya.setOnClickListener(CardClick(ServicesFs.BoloIndya))

        cardHind = findViewById(R.id.cardHind)
        cardHind.setOnClickListener(CardClick(ServicesFs.HIND))

        cardifunny = findViewById(R.id.cardifunny)
        cardifunny.setOnClickListener(CardClick(ServicesFs.IFUNNY))

        cardMediafire = findViewById(R.id.cardMediafire)
        cardMediafire.setOnClickListener(CardClick(ServicesFs.MEDIAFIRE))

        cardokru = findViewById(R.id.cardokru)
        cardokru.setOnClickListener(CardClick(ServicesFs.OKRU))

        cardVK = findViewById(R.id.cardVK)
        cardVK.setOnClickListener(CardClick(ServicesFs.VK))

        cardSolidFiles = findViewById(R.id.cardSolidFiles)
        cardSolidFiles.setOnClickListener(CardClick(ServicesFs.SOLIDFILES))

        cardVidoza = findViewById(R.id.cardVidoza)
        cardVidoza.setOnClickListener(CardClick(ServicesFs.VIDEOZA))

        cardSendVid = findViewById(R.id.cardSendVid)
        cardSendVid.setOnClickListener(CardClick(ServicesFs.SENDVID))

        cardBittube = findViewById(R.id.cardBittube)
        cardBittube.setOnClickListener(CardClick(ServicesFs.BITTUBE))

        cardFunimate = findViewById(R.id.cardFunimate)
        cardFunimate.setOnClickListener(CardClick(ServicesFs.FUNIMATE))

        cardByte = findViewById(R.id.cardByte)
        cardByte.setOnClickListener(CardClick(ServicesFs.BYTE))

        cardMxtakatak = findViewById(R.id.cardMxtakatak)
        cardMxtakatak.setOnClickListener(CardClick(ServicesFs.MXTAKATAK))

        cardFAIRTOK = findViewById(R.id.cardFAIRTOK)
        cardFAIRTOK.setOnClickListener(CardClick(ServicesFs.FAIRTOK))

        cardRaask = findViewById(R.id.cardRaask)
        cardRaask.setOnClickListener(CardClick(ServicesFs.RAASK))

        cardOjoo = findViewById(R.id.cardOjoo)
        cardOjoo.setOnClickListener(CardClick(ServicesFs.OJOO))

        cardSnackVideo = findViewById(R.id.cardSnackVideo)
        cardSnackVideo.setOnClickListener(CardClick(ServicesFs.SNACKVIDEO))

        cardImgur = findViewById(R.id.cardImgur)
        cardImgur.setOnClickListener(CardClick(ServicesFs.IMGUR))

        cardTumblr = findViewById(R.id.cardTumblr)
        cardTumblr.setOnClickListener(CardClick(ServicesFs.TUMBLR))

        cardImdb = findViewById(R.id.cardImdb)
        cardImdb.setOnClickListener(CardClick(ServicesFs.IMDB))

        cardPinterest = findViewById(R.id.cardPinterest)
        cardPinterest.setOnClickListener(CardClick(ServicesFs.Pinterest))

        cardFlickr = findViewById(R.id.cardFlickr)
        cardFlickr.setOnClickListener(CardClick(ServicesFs.Flickr))

        cardMoj = findViewById(R.id.cardMoj)
        cardMoj.setOnClickListener(CardClick(ServicesFs.MOJ))
    }

    /**
     * Inside the listener lambda, this refers to the activity, so the Intent is built with the
     * activity as its context. Unlike CheckUrls, no "URL" extra is added, so PastUrlActivityFs
     * receives only the service.
     */
    private fun CardClick(service: ServicesFs): View.OnClickListener {
        return View.OnClickListener {
            val intent = Intent(this, PastUrlActivityFs::class.java)
            intent.putExtra("SERVICEENUM", service)
            startActivity(intent)
        }
    }

    /**
     * The first back press only closes an open start drawer. Otherwise the default handling runs,
     * which finishes the activity.
     */
    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()

        }
    }
    /**
     * Loads a native ad with its own HoyAdsGlobalClassEveryTimeFs instance, using the native ad id
     * from preferences.
     */
    private fun loadGoogleNative() {
        var containerG = findViewById<FrameLayout>(R.id.native_ad_containerG)
        val globalclass = HoyAdsGlobalClassEveryTimeFs()
        globalclass.showAndLoadGoogleNative(
            this,
            HoyMyPreferenceManagerFs(this).nadId(),
            container,
            false,
            4,
            ivOverOneView,
            object : HoyNativeAdListenerFs {
                // Both callbacks are empty, so success or failure of the native ad does not change
                // anything on this screen.
                override fun setNativeSuccess() {}
                override fun setNativeFailed() {}
            }
        )
    }


}
