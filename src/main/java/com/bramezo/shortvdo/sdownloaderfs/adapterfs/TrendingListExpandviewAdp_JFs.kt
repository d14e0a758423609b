/*
 * Binds a list of Tags to RecyclerView rows. Each row layout holds three cards (category, stickers
 * and game), and the binder shows exactly one of them based on the tag's tagId. Three fixed ids
 * open the news, stickers or game screens. Any other id opens the tag category screen, passing
 * that tag's id and name as extras. Stickers and category clicks go through the shared
 * interstitial helper and only navigate from its close-event callback, while news and game clicks
 * start their Activity directly.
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
import com.bramezo.shortvdo.sdownloaderfs.newstempfs.NewsActivityFs
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.card.MaterialCardView
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

/**
 * The list is read by index on every bind and sized for getItemCount, so any change to it must be
 * followed by a notify call on this adapter.
 */
class TrendingListExpandviewAdp_JFs(context: Activity, private val dataSet: ArrayList<Tags>) :
    RecyclerView.Adapter<TrendingListExpandviewAdp_JFs.MyViewHolder>() {
    internal var mContext: Activity = context
    /**
     * A single helper instance is shared by every row's click listener rather than created per
     * click.
     */
    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()

    /**
     * All views of the three cards are looked up once here, so each bind only toggles visibility
     * and sets text.
     */
    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var categoryName: TextView
        internal var categoryIcon: ImageView
        internal var cardCategory: MaterialCardView
        internal var relativeCategory: RelativeLayout
        internal var StickersName: TextView
        internal var StickersIcon: LottieAnimationView
        internal var cardStickers: MaterialCardView
        internal var GameName: TextView
        internal var GameIcon: LottieAnimationView
        internal var cardGame: MaterialCardView

        init {
            categoryName = itemView.findViewById(R.id.categoryName)
            categoryIcon = itemView.findViewById(R.id.categoryIcon)
            cardCategory = itemView.findViewById(R.id.cardCategory)
            relativeCategory = itemView.findViewById(R.id.relativeCategory)

            StickersName = itemView.findViewById(R.id.StickersName)
            StickersIcon = itemView.findViewById(R.id.StickersIcon)
            cardStickers = itemView.findViewById(R.id.cardStickers)

            GameName = itemView.findViewById(R.id.GameName)
            GameIcon = itemView.findViewById(R.id.GameIcon)
            cardGame = itemView.findViewById(R.id.cardGame)
        }
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_view_trendingcatexpand_fs, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        // A tag with tagId 99598 takes this branch and shows the plain category card, which opens
        // NewsActivityFs when tapped.
        if (dataSet[listPosition].tagId == 99598) {
            // Every branch sets the visibility of all three cards, because a recycled holder may
            // still show the card chosen for its previous row.
            holder.cardCategory.beVisible()
            holder.relativeCategory.beVisible()
            holder.cardStickers.beGone()
            holder.cardGame.beGone()
            holder.categoryName.text = dataSet[listPosition].tagName
            holder.relativeCategory.setOnClickListener {
                val intent = Intent(mContext, NewsActivityFs::class.java)
                mContext.startActivity(intent)
            }
        } else if (dataSet[listPosition].tagId == 99599) {
            holder.cardCategory.beGone()
            holder.relativeCategory.beGone()
            holder.cardGame.beGone()
            holder.cardStickers.beVisible()
            holder.StickersIcon.beVisible()
            // The Lottie icon is restarted on each bind, so a recycled row plays it again.
            holder.StickersIcon.playAnimation()
            holder.StickersName.text=dataSet[listPosition].tagName
            holder.cardStickers.setOnClickListener {
                // WaStickerActivityFs is started only inside setAdmobCloseEvent, so navigation
                // happens whenever the helper invokes that callback. The third argument comes from
                // HoyMyPreferenceManagerFs.fId().
                admobObj!!.showIntrestrialAds(
                    mContext,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            val intent =
                                Intent(mContext, WaStickerActivityFs::class.java)
                            mContext.startActivity(intent)
                        }
                    },
                    HoyMyPreferenceManagerFs(mContext).fId()
                )
            }
        } else if (dataSet[listPosition].tagId == 99597) {
            //Its Game
            holder.cardCategory.beGone()
            // The game row reuses the same hide-then-show pattern as the stickers row, but its
            // click starts GameInTagAct_JFs directly, without the ad helper.
            holder.relativeCategory.beGone()
            holder.cardGame.beVisible()
            holder.cardStickers.beGone()
            holder.GameIcon.beVisible()
            holder.GameIcon.playAnimation()
            holder.GameName.text=dataSet[listPosition].tagName
            holder.cardGame.setOnClickListener {
                val intent = Intent(mContext, GameInTagAct_JFs::class.java)
                mContext.startActivity(intent)
            }
        } else {
            // This is the fallback for any other id. For example, tagId 12 shows the category
            // card, and a tap sends tagId 12 with its tagName to TagCategoryAct_JFs.
            holder.cardCategory.beVisible()
            holder.relativeCategory.beVisible()
            holder.cardStickers.beGone()
            holder.cardGame.beGone()
            holder.categoryName.text = dataSet[listPosition].tagName
            holder.relativeCategory.setOnClickListener {
                admobObj!!.showIntrestrialAds(
                    mContext,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(mContext, TagCategoryAct_JFs::class.java)
                            intent.putExtra("tagId", dataSet[listPosition].tagId)
                            intent.putExtra("tagName", dataSet[listPosition].tagName)
                            // uploadedBy is fixed at 0 and whereFrom at 4 for every tag opened
                            // from this list.
                            intent.putExtra("uploadedBy", 0)
                            intent.putExtra(
                                "whereFrom",
                                4
                            )
                            // If a TagCategoryAct_JFs instance already exists in the task, it is
                            // brought to the front instead of being created again, so it receives
                            // these extras through onNewIntent.
                            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            mContext.startActivity(intent)
                        }
                    },
                    HoyMyPreferenceManagerFs(mContext).fId()
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }


}
