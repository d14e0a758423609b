package com.bramezo.shortvdo.wastickersfs.rdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bramezo.shortvdo.wastickersfs.Model.StickerArray

@Dao
interface StickerDao {

    /**
     * Reads one array_original value; with several rows Room returns the first, with none null.
     */
    @Query("SELECT array_original from stickersarraytable")
    fun getAllStickersArray(): String?


    @Insert
    fun insertStickersArrray(stickerArray: StickerArray)

    /**
     * Removes every row.
     */
    @Query("Delete from stickersarraytable")
    fun deleteStickersArray()
}
