package com.bramezo.shortvdo.sdownloaderfs.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sibling app that can share the signed-in identity: its package and the activity that answers.
 */
@Entity(tableName = "applisttable")
data class AppListModel(
    @PrimaryKey
    var id: Int = 0,
    var pkgName: String? = null,
    var destinationActivity: String? = null
)
