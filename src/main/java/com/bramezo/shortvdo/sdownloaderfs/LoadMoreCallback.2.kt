package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.utilsfs.CommonFs

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoadMoreCallback(private val tagAct: TagCategoryAct_JFs) : Callback<String> {
    override fun onResponse(callback: Call<String>, response: Response<String>) {
        if (response.code() == 200) {
            val responseBody = response.body()!!
            var jsonObject: JSONObject? = null
            try {
                try {
                    // If decryption or parsing fails, jsonObject stays null and the status check
                    // below is reached with null.
                    jsonObject = JSONObject(CryptoFs.Decrypt(responseBody, tagAct.activity))
                } catch (ignored: java.lang.Exception) {
                }
                if (jsonObject!!.getBoolean("status")) {
                    // Drops the current last entry before the new page is appended. An empty list
                    // is left as is.
                    if (TagCategoryAct_JFs.getVideoList!!.size > 0) TagCategoryAct_JFs.getVideoList!!.removeAt(TagCategoryAct_JFs.getVideoList!!.size - 1)
                    val jsonArray = jsonObject.getJSONArray("generalInformations")
                    if (jsonArray.length() > 0) {
                        // Counted once per non-empty page, not once per item.
                        tagAct.adShowUp = tagAct.adShowUp + 1
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.getJSONObject(i)
                            val id = obj.getInt("id")
                            val uploadedBy = obj.getInt("uploadedBy")
                            // Posts that CommonFs reports as blocked or hidden are skipped
                            // entirely and never reach the list.
                            if (!CommonFs.isUserBlockOrHidedPost(tagAct.activity, id.toString(), uploadedBy.toString())) {
                                val groupId = obj.getInt("groupId")
                                val actionType = obj.getInt("actionType")
                                val languageId = obj.getInt("languageId")
                                val userName = obj.getString("userName")
                                val userStatus = obj.getString("userStatus")
                                val userImage = obj.getString("userImage")
                                val data = obj.getString("data")
                                val height = obj.getInt("height")
                                val width = obj.getInt("width")
                                val blurImage = obj.getString("blurImage")
                                val thumb = obj.getString("thumb")
                                val like = obj.getInt("like")
                                val comment = obj.getInt("comment")
                                val share = obj.getInt("share")
                                val status = obj.getBoolean("status")
                                val iscomment = obj.getBoolean("isComment")
                                val islike = obj.getBoolean("isLike")
                                val caption = obj.getString("caption").trim()
                                val isFollow = obj.getBoolean("isFollow")
                                val tags = obj.getString("tags")
                                val tagItem: MutableList<Tags> = ArrayList()
                                // The tags string is ";"-separated "id,name" pairs, and trailing
                                // empty pieces are dropped. For example, "12,Dance;7,Funny;" gives
                                // two tags.
                                val str_array = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                for (tagString in str_array) {
                                    val ti = Tags()
                                    // A piece with a non-numeric id throws NumberFormatException.
                                    // A piece without a comma throws IndexOutOfBoundsException.
                                    // Neither is caught by the JSONException handler.
                                    ti.tagId = tagString.split(",".toRegex())[0].toInt()
                                    ti.tagName = tagString.split(",".toRegex())[1]
                                    tagItem.add(ti)
                                }
                                val item = ActionHelp("status")
                                item.caption = caption
                                item.id = id
                                item.groupId = groupId
                                item.action = actionType
                                item.languageId = languageId
                                item.uploadedBy = uploadedBy
                                item.userName = userName
                                item.userStatus = userStatus
                                item.userImage = userImage
                                item.height = height
                                item.width = width
                                item.blurImage = blurImage
                                item.data = data
                                // The watermarked URL falls back to data when the key is absent,
                                // empty, or holds the literal text "null".
                                if (obj.has("dataWatermark")) {
                                    if (obj.getString("dataWatermark") != null &&
                                            obj.getString("dataWatermark").length != 0 && obj
                                                    .getString("dataWatermark") != "null"
                                    ) {
                                        item.dataWatermark = obj.getString("dataWatermark")
                                    } else {
                                        item.dataWatermark = data
                                    }
                                } else {
                                    item.dataWatermark = data
                                }
                                item.videoThumb = thumb
                                item.like = like
                                item.comment = comment
                                item.share = share
                                item.status = status
                                item.isLike = islike
                                item.commentb = iscomment
                                item.isFollow = isFollow
                                item.setTagList(tagItem)
                                TagCategoryAct_JFs.getVideoList!!.add(item)
                            }
                        }
                    } else {
                        // An empty page marks the end of the data, so the adapter stops requesting
                        // more.
                        tagAct.videoAdapter!!.setMoreDataAvailable(false)
                    }
                    // Clearing the pool keeps recycled views from showing stale rows after the
                    // list changes.
                    TagCategoryAct_JFs.recyclerView!!.recycledViewPool.clear()
                    tagAct.videoAdapter!!.notifyDataChanged()
                }
            } catch (ex: JSONException) {
            }
        }
    }

    /**
     * Network failures are ignored, so no retry or error state happens here.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {}
}
