package com.bramezo.shortvdo.sdownloaderfs.utilsfs

/**
 * The network check of the feed screens: the same class as utilsfs.ConnectionDetectorFs.
 */
typealias ConnectionDetectorFs = com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
