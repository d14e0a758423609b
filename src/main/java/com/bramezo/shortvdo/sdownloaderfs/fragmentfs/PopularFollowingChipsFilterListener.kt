/*
 * Flips the following-only flag kept through UtilsFs when the following chip changes, then
 * refilters the fragment with the post-type code UtilsFs computes from its stored state.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.util.Log

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.orhanobut.logger.Logger

@Suppress("DEPRECATION")
class PopularFollowingChipsFilterListener(
	private val fragment: TabPopularFeedFarag_JFs
) : MainAllVideoAdp_JFs.ChipsCheckedChangeListnerFol {
	override fun chipsChnged(chipGroup1: ChipGroup, checkedId: Int) {
		Log.e("chipsChngedFol", "chipsChngedFol")
		val chip = chipGroup1.findViewById<Chip>(checkedId)
		// A found chip with other text changes nothing. When no chip is found, as when the chip is
		// unchecked and checkedId is -1, the flag is flipped too. So both checking and unchecking
		// toggle it.
		if (chip != null) {
			if (chip.text == fragment.resources.getString(R.string.following_post)) {
				UtilsFs(fragment.activity).setFollowingPopularFrag(
					!UtilsFs(fragment.activity).isFollowingPopularFrag()
				)
				// Read only after the set above, so the code reflects the new flag. Each UtilsFs
				// call builds a fresh instance from the activity.
				fragment.filterPost(UtilsFs(fragment.activity).getPostTypeCodePopularFrag())
			}
		} else {
			Logger.e("id--> kai nathi")
			UtilsFs(fragment.activity).setFollowingPopularFrag(
				!UtilsFs(fragment.activity).isFollowingPopularFrag()
			)
			fragment.filterPost(UtilsFs(fragment.activity).getPostTypeCodePopularFrag())
		}
	}
}
