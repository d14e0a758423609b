/*
 * Shows each Tags entry in one row layout that holds a plain category row and three cards:
 * category, stickers and game. Only one of them is made visible, chosen by the entry's tagId.
 * Three fixed tagId values select the plain name-only row, the stickers card or the game card, and
 * every other id gets a clickable category row. The stickers and default rows navigate from inside
 * the close callback passed to admobObj.showIntrestrialAds, together with the fId value read from
 * HoyMyPreferenceManagerFs. The game card starts its activity directly.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.GameInTagAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.card.MaterialCardView
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import java.util.ArrayList

/**
 * mContext is used both to start activities and as the Activity passed to the ad helper.
 */
class TrendingListAdp_JFs(context: Activity,private val dataSet: ArrayList<Tags>) : RecyclerView.Adapter<TrendingListAdp_JFs.MyViewHolder>() {

    internal var mContext: Activity = context

    /**
     * A single helper instance is created per adapter and shared by the click handlers of all
     * rows.
     */
    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryName: TextView = itemView.findViewById(R.id.categoryName)
        var categoryIcon: ImageView = itemView.findViewById(R.id.categoryIcon)
        var cardCategory: MaterialCardView = itemView.findViewById(R.id.cardCategory)
        var relativeCategory: RelativeLayout = itemView.findViewById(R.id.relativeCategory)

        var stickersName: TextView = itemView.findViewById(R.id.StickersName)
        var stickersIcon: LottieAnimationView = itemView.findViewById(R.id.StickersIcon)
        var cardStickers: MaterialCardView = itemView.findViewById(R.id.cardStickers)

        var gameName: TextView = itemView.findViewById(R.id.GameName)
        var gameIcon: LottieAnimationView = itemView.findViewById(R.id.GameIcon)
        var cardGame: MaterialCardView = itemView.findViewById(R.id.cardGame)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_view_trendingcatexpand_fs, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        // Each branch sets the visibility of all four containers because holders are recycled. Any
        // container left untouched could keep the state of the item bound before. For example, an
        // entry with tagId 99599 ends with only cardStickers visible.
        if(dataSet[listPosition].tagId == 99598) {
            holder.cardCategory.beGone()
            holder.relativeCategory.beVisible()
            holder.cardStickers.beGone()
            holder.cardGame.beGone()

            holder.categoryName.text = dataSet[listPosition].tagName
        }else if(dataSet[listPosition].tagId == 99599) {
            holder.cardCategory.beGone()
            holder.relativeCategory.beGone()
            holder.cardGame.beGone()
            holder.cardStickers.beVisible()

            // The Lottie animation is started again on each bind of a stickers entry.
            holder.stickersIcon.beVisible()
            holder.stickersIcon.playAnimation()
            holder.stickersName.text = dataSet[listPosition].tagName
            holder.cardStickers.setOnClickListener {
                // The activity is started only when showIntrestrialAds calls setAdmobCloseEvent on
                // this callback, not directly on the tap. The fId argument is read from
                // preferences at click time.
                admobObj!!.showIntrestrialAds(mContext, object: HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(mContext, WaStickerActivityFs::class.java)
                        mContext.startActivity(intent)
                    }

                }, HoyMyPreferenceManagerFs(mContext).fId())
            }
        }else if(dataSet[listPosition].tagId == 99597){
            holder.cardCategory.beGone()
            holder.relativeCategory.beGone()
            holder.cardGame.beVisible()
            holder.cardStickers.beGone()

            holder.gameIcon.beVisible()
            holder.gameIcon.playAnimation()
            holder.gameName.text = dataSet[listPosition].tagName
            // Unlike the stickers and default rows, the game card opens GameInTagAct_JFs
            // immediately, with no extras and no ad helper call.
            holder.cardGame.setOnClickListener {
                val intent = Intent(mContext, GameInTagAct_JFs::class.java)
                mContext.startActivity(intent)
            }
        }else {
            // Every tagId other than the three fixed values ends up here as a clickable category
            // row.
            holder.cardCategory.beGone()
            holder.relativeCategory.beVisible()
            holder.cardStickers.beGone()
            holder.cardGame.beGone()
            holder.categoryName.text = dataSet[listPosition].tagName
            holder.relativeCategory.setOnClickListener {
                admobObj!!.showIntrestrialAds(mContext!!, object: HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(mContext, TagCategoryAct_JFs::class.java)
                        intent.putExtra("tagId",dataSet[listPosition].tagId)
                        intent.putExtra("tagName",dataSet[listPosition].tagName)
                        intent.putExtra("uploadedBy",0)
                        intent.putExtra("whereFrom",4)
                        // This adapter always sets the reorder flag, whatever tag is tapped. A
                        // TagCategoryAct_JFs already in the task is therefore brought forward
                        // rather than duplicated.
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        mContext!!.startActivity(intent)
                    }
                }, HoyMyPreferenceManagerFs(mContext).fId())
            }
        }

    }

    /**
     * There is one row per Tags entry, and all of them share the same layout.
     */
    override fun getItemCount(): Int {
        return dataSet.size
    }
}
