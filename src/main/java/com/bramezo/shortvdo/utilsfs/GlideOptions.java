package com.bramezo.shortvdo.utilsfs;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of the app's generated API.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
