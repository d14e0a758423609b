/*
 * Full-screen activity that shows one image from the intent's url extra in a zoomable view, with a
 * close button that finishes it. Types 1 and 2 both load a non-blank URL through Glide with
 * cross-fade and automatic disk caching, but only type 1 shows the profile banner on load error. A
 * blank URL with type 1 or 2 shows the banner directly. A missing URL or any other type leaves the
 * view empty.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import com.bramezo.shortvdo.zoomagefs.ZoomageViewFs

class ViewImageAct_JFs : BaseActivityAllFs() {
    internal var activity : AppCompatActivity? = null
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name: String = CommonFs.PREFNAME
    companion object {
        var mainImage: Bitmap? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_mage_fs)
        // activity is assigned before setOnClicks because the Glide calls there read it with !!,
        // which would throw if it were still null.
        this.activity = this
        this.sharedPreferences = this.getSharedPreferences  ( pref_name , Context.MODE_PRIVATE )
        setOnClicks()
    }

    private fun setOnClicks ( )  {

        val url : String?  = intent .getStringExtra  ("url")
        val type : Int = intent.getIntExtra  ("type", 0)


        // The blank checks come before the load branches, so a blank URL shows the banner and
        // never reaches Glide.
        if (url != null && url.isBlank() && type == 1) {
            this.findViewById<ZoomageViewFs>(R.id.image).setImageDrawable(this.getMyDrawable( R.drawable.profile_banner_fs))
        } else if ( url != null && type == 1 ) {

            GlideApp   .with( activity!! )   .load ( MyImageModelFs ( url ) )
            .transition( DrawableTransitionOptions.withCrossFade ()   )
            .diskCacheStrategy ( DiskCacheStrategy.AUTOMATIC )
            .error( R.drawable.profile_banner_fs  )
            .dontTransform ()
            .into ( this.findViewById<ZoomageViewFs> ( R.id.image ))


        } else if (url != null && url.isBlank() && type == 2) {
            this.findViewById<ZoomageViewFs>(R.id.image).setImageDrawable(this.getMyDrawable ( R.drawable.profile_banner_fs  ))
        } else if (url != null && type == 2) {

            GlideApp  .with ( activity!! )  .load ( MyImageModelFs ( url ) )
                .transition (  DrawableTransitionOptions.withCrossFade () )
                .diskCacheStrategy ( DiskCacheStrategy.AUTOMATIC )
                .dontTransform ()
                .into (this.findViewById<ZoomageViewFs>(R.id.image))

        }





            // The close button is wired whatever the url and type turned out to be.
            this.findViewById<ImageView> ( R.id.close_activity  ).setOnClickListener{  finish () }




    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

}
