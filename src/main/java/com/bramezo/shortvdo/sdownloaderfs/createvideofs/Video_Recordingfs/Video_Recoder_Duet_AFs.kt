/*
 * The whole screen is one code-built text view with the recording_not_available string; it reads
 * no layout, camera or intent extras.
 */
package com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bramezo.shortvdo.R

/**
 * Stand-in for the camera recorder (a device, not rebuilt here): the screen opens and says that
 * recording is not available.
 */
class Video_Recoder_Duet_AFs : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView takes the view itself, so no layout resource is needed.
        val message = TextView(this)
        message.setText(R.string.recording_not_available)
        setContentView(message)
    }
}
