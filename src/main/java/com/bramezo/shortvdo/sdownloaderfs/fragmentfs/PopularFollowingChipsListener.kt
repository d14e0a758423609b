/*
 * Toggles the following flag stored via UtilsFs when the following chip is checked or cleared,
 * then reloads the fragment's list using the post-type code read back from UtilsFs.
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
class PopularFollowingChipsListener(
	private val fragment: TabPopularFeedFarag_JFs,
) : MainAllVideoAdp_JFs.ChipsCheckedChangeListnerFol {
	override fun chipsChnged(chipGroup1: ChipGroup, checkedId: Int) {
		Log.e("chipsChngedFol", "chipsChngedFol")
		val chip = chipGroup1.findViewById<Chip>(checkedId)
		// Only the following chip's text triggers the toggle. A null lookup, such as checkedId -1
		// once the chip is cleared, toggles as well, so every check and uncheck inverts the flag.
		if (chip != null) {
			if (chip.text == fragment.resources.getString(R.string.following_post)) {
				UtilsFs(fragment.activity).setFollowingPopularFrag(
					!UtilsFs(fragment.activity).isFollowingPopularFrag()
				)

				// Must follow the set call, because the code is derived from the flag just
				// written. Each step uses its own new UtilsFs instance.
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
