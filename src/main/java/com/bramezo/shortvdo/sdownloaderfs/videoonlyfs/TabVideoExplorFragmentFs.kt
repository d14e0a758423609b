/*
 * Loads a list of tag categories from the API, decrypts and parses it with Gson, and shows it in a
 * three-column grid whose adapter is wrapped by a native-ad adapter. onCreateView builds the
 * binding, API service and connection checker, then calls getCategory. getCategory swaps the
 * shimmer placeholder for the content once the request ends or fails. Tapping a category opens
 * TabVideoOnlyActivityFs with a tagId and tagName, either directly or after the user picks a tag
 * in a bottom sheet. The pending Retrofit call is kept in a field so onRefresh, onStop and
 * onDetach can cancel it.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.databinding.FragmentTabOtherBdFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TabOtherAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KTagListAdapterFs
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.TagResponseFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.hoymainfs.adaptersfs.HoyGGNativeAdExplorerAdapterFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TabVideoExplorFragmentFs : Fragment(), SwipeRefreshLayout.OnRefreshListener {

  var admobObj: HoyAdsGlobalClassFs? = null
  lateinit var bd: FragmentTabOtherBdFsBinding

  private var mAPIService: ApiInterface? = null
  internal lateinit var cd: ConnectionDetectorFs
  private var tabOtherAdapter: TabOtherAdp_JFs? = null
  /**
   * Holds the categories from the latest successful response. getCategory replaces the whole list,
   * and the click handlers index into it by adapter position, so it has to stay in step with what
   * the grid shows.
   */
  internal var getdata: ArrayList<TagResponseFs.UploadTagCategories> = ArrayList<TagResponseFs.UploadTagCategories>()
  internal var call: Call<String>? = null // kept so the request can be cancelled.

  var KtaglistAdapter: KTagListAdapterFs? = null
  var tagflowLayoutManager: FlowLayoutManager? = null

  protected lateinit var handler: Handler

  /*Hoy native ads adapter*/
  internal lateinit var gAdapter: HoyGGNativeAdExplorerAdapterFs


  companion object {
    /**
     * Creates the fragment with no arguments; all its content comes from the network request
     * started in onCreateView.
     */
    fun newInstance(): TabVideoExplorFragmentFs {
      return TabVideoExplorFragmentFs()
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    admobObj = HoyAdsGlobalClassFs()
    // The binding is inflated first because disableView and getCategory both reach the views
    // through bd.
    bd = FragmentTabOtherBdFsBinding.inflate(inflater, container, false)
    bd.lifecycleOwner = viewLifecycleOwner

    mAPIService = ApiUtils.getAPIService(activity)
    // The connection checker must exist before getCategory runs, since getCategory reads it
    // straight away.
    cd = ConnectionDetectorFs(activity)
    handler = Handler()


    // Shows the shimmer before the first request, so the content stays hidden until a response or
    // a failure calls enableView.
    disableView()
    getCategory()

    // The retry button reruns the same request flow from the start.
    bd.includeNoDataLayout.btnTryagain.setOnClickListener {
      getCategory()
    }

    return bd.root
  }


  private fun getCategory() {
    // Empties the current list before each attempt, whether or not a request is then sent.
    getdata.clear()
    // Without a connection no request is made, and the else branch shows the no-data layout with
    // the check_internet_try_later text.
    if (Objects.requireNonNull(cd).isConnectingToInternet()) {
      disableView()
      // With no activity attached no request is sent, and the shimmer from disableView stays on.
      if (activity != null) {
        call = mAPIService!!.videokapitaraexplorer(0)
        call!!.enqueue(object : Callback<String> {

          override fun onResponse(call: Call<String>, response: Response<String>) {
            // Responses that arrive after the fragment has been detached are dropped without
            // touching the views.
            if (!isDetached) {
              if (response.code() == 200) {

                val `object`: String? = response.body()
                try {

                  val gson = Gson()
                  // The response body is decrypted before Gson parses it; a failure inside Decrypt
                  // or Gson is caught below.
                  val xml = CryptoFs.Decrypt(`object`, activity)
                  val uploadCategoriesDataList =
                    gson.fromJson(xml, TagResponseFs::class.java)

                  // A false status is treated like an empty result: the grid is hidden and the
                  // no-data layout is shown with whatever text it already holds.
                  if (uploadCategoriesDataList.status) {
                    getdata = uploadCategoriesDataList.uploadTagCategories

                    if (getdata.isEmpty()) {
                      beGone(bd.recyclerView)
                      beVisible(bd.includeNoDataLayout.llNodata)
                    } else {

                      beVisible(bd.recyclerView)
                      beGone(bd.includeNoDataLayout.llNodata)

                      // The category adapter receives the same list object that getdata now points
                      // to.
                      tabOtherAdapter = TabOtherAdp_JFs(activity!!, getdata)

                      // The RecyclerView gets the native-ad adapter, which wraps the category
                      // adapter. The ad id comes from nadId(), and 4 is passed as the ad item
                      // interval.
                      gAdapter = HoyGGNativeAdExplorerAdapterFs.Builder.with(
                        HoyMyPreferenceManagerFs(activity!!)
                          .nadId(), Objects.requireNonNull(tabOtherAdapter)!!, activity
                      )

                        .adItemInterval(4)
                        .forceReloadAdOnBind(false)
                        .build()

                      val gridLayoutManager =
                        GridLayoutManager(activity, 3)

                      // Item animations are off, the view has a fixed size, and up to 50 offscreen
                      // views are cached.
                      bd.recyclerView.setItemViewCacheSize(50)
                      bd.recyclerView.itemAnimator = null
                      bd.recyclerView.setHasFixedSize(true)
                      bd.recyclerView.layoutManager = gridLayoutManager
                      bd.recyclerView.adapter = gAdapter


                      tabOtherAdapter!!.setCardviewClickListener(object :
                        TabOtherAdp_JFs.CardviewClickListener {
                        override fun clickIt(view: View, position: Int) {

                          // The number of tags decides the action. No tags shows a toast, more
                          // than one opens a picker sheet, and exactly one opens the video screen
                          // at once. For example, a category with three tags opens the sheet,
                          // while one with a single tag skips it.
                          if (getdata[position].tags.isEmpty()) {
                            Toast.makeText(
                              activity,
                              resources.getString(R.string.nodata),
                              Toast.LENGTH_LONG
                            ).show()
                          } else if (getdata[position].tags.size > 1) {

                            val mBottomSheetDialog =
                              BottomSheetDialog(
                                requireContext(),
                                R.style.CustomBottomSheetDialog
                              )
                            mBottomSheetDialog.setContentView(R.layout.k_bottomtag_list_fs)

                            val txtHeading =
                              mBottomSheetDialog.findViewById<TextView>(R.id.txtHeading)!!
                            val btn_close =
                              mBottomSheetDialog.findViewById<ImageView>(R.id.image_close)
                            val recyclerSort =
                              mBottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerSort)!!
                            val textClose =
                              mBottomSheetDialog.findViewById<TextView>(R.id.textClose)!!

                            recyclerSort.itemAnimator = null
                            recyclerSort.isNestedScrollingEnabled = false

                            txtHeading.text = getdata[position].categoryName

                            // A new FlowLayoutManager is made each time the sheet opens, so the
                            // tags wrap into rows.
                            tagflowLayoutManager = FlowLayoutManager()
                            tagflowLayoutManager!!.setAutoMeasureEnabled(true)

                            KtaglistAdapter = KTagListAdapterFs(getdata[position].tags, activity!!)
                            recyclerSort.layoutManager = tagflowLayoutManager
                            recyclerSort.adapter = KtaglistAdapter


                            // Here position still refers to the tapped category and listposition
                            // to the tag inside it. The sheet closes before the interstitial is
                            // requested, and the new screen opens only from the ad close callback.
                            KtaglistAdapter!!.setOnItemClickListener(KTagListAdapterFs.OnRecyclerViewItemClickListener { position1, view1, listposition ->
                              mBottomSheetDialog.dismiss()

                              admobObj!!.showIntrestrialAds(
                                activity!!, object : HoyadmobCloseEventFs {
                                  override fun setAdmobCloseEvent() {
                                    val intent =
                                      Intent(activity, TabVideoOnlyActivityFs::class.java)
                                    intent.putExtra("tagId", getdata[position].tags[listposition].tagId)
                                    intent.putExtra("tagName", getdata[position].tags[listposition].tagName)
                                    activity!!.startActivity(intent)
                                  }
                                },
                                HoyMyPreferenceManagerFs(activity!!)
                                  .fId()
                              )
                            })


                            textClose.setOnClickListener {
                              mBottomSheetDialog.dismiss()
                            }

                            btn_close?.setOnClickListener {
                              mBottomSheetDialog.dismiss()
                            }


                            // The sheet can also be dismissed with back or by touching outside it,
                            // besides the two close controls.
                            mBottomSheetDialog.setCancelable(true)
                            mBottomSheetDialog.setCanceledOnTouchOutside(true)
                            mBottomSheetDialog.show()

                          } else {
                            val intent = Intent(activity, TabVideoOnlyActivityFs::class.java)
                            intent.putExtra("tagId", getdata[position].tags[0].tagId)
                            intent.putExtra("tagName", getdata[position].tags[0].tagName)
                            activity!!.startActivity(intent)
                          }
                        }
                      })

                    }
                  } else {
                    beGone(bd.recyclerView)
                    beVisible(bd.includeNoDataLayout.llNodata)
                  }
                } catch (exe: Exception) {
                  // Any exception from decrypting, parsing or building the grid ends here, and its
                  // message becomes the no-data text.
                  beGone(bd.recyclerView)
                  beVisible(bd.includeNoDataLayout.llNodata)
                  bd.includeNoDataLayout.nodata.text = exe.message
                }

                // Runs after both the success path and the caught-exception path, so a 200
                // response always stops the shimmer.
                enableView()

              } else if (response.code() == 404) {
                // A 404 shows the same check_internet_try_later text as a network failure.
                enableView()
                beGone(bd.recyclerView)
                beVisible(bd.includeNoDataLayout.llNodata)
                bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)

              } else {
                enableView()
                try {
                  // Each branch shows the same no-data message, whether the error body parses as
                  // JSON, is malformed, or is missing.
                  val jObjError = JSONObject(response.errorBody()!!.string())
                  beGone(bd.recyclerView)
                  beVisible(bd.includeNoDataLayout.llNodata)
                  bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                } catch (e: JSONException) {
                  beGone(bd.recyclerView)
                  beVisible(bd.includeNoDataLayout.llNodata)
                  bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                } catch (e: Exception) {
                  beGone(bd.recyclerView)
                  beVisible(bd.includeNoDataLayout.llNodata)
                  bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
                }
              }
            }
          }

          override fun onFailure(call: Call<String>, t: Throwable) {
            // Failures are ignored once the fragment has no activity, because getString needs an
            // attached fragment.
            if (activity != null) {
              enableView()
              beGone(bd.recyclerView)
              beVisible(bd.includeNoDataLayout.llNodata)
              bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)
            }
          }
        })
      }
    } else {
      enableView()
      beGone(bd.recyclerView)
      beVisible(bd.includeNoDataLayout.llNodata)
      bd.includeNoDataLayout.nodata.text = getString(R.string.check_internet_try_later)

    }
  }


  /**
   * Refreshes only when a call exists and has been executed. In that case the stored call is
   * cancelled and the list is requested again; before any request, nothing happens.
   */
  override fun onRefresh() {
    if (call != null && call!!.isExecuted) {
      call!!.cancel()
      getCategory()
    }
  }

  /**
   * Hides the content and runs the shimmer placeholder. enableView does the reverse, and each
   * ending of getCategory that reports a result calls it.
   */
  fun disableView() {
    beGone(bd.mainLinear)
    beVisible(bd.shimmerViewContainer)
    bd.shimmerViewContainer.startShimmer()
  }

  fun enableView() {
    beVisible(bd.mainLinear)
    beGone(bd.shimmerViewContainer)
    bd.shimmerViewContainer.stopShimmer()

  }

  override fun onDetach() {
    super.onDetach()
    // Cancels the stored request when the fragment leaves its activity.
    if (call != null && call!!.isExecuted) {
      call!!.cancel()
    }
  }

  /**
   * Also cancels on stop. Nothing restarts the request on resume; a new request comes only from
   * onRefresh, the retry button or a new view.
   */
  override fun onStop() {
    super.onStop()
    if (call != null && call!!.isExecuted) {
      call!!.cancel()
    }
  }


  /**
   * Runs on every resume and passes the hosting activity to two HoyCommonFs setup calls.
   * requireActivity throws if the fragment is not attached.
   */
  override fun onResume() {
    super.onResume()
    HoyCommonFs.setUpadDialog(requireActivity())
    HoyCommonFs.setUpadDialogOne(requireActivity())
  }

}
