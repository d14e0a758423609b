/*
 * Checks that the Application subclass, which Robolectric creates before each test, has finished
 * its whole set-up in onCreate. The test expects the static instance, the Hilt singleton
 * component, analytics, the app-open manager and the simpleCache to exist. Fresco and the ads SDK
 * must report initialized, and the user override flag must be false.
 */
package com.bramezo.shortvdo.helpfs

import androidx.test.core.app.ApplicationProvider
import com.bramezo.shortvdo.utilsfs.UtilsFs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Application's start: onCreate runs its whole set-up through the real or stand-in
 * libraries, and the Hilt component is built.
 */
@RunWith(RobolectricTestRunner::class)
class AppControllerFsTest {

    @Test
    fun onCreateSetsUpTheApp() {
        // Nothing is launched here; getApplicationContext returns the app Robolectric built from
        // the manifest, whose onCreate has already run.
        val app = ApplicationProvider.getApplicationContext<AppControllerFs>()

        assertSame(app, AppControllerFs.instance)
        assertTrue(app.generatedComponent() is AppControllerFs_HiltComponents.SingletonC)
        assertNotNull(AppControllerFs.firebaseAnalytics)
        assertNotNull(AppControllerFs.appOpenManager)
        assertNotNull(AppControllerFs.simpleCache)
        assertTrue(com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized())
        assertTrue(com.facebook.ads.AudienceNetworkAds.isInitialized(app))
        // the quality the user picked is reset at every start
        assertFalse(UtilsFs(app).getUserOverride())
    }
}
