// What kotlin-android-extensions generated for layout activity_profile_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_profile_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * Every read runs findViewById again against the whole content view. The result is cast to the
 * declared widget type, so if the view under this id is of another class, the read throws
 * ClassCastException.
 */
val Activity.appbarLayout: android.widget.RelativeLayout get() = findViewById(R.id.appbarLayout)
val Activity.close: android.widget.ImageView get() = findViewById(R.id.close)
/**
 * The property names contectUsLayout and tremsConditionLayout match their R.id entries exactly.
 * Renaming the id in the layout alone stops this file compiling, because R.id.contectUsLayout or
 * R.id.tremsConditionLayout would no longer exist.
 */
val Activity.contectUsLayout: android.widget.RelativeLayout get() = findViewById(R.id.contectUsLayout)
val Activity.postLayout: android.widget.RelativeLayout get() = findViewById(R.id.postLayout)
val Activity.downloadLayout: android.widget.RelativeLayout get() = findViewById(R.id.downloadLayout)
val Activity.rateAppLayout: android.widget.RelativeLayout get() = findViewById(R.id.rateAppLayout)
val Activity.shareAppLayout: android.widget.RelativeLayout get() = findViewById(R.id.shareAppLayout)
val Activity.tremsConditionLayout: android.widget.RelativeLayout get() = findViewById(R.id.tremsConditionLayout)
val Activity.privacyPolicyLayout: android.widget.RelativeLayout get() = findViewById(R.id.privacyPolicyLayout)
val Activity.Image_overlayadview: android.widget.ImageView get() = findViewById(R.id.Image_overlayadview)
val Activity.custom_progress4: com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs get() = findViewById(R.id.custom_progress4)
