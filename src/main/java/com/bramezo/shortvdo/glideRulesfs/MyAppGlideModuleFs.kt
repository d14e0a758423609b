/*
 * Registers a loader when Glide starts up. The loader turns MyImageModelFs models into
 * InputStreams, using the OkHttpClient taken from the Hilt singleton graph through the
 * AppComponentFs entry point.
 */
package com.bramezo.shortvdo.glideRulesfs

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.android.EntryPointAccessors
import java.io.InputStream

/**
 * The app's Glide module: MyImageModelFs images are fetched with the app's OkHttp client.
 */
@GlideModule
class MyAppGlideModuleFs : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val appComponent = EntryPointAccessors.fromApplication(context, AppComponentFs::class.java)
        // prepend puts this factory ahead of any loader already registered for the same model and
        // data types, so it is tried first.
        registry.prepend(
            MyImageModelFs::class.java,
            InputStream::class.java,
            MyImageStreamLoaderFs.Factory(appComponent.okHttpClient)
        )
    }

    /**
     * Glide reads no modules declared in the manifest, only this one.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
