/*
 * Handles the Retrofit response of a user-post request for UserPostAct_JFs and fills its shared
 * post list. The body is decrypted with CryptoFs and parsed as JSON. Each post that CommonFs does
 * not filter out becomes an ActionHelp with its Tags and is appended to the static
 * UserPostAct_JFs.getVideoList. The shared recyclerView is then wired to a
 * FromUserPostRedirectAdp_JFs, either as a staggered grid (newActioType 6 or 7) or as a linear
 * list, and is wrapped in a native ad adapter when a native ad id is stored. The error paths hide
 * the progress bar, and all but one also show the llNodata view.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.FromUserPostRedirectAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterGridFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every view, list and listener it touches is reached through owner or the static members of
 * UserPostAct_JFs, so one instance serves one request for that activity.
 */
class UserPostCategoryCallback(private val owner: UserPostAct_JFs): Callback<String> {
    override fun onResponse(callback: Call<String>, response: Response<String>) {
        // Leaves the UI untouched once the owner has no activity, because decryption, preferences
        // and adapter creation below all need it.
        if (owner.activity == null) return
        if (response.code() == 200) {
            // A 200 response is expected to carry a body; the whole encrypted string is handed to
            // the decryption below.
            val jsonData = response.body()!!.toString()
            // A JSONException from a missing or mistyped field is caught at the end of this block
            // and only hides the progress bar, so items appended before the failure stay in the
            // list and the views are not switched.
            try {
                // A response that cannot be decrypted or parsed leaves obj null
                val obj: JSONObject? = try {
                    val decryptedString = CryptoFs.Decrypt(jsonData, owner.activity)
                    JSONObject(decryptedString)
                } catch (e: Exception) {
                    null
                }
                // getBoolean throws when "status" is absent, which lands in the outer
                // JSONException handler rather than the no-data branch.
                if (obj != null && obj.getBoolean("status")) {
                    owner.apply {
                        val videoArray = obj.getJSONArray("generalInformations")
                        if (videoArray.length() > 0) {
                            var j = 0
                            while (j < videoArray.length()) {
                                val objVideo = videoArray.getJSONObject(j)
                                // A new ActionHelp and a new tag list are made per array entry, so
                                // no state carries over between posts.
                                val detail = ActionHelp("status")
                                val kamaoList = ArrayList<Tags>()
                                detail.apply {
                                    val videoId = objVideo.getInt("id")
                                    detail.id = videoId
                                    val uploadedBy = objVideo.getInt("uploadedBy")
                                    // Posts whose id or uploader is blocked or hidden are skipped
                                    // entirely, and nothing from them reaches the list.
                                    if (!CommonFs.isUserBlockOrHidedPost(
                                            activity,
                                            videoId.toString(),
                                            uploadedBy.toString()
                                        )
                                    ) {
                                        groupId = objVideo.getInt("groupId")
                                        // In modes 6 and 7 the screen's own type replaces each
                                        // post's actionType, so every post loaded in those modes
                                        // carries the same action.
                                        action = if (newActioType == 6 || newActioType == 7) {
                                            newActioType
                                        } else {
                                            objVideo.getInt("actionType")
                                        }
                                        detail.languageId = objVideo.getInt("languageId")
                                        detail.uploadedBy = uploadedBy
                                        detail.userName = objVideo.getString("userName")
                                        detail.userStatus = objVideo.getString("userStatus")
                                        detail.userImage = objVideo.getString("userImage")
                                        detail.height = objVideo.getInt("height")
                                        detail.width = objVideo.getInt("width")
                                        detail.blurImage = objVideo.getString("blurImage")
                                        detail.data = objVideo.getString("data")
                                        detail.videoThumb = objVideo.getString("thumb")
                                        detail.like= objVideo.getInt("like")
                                        detail.comment = objVideo.getInt("comment")
                                        detail.share = objVideo.getInt("share")
                                        detail.status = objVideo.getBoolean("status")
                                        detail.isCommentb = objVideo.getBoolean("isComment")
                                        detail.isLike = objVideo.getBoolean("isLike")
                                        detail.caption = objVideo.getString("caption").trim()
                                        detail.isFollow = objVideo.getBoolean("isFollow")
                                        // Tags come as ";"-separated entries, and trailing empty
                                        // pieces are dropped, so "3,fun;5,art;" yields two entries
                                        // and an empty string yields none.
                                        val tags = ("" + objVideo.getString("tags")).split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                                        // The watermarked URL falls back to plain data when the
                                        // key is missing, empty, or holds JSON null, which
                                        // getString returns as the text "null".
                                        if (objVideo.has("dataWatermark")) {
                                            if (objVideo.getString("dataWatermark")
                                                    .isNullOrEmpty() || objVideo.getString("dataWatermark") == "null"
                                            ) {
                                                detail.dataWatermark = objVideo.getString("data")
                                            } else {
                                                detail.dataWatermark =
                                                    objVideo.getString("dataWatermark")
                                            }
                                        } else {
                                            detail.dataWatermark = objVideo.getString("data")
                                        }
                                        // Each tag is "id,name"
                                        for (kamao in tags.indices) {
                                            val detaila = Tags()
                                            // Each entry must hold a comma and an integer before
                                            // it, as in "12,dance", which gives tagId 12 and
                                            // tagName "dance".
                                            detaila.tagId =
                                                tags[kamao].split(",")[0].toInt()
                                            detaila.tagName =
                                                tags[kamao].split(",")[1]
                                            kamaoList.add(detaila)
                                        }

                                        detail.tagList = kamaoList
                                        // Items are appended to the static list and not cleared
                                        // here, so a later page adds to the posts already shown.
                                        UserPostAct_JFs.getVideoList.add(detail)
                                    }
                                }
                                j++
                            }
                        }
                        // Modes 6 and 7 use the staggered grid, and every other mode uses a
                        // vertical linear list.
                        if (newActioType == 6 || newActioType == 7) {
                            try {
                                // With a stored native ad id, a placeholder item with id 0 and
                                // empty data is put at position 0; a failure while reading the
                                // preference is only printed.
                                if (HoyMyPreferenceManagerFs(activity).nadId() != null) {
                                    val detail = ActionHelp("status")
                                    detail.id = 0
                                    detail.data = ""
                                    UserPostAct_JFs.getVideoList.add(0, detail)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // When that placeholder was added, the list is non-empty even if every
                            // post was filtered out, so the grid is shown rather than the no-data
                            // view.
                            if (UserPostAct_JFs.getVideoList.size > 0) {
                                UserPostAct_JFs.recyclerView.beVisible()
                                llNodata!!.beGone()
                                // Reuses the owner's existing staggeredGridLayoutManager instead
                                // of creating one per response.
                                UserPostAct_JFs.recyclerView.layoutManager = staggeredGridLayoutManager
                                UserPostAct_JFs.recyclerView.setItemViewCacheSize(50)
                                // Removing the item animator stops change animations when
                                // notifyDataChanged redraws the whole list.
                                UserPostAct_JFs.recyclerView.itemAnimator = null
                                // The adapter is built over the same list object, so items added
                                // to getVideoList later show up after the next notify call.
                                videoAdapter = FromUserPostRedirectAdp_JFs(
                                    activity!!,
                                    UserPostAct_JFs.getVideoList,
                                    2
                                )

                                if (HoyMyPreferenceManagerFs(activity!!).nadId() != null) {

                                    // The grid ad adapter wraps videoAdapter and is the one set on
                                    // the RecyclerView, while the listeners below are set on the
                                    // inner videoAdapter.
                                    val adapter1 = HoyGGNativeAdAdapterGridFs.Builder.with(
                                        HoyMyPreferenceManagerFs(
                                            activity!!
                                        ).nadId(),
                                        videoAdapter!!,
                                        activity
                                    )
                                        .forceReloadAdOnBind(false)
                                        .build()


                                    // The load-more and Hatao listeners hold the owner so they can
                                    // act on the activity, while the Kamao listener takes nothing.
                                    videoAdapter!!.setLoadMoreListener(UserPostActCategoryLoadMore2(owner))


                                    videoAdapter!!.setKamaoListaner(UserPostActCategoryKamao3())

                                    videoAdapter!!.setHataoListner(UserPostActCategoryHatao4(owner))

                                    UserPostAct_JFs.recyclerView.setAdapter(adapter1)


                                    // Clearing the recycled pool keeps view holders made for an
                                    // earlier adapter from being bound by the new one.
                                    UserPostAct_JFs.recyclerView.recycledViewPool.clear()
                                    videoAdapter!!.notifyDataChanged()
                                } else {

                                    // Without an ad id the plain adapter goes straight onto the
                                    // RecyclerView and is given the same three kinds of listener.
                                    videoAdapter!!.setLoadMoreListener(UserPostActCategoryLoadMore5(owner))

                                    videoAdapter!!.setKamaoListaner(UserPostActCategoryKamao6())

                                    videoAdapter!!.setHataoListner(UserPostActCategoryHatao7(owner))


                                    // Fixed size is declared only on this ad-free path.
                                    UserPostAct_JFs.recyclerView.setHasFixedSize(true)
                                    UserPostAct_JFs.recyclerView.setAdapter(videoAdapter)
                                    UserPostAct_JFs.recyclerView.getRecycledViewPool().clear()
                                    videoAdapter!!.notifyDataChanged()
                                }

                                // The progress bar is hidden only after the adapter is attached
                                // and notified.
                                hideprogressbar()
                            } else {
                                // With no posts and no ad placeholder, the list is hidden and the
                                // no-data view is shown, with its text left unchanged.
                                UserPostAct_JFs.recyclerView.beGone()
                                llNodata!!.beVisible()
                                hideprogressbar()
                            }
                        } else {
                            if (UserPostAct_JFs.getVideoList.size > 0) {
                                UserPostAct_JFs.recyclerView.beVisible()
                                llNodata!!.beGone()

                                // A new LinearLayoutManager is made for each response in list mode
                                // and stored on the owner.
                                layoutManager = LinearLayoutManager(activity)
                                UserPostAct_JFs.recyclerView.setLayoutManager(layoutManager)
                                UserPostAct_JFs.recyclerView.setItemViewCacheSize(50)
                                UserPostAct_JFs.recyclerView.itemAnimator = null

                                videoAdapter = FromUserPostRedirectAdp_JFs(
                                    activity!!,
                                    UserPostAct_JFs.getVideoList,
                                    2
                                )

                                if (HoyMyPreferenceManagerFs(activity!!).nadId() != null) {

                                    // Unlike the grid path, the list ad wrapper is kept in the
                                    // owner's gAdapter field rather than in a local.
                                    gAdapter = HoyGGNativeAdAdapterFs.Builder.with(
                                        HoyMyPreferenceManagerFs(
                                            activity!!
                                        ).nadId(),
                                        videoAdapter!!, activity
                                    )
                                        .forceReloadAdOnBind(false)
                                        .build()


                                    videoAdapter!!.setLoadMoreListener(UserPostActCategoryLoadMore8(owner))

                                    videoAdapter!!.setKamaoListaner(UserPostActCategoryKamao9())

                                    videoAdapter!!.setHataoListner(UserPostActCategoryHatao10(owner))

                                    UserPostAct_JFs.recyclerView.setAdapter(gAdapter)
                                    UserPostAct_JFs.recyclerView.getRecycledViewPool().clear()
                                    videoAdapter!!.notifyDataChanged()
                                } else {
                                    // The ad-free list path mirrors the grid one, differing only
                                    // in its layout manager and listener classes.
                                    videoAdapter!!.setLoadMoreListener(UserPostActCategoryLoadMore11(owner))


                                    videoAdapter!!.setKamaoListaner(UserPostActCategoryKamao12())

                                    videoAdapter!!.setHataoListner(UserPostActCategoryHatao13(owner))


                                    UserPostAct_JFs.recyclerView.setHasFixedSize(true)
                                    UserPostAct_JFs.recyclerView.setAdapter(videoAdapter)
                                    UserPostAct_JFs.recyclerView.getRecycledViewPool().clear()
                                    videoAdapter!!.notifyDataChanged()
                                }

                                hideprogressbar()
                            } else {
                                // In list mode no placeholder is inserted, so a page where every
                                // post was filtered out and the list was empty before shows the
                                // no-data view.
                                UserPostAct_JFs.recyclerView.beGone()
                                llNodata!!.beVisible()
                                hideprogressbar()
                            }
                        }
                    }
                } else {
                    // Reached when the body could not be decrypted or parsed (obj is null) or when
                    // status is false; the no-data text is not changed here.
                    owner.apply {
                        UserPostAct_JFs.recyclerView.beGone()
                        llNodata!!.beVisible()
                        hideprogressbar()
                    }

                }
            } catch (t: JSONException) {
                // Only the progress bar is hidden, so whatever the list and views showed before
                // stays on screen.
                owner.hideprogressbar()
            }
        } else if (response.code() == 404) {
            // A 404 shows the no-data view with the common error string.
            owner.apply {
                hideprogressbar()
                UserPostAct_JFs.recyclerView.beGone()
                llNodata!!.beVisible()
                nodata!!.text = getString(R.string.common_error)
            }

        } else {
            // For any other status code the progress bar goes first, then the error body is read
            // for a message.
            owner.apply {
                hideprogressbar()
            }

            try {
                // The server's "message" field from a JSON error body becomes the no-data text,
                // for example {"message":"Not allowed"} shows "Not allowed".
                val object1 = JSONObject(response.errorBody()!!.string())
                owner.apply {
                    UserPostAct_JFs.recyclerView.beGone()
                    llNodata!!.beVisible()
                    nodata!!.text = object1.getString("message")
                }

            } catch (e: JSONException) {
                // A non-JSON error body, or one without "message", falls back to the common error
                // string.
                owner.apply {
                    UserPostAct_JFs.recyclerView.beGone()
                    llNodata!!.beVisible()
                    nodata!!.text = getString(R.string.common_error)
                }

            } catch (e: Exception) {
                // Any other failure while reading the error body, such as a null body, also shows
                // the common error string.
                owner.apply {
                    UserPostAct_JFs.recyclerView.beGone()
                    llNodata!!.beVisible()
                    nodata!!.text = getString(R.string.common_error)
                }

            }
        }
    }

    /**
     * Called for transport or conversion failures where no HTTP response was produced, and it
     * shows the common error in the no-data view.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        owner.apply {
            hideprogressbar()
            UserPostAct_JFs.recyclerView.beGone()
            llNodata!!.beVisible()
            nodata!!.text = getString(R.string.common_error)
        }

    }
}
