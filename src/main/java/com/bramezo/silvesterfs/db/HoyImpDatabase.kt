/*
 * Room database of impression rows, kept as one process-wide instance built on the first
 * getInstance call. The companion's init loads native-lib when the companion is first used, which
 * is before dbNiChaviR can be called.
 */
package com.bramezo.silvesterfs.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The ad impressions counted on this device (allimptable). Counting happens on the screen's own
 * thread, so checkCount / addCount (like allowMainThreadQueries) allow main-thread queries.
 */
@Database(entities = [HoyImpModel::class], version = 1, exportSchema = false)
abstract class HoyImpDatabase : RoomDatabase() {
    abstract fun impDao(): HoyImpDao

    companion object {
        init {
            // dbNiChaviR is native, like the other hidden strings
            System.loadLibrary("native-lib")
        }

        /**
         * Volatile, together with the re-check under synchronized, so threads racing on first use
         * build only one database.
         */
        @Volatile
        private var instance: HoyImpDatabase? = null

        @JvmStatic
        fun getInstance(
            context: Context,
            checkCount: Boolean = false,
            addCount: Boolean = false,
            fallbackToDestructiveMigrationOnDowngrade: Boolean = false,
            allowMainThreadQueries: Boolean = false
        ): HoyImpDatabase = instance ?: synchronized(this) {
            // The options only shape the build on the call that creates the instance; later calls
            // get it unchanged. For example, a first call with all options false, then a call with
            // addCount = true, still returns a database without main-thread queries.
            instance ?: Room.databaseBuilder(context.applicationContext, HoyImpDatabase::class.java, "allimp.db")
                .apply {
                    if (fallbackToDestructiveMigrationOnDowngrade) fallbackToDestructiveMigrationOnDowngrade()
                    if (allowMainThreadQueries || checkCount || addCount) allowMainThreadQueries()
                }
                .build().also { instance = it }
        }

        /** The hidden passphrase of the installs database (HoyWInstaApsDatabase). */
        @JvmStatic
        external fun dbNiChaviR(): String?
    }
}
