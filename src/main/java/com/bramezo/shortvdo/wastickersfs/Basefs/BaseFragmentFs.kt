/*
 * Gives the sticker fragments one shape. A subclass names its layout and its setup step, and the
 * base inflates that layout and calls the setup once the view exists.
 */
package com.bramezo.shortvdo.wastickersfs.Basefs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils

/**
 * Base of the sticker tabs: shows getFragmentLayout(), then initViewsHere() once the view exists.
 */
abstract class BaseFragmentFs : Fragment() {
    abstract fun getFragmentLayout(): Int

    abstract fun initViewsHere()

    /** The backend client. */
    fun getApiClientObj(): ApiInterface = ApiUtils.getAPIService(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getFragmentLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has returned, so requireView() inside initViewsHere finds
        // the inflated layout.
        initViewsHere()
    }
}
