/*
 * Keeps one process-wide Room database of StickerArray rows and hands out its StickerDao.
 */
package com.bramezo.shortvdo.wastickersfs.rdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bramezo.shortvdo.wastickersfs.Model.StickerArray

@Database(entities = arrayOf(StickerArray::class), version = 1)
abstract class StickerDB : RoomDatabase() {
    abstract fun stickerDao(): StickerDao

    companion object {
        private var mInstance: StickerDB? = null
        private const val DATABASE_NAME = "DilStickerDB"

        /**
         * Synchronized so that concurrent first calls build only one instance. It uses the
         * application context, allows queries on the main thread, and on a version change without
         * a migration drops and recreates the tables, losing stored rows.
         */
        @Synchronized
        fun getDatabaseInstance(context: Context): StickerDB? {
            if (mInstance == null) {
                mInstance = Room.databaseBuilder(
                    context.applicationContext,
                    StickerDB::class.java,
                    DATABASE_NAME
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return mInstance
        }
    }
}
