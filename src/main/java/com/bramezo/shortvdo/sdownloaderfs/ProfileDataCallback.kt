/*
 * Handles the Retrofit String response of the profile request for MyUploadAct_JFs. The body goes
 * through CryptoFs.Decrypt and Gson into Profile, and its profileDetail fields fill the owner's
 * profile header. Some values go into static fields on MyUploadAct_JFs. The update-profile click
 * handler, which shows an interstitial ad first, later passes them as extras to
 * UpdateProfileAct_JFs. A false status, HTTP 404, any other non-200 code or a failed call hides
 * the list and shows the no-data panel. Each of these outcomes, like success, hides the owner's
 * progress bar.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.Profile
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beInvisible
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDataCallback(private val owner: MyUploadAct_JFs) : Callback<String> {


    override fun onResponse(call: Call<String>, response: Response<String>) {
        // When owner.activity is null the response is dropped with no UI change at all.
        if (owner.activity != null)
            if (response.code() == 200) {
                val cloakedEncrypted = response.body()!!.toString()
                try {
                    // Probe whether the decrypted body parses as JSON; the result is not used.
                    try {
                        JSONObject(
                            CryptoFs.Decrypt(
                                cloakedEncrypted,
                                owner.activity
                            )
                        )
                    } catch (e: Exception) {
                    }
                    // The body is passed through CryptoFs.Decrypt a second time here. Any Gson or
                    // decrypt exception falls to the outer catch, which only hides the progress
                    // bar.
                    val responseData = Gson().fromJson<Profile>(
                        CryptoFs.Decrypt(cloakedEncrypted, owner.activity),
                        Profile::class.java
                    )


                    // The status flag decides between filling the header and showing the no-data
                    // panel.
                    if (responseData.status) {
                        // userId, userName and topicToSubscribe are kept on the owner instance so
                        // other code on that screen can use them after this callback returns.
                        owner.userId = responseData.profileDetail.userId
                        owner.userName = responseData.profileDetail.userName.trim()
                        val userEmail = responseData.profileDetail.userEmail.trim()
                        val userImageurl = responseData.profileDetail.userImage.trim()
                        val coverImageurl = responseData.profileDetail.coverImage.trim()
                        val coverText = responseData.profileDetail.coverText.trim()
                        val youtubeProfile = responseData.profileDetail.youtubeProfile.trim()
                        val instaProfile = responseData.profileDetail.instaProfile.trim()
                        val facebookProfile = responseData.profileDetail.facebookProfile.trim()

                        // These four values and profileStatusText live in static fields, not on
                        // the instance. The click handler below reads them at click time, so it
                        // always sends the latest values stored, even if another response has
                        // replaced them.
                        MyUploadAct_JFs.profileCoverText = coverText
                        MyUploadAct_JFs.youtubeProfileUrl = youtubeProfile
                        MyUploadAct_JFs.instaProfileUrl = instaProfile
                        MyUploadAct_JFs.facebookProfileUrl = facebookProfile

                        val userStatus = responseData.profileDetail.userStatus.trim()
                        MyUploadAct_JFs.profileStatusText = userStatus
                        owner.topicToSubscribe = responseData.profileDetail.topicToSubscribe
                        val followStatus = responseData.profileDetail.isFollow
                        val pst = responseData.profileDetail.post
                        val folcount = responseData.profileDetail.followers
                        val folingcount = responseData.profileDetail.followings
                        val type = responseData.profileDetail.accountType
                        val likes = responseData.profileDetail.likes

                        // Persists the image URL and the owner's user name through UtilsFs before
                        // the header views are updated.
                        UtilsFs(owner.activity).setUserImage(userImageurl)
                        UtilsFs(owner.activity).setUserName(owner.userName)

                        // setSocial runs only after the static social profile URLs above have been
                        // assigned for this response.
                        owner.setSocial()



                        try {
                            // Each image block is skipped while the activity is finishing. Any
                            // exception in it is printed and does not stop the rest of the header
                            // update.
                            if (!owner.isFinishing)
                                // A blank cover URL skips Glide and passes the blank URL to
                                // profileCoverImageCLick. The profile update layout is made
                                // visible only in this branch.
                                if (coverImageurl.isBlank()) {
                                    owner.profileCoverImageCLick(coverImageurl)
                                    owner.bd.actionBar.profileUpdateLayout
                                        .visibility = View.VISIBLE

                                } else {

                                    // The profile banner drawable serves both as placeholder and
                                    // as error image. ProfileCoverImageListener receives the same
                                    // URL that is being loaded.
                                    GlideApp.with(owner.activity!!).load(
                                        MyImageModelFs(
                                            coverImageurl
                                        )
                                    )
                                        .placeholder(R.drawable.profile_banner_fs)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .error(R.drawable.profile_banner_fs)
                                        .listener(
                                            ProfileCoverImageListener(
                                                owner,
                                                coverImageurl
                                            )
                                        )
                                        .dontTransform()
                                        .into(owner.bd.actionBar.profileCoverImage)


                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            if (!owner.isFinishing)
                                // A blank avatar URL skips Glide and hands the blank URL to
                                // profileImageCLick. Otherwise the image loads with img_2 as its
                                // error image and no placeholder.
                                if (userImageurl.isBlank()) {

                                    owner.profileImageCLick(userImageurl)

                                } else {
                                    GlideApp.with(owner.activity!!)
                                        .load(
                                            MyImageModelFs(
                                                userImageurl
                                            )
                                        )
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .error(R.drawable.img_2)
                                        .listener(
                                            ProfileImageListener(
                                                owner,
                                                userImageurl
                                            )
                                        )
                                        .dontTransform()
                                        .into(owner.bd.actionBar.profileImage)
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Maps accountType to a badge: 1 uses type1, 2 and 3 share the type2_3
                        // drawable, and 4 uses type4. Any other value leaves the icon as it was.
                        when (type) {
                            1 -> owner.bd.actionBar.profileAccountTypeIcon
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        owner.activity!!,
                                        R.drawable.profile_account_type1_fs
                                    )
                                )

                            2 -> owner.bd.actionBar.profileAccountTypeIcon
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        owner.activity!!,
                                        R.drawable.profile_account_type2_3_fs
                                    )
                                )

                            3 -> owner.bd.actionBar.profileAccountTypeIcon
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        owner.activity!!,
                                        R.drawable.profile_account_type2_3_fs
                                    )
                                )

                            4 -> owner.bd.actionBar.profileAccountTypeIcon
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        owner.activity!!,
                                        R.drawable.profile_account_type4_fs
                                    )
                                )

                            else -> {
                            }
                        }
                        // coverText was trimmed earlier, so whitespace-only text counts as blank
                        // here and makes the view invisible. Invisible keeps its layout space,
                        // unlike GONE.
                        if (!coverText.isBlank() && coverText.isNotEmpty()) {

                            owner.bd.actionBar.profileCoverText
                                .setText(coverText)

                        } else {
                           owner.bd.actionBar.profileCoverText
                                .beInvisible()
                        }
                        // Non-blank status text goes through readMoreOption; otherwise the
                        // default_status_text resource is shown the same way. Both branches need
                        // readMoreOption to be non-null, or the outer catch ends the update.
                        if (!userStatus.isBlank() && userStatus.isNotEmpty()) {

                            owner.readMoreOption!!.addReadMoreTo(
                                owner.bd.actionBar.profileUserStatusText,
                                userStatus
                            )

                        } else {
                            owner.readMoreOption!!.addReadMoreTo(
                                owner.bd.actionBar.profileUserStatusText,
                                owner.resources.getString(R.string.default_status_text)
                            )
                        }


                        // The post count is converted through its string form to Long before
                        // formatting, so a non-numeric value throws and the outer catch stops the
                        // remaining header updates. The other three counts convert with toLong
                        // directly.
                        owner.bd.actionBar.posts
                            .text = CommonFs.prettyCount(pst.toString().toLong())
                        owner.bd.actionBar.follower
                            .text = CommonFs.prettyCount(folcount.toLong())
                        owner.bd.actionBar.following
                            .text = CommonFs.prettyCount(folingcount.toLong())
                        owner.bd.actionBar.likes
                            .text = CommonFs.prettyCount(likes.toLong())

                            owner.bd.actionBar.username
                                .setText(owner.userName)

                        // On a successful profile load, the follow and notification layouts are
                        // hidden.
                        owner.bd.actionBar.folLayout.visibility =
                            View.GONE
                        owner.bd.actionBar.notificationLayout
                            .visibility = View.GONE


                        // Each click shows an interstitial ad through owner.admobObj with the id
                        // from HoyMyPreferenceManagerFs.fId(). Only the ad-close callback sets
                        // goToProfile and opens UpdateProfileAct_JFs. userEmail comes from this
                        // response through the closure, while the name, cover text, status and
                        // social URLs are read when the ad closes. admobObj and activity must be
                        // non-null when the click arrives.
                        owner.bd.actionBar.profileUpdateLayout
                            .setOnClickListener { view ->


                                owner.admobObj!!.showIntrestrialAds(
                                    owner.activity!!,
                                    object :
                                        HoyadmobCloseEventFs {
                                        override fun setAdmobCloseEvent() {
                                            owner.goToProfile = true
                                            val intent = Intent(
                                                owner.activity,
                                                UpdateProfileAct_JFs::class.java
                                            )
                                            intent.putExtra(
                                                "riddd",
                                                UtilsFs(owner.activity).regIdVdo
                                            )
                                            intent.putExtra("name", owner.userName)
                                            intent.putExtra("coverText", MyUploadAct_JFs.profileCoverText.toString().trim())
                                            intent.putExtra("userStatus",MyUploadAct_JFs.profileStatusText.toString().trim())
                                            intent.putExtra("youtubeProfile",MyUploadAct_JFs.youtubeProfileUrl)
                                            intent.putExtra("instaProfile",MyUploadAct_JFs.instaProfileUrl)
                                            intent.putExtra("facebookProfile",MyUploadAct_JFs.facebookProfileUrl)
                                            intent.putExtra("userEmail", userEmail)
                                            owner.startActivity(intent)
                                        }


                                    },
                                    HoyMyPreferenceManagerFs(owner.activity).fId()
                                )

                            }
                    } else {
                        // A false status hides the shared static list view and shows the no-data
                        // panel, but leaves the nodata text unchanged.
                        MyUploadAct_JFs.recyclerView!!
                            .visibility = View.GONE
                        MyUploadAct_JFs.llNodata!!
                            .visibility = View.VISIBLE
                    }
                    // Reached after a successful update or a false status. The catch also hides
                    // the progress bar, so views changed before an exception keep their new
                    // values.
                    owner.hideprogressbarF()
                } catch (e: Exception) {
                    owner.hideprogressbarF()
                }
            } else if (response.code() == 404) {
                // A 404 shows the generic common_error text. Unlike the other error paths, it
                // leaves followMainLayout visible.
                owner.hideprogressbarF()
                MyUploadAct_JFs.recyclerView!!
                    .visibility = View.GONE
                MyUploadAct_JFs.llNodata!!
                    .visibility = View.VISIBLE
                owner.nodata!!
                    .text = owner.getString(R.string.common_error)
            } else {
                // Other HTTP codes read the error body as JSON and show its "message" field. For
                // example, the body {"message":"Blocked"} makes nodata show "Blocked".
                owner.hideprogressbarF()
                try {
                    val jObjError = JSONObject(response.errorBody()!!.string())

                    owner.bd.actionBar.followMainLayout
                        .visibility = View.GONE

                    MyUploadAct_JFs.recyclerView!!
                        .visibility = View.GONE
                    MyUploadAct_JFs.llNodata!!
                        .visibility = View.VISIBLE
                    owner.nodata!!.text = jObjError.getString(
                        "message"
                    )
                } catch (e: JSONException) {
                   owner.bd.actionBar.followMainLayout
                            .visibility = View.GONE

                    MyUploadAct_JFs.recyclerView!!
                        .visibility = View.GONE
                    MyUploadAct_JFs.llNodata!!
                        .visibility = View.VISIBLE
                    owner.nodata!!
                        .text = owner.getString(R.string.common_error)
                } catch (e: Exception) {
                    // Any other exception, such as a null errorBody, gets the same fallback as a
                    // JSON error.
                    owner.bd.actionBar.followMainLayout
                            .visibility = View.GONE
                    MyUploadAct_JFs.recyclerView!!
                        .visibility = View.GONE
                    MyUploadAct_JFs.llNodata!!
                        .visibility = View.VISIBLE
                    owner.nodata!!.text = owner.getString(
                        R.string.common_error
                    )
                }
            }
    }

    /**
     * Network or conversion failures take the same path as a non-JSON error body. There is no
     * owner.activity null check here, unlike onResponse.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        owner.hideprogressbarF()
        owner.bd.actionBar.followMainLayout
                .visibility = View.GONE
        MyUploadAct_JFs.recyclerView!!
                .visibility = View.GONE
        MyUploadAct_JFs.llNodata!!
                .visibility = View.VISIBLE
        owner.nodata!!
                .text = owner.getString(
                R.string.common_error
        )
    }
}
