/*
 * Holds a post-type chip change until the ad closes, then forwards the same group and id to the
 * adapter's chipsCheckedChangeListner.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.google.android.material.chip.ChipGroup

/**
 * After the interstitial closes, hands the post-type chip change on to the adapter's listener.
 */
class PostChipsCloseListener(
    private val adapter: MainAllVideoAdp_JFs,
    private val group: ChipGroup?,
    private val checkedId: Int
) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // The listener is read when the ad closes; a null group or an unset listener forwards
        // nothing.
        if (group != null) adapter.chipsCheckedChangeListner?.chipsChnged(group, checkedId)
    }
}
