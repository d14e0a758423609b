/*
 * Shows one post whose id arrives as the "id" extra. observeViewModel() sends that id, the stored
 * regId and the app id through CryptoFs.Encrypt to findById. It then decrypts the reply, takes the
 * first entry of generalInformations and hands it to the inherited showPost(). Every failure,
 * whether in building the request, in the call or in reading the reply, ends in the same short
 * error toast.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.widget.Toast
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiUtils
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The preview opened from a post notification (extra id only): the post is fetched from the
 * backend (findById), then shown with the same actions as AllPreviewAct_JFs.
 */
@AndroidEntryPoint
class AllPreviewNotificationAct_JFs : Hilt_AllPreviewNotificationAct_JFs() {

    override fun observeViewModel() {
        super.observeViewModel()
        try {
            // A missing "id" extra is sent as 0.
            val request = JSONObject().put("id", intent.getIntExtra("id", 0)).put("regId", prefenrencUtils.regIdVdo)
                .put("appId", getString(R.string.app_id))
            ApiUtils.getAPIService(this).findById(CryptoFs.Encrypt(request.toString(), this)
                .toRequestBody("text/plain".toMediaTypeOrNull())).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    try {
                        // An empty generalInformations array or a missing key throws here and is
                        // caught below.
                        val post = JSONObject(CryptoFs.Decrypt(response.body(), this@AllPreviewNotificationAct_JFs))
                            .getJSONArray("generalInformations").getJSONObject(0)
                        // An absent or empty dataWatermark falls back to data, and the caption
                        // loses its surrounding whitespace.
                        showPost(post.getInt("id"), post.getInt("actionType"),
                            post.optString("dataWatermark").ifEmpty { post.getString("data") }, post.getString("caption").trim())
                    } catch (e: Exception) {
                        failed()
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) = failed()
            })
        } catch (e: Exception) {
            failed()
        }
    }

    private fun failed() = Toast.makeText(this, getString(R.string.common_error), Toast.LENGTH_SHORT).show()
}
