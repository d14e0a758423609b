/*
 * Fetches an image as a byte stream for Glide over an OkHttp call. Glide calls loadData, which
 * enqueues the call and answers asynchronously through the data callback. A successful response
 * with a body hands over the body's stream; any other outcome reports a failure. cancel may come
 * from another thread and aborts the call in flight, which is why call is volatile. cleanup later
 * closes the response body that onResponse stored.
 */
package com.bramezo.shortvdo.glideRulesfs

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class MyImageStreamFetcherFs(private val client: Call.Factory, private val url: String) : DataFetcher<InputStream> {
    @Volatile
    private var call: Call? = null
    private var stream: InputStream? = null
    internal var responseBody: ResponseBody? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val requestBuilder = Request.Builder().url(url)

        val request = requestBuilder.build()
        call = client.newCall(request)

        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onLoadFailed(e)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                responseBody = response.body
                if (response.isSuccessful) {
                    // A success without a body is reported as a 404 HttpException, so Glide
                    // receives an error instead of a null stream.
                    if (responseBody == null) {
                        callback.onLoadFailed(HttpException("respondBody is null", 404))
                    } else {
                        callback.onDataReady(responseBody!!.byteStream())
                    }
                } else {
                    // Responses outside 200 to 299 pass the server's status message and code into
                    // the failure.
                    callback.onLoadFailed(HttpException(response.message, response.code))
                }
            }
        })
    }

    override fun cleanup() {
        stream?.close()

        // Closing the body also releases the byte stream given to Glide, so this must run only
        // after Glide has finished reading it.
        if (responseBody != null) {
            responseBody!!.close()
        }
    }

    override fun cancel() {
        // Copying to a local reads the volatile field once, so a concurrent write cannot swap the
        // call between the null check and cancel.
        val local = call
        local?.cancel()
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        // REMOTE tells Glide the data came from the network, which it takes into account when
        // deciding what to cache on disk.
        return DataSource.REMOTE
    }
}
