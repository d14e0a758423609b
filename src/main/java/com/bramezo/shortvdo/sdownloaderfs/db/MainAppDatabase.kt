/*
 * One shared Room database file, mainapp.db, holds the applisttable rows. getInstance builds it on
 * the first call under a lock, and a volatile field lets later calls skip the lock.
 */
package com.bramezo.shortvdo.sdownloaderfs.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's own database: the sibling apps that share the signed-in identity.
 */
@Database(entities = [AppListModel::class], version = 1, exportSchema = false)
abstract class MainAppDatabase : RoomDatabase() {
    abstract fun appListDao(): AppListDao

    companion object {
        @Volatile
        private var instance: MainAppDatabase? = null

        /**
         * The two flags only matter on the call that builds the database; later calls get the
         * existing instance whatever they pass.
         */
        @JvmStatic
        fun getInstance(
            context: Context,
            fallbackToDestructiveMigrationOnDowngrade: Boolean = false,
            allowMainThreadQueries: Boolean = false
        ): MainAppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MainAppDatabase::class.java, "mainapp.db")
                .apply {
                    if (fallbackToDestructiveMigrationOnDowngrade) fallbackToDestructiveMigrationOnDowngrade()
                    if (allowMainThreadQueries) allowMainThreadQueries()
                }
                .build().also { instance = it }
        }
    }
}
