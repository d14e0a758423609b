/*
 * Turns a chip selection in the feed's filter group into a post-type code for the fragment's
 * filterPost: the all chip gives 3, popular gives 2 and new gives 1.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.util.Log

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.orhanobut.logger.Logger

@Suppress("DEPRECATION")
class PopularChipsFilterListener(
	private val fragment: TabPopularFeedFarag_JFs
) : MainAllVideoAdp_JFs.ChipsCheckedChangeListner {
	override fun chipsChnged(chipGroup1: ChipGroup, checkedId: Int) {
		Log.e("chipsChnged", "chipsChnged")
		val chip = chipGroup1.findViewById<Chip>(checkedId)
		// Chips are matched by their shown text against string resources, so a chip with any other
		// text filters nothing. A null chip, as when checkedId is -1 because nothing is checked,
		// falls back to code 3.
		if (chip != null) {
			if (chip.text == fragment.resources.getString(R.string.all_post)) {
				fragment.filterPost(3)
			} else if (chip.text == fragment.resources.getString(R.string.popular_post)) {
				fragment.filterPost(2)
			} else if (chip.text == fragment.resources.getString(R.string.new_post)) {
				fragment.filterPost(1)
			}
		} else {
			Logger.e("id--> kai nathi")
			fragment.filterPost(3)
		}
	}
}
