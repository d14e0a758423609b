/*
 * Holds a following-chip change until the ad closes, then forwards the same group and id to the
 * adapter's chipsCheckedChangeListnerFol.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.google.android.material.chip.ChipGroup

/**
 * After the interstitial closes, hands the following chip change on to the adapter's listener.
 */
class PostChipsFolCloseListener(
    private val adapter: MainAllVideoAdp_JFs,
    private val group: ChipGroup?,
    private val checkedId: Int
) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // The listener is read at close time, not when the chip changed; a null group or listener
        // forwards nothing.
        if (group != null) adapter.chipsCheckedChangeListnerFol?.chipsChnged(group, checkedId)
    }
}
