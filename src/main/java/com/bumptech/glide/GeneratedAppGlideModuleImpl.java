/*
 * Connects Glide to the app's MyAppGlideModuleFs, which is made once in the constructor. Glide
 * calls applyOptions while it configures its builder, and registerComponents after Glide exists.
 * Both calls, and the manifest-parsing choice, go straight to that single module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bramezo.shortvdo.glideRulesfs.MyAppGlideModuleFs;

import java.util.Collections;
import java.util.Set;

/**
 * Generated code that Glide loads by name: it hands on to the app's AppGlideModule and makes the
 * requests GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModuleFs appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModuleFs();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no library module is left out of registration.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is made on each call, and it fixes the RequestManager type Glide hands out.
    return new GeneratedRequestManagerFactory();
  }
}
