/*
 * Handles the Retrofit reply for a user's uploads list. It decrypts the string body with CryptoFs,
 * parses the JSON into ActionHelp items and appends them to the shared companion list
 * getVideoList. It then sets up the host's companion RecyclerView and no-data layout. The host's
 * newActioType picks the layout: 6 or 7 give a staggered grid with a grid native-ad wrapper, and
 * any other value gives a linear list wrapped by HoyGGNativeAdAdapterFs. Either wrapper is used
 * only when a native ad id is stored in preferences. Apart from the early null-activity return,
 * the result branches hide the host's progress bar, and a branch with nothing to list shows the
 * no-data layout instead.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs.Companion.getVideoList
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs.Companion.llNodata
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs.Companion.recyclerView
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromMyUploadRedirectAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads and writes host state (newActioType, videoAdapter, gAdapter, layoutManager,
 * staggeredGridLayoutManager) and the companion views, so a reply changes whatever the host
 * currently holds.
 */
class MyUploadCategoryCallback(private val host: MyUploadAct_JFs) : Callback<String> {

    override fun onResponse(callback: Call<String>, response: Response<String>) {
        // Without an activity, the callback returns before touching any view or adapter, and the
        // progress bar is left as it is.
        if (host.activity == null) return

        if (response.code() == 200) {
            try {
                val rawEncrypted = response.body()!!.toString()
                // Any decrypt or parse failure is rethrown as a JSONException so that the outer
                // catch handles it. That catch only hides the progress bar and leaves the list and
                // no-data visibility unchanged.
                val root = try {
                    val decrypted = CryptoFs.Decrypt(rawEncrypted, host.activity)
                    JSONObject(decrypted)
                } catch (e: Exception) {
                    throw JSONException(e.message)
                }
                // A false "status" shows the no-data layout but keeps the current nodata text.
                if (root.getBoolean("status")) {
                    val generalArray = root.getJSONArray("generalInformations")
                    if (generalArray.length() > 0) {
                        for (i in 0 until generalArray.length()) {
                            val jsonobject = generalArray.getJSONObject(i)
                            val id = jsonobject.getInt("id")
                            val groupId = jsonobject.getInt("groupId")
                            // A host newActioType of 6 or 7 overrides each item's own value. For
                            // example, newActioType 7 with a server actionType of 2 stores 7.
                            val actionType = if (host.newActioType == 6 || host.newActioType == 7) host.newActioType else jsonobject.getInt("actionType")
                            val languageId = jsonobject.getInt("languageId")
                            val uploadedBy = jsonobject.getInt("uploadedBy")
                            val message = jsonobject.getString("userName")
                            val status1 = jsonobject.getString("userStatus")
                            val profile = jsonobject.getString("userImage")
                            val mainImage = jsonobject.getString("data")
                            val height = jsonobject.getInt("height")
                            val width = jsonobject.getInt("width")
                            val blurImage = jsonobject.getString("blurImage")
                            val thumb = jsonobject.getString("thumb")
                            val like = jsonobject.getInt("like")
                            val comment = jsonobject.getInt("comment")
                            val share = jsonobject.getInt("share")
                            val status = jsonobject.getBoolean("status")
                            val isComment = jsonobject.getBoolean("isComment")
                            val isLike = jsonobject.getBoolean("isLike")
                            // Only the caption is trimmed. The other string fields are stored
                            // exactly as received.
                            val caption = jsonobject.getString("caption").trim()
                            val tags = jsonobject.getString("tags")
                            val tagslist = ArrayList<Tags>()
                            // Splits the tags text on semicolons and drops trailing empty entries.
                            // For example, "3,fun;7,news;" becomes ["3,fun", "7,news"], which
                            // yields two Tags.
                            val mm: Array<String> = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            for (s in mm) {
                                val tags = Tags()
                                // Each entry is split on commas: the first part becomes the
                                // integer tagId and the second the tagName. "12,travel" gives 12
                                // and "travel", and any parts after a second comma are ignored.
                                tags.tagId = Integer.parseInt(s.split(",".toRegex())[0])
                                tags.tagName = s.split(",".toRegex())[1]
                                tagslist.add(tags)
                            }
                            val item = ActionHelp("status")
                            item.caption = caption
                            item.id = id
                            item.groupId = groupId
                            item.action = actionType
                            item.languageId = languageId
                            item.uploadedBy = uploadedBy
                            item.userName = message
                            item.userStatus = status1
                            item.userImage = profile
                            item.height = height
                            item.width = width
                            item.blurImage = blurImage
                            item.data = mainImage
                            // dataWatermark falls back to the main data value when the key is
                            // absent, empty, or holds the text "null".
                            if (jsonobject.has("dataWatermark")) {
                                val mDataWatermark = jsonobject.getString("dataWatermark")
                                if (mDataWatermark != null && mDataWatermark.isNotEmpty() && mDataWatermark != "null") {
                                    item.dataWatermark = mDataWatermark
                                } else {
                                    item.dataWatermark = mainImage
                                }
                            } else {
                                item.dataWatermark = mainImage
                            }
                            item.videoThumb = thumb
                            item.like = like
                            item.comment = comment
                            item.share = share
                            item.status = status
                            item.isLike = isLike
                            item.isCommentb = isComment
                            item.tagList = tagslist
                            // Items are appended to the shared companion list. Nothing here clears
                            // it, so earlier entries stay ahead of these.
                            getVideoList.add(item)
                        }
                    }
                    // Only here is the id-0 placeholder added. The linear branch never inserts
                    // one.
                    if (host.newActioType == 6 || host.newActioType == 7) {
                        try {
                            // Empty leading item when native ads are configured
                            if (HoyMyPreferenceManagerFs(host.activity).nadId() != null) {
                                val item = ActionHelp("status")
                                item.id = 0
                                item.data = ""
                                getVideoList.add(0, item)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The placeholder is added before this check, so when an ad id is stored,
                        // the list counts as non-empty even if the server sent no items.
                        if (getVideoList.isNotEmpty()) {
                            recyclerView.visibility = View.VISIBLE
                            llNodata!!.visibility = View.GONE
                            // Reuses the host's staggered layout manager. The linear branch
                            // instead creates a new LinearLayoutManager on each reply.
                            recyclerView.setLayoutManager(host.staggeredGridLayoutManager)
                            recyclerView.setItemViewCacheSize(50)
                            recyclerView.setItemAnimator(null)
                            // A new adapter is built on each reply over the whole shared list,
                            // replacing the host's previous one.
                            host.videoAdapter = FromMyUploadRedirectAdp_JFs(host.activity!!, getVideoList, 5)
                            if (HoyMyPreferenceManagerFs(host.activity!!).nadId() != null) {
                                // The RecyclerView receives this wrapper, while the listeners and
                                // the data-change notification go to the inner videoAdapter it
                                // wraps. Unlike the linear branch's wrapper, this one is held only
                                // locally.
                                val gridAdapter = HoyGGNativeAdAdapterGridFs.Builder.with(
                                    HoyMyPreferenceManagerFs(host.activity!!).nadId(),
                                    host.videoAdapter!!,
                                    host.activity
                                )
                                    .forceReloadAdOnBind(false)
                                    .build()
                                host.videoAdapter!!.setLoadMoreListener(MyUploadActLoadMoreListener2(host))
                                host.videoAdapter!!.setKamaoListaner(MyUploadActShareListener3())
                                recyclerView.setAdapter(gridAdapter)
                                // Clearing the recycled pool drops views created for an earlier
                                // adapter before the new one binds.
                                recyclerView.recycledViewPool.clear()
                                host.videoAdapter!!.notifyDataChanged()
                            } else {
                                host.videoAdapter!!.setLoadMoreListener(MyUploadActLoadMoreListener4(host))
                                host.videoAdapter!!.setKamaoListaner(MyUploadActShareListener5())
                                // setHasFixedSize is applied only in the branches without the ad
                                // wrapper.
                                recyclerView.setHasFixedSize(true)
                                recyclerView.setAdapter(host.videoAdapter)
                                recyclerView.recycledViewPool.clear()
                                host.videoAdapter!!.notifyDataChanged()
                            }
                            host.hideprogressbar()
                        } else {
                            recyclerView.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            host.hideprogressbar()
                        }
                    } else {
                        if (getVideoList.isNotEmpty()) {
                            recyclerView.visibility = View.VISIBLE
                            llNodata!!.visibility = View.GONE
                            // The new LinearLayoutManager is stored on the host as well as set on
                            // the view.
                            host.layoutManager = LinearLayoutManager(host.activity)
                            recyclerView.setLayoutManager(host.layoutManager)
                            recyclerView.setItemViewCacheSize(50)
                            recyclerView.setItemAnimator(null)
                            host.videoAdapter = FromMyUploadRedirectAdp_JFs(host.activity!!, getVideoList, 5)
                            if (HoyMyPreferenceManagerFs(host.activity!!).nadId() != null) {
                                // Kept in host.gAdapter, so the linear wrapper stays reachable
                                // through the host after this call.
                                host.gAdapter = HoyGGNativeAdAdapterFs.Builder.with(
                                    HoyMyPreferenceManagerFs(host.activity!!).nadId(),
                                    host.videoAdapter!!,
                                    host.activity
                                )
                                    .forceReloadAdOnBind(false)
                                    .build()
                                host.videoAdapter!!.setLoadMoreListener(MyUploadActLoadMoreListener6(host))
                                host.videoAdapter!!.setKamaoListaner(MyUploadActShareListener7())
                                recyclerView.setAdapter(host.gAdapter)
                                recyclerView.recycledViewPool.clear()
                                host.videoAdapter!!.notifyDataChanged()
                            } else {
                                host.videoAdapter!!.setLoadMoreListener(MyUploadActLoadMoreListener8(host))
                                host.videoAdapter!!.setKamaoListaner(MyUploadActShareListener9())
                                recyclerView.setHasFixedSize(true)
                                recyclerView.setAdapter(host.videoAdapter)
                                recyclerView.recycledViewPool.clear()
                                host.videoAdapter!!.notifyDataChanged()
                            }
                            host.hideprogressbar()
                        } else {
                            recyclerView.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            host.hideprogressbar()
                        }
                    }
                } else {
                    recyclerView.visibility = View.GONE
                    llNodata!!.visibility = View.VISIBLE
                    host.hideprogressbar()
                }
            } catch (e: JSONException) {
                host.hideprogressbar()
            }
        } else if (response.code() == 404) {
            host.hideprogressbar()
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            host.nodata!!.text = host.getString(R.string.common_error)
        } else {
            host.hideprogressbar()
            try {
                val jsonObject = JSONObject(response.errorBody()!!.string())
                recyclerView.visibility = View.GONE
                llNodata!!.visibility = View.VISIBLE
                host.nodata!!.text = jsonObject.getString("message")
            } catch (e: JSONException) {
                recyclerView.visibility = View.GONE
                llNodata!!.visibility = View.VISIBLE
                host.nodata!!.text = host.getString(R.string.common_error)
            } catch (e: Exception) {
                recyclerView.visibility = View.GONE
                llNodata!!.visibility = View.VISIBLE
                host.nodata!!.text = host.getString(R.string.common_error)
            }
        }
    }

    /**
     * Network or conversion failures get the same treatment as a 404: the generic error text with
     * the no-data layout shown, unless the host has no activity.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        if (host.activity == null) return
        host.hideprogressbar()
        recyclerView.visibility = View.GONE
        llNodata!!.visibility = View.VISIBLE
        host.nodata!!.text = host.getString(R.string.common_error)
    }
}
