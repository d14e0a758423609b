/*
 * Plays one video in a Jzvd player. onCreate reads the video URL and thumbnail from the launching
 * intent, sets up the player with JZMediaExoFs, loads the thumbnail as the poster through Glide
 * and starts playback. Back presses go to Jzvd first, and pausing releases every Jzvd video.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.activitiesfs.BaseActivityAllFs
import com.bramezo.shortvdo.customMediafs.JZMediaExoFs
import com.bramezo.shortvdo.customMediafs.JzvdStdShowTextureViewAfterAutoCompleteFs
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.utilsfs.CommonFs

class PreviewActivityFs : BaseActivityAllFs()
{

    internal var activity: AppCompatActivity? = null

    internal lateinit var nestedScroll: NestedScrollView
    internal lateinit var relativeContent: RelativeLayout

    internal lateinit var sharedpreferences: SharedPreferences


    var videoUrl: String? = ""

    var FileName = ""

    internal lateinit var VideoThumb: String

    internal lateinit var relativeDataDetails: RelativeLayout
    lateinit var adShowDiloag: AdShowingDialogFs

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_article_allpreview_j_fs)


        activity = this@PreviewActivityFs

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)


        // If the thumb extra is missing, toString on the null String? turns it into the text
        // "null" rather than throwing.
        VideoThumb = intent.getStringExtra("thumb").toString()

        relativeDataDetails = findViewById(R.id.relativeDataDetails) as RelativeLayout
        relativeContent = findViewById(R.id.relativeContent) as RelativeLayout

        videoUrl = intent.getStringExtra("videoUrl")
        // The app name is passed as the title and JZMediaExoFs as the media engine class. The
        // player is set up here, before startVideo below.
        findViewById<JzvdStdShowTextureViewAfterAutoCompleteFs>(R.id.jz_video).setUp(
            videoUrl,
            resources.getString(R.string.app_name),
            Jzvd.SCREEN_NORMAL,
            JZMediaExoFs::class.java
        )

        Glide.with(activity as PreviewActivityFs).load(MyImageModelFs(VideoThumb)).into(findViewById<JzvdStdShowTextureViewAfterAutoCompleteFs>(R.id.jz_video).posterImageView);

        findViewById<JzvdStdShowTextureViewAfterAutoCompleteFs>(R.id.jz_video).startVideo()
    }


    override fun onBackPressed()
    {
        // Jzvd.backPress returns true when the player used the press, for example to leave
        // fullscreen, and the activity then stays open.
        if (Jzvd.backPress())
        {
            return
        }
        super.onBackPressed()
    }

    override fun onPause()
    {
        super.onPause()
        // Releasing all Jzvd players here stops playback whenever the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos()
    }

    companion object
    {

        val mypreference = CommonFs.PREFNAME
        val IMAGE_TYPE = 2
        val VIDEO_TYPE = 3
    }
}
