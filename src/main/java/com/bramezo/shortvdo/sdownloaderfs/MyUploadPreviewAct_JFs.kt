package com.bramezo.shortvdo.sdownloaderfs

import dagger.hilt.android.AndroidEntryPoint

/**
 * The preview of one of the user's own posts (FromMyUploadRedirectAdp_JFs): the same screen
 * and actions as AllPreviewAct_JFs.
 */
@AndroidEntryPoint
class MyUploadPreviewAct_JFs : Hilt_MyUploadPreviewAct_JFs()
