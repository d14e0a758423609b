// What kotlin-android-extensions generated for layout activity_search_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_search_fs

import android.app.Activity
import com.bramezo.shortvdo.R

val Activity.relativeHeader: android.widget.RelativeLayout get() = findViewById(R.id.relativeHeader)
val Activity.imgClose: android.widget.ImageView get() = findViewById(R.id.imgClose)
val Activity.search_edittext: android.widget.EditText get() = findViewById(R.id.search_edittext)
val Activity.text_search: android.widget.TextView get() = findViewById(R.id.text_search)
val Activity.viewpagertab: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.viewpagertab)
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
val Activity.histryLayout: android.widget.LinearLayout get() = findViewById(R.id.histryLayout)
/**
 * Here the Kotlin name differs from the id: historyRecycleview reads R.id.history_recycleview.
 * Searching the layouts for the property name therefore finds nothing, and renaming either side
 * does not rename the other.
 */
val Activity.historyRecycleview: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.history_recycleview)
val Activity.adView: android.widget.LinearLayout get() = findViewById(R.id.adView)
/**
 * This Image_overlayadview reads R.id.ImageOverlayadview, while the properties of the same name in
 * the other layout packages read R.id.Image_overlayadview. Code moved to another screen with only
 * the import changed therefore looks up a different id.
 */
val Activity.Image_overlayadview: android.widget.ImageView get() = findViewById(R.id.ImageOverlayadview)
val Activity.custom_progress4: com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs get() = findViewById(R.id.custom_progress4)
