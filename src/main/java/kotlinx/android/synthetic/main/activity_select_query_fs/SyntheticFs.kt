// What kotlin-android-extensions generated for layout activity_select_query_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_select_query_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * Each property is resolved at call time, so it can only be read after setContentView has
 * installed this layout. Before that, findViewById finds nothing and the non-null type makes the
 * read throw.
 */
val Activity.relativeHeader: android.widget.RelativeLayout get() = findViewById(R.id.relativeHeader)
val Activity.imgClose: android.widget.ImageView get() = findViewById(R.id.imgClose)
val Activity.tvCurrentTimeDate: android.widget.TextView get() = findViewById(R.id.tvCurrentTimeDate)
val Activity.spCategory: android.widget.Spinner get() = findViewById(R.id.spCategory)
val Activity.spSubCategory: android.widget.Spinner get() = findViewById(R.id.spSubCategory)
val Activity.edtDescription: android.widget.EditText get() = findViewById(R.id.edtDescription)
val Activity.textsubmit: android.widget.TextView get() = findViewById(R.id.textsubmit)
/**
 * custom_progress4 is typed as CircleProgressBarFs, so the view under this id must be that class
 * or a subclass, or the read throws ClassCastException.
 */
val Activity.custom_progress4: com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs get() = findViewById(R.id.custom_progress4)
