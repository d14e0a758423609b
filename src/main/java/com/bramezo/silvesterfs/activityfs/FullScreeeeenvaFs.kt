/*
 * Activity whose three fields are filled by FullScreeeeenvaFs_MembersInjector when
 * Hilt_FullScreeeeenvaFs.onCreate runs inject. It adds no behaviour of its own.
 */
package com.bramezo.silvesterfs.activityfs

import androidx.appcompat.app.AppCompatActivity
import com.bramezo.silvesterfs.db.HoyImpDatabase
import com.bramezo.silvesterfs.db.HoyWInstaApsDatabase
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ad module's full-screen activity, with what its injector fills; nothing in the app starts
 * it yet.
 */
@AndroidEntryPoint
class FullScreeeeenvaFs : Hilt_FullScreeeeenvaFs() {
    /**
     * These lateinit fields stay empty until that injection, so reading them before onCreate
     * throws.
     */
    @Inject
    lateinit var hoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var hoyImpDb: HoyImpDatabase

    @Inject
    lateinit var hoyWInstaApsDatabase: HoyWInstaApsDatabase
}
