/*
 * Feeds a four-page onboarding ViewPager. getCount fixes the pages at positions 0 to 3, and
 * getItem builds a new OnboardingPageFs for each one, so every page shows the same placeholder
 * image whatever its position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page
 * reach the resumed state.
 */
package com.branenia.onboardingviewagerexamples.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bramezo.shortvdo.R

/**
 * The four onboarding pages of IntroAct_JFs (its last page, index 3, shows Start).
 */
class OnboardingViewPagerAdapterFs(fm: FragmentManager, context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment = OnboardingPageFs()

    /** One onboarding page: its picture. */
    class OnboardingPageFs : Fragment() {
        // The page is a bare ImageView built in code, with no layout inflated and no use of
        // container.
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ImageView(inflater.context).apply { setImageResource(R.drawable.placeholder_fs) }
    }
}
