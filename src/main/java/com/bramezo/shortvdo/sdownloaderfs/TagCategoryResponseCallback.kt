/*
 * Handles the Retrofit response for a tag's video list. A 200 body is decrypted, and each entry of
 * its "generalInformations" array that passes the block/hide check becomes an ActionHelp appended
 * to the companion getVideoList. A new video adapter is then built over that list and attached to
 * the companion recyclerView, wrapped in the native ad adapter when an ad id is stored. Otherwise
 * the no-data layout shows a server or fallback message. State is shared through the
 * TagCategoryAct_JFs companion and fields on fs, and each handled outcome hides the progress bar.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs.Companion.getVideoList
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs.Companion.recyclerView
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

class TagCategoryResponseCallback (private val fs: TagCategoryAct_JFs) :
    Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        // When fs.activity is null the response is dropped without touching any view or hiding the
        // progress bar.
        if (fs.activity != null) {
            if (response.code() == 200) {
                val jsonRes = response.body()!!.toString()
                try {
                    // Any decrypt or parse failure is raised as a JSONException here, which the
                    // outer JSONException catch handles.
                    val jsonobj = try {
                        val res = CryptoFs.Decrypt(jsonRes, fs.activity)
                        JSONObject(res!!)
                    } catch (e: Exception) {
                        throw JSONException(e.toString())
                    }
                    // A false "status" skips parsing and shows the server's message instead.
                    if (jsonobj!!.getBoolean("status")) {
                        val infoArray = jsonobj.getJSONArray("generalInformations")
                        val size = infoArray.length()
                        if (size > 0) {
                            for (i in 0 until size) {
                                val dobj = infoArray.getJSONObject(i)
                                val id = dobj.getInt("id")
                                val uploadedBy = dobj.getInt("uploadedBy")
                                // Blocked or hidden posts are checked by post id and uploader id,
                                // both as strings; entries that match are skipped and never reach
                                // the list.
                                if(!CommonFs.isUserBlockOrHidedPost(fs.activity, id.toString(), uploadedBy.toString())) {

                                    val goupId = dobj.getInt("groupId")
                                    val action = dobj.getInt("actionType")
                                    val languageId = dobj.getInt("languageId")
                                    val userName = dobj.getString("userName")
                                    val userStatus = dobj.getString("userStatus")
                                    val userImage = dobj.getString("userImage")
                                    val data1 = dobj.getString("data")
                                    val height = dobj.getInt("height")
                                    val width = dobj.getInt("width")
                                    val blurImage = dobj.getString("blurImage")
                                    val thumb = dobj.getString("thumb")
                                    val like = dobj.getInt("like")
                                    val comment = dobj.getInt("comment")
                                    val share = dobj.getInt("share")
                                    val status = dobj.getBoolean("status")
                                    val isComment = dobj.getBoolean("isComment")
                                    val isLike = dobj.getBoolean("isLike")
                                    val cap = dobj.getString("caption")
                                    // Only leading and trailing whitespace is removed, so an
                                    // all-blank caption becomes an empty string.
                                    val caption = cap.trim()
                                    val isFollow = dobj.getBoolean("isFollow")
                                    val tag = dobj.getString("tags")
                                    val tagAList = ArrayList<Tags>()
                                    // tags arrive as "id,name;id,name;..."
                                    val split1 =
                                        tag.split(
                                            ";".toRegex()
                                        ).dropLastWhile {
                                        it.isEmpty()
                                    }.toTypedArray()
                                    for (s in split1) {
                                        val tag2 = Tags()
                                        tag2.tagId = s.split(
                                            ",".toRegex()
                                        )[0].toInt()
                                        tag2.tagName = s.split(
                                            ",".toRegex()
                                        )[1]
                                        tagAList.add(tag2)
                                    }
                                    val action1 = ActionHelp("status")
                                    action1.caption = caption
                                    action1.id = id
                                    action1.groupId = goupId
                                    action1.action = action
                                    action1.languageId = languageId
                                    action1.uploadedBy = uploadedBy
                                    action1.userName = userName
                                    action1.userStatus = userStatus
                                    action1.userImage = userImage
                                    action1.data = data1
                                    action1.height = height
                                    action1.width = width
                                    action1.blurImage = blurImage
                                    // The watermark URL is used only when the key exists, is
                                    // non-empty and is not the literal text "null"; otherwise the
                                    // plain data value is used, so "dataWatermark":"null" yields
                                    // data1.
                                    if (dobj.has("dataWatermark") && dobj.getString("dataWatermark") != null) {
                                        action1.dataWatermark =
                                            if (dobj.getString("dataWatermark")
                                                    .isNotEmpty() && dobj.getString("dataWatermark") != "null"
                                            ) {
                                                dobj.getString("dataWatermark")
                                            } else {
                                                data1
                                            }
                                    } else {
                                        action1.dataWatermark = data1
                                    }
                                    action1.videoThumb = thumb
                                    action1.like = like
                                    action1.comment = comment
                                    action1.share = share
                                    action1.status = status
                                    action1.isLike = isLike
                                    action1.isCommentb = isComment
                                    action1.isFollow = isFollow
                                    action1.tagList = tagAList

                                    // Items are appended without clearing the list first, so
                                    // entries added by earlier responses stay in it.
                                    getVideoList!!.add(action1)
                                }

                            }
                        }
                        // This checks the whole shared list, so an empty page still shows the list
                        // if earlier items exist.
                        if (getVideoList!!.isNotEmpty()) {
                            recyclerView!!.visibility = View.VISIBLE
                            fs.llNodata!!.visibility = View.GONE


                            // A fresh LinearLayoutManager is set on the view found by
                            // R.id.recycler_view on every successful response.
                            fs.layoutManager = LinearLayoutManager(fs.activity)
                            fs.findViewById<RecyclerView>(com.bramezo.shortvdo.R.id.recycler_view).layoutManager = fs.layoutManager
                            // Up to 50 off-screen item views are kept before recycling, and the
                            // null animator turns off change animations.
                            fs.findViewById<RecyclerView>(com.bramezo.shortvdo.R.id.recycler_view).setItemViewCacheSize(50)
                            fs.findViewById<RecyclerView>(com.bramezo.shortvdo.R.id.recycler_view).itemAnimator = null


                            // A new adapter is built on every response over the same shared list,
                            // together with the literal 4, fs.categoryArray and the "tagId" extra
                            // (0 when absent).
                            fs.videoAdapter = MainAllVideoAdp_JFs(
                                fs.activity!!,
                                getVideoList!!,
                                4,
                                fs.categoryArray,
                                fs.intent.getIntExtra("tagId", 0))



                            // with a native ad id the video adapter is wrapped in the ad adapter
                            if (HoyMyPreferenceManagerFs(fs.activity!!).nadId() != null) {
                                fs.gAdapter = HoyGGNativeAdAdapterFs.Builder
                                    .with(
                                        HoyMyPreferenceManagerFs(fs.activity!!).nadId(),
                                        fs.videoAdapter!!,
                                        fs.activity
                                    )
                                    .forceReloadAdOnBind(false)
                                    .build()

                                // Listeners are set on the inner video adapter, not on the
                                // wrapper, and this branch uses a different set of listener
                                // classes from the else branch.
                                fs.videoAdapter!!.setLoadMoreListener(TagCategoryLoadMoreListener(fs))
                                fs.videoAdapter!!.setKamaoListaner(TagCategoryKamaoListener())
                                fs.videoAdapter!!.setHataoListner(TagCategoryHataoListener(fs))
                                // The RecyclerView gets the wrapper, so the ad adapter sits in
                                // front of the video adapter.
                                recyclerView!!.adapter = fs.gAdapter
                                // Clearing the pool drops view holders cached under the previous
                                // adapter, so none are reused with the new one.
                                recyclerView!!.recycledViewPool.clear()
                                fs.videoAdapter!!.notifyDataChanged()

                            } else {
                                fs.videoAdapter!!.setLoadMoreListener(TagCategoryLoggingLoadMoreListener(fs))
                                fs.videoAdapter!!.setKamaoListaner(TagCategoryEmptyKamaoListener())
                                fs.videoAdapter!!.setHataoListner(TagCategoryHataoLogListener(fs))

                                recyclerView!!.setHasFixedSize(true)
                                // with(fs) supplies fs as the receiver that the
                                // disableItemAnimator call on recyclerView needs.
                                with(fs) { recyclerView!!.disableItemAnimator() }
                                recyclerView!!.adapter = fs.videoAdapter
                                recyclerView!!.recycledViewPool.clear()
                                fs.videoAdapter!!.notifyDataChanged()
                            }


                            fs.hideprogressbar()
                        } else {
                            // The empty-list case shows a fixed Hindi no-content message rather
                            // than a server message.
                            recyclerView!!.visibility = View.GONE
                            fs.llNodata!!.visibility = View.VISIBLE
                            fs.nodata!!.text = "इस टैग में अभी सामग्री नहीं है. कृपया दूसरी सामग्री देखे या कुछ देर बाद देखे."
                            fs.hideprogressbar()
                        }
                    } else {
                        recyclerView!!.visibility = View.GONE
                        fs.llNodata!!.visibility = View.VISIBLE
                        // language_index 2 selects "messageHindi"; 1, any other value, or no
                        // stored value (default 1) selects "message".
                        if (fs.sharedPreferences.getInt("language_index", 1) == 1) {
                            fs.nodata!!.text = jsonobj.getString("message")
                        } else if (fs.sharedPreferences.getInt("language_index", 1) == 2) {
                            fs.nodata!!.text = jsonobj.getString("messageHindi")
                        } else {
                            fs.nodata!!.text = jsonobj.getString("message")
                        }
                        fs.hideprogressbar()
                    }
                } catch (e: JSONException) {
                    fs.hideprogressbar()
                }
            } else if (response.code() == 404) {
                fs.hideprogressbar()
                recyclerView!!.visibility = View.GONE
                fs.llNodata!!.visibility = View.VISIBLE
                fs.nodata!!.text = fs.getString(R.string.common_error)
            } else {
                fs.hideprogressbar()
                try {
                    // The error body is read as JSON and its "message" is shown; a null body
                    // throws, and the general Exception catch below shows the common error.
                    val error = response.errorBody()!!.string()
                    val jsonerror = JSONObject(error)
                    recyclerView!!.visibility = View.GONE
                    fs.llNodata!!.visibility = View.VISIBLE
                    fs.nodata!!.text = jsonerror.getString("message")
                } catch (e: JSONException) {
                    recyclerView!!.visibility = View.GONE
                    fs.llNodata!!.visibility = View.VISIBLE
                    fs.nodata!!.text = fs.getString(R.string.common_error)
                } catch (e: Exception) {
                    recyclerView!!.visibility = View.GONE
                    fs.llNodata!!.visibility = View.VISIBLE
                    fs.nodata!!.text = fs.getString(R.string.common_error)
                }
            }
        }
    }

    /**
     * Network or conversion failures hide the progress bar and show the common error; unlike
     * onResponse, this does not check fs.activity first.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        fs.hideprogressbar()
        recyclerView!!.visibility = View.GONE
        fs.llNodata!!.visibility = View.VISIBLE
        fs.nodata!!.text = fs.getString(R.string.common_error)
    }
}
