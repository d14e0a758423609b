/*
 * Turns an encrypted profile response into a filled-in profile header on the host screen, as a
 * Retrofit callback. On HTTP 200 the body is decrypted with CryptoFs and parsed by Gson into
 * Profile, and its fields are copied onto the host (ids, names, links, follow state). The header
 * views, counters and image loads are then set from those fields. Other status codes and transport
 * failures end in the host's empty state, which hides the shared recyclerView and shows llNodata
 * with a message. Both callbacks first check host.activity and do nothing once it is null.
 */
package com.bramezo.shortvdo.sdownloaderfs

import androidx.core.content.ContextCompat
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.model.Profile
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.silvesterfs.utilsfs.beInvisible
import com.google.gson.Gson
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import java.util.Random
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own; every value it reads or writes lives on the host, so one instance
 * serves exactly one profile screen.
 */
class ProfileResponseCallbackFs(private val host: UserPostAct_JFs) : Callback<String> {
    override fun onResponse(callback: Call<String>, response: Response<String>) {
        if (this.host.activity != null) {
            if (response.code() == 200) {
                try {
                    // body()!! throws when the body is null, and the outer catch then only hides
                    // the progress bar.
                    val responseData = response.body()!!.toString()
                    // decrypted payload is only probed as JSON here; failures are ignored
                    val dataJson = try {
                        val decryptData = CryptoFs.Decrypt(responseData, this.host.activity)
                        JSONObject(decryptData)
                    } catch (e: Exception) {
                    }
                    val gson = Gson()
                    // A malformed decrypted string makes Gson throw here, which skips every view
                    // update below; only the progress bar is hidden.
                    val profileDataBody = gson.fromJson(
                        CryptoFs.Decrypt(responseData, this.host.activity),
                        Profile::class.java
                    )
                    // A false status means the server returned no usable profile, so the screen
                    // switches to the empty state instead of filling the header.
                    if (profileDataBody.status) {
                        this.host.userId = profileDataBody.profileDetail.userId
                        this.host.userName = profileDataBody.profileDetail.userName
                        profileDataBody.profileDetail.userEmail
                        this.host.userImage = profileDataBody.profileDetail.userImage
                        this.host.topicToSubscribe = profileDataBody.profileDetail.topicToSubscribe
                        this.host.isFollow = profileDataBody.profileDetail.isFollow
                        val post = profileDataBody.profileDetail.post
                        val follower = profileDataBody.profileDetail.followers
                        val following = profileDataBody.profileDetail.followings
                        val notification = profileDataBody.profileDetail.isNotificationOn
                        // Trimming here makes whitespace-only values count as blank in the checks
                        // further down.
                        val coverImage = profileDataBody.profileDetail.coverImage.trim()
                        val coverText = profileDataBody.profileDetail.coverText.trim()
                        val userStatus = profileDataBody.profileDetail.userStatus.trim()
                        val accountType = profileDataBody.profileDetail.accountType
                        val youtubLink = profileDataBody.profileDetail.youtubeProfile.trim()
                        val instagramLink = profileDataBody.profileDetail.instaProfile.trim()
                        val facebookLink = profileDataBody.profileDetail.facebookProfile.trim()
                        this.host.youtubeProfileUrl = youtubLink
                        this.host.instaProfileUrl = instagramLink
                        this.host.facebookProfileUrl = facebookLink
                        // Runs only after the three link fields above have been stored on the
                        // host.
                        this.host.setSocial()
                        // random fallback avatar among img_0..img_4
                        val random = Random()
                        // nextInt(5) yields 0 to 4, so a draw of 3 builds the name "img_3";
                        // getIdentifier returns 0 when no drawable has that name.
                        val x = random.nextInt(5)
                        val imageName = "img_$x"
                        val resources = this.host.activity!!.resources
                        val resourceId = resources.getIdentifier(
                            imageName,
                            "drawable",
                            this.host.activity!!.packageName
                        )
                        // A blank URL gets the randomly chosen local drawable and still passes the
                        // blank URL to profileImageCLick. Otherwise Glide loads the remote image,
                        // using img_5 when the load fails.
                        if (this.host.userImage.isBlank()) {
                            try {
                                this.host.bd.actionBar.profileImage.setImageResource(resourceId)
                                this.host.profileImageCLick(this.host.userImage)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                // submit() loads without a target view, so the image reaches the
                                // screen only through what the listener does with the result.
                                GlideApp.with(this.host.activity)
                                    .load(MyImageModelFs(this.host.userImage))
                                    .placeholder(R.drawable.placeholder_fs)
                                    .error(R.drawable.img_5)
                                    .priority(Priority.NORMAL)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(
                                        UserPostAct_JFsProfileImageListener(
                                            this.host,
                                            this.host.userImage
                                        )
                                    )
                                    .submit()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        try {
                            // A blank cover skips Glide and hands the blank string to
                            // profileCoverImageCLick. A non-blank one loads with the banner
                            // drawable as both placeholder and error image.
                            if (coverImage.isBlank()) {
                                this.host.profileCoverImageCLick(coverImage)
                            } else {
                                GlideApp.with(this.host.activity)
                                    .load(MyImageModelFs(coverImage))
                                    .placeholder(R.drawable.profile_banner_fs)
                                    .error(R.drawable.profile_banner_fs)
                                    .priority(Priority.NORMAL)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(
                                        UserPostAct_JFsProfileCoverListener(
                                            this.host,
                                            coverImage
                                        )
                                    )
                                    .submit()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Types 2 and 3 share one icon, and any value outside 1 to 4 leaves
                        // whatever icon is already set.
                        when (accountType) {
                            1 -> this.host.bd.actionBar.profileAccountTypeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.host.activity!!,
                                    R.drawable.profile_account_type1_fs
                                )
                            )
                            2 -> this.host.bd.actionBar.profileAccountTypeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.host.activity!!,
                                    R.drawable.profile_account_type2_3_fs
                                )
                            )
                            3 -> this.host.bd.actionBar.profileAccountTypeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.host.activity!!,
                                    R.drawable.profile_account_type2_3_fs
                                )
                            )
                            4 -> this.host.bd.actionBar.profileAccountTypeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.host.activity!!,
                                    R.drawable.profile_account_type4_fs
                                )
                            )
                        }
                        // Because the text was trimmed, isNotBlank already implies isNotEmpty.
                        // Empty cover text hides the view but keeps its space in the layout.
                        if (coverText.isNotBlank() && coverText.isNotEmpty()) {
                            this.host.bd.actionBar.profileCoverText.text = coverText
                        } else {
                            this.host.bd.actionBar.profileCoverText.beInvisible()
                        }
                        // readMoreOption!! throws if the host has not created it yet, and that
                        // exception ends up in the outer catch.
                        if (userStatus.isNotBlank() && userStatus.isNotEmpty()) {
                            this.host.readMoreOption!!.addReadMoreTo(
                                this.host.bd.actionBar.profileUserStatusText,
                                userStatus
                            )
                        } else {
                            // A profile without a status still shows the default status string, so
                            // the field is never left empty.
                            this.host.readMoreOption!!.addReadMoreTo(
                                this.host.bd.actionBar.profileUserStatusText,
                                this.host.resources.getString(R.string.default_status_text)
                            )
                        }
                        // The post count goes through toString before toLong, so a value that is
                        // not a plain number throws NumberFormatException into the outer catch.
                        // prettyCount then formats the Long for display.
                        this.host.bd.actionBar.posts.text = CommonFs.prettyCount(post.toString().toLong())
                        this.host.bd.actionBar.follower.text = CommonFs.prettyCount(follower.toLong())
                        this.host.bd.actionBar.following.text = CommonFs.prettyCount(following.toLong())
                        this.host.bd.actionBar.likes.text = CommonFs.prettyCount(profileDataBody.profileDetail.likes.toLong())
                        this.host.bd.actionBar.username.text = this.host.userName
                        // Passes the server's notification flag on to the host's switch handling.
                        this.host.swithcDo(notification)
                        // A followed profile shows "following" in the follow colour and reveals
                        // the notification controls. An unfollowed one shows "Follow" in white and
                        // removes those controls.
                        if (this.host.isFollow) {
                            host.bd.actionBar.btnFollow.setText(R.string.following)
                            host.bd.actionBar.btnFollow.setTextColor(
                                ContextCompat.getColor(
                                    this.host.activity!!,
                                    R.color.follow
                                )
                            )
                            host.bd.actionBar.notificationLayout.beVisible()
                        } else {
                            host.bd.actionBar.btnFollow.setText(R.string.Follow)
                            host.bd.actionBar.btnFollow.setTextColor(
                                ContextCompat.getColor(
                                    this.host.activity!!,
                                    R.color.white
                                )
                            )
                            host.bd.actionBar.notificationLayout.beGone()
                        }
                    } else {
                        // recyclerView is reached through the class rather than this host, so it
                        // is shared by every UserPostAct_JFs instance.
                        UserPostAct_JFs.recyclerView.beGone()
                        this.host.llNodata!!.beVisible()
                    }
                    // Reached from both status branches, so the spinner is dismissed whether the
                    // profile was shown or not.
                    this.host.hideprogressbarF()
                } catch (e: Exception) {
                    // Any failure while parsing or filling views only hides the spinner. Views
                    // updated before the failure keep their new values and no error text is shown.
                    this.host.hideprogressbarF()
                }
            } else if (response.code() == 404) {
                // Unlike the other error paths, a 404 leaves followMainLayout visible and shows
                // only the generic error text.
                this.host.hideprogressbarF()
                UserPostAct_JFs.recyclerView.beGone()
                this.host.llNodata!!.beVisible()
                this.host.nodata!!.text = this.host.getString(R.string.common_error)
            } else {
                this.host.hideprogressbarF()
                try {
                    // Expects a JSON error body with a "message" key. A null errorBody throws
                    // NullPointerException, which the generic catch below handles.
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    host.bd.actionBar.followMainLayout.beGone()
                    UserPostAct_JFs.recyclerView.beGone()
                    this.host.llNodata!!.beVisible()
                    this.host.nodata!!.text = jObjError.getString("message")
                } catch (e: JSONException) {
                    host.bd.actionBar.followMainLayout.beGone()
                    UserPostAct_JFs.recyclerView.beGone()
                    this.host.llNodata!!.beVisible()
                    this.host.nodata!!.text = this.host.getString(R.string.common_error)
                } catch (e: Exception) {
                    host.bd.actionBar.followMainLayout.beGone()
                    UserPostAct_JFs.recyclerView.beGone()
                    this.host.llNodata!!.beVisible()
                    this.host.nodata!!.text = this.host.getString(R.string.common_error)
                }
            }
        }
    }

    /**
     * Called for network errors and for exceptions while converting the response. It produces the
     * same empty state and generic error text as an unreadable error body.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        if (this.host.activity == null) return
        this.host.hideprogressbarF()
        host.bd.actionBar.followMainLayout.beGone()
        UserPostAct_JFs.recyclerView.beGone()
        this.host.llNodata!!.beVisible()
        this.host.nodata!!.text = this.host.getString(R.string.common_error)
    }

}
