/*
 * Reads and writes the install rows of WInstaApsFullModel.
 */
package com.bramezo.silvesterfs.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The installs recorded in HoyWInstaApsDatabase.
 */
@Dao
interface HoyWInstaApsDao {
    @Query("select * from WInstaApsFullModel")
    fun getAll(): List<HoyWInstaApsFullModel>

    /**
     * REPLACE makes an insert whose primary key already exists overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: HoyWInstaApsFullModel)
}
