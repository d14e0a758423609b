package com.bramezo.silvesterfs.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on cid rejects a second row with the same non-null cid, while rows with a null
 * cid may repeat.
 */
@Entity(tableName = "WInstaApsFullModel", indices = [Index("cid", unique = true)])
data class HoyWInstaApsFullModel(
    val cid: Long? = null,
    val time: Long,
    val format: Long) {
    /**
     * Declared outside the constructor, so equals and hashCode compare cid, time and format but
     * not id.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
