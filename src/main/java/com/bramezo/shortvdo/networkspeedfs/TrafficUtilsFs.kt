/*
 * Provides helpers that measure and format data traffic in decimal units, where 1 KB is 1000
 * bytes. getNetworkSpeed reads the device-wide byte counters one second apart and formats the
 * difference. getMetricData applies the same formatting to a given byte count, and convertToBytes
 * turns a value and unit back into bytes. The other helpers read link bandwidth and Wi-Fi state
 * from system services.
 */
package com.bramezo.shortvdo.networkspeedfs

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.net.wifi.WifiManager
import java.util.Locale

class TrafficUtilsFs
{
    companion object {
        val GB = (1000 * 1000 * 1000).toLong()
        val MB = (1000 * 1000).toLong()
        val KB = (1000).toLong()

        /**
         * The calling thread blocks for about one second, and both received and sent bytes are
         * counted.
         */
        fun getNetworkSpeed():String
        {
            val beforesRx = TrafficStats.getTotalRxBytes()
            val beforesTx = TrafficStats.getTotalTxBytes()

            val total_before = beforesRx + beforesTx

            try {
                // If the sleep is interrupted, it ends early and the measured difference covers
                // less than a second.
                Thread.sleep(1000)

            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            val afterRx = TrafficStats.getTotalRxBytes()
            val afterTx = TrafficStats.getTotalTxBytes()

            val total_after = afterRx + afterTx

            val total = total_after - total_before
            var dataSize = (total).toFloat()

            @SuppressLint("DefaultLocale") val result: String
            var bytes = " KB"


            if (total >= GB) {
                bytes = " GB"
                dataSize = total.toFloat() / GB
            } else if (total >= MB) {
                bytes = " MB"
                dataSize = total.toFloat() / MB
            } else {
                dataSize = total.toFloat() / KB
            }

            // For example, 1,234,567 gives 1.2345 in the MB branch and becomes "1.2 MB".
            // 150,000,000 gives 150.0 and becomes "150 MB". 999 gives 0.999 and becomes "0 KB".
            if (bytes == " KB" || dataSize >= 100) {
                result = dataSize.toInt().toString()
            } else {
                result = String.format(Locale.US, "%.1f", dataSize)
            }

            return result + bytes
        }

        fun getNetworkSpeedNew(context: Context):String
        {
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A null capabilities makes let return null, and toString then yields "null".
            // Otherwise the kbps value is divided as integers, so 25600 gives "25".
            return (capabilities?.let {
                it.linkDownstreamBandwidthKbps/1000
            }).toString()
        }


        /**
         * Units are given without the leading space that the formatters add. For example, 1.5 with
         * "MB" gives 1500000, and any other unit gives 0.
         */
        fun convertToBytes(value:Float,unit:String):Long
        {
            return when(unit)
            {
                "KB" -> (value.toDouble() * KB).toLong()
                "MB" -> (value.toDouble() * MB).toLong()
                "GB" -> (value.toDouble() * GB).toLong()
                else -> 0
            }
        }

        fun isWifiConnected(context:Context):Boolean
        {
            val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // A networkId of -1 means Wi-Fi is enabled but not associated with any network.
            return wifiManager.isWifiEnabled && wifiManager.connectionInfo.networkId != -1
        }

        /**
         * This uses the same thresholds and rounding as getNetworkSpeed, so 2,500,000,000 becomes
         * "2.5 GB".
         */
        fun getMetricData(bytes:Long):String
        {
            val dataSize: Float
            val result: String
            var suffix = " KB"
            if (bytes >= GB) {
                suffix = " GB"
                dataSize = bytes.toFloat() / GB
            } else if (bytes >= MB) {
                suffix = " MB"
                dataSize = bytes.toFloat() / MB
            } else {
                dataSize = bytes.toFloat() / KB
            }
            if (suffix == " KB" || dataSize >= 100) {
                result = dataSize.toInt().toString()
            } else {
                result = String.format(Locale.US, "%.1f", dataSize)
            }
            return result + suffix
        }
    }


}
