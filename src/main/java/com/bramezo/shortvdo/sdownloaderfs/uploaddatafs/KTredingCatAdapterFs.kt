/*
 * Binds each upload tag category to a row showing its name, a ripple color and an image loaded off
 * the main thread, and reports row taps to one registered listener along with the row position.
 * Binding writes the position into itemView.tag. onClick reads it back, and the image callback
 * compares it to skip rows that were recycled in the meantime. Each load is an RxJava Observable
 * running getBitmapH on the io scheduler; its Disposable goes into compositeDisposable, which is
 * cleared when the adapter is detached.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.google.android.material.card.MaterialCardView
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable

class KTredingCatAdapterFs(
    private val uploadTagCategories: java.util.ArrayList<TagResponseFs.UploadTagCategories>,
    context: Activity,
) :
    RecyclerView.Adapter<KTredingCatAdapterFs.ViewHolder>(), View.OnClickListener {

    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    var context: Activity = context
    /**
     * Every row view shares this listener (set in onCreateViewHolder); taps are ignored until
     * setOnItemClickListener supplies one.
     */
    override fun onClick(v: View) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener!!.onItemClick(v, v.tag as Int)
            Log.i("adaptarTag", v.tag.toString())
        }
    }

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View?, resId: Int)
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }


    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var tredingName: TextView = view.findViewById(R.id.tredingName)
        var tredcardCategory: MaterialCardView = view.findViewById(R.id.tredcardCategory)
        var iv_category: ImageView = view.findViewById(R.id.iv_category)

    }

    @NonNull
    override fun onCreateViewHolder(
        @NonNull viewGroup: ViewGroup,
        i: Int,
    ): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.kitem_tredingcatlist_fs, viewGroup, false)
        val viewHolder = ViewHolder(view)
        view.setOnClickListener(this)
        return viewHolder
    }

    override fun onBindViewHolder(@NonNull viewHolder: ViewHolder, position: Int) {

        viewHolder.tredingName.text = uploadTagCategories[position].categoryName
        // The position tag has two readers: onClick passes it on as resId, and the image callback
        // uses it to detect reuse of this holder.
        viewHolder.itemView.tag = position
        // backgroundColor must be hex digits without "#", e.g. "FF5722" becomes "#FF5722";
        // parseColor throws on other input, and this line is not inside the try below.
        viewHolder.tredcardCategory.rippleColor =
            ColorStateList.valueOf(Color.parseColor("#" + uploadTagCategories[position].backgroundColor))


        try {
            val photoDisposable: Disposable =
                Observable.fromCallable(Callable<Bitmap> {
                    getBitmapH(uploadTagCategories[position].categoryImage!!)
                })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { }
                    .doOnError { err ->
                        Logger.e("err-->>")
                        err.stackTrace
                    }
                    .subscribe({ result ->
                        if (!context.isFinishing && viewHolder.itemView.tag == position) {
                            if (!context.isDestroyed) {
                                if (result != null) {
                                    context.runOnUiThread {
                                        viewHolder.iv_category.setImageBitmap(
                                            result
                                        )
                                    }

                                } else {
                                    viewHolder.iv_category.setImageDrawable(
                                        context.resources
                                            .getDrawable(R.drawable.placeholder_fs)
                                    )
                                }
                            }
                        }
                    }, { })
            // Collected so that onDetachedFromRecyclerView can cancel loads still in flight.
            compositeDisposable.add(photoDisposable)
        } catch (e: Exception) {
            // Shows the placeholder if building or subscribing to the load throws synchronously.
            viewHolder.iv_category.setImageDrawable(
                context.resources
                    .getDrawable(R.drawable.placeholder_fs)
            )

        }

    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()


    override fun getItemCount(): Int {
        return uploadTagCategories.size
    }

    /**
     * Blocks on Glide's submit().get() until the image is decoded, so it must run off the main
     * thread, as the io scheduler above ensures.
     */
    fun getBitmapH(urll: String): Bitmap {
        return try {
            // The signature is the current time, so each call gets a distinct cache key and does
            // not reuse a bitmap cached by an earlier call.
            val options: RequestOptions = RequestOptions()
                .signature(ObjectKey(System.currentTimeMillis()))
                .priority(Priority.HIGH)
                .placeholder(R.drawable.placeholder_fs)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            GlideApp.with(context).asBitmap().load(urll)
                .apply(options).submit().get()
        } catch (ignored: java.lang.Exception) {
            // Any load failure yields the bundled placeholder, so callers get a bitmap instead of
            // an exception.
            BitmapFactory.decodeResource(context.resources, R.drawable.placeholder_fs)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear() disposes pending subscriptions but leaves the container usable if the adapter is
        // attached again.
        compositeDisposable.clear()
    }


}
