package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.HomeBannerLayoutFsBinding
import com.bramezo.shortvdo.databinding.PostChipsLayoutBdFsBinding
import com.bramezo.shortvdo.databinding.TrendingListLayoutBdFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.ReportAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.MarginItemDecoratorFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import me.piruin.quickaction.ActionItem
import me.piruin.quickaction.QuickAction

// Excerpt: this file shows part of the MainAllVideoAdp_JFs adapter. This part holds the
// dialog and popup actions (share, report, block and post alerts) and the trending,
// post-chips and banner view holders.
// Members used here and declared in other parts:
// val mContext: Activity
// internal val chipsCheckedChangeListner: ChipsCheckedChangeListner?
// internal val chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol?
class MainAllVideoAdp_JFs(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var admobObj: HoyAdsGlobalClassFs? = null

    companion object {
        val TYPE_STATUS: Int
        val TEXT_TYPE: Int
        val IMAGE_TYPE: Int
        val VIDEO_TYPE: Int
        val GIF_TYPE: Int
        val TYPE_LOAD: Int
        val TRENDING: Int
        val TYPE_POST: Int
        val TYPE_BANNER: Int
        val mypreference: String
    }

    val tagyArray: ArrayList<Tags>?


    fun dialogDownloadShare(context: Context?, title: String, message: String, status: Boolean?, video_prog: CircleProgressBarFs, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String) {
        var string1=context!!.getString(R.string.cancel)
        var string2=context.getString(R.string.download_share)
        var dialog = CommonDialogFs(context, title, message,string1, string2, false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside taps never dismiss it; the user must choose one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        // The listener gets the progress bar, icons and layout so it can update the row's download
        // state once the dialog is answered.
        dialog.setListener(DialogDownloadShareListener(dialog,this,video_prog,imgViewDownload,img_done,linearDownload,fileName,data1,caption))
        // The transparent window background lets the dialog layout draw its own shape. getWindow()
        // is expected to be non-null here, or the !! throws.
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }



    fun showAlert_DialogReport(context: Context?, position: Int, message: String, actionHelp: ActionHelp, view: View) {
        QuickAction.setDefaultTextColor(Color.BLACK)

        val item1_1 = ActionItem(1, "Report", R.drawable.ic_report_black_24dp)
        val item2_1 = ActionItem(2, "Block User", R.drawable.ic_report_black_24dp)
        val item3_1 = ActionItem(3, "Don't show this post", R.drawable.ic_report_black_24dp)

        item1_1.setSticky(false)
        val qa = QuickAction(context!!, QuickAction.VERTICAL)


        qa.addActionItem(item1_1)
        qa.addActionItem(item2_1)

        qa.addActionItem(item3_1)



        // Action ids match the items above: 1 opens the report screen with the post id, 2 asks to
        // block the user, and 3 asks to hide the post.
        qa.setOnActionItemClickListener(QuickAction.OnActionItemClickListener { item ->
            val actionId = item.actionId

            when (actionId) {

                1 -> {
                    var intent = Intent(context, ReportAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    context.startActivity(intent)

                }

                2 -> {

                    // The message contains <br> tags, so it relies on CommonDialogFs treating the
                    // text as HTML.
                    showBlockAlert(context, "Block this user ?", "Are you sure to request admin to block this user ? <br><br>" +
                            "We will review your request then admin will block this user if UGC policy violated. ", actionHelp, position)


                }
                3 -> {
                    showPostAlert(context, "Hide this post ?", "Are you sure to hide this and similar content posts ?", actionHelp, position)
                }
            }
        })



        // The popup is anchored to the view that was passed in.
        qa.show(view)

    }


    public fun showBlockAlert(context: Context?, title: String, message: String, actionHelp: ActionHelp, position: Int) {
        var dialog=CommonDialogFs(context!!,title, message,"Cancel","Block",false,false,true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // The listener is given the adapter and position so it can act on the matching row after
        // confirmation.
        dialog.setListener(ShowBlockAlertListener(dialog,context,actionHelp,this,position))
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

    public fun showPostAlert(context: Context?, title: String, message: String, actionHelp: ActionHelp, position: Int) {
        var dialog=CommonDialogFs(context!!,title,message,"No","Yes",false,false,true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // As with the block dialog, the listener receives the adapter and position of the row to
        // hide.
        dialog.setListener(ShowPostAlertListener(dialog,context,actionHelp,this,position))
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

    }

    inner class trendingListViewModel(val binding: TrendingListLayoutBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var flowLayoutManager: FlowLayoutManager
        private var trendingListAdapter: TrendingListAdp_JFs? = null
        internal fun bindData(id: Int, position: Int) {

            // A new layout manager and adapter are built on every bind, so a recycled holder never
            // keeps the previous tag list.
            flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.setAutoMeasureEnabled(true)

            // Stays null when tagyArray is null; the list is then given a null adapter and shows
            // no tags.
            trendingListAdapter = tagyArray?.let { TrendingListAdp_JFs(mContext, it ) }


            binding.recycleviewTrending.setHasFixedSize(true)
            // With no item animator, tag items appear without change animations when the adapter
            // is swapped on rebind.
            binding.recycleviewTrending.setItemAnimator(null)

            if (binding.recycleviewTrending.getItemDecorationCount() == 0) {

                // Runs only while no decoration is attached, so rebinding this holder never stacks
                // margins. The remove call is handed a new instance that was never added.
                binding.recycleviewTrending.removeItemDecoration(MarginItemDecoratorFs())
                binding.recycleviewTrending.addItemDecoration(MarginItemDecoratorFs())

            }

            binding.recycleviewTrending.setLayoutManager(flowLayoutManager)
            binding.recycleviewTrending.setAdapter(trendingListAdapter)




        }
    }
    inner class postChipsViewModel(val binding: PostChipsLayoutBdFsBinding) : RecyclerView.ViewHolder(binding.root) {


        internal fun bindData(id: Int, position: Int) {
            // Codes 1, 2 and 3 check the new, popular and all chips. Any other code leaves the
            // checked chip as it was.
            when(UtilsFs(mContext).getPostTypeCodePopularFrag()){

                1->{
                    binding.chipGroupPost.findViewById<Chip>(R.id.new_chip).isChecked=true
                }
                2->{
                    binding.chipGroupPost.findViewById<Chip>(R.id.popular_chip).isChecked=true
                }
                3->{
                    binding.chipGroupPost.findViewById<Chip>(R.id.all_chip).isChecked=true
                }
            }

            // Set before the listeners below are attached, so restoring the saved state does not
            // fire them during this bind.
            binding.follogropPost.findViewById<Chip>(R.id.following_chip).isChecked=UtilsFs(mContext).isFollowingPopularFrag()

            // A change is acted on only when chipsCheckedChangeListnerFol is set. An interstitial
            // is requested first, and PostChipsFolCloseListener receives the group and the checked
            // id. admobObj must be set by then or the !! throws.
            binding.follogropPost.setOnCheckedChangeListener(fun(group: ChipGroup?, checkedId: Int){

                if (chipsCheckedChangeListnerFol != null) {
                    admobObj!!.showIntrestrialAds(mContext, PostChipsFolCloseListener(this@MainAllVideoAdp_JFs,group,checkedId), HoyMyPreferenceManagerFs(mContext).fId())

                }
            })



            // Same flow as the following group, but guarded by chipsCheckedChangeListner and
            // handled by PostChipsCloseListener.
            binding.chipGroupPost.setOnCheckedChangeListener(fun(group: ChipGroup?, checkedId: Int){

                if (chipsCheckedChangeListner != null) {
                    admobObj!!.showIntrestrialAds(mContext, PostChipsCloseListener(this@MainAllVideoAdp_JFs,group,checkedId), HoyMyPreferenceManagerFs(mContext).fId())
                }
            })


        }
    }

    inner class bannerViewHolder(val binding: HomeBannerLayoutFsBinding) : RecyclerView.ViewHolder(binding.root) {


        internal fun bindData(id: Int, position: Int) {

            // Blank or null banner text skips the image load and the click handler, so the holder
            // keeps whatever it showed before.
            if (!UtilsFs(mContext).gethomebanner().isNullOrBlank()){

                GlideApp.with(mContext)
                    .load(UtilsFs(mContext).gethomebanner()?.let { MyImageModelFs(it) })
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.bannerImage)
                binding.bannerImage.setOnClickListener {
                    // The redirect is read at click time, not bind time, so a changed preference
                    // takes effect without rebinding.
                    var url = UtilsFs(mContext).gethomebannerredirect();
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setData(Uri.parse(url))
                    mContext.startActivity(i)
                }

            }




        }
    }



    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface HataoListaner {
        fun hataoF(position: Int)
    }
    interface KamaoListaner {
        fun kmaijLo()

    }

    public interface ChipsCheckedChangeListner {
        public fun chipsChnged(chipGroup: ChipGroup?, position: Int);
    }


    public interface ChipsCheckedChangeListnerFol {
        public fun chipsChnged(chipGroup: ChipGroup?, position: Int);
    }


}
