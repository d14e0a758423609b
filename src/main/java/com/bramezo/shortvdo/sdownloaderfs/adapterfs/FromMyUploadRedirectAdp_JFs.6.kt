package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.databinding.VideoonlyItemUserBdFsBinding
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

import kotlin.text.Regex

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FromMyUploadRedirectAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View types are consecutive offsets from TYPE_STATUS (0 to 6); TYPE_LOAD is set apart as
         * 7 and must stay distinct from them.
         */
        val TYPE_STATUS = 0
        val TEXT_TYPE = TYPE_STATUS + 1
        val IMAGE_TYPE = TYPE_STATUS + 2
        val VIDEO_TYPE = TYPE_STATUS + 3
        val GIF_TYPE = TYPE_STATUS + 4
        val TYPE_VIDEO_ONLY = TYPE_STATUS + 5
        val TYPE_IMAGE_ONLY = TYPE_STATUS + 6
        // Define items type
        val TYPE_LOAD = 7
        val mypreference: String = "mypref"
    }

    internal lateinit var call: Call<String>
    // Data source of list
    private lateinit var arrayList: MutableList<Any>
    private var mContext: Activity? = null

    private lateinit var mAPIService: ApiInterface
    // Helper class
    private lateinit var cd: ConnectionDetectorFs

    var admobObj: HoyAdsGlobalClassFs? = null

    private fun delete(actionHelp: ActionHelp, position: Int) {
        var progressDialog: ProgressDialog? = null
        // progressDialog is a fresh local, so this branch always runs and each delete shows its
        // own dialog; the callbacks below close over that same instance to dismiss it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(mContext)
            progressDialog!!.setMessage(mContext!!.getString(R.string.loading))
            progressDialog!!.isIndeterminate = true
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
        }
        progressDialog!!.show()
        if (cd.isConnectingToInternet()) {
            val `object` = JSONObject()
            try {
                `object`.put("generalInfoId", actionHelp.id)
                `object`.put("regId", UtilsFs(mContext!!).regIdVdo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // The JSON payload is encrypted before sending; if encryption throws, body stays
                // null and the call is still enqueued with a null body.
                body = CryptoFs.Encrypt(`object`.toString(), mContext)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService.deletePost(body)
            call.enqueue(object : Callback<String> {
                override fun onResponse(
                    callback: Call<String>,
                    response: Response<String>
                ) {
                    // The response can arrive after the adapter has lost its activity; with no
                    // context, nothing is dismissed or shown.
                    if (mContext != null) {
                        if (response.code() == 200) {
                            val hoy = response.body()!!
                            val book = hoy
                                .toString()

                            var joRoot: JSONObject? = null
                            try {
                                // The response body is encrypted text and must be decrypted with
                                // the same helper before it can be read as JSON.
                                var binaryDataLoginbg = CryptoFs.Decrypt(
                                    book,
                                    mContext
                                )
                                joRoot = JSONObject(binaryDataLoginbg)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // joRoot stays null when decryption or parsing failed; the null
                                // assertion then throws an NPE, which the JSONException catch does
                                // not handle.
                                if (joRoot!!.getBoolean("status")) {


                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()

                                    // Removal relies on the position captured when the delete was
                                    // requested; if the list changed while the call was in flight,
                                    // this index can point at a different row or be out of range.
                                    arrayList!!.removeAt(position)
                                    notifyItemRemoved(position)
                                    // notifyDataSetChanged right after notifyItemRemoved rebinds
                                    // every row, so each click handler picks up its new position
                                    // after the shift.
                                    notifyDataSetChanged()
                                    // When the last row is gone the list can no longer trigger its
                                    // own refresh, so the activity is asked to reload through its
                                    // static hook.
                                    if (arrayList!!.isEmpty())
                                        MyUploadAct_JFs.lastItemRemovedRefresh()


                                }
                                else {
                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                    // On a false status the server's own "message" field is shown
                                    // to the user.
                                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),joRoot.getString("message"),false)
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        } else if (response.code() == 404) {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                            showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
                        } else {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()

                            try {
                                // The error body is parsed only to check that it is JSON; the user
                                // always sees the generic message, and a parse failure shows no
                                // alert at all.
                                val jObjError = JSONObject(response.errorBody()!!.string())


                                showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()

                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
                }
            })
        } else {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()

           showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
        }
    }

    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, id: Int,position: Int) {
            // The loading row only animates its shimmer; the item data and position are not used.
            binding.shimmerViewContainer.startShimmer()
        }
    }

    inner class VideoTypeOnlyViewModel(val binding: VideoonlyItemUserBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal var imgMainImage = itemView.findViewById<View>(R.id.imgMainImage) as ShapeableImageView
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            // Rounds all four corners of the thumbnail with a radius of 10 on every bind, building
            // on the current shape model.
            binding.imgMainImage.shapeAppearanceModel = binding.imgMainImage.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED,10f).build()

            // An empty or missing thumbnail URL falls back to the vertical placeholder and skips
            // the blur preview.
            if (actionHelp.videoThumb == null || actionHelp.videoThumb!!.length == 0) {
                GlideApp.with(mContext!!).load(R.drawable.placeholder_vertical_fs).into(binding.imgMainImage)
            } else {
                // The blurred preview is shown at once while the full thumbnail loads; blurImage
                // is asserted non-null whenever videoThumb is set.
                binding.imgMainImage.setImageBitmap(
                    CommonFs.getBitmap(actionHelp.blurImage!!)
                )
                // Spaces in the URL are encoded as %20 before loading; submit() loads without a
                // target, so the listener has to put the image on the view.
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.videoThumb!!.replace(Regex(" "), "%20")))
                    .error(R.drawable.default_gray_image_behaviour_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(VideoTypeOnlyBindDataListener(actionHelp,this))
                    .submit()
            }

            binding.imgMainImage.setOnClickListener {

                // Tapping the thumbnail goes through the interstitial flow first;
                // VideoTypeOnlyCloseEvent receives the item and position to act on once the ad
                // closes.
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    VideoTypeOnlyCloseEvent(actionHelp, position),
                    HoyMyPreferenceManagerFs(mContext!!).fId()
                )
            }
        }
    }


    interface KamaoListaner {
        fun kmaijLo()
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

}
