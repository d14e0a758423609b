/*
 * onCreate sets the window title and never calls setContentView, so the activity shows an empty
 * content area under its title.
 */
package com.bramezo.shortvdo.storyviewfs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bramezo.shortvdo.R

/**
 * The stories screen the feed's story button opens; the code names nothing it shows, so it holds
 * only its title bar.
 */
class StoryMainActivityFs : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.stories)
    }
}
