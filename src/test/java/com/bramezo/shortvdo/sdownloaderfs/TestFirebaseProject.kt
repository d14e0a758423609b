package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * The app's Firebase project, which google-services.json would give and the first commit doesn't
 * hold: ids of the right form only (no real project, so its calls fail as with no network). It
 * lives in a static registry that outlives a test, so each test that starts it stops it.
 */
object TestFirebaseProject {
    fun start(context: Context) {
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setApiKey("A" + "0".repeat(38)).setProjectId("test-project").build())
    }

    fun stop() = FirebaseApp.getInstance().delete()
}
