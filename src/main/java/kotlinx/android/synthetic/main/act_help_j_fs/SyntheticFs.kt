// What kotlin-android-extensions generated for layout act_help_j_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.act_help_j_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * These properties look the view up by id on every read, and they only make sense in an activity
 * whose content is this layout.
 */
val Activity.relativeHeader: android.widget.RelativeLayout get() = findViewById(R.id.relativeHeader)
val Activity.imgClose: android.widget.ImageView get() = findViewById(R.id.imgClose)
val Activity.rlSelectQuery: android.widget.RelativeLayout get() = findViewById(R.id.rlSelectQuery)
val Activity.rlEmailUs: android.widget.RelativeLayout get() = findViewById(R.id.rlEmailUs)
val Activity.rlWhatsapp: android.widget.RelativeLayout get() = findViewById(R.id.rlWhatsapp)
val Activity.adView: android.widget.LinearLayout get() = findViewById(R.id.adView)
val Activity.Image_overlayadview: android.widget.ImageView get() = findViewById(R.id.Image_overlayadview)
/**
 * It shares its name with custom_progress4 in act_game_in_tag_j_fs, so the import decides which
 * one a file gets. Both look up the same id on the receiving activity.
 */
val Activity.custom_progress4: com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs get() = findViewById(R.id.custom_progress4)
