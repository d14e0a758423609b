/*
 * Builds a screen for composing and uploading one post, whose kind comes from the post_type_id
 * stored in shared preferences: 1 text, 2 image, 3 video, 4 GIF, and 5 a video already recorded at
 * VariablesFs.output_filter_file. Picked or recorded media ends up in aPicFile, and for videos a
 * JPEG thumbnail ends up in vdThumbF. Up to three hashtags are chosen from a server tag list that
 * is decrypted with CryptoFs; the choices are held in the companion lists selectedStrings and
 * selectedIDS, which the tag adapters and RemoveBg also touch. The submit button runs uploadFile,
 * which validates the input and hands off to UploadImage for a multipart Retrofit call. Every
 * server outcome ends in showAlert_Dialog, whose OK button returns RESULT_OK and finishes the
 * screen.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.CropAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SimpleClassesfs.VariablesFs
import com.bramezo.shortvdo.sdownloaderfs.model.ServerResponse
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.MarginItemDecoratorFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.badsfs.AppOpenAdFs
import com.bramezo.silvesterfs.badsfs.MainAppOpenAdLoaderListenerFs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import pl.droidsonroids.gif.GifImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt entry point, so prefenrencUtils is injected during super.onCreate. The class is also the
 * listener of the privacy spinner, and onItemSelected stores the chosen position in index.
 */
@AndroidEntryPoint
class KUploadPostActivtiyFs : Hilt_KUploadPostActivtiyFs(),
    AdapterView.OnItemSelectedListener {

    /**
     * Injected only by Hilt and used only in UploadImage for the is_android_phone field. Other
     * places build their own UtilsFs(this) instead of using this instance.
     */
    @Inject
    lateinit var prefenrencUtils: UtilsFs
    /**
     * Opened in onCreate under pref_name. It supplies post_type_id, isFromERM and the saved tag
     * JSON under selectedIDS and selectedStrings, and UploadImage removes that tag JSON after a
     * successful upload.
     */
    var sharedPreferences: SharedPreferences? = null
    var pref_name = CommonFs.PREFNAME
    /**
     * Only its isConnectingToInternet result is read, in GetcategoryData and UploadImage, to
     * decide whether to send a request at all.
     */
    var cd: ConnectionDetectorFs? = null
    /**
     * Holds the most recent category request started by GetcategoryData. The field is reassigned
     * on each call.
     */
    var call: Call<String>? = null

    var requestBody: RequestBody? = null
    /**
     * Shown at the start of UploadImage. The offline branch and the server-response handlers
     * dismiss it.
     */
    var progressDialog: ProgressDialog? = null

    var nestedMainScroll: NestedScrollView? = null
    /**
     * File sent as the main "file" part. It is set by the video and GIF picker results, by the
     * crop result (request 106), or in onCreate to the recorded output for type 5. doNull resets
     * it to null.
     */
    var aPicFile: File? = null
    /**
     * Thumbnail JPEG written as ssCUSTOM.jpg for video posts and sent as the second "file" part.
     * Every save reuses that name, so each new thumbnail overwrites the previous one on disk.
     */
    var vdThumbF: File? = null
    /**
     * Read once in onCreate and used to pick layouts, pickers and request codes. UploadImage may
     * overwrite it with 3 (see there), and the new value persists for later submits.
     */
    var post_type_id = 0
    /**
     * Sent unchanged as the sourceType form field. Nothing in this class changes it from 2.
     */
    var SourceType = 2
    var CaptionData = ""
    var textData = ""
    /**
     * Word inserted into the pls_select_s alert when no media is chosen. It stays null when
     * post_type_id matches no branch in onCreate.
     */
    var typeName: String? = null


    /**
     * Filesystem path read from the MediaStore DATA column for a picked video or GIF, then wrapped
     * in aPicFile.
     */
    var decodableString: String? = null

    var flowLayoutManager: FlowLayoutManager? = null
    var TredingCatgridLayoutManager: GridLayoutManager? = null

    var KtredingcatAdapter: KTredingCatAdapterFs? = null
    var recycleviewForTredingCategory: RecyclerView? = null

    var tagflowLayoutManager: FlowLayoutManager? = null
    var rvSearchTaglist: RecyclerView? = null
    var baseAdapter: KWordListBaseAdapterFs? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Comma-joined selected tag IDs built by uploadFile and sent as the hashtags form field.
     */
    var strList = ""

    /**
     * Spinner labels, always three per recognised post type. The chosen position plus one becomes
     * privacy_status.
     */
    internal var categories: MutableList<String> = ArrayList()
    /**
     * Last spinner position from onItemSelected, 0 until the spinner reports a selection.
     */
    var index = 0
    internal lateinit var tfavv: Typeface
    var contentUrl: String? = null
    var isFromDuet: Boolean? = null


    private var mAPIService: ApiInterface? = null
    private var mediaControls: MediaController? = null

    private var position = 0


    private var imgMainImage: ImageView? = null
    private var videoMainView: VideoView? = null
    private var videothumb: ImageView? = null
    private var imgMainGif: GifImageView? = null
    private var imgCancelSelectedImage: ImageView? = null
    private var edtWriteSomething: EditText? = null


    private var linearAddGallery: LinearLayout? = null
    private var linearAddVideo: LinearLayout? = null
    private var linearAddGif: LinearLayout? = null
    private var textinput2: TextInputLayout? = null
    private var edText: TextInputEditText? = null
    private var btnSubmit: TextView? = null
    private var imgClose: ImageView? = null
    private var imglanguage: ImageView? = null

    private var relativeImageView: RelativeLayout? = null
    private var relativetreding: RelativeLayout? = null
    private var searchEdt: EditText? = null
    private var edtSearchTag: EditText? = null
    private var tw: TextWatcher? = null
    private var image_clear: ImageView? = null
    /**
     * Flat copy of the tags of every upload category, rebuilt by GetcategoryData and searched by
     * the tag dialog. It is empty until categories load.
     */
    private val allTags = ArrayList<TagResponseFs.Tags>()

    /**
     * Sets up the screen in a fixed order. Preferences must be open before post_type_id is read.
     * The per-type branch must fill categories before spinner2meth builds the adapter. The static
     * tag lists must exist before setSelectedTagDataLast or any tag click runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.k_activity_uploadpost_fs)

        var relativeHeader = findViewById<RelativeLayout>(R.id.relativeHeader)
        ViewCompat.setBackground(
            relativeHeader,
            CommonFs.shapeViewModel(this)
        )
        // Must come before the getInt and getBoolean reads below, since they dereference
        // sharedPreferences with !!.
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE);

        mAPIService = ApiUtils.getAPIService(this)
        cd = ConnectionDetectorFs(this)
        showAppOpenAds()

        // Default 0 when the key is missing. In that case none of the type branches below runs,
        // categories stays empty and the spinner has no entries.
        post_type_id = sharedPreferences!!.getInt("post_type_id", 0)
        contentUrl = intent.getStringExtra("contentUrl")
        // Only consulted for type 5, where it chooses between the combined duet thumbnail and the
        // single-video thumbnail.
        isFromDuet = intent.getBooleanExtra("isFromDuet", false)

        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Uploading...")
        progressDialog!!.setCanceledOnTouchOutside(false)

        nestedMainScroll = findViewById(R.id.nestedMainScroll)

        relativeImageView = findViewById(R.id.relativeImageView)

        imgMainImage = findViewById(R.id.imgMainImage)
        videoMainView = findViewById(R.id.videoMainView)
        if (mediaControls == null) {
            mediaControls = MediaController(this)
        }

        videothumb = findViewById(R.id.videothumb)
        imgMainGif = findViewById(R.id.imgMainGif)
        imgCancelSelectedImage = findViewById(R.id.imgCancelSelectedImage)
        edtWriteSomething = findViewById(R.id.edtWriteSomething)
        linearAddGallery = findViewById(R.id.linearAddGallery)
        linearAddVideo = findViewById(R.id.linearAddVideo)
        linearAddGif = findViewById(R.id.linearAddGif)
        textinput2 = findViewById(R.id.textinput2)
        edText = findViewById(R.id.edText)
        btnSubmit = findViewById(R.id.btnSubmit)
        imgClose = findViewById(R.id.imgClose)
        imglanguage = findViewById(R.id.imglanguage)
        relativetreding = findViewById(R.id.relativetreding)
        val postSpinner = findViewById<Spinner>(R.id.postSpinner)
        postSpinner.onItemSelectedListener = this
        searchEdt = findViewById(R.id.searchEdt)
        // Not focusable, so tapping the field fires the click listener that opens the tag dialog
        // instead of bringing up the keyboard.
        searchEdt!!.isFocusable = false

        imgClose!!.setOnClickListener() {
            finish()
        }

        // Lets the multi-line text field scroll inside the NestedScrollView. The parent is told
        // not to intercept touches while a finger is down and is released again on ACTION_UP.
        // Returning false leaves normal EditText handling intact.
        edText!!.setOnTouchListener(View.OnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        })

        recycleviewForTredingData = findViewById(R.id.recycleviewForTredingDataa)
        // Without an item animator, the notifyItemChanged calls from bottomsheetTagSelection and
        // RemoveBg redraw the tag chips immediately, with no change animation.
        recycleviewForTredingData!!.setItemAnimator(null)
        recycleviewForTredingCategory = findViewById(R.id.recycleviewForTredingCategoryy)

        // Flow layout for the trending-tag chips. It is attached to recycleviewForTredingData only
        // once GetcategoryData succeeds.
        flowLayoutManager = FlowLayoutManager()
        flowLayoutManager!!.setAutoMeasureEnabled(true)
        TredingCatgridLayoutManager =
            GridLayoutManager(this@KUploadPostActivtiyFs, 3)

        // The selected-tag view and its layout manager are kept in the companion, so static code
        // and adapters can reach them without an activity reference.
        KUploadPostActivtiyFs.recycleviewForTagData = findViewById(R.id.recycleviewForTagDataa)
        KUploadPostActivtiyFs.TagDataflowLayoutManager = FlowLayoutManager()
        KUploadPostActivtiyFs.TagDataflowLayoutManager!!.setAutoMeasureEnabled(true)

        // The count check means a margin decoration is added only when the view has none, keeping
        // a single decoration on the view.
        if (KUploadPostActivtiyFs.recycleviewForTagData!!.itemDecorationCount == 0) {
            KUploadPostActivtiyFs.recycleviewForTagData!!.removeItemDecoration(
                MarginItemDecoratorFs()
            )
            KUploadPostActivtiyFs.recycleviewForTagData!!.addItemDecoration(
                MarginItemDecoratorFs()
            )
        }
        KUploadPostActivtiyFs.recycleviewForTagData!!.setLayoutManager(KUploadPostActivtiyFs.TagDataflowLayoutManager)

        // Each recognised type sets typeName, shows only its own input (text field or one add
        // button) and adds the two shared privacy labels plus a type-specific third label.
        if (post_type_id == 1) {
            typeName = "text"

            textinput2!!.visibility = View.VISIBLE
            linearAddGallery!!.visibility = View.GONE
            linearAddVideo!!.visibility = View.GONE
            linearAddGif!!.visibility = View.GONE

            categories.add(getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.text_privatedata))
        } else if (post_type_id == 2) {
            typeName = "image"

            textinput2!!.visibility = View.GONE
            linearAddGallery!!.visibility = View.VISIBLE
            linearAddVideo!!.visibility = View.GONE
            linearAddGif!!.visibility = View.GONE

            categories.add(getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.image_privatedata))
        } else if (post_type_id == 3) {
            typeName = "video"

            textinput2!!.visibility = View.GONE
            linearAddGallery!!.visibility = View.GONE
            linearAddVideo!!.visibility = View.VISIBLE
            linearAddGif!!.visibility = View.GONE

            categories.add(getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.video_privatedata))
        } else if (post_type_id == 4) {
            typeName = "GIF"

            textinput2!!.visibility = View.GONE
            linearAddGallery!!.visibility = View.GONE
            linearAddVideo!!.visibility = View.GONE
            linearAddGif!!.visibility = View.VISIBLE

            categories.add(getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.gif_privatedata))
        } else if (post_type_id == 5) {
            typeName = "video"

            textinput2!!.visibility = View.GONE

            imgCancelSelectedImage!!.visibility = View.GONE

            categories.add(getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.video_privatedata))


            // The recorded output becomes the upload file. The MINI_KIND frame is the base for
            // both thumbnail paths below.
            aPicFile = File(VariablesFs.output_filter_file)
            var videobitmap: Bitmap? =
                ThumbnailUtils.createVideoThumbnail(
                    VariablesFs.output_filter_file,
                    MediaStore.Images.Thumbnails.MINI_KIND
                )
            if (videobitmap != null) {
                Logger.e("videobitmap", "==>" + videobitmap)
            }

            // Duet case: a full-screen frame from the fixed-name file in VariablesFs.app_folder is
            // placed to the right of the recorded frame by combineImages. If either frame is null,
            // combineBitmap stays null.
            if (isFromDuet!!) {
                var videobitmap2: Bitmap? =
                    ThumbnailUtils.createVideoThumbnail(
                        VariablesFs.app_folder + "10994.mp4",
                        MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
                    )
                var combineBitmap: Bitmap? = null
                if (videobitmap2 != null && videobitmap != null) {
                    combineBitmap = combineImages(videobitmap, videobitmap2)
                }
                // The PNG round trip leaves bytes empty when combineBitmap is null. decodeStream
                // then returns null, so vdThumbF is not written in that case.
                val bytes = ByteArrayOutputStream()
                combineBitmap?.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    bytes
                )
                val bitmapdata: ByteArray = bytes.toByteArray()
                val bitmap2 = BitmapFactory.decodeStream(ByteArrayInputStream(bitmapdata))
                // Saved as a JPEG of quality 85 under PICAD, replacing any earlier ssCUSTOM.jpg.
                if (bitmap2 != null) vdThumbF = store(
                    bitmap2,
                    "ssCUSTOM.jpg",
                    getMainDirectoryName(this)
                )
                videothumb!!.setImageBitmap(combineBitmap)
                relativeImageView!!.visibility = View.VISIBLE
                videoMainView!!.visibility = View.VISIBLE
                videothumb!!.visibility = View.VISIBLE
            } else {
                // Same round trip for a single video. Here store is called without a null check on
                // bitmap2.
                val bytes = java.io.ByteArrayOutputStream()
                if (videobitmap != null) {
                    videobitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        bytes
                    )
                }
                val bitmapdata: ByteArray = bytes.toByteArray()
                val bitmap2 = BitmapFactory.decodeStream(ByteArrayInputStream(bitmapdata))
                vdThumbF = store(
                    bitmap2,
                    "ssCUSTOM.jpg",
                    getMainDirectoryName(this)
                )
                videothumb!!.setImageBitmap(videobitmap)
                relativeImageView!!.visibility = View.VISIBLE
                videoMainView!!.visibility = View.VISIBLE
                videothumb!!.visibility = View.VISIBLE
            }


        }

        // All three add buttons share one handler. choosePhotoFromGallary chooses image, video or
        // GIF from post_type_id. On Android M and later, storage permissions are requested first
        // and the picker opens only when they are all granted.
        linearAddGallery!!.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                choosePhotoFromGallary()
            } else {
                requestMultiplePermissions()
            }
        }

        linearAddVideo!!.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                choosePhotoFromGallary()
            } else {
                requestMultiplePermissions()
            }
        }

        linearAddGif!!.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                choosePhotoFromGallary()
            } else {
                requestMultiplePermissions()
            }
        }

        // Clears the chosen media with doNull and shows the add button again for types 2 to 4.
        // Types 1 and 5 only get the clearing.
        imgCancelSelectedImage!!.setOnClickListener {
            doNull()
            if (post_type_id == 2) {
                linearAddGallery!!.visibility = View.VISIBLE
                relativeImageView!!.visibility = View.GONE
            } else if (post_type_id == 3) {
                linearAddVideo!!.visibility = View.VISIBLE
                relativeImageView!!.visibility = View.GONE
                videothumb!!.visibility = View.GONE
            } else if (post_type_id == 4) {
                linearAddGif!!.visibility = View.VISIBLE
                relativeImageView!!.visibility = View.GONE
            }
        }

        btnSubmit!!.setOnClickListener {
            uploadFile()
        }

        imglanguage!!.setOnClickListener {
        }

        // Opens the searchable tag dialog, which reads allTags.
        searchEdt!!.setOnClickListener {
            mSearchTagDialog()
        }
        // Fresh static lists on every creation, so selections from an earlier instance of this
        // screen are dropped. setSelectedTagDataLast and every tag click rely on these being
        // non-null.
        selectedStrings = ArrayList()
        selectedIDS = ArrayList()
        selectedTag = ArrayList()

        // With isFromERM set, search and trending views are hidden and saved tag choices are
        // restored from preferences. Otherwise the tag catalogue is fetched from the server.
        if (sharedPreferences!!.getBoolean("isFromERM", false)) {
            Log.e("isFromERM", "true")
            val layoutSearch = findViewById<RelativeLayout>(R.id.searchView)
            layoutSearch.beGone()
            relativetreding!!.beGone()
            setSelectedTagDataLast()
        } else {
            Log.e("isFromERM", "false")
            val layoutSearch = findViewById<RelativeLayout>(R.id.searchView)
            layoutSearch.beVisible()
            relativetreding!!.beVisible()
            GetcategoryData()
        }

        // Runs after the type branch above so the adapter sees the filled categories list.
        spinner2meth()

        // Opens aPicFile in an external viewer through FileProvider, using the authority
        // packageName + ".provider" and a one-off read grant. A null aPicFile or a missing viewer
        // lands in the catch block and is only logged.
        videothumb!!.setOnClickListener {
            try {
                val uri =
                    FileProvider.getUriForFile(
                        this@KUploadPostActivtiyFs,
                        this@KUploadPostActivtiyFs.packageName + ".provider",
                        aPicFile!!
                    )
                val share =
                    Intent(Intent.ACTION_VIEW)
                share.setDataAndType(uri, "video/*")
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(share)
            } catch (e: Exception) {
                Logger.e("e->" + e.message)
            }
        }
    }

    /**
     * Launched on the main dispatcher in GlobalScope. The ad builder gets only a WeakReference to
     * this activity, and showAdIfRequired decides whether anything is shown.
     */
    private fun showAppOpenAds() {
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AppOpenAdFs.Builder(this@KUploadPostActivtiyFs)
            builder.setActivityRef(WeakReference(this@KUploadPostActivtiyFs))
            builder.setAdLoadListener(MainAppOpenAdLoaderListenerFs())
                .create()
                .showAdIfRequired()
        }
    }

    /**
     * Places s to the right of c. The width is the sum of both widths and the height is c's
     * height. Example: c 320x240 and s 480x640 give an 800x240 canvas, with c at x 0 and s at x
     * 320; the rows of s below 240 fall outside the canvas.
     */
    fun combineImages(c: Bitmap, s: Bitmap): Bitmap? {
        var cs: Bitmap? = null
        var width: Int
        var height = 0
        if (c.width > s.width) {
            width = c.width + s.width
            height = c.height
        } else {
            width = c.width + s.width
            height = c.height
        }
        cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val comboCanvas = Canvas(cs)
        comboCanvas.drawBitmap(c, 0f, 0f, null)
        comboCanvas.drawBitmap(s, c.width.toFloat(), 0f, null)
        return cs
    }

    /**
     * Restores tag choices saved as Gson JSON string arrays under the selectedStrings and
     * selectedIDS keys. Both strings must be non-empty. Entries are appended, in order, to the
     * static lists created in onCreate. Example: "[\"#a\"]" and "[\"7\"]" add "#a" and "7".
     */
    fun setSelectedTagDataLast() {
        val gson = Gson()
        val selectstring = sharedPreferences!!.getString("selectedIDS", "")
        val stringstrings = sharedPreferences!!.getString("selectedStrings", "")
        Logger.e("shared_selectedStrings--->$stringstrings\nshared_selectedIDS-->$selectstring")
        if (stringstrings!!.isNotEmpty()) {
            if (selectstring!!.isNotEmpty()) {
                val type1 = object : TypeToken<ArrayList<String>>() {}.type
                val type2 = object : TypeToken<ArrayList<String>>() {}.type
                val selectstrings: ArrayList<String> = gson.fromJson(stringstrings, type1)
                val selectids: ArrayList<String> = gson.fromJson(selectstring, type2)
                for (i in selectstrings.indices) {
                    KUploadPostActivtiyFs.selectedStrings!!.add(selectstrings[i])
                }
                for (i in selectids.indices) {
                    KUploadPostActivtiyFs.selectedIDS!!.add(selectids[i])
                }

                // Handler() binds to the calling thread's looper, the main thread here. The chip
                // list is built 2000 ms later with the same steps as setSelectedTagData.
                Handler().postDelayed({
                    KUploadPostActivtiyFs.stringArrayList = ArrayList()
                    // stringArrayList ends up as the same list object as selectedStrings, so the
                    // adapter and the selection share one list.
                    stringArrayList = selectedStrings
                    Tagsize = KUploadPostActivtiyFs.selectedStrings!!.size
                    if (stringArrayList != null) {
                        if (stringArrayList!!.size > 0) {
                            KUploadPostActivtiyFs.KtagdataAdapter =
                                KTagDataAdapterFs(
                                    stringArrayList,
                                    selectedIDS,
                                    this@KUploadPostActivtiyFs
                                )
                            KUploadPostActivtiyFs.recycleviewForTagData!!.setAdapter(
                                KUploadPostActivtiyFs.KtagdataAdapter
                            )
                            KUploadPostActivtiyFs.KtagdataAdapter!!.notifyDataSetChanged()
                        } else {
                            KUploadPostActivtiyFs.KtagdataAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        KUploadPostActivtiyFs.KtagdataAdapter!!.notifyDataSetChanged()
                    }
                }, 2000)


            }
        }
    }

    /**
     * Wraps categories in an ArrayAdapter for postSpinner. The adapter holds the list itself, so
     * it must be filled before this runs.
     */
    fun spinner2meth() {

        val dataAdapter = object : ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item,
            categories
        ) {}

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        val spinner = findViewById<Spinner>(R.id.postSpinner)
        spinner.adapter = dataAdapter
    }

    /**
     * Records the position. UploadImage sends index + 1, so position 2 becomes privacy_status "3".
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent!!.getItemAtPosition(position).toString()
        index = position
        Logger.e("inmdex->$position")
    }

    override fun onNothingSelected(arg0: AdapterView<*>?) {
    }

    /**
     * Drops the file references and the companion bitmaps. Tag selections are left untouched.
     */
    private fun doNull() {
        aPicFile = null
        bitmap = null
        imagebitmap = null
        bitap = null
        vdThumbF = null
    }

    /**
     * Shows a full-screen dialog over allTags. Typing filters the list, and the search key only
     * hides the keyboard. Tapping a tag toggles it in the selection within the three-tag cap,
     * syncs the selection flags, redraws the chips and closes the dialog. Each opening builds a
     * new adapter and watcher for the dialog's own views.
     */
    fun mSearchTagDialog() {
        val dialog = Dialog(this@KUploadPostActivtiyFs)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_search_tag_fs)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setGravity(Gravity.CENTER_VERTICAL)
        edtSearchTag = dialog.findViewById(R.id.edt_search_tag)
        rvSearchTaglist = dialog.findViewById(R.id.rv_search_taglist)
        tw = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change reruns the adapter filter with the full current text.
                baseAdapter!!.filter.filter(s)
            }

            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        }
        edtSearchTag!!.addTextChangedListener(tw)
        edtSearchTag!!.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(edtSearchTag!!.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
        // Built over allTags, so the list is empty if categories have not loaded yet.
        baseAdapter = KWordListBaseAdapterFs(allTags, this@KUploadPostActivtiyFs)
        layoutManager = LinearLayoutManager(this@KUploadPostActivtiyFs)
        rvSearchTaglist!!.setLayoutManager(layoutManager)
        val dividerItemDecoration =
            DividerItemDecoration(rvSearchTaglist!!.context, layoutManager!!.orientation)
        rvSearchTaglist!!.addItemDecoration(dividerItemDecoration)
        rvSearchTaglist!!.setAdapter(baseAdapter)
        // Clearing the search text first resets the filter before the clicked item is resolved
        // through baseAdapter.
        baseAdapter!!.setOnItemClickListener { view, i ->
            edtSearchTag!!.setText("")
            val tag = baseAdapter!!.getItem(i) as TagResponseFs.Tags

            // Tagsize is the selection count before this click. With 0 to 2 tags selected, any tag
            // may be toggled, so at most three end up selected. With three selected, only an
            // already-selected tag can be removed, and any other tag shows the
            // maximum_tags_allowed toast.
            if (Tagsize <= 2) {
                // Names are stored with a leading "#" and IDs as tagId strings. They are added and
                // removed in pairs, so index k of selectedStrings matches index k of selectedIDS.
                if (selectedStrings != null && !selectedStrings!!.contains("#" + tag.tagName)) {
                    selectedStrings!!.add("#" + tag.tagName)
                    selectedIDS!!.add(tag.tagId.toString())
                } else {
                    selectedStrings!!.remove("#" + tag.tagName)
                    selectedIDS!!.remove(tag.tagId.toString())
                }

                // Both helpers flip the flag rather than set it. They flip the category copy and
                // the trending copy of the tag with this name.
                trandingTagclick(tag.tagName)
                bottomsheetTagSelection(tag.tagName)

            } else if (selectedStrings != null && selectedStrings!!.contains("#" + tag.tagName)) {
                selectedStrings!!.remove("#" + tag.tagName)
                selectedIDS!!.remove(tag.tagId.toString())
                trandingTagclick(tag.tagName)
                bottomsheetTagSelection(tag.tagName)
            } else {
                Toast.makeText(
                    this@KUploadPostActivtiyFs,
                    resources.getString(R.string.maximum_tags_allowed),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // selectedStrings is non-null after onCreate, so the chips refresh and the dialog
            // closes even after the limit toast.
            if (selectedStrings != null) {
                setSelectedTagData();
                dialog.dismiss()
            }

        }
        // Skips showing when the activity is already finishing, since a dialog on a finishing
        // window cannot be displayed.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Opens the system picker for the current type. Images use request code IMG_RESULT (512),
     * videos RESULT_LOAD_VIDEO (1) and GIFs the literal 101. Types 1 and 5 start nothing.
     */
    fun choosePhotoFromGallary() {
        if (post_type_id == 2) {
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryIntent.type = "image/*"
            startActivityForResult(galleryIntent, IMG_RESULT)
        } else if (post_type_id == 3) { //Video
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            galleryIntent.type = "video/*"
            startActivityForResult(galleryIntent, RESULT_LOAD_VIDEO)
        } else if (post_type_id == 4) {
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryIntent.type = "image/gif"
            startActivityForResult(galleryIntent, 101)
        }
    }

    /**
     * Handles the three picker request codes plus 106, the return from CropAct_JFs. Only 106 is
     * handled regardless of resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Loads the full picked image into the companion fields bitap and imagebitmap, then opens
        // CropAct_JFs with "MODE" set to MODE_CROP_MENU. The crop activity's return is handled
        // under request code 106.
        if (requestCode == IMG_RESULT && resultCode == RESULT_OK && data != null && data.data != null) {
            try {
                bitap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                imagebitmap = bitap

                val cropIntent = Intent(this, CropAct_JFs::class.java)

                cropIntent.putExtra("MODE",MODE_CROP_MENU);
                startActivityForResult(cropIntent, 106);

            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == RESULT_LOAD_VIDEO && resultCode == RESULT_OK && data != null) {
            val selectedVideo = data.data
            Log.e("onCreate--->", data.data.toString())
            val filePathColumn = arrayOf(MediaStore.Video.Media.DATA)
            // Only the first cursor row is read. The query result and moveToFirst are not checked
            // before getString.
            val cursor = contentResolver.query(selectedVideo!!, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            decodableString = cursor.getString(columnIndex)
            cursor.close()
            relativeImageView!!.visibility = View.VISIBLE
            videoMainView!!.visibility = View.GONE
            videothumb!!.visibility = View.VISIBLE
            aPicFile = File(decodableString)
            var videobitmap: Bitmap? =
                ThumbnailUtils.createVideoThumbnail(
                    aPicFile.toString(),
                    MediaStore.Images.Thumbnails.MINI_KIND
                )
            if (videobitmap != null) {
                Logger.e("videobitmap", "==>" + videobitmap)
            }
            val bytes = java.io.ByteArrayOutputStream()
            if (videobitmap != null) {
                videobitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    bytes
                )
            }
            val bitmapdata: ByteArray = bytes.toByteArray()
            val bitmap2 = BitmapFactory.decodeStream(ByteArrayInputStream(bitmapdata))
            if (bitmap2 != null) vdThumbF = store(
                bitmap2,
                "ssCUSTOM.jpg",
                getMainDirectoryName(this)
            )
            videothumb!!.setImageBitmap(videobitmap)
            linearAddVideo!!.visibility = View.GONE
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.data != null) {
            val gifUri = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(gifUri!!, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            decodableString = cursor.getString(columnIndex)
            cursor.close()
            relativeImageView!!.visibility = View.VISIBLE
            imgMainGif!!.visibility = View.VISIBLE
            Logger.e("path", "==>$decodableString")
            aPicFile = File(decodableString)
            Logger.e("GIF", "==>$aPicFile")
            imgMainGif!!.setImageURI(gifUri)
            linearAddGif!!.visibility = View.GONE
        } else if (requestCode == 106) {
                if (bitmap != null) {
                    val bytes = ByteArrayOutputStream()
                    bitmap!!.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        bytes
                    )
                    val bitmapdata: ByteArray = bytes.toByteArray()
                    val bitmap2 = BitmapFactory.decodeStream(ByteArrayInputStream(bitmapdata))
                    // The name is the current millisecond count followed by CUSTOM.jpg, so each
                    // crop writes a new file instead of overwriting the last one.
                    aPicFile = store(
                        bitmap2,
                        System.currentTimeMillis().toString() + "CUSTOM.jpg",
                        getMainDirectoryName(this)
                    )
                    Logger.e("IMAGE", "==>$aPicFile")
                    relativeImageView!!.visibility = View.VISIBLE
                    imgMainImage!!.visibility = View.VISIBLE
                    linearAddGallery!!.visibility = View.GONE
                    // Glide shows the decoded copy, falls back to img_5 on error, and caches with
                    // DiskCacheStrategy.ALL.
                    GlideApp.with(this).load(bitmap2).error(R.drawable.img_5).priority(Priority.NORMAL).diskCacheStrategy(
                        DiskCacheStrategy.ALL).into(imgMainImage!!)
                }
            }

    }

    /**
     * Asks Dexter for read and write storage together. The picker opens only when every permission
     * is granted. On a rationale request, the token continues so the system prompt appears again.
     * onSameThread delivers the callbacks on the calling thread.
     */
    private fun requestMultiplePermissions() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {


                    if (report.areAllPermissionsGranted()) {
                        choosePhotoFromGallary()
                    }

                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Toast.makeText(applicationContext, "Some Error! ", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()
    }

    /**
     * When online, requests the tag catalogue for the local language code. The body is an
     * encrypted string that CryptoFs.Decrypt turns into JSON for Gson. With status true, the
     * trending and category lists, adapters and allTags are all rebuilt. Any non-200 code, failure
     * or offline start ends in showAlert_Dialog, whose OK button closes the screen. A false
     * status, or a parse error, changes nothing visible.
     */
    private fun GetcategoryData() {
        if (cd!!.isConnectingToInternet) {
            call = mAPIService!!.HashCateLang(UtilsFs(this).getlocalLanguageCode())
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.code() == 200) {
                        val post_Response = response.body()
                        try {
                            val gson = Gson()
                            var list: TagResponseFs =
                                gson.fromJson(
                                    CryptoFs.Decrypt(
                                        post_Response,
                                        this@KUploadPostActivtiyFs
                                    ), TagResponseFs::class.java
                                )
                            if (list.status!!) {

                                // Clears the previous trending list in place before the reference
                                // is replaced, so an adapter still holding the old list sees it
                                // empty.
                                if (trendingTags != null) {
                                    if (trendingTags!!.size > 0) {
                                        trendingTags!!.clear()
                                    }
                                }
                                trendingTags = list.getTrendingTags()
                                Logger.e("trendingTagsNew", "" + trendingTags!!.size)
                                recycleviewForTredingData!!.setLayoutManager(
                                    flowLayoutManager
                                )
                                KUploadPostActivtiyFs.KtredingAdapter =
                                    KTredingAdapterFs(
                                        trendingTags,
                                        this@KUploadPostActivtiyFs
                                    )
                                recycleviewForTredingData!!.setAdapter(
                                    KUploadPostActivtiyFs.KtredingAdapter
                                )

                                // Trending chip click, keyed on the chip's isSelect flag. Below
                                // the cap, an unselected chip not yet in the list is added and
                                // highlighted, while an unselected chip already listed is only
                                // removed from the lists. A selected chip is deselected and
                                // removed either way. At the cap only deselection works, and other
                                // clicks show a toast. The chip list is redrawn afterwards.
                                KUploadPostActivtiyFs.KtredingAdapter!!.setOnItemClickListener { tagList, view, position ->
                                    when{
                                        Tagsize <= 2 ->{
                                            if (!tagList[position].isSelect) { //true for selected
                                                if (selectedStrings != null && !selectedStrings!!.contains("#" + tagList[position].tagName)) {
                                                    view.setBackgroundResource(R.drawable.ktag_active)
                                                    selectedStrings!!.add("#" + tagList[position].tagName)
                                                    selectedIDS!!.add(tagList[position].tagId.toString())
                                                    tagList[position].isSelect = true;
                                                    trandingTagclick(tagList[position].tagName)
                                                } else {
                                                    selectedStrings!!.remove("#" + tagList[position].tagName)
                                                    selectedIDS!!.remove(tagList[position].tagId.toString())
                                                }
                                            } else {
                                                view.setBackgroundResource(R.drawable.ktag_deactive)
                                                selectedStrings!!.remove("#" + tagList[position].tagName)
                                                selectedIDS!!.remove(tagList[position].tagId.toString())
                                                tagList[position].isSelect = false;
                                                trandingTagclick(tagList[position].tagName)
                                            }
                                        }

                                        else -> {
                                            if (tagList[position].isSelect) {
                                                view.setBackgroundResource(R.drawable.ktag_deactive)
                                                selectedStrings!!.remove("#" + tagList[position].tagName)
                                                selectedIDS!!.remove(tagList[position].tagId.toString())
                                                tagList[position].isSelect = false;
                                                trandingTagclick(tagList[position].tagName)
                                            } else {
                                                Toast.makeText(
                                                    this@KUploadPostActivtiyFs,
                                                    resources.getString(R.string.maximum_tags_allowed),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                            Logger.e("position===", position.toString())
                                        }
                                    }

                                    if (selectedStrings != null) {
                                        setSelectedTagData();
                                    }
                                }

                                // Category grid of three columns over uploadTagCategories. Its
                                // clicks go to a CategoryTagItemClickListener built with this
                                // activity.
                                uploadTagCategories = list.getUploadTagCategories()
                                KtredingcatAdapter =
                                    KTredingCatAdapterFs(
                                        uploadTagCategories!!,
                                        this@KUploadPostActivtiyFs
                                    )
                                recycleviewForTredingCategory!!.setLayoutManager(
                                    TredingCatgridLayoutManager
                                )
                                recycleviewForTredingCategory!!.setAdapter(KtredingcatAdapter)
                                KtredingcatAdapter!!.setOnItemClickListener(CategoryTagItemClickListener(this@KUploadPostActivtiyFs))

                                // allTags becomes the concatenation of each category's tags in
                                // order. A tag listed in two categories therefore appears twice in
                                // the search list.
                                if (allTags.size > 0) {
                                    allTags.clear()
                                }
                                var i = 0
                                while (i <= uploadTagCategories!!.size - 1) {
                                    allTags.addAll(uploadTagCategories!![i].tags)
                                    i++
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (response.code() == 404) {
                        showAlert_Dialog(
                            this@KUploadPostActivtiyFs,
                            "Something wrong",
                            "Check your your internet connection. Please try later.", false
                        )
                    } else {
                        try {
                            showAlert_Dialog(
                                this@KUploadPostActivtiyFs,
                                "Something wrong",
                                "Check your your internet connection. Please try later.", false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    showAlert_Dialog(
                        this@KUploadPostActivtiyFs,
                        "Something wrong",
                        "Check your your internet connection. Please try later.", false
                    )
                }
            })
        } else {
            showAlert_Dialog(
                this@KUploadPostActivtiyFs,
                "Something wrong",
                "Check your your internet connection. Please try later.", false
            )
        }
    }

    /**
     * Makes stringArrayList the same list as selectedStrings and sets Tagsize to its size. When it
     * holds entries, a new KTagDataAdapterFs over the paired names and IDs is attached. When it is
     * empty, only the existing adapter is notified.
     */
    fun setSelectedTagData() {


        KUploadPostActivtiyFs.stringArrayList = ArrayList()
        stringArrayList = selectedStrings
        Tagsize = KUploadPostActivtiyFs.selectedStrings!!.size
        if (stringArrayList != null) {
            if (stringArrayList!!.size > 0) {
                KUploadPostActivtiyFs.KtagdataAdapter =
                    KTagDataAdapterFs(stringArrayList, selectedIDS, this@KUploadPostActivtiyFs)
                KUploadPostActivtiyFs.recycleviewForTagData!!.setAdapter(KUploadPostActivtiyFs.KtagdataAdapter)
                KUploadPostActivtiyFs.KtagdataAdapter!!.notifyDataSetChanged()
            } else {

                KUploadPostActivtiyFs.KtagdataAdapter!!.notifyDataSetChanged()
            }
        } else {
            KUploadPostActivtiyFs.KtagdataAdapter!!.notifyDataSetChanged()
        }
    }

    //Trending Category select on item of tag.
    private fun trandingTagclick(tredingTagName: String) {
        // Flips isSelect on every category tag whose name equals the argument, given without "#".
        // A tag present in two categories is flipped in both.
        if (KUploadPostActivtiyFs.uploadTagCategories != null) {
            Logger.e("trendingTagSize", KUploadPostActivtiyFs.uploadTagCategories!!.size.toString() + "")
            var i = 0
            while (i <= KUploadPostActivtiyFs.uploadTagCategories!!.size - 1) {
                var j = 0
                while (j <= KUploadPostActivtiyFs.uploadTagCategories!![i].tags.size - 1) {
                    if (KUploadPostActivtiyFs.uploadTagCategories!![i].tags[j].tagName == tredingTagName) {
                        KUploadPostActivtiyFs.uploadTagCategories!![i].tags[j].isSelect =
                            !KUploadPostActivtiyFs.uploadTagCategories!![i].tags[j].isSelect
                    }
                    j++
                }
                i++
            }
        }
    }

    /**
     * Flips isSelect on each trending tag with this name and notifies that row, so the chip's look
     * follows the dialog selection.
     */
    fun bottomsheetTagSelection(tagName: String) {
        for (i in KUploadPostActivtiyFs.trendingTags!!.indices) {
            if (KUploadPostActivtiyFs.trendingTags!![i].tagName == tagName) {
                if (KUploadPostActivtiyFs.trendingTags!![i].isSelect) {
                    KUploadPostActivtiyFs.trendingTags!![i].isSelect = false
                    KtredingAdapter!!.notifyItemChanged(i)
                } else {
                    KUploadPostActivtiyFs.trendingTags!![i].isSelect = true
                    KtredingAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Joins the selected IDs with commas, so ["12","7"] becomes "12,7" and an empty list becomes
     * "". It then validates the input. Text posts need text and at least one tag. Other posts need
     * aPicFile, a size under 50 MB and at least one tag. Only then does UploadImage run.
     */
    private fun uploadFile() {
        try {
            val strTag = StringBuilder()
            for (tag in selectedIDS!!) {
                strTag.append(tag).append(",")
            }
            strList = strTag.toString()

            // Drops the trailing comma added by the loop above.
            if (strList.length > 0) {
                strList = strList.substring(0, strList.length - 1)
            }
        } catch (e: Exception) {
        }

        if (post_type_id == 1) {
            if (TextUtils.isEmpty(
                    edText!!.text.toString()
                )
            ) {
                showDialog(getString(R.string.alert), getString(R.string.pls_add_text))
            } else {
                if (selectedIDS!!.isEmpty()) {
                    showDialog(getString(R.string.alert), getString(R.string.selectTag))
                } else {
                    UploadImage()
                }
            }
        } else {
            if (aPicFile == null) {
                showDialog(
                    getString(R.string.alert),
                    getString(R.string.pls_select_s, typeName)
                )
            } else if (getFileSize(aPicFile!!)) {
                showDialog(getString(R.string.alert), getString(R.string.max_file_size_mb))
            } else {
                if (selectedIDS!!.isEmpty()) {
                    showDialog(getString(R.string.alert), getString(R.string.selectTag))
                } else {
                    UploadImage()
                }
            }
        }
    }

    /**
     * Simple alert whose Okay button only closes the dialog, leaving the user on this screen to
     * correct input, unlike showAlert_Dialog.
     */
    private fun showDialog(string: String, string1: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // set title
        alertDialogBuilder.setTitle(string)
        // set dialog message
        alertDialogBuilder
            .setMessage(string1)
            .setCancelable(false)
            .setNegativeButton("Okay") { dialog, id ->
                dialog.cancel()
            }

        val alertDialogUSB = alertDialogBuilder.create()
        // show alert
        if (!this@KUploadPostActivtiyFs.isFinishing) {
            alertDialogUSB.show()
        }
    }


    /**
     * Builds every form field as text with media type multipart/form-data, attaches up to two file
     * parts and sends them in one uploadImageData call, passing arguments by position. Success
     * clears the saved tag JSON. Every server outcome ends in showAlert_Dialog, which finishes the
     * activity.
     */
    private fun UploadImage() {
        val isInternetConnected = cd!!.isConnectingToInternet
        // The progress dialog appears before the connectivity result is acted on. The offline
        // branch at the bottom dismisses it again.
        progressDialog!!.show()
        Logger.e("final_i->$index")


        val different_id = false.toString()
        // Spinner position plus one. For example, the second label (position 1) is sent as "2".
        val privacyStatus = (index + 1).toString()
        val isAndroidPhoneBody = false.toString()
        val isMobile = prefenrencUtils.isPhone_number().toString()
        val isNotification = false.toString()
        val contentUrl = false.toString()
        var isFromEndRatingMenu_PostValue = false.toString()
        var isDuet_PostValue = false.toString()

        // isFromERM forces post type 3 and sends isFromERP "true". Because this runs first, an
        // original type 5 is already 3 at the duet check below and keeps isDuet "false".
        if (sharedPreferences!!.getBoolean("isFromERM", false)) {
            isFromEndRatingMenu_PostValue = true.toString()
            post_type_id = 3;
        }

        Log.e("ernposttype", "" + post_type_id)

        // Type 5 becomes type 3 with isDuet "true". For example, submitting a recorded duet sends
        // postType "3" and isDuet "true". The field itself is changed, so a later submit also sees
        // 3.
        if (post_type_id == 5) {
            isDuet_PostValue = true.toString()
            post_type_id = 3;
        }
        var requestFile: MultipartBody.Part? = null
        var requestFile2: MultipartBody.Part? = null
        if (isInternetConnected) {
            // Text posts send no file parts, so requestFile and requestFile2 both stay null.
            if (post_type_id == 1) {
            } else if (post_type_id == 2) {
                // Image posts are labelled image/jpg. The crop result is always written as a JPEG
                // by store.
                requestBody = aPicFile!!.asRequestBody("image/jpg".toMediaTypeOrNull())

                // MultipartBody.Part is used to send also the actual file name


                requestFile =
                    MultipartBody.Part.createFormData("file", aPicFile!!.name, requestBody!!)
            } else if (post_type_id == 3 || post_type_id == 5) {
                requestBody =
                    aPicFile!!.asRequestBody("video/mp4".toMediaTypeOrNull())
                // MultipartBody.Part is used to send also the actual file name
                requestFile =
                    MultipartBody.Part.createFormData("file", aPicFile!!.name, requestBody!!)

                // Video posts add the thumbnail as a second part, also named "file", after the
                // video part. vdThumbF is dereferenced with !! here.
                var requestFile1 =
                    vdThumbF!!.asRequestBody("image/jpg".toMediaTypeOrNull())
                requestFile2 =
                    MultipartBody.Part.createFormData("file", vdThumbF!!.name, requestFile1)
            } else if (post_type_id == 4) {
                requestBody =
                    aPicFile!!.asRequestBody("image/gif".toMediaTypeOrNull())
                // MultipartBody.Part is used to send also the actual file name
                requestFile =
                    MultipartBody.Part.createFormData("file", aPicFile!!.name, requestBody!!)
            }
            val app_id: RequestBody = resources.getString(R.string.app_id)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // regIdVdo and the language code come from a fresh UtilsFs, not the injected instance.
            val userid: RequestBody = UtilsFs(this).regIdVdo.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val postType: RequestBody =
                post_type_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val locallagcode: RequestBody = UtilsFs(this).getlocalLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val video_title: RequestBody = edtWriteSomething!!.text.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val text_title: RequestBody = edText!!.text.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val IS_DDC: RequestBody = false.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Carries the joined tag IDs from uploadFile, not the "#" names.
            val hashtags: RequestBody = strList
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val sourceType: RequestBody = SourceType.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val is_diff_id: RequestBody = different_id
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val privacy_status: RequestBody = privacyStatus
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val is_android_phone: RequestBody = isMobile
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val isFromERP: RequestBody = isFromEndRatingMenu_PostValue
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val isDuet: RequestBody = isDuet_PostValue
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val call = mAPIService!!.uploadImageData(
                userid, postType, locallagcode, video_title, text_title,
                IS_DDC, hashtags, sourceType, is_diff_id, privacy_status, is_android_phone, isFromERP, isDuet,
                app_id, requestFile, requestFile2
            )

            call.enqueue(object : Callback<ServerResponse> {
                // A parsed body with success true dismisses the progress dialog, clears the saved
                // tag JSON and shows status_update_suc_admin. A parsed body with success false
                // shows the server message. With no parsed body, the "message" field of the JSON
                // error body is shown. In every case the dialog's OK closes the screen.
                override fun onResponse(call: Call<ServerResponse>, response: Response<ServerResponse>) {
                    val serverResponse = response.body()
                    if (serverResponse != null) {
                        if (serverResponse.success) {
                            vdThumbF = null
                            // commit writes synchronously, so the removed keys are gone before the
                            // success dialog appears.
                            sharedPreferences!!.edit().remove("selectedIDS").commit()
                            sharedPreferences!!.edit().remove("selectedStrings").commit()
                            progressDialog!!.dismiss()
                            showAlert_Dialog(
                                this@KUploadPostActivtiyFs,
                                resources.getString(R.string.app_name),
                                getString(R.string.status_update_suc_admin),
                                false
                            )
                        } else {
                            showAlert_Dialog(
                                this@KUploadPostActivtiyFs,
                                resources.getString(R.string.app_name),
                                serverResponse.message,
                                false
                            )
                            progressDialog!!.dismiss()
                        }
                    } else {
                        try {
                            // readText consumes the whole error stream. Any JSON or null problem
                            // falls to the catch, and the finally block still dismisses the
                            // progress dialog.
                            val jObjError: JSONObject = JSONObject(response.errorBody()!!.charStream().readText())
                            Logger.e("message->" + jObjError.getString("message"))
                            showAlert_Dialog(
                                this@KUploadPostActivtiyFs,
                                resources.getString(R.string.app_name),
                                jObjError.getString("message"),
                                false
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        } finally {
                            progressDialog!!.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<ServerResponse>, t: Throwable) {
                    showAlert_Dialog(
                        this@KUploadPostActivtiyFs,
                        getString(R.string.something_went_wrong),
                        getString(R.string.check_internet_try_later),
                        false
                    )
                }
            })
        } else {
            progressDialog!!.dismiss()
            showDialog(getString(R.string.something_went_wrong), getString(R.string.check_internet_try_later))
        }
    }

    /**
     * Returns true when the file is too large. The size is counted in whole megabytes by integer
     * division, and 50 or more is rejected. For example, 52,428,800 bytes is 50 and rejected,
     * while 52,428,799 bytes is 49 and allowed. Anything that is not a regular file throws
     * IllegalArgumentException.
     */
    private fun getFileSize(file: File): Boolean {
        if (!file.isFile) {
            throw IllegalArgumentException("Expected a file")
        }
        val length = file.length()
        val Mb = length / 1024 / 1024
        Logger.e("SIZE--->>>>", Mb.toString())
        return Mb >= 50
    }

    /**
     * Non-cancelable alert, so only its button closes it. Pressing it clears the file fields, sets
     * RESULT_OK with the extra isFinish "true" and finishes the activity. Nothing is shown when
     * the activity is already finishing.
     */
    fun showAlert_Dialog(
        context: Context?,
        title: String?,
        message: String?,
        status: Boolean?
    ) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context!!)

        // Setting Dialog Title
        alertDialog.setTitle(title)

        // Setting Dialog Message
        alertDialog.setMessage(message)

        alertDialog.setCancelable(false)
        // Setting OK Button
        alertDialog.setNegativeButton(
            getString(R.string.okay)
        ) { dialog, which ->
            dialog.cancel()
            doNull()
            val i = Intent()
            i.putExtra("isFinish", "true")
            setResult(RESULT_OK, i)
            finish()
        }

        // Showing Alert Message
        val alertDialogUSB = alertDialog.create()
        if (!this@KUploadPostActivtiyFs.isFinishing) {
            alertDialogUSB.show()
        }
    }

    /**
     * Shared static state that outlives any one instance of the activity. onCreate reassigns the
     * selection lists and recycleviewForTagData, while the adapters and the tag catalogue keep
     * their last values until replaced.
     */
    companion object {

        /**
         * After setSelectedTagData this is the same list object as selectedStrings.
         */
        var stringArrayList: ArrayList<String>? = null
        var selectedTag: ArrayList<Int>? = null
        /**
         * Request codes for the video and image pickers. The GIF picker uses the literal 101 and
         * the crop activity uses 106.
         */
        private const val RESULT_LOAD_VIDEO = 1
        private const val IMG_RESULT = 512
        /**
         * Parallel to selectedStrings: each "#name" entry there pairs with the tagId string at the
         * same index here.
         */
        var selectedIDS: ArrayList<String>? = null
        var selectedStrings: ArrayList<String>? = null

        var trendingTags: ArrayList<TagResponseFs.TrendingTags>? = null
        /**
         * Starts as an empty list, so the category loops in trandingTagclick and RemoveBg do
         * nothing before the catalogue loads.
         */
        var uploadTagCategories: ArrayList<TagResponseFs.UploadTagCategories>? = ArrayList()

        var KtredingAdapter: KTredingAdapterFs? = null

        var Taglist: ArrayList<TagResponseFs.Tags>? = null
        var KtaglistAdapter: KTagListAdapterFs? = null
        var KtagdataAdapter: KTagDataAdapterFs? = null
        var TagDataflowLayoutManager:FlowLayoutManager? = null
        var recycleviewForTagData: RecyclerView? = null

        /**
         * Sent as the "MODE" extra when opening CropAct_JFs.
         */
        var MODE_CROP_MENU = "CROP_MENU"

        /**
         * Read by the request-106 branch of onActivityResult. bitap and imagebitmap hold the full
         * picked image. doNull clears all three.
         */
        var bitmap: Bitmap? = null
        var bitap: Bitmap? = null
        var imagebitmap: Bitmap? = null

        var recycleviewForTredingData: RecyclerView? = null

        /**
         * Selection count used for the three-tag cap. It is set by setSelectedTagData and lowered
         * by RemoveBg.
         */
        var Tagsize = 0

        /**
         * Returns a PICAD folder inside the app's external Pictures directory. mkdir creates only
         * that last folder level.
         */
        fun getMainDirectoryName(context: Context): File {
            val mainDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PICAD")
            if (!mainDir.exists()) {
                mainDir.mkdir()
            }
            return mainDir
        }

        /**
         * Writes bm as a JPEG of quality 85 to saveFilePath/fileName, overwriting any file with
         * that name. For example, store(b, "ssCUSTOM.jpg", dir) writes dir/ssCUSTOM.jpg. On an
         * exception the trace is printed and the File is still returned, so the file on disk may
         * be missing or partial.
         */
        fun store(bm: Bitmap, fileName: String?, saveFilePath: File): File {
            val dir = File(saveFilePath.absolutePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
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

        @JvmStatic
        fun RemoveBg(value: String) {
            // Tagsize becomes one less than selectedStrings' current size.
            Tagsize = selectedStrings!!.size - 1
            Logger.e("tagSize", selectedStrings!!.size.toString())

            val tagName = value.replace("#", "")

            try {
                var i = 0
                // Only the first trending match is cleared and redrawn. Any exception in this
                // loop, such as a null trendingTags, is swallowed.
                while (i <= trendingTags!!.size - 1) {
                    if (trendingTags!![i].tagName == tagName) {
                        trendingTags!![i].isSelect = false
                        KtredingAdapter!!.notifyItemChanged(i)
                        break
                    }
                    i++
                }

            }catch (e:Exception){}

            var i = 0
            while (i <= uploadTagCategories!!.size - 1) {
                var j = 0
                while (j <= uploadTagCategories!![i].tags.size - 1) {
                    if (uploadTagCategories!![i].tags[j].tagName == tagName) {
                        uploadTagCategories!![i].tags[j].isSelect = false
                        // This break leaves only the inner loop, so the first match in each
                        // category is cleared.
                        break
                    }
                    j++
                }
                i++
            }
        }
    }
}
