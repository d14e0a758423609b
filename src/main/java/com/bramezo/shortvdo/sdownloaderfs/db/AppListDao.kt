/*
 * Room queries for applisttable: getAll returns every row by ascending id, and insertAll replaces
 * any row whose id already exists.
 */
package com.bramezo.shortvdo.sdownloaderfs.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppListDao {
    @Query("select * from applisttable order by id asc")
    fun getAll(): List<AppListModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg apps: AppListModel)
}
