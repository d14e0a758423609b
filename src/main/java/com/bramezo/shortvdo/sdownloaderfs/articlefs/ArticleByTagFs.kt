/*
 * Lists the articles of the tag passed in the intent. onCreate wires the toolbar and the list,
 * then posts one encrypted JSON request. The callback decrypts the reply, turns each entry of its
 * articals array into an ArticleModeL.Artical and appends it to articles, which the adapter
 * already reads. The nodata text view is the only message area: an empty result, a parse error and
 * a network failure each put their own string there.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ArticleModeL
import com.bramezo.shortvdo.utilsfs.UtilsFs
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * The articles of one tag (extras tagId, tagName), from the backend (getArticalByTag).
 */
@AndroidEntryPoint
class ArticleByTagFs : Hilt_ArticleByTagFs() {
    /**
     * Set by the Hilt base class inside super.onCreate, so it is ready when the request below
     * reads regIdVdo.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * Shared with the adapter, so items added in onResponse appear after notifyDataSetChanged.
     */
    private val articles = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_by_tag_fs)
        // A missing tagId extra reads as 0.
        val tagId = intent.getIntExtra("tagId", 0)
        findViewById<TextView>(R.id.toolbarTitle).text = intent.getStringExtra("tagName")
        findViewById<View>(R.id.imgClose).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.recyclerViewArticles)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ArticleAdapterFs(this, articles, tagId)
        try {
            // Asks for page 1 with 40 items; categoryId and articalId are sent as 0.
            val request = JSONObject().put("tagId", tagId).put("categoryId", 0).put("articalId", 0)
                .put("regId", prefenrencUtils.regIdVdo).put("pageStart", 1).put("pageSize", 40)
                .put("appId", getString(R.string.app_id))
            ApiUtils.getAPIService(this).getArticalByTag(CryptoFs.Encrypt(request.toString(), this)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    try {
                        // Any exception while decrypting or reading a required key lands in the
                        // catch below and shows the common error.
                        val array = JSONObject(CryptoFs.Decrypt(response.body(), this@ArticleByTagFs)).getJSONArray("articals")
                        for (i in 0 until array.length()) {
                            val item = array.getJSONObject(i)
                            articles.add(ArticleModeL.Artical("article").apply {
                                articalId = item.getInt("articalId")
                                title = item.getString("title").trim()
                                coverData = item.getString("coverData").trim()
                                isCoverImage = item.getBoolean("isCoverImage")
                                coverThumb = item.getString("coverThumb").trim()
                            })
                        }
                        list.adapter!!.notifyDataSetChanged()
                        // Each array entry adds one item, so the list is empty only when the reply
                        // held no articles.
                        if (articles.isEmpty()) showMessage(getString(R.string.nodata))
                    } catch (e: Exception) {
                        showMessage(getString(R.string.common_error))
                    }
                }

                // Network or conversion failures show the internet error; nothing is retried.
                override fun onFailure(call: Call<String>, t: Throwable) = showMessage(getString(R.string.internet_error))
            })
        } catch (e: Exception) {
            showMessage(getString(R.string.common_error))
        }
    }

    private fun showMessage(text: String) {
        findViewById<TextView>(R.id.nodata).apply { this.text = text; visibility = View.VISIBLE }
    }
}
