/*
 * Shows a list of related articles in a RecyclerView, each row a rounded image with a title, and
 * opens the article's details screen when a row is clicked, after an interstitial ad is shown.
 * onCreateViewHolder inflates an ArticleItemFsBinding into an ArticleViewModel holder, and
 * onBindViewHolder passes the item at that position to bindData, which sets the text, loads the
 * image and attaches the click handler. The image is loaded in one of three ways: a placeholder
 * when there is no cover URL, a decoded thumbnail followed by a detached full-image request when a
 * thumbnail string exists, or a direct Glide load into the view otherwise. The holder remembers
 * its current article so that late image results for a recycled row are dropped.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ArticleItemFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ArticleModeById.RelatedArtical
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.beGoneIf
import com.google.android.material.shape.CornerFamily
import retrofit2.Call

/**
 * tagId defaults to 0; the non-initialized properties below are assigned from these parameters in
 * the init block at the end of the class.
 */
public class ArticleAdapterByIdFs(
    context: Activity,
    arrayList: ArrayList<RelatedArtical>,
    tagId: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the list reference that was passed in, so getItemCount and onBindViewHolder read
     * whatever that list holds at the time they run.
     */
    var arrayList: ArrayList<RelatedArtical>
    /**
     * Overwritten on every bind, so it holds the last position bound, not the clicked or first
     * visible one.
     */
    internal var mposition = 0
    var type = ""
    val tagId: Int
    @JvmField
    var mContext: Activity
    var typeName = ""
    internal var sharedpreferences: SharedPreferences
    private val mAPIService: ApiInterface
    /**
     * Nullable; the click handler dereferences it with !! inside a try, so a null value falls
     * through to opening the details screen directly.
     */
    var admobObj: AdsGlobalClassFs? = AdsGlobalClassFs()
    internal var cd: ConnectionDetectorFs
    /**
     * lateinit: reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var call: Call<String>

    /**
     * Callback stored through setKamaoListaner; it stays null until a listener is set.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }


    internal var kamaoListner: KamaoListaner? = null

    // Add method to connect to the listener

    public fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }



    inner class ArticleViewModel(val binding: ArticleItemFsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Identity of the article this holder currently shows; the detached image request compares
         * against it before writing its bitmap, because the holder may have been rebound to
         * another row by then.
         */
        private var boundArticle: RelatedArtical? = null

        internal fun bindData(articleModel: RelatedArtical, position: Int) {
            boundArticle = articleModel
            binding.articleImage.shapeAppearanceModel = binding.articleImage.shapeAppearanceModel.toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 8.0f).build()
            binding.articleText.text = CommonFs.getFinalString(articleModel.title)

            // Hides the play icon when isCoverImage is true; a null isCoverImage throws here
            // because of !!.
            binding.play.beGoneIf(articleModel.isCoverImage!!)
            if (articleModel.coverData == null) {
                GlideApp.with(mContext).load(R.drawable.placeholder_vertical_fs).into(binding.articleImage)
            } else {
                if (!articleModel.coverThumb.isNullOrEmpty()) {
                    // Cancels any earlier Glide request on this view so it cannot overwrite the
                    // thumbnail set on the next line.
                    GlideApp.with(mContext).clear(binding.articleImage)
                    binding.articleImage.setImageBitmap(CommonFs.getBitmap(articleModel.coverThumb!!))
                    // Spaces in the URL are encoded, e.g. "a b.jpg" becomes "a%20b.jpg"; the image
                    // is decoded at 100 by 100, and submit() is not bound to the view, so the
                    // result only reaches the screen through onResourceReady.
                    GlideApp.with(mContext).load(MyImageModelFs(
                        articleModel.coverData!!.replace(" ".toRegex(), "%20"))).apply(
                        RequestOptions().override(100, 100)).error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                mContext.runOnUiThread(Runnable {
                                    try {
                                        // Reports the failure with the article id and the error
                                        // message; a null id or exception makes !! throw, which
                                        // the catch swallows.
                                        DataLoadingErFs(mContext, articleModel.articalId!!, e!!.message)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                })

                                // Returning false lets Glide carry on with its normal failure
                                // handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Assumes Glide produced a BitmapDrawable; any other drawable type
                                // throws ClassCastException here.
                                val bitmap = (resource as BitmapDrawable).bitmap
                                mContext.runOnUiThread(Runnable {
                                    if (boundArticle === articleModel) binding.articleImage.setImageBitmap(bitmap)
                                })

                                // Returning true marks the resource as handled by this listener.
                                return true
                            }
                        }).submit()
                } else {
                    // No thumbnail: the full image loads straight into the view, with the vertical
                    // placeholder used both while loading and on error.
                    GlideApp.with(mContext).load(MyImageModelFs(articleModel.coverData!!)).placeholder(R.drawable.placeholder_vertical_fs)
                        .error(R.drawable.placeholder_vertical_fs).listener(object :
                                RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide put the drawable into the view
                                // itself.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                mContext.runOnUiThread(Runnable {
                                    try {
                                        DataLoadingErFs(mContext, articleModel.articalId!!, e!!.message)
                                    }catch (ex:Exception){
                                        ex.printStackTrace()
                                    }

                                })

                                return false
                            }
                        })
                        .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.articleImage)
                }
            }
            // Opens the details screen once the interstitial reports it closed; if showing the ad
            // throws, the screen is opened at once instead.
            binding.mainRelativeLayout.setOnClickListener { view->
                try {
                    admobObj!!.showIntrestrialAds(mContext, object : admobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            privewVideo(articleModel, position)
                        }

                    }, UtilsFs(mContext).googleInterstitialArticle())
                }catch (ex:Exception){
                    privewVideo(articleModel, position)

                }

            }


        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mLayoutInflator = LayoutInflater.from(mContext)
        val articleItemFsBinding = ArticleItemFsBinding.inflate(mLayoutInflator,parent,false);
        return ArticleViewModel(articleItemFsBinding)

    }

    override fun getItemViewType(position: Int): Int {
        var artical =ARTICLE_TYPE
        return artical
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = arrayList[position]
        mposition = position

        if (holder is ArticleViewModel) {
            holder.bindData(viewModel, position)
            // The item's position is stored as the row view's tag.
            holder.itemView.tag = position
        }


    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // Opens the details screen of the given article
    fun privewVideo(articleModel: RelatedArtical, position: Int) {
        val intent = Intent(mContext, ArticleDetailsActivityFs::class.java)
        intent.putExtra("articalId", articleModel.articalId)
        intent.putExtra("tagName", articleModel.articalId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mContext.startActivity(intent)
    }



    /**
     * Shows a CommonDialogFs with only the negative button, labelled with R.string.okay; a null
     * context throws at context!!.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, status: Boolean?) {
        val dialog = CommonDialogFs(
            context!!,
            title,
            message,
            positiveButton = null,
            negativeButton = context.getString(R.string.okay),
            showNegButton = true
        )
        // Window features must be requested before the dialog is shown, so this comes ahead of
        // show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        // The positive callback dismisses the dialog; the negative callback has an empty body.
        dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {

            }

        })
        // Makes the window background transparent so only the dialog's own layout is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }



    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * ARTICLE_TYPE is the value getItemViewType returns for every position; mypreference names the
     * preferences file opened in init.
     */
    companion object {
        val mypreference = CommonFs.PREFNAME
        val TYPE_LOAD = 5
        val ARTICLE_TYPE = 3
    }

    /**
     * Runs after the property initializers and assigns the constructor arguments to the fields
     * declared without values.
     */
    init {
        this.arrayList = arrayList
        this.tagId = tagId
        mContext = context
        // Opens the preferences file named CommonFs.PREFNAME in private mode, so only this app can
        // read it.
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
    }
}
