/*
 * Holds app-wide helpers for checking connectivity, showing toasts, creating per-source download
 * folders and sending share, store and messaging intents. All helpers except the network check
 * live in the companion object, so they are called without an instance and share its mutable
 * fields. The folder paths are built once, when the companion is first touched, from the app name
 * returned by AppControllerFs. The File fields give absolute folders that createFileFolder
 * creates.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Toast
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.helpfs.AppControllerFs
import java.io.File

class UtilsNewFs(private val context: Context) {

    /**
     * Recomputed on every read: false when the system reports no active network or one that is not
     * connected yet.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, so the null check must
            // come before isConnected.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    /**
     * Any first access to a companion member runs every initializer below, including each
     * AppControllerFs.getInstance()!!. A null instance at that moment throws before the helpers
     * can be used.
     */
    companion object {
        var TikTokUrl = "http:///wap.tv-feed.example/tiktok/api/getContent/"
        var PrivacyPolicyUrl = "http://privacy-site.example/privacypolicy.html"
        /**
         * Shared, nullable dialog slot read by hideProgressDialog. Nothing in this class assigns
         * it.
         */
        var customDialog: Dialog? = null
        /**
         * Relative path fragments that begin and end with "/". For an app name A this yields
         * "/AVDownloader/Facebook/", with no separator between A and "VDownloader".
         */
        var RootDirectoryFacebook = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader/Facebook/"
        var RootDirectoryInsta = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader/Insta/"
        var RootDirectoryTikTok = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader/TikTok/"
        var RootDirectoryTwitter = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader/Twitter/"
        var RootDirectoryLikee = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader/Likee/"
        var RootDirectoryShareChat = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader//ShareChat/"
        var RootDirectoryRoposo = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader/Roposo/"
        var RootDirectorySnackVideo = "/" + AppControllerFs.getInstance()!!.getString(R.string.app_name) + "VDownloader/SnackVideo/"

        /**
         * Absolute folders under the external storage root's Download directory, without a
         * trailing slash. For app name A the result is <root>/Download/AVDownloader/Facebook. The
         * paths are fixed at initialization and are not rebuilt if the storage root changes later.
         */
        var RootDirectoryFacebookShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/Facebook"
        )
        var RootDirectoryInstaShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/Insta"
        )

        var RootDirectoryTikTokShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/TikTok"
        )

        var RootDirectoryTwitterShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/Twitter"
        )

        var RootDirectoryWhatsappShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/Whatsapp"
        )
        var RootDirectoryLikeeShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/Likee"
        )

        var RootDirectoryShareChatShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/ShareChat"
        )

        var RootDirectoryRoposoShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/Roposo"
        )
        var RootDirectorySnackVideoShow = File(
            Environment.getExternalStorageDirectory().toString() + "/Download/" + AppControllerFs.getInstance()!!.getString(
                R.string.app_name
            ) + "VDownloader/SnackVideo"
        )


        /**
         * Centres a short toast on screen instead of using the default bottom position.
         */
        fun setToast(context: Context?, msg: String?) {
            val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()

        }

        /**
         * Creates each Show folder along with any missing parents. Each exists() check means an
         * existing folder is left as it is, and the Boolean that mkdirs returns is not read.
         */
        fun createFileFolder() {

            if (!RootDirectoryFacebookShow.exists()) {
                RootDirectoryFacebookShow.mkdirs()
            }

            if (!RootDirectoryInstaShow.exists()) {
                RootDirectoryInstaShow.mkdirs()
            }

            if (!RootDirectoryTikTokShow.exists()) {
                RootDirectoryTikTokShow.mkdirs()
            }

            if (!RootDirectoryTwitterShow.exists()) {
                RootDirectoryTwitterShow.mkdirs()
            }

            if (!RootDirectoryWhatsappShow.exists()) {
                RootDirectoryWhatsappShow.mkdirs()
            }
            if (!RootDirectoryLikeeShow.exists()) {
                RootDirectoryLikeeShow.mkdirs()
            }
            if (!RootDirectoryLikeeShow.exists()) {
                RootDirectoryLikeeShow.mkdirs()
            }
            if (!RootDirectoryShareChatShow.exists()) {
                RootDirectoryShareChatShow.mkdirs()
            }
            if (!RootDirectoryRoposoShow.exists()) {
                RootDirectoryRoposoShow.mkdirs()
            }
            if (!RootDirectorySnackVideoShow.exists()) {
                RootDirectorySnackVideoShow.mkdirs()
            }

        }

        /**
         * Dismisses customDialog only when it is set and currently showing, so repeated calls are
         * harmless. The reference is kept rather than cleared.
         */
        fun hideProgressDialog(activity: Activity?) {
            println("Hide")
            if (customDialog != null && customDialog!!.isShowing) {
                customDialog!!.dismiss()

            }
        }


        /**
         * Copies the image at path save into the media store and shares the resulting content URI
         * together with the app's share text. insertImage returns null on failure, and Uri.parse
         * then throws. That exception, like any other here including a null context, is caught and
         * only printed.
         */
        fun shareImage(context: Context?, save: String?) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, context!!.resources.getString(R.string.share_txt))
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM, Uri.parse(
                        MediaStore.Images.Media.insertImage(
                            context.contentResolver,
                            save, "", null
                        )
                    )
                )
                // The wildcard image type lets the chooser list any app that accepts images.
                shareIntent.type = "image/*"

                context.startActivity(Intent.createChooser(shareIntent, context.resources.getString(R.string.share_image_via)))

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        /**
         * Sends the parsed url as a stream to the single package set below, with no chooser.
         * isVideo only selects the MIME type. Any exception from startActivity, not just a missing
         * app, shows the same toast.
         */
        fun shareImageVideoOnWhatsapp(context: Context?, url: String?, isVideo: Boolean) {

            val path = Uri.parse(url)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            intent.putExtra(Intent.EXTRA_STREAM, path)
            if (isVideo) intent.type = "video/*" else intent.type = "image/*"
            // Grants the receiving app temporary read access to a content URI, which it could not
            // open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context!!.startActivity(intent)
            } catch (ex: Exception) {
                setToast(context, "Whatsapp not installed")
            }

        }

        /**
         * Offers a chooser to share the video at path as mp4 with read permission granted. Only
         * ActivityNotFoundException is caught, so a null context throws from the !! in the try.
         */
        fun shareVideo(context: Context?, path: String?) {
            val uri = Uri.parse(path)
            val share = Intent(Intent.ACTION_SEND)
            share.type = "video/mp4"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context!!.startActivity(Intent.createChooser(share, "Share Video using"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context!!,
                    context.resources.getString(R.string.no_app_installed),
                    Toast.LENGTH_LONG
                ).show()
            }

        }

        /*Rate App*/
        fun RateApp(context2: Context) {
            // Tries the market: scheme first so a store app opens directly. When none handles it,
            // the code falls back to the web page. A failure of the fallback is not caught and
            // reaches the caller.
            val PackageName = context2.packageName
            try {
                context2.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$PackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context2.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$PackageName")
                    )
                )
            }
        }

        /*More App*/
        fun MoreApp(context2: Context) {
            // Builds exactly the same store link for this app's own package as RateApp, with the
            // same fallback order.
            val PackageName = context2.packageName
            try {
                context2.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$PackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context2.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$PackageName")
                    )
                )
            }
        }

        /**
         * Treats null, "", the text "null" in any case, and "0" as empty. For example, "NULL" and
         * "0" return true, while " " and "00" return false because no trimming or numeric parsing
         * happens.
         */
        fun isNullOrEmpty(value: String?): Boolean {
            return value == null || value.isEmpty() || value.equals("null", ignoreCase = true) || value.equals("0", ignoreCase = true)
        }
    }

}
