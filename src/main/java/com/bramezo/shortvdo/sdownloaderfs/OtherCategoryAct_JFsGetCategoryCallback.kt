/*
 * Handles the Retrofit reply for a category's video list. It decrypts the string body, parses it
 * as JSON and turns each post that CommonFs does not report as blocked or hidden into an
 * ActionHelp. Those posts are appended to the static OtherCategoryAct_JFs.getVideoList, and the
 * static RecyclerView is then bound to that list. A stored native ad id chooses between wrapping
 * the video adapter in HoyGGNativeAdAdapterFs with one set of listeners, or showing the plain
 * adapter with another. Error and empty outcomes hide progress and show the owner's no-data layout
 * with a message.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The body type is String because it is encrypted text that is decrypted before JSON parsing.
 * Every UI change goes through the owner's fields or the activity's static members.
 */
class OtherCategoryAct_JFsGetCategoryCallback(private val owner: OtherCategoryAct_JFs) : Callback<String> {
    override fun onResponse(callback: Call<String>, response: Response<String>) {
        // With no activity, the whole reply is dropped and no view is touched, not even the
        // progress bar.
        if(owner.activity != null){
            if (response.code() == 200) {
                val responseString = response.body()!!.toString()
                // Declared outside the try so the parsed object can be used by the second try
                // below.
                var myObjectResponse: JSONObject? = null
                try {
                    // The body is decrypted before it is parsed. If decryption or parsing fails,
                    // the common error is shown and nothing further is read.
                    val decryptData = CryptoFs.Decrypt(responseString, owner.activity)
                    myObjectResponse = JSONObject(decryptData)
                } catch (e: Exception) {
                    owner.hideprogressbar()
                    OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
                    owner.llNodata!!.visibility = View.VISIBLE
                    owner.nodata!!.text = owner.getString(R.string.common_error)
                    return

                }

                // A JSONException from here on only hides the progress bar. Items already appended
                // stay in the shared list, and the list and no-data views keep their current
                // state.
                try {
                    if (myObjectResponse!!.getBoolean("status")) {
                        val jsonArray = myObjectResponse!!.getJSONArray("generalInformations")

                        // An empty array skips the loop but still reaches the isEmpty check below,
                        // which looks at the whole shared list.
                        if (jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val id = jsonObject.getInt("id")
                                val uploadedBy = jsonObject.getInt("uploadedBy")
                                // Posts matched by CommonFs on their id or their uploader's id are
                                // left out entirely, before any other field is read.
                                if(!CommonFs.isUserBlockOrHidedPost(owner.activity,id.toString(),uploadedBy.toString())){
                                    // Every key below is required. One missing key throws
                                    // JSONException and ends the loop for all remaining posts.
                                    val groupId = jsonObject.getInt("groupId")
                                    val action = jsonObject.getInt("actionType")
                                    val languageId = jsonObject.getInt("languageId")
                                    val userName = jsonObject.getString("userName")
                                    val userStatus = jsonObject.getString("userStatus")
                                    val userImage = jsonObject.getString("userImage")
                                    val blurImage = jsonObject.getString("blurImage")
                                    val data = jsonObject.getString("data")
                                    val videoThumb = jsonObject.getString("thumb")
                                    val like = jsonObject.getInt("like")
                                    val comment = jsonObject.getInt("comment")
                                    val height = jsonObject.getInt("height")
                                    val width = jsonObject.getInt("width")
                                    val share = jsonObject.getInt("share")
                                    val status = jsonObject.getBoolean("status")
                                    val isComment = jsonObject.getBoolean("isComment")
                                    val isLike = jsonObject.getBoolean("isLike")
                                    val caption = jsonObject.getString("caption").trim()
                                    val isFollow = jsonObject.getBoolean("isFollow")

                                    // tags arrive as "id,name;id,name"
                                    val tags = jsonObject.getString("tags")
                                    val tagList = ArrayList<Tags>()
                                    // Trailing empty pieces are dropped. For example,
                                    // "3,Funny;7,Love;" gives Tags(3, "Funny") and Tags(7,
                                    // "Love"), and an empty string gives no tags.
                                    val tagsItem = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                    for (j in tagsItem.indices) {
                                        val tags1 = Tags()
                                        tags1.tagId =
                                            tagsItem[j].split(",".toRegex())[0].toInt()
                                        tags1.tagName =
                                            tagsItem[j].split(",".toRegex())[1]
                                        tagList.add(tags1)
                                    }
                                    val actionHelp = ActionHelp("status")
                                    actionHelp.caption = caption
                                    actionHelp.id = id
                                    actionHelp.groupId = groupId
                                    actionHelp.action = action
                                    actionHelp.languageId = languageId
                                    actionHelp.uploadedBy = uploadedBy
                                    actionHelp.userName = userName
                                    actionHelp.userStatus = userStatus
                                    actionHelp.height = height
                                    actionHelp.width = width
                                    actionHelp.blurImage = blurImage
                                    actionHelp.userImage = userImage
                                    actionHelp.data = data
                                    // Falls back to the plain data value when the key is absent,
                                    // empty, or holds the text "null".
                                    if (jsonObject.has("dataWatermark")) {
                                        val dataWatermark = jsonObject.getString("dataWatermark")
                                        if (!dataWatermark.isNullOrEmpty() && dataWatermark != "null") {
                                            actionHelp.dataWatermark= dataWatermark
                                        } else {
                                            actionHelp.dataWatermark= data
                                        }
                                    } else {
                                        actionHelp.dataWatermark= data
                                    }
                                    actionHelp.videoThumb = videoThumb
                                    actionHelp.like = like
                                    actionHelp.comment = comment
                                    actionHelp.share = share
                                    actionHelp.status = status
                                    actionHelp.isLike = isLike
                                    actionHelp.isCommentb = isComment
                                    actionHelp.isFollow = isFollow
                                    actionHelp.tagList = tagList
                                    // The list is appended to and never cleared here. Each reply
                                    // therefore adds to earlier results, and the adapter below is
                                    // handed this same list object.
                                    OtherCategoryAct_JFs.getVideoList!!.add(actionHelp)
                                }
                            }
                        }
                        // Because the check covers the shared list, earlier pages can keep the
                        // list visible even when this reply added nothing.
                        if (!OtherCategoryAct_JFs.getVideoList!!.isEmpty()) {
                            OtherCategoryAct_JFs.recyclerView.visibility = View.VISIBLE
                            owner.llNodata!!.visibility = View.GONE
                            // A new vertical, non-reversed layout manager is created on each
                            // non-empty reply and stored on the owner.
                            owner.layoutManager =
                                LinearLayoutManager(owner.activity, RecyclerView.VERTICAL, false)
                            OtherCategoryAct_JFs.recyclerView.layoutManager = owner.layoutManager
                            // Up to 50 off-screen item views are kept before recycling. Setting
                            // the animator to null turns off change animations on refresh.
                            OtherCategoryAct_JFs.recyclerView.setItemViewCacheSize(50)
                            OtherCategoryAct_JFs.recyclerView.itemAnimator = null
                            // The tagId intent extra defaults to 0 when it is absent.
                            owner.videoAdapter = MainAllVideoAdp_JFs(
                                owner.activity!! as Activity,
                                OtherCategoryAct_JFs.getVideoList!!,
                                1,
                                owner.categoryArray,
                                owner.intent.getIntExtra("tagId", 0)
                            )
                            // A non-null native ad id selects the ad-wrapped adapter. Otherwise a
                            // different load-more, action and remove listener set is used.
                            if (HoyMyPreferenceManagerFs(owner.activity!! as Context).nadId() != null) {
                                // With forceReloadAdOnBind(false), the builder is told not to
                                // reload an ad each time an item is bound.
                                owner.gAdapter =
                                    HoyGGNativeAdAdapterFs.Builder.with(HoyMyPreferenceManagerFs(owner.activity!! as Context).nadId(),owner.videoAdapter!!,owner.activity)
                                        .forceReloadAdOnBind(false)
                                        .build()
                                // Listeners go on the inner video adapter even though the
                                // RecyclerView is given the wrapper.
                                owner.videoAdapter!!.loadMoreListener =
                                    OtherCategoryActLoadMoreListener(owner)
                                owner.videoAdapter!!.setKamaoListaner(OtherCategoryActActionListener())
                                owner.videoAdapter!!.setHataoListner(OtherCategoryActRemoveListener(owner))
                                OtherCategoryAct_JFs.recyclerView.adapter = owner.gAdapter
                                // The recycled view pool is cleared right after the adapter swap,
                                // so views recycled under the earlier adapter are dropped rather
                                // than reused.
                                OtherCategoryAct_JFs.recyclerView.recycledViewPool.clear()
                                owner.videoAdapter!!.notifyDataChanged()
                            } else {
                                owner.videoAdapter!!.loadMoreListener =
                                    OtherCategoryActLoadMoreLogListener(owner)
                                owner.videoAdapter!!.setKamaoListaner(OtherCategoryActActionListener2())
                                owner.videoAdapter!!.setHataoListner(OtherCategoryActRemoveListener2(owner))

                                // Fixed size is declared only in the branch without ads.
                                OtherCategoryAct_JFs.recyclerView.setHasFixedSize(true)
                                OtherCategoryAct_JFs.recyclerView.adapter = owner.videoAdapter
                                OtherCategoryAct_JFs.recyclerView.recycledViewPool.clear()
                                owner.videoAdapter!!.notifyDataChanged()
                            }
                            owner.hideprogressbar()
                        } else {
                            // An empty list shows a fixed Hindi message instead of a string
                            // resource.
                            OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
                            owner.llNodata!!.visibility = View.VISIBLE
                            owner.nodata!!.text =
                                "इस टैग में अभी सामग्री नहीं है. कृपया दूसरी सामग्री देखे या कुछ देर बाद देखे."
                            owner.hideprogressbar()
                        }
                    } else {
                        // With status false, the server's own message is shown. A language_index
                        // of 2 selects messageHindi, while 1, any other value or an unset
                        // preference (default 1) selects message.
                        OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
                        owner.llNodata!!.visibility = View.VISIBLE
                        if (owner.sharedPreferences.getInt("language_index", 1) == 1) {
                            owner.nodata!!.text = myObjectResponse.getString("message")
                        } else if (owner.sharedPreferences.getInt("language_index", 1) == 2) {
                            owner.nodata!!.text = myObjectResponse.getString("messageHindi")
                        } else {
                            owner.nodata!!.text = myObjectResponse.getString("message")
                        }
                        owner.hideprogressbar()
                    }
                } catch (e: JSONException) {
                    owner.hideprogressbar()
                }
            } else if (response.code() == 404) {
                owner.hideprogressbar()
                OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
                owner.llNodata!!.visibility = View.VISIBLE
                owner.nodata!!.text = owner.getString(R.string.common_error)
            } else {
                // For any other code, the message field of the JSON error body is shown. When the
                // body cannot be read or parsed, common_error is shown.
                owner.hideprogressbar()
                try {
                    val responseString = response.errorBody()!!.string()
                    val myObject = JSONObject(responseString)
                    OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
                    owner.llNodata!!.visibility = View.VISIBLE
                    owner.nodata!!.text = myObject.getString("message")
                } catch (e: JSONException) {
                    OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
                    owner.llNodata!!.visibility = View.VISIBLE
                    owner.nodata!!.text = owner.getString(R.string.common_error)
                } catch (e: Exception) {
                    OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
                    owner.llNodata!!.visibility = View.VISIBLE
                    owner.nodata!!.text = owner.getString(R.string.common_error)
                }
            }
        }
    }

    /**
     * Network or conversion failures get the same common_error state. Unlike onResponse, there is
     * no check here that the activity is non-null.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        owner.hideprogressbar()
        OtherCategoryAct_JFs.recyclerView.visibility = View.GONE
        owner.llNodata!!.visibility = View.VISIBLE
        owner.nodata!!.text = owner.getString(R.string.common_error)
    }
}
