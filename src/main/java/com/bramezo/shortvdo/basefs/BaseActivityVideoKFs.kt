/*
 * Base for video screens that applies the saved theme, wraps the base context in the locale stored
 * through UtilsFs, inflates the subclass binding, initialises language handling and passes the
 * saved state to observeViewModel. FragmentListener lets hosted fragments ask the activity to open
 * a video, report that playback ended, react to taps and move to the previous or next item.
 * handleEvent records where and when a touch began and marks multi-touch gestures. On release it
 * compares the recorded values, but the only state it changes is clearing the multi-touch flag.
 */
package com.bramezo.shortvdo.basefs

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bramezo.shortvdo.activitiesfs.LanguageUtilsFs
import com.bramezo.shortvdo.utilsfs.getThemeId
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.google.android.material.snackbar.Snackbar

import java.util.Locale

abstract class BaseActivityVideoKFs : AppCompatActivity() {

    /**
     * Receiver of FragmentListener callbacks; it is null until assigned.
     */
    var listener: FragmentListener? = null
    /**
     * Becomes true once a second finger touches down during a gesture and is cleared on every up
     * or cancel.
     */
    private var mIgnoreCloseDown:Boolean = false
    private var mTouchDownTime: Long = 0
    private var mTouchDownX = 0f
    private var mTouchDownY = 0f
    /**
     * Vertical distance in pixels that a drag is compared against on release.
     */
    private var mCloseDownThreshold = 100.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(getThemeId(this))
        super.onCreate(savedInstanceState)

        setContentView(geViewBinding())
        LanguageUtilsFs.init(this)
        observeViewModel(savedInstanceState)
    }

    init {
        LanguageUtilsFs.updateConfig(this)
    }

    /**
     * sets view binding
     */
    protected abstract fun geViewBinding(): View

    /**
     * to observe the viewmodel changes
     */
    protected abstract fun observeViewModel(savedInstanceState: Bundle?)

    /**
     * to display toast
     */
    protected  fun displayToast(message: String){
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }

    /**
     * to override resume to update the theme
     */
    override fun onResume() {
        super.onResume()
        setTheme(getThemeId(this))
    }

    /**
     * to display snack bar
     */
    protected fun displaySnackbar(view: View,message: String){
        Snackbar.make(view,message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * to attach the context of the user's chosen language
     */
    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the chosen locale is in the context before any resources
        // load, and it also becomes the JVM default locale.
        val selectedLanguage = (UtilsFs(newBase).getLanguageLocale())
        val locale = Locale(selectedLanguage)
        val config = Configuration(newBase.resources.configuration)
        Locale.setDefault(locale)
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * creates the listener for fragment clicked interface
     */
    interface FragmentListener {
        fun launchViewVideoIntent(path: String)
        fun videoEnded(): Boolean
        fun fragmentClicked()
        fun goToPrevItem()
        fun goToNextItem()
    }

    /**
     * to track the user's touch gestures
     */
    protected fun handleEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mTouchDownTime = System.currentTimeMillis()
                mTouchDownX = event.x
                mTouchDownY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                mIgnoreCloseDown = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A positive y means the finger moved up; for example, down at 500 and up at 350
                // gives 150.
                val x = mTouchDownX - event.x
                val y = mTouchDownY - event.y
                System.currentTimeMillis()
                if (!mIgnoreCloseDown && Math.abs(y) > Math.abs(x)) {
                    // the comparison result is not used
                    y.compareTo(-mCloseDownThreshold)
                }
                mIgnoreCloseDown = false
            }
        }
    }

}
