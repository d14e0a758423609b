/*
 * Subclasses RequestBuilder without adding behaviour, so a GlideRequest loads exactly as a plain
 * builder does for its transcode type.
 */
package com.bramezo.shortvdo.utilsfs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request type of GlideRequests: a RequestBuilder of the app's generated API.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so requests are built only from this package.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
