// What kotlin-android-extensions generated for layout activity_report_fs: each view of the layout
// as a property of the activity that shows it (looked up by id).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_report_fs

import android.app.Activity
import com.bramezo.shortvdo.R

/**
 * relativeHeader here reads R.id.relativeHeader, as do the properties of that name for the search
 * and query layouts. Which declaration a file uses depends only on its import, and at run time all
 * of them look up the same id.
 */
val Activity.relativeHeader: android.widget.RelativeLayout get() = findViewById(R.id.relativeHeader)
val Activity.imgclose: android.widget.ImageView get() = findViewById(R.id.imgclose)
val Activity.SpamSpinner: android.widget.Spinner get() = findViewById(R.id.SpamSpinner)
val Activity.edtSpamFeedback: android.widget.EditText get() = findViewById(R.id.edtSpamFeedback)
val Activity.textsubmit: android.widget.TextView get() = findViewById(R.id.textsubmit)
