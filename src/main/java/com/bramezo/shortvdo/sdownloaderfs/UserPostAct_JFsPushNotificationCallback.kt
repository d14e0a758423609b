/*
 * Handles the server's reply to a notification-settings request for UserPostAct_JFs. A 200 body is
 * decrypted with CryptoFs and parsed as JSON. When status is true, the returned topic is stored on
 * the activity and subscribed to or unsubscribed from through Firebase Messaging, depending on
 * isNotificationOn. The task result is then passed to swithcDo. Other status codes and transport
 * failures hide the notification progress bar and show an error, either as an alert or, for 404,
 * in the nodata view.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.google.firebase.messaging.FirebaseMessaging

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UserPostAct_JFsPushNotificationCallback(
    private val outer:UserPostAct_JFs
): Callback<String?> {
    override fun onResponse(
        call: Call<String?>,
        response: Response<String?>
    ) {
        // With no activity, the whole reply is ignored and the progress bar is left as it is.
        if (outer.activity != null) {
            if (response.code() == 200) {
                val body = response.body()!!
                val responseBody = body.toString()
                try {
                    // This stays null only if the inner block throws, and that path always leaves
                    // by the rethrow, so the !! on rObj below never sees null.
                    var rObj: JSONObject? = null
                    try {
                        val dMsg: String =
                            CryptoFs.Decrypt(
                                responseBody,
                                outer.activity as Context?
                            )
                        // If decryption or parsing fails, the failure is passed on as a
                        // JSONException to the outer catch, which hides the progress bar.
                        rObj = JSONObject(dMsg)
                    } catch (e: java.lang.Exception) {
                        throw JSONException(e.toString())
                    }

                    // A missing status, topicToSubscribe or message key also raises JSONException,
                    // which lands in the catch that hides the progress bar.
                    if (rObj!!.getBoolean("status")) {
                        outer.topicToSubscribe = rObj.getString("topicToSubscribe")
                        if (rObj.getBoolean("isNotificationOn")) {
                            FirebaseMessaging.getInstance().subscribeToTopic(outer.topicToSubscribe)
                                .addOnCompleteListener { task ->
                                    if (!task.isSuccessful) {
                                        // Each listener passes swithcDo the state the topic should
                                        // end up in. A successful subscribe gives true and a
                                        // failed one false, and the unsubscribe branch mirrors
                                        // this.
                                        outer.swithcDo(false)
                                    } else {
                                        outer.swithcDo(true)
                                    }
                                }
                        } else {
                            FirebaseMessaging.getInstance()
                                .unsubscribeFromTopic(outer.topicToSubscribe)
                                .addOnCompleteListener { task ->
                                    if (!task.isSuccessful) {
                                        outer.swithcDo(true)
                                    } else {
                                        outer.swithcDo(false)
                                    }
                                }
                        }
                    } else {
                        outer.showAlert_Dialog(
                            outer.activity as Context?,
                            "",
                            rObj.getString("message")
                        )
                    }

                    // This runs as soon as the Firebase task is started, so the progress bar is
                    // hidden before swithcDo is called.
                    outer.hideprogressbarNotify()
                } catch (e: JSONException) {

                    outer.hideprogressbarNotify()
                }
            } else if (response.code() == 404) {

                outer.hideprogressbarNotify()
                // A 404 is reported in the nodata view and not as an alert.
                outer.nodata!!.setText(outer.getString(R.string.common_error))
            } else {

                outer.hideprogressbarNotify()
                try {
                    // The error body is read as plain JSON with a message field and is not
                    // decrypted like the success body.
                    val jObjError =
                        JSONObject(response.errorBody()!!.string())
                    outer.showAlert_Dialog(
                        outer.activity as Context?,
                        "",
                        jObjError.getString("message")
                    )
                } catch (e: JSONException) {
                    // Falls back to the generic error string when the error body is not JSON or
                    // has no message.
                    outer.showAlert_Dialog(
                        outer.activity as Context?,
                        "",
                        outer.getString(R.string.common_error)
                    )
                } catch (e: java.lang.Exception) {
                    // Covers any other failure, such as a null errorBody or an error while reading
                    // it.
                    outer.showAlert_Dialog(
                        outer.activity as Context?,
                        "",
                        outer.getString(R.string.common_error)
                    )
                }
            }
        }

    }

    override fun onFailure(call: Call<String?>, t: Throwable) {

        // Network or conversion failures get the same generic alert as an unreadable error body.
        outer.hideprogressbarNotify()
        outer.showAlert_Dialog(
            outer.activity as Context?,
            "",
            outer.getString(R.string.common_error)
        )
    }
}
