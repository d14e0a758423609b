/*
 * Shows the comments for one item, identified by the intent extra generalInfoId, in a paged list,
 * and lets the user post a new comment. Each request is a JSON object passed through
 * CryptoFs.Encrypt and sent through ApiInterface, and each reply goes through CryptoFs.Decrypt
 * before it is parsed. commentList loads page 1 and builds a fresh adapter. loadMore appends later
 * pages through the adapter's load-more callback. submitComent posts the text and then reloads
 * page 1. All three share commentLists, index and call, and onRefresh and onStop cancel whichever
 * request call holds at that moment.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.CommentAdp_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.CommentM
import com.bramezo.shortvdo.utilsfs.CommentCounterFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.act_comment_j_fs.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class CommentAct_JFs: AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
	internal lateinit var activity: AppCompatActivity
	internal lateinit var recyclerView: RecyclerView
	/**
	 * Holds CommentM rows built with the type "comment", plus at most one trailing row built with
	 * "load" while loadMore waits; the adapter reads this same list, so each change is followed by
	 * a notify call.
	 */
	internal lateinit var commentLists: ArrayList<Any>
	internal lateinit var commentAdapter: CommentAdp_JFs
	internal lateinit var sharedpreferences: SharedPreferences
	internal lateinit var edtComment:EditText
	internal lateinit var imgCommentSend:ImageView
	internal lateinit var imgClose:ImageView
	internal lateinit var cd: ConnectionDetectorFs
	private var layoutManager: RecyclerView.LayoutManager? = null
	/**
	 * Holds only the latest request from commentList, loadMore or submitComent; a request replaced
	 * here can no longer be cancelled by onRefresh or onStop.
	 */
	internal var call: Call<String>? = null
	private var mAPIService: ApiInterface? = null
	/**
	 * Both ids come from the launching intent and default to 0 when the extra is absent.
	 */
	internal var generalInfoId = 0
	internal var whereFrom:Int = 0
	/**
	 * Current page number: starts at 1, is raised by one before each loadMore, and is reset to 1
	 * by onRefresh and after a comment is posted.
	 */
	internal var index = 1
	internal var commentStatus:Boolean? = false

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.act_comment_j_fs)
		ViewCompat.setBackground(findViewById(R.id.relativeHeader), CommonFs.shapeViewModel(this))
		sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
		activity = this@CommentAct_JFs
		mAPIService = ApiUtils.getAPIService(this)
		cd=ConnectionDetectorFs(this)
		generalInfoId = intent.getIntExtra("generalInfoId", 0)
		whereFrom = intent.getIntExtra("whereFrom", 0)
		imgClose = findViewById(R.id.imgClose) as ImageView
		imgClose.setOnClickListener {
			onBackPressed()
		}
		edtComment = findViewById(R.id.edtComment) as EditText
		imgCommentSend = findViewById(R.id.imgCommentSend) as ImageView
		imgCommentSend.setOnClickListener {
			// Trimming before the blank check means input like three spaces shows the toast
			// instead of posting.
			if(!edtComment.text.trim().isBlank()){
				submitComent()
			}else {
				Toast.makeText(activity, resources.getString(R.string.pleasewritecomment), Toast.LENGTH_SHORT).show()
			}
		}
		recyclerView = findViewById(R.id.rv_comment) as RecyclerView
		commentLists =  ArrayList()
		layoutManager = LinearLayoutManager(activity)
		recyclerView.layoutManager = layoutManager
		// The adapter is created here so that commentList and onResume can notify it before the
		// first page arrives; it is attached to recyclerView only after a page with comments
		// loads.
		commentAdapter = CommentAdp_JFs(activity, commentLists)
		val swipeRefreshLayout= findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
		swipeRefreshLayout!!.setOnRefreshListener(this)
		commentList(index)
	}

	/**
	 * Clears the list and fetches page pageStart at 40 items per page, then shows either the
	 * comments or a message in ll_nodata; every path stops the refresh spinner.
	 */
	fun commentList(pageStart: Int) {
		swipe_refresh_layout!!.isRefreshing = true
		// The old rows are cleared before the request, so a failed reload leaves the list empty
		// rather than stale.
		commentLists.clear()
		commentAdapter.notifyDataSetChanged()
		if (cd.isConnectingToInternet) {
			// Hides mainLinear while the request runs; each response and failure path calls
			// enableView again.
			disableView()
			val jRequest = JSONObject()
			try {
				jRequest.put("generalInfoId", generalInfoId)
				jRequest.put("pageStart", pageStart)
				// loadMore uses the same page size, so page numbers line up, e.g. page 2 is items
				// 41 to 80 if the server counts pages from 1.
				jRequest.put("pageSize", 40)
			} catch (e: JSONException) {
				e.printStackTrace()
			}
			var jsEncrypted: RequestBody? = null
			try {
				jsEncrypted = CryptoFs.Encrypt(jRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			} catch (e: Exception) {
				e.printStackTrace()
			}
			// If encryption threw, jsEncrypted is still null and is passed to the call as it is.
			call = mAPIService!!.commentList(jsEncrypted)
			call!!.enqueue(object : Callback<String> {
				override fun onResponse(call: Call<String>, response: Response<String>) {
					if (activity != null) {
						if (response.code() == 200) {
							val bodyResponse = response.body()!!.toString()
							try {
								var jsonObject: JSONObject? = null
								try {
									jsonObject = JSONObject(CryptoFs.Decrypt(bodyResponse, activity))
								} catch (e: Exception) {
									throw JSONException(e.toString())
								}
								// A body that cannot be decrypted or parsed is reported as a
								// JSONException, which the handler below shows in ll_nodata.
								if (jsonObject!!.getBoolean("status")) {
									val commentArray = jsonObject.getJSONArray("comments")
									if (commentArray.length() > 0) {
										for (i in 0 until commentArray.length()) {
											val objects: JSONObject = commentArray.getJSONObject(i)
											// getInt and getString throw JSONException on a
											// missing key, which abandons this page and sends
											// control to the handler that shows the exception
											// message.
											val regId= objects.getInt("regId")
											val userName = objects.getString("userName")
											val Image = objects.getString("userImage")
											val date = objects.getString("commentDate")
											val comnts = objects.getString("commentByUser")
											val commentModel = CommentM("comment")
											commentModel.setNameuser(userName)
											commentModel.setUserImage(Image)
											commentModel.setDate(date)
											commentModel.setCommentuser(comnts)
											commentLists.add(commentModel)
										}
									}
									// A status of true with an empty comments array ends here and
									// shows the no-comment text.
									if (commentLists.isEmpty()) {
										recyclerView.visibility = View.GONE
										findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
										val nodata = findViewById<TextView>(R.id.nodata)
										nodata!!.text = getString(R.string.there_is_no_coment)
									} else {
										// Receives whereFrom, the intent extra position (default
										// 0), the server's totalComment and generalInfoId; it is
										// called only when at least one comment loaded.
										CommentCounterFs(activity, whereFrom, this@CommentAct_JFs.intent.getIntExtra("position", 0), jsonObject.getInt("totalComment"), this@CommentAct_JFs.generalInfoId )
										recyclerView.visibility = View.VISIBLE
										findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.GONE
										// A new layout manager and adapter are built on each
										// successful page-1 load, so the load-more listener is
										// attached to the adapter that is actually displayed.
										layoutManager = LinearLayoutManager(activity)
										recyclerView.layoutManager = layoutManager
										recyclerView.setItemViewCacheSize(50)
										commentAdapter = CommentAdp_JFs(activity, commentLists)
										commentAdapter.setLoadMoreListener(object : CommentAdp_JFs.OnLoadMoreListener {
											override fun onLoadMore() {
												// Posting to recyclerView runs the page increment
												// and request on a later turn of the main loop
												// instead of inside the adapter's own callback;
												// after page 1, the first trigger asks for page 2,
												// the next for page 3.
												recyclerView.post {
													index = index + 1
													loadMore(index)
												}
											}
										})
										recyclerView.adapter = commentAdapter
										commentAdapter.notifyDataChanged()
									}
								} else {
									recyclerView.visibility = View.GONE
									findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
									val nodata = findViewById<TextView>(R.id.nodata)
									nodata!!.text = jsonObject.getString("message")
								}
							} catch (ex: JSONException) {
								recyclerView.visibility = View.GONE
								findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = (View.VISIBLE)
								val nodata = findViewById<TextView>(R.id.nodata)
								nodata!!.text = ex.message
							}
							swipe_refresh_layout!!.isRefreshing = false
							enableView()
						} else if (response.code() == 404) {
							swipe_refresh_layout!!.isRefreshing = false
							enableView()
							recyclerView.visibility = View.GONE
							findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
							val nodata = findViewById<TextView>(R.id.nodata)
							nodata!!.text = getString(R.string.check_internet_try_later)
						} else {
							swipe_refresh_layout!!.isRefreshing = false
							enableView()
							try {
								val jsonObject = JSONObject(response.errorBody()!!.string())
								recyclerView.visibility = View.GONE
								findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
								val nodata = findViewById<TextView>(R.id.nodata)
								nodata!!.text = getString(R.string.check_internet_try_later)
							} catch (e: JSONException) {
								recyclerView.visibility = View.GONE
								findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
								val nodata = findViewById<TextView>(R.id.nodata)
								nodata!!.text = getString(R.string.check_internet_try_later)
							} catch (e: Exception) {
								recyclerView.visibility = View.GONE
								findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
								val nodata = findViewById<TextView>(R.id.nodata)
								nodata!!.text = getString(R.string.check_internet_try_later)
							}
						}
					}
				}

				// Retrofit also reports a cancelled call here, so a cancel from onStop shows the
				// no-data message too.
				override fun onFailure(call: Call<String>, t: Throwable) {
					swipe_refresh_layout!!.isRefreshing = false
					enableView()
					recyclerView.visibility = View.GONE
					findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
					val nodata = findViewById<TextView>(R.id.nodata)
					nodata!!.text = getString(R.string.check_internet_try_later)
				}
			})
		} else {
			swipe_refresh_layout!!.isRefreshing = false
			enableView()
			recyclerView.visibility = View.GONE
			findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
			val nodata = findViewById<TextView>(R.id.nodata)
			nodata!!.text = getString(R.string.check_internet_try_later)
		}
	}

	/**
	 * Appends the next page without clearing: a "load" row is added at the end, and on a
	 * successful reply it is removed before the new comments are appended.
	 */
	fun loadMore(page_no: Int) {
		commentLists.add(CommentM("load"))
		// The placeholder is the last element, e.g. with 40 comments it sits at index 40.
		commentAdapter.notifyItemInserted(commentLists.size - 1)
		if (cd.isConnectingToInternet) {
			val jRequest = JSONObject()
			try {
				jRequest.put("generalInfoId", generalInfoId)
				jRequest.put("pageStart", page_no)
				jRequest.put("pageSize", 40)
			} catch (e: JSONException) {
				e.printStackTrace()
			}
			var jsEncrypted: RequestBody? = null
			try {
				jsEncrypted = CryptoFs.Encrypt(jRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			} catch (e: Exception) {
			}
			call = mAPIService!!.commentList(jsEncrypted)
			call!!.enqueue(object : Callback<String> {
				override fun onResponse(call: Call<String>, response: Response<String>) {
					if (response.code() == 200) {
						val bodyResponse = response.body()!!.toString()
						try {
							var jsonObject: JSONObject? = null
							try {
								jsonObject = JSONObject(CryptoFs.Decrypt(bodyResponse, activity))
							} catch (e: Exception) {
								throw JSONException(e.toString())
							}
							if (jsonObject!!.getBoolean("status")) {
								if (commentLists.size > 0) {
									// This removes the placeholder from the start of loadMore, as
									// long as nothing else was appended since.
									commentLists.removeAt(commentLists.size  - 1)
								}
								val vdoArray = jsonObject.getJSONArray("comments")
								if (vdoArray.length() > 0) {
									for (i in 0 until vdoArray.length()) {
										val objects: JSONObject = vdoArray.getJSONObject(i)
										val regId= objects.getInt("regId")
										val userName = objects.getString("userName")
										val Image = objects.getString("userImage")
										val date = objects.getString("commentDate")
										val comnts = objects.getString("commentByUser")
										val commentModel = CommentM("comment")
										commentModel.setNameuser(userName)
										commentModel.setUserImage(Image)
										commentModel.setDate(date)
										commentModel.setCommentuser(comnts)
										commentLists.add(commentModel)
									}
								} else {
									// An empty page turns off the adapter's load-more flag.
									commentAdapter.setMoreDataAvailable(false)
								}
								// The recycled views are dropped before the full refresh, so rows
								// are rebound from scratch.
								recyclerView.getRecycledViewPool().clear()
								commentAdapter.notifyDataChanged()
							}
						} catch (ex: JSONException) {
						}
					}
				}

				override fun onFailure(call: Call<String>, t: Throwable) {
				}
			})
		}
	}

	/**
	 * A pull-to-refresh always reloads page 1, cancelling an earlier executed call first.
	 */
	override fun onRefresh() {
		index = 1
		if (call != null) {
			// isExecuted is true once the call is enqueued, so only a request that was actually
			// started is cancelled.
			if (call!!.isExecuted()) {
				call!!.cancel()
			}
		}
		commentList(index)
	}

	private fun disableView() {
		val mainLinear = findViewById<RelativeLayout>(R.id.mainLinear)
		mainLinear!!.visibility = View.GONE
	}

	fun enableView() {
		val mainLinear = findViewById<RelativeLayout>(R.id.mainLinear)
		mainLinear!!.visibility = View.VISIBLE
	}

	/**
	 * Cancelling when the screen stops means the pending callback arrives in onFailure.
	 */
	override fun onStop() {
		super.onStop()
		if (call != null) {
			if (call!!.isExecuted()) {
				call!!.cancel()
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// The adapter is always set by onCreate before onResume runs, so this lateinit access
		// succeeds.
		commentAdapter.notifyDataSetChanged()
	}

	/**
	 * Posts the comment text with generalInfoId and the regIdVdo value from UtilsFs; on a 200
	 * reply it reloads page 1 before it checks the status.
	 */
	fun submitComent() {
		if (cd.isConnectingToInternet) {
			val jRequest = JSONObject()
			try {
				jRequest.put("generalInfoId", generalInfoId)
				jRequest.put("regId", UtilsFs(activity).regIdVdo)
				// The Editable is stored and turned into text when jRequest.toString() runs, so
				// the request carries the text as typed.
				jRequest.put("comment", edtComment.text)
			} catch (e: JSONException) {
				e.printStackTrace()
			}
			var jsEncrypted: RequestBody? = null
			try {
				jsEncrypted = CryptoFs.Encrypt(jRequest.toString(), this@CommentAct_JFs).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			} catch (e: Exception) {
				e.printStackTrace()
			}
			call = mAPIService!!.commentByUser(jsEncrypted)
			call!!.enqueue(object : Callback<String> {
				override fun onResponse(call: Call<String>, response: Response<String>) {
					if (this@CommentAct_JFs != null) {
						if (response.code() == 200) {
							val bodyResponse = response.body()!!.toString()
							try {
								var jsonObject: JSONObject? = null
								try {
									// The reload of page 1 runs only when the reply decrypts and
									// parses. A bad reply skips it and is reported as a JSONException.
									jsonObject = JSONObject(CryptoFs.Decrypt(bodyResponse, this@CommentAct_JFs))
									// commentList replaces call, so after this point onRefresh or
									// onStop cancels the reload, not the finished post.
									index=1
									commentList(index)
								} catch (e: Exception) {
									e.printStackTrace()
									throw JSONException(e.toString())
								}
								// The input is cleared and the keyboard closed only when the
								// server accepts the comment.
								commentStatus = jsonObject!!.getBoolean("status")
								// commentStatus is nullable, so the comparison with true also
								// covers null.
								if (commentStatus == true) {
									edtComment.text.clear()
									closeKeyboard()
								} else {
									// optString falls back to check_internet_try_later when the
									// reply has no message key.
									showAlert_Dialog(this@CommentAct_JFs, getString(R.string.something_wrong), jsonObject.optString("message", getString(R.string.check_internet_try_later)),false)
								}
							} catch (ex: JSONException) {
								ex.printStackTrace()
								showAlert_Dialog(this@CommentAct_JFs, getString(R.string.something_wrong), getString(R.string.check_internet_try_later),false)
							}
						} else if (response.code() == 404) {
							showAlert_Dialog(this@CommentAct_JFs, getString(R.string.something_wrong), getString(R.string.check_internet_try_later),false)
						} else {
							// For other codes the dialog appears only if the error body parses as
							// JSON; otherwise the exception is only logged.
							try {
								val jsonObject = JSONObject(response.errorBody()!!.string())
								showAlert_Dialog(this@CommentAct_JFs, getString(R.string.something_wrong), getString(R.string.check_internet_try_later),false)
							} catch (e: JSONException) {
								e.printStackTrace()
							} catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				}

				override fun onFailure(call: Call<String>, t: Throwable) {
					showAlert_Dialog(this@CommentAct_JFs, getString(R.string.something_wrong), getString(R.string.check_internet_try_later),false)
				}
			})
		} else {
			showAlert_Dialog(this@CommentAct_JFs, getString(R.string.something_wrong), getString(R.string.check_internet_try_later),false)
		}
	}


	/**
	 * Shows a one-button dialog built with the okay label that dismisses itself; it cannot be
	 * closed by touching outside it.
	 */
	fun showAlert_Dialog(context: Context, title: String, message: String, status: Boolean?) {
		val commonDialogFs = CommonDialogFs(activity, title, message, null, getString(R.string.okay), true)
		commonDialogFs.requestWindowFeature(Window.FEATURE_NO_TITLE)
		commonDialogFs.setCanceledOnTouchOutside(false)
		commonDialogFs.setListener(object : CommonDialogFs.OnButtonClick {
			override fun onPositiveButtonClick() {
				commonDialogFs.dismiss()
			}

			override fun onNegativeButtonClick() {
				//do Nothing
			}
		})
		// The transparent window background lets the dialog's own layout supply the visible shape.
		commonDialogFs.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Skipping show while the activity is finishing avoids opening a window for an activity
		// that is closing.
		if (!activity.isFinishing) {
			commonDialogFs.show()
		}
	}

	override fun onBackPressed() {
		// Back closes the screen with finish().
		finish()
	}

	/****
	 * Hide keyboard
	 */
	private fun closeKeyboard() {
		val view = this.currentFocus
		if (view != null) {
			val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
			// Flag 0 hides the keyboard with no extra conditions, using the token of the focused
			// view's window.
			imm.hideSoftInputFromWindow(view.windowToken, 0)
		}
	}

	companion object {
		/**
		 * Name of the preferences file that onCreate opens in private mode.
		 */
		val mypreference = CommonFs.PREFNAME
	}
}
