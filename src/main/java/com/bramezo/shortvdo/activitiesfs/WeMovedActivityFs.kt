/*
 * Shows a screen whose text is HTML taken from the launching intent's "movedDescription" extra,
 * and whose button opens the "movedURL" extra with any app that handles ACTION_VIEW. The base
 * activity calls geViewBinding before observeViewModel, so bd is set before it is used.
 */
package com.bramezo.shortvdo.activitiesfs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View

import com.bramezo.shortvdo.basefs.BaseActivityKFs
import com.bramezo.shortvdo.databinding.ActivityWeMovedBdFsBinding

class WeMovedActivityFs : BaseActivityKFs() {

    private lateinit var bd: ActivityWeMovedBdFsBinding

    override fun geViewBinding(): View {
        bd = ActivityWeMovedBdFsBinding.inflate(layoutInflater)
        return bd.root
    }

    override fun observeViewModel() {

        // The fromHtml overload that takes flags exists only from API 24, so older devices use the
        // single-argument form.
        if(Build.VERSION.SDK_INT >= 24){
            bd.movedDescription.text = Html.fromHtml(intent.getStringExtra("movedDescription"),0)
        }
        else {
            bd.movedDescription.text = Html.fromHtml(intent.getStringExtra("movedDescription"))
        }


        bd.btnMoved.setOnClickListener {
            val url = intent.getStringExtra("movedURL")
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }


}
