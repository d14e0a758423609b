/*
 * Connects MyImageModelFs to Glide. The Factory builds a loader around one shared OkHttpClient.
 * For each model, the loader returns load data keyed by the URL, together with a fetcher that
 * downloads it. Width, height and options are ignored, so the same URL at any size shares one
 * source key.
 */
package com.bramezo.shortvdo.glideRulesfs

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import okhttp3.OkHttpClient

class MyImageStreamLoaderFs(private val client: OkHttpClient) : ModelLoader<MyImageModelFs, InputStream> {

    override fun buildLoadData(displayImage: MyImageModelFs, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        val url = displayImage.imageUrl
        return ModelLoader.LoadData(ObjectKey(url), MyImageStreamFetcherFs(client, url))
    }

    override fun handles(displayImage: MyImageModelFs): Boolean {
        // Every model is accepted; no check on the URL happens before fetching.
        return true
    }

    class Factory(private val client: OkHttpClient) : ModelLoaderFactory<MyImageModelFs, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<MyImageModelFs, InputStream> {
            return MyImageStreamLoaderFs(client)
        }

        override fun teardown() {
            // Do nothing.
        }
    }
}
