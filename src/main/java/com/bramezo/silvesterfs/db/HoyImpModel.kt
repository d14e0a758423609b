/*
 * Room row of allimptable.
 */
package com.bramezo.silvesterfs.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "allimptable")
data class HoyImpModel(
    val pkgName: String? = null,
    val atype: Int = 0,
    val acount: Int = 0,
    val appId: Int = 0
) {
    @PrimaryKey
    var id: Int = 0
}
