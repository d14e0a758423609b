/*
 * Room queries over allimptable. They count rows in total or per atype, list rows unordered or by
 * ascending id, join all appIds into one comma-separated string, insert rows and clear the table.
 */
package com.bramezo.silvesterfs.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HoyImpDao {

    @Query("Select count(*) from allimptable")
    fun checkTableEMptyOrNotI(): Int

    @Query("Select count(*) from allimptable where atype = :atype")
    fun getLatestCountByType(atype: Int): Int

    @Query("select * from allimptable")
    fun getAllImpList(): List<HoyImpModel>

    @Query("select * from allimptable order by id asc")
    fun getAllImpListAsc(): List<HoyImpModel>

    @Query("select group_concat(appId) from allimptable")
    fun getAllImpListByAppIdString(): String


    /**
     * A row whose id matches a stored row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImps(vararg imps: HoyImpModel)

    @Query("delete from allimptable")
    fun deleteAll()
}
