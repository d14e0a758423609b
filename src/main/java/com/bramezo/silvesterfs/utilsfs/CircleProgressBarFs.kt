package com.bramezo.silvesterfs.utilsfs

/**
 * The countdown ring of the ad screens: the same view as the feed's download ring.
 */
typealias CircleProgressBarFs = com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
