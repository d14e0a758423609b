// What kotlin-android-extensions generated for layout act_game_in_tag_j_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.act_game_in_tag_j_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * Only meaningful while the activity shows this layout. Every property here repeats the id lookup
 * on each read.
 */
val Activity.container: android.widget.FrameLayout get() = findViewById(R.id.container)
val Activity.ivOverOneView: android.widget.ImageView get() = findViewById(R.id.ivOverOneView)
/**
 * This is the same type that the CircleProgressBarFs alias in silvesterfs.utilsfs names.
 */
val Activity.custom_progress4: com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs get() = findViewById(R.id.custom_progress4)
