/*
 * Shows each Tags entry as a row inflated from raw_tags_fs, with the tag name as its text. Tapping
 * a row starts TagCategoryAct_JFs with that tag's id and name, plus fixed extras uploadedBy 0 and
 * whereFrom 4. The constructor's tagId is compared with the tapped tag's id to decide whether an
 * existing activity is brought forward instead of a new one being stacked.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.Tags

import java.util.ArrayList

/**
 * tagId is used only in the click handler, where it is compared with the tapped entry's tagId.
 */
class TagListAdp_JFs(context: Activity, private val dataSet: ArrayList<Tags>, val tagId:Int) : RecyclerView.Adapter<TagListAdp_JFs.MyViewHolder>() {

    internal var mContext: Context = context
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTagName: TextView = itemView.findViewById(R.id.txtTagName) as TextView
        var imgTaG:ImageView = itemView.findViewById(R.id.imgTaG)
        var relativeTagName:RelativeLayout = itemView.findViewById(R.id.relativeTagName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_tags_fs, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        // Rows are recycled, so the name is written on every bind.
        holder.txtTagName.text = dataSet[listPosition].tagName
        holder.relativeTagName.setOnClickListener {
            val intent = Intent(mContext,TagCategoryAct_JFs::class.java)
            intent.putExtra("tagId",dataSet[listPosition].tagId)
            intent.putExtra("tagName",dataSet[listPosition].tagName)
            intent.putExtra("uploadedBy",0)
            intent.putExtra("whereFrom",4)
            // When the ids match, FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing
            // TagCategoryAct_JFs in the task to the front rather than adding a duplicate. For
            // example, with tagId 7, tapping tag 7 reorders and tapping tag 8 starts a fresh
            // instance.
            if(tagId == dataSet[listPosition].tagId){
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            mContext!!.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
