/*
 * Shows a bottom-sheet comment panel for one item. The factory packs identifiers and profile text
 * into the arguments, and onViewCreated reads them back to fill the header, build a one-tab pager
 * and wire the posting controls. Posted text is handed to an activity-scoped CommentModelFs
 * through setName, so other fragments that use the same activity's model can see it. The keyboard
 * is hidden after posting, on any editor action, on cancel, and on destroy while the fragment is
 * still attached.
 */
package com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.CommentModelFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branenia.onboardingviewagerexamples.fragments.PopulerCommentFragmentFs

import kotlinx.android.synthetic.main.bottom_dialog_comment_fs.*

class BottomSheetCommentFs : BottomSheetDialogFragment() {
     // Assigned in onViewCreated; reading it before then throws
     // UninitializedPropertyAccessException.
     internal lateinit var adapter: CommentTabPagerAdapterFs
    // Set in onViewCreated from the activity's ViewModelProvider, so the instance is shared with
    // the activity. The listeners use !! because they can only fire after that assignment.
    private var commentModel: CommentModelFs? = null
    companion object {
        /**
         * Each parameter is forced non-null with !!, so a null throws NullPointerException here,
         * before any fragment exists. The bundle keys must match the ones read back in
         * onViewCreated.
         */
        fun newInstance(mId : Int? ,mWhereFrom : Int? ,mPositon : Int? , profile : String? ,name : String?, status : String?): BottomSheetCommentFs {
            val fragment =
                BottomSheetCommentFs()
            val args = Bundle()
            args.putInt("id", mId!!)
            args.putInt("whereFrom", mWhereFrom!!)
            args.putInt("position", mPositon!!)
            args.putString("profile",profile!!)
            args.putString("name",name!!)
            args.putString("status",status!!)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_dialog_comment_fs, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        commentModel = ViewModelProvider(requireActivity()).get(
            CommentModelFs::class.java
        )
        adapter =CommentTabPagerAdapterFs(
            childFragmentManager
        )
        // This is the sheet's only page, the comment list for the given id, whereFrom and
        // position. getInt returns 0 for a missing key.
        adapter.addFragment(PopulerCommentFragmentFs.newInstance(requireArguments().getInt("id"),requireArguments().getInt("whereFrom"),requireArguments().getInt("position")),"Recent Comments")
        // A null or empty profile shows the static image. Otherwise Glide loads the profile
        // string, uses the same image as placeholder and error fallback, and caches both source
        // and result on disk.
        if (requireArguments().getString("profile").isNullOrEmpty()) imgUser.setImageResource(
            id
        ) else {
            GlideApp.with(requireContext())
                .load(requireArguments().getString("profile"))
                .placeholder(
                    id
                )
                .error(id)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgUser)
        }
        txtUserFullName.text = requireArguments().getString("name")
        textUserStatus.text = requireArguments().getString("status")
        view_pager_saved_stories!!.adapter = adapter
        // setupWithViewPager makes one tab per adapter page, titled from the addFragment titles,
        // so tabCount is 1 here.
        images_videos_tab_layout.setupWithViewPager(view_pager_saved_stories)
        view_pager_saved_stories!!.currentItem = (0)

        // Re-apply each tab's padding so the tab strip lays out again
        val tabsCount: Int = images_videos_tab_layout.tabCount
        if (tabsCount > 0) {
            for (i in 0 until tabsCount) {
                // The TabLayout's child 0 is the strip that holds the tab views.
                val vgTab = images_videos_tab_layout.getChildAt(0) as ViewGroup
                val tabViewChild = vgTab.getChildAt(i)
                tabViewChild.requestLayout()
                ViewCompat.setPaddingRelative(
                    tabViewChild, tabViewChild.paddingStart,
                    tabViewChild.paddingTop, tabViewChild
                        .paddingEnd, tabViewChild.paddingBottom
                )
            }
        }
        commentModel = ViewModelProvider(requireActivity()).get(CommentModelFs::class.java)
        // Input is trimmed before the check, so "   " counts as blank: a toast appears and the
        // text stays. Otherwise the trimmed text goes to the model, the field is cleared and the
        // keyboard closes.
        tvPost.setOnClickListener(View.OnClickListener {
            if (edtComment.text.trim().isBlank()) {
                Toast.makeText(activity,resources.getString(
                    R.string.pleasewritecomment),Toast.LENGTH_SHORT).show()
            }else{
                commentModel!!.setName(edtComment.text.toString().trim())
                edtComment.text.clear()
                closeKeyboard()
            }
        })

        edtComment.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            @SuppressLint("WrongConstant")
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Runs for every editor action, before the action type is checked.
                closeKeyboard()
                // Only IME send posts. Returning true consumes the action; blank text or any other
                // action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                      if (edtComment.text.trim().isBlank()) {
                          Toast.makeText(activity,resources.getString(
                              R.string.pleasewritecomment),Toast.LENGTH_SHORT).show()
                      }else{
                          commentModel!!.setName(edtComment.text.toString().trim())
                          edtComment.text.clear()
                          return true
                      }
                }
                return false
            }
        })


    }
    override fun onDestroy() {
        super.onDestroy()
        // requireActivity and requireView throw unless the fragment is attached and has a view, so
        // the keyboard is only closed while added and the view still exists.
        if (isAdded && view != null) {
            closeKeyboard()
        }
    }
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // closeKeyboard calls requireActivity and requireView, which throw once detached, hence
        // the isAdded guard.
        if (isAdded) {
            closeKeyboard()
        }
    }

    // Hides the keyboard using the root view's window token, not one taken from the focus
    // argument.
    fun hideKeyboard(focus: View) {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            requireView().windowToken,
            0
        )
    }
    // Needs an attached fragment with a created view; the flag 0 asks for no special hide
    // behaviour.
    private fun closeKeyboard() {
        val inputMethodManager: InputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

}
