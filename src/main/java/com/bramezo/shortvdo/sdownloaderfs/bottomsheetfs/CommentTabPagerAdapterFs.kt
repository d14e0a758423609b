package com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TabsPagerAdp_JFs

/** The comment sheet's tabs: the same tab adapter as the other tabbed screens. */
typealias CommentTabPagerAdapterFs = TabsPagerAdp_JFs
