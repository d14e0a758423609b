// What kotlin-android-extensions generated for layout act_intro_j_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.act_intro_j_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * Each getter runs findViewById again on every read and caches nothing, so keep the view in a
 * local when it is used several times in a row.
 */
val Activity.textSkip: android.widget.TextView get() = findViewById(R.id.textSkip)
val Activity.textNextStep: android.widget.TextView get() = findViewById(R.id.textNextStep)
val Activity.textStart: android.widget.TextView get() = findViewById(R.id.textStart)
val Activity.Image_overlayadview: android.widget.ImageView get() = findViewById(R.id.Image_overlayadview)
/**
 * The declared type is non-null, so reading this on an activity whose layout lacks the id throws
 * instead of yielding null.
 */
val Activity.custom_progress4: com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs get() = findViewById(R.id.custom_progress4)
