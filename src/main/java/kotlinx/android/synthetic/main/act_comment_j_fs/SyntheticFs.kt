// What kotlin-android-extensions generated for layout act_comment_j_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.act_comment_j_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * Each read calls findViewById again and caches nothing, so keep the view in a local when a method
 * uses it several times.
 */
val Activity.swipe_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
