/*
 * Splash variant of the base activity that applies the saved theme, starts a network speed check
 * with any exception ignored, then inflates the subclass's binding and calls observeViewModel.
 * Unlike BaseActivityKFs, it sets up no language handling and runs the speed check before the
 * content view is set.
 */
package com.bramezo.shortvdo.basefs

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bramezo.shortvdo.networkspeedfs.SpeedUtilsFs
import com.bramezo.shortvdo.utilsfs.getThemeId
import com.bramezo.shortvdo.utilsfs.UtilsFs

abstract class BaseActivityKSplashFs : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(getThemeId(this))
        super.onCreate(savedInstanceState)

        try {
            SpeedUtilsFs(UtilsFs(this), this).getNetworkSpeed()
        } catch(e: Exception){}

        setContentView(geViewBinding())
        observeViewModel()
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
     * to override resume to update the theme
     */
    override fun onResume() {
        super.onResume()
        setTheme(getThemeId(this))
    }

}
