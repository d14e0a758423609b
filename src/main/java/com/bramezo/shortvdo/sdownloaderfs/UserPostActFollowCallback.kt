/*
 * Handles the server's reply to a follow request, turning it into the new follow state shown on
 * the follow button and notification controls and into a matching topic subscription. A 200 reply
 * carries an encrypted JSON body. A 404 puts the common error text into the nodata view. Any other
 * code shows the message from the error body, or the common error if that body cannot be read.
 * Each of these branches ends by hiding the follow progress bar.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.core.content.ContextCompat
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.google.firebase.messaging.FirebaseMessaging
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserPostActFollowCallback(private val userPost: UserPostAct_JFs) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Replies that arrive after the activity is gone are ignored, since every branch uses its
        // views or context.
        if (userPost.activity != null) {
            if (response.code() == 200) {
                val res = response.body()!!
                try {
                    var jsonObject: JSONObject? = null

                    try {
                        // The body is decrypted with the activity as context before it can be
                        // parsed as JSON.
                        val str_json: String = CryptoFs.Decrypt(res, userPost.activity)
                        jsonObject = JSONObject(str_json)
                    } catch (e: Exception) {
                        // a failed decryption hides the progress bar and drops the reply
                        userPost.hideprogressbarFOLLW()
                        return
                    }
                    // A false status means the request was refused, so the server's message is
                    // shown and no state changes.
                    if (jsonObject!!.getBoolean("status")) {
                        userPost.topicToSubscribe = jsonObject.getString("topicToSubscribe")
                        userPost.isFollow = jsonObject.getBoolean("isFollow")
                        jsonObject.getBoolean("isNotificationOn")
                        // When following, the button shows the following label and colour. The
                        // notification controls appear only if the topic subscription succeeds. A
                        // failed subscription hides them and switches them off.
                        if (userPost.isFollow) {
                            userPost.bd.actionBar.btnFollow.setText(R.string.following)
                            userPost.bd.actionBar.btnFollow.setTextColor(ContextCompat.getColor(userPost.activity!!, R.color.follow))
                            FirebaseMessaging.getInstance().subscribeToTopic(userPost.topicToSubscribe)
                                    .addOnCompleteListener { task ->
                                        if (!task.isSuccessful) {
                                            userPost.bd.actionBar.notificationLayout.beGone()
                                            userPost.swithcDo(false)
                                        } else {
                                            userPost.bd.actionBar.notificationLayout.beVisible()
                                            userPost.swithcDo(true)
                                        }
                                    }
                        } else {
                            // When not following, the button is reset, notifications are hidden
                            // and switched off, and the topic subscription is dropped.
                            userPost.bd.actionBar.btnFollow.setText(R.string.Follow)
                            userPost.bd.actionBar.btnFollow.setTextColor(ContextCompat.getColor(userPost.activity!!, R.color.white))
                            userPost.bd.actionBar.notificationLayout.beGone()
                            userPost.swithcDo(false)
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(userPost.topicToSubscribe)
                        }
                    } else {
                        userPost.showAlert_Dialog(userPost.activity, "", jsonObject.getString("message"))
                    }
                    userPost.hideprogressbarFOLLW()
                } catch (e: JSONException) {
                    // Missing or wrongly typed fields land here and only close the progress bar.
                    userPost.hideprogressbarFOLLW()
                }
            } else if (response.code() == 404) {
                userPost.hideprogressbarFOLLW()
                userPost.nodata!!.text = userPost.getString(R.string.common_error)
            } else {
                userPost.hideprogressbarFOLLW()
                try {
                    // The error body is parsed as plain JSON with a message field. Anything else
                    // falls back to the common error text.
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    userPost.showAlert_Dialog(userPost.activity, "", jsonObject.getString("message"))
                } catch (e: JSONException) {
                    userPost.showAlert_Dialog(userPost.activity, "", userPost.getString(R.string.common_error))
                } catch (e: Exception) {
                    userPost.showAlert_Dialog(userPost.activity, "", userPost.getString(R.string.common_error))
                }
            }
        }
    }

    /**
     * Transport or conversion failures carry no server message, so only the generic error is
     * shown.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        userPost.hideprogressbarFOLLW()
        userPost.showAlert_Dialog(userPost.activity, "", userPost.getString(R.string.common_error))
    }
}
