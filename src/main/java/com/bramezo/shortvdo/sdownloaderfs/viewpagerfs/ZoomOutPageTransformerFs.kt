/*
 * Holds two file-private float constants, a minimum scale and a minimum alpha.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f
