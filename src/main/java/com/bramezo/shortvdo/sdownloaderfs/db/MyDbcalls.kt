/*
 * Fetches every app list row through the database's app list DAO.
 */
package com.bramezo.shortvdo.sdownloaderfs.db

/**
 * Reads of the app's database.
 */
class MyDbcalls {
    fun getList(db: MainAppDatabase): List<AppListModel> = db.appListDao().getAll()
}
