/*
 * Estimates how fast the connection is by downloading an image while bandwidth is sampled, then
 * stores a numeric speed type and a timestamp through UtilsFs. The init block creates the manager,
 * sampler and listener only when checkTimeSpeed() is true and getUserOverride() is false.
 * getNetworkSpeed repeats that check, so its !! dereferences depend on both values being unchanged
 * since construction. A quality reaches setQuality in two ways: from the listener on each state
 * change, and from onResponse once the download finishes.
 */
package com.bramezo.shortvdo.networkspeedfs

import android.app.Activity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality
import com.facebook.network.connectionclass.DeviceBandwidthSampler
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

class SpeedUtilsFs(var prefenrencUtils: UtilsFs, var activity:Activity)
{
    private val TAG = this.javaClass.simpleName+"->"
    /**
     * Only the listener writes this value, and onError reads it to decide whether to retry, so it
     * stays UNKNOWN until a state change has been reported.
     */
    private var mConnectionClass:ConnectionQuality = ConnectionQuality.UNKNOWN
    private var mConnectionClassManager: ConnectionClassManager? = null
    private var mDeviceBandwidthSampler: DeviceBandwidthSampler? = null
    private var mListener: ConnectionChangedListener? = null
    /**
     * Counts retries made from onError, up to 10. It is never reset, so the count carries over
     * across calls on the same instance.
     */
    private var mTries = 0

    init {

        // The same condition guards getNetworkSpeed, so the objects created here exist whenever
        // that method uses them.
        if(prefenrencUtils.checkTimeSpeed() && !prefenrencUtils.getUserOverride())
        {
            mConnectionClassManager = ConnectionClassManager.getInstance()
            mDeviceBandwidthSampler = DeviceBandwidthSampler.getInstance()
            // Register for connectionclass state change
            mListener = ConnectionChangedListener()
            // Once registered, the listener gets every quality change while sampling runs, and
            // each change is written to preferences through setQuality.
            mConnectionClassManager!!.register(mListener)
        }
    }

    fun getNetworkSpeed()
    {
        if(prefenrencUtils.checkTimeSpeed() && !prefenrencUtils.getUserOverride())
        {
            // Sampling has to cover the download so the manager collects bandwidth samples, and
            // both callbacks stop it.
            mDeviceBandwidthSampler!!.startSampling()
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout((60 * 1).toLong(), TimeUnit.SECONDS)
                .writeTimeout((60 * 1).toLong(), TimeUnit.SECONDS)
                .readTimeout((60 * 1).toLong(), TimeUnit.SECONDS)
                .build()
            // The networking library is initialized again on each call, with 60-second connect,
            // write and read timeouts.
            AndroidNetworking.initialize(activity,okHttpClient)
            AndroidNetworking.get("https://source.unsplash.com/1600x900/?nature,water")
                .setPriority(Priority.HIGH)
                .build().getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onResponse(response: Response) {
                        // The enum name is turned into a string, such as "GOOD", which setQuality
                        // then stores as 2.
                        val quality = mConnectionClassManager!!.currentBandwidthQuality.toString()
                        Logger.e(TAG + quality)
                        setQuality(quality)
                        // stop sampling
                        mDeviceBandwidthSampler!!.stopSampling()
                        // remove listener
                        mConnectionClassManager!!.remove(mListener)
                    }



                    override fun onError(error: ANError) {
                        error.printStackTrace()
                        // Sampling is stopped before any retry, and the retried call starts it
                        // again.
                        mDeviceBandwidthSampler!!.stopSampling()
                        // retry for better results
                        if (mConnectionClass === ConnectionQuality.UNKNOWN && mTries < 10) {
                            mTries++
                            getNetworkSpeed()
                        }
                    }
                })

        }
    }

    /**
     * This is an inner class so it can write the enclosing instance's mConnectionClass.
     */
    inner class ConnectionChangedListener : ConnectionClassManager.ConnectionClassStateChangeListener {
        override fun onBandwidthStateChange(bandwidthState: ConnectionQuality) {
            mConnectionClass = bandwidthState
            setQuality(mConnectionClass.toString())
        }
    }


    // Maps the quality name to a speed type; unknown names count as excellent
    fun setQuality(mConnectionClass:String)
    {
        // For example, "POOR" is stored as 4, and "UNKNOWN" falls through to else and is stored as
        // 1.
        prefenrencUtils.setSpeedType(when(mConnectionClass)
        {
            "EXCELLENT" -> {
                1
            }
            "GOOD" -> {
                2
            }
            "MODERATE" -> {
                3
            }
            "POOR" -> {
                4
            }
            else -> 1
        })
        // The timestamp is written on every mapping, including each listener callback, and not
        // only when the download completes.
        prefenrencUtils.setLastSpeedTime(System.currentTimeMillis())
    }


}
