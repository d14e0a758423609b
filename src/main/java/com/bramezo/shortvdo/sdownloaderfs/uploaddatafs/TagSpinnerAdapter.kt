/*
 * Spinner adapter for tag strings that styles each row with padding and a font loaded from the
 * app's assets.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class TagSpinnerAdapter(private val uploadActivity: KUploadPostActivtiyFs, list: MutableList<String>) :
    ArrayAdapter<String>(uploadActivity, android.R.layout.simple_spinner_item, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
       // Loads the font again on each getView call and stores it on the activity, where
       // getDropDownView reads it.
       uploadActivity.tfavv = Typeface.createFromAsset(uploadActivity.assets, "myriadproregular.otf")

        val v = super.getView(position, convertView, parent) as TextView
        v.setPadding(10,10,10,10)
        v.typeface = uploadActivity.tfavv
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Uses super.getView, so dropdown rows share the closed spinner's simple_spinner_item
        // layout.
        val v = super.getView(position, convertView, parent) as TextView
        v.setPadding(10,10,10,10)
        v.typeface = uploadActivity.tfavv

        return v

    }
}
