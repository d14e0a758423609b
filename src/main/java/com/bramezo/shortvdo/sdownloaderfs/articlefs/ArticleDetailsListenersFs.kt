package com.bramezo.shortvdo.sdownloaderfs.articlefs

/*
 * The names the article details screen gives its listeners; each is the listener of that role
 * already in this package.
 */

/** The cover image's load listener. */
typealias CoverDataListenerFs = ArticleDetailsGlideListenerOne

/** The cover thumbnail's load listener. */
typealias CoverThumbListenerFs = ArticleDetailsGlideListenerTwo

/** The related list's ad listener. */
typealias KamaoListenerFs = ArticleDetailsAdListenerFs

/** The native ad's listener. */
typealias GoogleNativeAdListenerFs = ArticleDetailsNativeAdListenerFs

/** The exit dialog's buttons. */
typealias AlertButtonListenerFs = ArticleDetailsDialogClickFs
