/*
 * Base for screens that apply the saved theme, inflate the subclass's view binding, set up
 * language handling and start a network speed check, then let the subclass wire its UI in
 * observeViewModel. Subclasses supply only geViewBinding and observeViewModel, and onCreate fixes
 * the order in which they run.
 */
package com.bramezo.shortvdo.basefs

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bramezo.shortvdo.activitiesfs.LanguageUtilsFs
import com.bramezo.shortvdo.networkspeedfs.SpeedUtilsFs
import com.bramezo.shortvdo.utilsfs.getThemeId
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.google.android.material.snackbar.Snackbar

abstract class BaseActivityKFs : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate and setContentView so the inflated views pick up the
        // chosen theme.
        setTheme(getThemeId(this))
        super.onCreate(savedInstanceState)
        setContentView(geViewBinding())
        LanguageUtilsFs.init(this)

        try {
            // Any exception from the speed check is swallowed so it cannot stop the screen from
            // opening.
            SpeedUtilsFs(UtilsFs(this), this).getNetworkSpeed()
        } catch(e: Exception){}

        observeViewModel()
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
    protected abstract fun observeViewModel()

    /**
     * to display toast
     */
    protected  fun displayToast(message: String){
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }

    /**
     * to display snack bar
     */
    protected fun displaySnackbar(view: View,message: String){
        Snackbar.make(view,message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * to override resume to update the theme
     */
    override fun onResume() {
        super.onResume()
        setTheme(getThemeId(this))
    }

}
