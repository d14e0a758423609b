/*
 * Injected singleton that records an entry by passing the package name, the atype and the app id
 * to HoyMyDbcalls.insertImp.
 */
package com.bramezo.silvesterfs.db

import android.content.Context
import com.bramezo.shortvdo.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HoyImpHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    var impDb = HoyImpDatabase.getInstance(context, checkCount = true, addCount = true)

    fun addCountt(packageName:String, atype:Int) {
        // toInt throws NumberFormatException if the app_id resource is not an integer.
        val appId =  context.getString(R.string.app_id).toInt()
        HoyMyDbcalls().insertImp(impDb,packageName,atype,appId,context)
    }

}
