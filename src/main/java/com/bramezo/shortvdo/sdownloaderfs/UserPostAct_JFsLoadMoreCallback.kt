/*
 * Handles the reply to a request for the next page of posts. A 200 body is decrypted with CryptoFs
 * and parsed as JSON. Each post in generalInformations that is not blocked or hidden becomes an
 * ActionHelp, appended to the shared static video list of UserPostAct_JFs. Afterwards the recycler
 * view's pool is cleared and the adapter is told the new size, while an empty page tells the
 * adapter no more data exists. Non-200 replies, failed decryption, JSON errors and network
 * failures leave the list and adapter as they were.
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

internal class UserPostAct_JFsLoadMoreCallback ( val userPost : UserPostAct_JFs ) : Callback<String?> {
    override fun onResponse(call: Call<String?>, response: Response<String?>) {
        // Only HTTP 200 is processed; response.body()!! throws if a 200 reply carries no body.
        if (response.code() == 200) {
            val strRandomImage : String = response.body()!!.toString()
            var jsonObj: JSONObject? = null
            try {
                try {
                    // If decryption or parsing throws, jsonObj stays null and the response is
                    // ignored.
                    val DecryptResponce = CryptoFs.Decrypt ( strRandomImage ,  userPost.activity )
                    jsonObj = JSONObject(DecryptResponce)
                } catch ( e : Exception ) {  }
                if (jsonObj == null) return
                // getBoolean throws JSONException if status is missing; the outer catch swallows
                // it before anything in the list or adapter changes.
                val status = jsonObj!!.getBoolean("status")
                if (status) {
                    // Whenever status is true, the current last item of the shared list is dropped
                    // before new posts are appended, even if the page turns out empty; an empty
                    // list is left alone.
                    if ( UserPostAct_JFs.getVideoList.size > 0) {
                        UserPostAct_JFs.getVideoList.removeAt(UserPostAct_JFs.getVideoList.size - 1)
                    }

                    val generalInformations = jsonObj.getJSONArray("generalInformations")
                    if (generalInformations.length() > 0) {
                        // adShowUp goes up once per page that returned at least one post, not once
                        // per post.
                        userPost.adShowUp = userPost.adShowUp + 1

                        for (i in 0 until generalInformations.length()) {
                            val hoyiMultiQ = generalInformations.getJSONObject(i)

                            val id = hoyiMultiQ.getInt("id")
                            val uploadedBy = hoyiMultiQ.getInt("uploadedBy")

                            // Posts whose id or uploader CommonFs reports as blocked or hidden are
                            // skipped entirely and never reach the list.
                            if (!( CommonFs.isUserBlockOrHidedPost ( userPost.activity  , id.toString() , uploadedBy.toString() )  ) )
                            {
                                val groupId = hoyiMultiQ.getInt("groupId")
                                val actionType: Int
                                // An activity-level newActioType of 6 or 7 overrides the per-post
                                // actionType for every post on this page.
                                if (userPost.newActioType == 6 || userPost.newActioType == 7) {
                                    actionType = userPost.newActioType
                                } else {
                                    actionType = hoyiMultiQ.getInt("actionType")
                                }

                                val languageId = hoyiMultiQ.getInt("languageId")
                                val userName = hoyiMultiQ.getString("userName")
                                var userStatus = hoyiMultiQ.getString("userStatus")
                                val userImage = hoyiMultiQ.getString("userImage")
                                val data = hoyiMultiQ.getString("data")
                                val height = hoyiMultiQ.getInt("height")
                                val width = hoyiMultiQ.getInt("width")
                                val blurImage = hoyiMultiQ.getString("blurImage")
                                val videoThumb = hoyiMultiQ.getString("thumb")
                                val like = hoyiMultiQ.getInt("like")
                                val comment = hoyiMultiQ.getInt("comment")
                                val share = hoyiMultiQ.getInt("share")
                                val hstatus = hoyiMultiQ.getBoolean("status")
                                val commentb = hoyiMultiQ.getBoolean("isComment")
                                val isLike = hoyiMultiQ.getBoolean("isLike")
                                val caption_ = hoyiMultiQ.getString("caption")
                                val caption = caption_.trim()

                                val isFollow = hoyiMultiQ.getBoolean("isFollow")


                                // tags come as "id,name;id,name;..."
                                val tags = hoyiMultiQ.getString("tags")
                                val tagList = ArrayList<Tags>()
                                // Splitting "3,cats;5,dogs;" gives ["3,cats", "5,dogs"] once the
                                // trailing empty piece is dropped, producing tags (3, "cats") and
                                // (5, "dogs"); an empty tags string leaves no pieces, so tagList
                                // stays empty.
                                val astext = (tags).split(";".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()

                                // This i shadows the outer loop index and only walks the tag
                                // pieces.
                                var i = 0
                                while (i < astext.size) {
                                    val ti = Tags()
                                    ti.tagId = astext[i].split(",".toRegex()).get(0).toInt()
                                    ti.tagName = astext[i].split(",".toRegex()).get(1)
                                    tagList.add(ti)
                                    i++
                                }


                                val hoyiInMyAct = ActionHelp ( "status" )
                                hoyiInMyAct.caption = caption
                                hoyiInMyAct.id = id
                                hoyiInMyAct.groupId = groupId
                                hoyiInMyAct.action = actionType
                                hoyiInMyAct.languageId = languageId
                                hoyiInMyAct.uploadedBy = uploadedBy
                                hoyiInMyAct.userName = userName
                                hoyiInMyAct.userStatus = userStatus
                                hoyiInMyAct.userImage = userImage
                                hoyiInMyAct.height = height
                                hoyiInMyAct.width = width
                                hoyiInMyAct.blurImage = blurImage
                                hoyiInMyAct.data = data
                                // dataWatermark falls back to data when the key is missing, empty
                                // or holds the literal text "null".
                                if (hoyiMultiQ.has("dataWatermark")) {
                                    if (hoyiMultiQ.getString("dataWatermark") != null && ! hoyiMultiQ.getString ( "dataWatermark" ) .isEmpty()  && hoyiMultiQ.getString("dataWatermark") != "null") {
                                        val dataWatermark = hoyiMultiQ.getString("dataWatermark")
                                        hoyiInMyAct.dataWatermark = dataWatermark
                                    } else {
                                        hoyiInMyAct.dataWatermark = data
                                    }
                                } else {
                                    hoyiInMyAct.dataWatermark = data
                                }
                                hoyiInMyAct.videoThumb = videoThumb
                                hoyiInMyAct.like = like
                                hoyiInMyAct.comment = comment
                                hoyiInMyAct.share = share
                                hoyiInMyAct.status = hstatus
                                hoyiInMyAct.isLike = isLike
                                hoyiInMyAct.isCommentb = commentb
                                hoyiInMyAct.isFollow = isFollow
                                hoyiInMyAct.tagList = tagList
                                UserPostAct_JFs.getVideoList.add(hoyiInMyAct)
                            }
                        }
                    } else {


                        // An empty generalInformations array marks the end of paging in the
                        // adapter.
                        userPost.videoAdapter!!.setMoreDataAvailable(false )
                    }
                    // Clearing the recycled view pool before notifying makes the RecyclerView
                    // build fresh holders instead of reusing cached ones.
                    UserPostAct_JFs.recyclerView.recycledViewPool.clear()

                    // The size passed is taken after the removal and all additions.
                    userPost.videoAdapter!!.notifyDataChangedNew( UserPostAct_JFs.getVideoList.size )
                }
            } catch (e: JSONException) {

            }
        }
    }

    /**
     * Network failures are ignored, so the list and adapter keep their previous state.
     */
    override fun onFailure(call: Call<String?>, t: Throwable) {
    }
}
