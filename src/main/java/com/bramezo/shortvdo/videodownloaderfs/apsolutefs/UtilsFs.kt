/*
 * Keeps the app's saved settings and ad state in one private SharedPreferences file: simple int
 * properties, stored ad unit ids and four separate click-throttle pairs. In each pair, a
 * setLastTime… method records clicks and a checkTime… method reports whether the cooldown those
 * clicks started has ended. The caller calls the setter on each click and the checker before
 * acting. The pairs differ only in their key prefixes (last_clkTime, last_clkTimef, last_clkTimeB,
 * last_clkTimeBf), so their state never mixes. fbadId is the one id getter tied to a throttle: it
 * returns null while the f-pair cooldown runs.
 */
package com.bramezo.shortvdo.videodownloaderfs.apsolutefs

import android.content.Context
import android.content.SharedPreferences

import com.bramezo.shortvdo.utilsfs.CommonFs

import java.util.Random

class UtilsFs(mcontext: Context) {

    internal var mcontext: Context

    internal var myPr: SharedPreferences
    /**
     * Cooldown length used by every checkTime… method: 18000000 ms is 5 × 3600000 ms.
     */
    internal var fixtime: Long = 18000000 // 5 hours

    internal var pref_name = CommonFs.PREFNAME
    /**
     * Burst window: 3600000 / 3 = 1200000 ms, which is 20 minutes. This field is separate from the
     * stored intervalTime property below.
     */
    internal var intervalTIme = (3600000/3).toLong()

    init {
        this.mcontext = mcontext
        // Every instance opens the same preferences file, so separate UtilsFs objects read and
        // write the same values.
        myPr = mcontext.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
    }

    var countLimit: Int
        get() {
            return myPr.getInt("countLimit",0)
        }
        set(countLimit) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a read right after the set already sees the new value.
            myPr.edit().putInt("countLimit", countLimit).apply()
        }

    var actionTypeCode: Int
        get() {
            return myPr.getInt("ActionType",0)
        }
        set(actionTypeCode) {
            myPr.edit().putInt("ActionType",actionTypeCode).apply()
        }


    var videoCount: Int
        get() {
            return myPr.getInt("videoCount",0)
        }
        set(videoCount) {
            myPr.edit().putInt("videoCount", videoCount).apply()
        }

    /**
     * Resets the stored videoCount to 0, the same as assigning videoCount = 0.
     */
    fun videoCountt() {
        val editor = myPr.edit()
        editor.putInt("videoCount", 0)
        editor.apply()
    }

    val randomNum: Int
       get() {
           // nextInt(n) yields 0..n-1, so adding 1 gives 1..n, where n is the stored randnum. With
           // the default 2 the result is 1 or 2. A stored randnum of 0 or less makes nextInt throw
           // IllegalArgumentException.
           val random = Random().nextInt(randomNum() - 1 + 1) + 1
           return random
       }

    var language_index: Int
        get() {
            // Defaults to 1, not 0, when never set.
            return myPr.getInt("language_index", 1)
        }
        set(language_index) {
            myPr.edit().putInt("language_index", language_index).apply()
        }

    var intervalTime: Int
        get() {
            // A stored setting with a default of 1. The click-throttle methods never read it; they
            // use the intervalTIme field.
            return myPr.getInt("intervalTime", 1)
        }
        set(intervalTime) {
            myPr.edit().putInt("intervalTime", intervalTime).apply()
        }

    fun getvisibleGoogleAd(): Boolean {
        // Both ad visibility flags read false until something stores them.
        return myPr.getBoolean("visibleGoogleAd", false)
    }

    fun getvisibleFacebookAd(): Boolean {
        return myPr.getBoolean("visibleFacebookAd", false)
    }

    fun bId(): String? {
        // Returns the stored banner id, or null when none is stored.
        return if (myPr.getString("banner", null) != null) {
            myPr.getString("banner", null)
        } else {
            null
        }
    }



    fun gInterstitialId(): String? {
        // When no "key" value is stored, this falls back to a fixed built-in id, so callers always
        // get a non-null id.
        return if (myPr.getString("key", null) != null) {
            myPr.getString("key", null)
        } else {
            "ca-app-pub-3940256099942544/1033173712"
        }
    }


    fun googleNativeId(): String? {
        val usergNativeId = if (myPr.getString("nadId", null) != null) {
            myPr.getString("nadId", null)
        } else {
            null
        }
        return usergNativeId
    }

    fun fbNativeId(): String? {
        // The fragment in this document treats "na" like null, meaning no native ad.
        val usergNativeId = if (myPr.getString("fbnadId", null) != null) {
            myPr.getString("fbnadId", null)
        } else {
            null
        }
        return usergNativeId
    }

    fun fbadId(): String? {
        var usergNativeId: String? = null
        // Returns null while the cooldown started by setLastTimef is running. Calling checkTimeIf
        // here also clears last_clkTimef once that cooldown is over.
        if (checkTimeIf()) {
            usergNativeId = if (myPr.getString("fbadId", null) != null) {
                myPr.getString("fbadId", null)
            } else {
                null
            }
        }
        return usergNativeId
    }

    fun fbbanneradId(): String? {
        val usergNativeId = if (myPr.getString("fbbanneradId", null) != null) {
            myPr.getString("fbbanneradId", null)
        } else {
            null
        }
        return usergNativeId
    }

    // True once the cooldown (fixtime) since the last recorded click burst has passed.
    fun checkTimeI(): Boolean {
        // A stored 0 means no cooldown. The elapsed time then equals the current epoch time, far
        // beyond fixtime, so the result is true.
        val oldValue = myPr.getLong("last_clkTime", 0)
        val currVal = System.currentTimeMillis()

        val elapsedTime = currVal - oldValue
        // Example: a cooldown started at 10:00 and checked at 12:00 gives 2 h ≤ 5 h, so the result
        // is false. Checked at 15:01, it gives more than 5 h, so true. An elapsed time of exactly
        // 0 also counts as passed.
        if (elapsedTime != 0L && elapsedTime <= fixtime) {
            return false
        }
        val editor = myPr.edit()
        // Clearing the key means later calls take the stored-0 path until setLastTime starts a new
        // cooldown.
        editor.putLong("last_clkTime", 0)
        editor.apply()
        return true
    }

    // Two clicks within intervalTIme start a cooldown; otherwise the first click time is reset.
    fun setLastTime() {
        val currVal = System.currentTimeMillis()


        // A positive first-click time means this call is the second click of a possible burst.
        if (myPr.getLong("last_clkTimeFirst", 0) > 0) {

            val editor = myPr.edit()
            editor.putLong("last_clkTimeSecond", currVal)
            // commit() writes synchronously before both values are read back below.
            editor.commit()
            val oldTimeFirst = myPr.getLong("last_clkTimeFirst", 0)
            val newTimeSecond = myPr.getLong("last_clkTimeSecond", 0)
            val elapsedTime = newTimeSecond - oldTimeFirst

            // Example: first click at 10:00, second at 10:15 gives 15 min < 20 min, so a cooldown
            // starts and checkTimeI returns false until 15:15. First at 10:00, second at 10:30
            // gives 30 min, so the window restarts with this click as the new first one.
            if (elapsedTime < intervalTIme) {
                val editor = myPr.edit()
                editor.putLong("last_clkTime", System.currentTimeMillis())
                editor.putLong("last_clkTimeSecond", 0)
                editor.putLong("last_clkTimeFirst", 0)
                editor.apply()
            } else {
                val editor = myPr.edit()
                editor.putLong("last_clkTimeSecond", 0)
                editor.putLong("last_clkTimeFirst", System.currentTimeMillis())
                editor.apply()
            }
        } else {
            val editor = myPr.edit()
            // Records the first click, which the next call compares against.
            editor.putLong("last_clkTimeFirst", currVal)
            editor.apply()

        }

    }

    /**
     * Same check as checkTimeI, but on last_clkTimef. setLastTimef writes this key and fbadId
     * consults it.
     */
    fun checkTimeIf(): Boolean {
        val oldValue = myPr.getLong("last_clkTimef", 0)
        val currVal = System.currentTimeMillis()

        val elapsedTime = currVal - oldValue
        if (elapsedTime != 0L && elapsedTime <= fixtime) {
            return false
        }
        val editor = myPr.edit()
        editor.putLong("last_clkTimef", 0)
        editor.apply()
        return true
    }

    /**
     * Same burst logic as setLastTime, on the last_clkTimef… keys. Two calls under 20 minutes
     * apart make fbadId return null for 5 hours.
     */
    fun setLastTimef() {
        val currVal = System.currentTimeMillis()


        if (myPr.getLong("last_clkTimefFirst", 0) > 0) {

            val editor = myPr.edit()
            editor.putLong("last_clkTimefSecond", currVal)
            editor.commit()
            val oldTimeFirst = myPr.getLong("last_clkTimefFirst", 0)
            val newTimeSecond = myPr.getLong("last_clkTimefSecond", 0)
            val elapsedTime = newTimeSecond - oldTimeFirst

            if (elapsedTime < intervalTIme) {
                val editor = myPr.edit()
                editor.putLong("last_clkTimef", System.currentTimeMillis())
                editor.putLong("last_clkTimefSecond", 0)
                editor.putLong("last_clkTimefFirst", 0)
                editor.apply()
            } else {
                val editor = myPr.edit()
                editor.putLong("last_clkTimefSecond", 0)
                editor.putLong("last_clkTimefFirst", System.currentTimeMillis())
                editor.apply()
            }
        } else {
            val editor = myPr.edit()
            editor.putLong("last_clkTimefFirst", currVal)
            editor.apply()

        }

    }

    /**
     * Same check as checkTimeI, on last_clkTimeB, paired with setLastTimeB.
     */
    fun checkTimeB(): Boolean {
        val oldValue = myPr.getLong("last_clkTimeB", 0)
        val currVal = System.currentTimeMillis()

        val elapsedTime = currVal - oldValue
        if (elapsedTime != 0L && elapsedTime <= fixtime) {
            return false
        }
        val editor = myPr.edit()
        editor.putLong("last_clkTimeB", 0)
        editor.apply()
        return true
    }

    /**
     * Same burst logic as setLastTime, on the last_clkTimeB… keys.
     */
    fun setLastTimeB() {
        val currVal = System.currentTimeMillis()


        if (myPr.getLong("last_clkTimeBFirst", 0) > 0) {

            val editor = myPr.edit()
            editor.putLong("last_clkTimeBSecond", currVal)
            editor.commit()
            val oldTimeFirst = myPr.getLong("last_clkTimeBFirst", 0)
            val newTimeSecond = myPr.getLong("last_clkTimeBSecond", 0)
            val elapsedTime = newTimeSecond - oldTimeFirst

            if (elapsedTime < intervalTIme) {
                val editor = myPr.edit()
                editor.putLong("last_clkTimeB", System.currentTimeMillis())
                editor.putLong("last_clkTimeBSecond", 0)
                editor.putLong("last_clkTimeBFirst", 0)
                editor.apply()
            } else {
                val editor = myPr.edit()
                editor.putLong("last_clkTimeBSecond", 0)
                editor.putLong("last_clkTimeBFirst", System.currentTimeMillis())
                editor.apply()
            }
        } else {
            val editor = myPr.edit()
            editor.putLong("last_clkTimeBFirst", currVal)
            editor.apply()

        }

    }


    /**
     * Same check as checkTimeI, on last_clkTimeBf, paired with setLastTimeBf.
     */
    fun checkTimeBf(): Boolean {
        val oldValue = myPr.getLong("last_clkTimeBf", 0)
        val currVal = System.currentTimeMillis()

        val elapsedTime = currVal - oldValue
        if (elapsedTime != 0L && elapsedTime <= fixtime) {
            return false
        }
        val editor = myPr.edit()
        editor.putLong("last_clkTimeBf", 0)
        editor.apply()
        return true
    }

    /**
     * Same burst logic as setLastTime, on the last_clkTimeBf… keys.
     */
    fun setLastTimeBf() {
        val currVal = System.currentTimeMillis()


        if (myPr.getLong("last_clkTimeBfFirst", 0) > 0) {

            val editor = myPr.edit()
            editor.putLong("last_clkTimeBfSecond", currVal)
            editor.commit()
            val oldTimeFirst = myPr.getLong("last_clkTimeBfFirst", 0)
            val newTimeSecond = myPr.getLong("last_clkTimeBfSecond", 0)
            val elapsedTime = newTimeSecond - oldTimeFirst

            if (elapsedTime < intervalTIme) {
                val editor = myPr.edit()
                editor.putLong("last_clkTimeBf", System.currentTimeMillis())
                editor.putLong("last_clkTimeBfSecond", 0)
                editor.putLong("last_clkTimeBfFirst", 0)
                editor.apply()
            } else {
                val editor = myPr.edit()
                editor.putLong("last_clkTimeBfSecond", 0)
                editor.putLong("last_clkTimeBfFirst", System.currentTimeMillis())
                editor.apply()
            }
        } else {
            val editor = myPr.edit()
            editor.putLong("last_clkTimeBfFirst", currVal)
            editor.apply()

        }

    }



    /**
     * Upper bound for the randomNum property, default 2. Nothing in this class writes "randnum".
     */
    fun randomNum(): Int {
        val randNum: Int = myPr.getInt("randnum", 2)
        return randNum
    }


}
