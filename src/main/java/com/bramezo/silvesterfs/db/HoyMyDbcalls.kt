/*
 * Appends one impression row per call through impDao.
 */
package com.bramezo.silvesterfs.db

import android.content.Context

/**
 * Writes to the impressions database.
 */
class HoyMyDbcalls {
    /** Records one more impression of type atype for this app. */
    fun insertImp(db: HoyImpDatabase, pkgName: String, atype: Int, appId: Int, context: Context) {
        val dao = db.impDao()
        // The row's count is the latest count for atype plus one, so a stored 3 becomes 4. Its id
        // is checkTableEMptyOrNotI() plus one.
        val model = HoyImpModel(pkgName, atype, dao.getLatestCountByType(atype) + 1, appId)
        model.id = dao.checkTableEMptyOrNotI() + 1
        dao.insertImps(model)
    }
}
