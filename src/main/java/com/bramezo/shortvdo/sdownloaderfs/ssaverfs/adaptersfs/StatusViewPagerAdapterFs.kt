/*
 * Backs a RecyclerView pager whose items are either status media or native ad slots, chosen by
 * each item's type. getItemViewType tags each position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Media items load their file with Glide and use the file's
 * MIME type to decide whether to show the play overlay. Taps are forwarded to
 * ToggleOptionsInterfaceFs.toggle, whose argument for the image and root taps comes from the
 * shared flag z.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.adaptersfs

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.StatusModelFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.interfacesfs.ToggleOptionsInterfaceFs
import com.bramezo.shortvdo.zoomagefs.ZoomageViewFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.orhanobut.logger.Logger
import java.io.File

class StatusViewPagerAdapterFs(
    private val context: Activity,
    private val viewPagerModels: List<StatusModelFs>,
    private val toggleOptionsInterface: ToggleOptionsInterfaceFs,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mInflater: LayoutInflater

    /**
     * getItemViewType returns one of these values and onCreateViewHolder compares its viewType
     * against them.
     */
    val DATA_TYPE = 1
    val AD_TYPE = 2

    // set once an image item has been bound
    internal var z = false

    init {

        mInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any viewType other than DATA_TYPE gets the ad layout.
        return if (viewType == DATA_TYPE) {
            val v: View =
                inflater.inflate(R.layout.item_status_viewpaper_fs, parent, false)
            DataViewHolder(v, viewType)
        } else {

            val v: View =
                inflater.inflate(R.layout.item_saver_ad_fs, parent, false)
            ADViewHolder(v, viewType)
        }

    }


    override fun getItemCount(): Int {
        return viewPagerModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Logger.e("addapterP->" + position.toString())
        if (holder is DataViewHolder) {
            Glide.with(context)
                .load(viewPagerModels[position].statusPath)
                .into(holder.imageView)
            val uri = Uri.fromFile(File(viewPagerModels[position].statusPath))
            // An image hides the play overlay and sets z. Nothing in this adapter resets z, so it
            // stays true for every later bind once any image has been shown.
            if (CommonUtilsFs.getMimeType(uri, context).contains("image")) {
                holder.relativeLayout.visibility = View.GONE
                z = true
            } else {
                holder.relativeLayout.visibility = View.VISIBLE

                // Only non-image items get an image click handler, and it passes the current value
                // of z.
                holder.imageView.setOnClickListener { view ->
                    toggleOptionsInterface.toggle(z)
                }
            }
            holder.relativeLayout2.setOnClickListener { view ->
                toggleOptionsInterface.toggle(z)
            }
            // A tap on the play overlay always calls toggle(false), whatever the value of z.
            holder.relativeLayout.setOnClickListener { view ->
                toggleOptionsInterface.toggle(false)
            }

        } else if (holder is ADViewHolder) {
            // Without a nadId, no ad is requested and the ad container stays as inflated.
            if (HoyMyPreferenceManagerFs(context).nadId() != null)
            {
                Logger.e("allow")
                // The !! throws if the ad layout has no native_ad_containerG view.
                HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(
                    context, HoyMyPreferenceManagerFs(context).nadId(), holder.native_ad_containerG!!, false, 3,
                    null,object :HoyNativeAdListenerFs{
                        override fun setNativeFailed() {
                        }

                        override fun setNativeSuccess() {
                        }

                    }
                )
            }
        }
    }
    /**
     * Only a type equal to "nativeAd" gives an ad row. A null type or any other value is treated
     * as media.
     */
    override fun getItemViewType(position: Int): Int {
        val viewpagerModel = viewPagerModels[position]
        return if (viewpagerModel.type != null && viewpagerModel.type == "nativeAd") {
            AD_TYPE
        } else {
            DATA_TYPE

        }


    }

    /**
     * Looks up its views once at creation. The casts throw if item_status_viewpaper_fs lacks these
     * ids or uses other view classes.
     */
    inner class DataViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        var relativeLayout: RelativeLayout
        var imageView: ZoomageViewFs
        var relativeLayout2: RelativeLayout
        init {
            imageView = itemView.findViewById<View>(com.hbb20.R.id.image) as ZoomageViewFs
            relativeLayout2 = itemView.findViewById<View>(R.id.root) as RelativeLayout
            relativeLayout = itemView.findViewById<View>(R.id.play_center) as RelativeLayout
        }
    }
    inner class ADViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView){


        /**
         * This is nullable because findViewById can return null. onBindViewHolder asserts it is
         * non-null before passing it to the ad loader.
         */
        var native_ad_containerG: FrameLayout?

        init {

            native_ad_containerG = itemView.findViewById(R.id.native_ad_containerG)

        }
    }


}
