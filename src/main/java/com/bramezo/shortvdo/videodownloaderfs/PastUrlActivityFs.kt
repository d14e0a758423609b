/*
 * Lets the user paste a link for one chosen service and start its download. onCreate reads the
 * service from the intent, fills the field from the optional URL extra and wires the download
 * button to checkUrl. checkUrl takes the first link, uses ValidationFs to check that it belongs to
 * the same service, and runs the resolver that resolver() builds for that service. Each resolver
 * is given the activity both as its context and as the AsyncResponseFs callback. The screen also
 * shows a banner ad, whose success starts a countdown timer, and a native ad.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.BaseFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.ByteVodeoFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.ChingariFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.DubsmashFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.FunimateFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.JoshFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.MitronFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.RaaskFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.SharechatFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.TiktokFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.TrillerFs
import com.bramezo.shortvdo.videodownloaderfs.Appsfs.TwitterFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ValidationFs
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import kotlin.jvm.internal.Ref

/**
 * The link downloader of one service (extra SERVICEENUM; a pasted link may come in URL): the
 * link is checked, its page resolved by the service's resolver in Appsfs, and the media
 * downloaded into the service's folder.
 */
@AndroidEntryPoint
class PastUrlActivityFs : Hilt_PastUrlActivityFs(), AsyncResponseFs {
    /**
     * Set from the SERVICEENUM extra in onCreate. checkUrl and resolver() both read it, so neither
     * may run before that.
     */
    lateinit var service: ServicesFs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_past_url_fs)
        // The cast throws when the extra is missing or is not a ServicesFs, so every caller must
        // pass SERVICEENUM.
        service = intent.getSerializableExtra("SERVICEENUM") as ServicesFs
        findViewById<TextView>(R.id.toolbarTitle).text = service.name
        val edtUrl = findViewById<EditText>(R.id.edtUrl)
        // Fills the field only when URL was given; the user can still edit the text before tapping
        // download.
        intent.getStringExtra("URL")?.let { edtUrl.setText(it) }
        findViewById<TextView>(R.id.btnDownload).setOnClickListener { checkUrl(edtUrl.text.toString()) }

        val prefs = HoyMyPreferenceManagerFs(this)
        HoyAdsGlobalClassEveryTimeFs().showBannerAd(this, object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {}
            override fun setSuccess() {
                // IntRef is a mutable box. The timer receives the box itself plus a duration of
                // element times 1000, so a stored value of 5 gives 5000.
                val counter = Ref.IntRef().apply { element = prefs.getTAll() }
                PastUrlCountDownTimerFs(this@PastUrlActivityFs, counter, counter.element * 1000L).start()
            }
        }, prefs.getGBannerID(), findViewById<LinearLayout>(R.id.adView), findViewById<ImageView>(R.id.Image_overlayadview))
        HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(this, prefs.nadId(), findViewById<FrameLayout>(R.id.container),
            true, 1, findViewById<ImageView>(R.id.ivOverOneView), PastUrlNativeAdListenerFs())
    }

    private fun checkUrl(text: String) {
        val urls = ValidationFs.extractUrls(text)!!
        if (urls.isEmpty()) {
            Toasty.error(this, "You haven't entered Url", Toast.LENGTH_SHORT, true).show()
        } else if (ValidationFs.GetServiceByURL(urls[0], this) != service) {
            Toasty.error(this, "Entered URL is not matching", Toast.LENGTH_SHORT, true).show()
        } else {
            // Services with no resolver, such as INSTAGRAM, get null and only the failure toast.
            val resolver = resolver()
            if (resolver == null) Toasty.error(this, getString(R.string.download_failed), Toast.LENGTH_SHORT, true).show()
            else resolver.execute(urls[0])
        }
    }

    /** The resolver that finds the media link in a page of this service. */
    private fun resolver(): BaseFs? = when (service) {
        // Each resolver takes the activity twice: once as its context and once as the
        // AsyncResponseFs whose processFinish it calls.
        ServicesFs.TIKTOK -> TiktokFs(this, this)
        ServicesFs.TWITTER -> TwitterFs(this, this)
        ServicesFs.SHARECHAT -> SharechatFs(this, this)
        ServicesFs.CHINGARI -> ChingariFs(this, this)
        ServicesFs.JOSH -> JoshFs(this, this)
        ServicesFs.MITRON -> MitronFs(this, this)
        ServicesFs.Dubsmash -> DubsmashFs(this, this)
        ServicesFs.Triller -> TrillerFs(this, this)
        ServicesFs.FUNIMATE -> FunimateFs(this, this)
        ServicesFs.BYTE -> ByteVodeoFs(this, this)
        ServicesFs.RAASK -> RaaskFs(this, this)
        else -> null
    }

    /** The download runs on by itself; nothing here waits on its number. */
    override fun processFinish(output: Long) {
    }
}
