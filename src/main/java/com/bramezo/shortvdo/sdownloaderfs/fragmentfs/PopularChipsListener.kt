/*
 * Converts the checked chip of the feed's chip group into a numeric filter and hands it to
 * filterPost on the fragment: all becomes 3, popular becomes 2, new becomes 1.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.util.Log

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.orhanobut.logger.Logger

@Suppress("DEPRECATION")
class PopularChipsListener(
	private val fragment: TabPopularFeedFarag_JFs,
) : MainAllVideoAdp_JFs.ChipsCheckedChangeListner {
	override fun chipsChnged(chipGroup1: ChipGroup, checkedId: Int) {
		Log.e("chipsChnged", "chipsChnged")
		val chip = chipGroup1.findViewById<Chip>(checkedId)
		// The comparison uses the chip's display text against localized strings, so unmatched text
		// does nothing. An id that finds no chip, for example -1 after the group is cleared,
		// resets the filter to 3.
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
