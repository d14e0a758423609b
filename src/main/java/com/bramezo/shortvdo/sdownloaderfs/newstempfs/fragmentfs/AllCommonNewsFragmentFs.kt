/*
 * Shows a news feed as a list: the view is inflated, the feed address is read from the
 * "newsapiurl" argument, and a fragment-scoped view model is asked to fetch it. Two observers on
 * that view model drive the screen: an article list hides the no-data panel and fills the list,
 * while a message text hides the list and shows that text instead. getNews checks connectivity
 * before fetching and runs on creation and from the try-again button. A swipe clears the list and
 * fetches again without that check.
 */
package com.bramezo.shortvdo.sdownloaderfs.newstempfs.fragmentfs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.newstempfs.adapterfs.ArticleAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.newstempfs.model.MainViewModel
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdAdapterFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.prof.rssparser.Parser

class AllCommonNewsFragmentFs : Fragment() {

    internal lateinit var avLoadingIndicatorView: ProgressBar
    private lateinit var adapter: ArticleAdapterFs
    internal lateinit var cd: ConnectionDetectorFs
    internal var parser: Parser? = null
    internal var j=0
    var url=""
    /**
     * Holds the inflated layout that getNews and both observers look widgets up in, so getNews
     * must not run before onCreateView has assigned it.
     */
    internal lateinit var view: View

    internal var articlesMyNetworkGsonArrayList: ArrayList<Any> = ArrayList()

    private lateinit var viewModel: MainViewModel

    /**
     * Built only when a native ad placement id is stored; otherwise it stays unassigned and
     * reading it throws.
     */
    internal lateinit var gAdapter: HoyGGNativeAdAdapterFs

    // Override onCreateView to add swipe to refresh of your view

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)

           view= inflater.inflate(R.layout.frag_news_categ_j_fs, container, false)
        cd = ConnectionDetectorFs(requireActivity())
        // requireArguments throws when there is no arguments bundle, but a missing key does not:
        // toString on a null String gives the text "null", which is then what fetchFeed receives.
        url = requireArguments().getString("newsapiurl").toString()



        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(activity as Context)
        view.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)

        avLoadingIndicatorView=view.findViewById(R.id.avLoadingIndicatorView)


        // Observers are bound to the lifecycle of this fragment's view, so they are removed when
        // the view is destroyed.
        viewModel.articleList.observe(viewLifecycleOwner) { articleList ->

            if (activity != null && articleList != null) {
                view.findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                // A fresh adapter is made on every emission, replacing the one the swipe listener
                // clears.
                adapter = ArticleAdapterFs(articleList, requireActivity())

                if ( HoyMyPreferenceManagerFs(requireActivity()).nadId() != null) {


                    val googlePlacement = HoyMyPreferenceManagerFs(requireActivity()).nadId()
                    // With a placement id, the RecyclerView is given this wrapper around the
                    // article adapter instead of the article adapter itself.
                    gAdapter = HoyGGNativeAdAdapterFs.Builder
                        .with(googlePlacement, adapter, requireActivity() as Activity)
                        .forceReloadAdOnBind(false)
                        .build()


                    view .findViewById<RecyclerView>(R.id.recycler_view).adapter = gAdapter
                    adapter.notifyDataSetChanged()
                }else {
                    view .findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
                    view .findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
                    adapter.notifyDataSetChanged()
                }


                 // Data has arrived, so both loaders are stopped: the initial progress bar and the
                 // swipe indicator.
                 view.findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
                 view.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing =
                    false
            }
        }
        // If the snackbar text is not null then show it in the no-data view
        viewModel.snackbar.observe(viewLifecycleOwner) { text ->
            text?.let {

                view.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false

                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                view.findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.nodata).text = text
                // Reports the message as displayed only after the no-data panel shows it.
                viewModel.onSnackbarShowed()
            }
        }

        // Set color of the swipe to refresh loader
        view .findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimaryDark)

        view .findViewById<SwipeRefreshLayout>(R.id.swipe_layout).canChildScrollUp()

        // Clears the current list first so stale articles are not shown while the new fetch runs.
        view .findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {

            // The swipe listener reads adapter, which is only assigned once the first article list
            // arrives; before that there is nothing to clear.
            if (::adapter.isInitialized) {
                adapter.articles.clear()
                adapter.notifyDataSetChanged()
            }
            // Show the swipe to refresh loader and fetch article
            view. findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
            // Unlike getNews this does not check connectivity, so an offline swipe leaves
            // reporting the failure to the view model's message text.
            viewModel.fetchFeed(url, requireActivity())

        }

        // Runs after both observers are registered, so whatever the first fetch emits reaches
        // them.
        getNews()

        view.findViewById<TextView>(R.id.btn_tryagain).setOnClickListener {
            getNews() }

        return view
    }

    override fun onResume() {
        super.onResume()

    }

    fun getNews(){
        // Offline with the fragment attached, the list is hidden and the no-data panel shows the
        // check-internet string; online, only the fetch starts and the result arrives later
        // through the observers.
        if (!cd.isConnectingToInternet) {
            // Skips the widget updates when the fragment is no longer attached to an activity.
            if (activity != null) {

                view.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                view.findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
            }
        } else {
            viewModel.fetchFeed(url, requireActivity())
        }


    }
}
