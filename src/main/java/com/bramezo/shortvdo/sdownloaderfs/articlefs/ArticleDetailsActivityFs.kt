/*
 * Shows one article fetched by id. The screen posts an encrypted JSON request, decrypts the reply,
 * and turns the article body into a vertical stack of HTML text views, rounded images and native
 * ad slots, split at [[[...]]] markers. observeViewModel wires the views and starts GetData.
 * GetData's Retrofit callback fills the title, cover image, tag strip and related-article list, or
 * shows the no-data layout with a retry button instead. Sharing either sends plain text with the
 * article's share URL, or captures the content as a JPEG under external storage and shares that
 * file. Interstitials are loaded and shown behind a "showing ad" dialog that setAdShowDialog must
 * build first; onStop cancels the pending request, and onStop and onDestroy both release the ads.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.ActivityArticleDetailsFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ArticleModeById
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beGoneIf
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.gson.Gson
import com.simplemobiletools.commons.extensions.beVisible

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.apache.commons.lang3.StringUtils
import org.json.JSONException
import org.json.JSONObject
import org.sufficientlysecure.htmltextview.HtmlTextView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ArticleDetailsActivityFs : Hilt_ArticleDetailsActivityFs(){
    /**
     * Page index; onDestroy sets it back to 1 together with adShowUp.
     */
    internal var index: Int = 1
    /**
     * Related articles for the list. GetData clears it before each request, and a successful reply
     * replaces the reference with the parsed list, so the adapter has to be rebuilt whenever the
     * reference changes.
     */
    lateinit var getArticleList: ArrayList<ArticleModeById.RelatedArtical>
    private var layoutManager: RecyclerView.LayoutManager? = null
    var tagListAdapter : ArticleTagListAdapterFs? = null
    private var interstitialAdFB: InterstitialAd? = null
    /**
     * Ad-shown flag, set back to 0 when the load-more interstitial is dismissed and in onStop and
     * onDestroy.
     */
    internal var adShowUp = 0
    /**
     * Ad display setting read from prefenrencUtils in observeViewModel.
     */
    internal var displayad = 0
    internal var whichAdFirst = 0
    /**
     * Counts load errors of the load-more interstitial. It is private and only incremented, so
     * reloads follow just the first two errors in the activity's life.
     */
    private var appFailed = 0
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    /**
     * Sentinel appended to the article body. It matches the marker pattern itself, so the text
     * after the last real marker is still matched and rendered.
     */
    val end = "[[[END]]]"
    /**
     * The part of the article body not yet rendered. Each setTexView call cuts off everything up
     * to and including the marker it is given.
     */
    var articalDetailsString = ""
    private var mAPIService: ApiInterface? = null
    private var articleAdapter: ArticleAdapterByIdFs? = null
    /**
     * Pending article request, kept so onStop can cancel it.
     */
    internal var call: Call<String>? = null
    private var interstitialAdFBO: InterstitialAd? = null
    /**
     * This activity typed as AppCompatActivity. It is the context passed to adapters, dialogs,
     * Glide and the ad SDKs.
     */
    val activity: AppCompatActivity = this
    var nativeAd: UnifiedNativeAd? = null
    lateinit var layoutManagerlang : LinearLayoutManager
    internal lateinit var cd: ConnectionDetectorFs
    @Inject
    lateinit var prefenrencUtils : UtilsFs
    lateinit var adShowDiloag : AdShowingDialogFs
    /**
     * Becomes true once loadGoogleNative has added a native slot to the body.
     */
    var isRelativeNative = false
    private var bannerAdView: AdView? = null
    internal var pref_name: String = CommonFs.PREFNAME
    internal lateinit var sharedpreferences: SharedPreferences
    /**
     * Reads bd, so geViewBinding must already have inflated it. Builds the API client and
     * connection checker, prepares an empty related-article list and adapter, reads the ad
     * settings, creates the ad dialog, wires the close and retry buttons, and starts the first
     * fetch with page 1.
     */
    override fun observeViewModel() {
        ViewCompat.setBackground(bd.actionBar.relativeHeader, CommonFs.shapeViewModel(activity))
        sharedpreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetectorFs(activity)
        bd.recyclerViewArticles.setHasFixedSize(true)
        getArticleList = ArrayList()
        layoutManager = LinearLayoutManager(activity)
        bd.recyclerViewArticles.layoutManager = layoutManager
        // This first adapter wraps the empty list so GetData can clear and notify it before any
        // reply arrives; a successful reply replaces it.
        articleAdapter = ArticleAdapterByIdFs(activity, getArticleList)
        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()
        // An empty listener makes the overlay clickable, so it consumes taps instead of passing
        // them to views underneath.
        bd.ImageOverlayadview.setOnClickListener {  }
        setAdShowDialog()
        bd.actionBar.imgClose.setOnClickListener { onBackPressed() }
        // Retry repeats the whole fetch from page 1.
        bd.includeNoDataLayout.btnTryagain.setOnClickListener { GetData(1) }
        GetData(1)
    }

    /**
     * Inflates the binding and assigns bd, which every other method reads.
     */
    override fun geViewBinding(): View {
        bd = ActivityArticleDetailsFsBinding.inflate(layoutInflater)
        return bd.root
    }
    lateinit var bd: ActivityArticleDetailsFsBinding
    /**
     * Requests the article whose id is the intent extra articalId (0 if absent), with page start
     * indexx and page size 40. The progress bar replaces the content until a branch below calls
     * enableView. Offline, on failure, on 404 and on any other non-200 code, the content block is
     * hidden and the no-data layout shows the check_internet_try_later string.
     */
    fun GetData(indexx: Int) {
        disableView()
        getArticleList.clear()
        articleAdapter!!.notifyDataSetChanged()
        // Without a connection no request is made and the no-data layout appears at once.
        if (cd.isConnectingToInternet) {
            if(!activity.isFinishing) {
                val jRequest = JSONObject()
                try {
                    jRequest.put("categoryId", 0)
                    jRequest.put("tagId", 0)
                    jRequest.put("articalId", intent.getIntExtra("articalId", 0))
                    jRequest.put("regId", UtilsFs(activity).regIdVdo)
                    jRequest.put("isTrending", true)
                    jRequest.put("pageStart", indexx)
                    jRequest.put("pageSize", 40)
                    jRequest.put("sortingType", 0)
                    jRequest.put("appId",resources.getString(R.string.app_id))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                var requestBody: RequestBody? = null
                try {
                    // The JSON text is encrypted by CryptoFs and sent as the body. If encryption
                    // throws, requestBody stays null and the call below is still made with it.
                    requestBody = CryptoFs.Encrypt(jRequest.toString(), activity)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                call = mAPIService!!.getArticalById(requestBody)
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {
                        // Replies that arrive once the activity is finishing are dropped and the
                        // views are left unchanged.
                        if(!activity.isFinishing) {
                            if (response.code() == 200) {


                                val res = response.body()!!.toString()
                                try {
                                    val res_String = CryptoFs.Decrypt(res, activity)
                                    val object_result = JSONObject(res_String)
                                } catch (ignored: Exception) {
                                }

                                try {
                                    val gson = Gson()
                                    // The body is decrypted again here and mapped with Gson to
                                    // ArticleModeById. Exceptions from decryption, a null status
                                    // or artical, or the casts below all land in the catch at the
                                    // end, which shows the exception message.
                                    val articleModeById = gson.fromJson(CryptoFs.Decrypt(res, activity), ArticleModeById::class.java)

                                    if (articleModeById.status!!) {
                                        // The title is passed through CommonFs.getFinalString
                                        // before display.
                                        bd.articleTitle.text =
                                            CommonFs.getFinalString(articleModeById.artical!!.title)
                                        // Appending end guarantees a final match. For data
                                        // "Hi[[[a.jpg]]]Bye", the loop sees [[[a.jpg]]] and then
                                        // [[[END]]], so "Bye" is still rendered.
                                        articalDetailsString = articleModeById.artical!!.data + end
                                        // Markers [[[...]]] split the body: [[[Ads]]] places a native ad, any other marker holds an image URL
                                        val matcher = Pattern.compile("\\[\\[\\[(.*?)\\]\\]\\]")
                                            .matcher(articalDetailsString)
                                        // The matcher scans the body as it was before the loop,
                                        // while setTexView keeps shortening articalDetailsString.
                                        // Each match's leading text is therefore taken from what
                                        // remains. The non-greedy (.*?) ends each marker at the
                                        // first ]]].
                                        while (matcher.find()) {
                                            val main_word = "[[[" + matcher.group(1) + "]]]"
                                            val main_word_ = matcher.group(1)
                                            // Text first, then the marker's own view, which keeps
                                            // the body's order. For "Hi[[[a.jpg]]]Bye[[[END]]]":
                                            // setTexView("[[[a.jpg]]]") adds "Hi" and leaves
                                            // "Bye[[[END]]]". setImages("a.jpg") then adds the
                                            // picture. The END pass adds "Bye" and nothing more.
                                            setTexView(main_word)
                                            // Only the exact text [[[Ads]]], case included,
                                            // inserts a native slot. Every other marker except end
                                            // is loaded as an image URL.
                                            if (main_word != end) if (main_word == "[[[Ads]]]") loadGoogleNative() else setImages(
                                                main_word_
                                            )
                                        }

                                        // The share icon appears only when the body produced at
                                        // least one view and dataShareUrl is non-empty.
                                        bd.actionBar.imageShare.beVisibleIf(bd.parentLayout.childCount > 0 && !articleModeById.artical!!.dataShareUrl.isNullOrEmpty())
                                        bd.actionBar.imageShare.setOnClickListener {
                                            // Prefers the displayed title, which getFinalString
                                            // has processed, and falls back to the raw title when
                                            // that is blank.
                                            if (bd.articleTitle.text.toString().trim().isNotEmpty()){
                                                shareArticleWithoutSS(  bd.articleTitle.text.toString().trim(), articleModeById.artical!!.dataShareUrl)
                                            }else{
                                                shareArticleWithoutSS( articleModeById.artical!!.title, articleModeById.artical!!.dataShareUrl)
                                            }
                                        }


                                        // The play badge is hidden for cover-image articles. A
                                        // null isCoverImage throws here and goes to the catch.
                                        bd.play.beGoneIf(articleModeById.artical!!.isCoverImage!!)
                                        // Cover-image articles load coverData into the top image.
                                        // Other articles load coverThumb and open a preview on
                                        // tap.
                                        if (articleModeById.artical!!.isCoverImage!!) {
                                            if (articleModeById.artical!!.coverData != null && !articleModeById.artical!!.coverData.isNullOrEmpty()) {
                                                GlideApp.with(activity)
                                                    .load(MyImageModelFs(articleModeById.artical!!.coverData!!))
                                                    .placeholder(R.drawable.placeholder_vertical_fs)
                                                    .error(R.drawable.placeholder_vertical_fs)
                                                    .listener(
                                                        CoverDataListenerFs(
                                                            this@ArticleDetailsActivityFs, articleModeById
                                                        )
                                                    )
                                                    .priority(Priority.IMMEDIATE)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(bd.articleImageTop)
                                            }
                                        } else {
                                            if (articleModeById.artical!!.coverThumb != null && !articleModeById.artical!!.coverThumb.isNullOrEmpty()) {
                                                GlideApp.with(activity)
                                                    .load(MyImageModelFs(articleModeById.artical!!.coverThumb!!))
                                                    .placeholder(R.drawable.placeholder_vertical_fs)
                                                    .error(R.drawable.placeholder_vertical_fs)
                                                    .listener(
                                                        CoverThumbListenerFs(
                                                            this@ArticleDetailsActivityFs,
                                                            articleModeById
                                                        )
                                                    )
                                                    .priority(Priority.IMMEDIATE)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(bd.articleImageTop)


                                            }
                                            // Tapping starts PreviewActivityFs with coverData as
                                            // videoUrl and coverThumb as thumb; either may be
                                            // null.
                                            bd.articleImageTop.setOnClickListener {
                                                val intent = Intent(activity, PreviewActivityFs::class.java)
                                                intent.putExtra("videoUrl", articleModeById.artical!!.coverData)
                                                intent.putExtra("thumb", articleModeById.artical!!.coverThumb)
                                                startActivity(intent)
                                            }
                                        }

                                        layoutManagerlang =
                                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                                        // Missing tags set a null adapter, which leaves the tag
                                        // strip empty.
                                        if (articleModeById.articalTags == null) {
                                            tagListAdapter =  null
                                        }else{
                                            tagListAdapter =  ArticleTagListAdapterFs(activity, articleModeById.articalTags as ArrayList<ArticleModeById.ArticalTag>)
                                        }
                                        bd.tags.recycleviewTags.setHasFixedSize(true)
                                        bd.tags.recycleviewTags.layoutManager = layoutManagerlang
                                        bd.tags.recycleviewTags.adapter = tagListAdapter
                                        // This replaces the field's list reference, so a new
                                        // adapter is built over it below; the adapter from
                                        // observeViewModel still points at the old list.
                                        getArticleList =
                                            articleModeById.relatedArticals as ArrayList<ArticleModeById.RelatedArtical>
                                        // An empty related list hides the whole related section.
                                        if (getArticleList.isEmpty()) {
                                            bd.relatedRelative.beGone()
                                        } else {
                                            bd.relatedRelative.beVisible()
                                            bd.recyclerViewArticles.layoutManager = layoutManager
                                            // Keeps up to 50 off-screen rows bound and turns off
                                            // item animations for the list.
                                            bd.recyclerViewArticles.setItemViewCacheSize(50)
                                            bd.recyclerViewArticles.itemAnimator = null

                                            articleAdapter = ArticleAdapterByIdFs(activity, getArticleList)
                                            // Item events of the related list go to
                                            // KamaoListenerFs, which receives this activity.
                                            articleAdapter!!.setKamaoListaner(KamaoListenerFs(this@ArticleDetailsActivityFs))
                                            bd.recyclerViewArticles.setHasFixedSize(true)
                                            bd.recyclerViewArticles.adapter = articleAdapter
                                            articleAdapter!!.notifyDataSetChanged()
                                        }
                                    } else {
                                        // A reply with status false hides only the related list.
                                        bd.recyclerViewArticles.beGone()
                                    }
                                } catch (ignored: Exception) {
                                    bd.inerMainLinear.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = ignored.message
                                }

                                // Runs for every 200 reply after either the success branch or the
                                // catch, so the content block is made visible again and the
                                // progress bar is removed.
                                bd.inerMainLinear.beVisible()
                                enableView()
                            } else if (response.code() == 404) {
                                enableView()
                                bd.inerMainLinear.beGone()
                                bd.includeNoDataLayout.llNodata.beVisible()
                                bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                            } else {
                                enableView()
                                try {
                                    val jError = JSONObject(response.errorBody()!!.string())
                                    bd.inerMainLinear.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                                } catch (e: JSONException) {
                                    bd.inerMainLinear.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                                } catch (e: Exception) {
                                    bd.inerMainLinear.beGone()
                                    bd.includeNoDataLayout.llNodata.beVisible()
                                    bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                                }

                            }
                        }
                    }



                    // A request that onStop cancels before its reply also arrives here, because
                    // Retrofit reports cancellation through onFailure.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity != null) {
                            enableView()
                            bd.inerMainLinear.beGone()
                            bd.includeNoDataLayout.llNodata.beVisible()
                            bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                        }
                    }
                })
            }
        } else {
            if (activity != null) {
                enableView()
                bd.inerMainLinear.beGone()
                bd.includeNoDataLayout.llNodata.beVisible()
                bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
            }
        }
    }
    /**
     * Shares plain text through ACTION_SEND with the app name as EXTRA_TITLE. For title "T" and
     * shareUrl "u", the text reads "T", "u", a blank line, the articleShare string, then the app's
     * own sharing URL, each on its own line.
     */
    private fun shareArticleWithoutSS(title:String?,shareUrl:String?){
        val mshareUrl = UtilsFs(activity).getsharingurl()
        val shareBody =
            "$title" + "\n" + shareUrl + "\n\n" + resources.getString(R.string.articleShare) + "\n" + mshareUrl
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.putExtra(Intent.EXTRA_TITLE, activity.resources.getString(R.string.app_name))
        activity.startActivity(sharingIntent)
    }
    /**
     * Shows the progress bar and hides the scroll view; called at the start of every GetData.
     */
    fun disableView(){
        bd.pbar.beVisible()
        bd.scrollView2.beGone()
    }

    /**
     * Reverses disableView.
     */
    fun enableView(){
        bd.pbar.beGone()
        bd.scrollView2.beVisible()
    }
    /**
     * Shares a picture of the article. Without write permission it only requests it (request code
     * 1) and shares nothing. Otherwise it reveals llDetail, hides the native ad slot, waits 150
     * ms, then captures mainLIneaar. An existing file with this name under external
     * storage/app_name is shared; otherwise downLoadFileAndShareBitmap saves the capture and calls
     * back here, and on that second pass the file exists.
     */
    private fun shareArticle(fileName: String?) {
        val shareBody = getString(R.string.download_app_status_daily) + "\n"
        val shareAdd = getString(R.string.download_app_status_daily_add) + "\n"
        val shareUrl = shareBody + " \n\n" + UtilsFs(activity).getsharingurl() + "\n\n" + shareAdd
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                val mediaPath =
                    Environment.getExternalStorageDirectory().toString() + "/" + activity.resources.getString(
                        R.string.app_name
                    )
                val file = File(mediaPath, fileName)
                // llDetail is shown only for the capture; getBitmap and the 300 ms posts below
                // hide it again.
                bd.llDetail.beVisible()

                // The native slot is hidden so the ad is left out of the picture; getBitmap shows
                // it again after drawing.
                if (bd.parentLayout.findViewWithTag<View>(CommonFs.getNativeTag()) != null) {
                    bd.parentLayout.findViewWithTag<View>(CommonFs.getNativeTag()).beGone()
                }


                // The 150 ms delay gives the visibility changes above time to be laid out before
                // drawing.
                Handler().postDelayed({
                    val bitmap: Bitmap = getBitmap(
                        bd.mainLIneaar,
                        bd.parentLayout
                    )
                    // An existing file is shared as it is and the new bitmap is dropped, so
                    // reusing a name sends the earlier picture.
                    if (file.exists()) {
                        // The authority is packageName + ".provider", which must match a
                        // FileProvider declared for the app and cover this directory.
                        val fileUri = FileProvider.getUriForFile(
                            activity,
                            activity.packageName + ".provider",
                            file
                        )
                        val sharingIntent = Intent()
                        sharingIntent.action = Intent.ACTION_SEND
                        sharingIntent.type = "image/*"
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
                        sharingIntent.putExtra(
                            Intent.EXTRA_TITLE,
                            activity.resources.getString(R.string.app_name)
                        )
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                        activity.startActivity(sharingIntent)
                    } else {
                        // First share of a name: save the capture, then re-enter shareArticle.
                        downLoadFileAndShareBitmap(bitmap, fileName!!)
                    }
                }, 150)
            }
        } catch (e: Exception) {
            // Both catch and finally post a 300 ms hide, which lands after the 150 ms capture;
            // after an exception two hides are queued.
            Handler().postDelayed({ bd.llDetail.beGone() }, 300)
        } finally {
            Handler().postDelayed({ bd.llDetail.beGone() }, 300)
        }
    }

    /**
     * Saves bitmap as a quality-100 JPEG at external storage/app_name/FileName, hands the path to
     * CommonUtilsFs.scanFileRefreshGAllery, then calls shareArticle, which now finds the file and
     * shares it. If the file already exists, saving is skipped. Exceptions while writing,
     * including a null bitmap, are swallowed and nothing is shared.
     */
    fun downLoadFileAndShareBitmap(bitmap: Bitmap?, FileName: String) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        val root =
            Environment.getExternalStorageDirectory().toString()
        val path = "$root/" + activity.resources.getString(R.string.app_name)
        val file_status_already_download = File(path, FileName)
        if (file_status_already_download.exists()) {
            shareArticle(FileName)
        } else {
            try {
                val root1 =
                    Environment.getExternalStorageDirectory().toString()
                val mediaPath = "$root1/" + activity.resources.getString(R.string.app_name)
                val myDir = File(mediaPath)
                // Creates the app-name folder, including any missing parents, on first save.
                if (!myDir.exists()) {
                    myDir.mkdirs()
                }
                val mediaFile = File(myDir, FileName)
                if (mediaFile.exists()) {
                    mediaFile.delete()
                }
                val fos = FileOutputStream(mediaFile)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                val absoluetPath = mediaFile.absolutePath
                CommonUtilsFs.scanFileRefreshGAllery(absoluetPath, activity)
                shareArticle(FileName)
            } catch (ignored: Exception) {
            }
        }
    }
    /**
     * Copies the view's on-screen pixels from the window surface into a new bitmap of the view's
     * size. PixelCopy with a Window needs API 26 or later. The result arrives asynchronously on a
     * Handler for the calling thread. callback gets the bitmap only on SUCCESS, and other results
     * call nothing. An IllegalArgumentException gives callback(null); with no window, nothing
     * happens.
     */
    fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap?) -> Unit){
        activity.window?.let { window ->
            val bitmap = Bitmap.createBitmap(view.width,
                view.height,
                Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)

            try {
                // The source rectangle is the view's window position plus its size. A 1080x600
                // view at (0, 200) copies Rect(0, 200, 1080, 800).
                PixelCopy.request(window, Rect(locationOfViewInWindow[0],
                    locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width,
                    locationOfViewInWindow[1] + view.height), bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        callback(bitmap)
                    }
                }, Handler())
            }
            catch (e: IllegalArgumentException) {
                e.printStackTrace()
                callback(null)
            }
        }
    }
    /**
     * Draws the view through a Canvas instead of reading the screen, so it covers the view's full
     * laid-out size, including parts scrolled out of sight. The background drawable is drawn
     * first, or plain white if there is none, then the view. Afterwards it undoes shareArticle's
     * setup by showing the tagged native slot again and hiding llDetail. The view needs a non-zero
     * width and height, because createBitmap rejects zero sizes.
     */
    fun getBitmap(view: View, parentLayout: LinearLayout): Bitmap {
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val bgDrawable = view.background

        bgDrawable?.draw(c) ?: c.drawColor(Color.WHITE)
        view.draw(c)
        if (parentLayout.findViewWithTag<View>(CommonFs.getNativeTag()) != null) {
            parentLayout.findViewWithTag<View>(CommonFs.getNativeTag()).beVisible()
        }
        bd.llDetail.beGone()
        return b
    }
    /**
     * Appends one rounded image for an image marker, with 20 px side and 10 px vertical margins
     * and 8 px corners. FIT_XY stretches the picture to the full width while the height wraps. An
     * empty URL still adds the blank view but starts no load.
     */
    fun setImages(main_word_: String) {
        val imagesParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imagesParam.setMargins(20, 10, 20, 10)
        imagesParam.gravity = Gravity.CENTER

        val imageview = ShapeableImageView(this)
        imageview.layoutParams = imagesParam
        imageview.shapeAppearanceModel = imageview.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, 8f).build()
        imageview.scaleType = ImageView.ScaleType.FIT_XY


        if (main_word_.isNotEmpty()) {
            GlideApp.with(activity).load(MyImageModelFs(main_word_))
                .placeholder(R.drawable.placeholder_vertical_fs)
                .error(R.drawable.placeholder_vertical_fs)
                .listener(object : RequestListener<Drawable> {
                    // Shows DataLoadingErFs on the UI thread with the Glide error message.
                    // Returning false lets Glide apply the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        runOnUiThread {
                            // A null exception makes e!! throw; that is caught and logged here.
                            try {
                                DataLoadingErFs(
                                    activity,
                                    0,
                                    e!!.message
                                )
                            } catch (nc: Exception) {
                                nc.printStackTrace()
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // false lets Glide put the drawable into the view as usual.
                        return false
                    }
                })
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageview)
        }
        bd.parentLayout.addView(imageview)
    }

    /**
     * Renders the HTML that comes before word_ in the remaining body as one HtmlTextView, then
     * drops everything through word_ from articalDetailsString. Markers must come in order of
     * appearance because both StringUtils calls use the first occurrence: for "A[[[x]]]B[[[x]]]C",
     * two calls with [[[x]]] give "A" and then "B". If word_ is absent, the whole rest is rendered
     * and the body becomes empty.
     */
    fun setTexView(word_: String) {
        val main_word = word_
        val beforeWord = StringUtils.substringBefore(articalDetailsString, main_word)
        val afterWord = StringUtils.substringAfter(articalDetailsString, main_word)

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(20, 10, 20, 10)
        layoutParams.gravity = Gravity.LEFT


        articalDetailsString = afterWord

        val tv = HtmlTextView(this)
        tv.layoutParams = layoutParams
        tv.setTextColor(ContextCompat.getColor(activity, R.color.md_blue_grey_900))
        // 16 sp body text in the blue-grey colour.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Extra letter spacing of 0.04 em, applied only on Lollipop and later, where the
            // property exists.
            tv.letterSpacing = 0.04f
        }
        // Trailing blank space left by the HTML conversion is trimmed before display.
        tv.setRemoveTrailingWhiteSpace(true)

        tv.setHtml(beforeWord)
        bd.parentLayout.addView(tv)
    }
    /**
     * Appends a native ad slot: a RelativeLayout _250sdp high with a light background and a
     * centred advertizment label. The FrameLayout for the ad is added after the label, so anything
     * drawn in it covers the label. The slot carries CommonFs.getNativeTag(), which shareArticle
     * and getBitmap look up to hide and show it around a capture; findViewWithTag returns only the
     * first tagged view.
     */
    fun loadGoogleNative() {
        val imagesParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen._250sdp).toInt()
        )
        imagesParam.setMargins(20, 10, 20, 10)
        imagesParam.gravity = Gravity.CENTER
        val relativeLayouttext = RelativeLayout(this)
        relativeLayouttext.layoutParams = imagesParam
        relativeLayouttext.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.color_bg_light
            )
        )
        relativeLayouttext.tag = CommonFs.getNativeTag()
        val textParam = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // -1 is the value of RelativeLayout.TRUE, which switches the centring rule on.
        textParam.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        val customfont = ResourcesCompat.getFont(activity, R.font.fontawesomeregular)

        val apm_Button = TextView(this)
        apm_Button.layoutParams = textParam
        // The label uses the fontawesomeregular font.
        apm_Button.typeface = customfont
        apm_Button.text = resources.getString(R.string.advertizment)
        relativeLayouttext.addView(apm_Button)
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParam.gravity = Gravity.CENTER
        val frameLayout = FrameLayout(this)
        frameLayout.layoutParams = layoutParam
        val hoyAdsGlobalClassEveryTimeFs = HoyAdsGlobalClassEveryTimeFs()
         hoyAdsGlobalClassEveryTimeFs.showAndLoadGoogleNative(
             activity,
             HoyMyPreferenceManagerFs(activity).nadId(),
             frameLayout,
             false,
             3,
             null,
             GoogleNativeAdListenerFs()
         )

        isRelativeNative = true
        relativeLayouttext.addView(frameLayout)
        bd.parentLayout.addView(relativeLayouttext)
    }


    /**
     * Destroys the native ad and both interstitials, closing the ad dialog before each
     * interstitial is destroyed, and resets index and adShowUp before calling the superclass.
     */
    override fun onDestroy() {
        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        index = 1
        adShowUp = 0
        if (interstitialAdFB != null) {
            dismisAdDialog()
            interstitialAdFB!!.destroy()
        }

        if (interstitialAdFBO != null) {
            dismisAdDialog()
            interstitialAdFBO!!.destroy()
        }

        super.onDestroy()

    }

    /**
     * Runs every time the screen leaves view, not only on exit. isExecuted is true once the
     * request has been enqueued, so an in-flight article request is cancelled, and the ad objects
     * are released as in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }

        adShowUp = 0

        if (interstitialAdFB != null) {
            dismisAdDialog()
            interstitialAdFB!!.destroy()
        }

        if (interstitialAdFBO != null) {
            dismisAdDialog()
            interstitialAdFBO!!.destroy()

        }
    }


    /**
     * Shows a CommonDialogFs with no title bar, a transparent window and no dismissal by outside
     * taps. Its buttons go to AlertButtonListenerFs, which gets the dialog and this activity.
     * Nothing is shown while the activity is finishing.
     */
    fun showAlert_Dialog(title: String, message: String) {
        val dialogExit = CommonDialogFs(activity, title, message, null, null, true)
        dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogExit.setCanceledOnTouchOutside(false)
        dialogExit.setListener(AlertButtonListenerFs(dialogExit, this))
        dialogExit.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing) dialogExit.show()
    }





    /**
     * Loads the load-more interstitial using the id from fbadIdLoadMore without showing it;
     * showInterstitialO shows it later. The listener reloads after each dismissal, and after an
     * error while appFailed is at most 2, and in both cases only when the id is non-null and
     * checkLastTimeShow allows it. For example, errors 1 and 2 each trigger a reload, while error
     * 3 leaves the ad unloaded.
     */
    internal fun loadInterstitialFBO() {
        Log.e("loadInterstitialFB", "yes")
        val fbId = UtilsFs(activity).fbadIdLoadMore()

        interstitialAdFBO = InterstitialAd(activity, fbId)

        AdSettings.addTestDevice("7d8a3b0c-bf5b-4e6b-b8ef-ff4964775de4")
        interstitialAdFBO!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
            }
            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e("DIsmiss", "yes")
                adShowUp = 0
                if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
                    loadInterstitialFBO()
                }
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback

                appFailed++
                if (appFailed <= 2) {
                    if(!activity.isFinishing) {
                        if (UtilsFs(activity).fbadIdLoadMore() != null && UtilsFs(activity).checkLastTimeShow()) {
                            loadInterstitialFBO()
                        }
                    }
                }
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            // A click is recorded through setLastTimef.
            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                UtilsFs(activity).setLastTimef()

            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        })

        interstitialAdFBO!!.loadAd()
    }

    /**
     * Shows the ad dialog for 500 ms, then closes it. The load-more interstitial follows only if
     * it has loaded and checkLastTimeShow passes, and setLastTimeShow records the time first. If
     * the ad is not ready, the user sees only the brief dialog.
     */
    fun showInterstitialO() {
        showAdDailog()
        Handler().postDelayed({
            dismisAdDialog()
            if (interstitialAdFBO != null) {
                if (interstitialAdFBO!!.isAdLoaded && UtilsFs(activity).checkLastTimeShow()) {
                    UtilsFs(activity).setLastTimeShow()
                    interstitialAdFBO!!.show()
                }
            }
        }, 500)
    }

    /**
     * Loads and shows in one step. The dialog stays up while the ad loads, onAdLoaded hands over
     * to showInterstitial, and an error or dismissal closes the dialog.
     */
    internal fun loadInterstitialFB() {
        showAdDailog()
        val fbId = UtilsFs(activity).fbadId()
        interstitialAdFB = InterstitialAd(activity, fbId)

        AdSettings.addTestDevice("fa3be27b-20b9-4d8d-9bf1-c9724a55c6fb")
        interstitialAdFB!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
            }
            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                dismisAdDialog()
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                dismisAdDialog()

            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                showInterstitial()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback

                UtilsFs(activity).setLastTimef()
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        })

        interstitialAdFB!!.loadAd()
    }

    /**
     * Shows interstitialAdFB only when the activity is not finishing, the ad has loaded and
     * checkLastTimeShow passes. In that case it records the show time and closes the dialog before
     * showing. Every other case just closes the dialog.
     */
    fun showInterstitial() {
        if(!activity.isFinishing) {
            if (interstitialAdFB != null) {
                if (interstitialAdFB!!.isAdLoaded && UtilsFs(activity).checkLastTimeShow()) {
                    UtilsFs(activity).setLastTimeShow()
                    dismisAdDialog()
                    interstitialAdFB!!.show()
                    return
                }
            }
        }
        dismisAdDialog()
    }

    /**
     * Builds the dialog shared by all ad methods. observeViewModel calls it before any show or
     * dismiss; adShowDiloag is lateinit, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setAdShowDialog() {
        adShowDiloag = AdShowingDialogFs(activity, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * Skipped while the activity is finishing, since a dialog cannot be shown then.
     */
    fun showAdDailog() {
        if(!activity.isFinishing) {
            if (adShowDiloag != null) {
                adShowDiloag.show()
            }
        }
    }

    /**
     * Cancels the dialog only when it is showing and the activity is not finishing.
     */
    fun dismisAdDialog() {
        if(!activity.isFinishing) {
            if (adShowDiloag != null) {
                if (adShowDiloag.isShowing) {
                    adShowDiloag.cancel()
                }
            }
        }
    }
}
