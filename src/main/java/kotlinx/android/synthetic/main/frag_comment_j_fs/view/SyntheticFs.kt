// What kotlin-android-extensions generated for layout frag_comment_j_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.frag_comment_j_fs.view

import android.view.View
import com.bramezo.shortvdo.R

/**
 * These extend View, not Activity, so they search only the subtree of the view they are called on;
 * call them on a root that contains these ids.
 */
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val View.ll_nodata: android.widget.LinearLayout get() = findViewById(R.id.ll_nodata)
