/*
 * Room entity holding one row. When id is left at 0 it is generated on insert, and the text is
 * stored in the array_original column.
 */
package com.bramezo.shortvdo.wastickersfs.Model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The sticker list last fetched from the server, kept as its JSON text for offline use.
 */
@Entity(tableName = "stickersarraytable")
class StickerArray {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "array_original")
    var sticekrAray: String? = null
}
