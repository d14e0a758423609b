/*
 * Handles the response to a request for the next page of the upload list. The body is decrypted
 * with CryptoFs and parsed as JSON, and each entry of its generalInformations array becomes an
 * ActionHelp appended to the static MyUploadAct_JFs.getVideoList. The owner activity supplies the
 * context for decryption, the newActioType override and the adapter that is told to redraw. A page
 * with status true but no entries sets isMoreDataAvailable false on that adapter. Non-200
 * responses, network failures, decrypt errors and a false status leave both the list and the
 * adapter untouched.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context

import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the owning activity so the callback can read its fields and reach its adapter; the list
 * itself is static on MyUploadAct_JFs, not on this instance.
 */
class MyUploadAct_JFsLoadMoreCallback(private val owner: MyUploadAct_JFs) : Callback<String> {
    override fun onResponse(callback: Call<String>, response: Response<String>) {
        // Only HTTP 200 is processed; any other code returns without touching the list or
        // notifying the adapter.
        if (response.code() == 200) {
            // body() is asserted non-null, so a 200 with no body throws here instead of being
            // skipped; that exception is not a JSONException and is not caught below.
            val body = response.body()!!.toString()
            try {
                var jsonObject: JSONObject? = null
                try {
                    // A decrypt or parse failure ends the callback here without changing the
                    // list or the adapter.
                    jsonObject = JSONObject(CryptoFs.Decrypt(body, owner.activity as Context?))
                } catch (e: Exception) {
                    return
                }
                // getBoolean throws JSONException if status is missing, which the outer handler
                // swallows; a false status changes nothing.
                if (jsonObject!!.getBoolean("status")) {
                    // Drop the trailing loading placeholder before appending the next page
                    if (MyUploadAct_JFs.getVideoList.size > 0) {
                        MyUploadAct_JFs.getVideoList.removeAt(MyUploadAct_JFs.getVideoList.size - 1)
                    }
                    val jsonArray = jsonObject.getJSONArray("generalInformations")
                    if (jsonArray.length() > 0) {
                        // adShowUp grows once per non-empty page, not once per item.
                        owner.adShowUp++
                        val length = jsonArray.length()
                        if (length > 0) {
                            var i = 0
                            do {
                                // Every get* call throws JSONException when its key is missing,
                                // and that ends the rest of the page. Items already appended stay
                                // in getVideoList, but notifyDataChangedNew is not reached.
                                val jsonObjectContent = jsonArray.getJSONObject(i)
                                val id = jsonObjectContent.getInt("id")
                                val groupId = jsonObjectContent.getInt("groupId")
                                val next: Int
                                // When the owner's newActioType is 6 or 7, that value replaces the
                                // action of every item. Otherwise the item's own actionType is
                                // used; for example, newActioType 6 with actionType 2 stores 6.
                                next = if (owner.newActioType == 6 || owner.newActioType == 7) {
                                    owner.newActioType
                                } else jsonObjectContent.getInt("actionType")
                                val languageId = jsonObjectContent.getInt("languageId")
                                val uploadedBy = jsonObjectContent.getInt("uploadedBy")
                                val userName = jsonObjectContent.getString("userName")
                                val userStatus = jsonObjectContent.getString("userStatus")
                                val userImage = jsonObjectContent.getString("userImage")
                                val data = jsonObjectContent.getString("data")
                                val height = jsonObjectContent.getInt("height")
                                val width = jsonObjectContent.getInt("width")
                                val blurImage = jsonObjectContent.getString("blurImage")
                                val thumb = jsonObjectContent.getString("thumb")
                                val like = jsonObjectContent.getInt("like")
                                val comment = jsonObjectContent.getInt("comment")
                                val share = jsonObjectContent.getInt("share")
                                val status = jsonObjectContent.getBoolean("status")
                                val commentb = jsonObjectContent.getBoolean("isComment")
                                val likeb = jsonObjectContent.getBoolean("isLike")
                                val caption = jsonObjectContent.getString("caption")
                                val followb = jsonObjectContent.getBoolean("isFollow")
                                val tags = jsonObjectContent.getString("tags")
                                val tagsList = ArrayList<Tags>()
                                // Tags come as "id,name;id,name;..."
                                val tags1 = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                // Each entry needs a comma and a numeric id; "5,music" gives id 5
                                // and name "music", while an entry without a comma or with a
                                // non-numeric id is skipped.
                                for (j in tags1.indices) {
                                    val tags2 = Tags()
                                    try {
                                        // For "5,music,pop" the name is "music", and fields after
                                        // the second are ignored. dropLastWhile above removes
                                        // trailing empty pieces, so "5,music;" yields one tag and
                                        // an empty tags string yields none.
                                        tags2.tagId = Integer.parseInt(tags1[j].split(",".toRegex())[0])
                                        tags2.tagName = tags1[j].split(",".toRegex())[1]
                                    } catch (e: NumberFormatException) {
                                        continue
                                    } catch (e: IndexOutOfBoundsException) {
                                        continue
                                    }
                                    tagsList.add(tags2)
                                }
                                // Caption is trimmed; every other value is stored exactly as
                                // parsed.
                                val generalInformationModel = ActionHelp("status").apply {
                                    this.caption = caption.trim()
                                    this.id = id
                                    this.groupId = groupId
                                    this.action = next
                                    this.languageId = languageId
                                    this.uploadedBy = uploadedBy
                                    this.userName = userName
                                    this.userStatus = userStatus
                                    this.userImage = userImage
                                    this.height = height
                                    this.width = width
                                    this.blurImage = blurImage
                                    setData(data)
                                    // dataWatermark falls back to data when the key is absent,
                                    // empty or the literal text "null", so it is set on every
                                    // path.
                                    if (jsonObjectContent.has("dataWatermark")) {
                                        val dataWatermark = jsonObjectContent.getString("dataWatermark")
                                        if (dataWatermark.isNotEmpty() && dataWatermark != "null") {
                                            this.dataWatermark = dataWatermark
                                        } else this.dataWatermark = data
                                    } else this.dataWatermark = data
                                    setVideoThumb(thumb)
                                    this.like = like
                                    this.comment = comment
                                    this.share = share
                                    this.status = status
                                    isLike = likeb
                                    isCommentb = commentb
                                    isFollow = followb
                                    this.tagList = tagsList
                                }
                                MyUploadAct_JFs.getVideoList.add(generalInformationModel)
                                i++
                            } while (i < length)
                        }
                    } else {
                        // An empty page sets isMoreDataAvailable false on the adapter; the last
                        // list entry removed above is not put back.
                        val videoAdapter = owner.videoAdapter
                        videoAdapter!!.isMoreDataAvailable = false
                    }
                    // Discarding the pooled views means rows are rebuilt rather than reused from
                    // the pool. notifyDataChangedNew then receives the new list size, and both
                    // steps run for empty and non-empty pages.
                    MyUploadAct_JFs.recyclerView.recycledViewPool.clear()
                    val videoAdapter2 = owner.videoAdapter
                    videoAdapter2!!.notifyDataChangedNew(MyUploadAct_JFs.getVideoList.size)
                }
            } catch (e2: JSONException) {
            }
        }
    }

    /**
     * Network failures are ignored; the list and adapter are not touched.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {}
}
