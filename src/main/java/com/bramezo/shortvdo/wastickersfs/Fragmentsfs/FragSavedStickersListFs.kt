/*
 * Fragment that only supplies its saved-stickers list layout to BaseFragmentFs; its view setup
 * does nothing.
 */
package com.bramezo.shortvdo.wastickersfs.Fragmentsfs

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Basefs.BaseFragmentFs

class FragSavedStickersListFs : BaseFragmentFs() {

    override fun initViewsHere() {

    }

    override fun getFragmentLayout()=R.layout.stk_fragment_savedstickerslist_fs


}
