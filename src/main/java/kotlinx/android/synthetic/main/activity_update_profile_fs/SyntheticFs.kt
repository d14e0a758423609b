// What kotlin-android-extensions generated for layout activity_update_profile_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_update_profile_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * All of these lookups go through the activity's content view on each read. Code that touches many
 * of them in one pass repeats every search, so holding the views in locals avoids the repeated
 * work.
 */
val Activity.profile_cover_image: android.widget.ImageView get() = findViewById(R.id.profile_cover_image)
val Activity.profile_cover_update_text: android.widget.TextView get() = findViewById(R.id.profile_cover_update_text)
/**
 * profile_image is typed as CircleImageView from the hdodenhof library, so the layout must inflate
 * that class under this id, or the read fails with ClassCastException.
 */
val Activity.profile_image: de.hdodenhof.circleimageview.CircleImageView get() = findViewById(R.id.profile_image)
val Activity.change_profile_icon: android.widget.ImageView get() = findViewById(R.id.change_profile_icon)
val Activity.profile_name_edittext: android.widget.EditText get() = findViewById(R.id.profile_name_edittext)
val Activity.profile_nickname_edittext: android.widget.EditText get() = findViewById(R.id.profile_nickname_edittext)
val Activity.profile_aboutme_edittext: android.widget.EditText get() = findViewById(R.id.profile_aboutme_edittext)
val Activity.tvEmail: android.widget.TextView get() = findViewById(R.id.tvEmail)
/**
 * The insta, fb and yt groups each consist of an image, a layout and an edit text, each its own
 * lookup. Nothing ties the three views of a group together beyond their names.
 */
val Activity.insta_image: android.widget.ImageView get() = findViewById(R.id.insta_image)
val Activity.insta_layout: android.widget.LinearLayout get() = findViewById(R.id.insta_layout)
val Activity.profile_insta_edittext: android.widget.EditText get() = findViewById(R.id.profile_insta_edittext)
val Activity.fb_image: android.widget.ImageView get() = findViewById(R.id.fb_image)
val Activity.facebook_layout: android.widget.LinearLayout get() = findViewById(R.id.facebook_layout)
val Activity.profile_facebook_edittext: android.widget.EditText get() = findViewById(R.id.profile_facebook_edittext)
val Activity.yt_image: android.widget.ImageView get() = findViewById(R.id.yt_image)
val Activity.youtube_layout: android.widget.LinearLayout get() = findViewById(R.id.youtube_layout)
val Activity.profile_youtube_edittext: android.widget.EditText get() = findViewById(R.id.profile_youtube_edittext)
val Activity.profile_save_update_text: android.widget.TextView get() = findViewById(R.id.profile_save_update_text)
/**
 * pbar is a plain platform ProgressBar, not the CircleProgressBarFs that other layouts declare
 * under custom_progress4.
 */
val Activity.pbar: android.widget.ProgressBar get() = findViewById(R.id.pbar)
