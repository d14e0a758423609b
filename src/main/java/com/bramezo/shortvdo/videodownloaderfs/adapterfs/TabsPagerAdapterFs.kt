package com.bramezo.shortvdo.videodownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.TabsPagerAdp_JFs

/** The gallery's tabs (one per service): the same tab adapter as the other tabbed screens. */
typealias TabsPagerAdapterFs = TabsPagerAdp_JFs
