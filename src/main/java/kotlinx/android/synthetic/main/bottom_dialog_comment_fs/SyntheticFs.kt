// What kotlin-android-extensions generated for layout bottom_dialog_comment_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.bottom_dialog_comment_fs

import androidx.fragment.app.Fragment
import com.bramezo.shortvdo.R

/**
 * These extensions read from the Fragment's view through requireView(), which throws
 * IllegalStateException while the fragment has no view. They are therefore usable only between
 * onCreateView and onDestroyView.
 */
val Fragment.imgUser: de.hdodenhof.circleimageview.CircleImageView get() = requireView().findViewById(R.id.imgUser)
val Fragment.txtUserFullName: android.widget.TextView get() = requireView().findViewById(R.id.txtUserFullName)
val Fragment.textUserStatus: android.widget.TextView get() = requireView().findViewById(R.id.textUserStatus)
/**
 * The tab layout and the pager are separate lookups, and nothing here connects the two.
 */
val Fragment.images_videos_tab_layout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.images_videos_tab_layout)
val Fragment.view_pager_saved_stories: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.view_pager_saved_stories)
val Fragment.edtComment: android.widget.EditText get() = requireView().findViewById(R.id.edtComment)
val Fragment.tvPost: android.widget.TextView get() = requireView().findViewById(R.id.tvPost)
