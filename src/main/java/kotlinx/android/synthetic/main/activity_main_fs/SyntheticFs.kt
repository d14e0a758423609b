// What kotlin-android-extensions generated for layout activity_main_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_main_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * These extensions apply to any Activity, so only the import decides which layout package is
 * meant. The getter itself searches whatever content view the activity holds at the moment of the
 * read.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.imgClose: android.widget.ImageView get() = findViewById(R.id.imgClose)
val Activity.container: android.widget.FrameLayout get() = findViewById(R.id.container)
val Activity.ivOverOneView: android.widget.ImageView get() = findViewById(R.id.ivOverOneView)
val Activity.adView: android.widget.LinearLayout get() = findViewById(R.id.adView)
/**
 * Image_overlayadview and custom_progress4 are declared under the same names in several layout
 * packages here. Importing two of these packages into one file makes each use of such a name
 * ambiguous.
 */
val Activity.Image_overlayadview: android.widget.ImageView get() = findViewById(R.id.Image_overlayadview)
val Activity.custom_progress4: com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs get() = findViewById(R.id.custom_progress4)
