/*
 * Wraps an image URL so Glide routes it to MyImageStreamLoaderFs.
 */
package com.bramezo.shortvdo.glideRulesfs

data class MyImageModelFs(val imageUrl: String)
