/*
 * Shows an article's tags as a RecyclerView list, with one row per tag showing its name. Tapping a
 * row asks the shared AdsGlobalClassFs to show an interstitial. Once the ad's close callback
 * fires, it opens ArticleByTagFs with the tag's id and name. If showing the ad throws, the same
 * screen is opened straight away.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.databinding.RawArticleTagsFsBinding
import com.bramezo.shortvdo.sdownloaderfs.model.ArticleModeById
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs

class ArticleTagListAdapterFs(context: Activity, private val dataSet: ArrayList<ArticleModeById.ArticalTag>) :
    RecyclerView.Adapter<ArticleTagListAdapterFs.ArticleTagListViewModel>()
{

    internal var mContext: Activity = context
    /**
     * Created once in init and reused by every row's click handler for the life of the adapter.
     */
    var admobObj: AdsGlobalClassFs?;

    init {
        admobObj = AdsGlobalClassFs()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleTagListViewModel
    {
        val binding = RawArticleTagsFsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleTagListViewModel(binding)
    }

    override fun onBindViewHolder(holder: ArticleTagListViewModel, listPosition: Int)
    {

        holder.bindData(listPosition)
    }

    override fun getItemCount(): Int
    {
        return dataSet.size
    }

    inner class ArticleTagListViewModel(val binding: RawArticleTagsFsBinding) : RecyclerView.ViewHolder(binding.root)
    {

        /**
         * The click listener captures listPosition, so a tap sends the tag that was at that index
         * when the row was bound.
         */
        fun bindData(listPosition: Int)
        {
            binding.txtTagName.text = dataSet[listPosition].tagName

            binding.relativeTagName.setOnClickListener {
                try
                {
                    // The third argument comes from UtilsFs.googleInterstitialArticle. Navigation
                    // waits for setAdmobCloseEvent, so nothing opens until AdsGlobalClassFs
                    // invokes it.
                    admobObj!!.showIntrestrialAds(
                        mContext,
                        object : admobCloseEventFs
                        {
                            override fun setAdmobCloseEvent()
                            {
                                val intent = Intent(mContext, ArticleByTagFs::class.java)
                                intent.putExtra("tagId", dataSet[listPosition].tagId)
                                intent.putExtra("tagName", dataSet[listPosition].tagName)
                                // Reorder-to-front brings an existing ArticleByTagFs in the task
                                // forward instead of stacking a new one, and that instance then
                                // receives this intent through onNewIntent.
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                mContext.startActivity(intent)
                            }

                        },UtilsFs(mContext).googleInterstitialArticle())
                }
                catch (e: Exception)
                {
                    // This is the fallback when the ad call throws, so the tap still opens the tag
                    // screen with the same extras and flag.
                    val intent = Intent(mContext, ArticleByTagFs::class.java)
                    intent.putExtra("tagId", dataSet[listPosition].tagId)
                    intent.putExtra("tagName", dataSet[listPosition].tagName)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    mContext.startActivity(intent)
                }


            }

        }
    }

}
