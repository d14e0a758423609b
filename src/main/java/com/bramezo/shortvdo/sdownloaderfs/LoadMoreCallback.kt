/*
 * Handles one page of a paged video-feed request. The response body is decrypted through CryptoFs
 * and parsed as JSON. Each entry that CommonFs.isUserBlockOrHidedPost does not flag becomes an
 * ActionHelp, appended to the shared static OtherCategoryAct_JFs.getVideoList. After a page is
 * merged, the recycled view pool is cleared and the host's adapter is given the new list size,
 * while an empty page turns off the adapter's more-data flag. Non-200 responses, a failed decrypt,
 * a false status and network failures leave both the list and the adapter untouched.
 */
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

/**
 * Uses the host for its activity context, ad counter and adapter, while the video list and
 * recycler view are reached statically on OtherCategoryAct_JFs.
 */
internal class LoadMoreCallback(private val host: OtherCategoryAct_JFs) : Callback<String> {
    override fun onResponse(callback: Call<String>, response: Response<String>) {

        // Only HTTP 200 is handled, and any other code falls through with no change.
        if (response.code() == 200) {
            val output = response.body()!!
            var jObj: JSONObject? = null
            try {
                try {
                    // A failed decrypt or parse leaves jObj null, and the page is then ignored.
                    jObj = JSONObject(CryptoFs.Decrypt(output, host.activity))
                } catch (e: Exception) {
                }
                if (jObj == null) return

                val status = jObj!!.getBoolean("status")
                // When the server's status flag is false, nothing is removed, added or notified.
                if (status) {


                    // The last entry is dropped before the new page is appended, so a list of 10
                    // becomes 9 and then grows by the page's kept entries; an empty list is left
                    // as is.
                    if (OtherCategoryAct_JFs.getVideoList!!.size > 0)
                        OtherCategoryAct_JFs.getVideoList!!.removeAt(OtherCategoryAct_JFs.getVideoList!!.size - 1)
                    val newVideoList = ArrayList<ActionHelp>()
                    newVideoList.clear()

                    val videoArray = jObj.getJSONArray("generalInformations")

                    // A non-empty page raises host.adShowUp once, however many of its entries
                    // survive the block filter.
                    if (videoArray.length() > 0) {
                        host.adShowUp = host.adShowUp + 1
                        for (i in 0 until videoArray.length()) {
                            val singleGeneral = videoArray.getJSONObject(i)
                            val id = singleGeneral.getInt("id")
                            val uploadedBy = singleGeneral.getInt("uploadedBy")

                            // Entries whose id or uploader is flagged here are skipped, yet the
                            // page still counted toward adShowUp above.
                            if (!CommonFs.isUserBlockOrHidedPost(host.activity, id.toString(), uploadedBy.toString())) {

                                // A missing key makes getInt or getString throw JSONException,
                                // which ends the page early; entries already appended stay in the
                                // list.
                                val groupId = singleGeneral.getInt("groupId")
                                val actionType = singleGeneral.getInt("actionType")
                                val languageId = singleGeneral.getInt("languageId")
                                val userName = singleGeneral.getString("userName")
                                val userStatus = singleGeneral.getString("userStatus")
                                val userImage = singleGeneral.getString("userImage")
                                val blurImage = singleGeneral.getString("blurImage")
                                val data = singleGeneral.getString("data")
                                val height = singleGeneral.getInt("height")
                                val width = singleGeneral.getInt("width")
                                val thumb = singleGeneral.getString("thumb")
                                val like = singleGeneral.getInt("like")
                                val comment = singleGeneral.getInt("comment")
                                val share = singleGeneral.getInt("share")
                                val status1 = singleGeneral.getBoolean("status")
                                val isComment = singleGeneral.getBoolean("isComment")
                                val isLike = singleGeneral.getBoolean("isLike")
                                val caption = singleGeneral.getString("caption")
                                val newText = caption.trim()
                                val isFollow = singleGeneral.getBoolean("isFollow")
                                val tags = singleGeneral.getString("tags")
                                val tagList = ArrayList<Tags>()
                                // Each tag entry is "id,name", entries separated by ';'
                                for (item in tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }) {
                                    val w = Tags()
                                    w.tagId = Integer.parseInt(item.split(",".toRegex())[0])
                                    w.tagName = item.split(",".toRegex())[1]
                                    tagList.add(w)
                                }

                                val mList = ActionHelp("status")
                                mList.caption = newText
                                mList.id = id
                                mList.groupId = groupId
                                mList.action = actionType
                                mList.languageId = languageId
                                mList.uploadedBy = uploadedBy
                                mList.userName = userName
                                mList.userStatus = userStatus
                                mList.height = height
                                mList.width = width
                                mList.userImage = userImage
                                mList.blurImage = blurImage
                                mList.data = data
                                // dataWatermark falls back to data when the key is absent, empty,
                                // or holds the text "null".
                                if(singleGeneral.has("dataWatermark")){
                                    val temp = singleGeneral.getString("dataWatermark")
                                    if(!temp.isNullOrEmpty() && temp!="null")
                                    {
                                        mList.dataWatermark = temp
                                    }else{
                                        mList.dataWatermark = data
                                    }
                                }else{
                                    mList.dataWatermark = data
                                }
                                mList.videoThumb = thumb
                                mList.like = like
                                mList.comment = comment
                                mList.share = share
                                mList.status = status1
                                mList.isLike = isLike
                                mList.isCommentb = isComment
                                mList.isFollow = isFollow
                                mList.tagList = tagList
                                OtherCategoryAct_JFs.getVideoList!!.add(mList)
                            }
                        }
                    } else {

                        // Only an empty page clears the more-data flag, and the list has still
                        // lost its last entry above.
                        host.videoAdapter!!.setMoreDataAvailable(false)

                    }

                    // Discards cached view holders so rows are bound from fresh holders after the
                    // list change.
                    OtherCategoryAct_JFs.recyclerView.recycledViewPool.clear()

                    // The adapter gets the total list size after the merge, not the count added.
                    host.videoAdapter!!.notifyDataChangedNew(OtherCategoryAct_JFs.getVideoList!!.size)
                }
            } catch (e: JSONException) {
                // On a JSON error the adapter is still notified, and the size includes any entries
                // appended before the failure.
                host.videoAdapter!!.notifyDataChangedNew(OtherCategoryAct_JFs.getVideoList!!.size)
            }


        }

    }

    /**
     * Network failures are ignored, so the list and adapter keep their previous state.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {

    }
}
