package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * The rows use the generic ViewHolder type, so the adapter can work with both LoadHolder and
 * GifTypeViewModel.
 */
class MainAllVideoAdp_JFs() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Has no binding logic of its own; it only wraps the inflated row view.
     */
    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Being an inner class lets the handlers reach the adapter's mContext and methods, but each
     * handler still receives the adapter as an explicit argument.
     */
    inner class GifTypeViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Fills every part of the row from one ActionHelp and registers all click listeners again,
         * so a recycled holder always acts on the item bound last.
         */
        fun bindData(actionHelp: ActionHelp) {
//            header
            binding.viewHeader.tvLabel.text = actionHelp.category
            // Glide shows loading_demo while the category image loads and also when the load
            // fails.
            Glide.with(mContext).load(actionHelp.category_image).placeholder(R.drawable.loading_demo)
                .error(R.drawable.loading_demo).into(binding.viewHeader.imgCate)
            binding.viewHeader.tvUser.text = actionHelp.user.name
            // Only a placeholder is given for the user image; unlike the category image, no error
            // drawable is set.
            Glide.with(mContext).load(actionHelp.user.user_image).placeholder(R.drawable.loading_demo)
                .into(binding.viewHeader.imgUser)

//      caption
            append_caption(binding.viewCaption.tvCaption, actionHelp)

//            bottom hints
            binding.viewBottom.tvCount.text = Common_logic_cls_gif_fsvd().convertToK(
                actionHelp.lots.lotscount + actionHelp.lots.genCount
            ) + " " + mContext.getString(R.string.hints)

            binding.viewBottom.tvDone.text = mContext.getString(R.string.tvDone)

//button
            if (!String_JFs.isEmptyString(actionHelp.categoryinfo.ca_data.meme_cat)) {
                binding.viewBottom.btnShareImage.visibility = View.GONE
            } else {
                binding.viewBottom.btnShareImage.visibility = View.GONE
            }


            // Newlines in the caption become underscores, so "Hi\nthere" becomes "Hi_there". The
            // same value is passed as both file-name arguments of the share calls.
            var fileName = String_JFs.checkNullString(actionHelp.caption.toString().replace("\n", "_"))


//shareImgBtn

            binding.viewBottom.btnShareImage.setOnClickListener { view: View ->
                onImageShareClick(this@MainAllVideoAdp_JFs,fileName,this@GifTypeViewModel,actionHelp,view)
            }

            // Each listener captures this bind's fileName and actionHelp, so a tap acts on the
            // data bound when the listener was set.
            binding.viewBottom.btnShareAll.setOnClickListener { view: View ->
                onAllShareClick(this@MainAllVideoAdp_JFs,fileName,this@GifTypeViewModel,actionHelp,view)
            }

            binding.viewHeader.category.setOnClickListener { view: View ->
                onCategoryClick(this@MainAllVideoAdp_JFs,actionHelp,view)
            }
            binding.viewHeader.viewUser.setOnClickListener { view: View ->
                onUserClick(this@MainAllVideoAdp_JFs,actionHelp,view)
            }

            binding.viewHeader.imgMore.setOnClickListener { view: View ->
                onMoreClick(this@MainAllVideoAdp_JFs,layoutPosition,actionHelp,this@GifTypeViewModel,view)
            }

            binding.viewCaption.llAppendText.setOnClickListener {
                // A tap on the caption area leads to the same user redirect as a tap on the header
                // user view.
                onUserClickAlt(this@MainAllVideoAdp_JFs,actionHelp,it)
            }


//            logged_in
            if (!Sharepreferences_JFs.getAuthToken(mContext).equals(
                    "default",
                    ignoreCase = true
                ) && !String_JFs.isEmptyString(Sharepreferences_JFs.getAuthToken(mContext)) &&
                Sharepreferences_JFs.getUserLogedIn(
                    mContext
                ) == "1"
            ) {

                isLiked(binding.viewBottom.btnLike, actionHelp)
                showLikesCount(binding.viewBottom.btnCountLike, actionHelp)

            }


        }

        // Shares the image; below API 23 no runtime storage permission is requested
        private fun onImageShareClick(
            adapter: MainAllVideoAdp_JFs,
            fileName: String,
            holder: GifTypeViewModel,
            actionHelp: ActionHelp,
            view: View
        ) {
            // type is a field on the adapter, so it is set just before each share call. Both share
            // paths set the same value.
            adapter.type = "image/*"
            if (Build.VERSION.SDK_INT < 23) {
                // Collects this row's progress, download, done and container views and passes them
                // to sharemsg along with the file name, data and caption.
                val videoProg: CircleProgressBarFs = holder.binding.viewBottom.videoProg
                val imgViewDownload: ImageView = holder.binding.viewBottom.imgViewDownload
                val imgDone: ImageView = holder.binding.viewBottom.imgDone
                val linearDownload: LinearLayout = holder.binding.viewBottom.linearDownload
                adapter.sharemsg(
                    fileName, videoProg, imgViewDownload, imgDone, linearDownload, fileName,
                    actionHelp.data, actionHelp.caption
                )
            } else {
                // mContext is handed to Dexter as the Activity that hosts the permission request.
                Dexter.withActivity(adapter.mContext)
                    .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // Sharing runs only when every requested permission is granted; a
                            // denial ends the tap with no message.
                            if (report.areAllPermissionsGranted()) {
                                adapter.sharemsg(
                                    fileName,
                                    holder.binding.viewBottom.videoProg,
                                    holder.binding.viewBottom.imgViewDownload,
                                    holder.binding.viewBottom.imgDone,
                                    holder.binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    actionHelp.caption
                                )
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Goes straight on to the system prompt without showing a rationale
                            // first.
                            token.continuePermissionRequest()
                        }
                    })
                    .withErrorListener { error: DexterError -> onImagePermissionError(adapter, error) }
                    .onSameThread().check()
            }
        }

        private fun onImagePermissionError(adapter: MainAllVideoAdp_JFs, error: DexterError) {
            // Any Dexter error shows the same short toast; the error value is not inspected.
            Toast.makeText(adapter.mContext as Context, "Some Error! ", Toast.LENGTH_SHORT).show()
        }

        // Shares the image together with the caption; below API 23 no runtime storage permission is requested
        private fun onAllShareClick(
            adapter: MainAllVideoAdp_JFs,
            fileName: String,
            holder: GifTypeViewModel,
            actionHelp: ActionHelp,
            view: View
        ) {
            adapter.type = "image/*"
            if (Build.VERSION.SDK_INT < 23) {
                val videoProg: CircleProgressBarFs = holder.binding.viewBottom.videoProg
                val imgViewDownload: ImageView = holder.binding.viewBottom.imgViewDownload
                val imgDone: ImageView = holder.binding.viewBottom.imgDone
                val linearDownload: LinearLayout = holder.binding.viewBottom.linearDownload
                // Follows the image-share flow but calls sharemsgALL with the same arguments.
                adapter.sharemsgALL(
                    fileName, videoProg, imgViewDownload, imgDone, linearDownload, fileName,
                    actionHelp.data, actionHelp.caption
                )
            } else {
                // The permission flow matches onImageShareClick; only the share method called on
                // grant differs.
                Dexter.withActivity(adapter.mContext)
                    .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                adapter.sharemsgALL(
                                    fileName,
                                    holder.binding.viewBottom.videoProg,
                                    holder.binding.viewBottom.imgViewDownload,
                                    holder.binding.viewBottom.imgDone,
                                    holder.binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    actionHelp.caption
                                )
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            token.continuePermissionRequest()
                        }
                    })
                    .withErrorListener { error: DexterError -> onAllPermissionError(adapter, error) }
                    .onSameThread().check()
            }
        }

        private fun onAllPermissionError(adapter: MainAllVideoAdp_JFs, error: DexterError) {
            // Shows the same toast as the image-share error handler, whatever the error.
            Toast.makeText(adapter.mContext as Context, "Some Error! ", Toast.LENGTH_SHORT).show()
        }

        private fun onCategoryClick(adapter: MainAllVideoAdp_JFs, actionHelp: ActionHelp, view: View) {
            // Hands the whole item to the adapter, which decides where the category tap leads.
            adapter.categoryRedirect(actionHelp)
        }

        private fun onUserClick(adapter: MainAllVideoAdp_JFs, actionHelp: ActionHelp, view: View) {
            adapter.userRedirectUser(actionHelp)
        }

        private fun onMoreClick(
            adapter: MainAllVideoAdp_JFs,
            position: Int,
            actionHelp: ActionHelp,
            holder: GifTypeViewModel,
            view: View
        ) {
            // Gathers the report dialog arguments: the adapter context, the tapped position, the
            // feedback prompt string and this row's more icon view.
            val context: Context = adapter.mContext
            val message: String = adapter.mContext.getString(R.string.givefeedbk)
            val imgMore: ImageView = holder.binding.viewHeader.imgMore
            adapter.showAlert_DialogReport(context, position, message, actionHelp, imgMore)
        }

        private fun onUserClickAlt(adapter: MainAllVideoAdp_JFs, actionHelp: ActionHelp, view: View) {
            // Leads to the same target as onUserClick, so the caption area and the header user
            // view behave alike.
            adapter.userRedirectUser(actionHelp)
        }


    }


}
