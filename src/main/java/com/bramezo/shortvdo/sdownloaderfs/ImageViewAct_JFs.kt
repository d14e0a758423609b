/*
 * Lets the user pick a photo from the gallery, passes it through CropActProfile_JFs, saves it as a
 * JPEG and uploads it as a profile or cover image. The intent extra rRedirect (1 for cover, 2 for
 * profile) decides which request codes are used, which file field is filled, and which type number
 * is sent to the server. Control runs from the gallery click, through a storage permission check
 * on API 23 and above, into onActivityResult twice (once after the pick, once after the crop), and
 * then into UploadImage. The picked bitmap lives in the companion field mainImage, which is shared
 * with other classes. It is handed back through UpdateProfileAct_JFs fields on success and cleared
 * by doNull.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ServerResponse
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.logger.Logger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageViewAct_JFs : BaseActivityAllFs() {
    internal var activity: AppCompatActivity? = null
    internal var pref_name: String = CommonFs.PREFNAME
    internal var call: Call<String>? = null
    internal lateinit var cd: ConnectionDetectorFs
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * aProfileFile is filled only by the profile flow (rRedirect 2) and aProfileCoverFile only by
     * the cover flow (rRedirect 1), each after the second activity result.
     */
    var aProfileFile: File? = null
    var aProfileCoverFile: File? = null
    private var mAPIService: ApiInterface? = null
    /**
     * These are the gallery pick codes; the follow-up crop codes 421 and 423 are written as
     * literals in onActivityResult.
     */
    private val IMG_RESULT_COVER = 420
    private val IMG_RESULT = 422
    var progressDialog: ProgressDialog? = null
    var requestBody: RequestBody? = null
    /**
     * Read from the intent with a default of 0. With 0, choosePhotoFromGallary starts nothing, and
     * an upload sends type 0 with no file part.
     */
    var rRedirect: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_image_view_j_fs)
        activity = this
        mAPIService = ApiUtils.getAPIService(this)
        cd = ConnectionDetectorFs(this)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(resources.getString(R.string.uploading))
        // The dialog cannot be dismissed by the user, so it stays up until a response, a failure
        // or the offline branch dismisses it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        rRedirect = intent.getIntExtra("rRedirect", 0)
        setOnClicks()
    }

    private fun setOnClicks() {
        try {
            // Seeds both mainImage and the preview from UpdateProfileAct_JFs.allImage; any
            // exception here is swallowed so the click handlers below are still set.
            if (UpdateProfileAct_JFs.allImage != null) {
                mainImage = UpdateProfileAct_JFs.allImage
                val picReal = findViewById<ImageView>(R.id.profile_cover_image)
                picReal.setImageBitmap(mainImage)
            }
        } catch (ignore: Exception) {
        }
        findViewById<ImageView>(R.id.gallery).setOnClickListener {
            // Below API 23, storage permissions are granted at install, so the gallery opens
            // directly; otherwise Dexter requests them first.
            if (Build.VERSION.SDK_INT < 23) {
                choosePhotoFromGallary(rRedirect)
            } else {
                requestMultiplePermissions()
            }
        }
        findViewById<MaterialButton>(R.id.upload).setOnClickListener {
            UploadImage()
        }
    }
    fun choosePhotoFromGallary(rrRedirect: Int) {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.type = "image/*"
        // Any rrRedirect other than 1 or 2 launches no activity.
        if (rrRedirect == 1) {
            startActivityForResult(galleryIntent, IMG_RESULT_COVER)
        } else if (rrRedirect == 2) {
            startActivityForResult(galleryIntent, IMG_RESULT)
        }
    }

    private fun requestMultiplePermissions() {

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // The gallery opens only when both permissions are granted; a partial or
                        // permanent denial leaves the click with no visible effect.
                        if (report.areAllPermissionsGranted()) {
                            choosePhotoFromGallary(rRedirect)
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {

                        }
                    }

                    // Continuing the token lets the system prompt appear again without showing a
                    // custom rationale.
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                })
                .withErrorListener { Toast.makeText(applicationContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Step one of the cover flow loads the full bitmap into mainImage, then starts
        // CropActProfile_JFs with where=COVER under code 421.
        if (requestCode == IMG_RESULT_COVER
                && resultCode == RESULT_OK && data != null && data.data != null) {
            try {
                mainImage = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                val intent = Intent(this, CropActProfile_JFs::class.java)
                intent.putExtra("where", "COVER")
                startActivityForResult(intent, 421)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == 421 && resultCode == RESULT_OK) {
            if (mainImage != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The bitmap is encoded as JPEG at quality 85 and decoded again, and store encodes
                // it once more. The saved file therefore goes through two lossy passes, while the
                // preview still shows mainImage.
                mainImage!!.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)
                val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(byteArrayOutputStream.toByteArray()))
                val f = getMainDirectoryName(this)
                // For example, a clock value of 123 gives the name "123PROFILE_COVER.jpg", so each
                // save creates a new file rather than overwriting one.
                val name = System.currentTimeMillis().toString() + "PROFILE_COVER.jpg"
                aProfileCoverFile = this.store(bitmap, name, f)
                val upload = findViewById<MaterialButton>(R.id.upload)
                upload.beVisible()
                val picReal = findViewById<ImageView>(R.id.profile_cover_image)
                picReal.setImageBitmap(mainImage)
            }
        } else if (requestCode == IMG_RESULT && resultCode == RESULT_OK && data != null && data.data != null) {
            try {
                mainImage = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                val intent = Intent(this, CropActProfile_JFs::class.java)
                intent.putExtra("where", "MY")
                startActivityForResult(intent, 423)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == 423 && resultCode == RESULT_OK) {
            if (mainImage != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                mainImage!!.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)
                val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(byteArrayOutputStream.toByteArray()))
                val f = getMainDirectoryName(this)
                val name = System.currentTimeMillis().toString() + "PROFILE_MY.jpg"
                aProfileFile = this.store(bitmap, name, f)
                Logger.e("IMAGE", "==>" + aProfileFile)
                val upload = findViewById<MaterialButton>(R.id.upload)
                upload.beVisible()
                val picReal = findViewById<ImageView>(R.id.profile_cover_image)
                picReal.setImageBitmap(mainImage)
            }
        }
    }


    /**
     * Creates the folder if needed and writes the bitmap as JPEG at quality 85. If writing throws,
     * the stack trace is printed and the File is still returned, so callers get a path either way.
     */
    fun store(bm: Bitmap, fileName: String?, saveFilePath: File): File {
        val dir = File(saveFilePath.absolutePath)
        if (!dir.exists())
            dir.mkdirs()
        val file = File(saveFilePath.absolutePath, fileName)
        try {
            val fOut = FileOutputStream(file)
            bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut)
            fOut.flush()
            fOut.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun getMainDirectoryName(context: Context): File {
        // Uses the app-specific external Pictures folder with a PROFILES subfolder; mkdir creates
        // only that last level.
        val mainFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PROFILES")
        if (!mainFile.exists()) {
            mainFile.mkdir()
        }
        return mainFile
    }

    private fun UploadImage() {
        val netCheck = cd.isConnectingToInternet()
        progressDialog!!.show()
        var file: MultipartBody.Part? = null
        // The mapping is reversed: rRedirect 1 (cover) sends 2, rRedirect 2 (profile) sends 1, and
        // anything else sends 0.
        val rWhichProfile:Int = if (rRedirect == 1) {
            2
        } else if (rRedirect == 2) {
            1
        }else  {
            0
        }

        if (netCheck) {
            // If the matching file is still null because no crop has finished, file stays null and
            // the request is sent without a file part.
            if (rRedirect == 1 && aProfileCoverFile != null) {
                val mediaType = "image/jpg".toMediaTypeOrNull()
                requestBody = RequestBody.create(mediaType, aProfileCoverFile!!)
                val fileName = aProfileCoverFile!!.name
                file = MultipartBody.Part.createFormData("file", fileName, requestBody!!)

            } else if (rRedirect == 2 && aProfileFile != null) {
                val mediaType = "image/jpg".toMediaTypeOrNull()
                requestBody = RequestBody.create(mediaType, aProfileFile!!)
                val fileName = aProfileFile!!.name
                file = MultipartBody.Part.createFormData("file", fileName, requestBody!!)

            }
            // Sends three multipart parts: regIdVdo from UtilsFs as text, the profile type number
            // as text, and the image under the form name "file" typed image/jpg.
            mAPIService!!.uploadProfileImageData(
                    UtilsFs(activity!!).regIdVdo.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    rWhichProfile.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),

                    file
            ).enqueue(object : Callback<ServerResponse> {
                override fun onResponse(call: Call<ServerResponse>, response: Response<ServerResponse>) {
                    // Retrofit gives a null body for non-2xx responses; in that case only the
                    // dialog is dismissed and no message is shown.
                    val resp = response.body()
                    if (resp != null) {
                        if (resp.success) {
                            progressDialog!!.dismiss()
                            showAlert_DialogS(activity, resources.getString(R.string.app_name), getString(R.string.successfullychanged), false)
                        } else {
                            // The server's message is shown as-is, and the activity stays open so
                            // the user can pick or upload again.
                            showAlert_DialogF(activity, resources.getString(R.string.app_name), resp.message, false)
                            progressDialog!!.dismiss()
                        }
                    } else {
                        progressDialog!!.dismiss()
                    }
                }

                // Network or conversion errors end here and show a generic check-internet message.
                override fun onFailure(call: Call<ServerResponse>, t: Throwable) {
                    progressDialog!!.dismiss()
                    showAlert_DialogF(activity, getString(R.string.something_went_wrong), getString(R.string.check_internet_try_later), false)

                }
            })
        } else {
            // Offline, the dialog is dismissed at once with no message, and nothing is sent.
            progressDialog!!.dismiss()
        }
    }

    fun showAlert_DialogS(context: Context?, title: String?, message: String?, status: Boolean?) {
        val alertDialog = AlertDialog.Builder(context!!)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        // The bitmap is handed to UpdateProfileAct_JFs before doNull runs, because doNull clears
        // mainImage.
        val nLL = DialogInterface.OnClickListener { dialog, which ->
            if(rRedirect == 1){
                UpdateProfileAct_JFs.upProfileCoverBitmap = mainImage
            }else if(rRedirect == 2){
                UpdateProfileAct_JFs.upProfileBitmap = mainImage
            }
            doNull()
            dialog.cancel()
            // RESULT_OK tells the caller that an upload succeeded and that the matching
            // UpdateProfileAct_JFs bitmap field was set.
            setResult(RESULT_OK, Intent())
            finish()
        }
        alertDialog.setNegativeButton(getString(R.string.okay), nLL)
        val alert11 = alertDialog.create()
        // Skips showing a dialog on an activity that is already finishing, which would otherwise
        // have no valid window.
        if (!isFinishing) {
            alert11.show()
        }
    }

    fun showAlert_DialogF(context: Context?, title: String?, message: String?, status: Boolean?) {
        val alertDialog = AlertDialog.Builder(context!!)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)

        // The failure dialog only closes itself; it leaves files and mainImage untouched so a
        // retry can reuse them.
        val nLL = DialogInterface.OnClickListener { dialog, which -> dialog.cancel() }
        alertDialog.setNegativeButton(getString(R.string.okay), nLL)
        val alert11 = alertDialog.create()
        if (!isFinishing) {
            alert11.show()
        }
    }
    /**
     * Clears only the in-memory references; files already written to the PROFILES folder stay on
     * disk.
     */
    private fun doNull() {
        aProfileFile = null
        aProfileCoverFile = null
        mainImage = null

    }

    override fun onBackPressed() {
        // Going back drops any picked image and reports RESULT_CANCELED, so the caller's bitmaps
        // are not updated.
        doNull()
        setResult(RESULT_CANCELED, Intent())
        finish()
    }
    /**
     * mainImage outlives activity instances and is one slot shared by both the cover and profile
     * flows, so clearing it affects every reader.
     */
    companion object {
        var mainImage: Bitmap? = null
    }
}
