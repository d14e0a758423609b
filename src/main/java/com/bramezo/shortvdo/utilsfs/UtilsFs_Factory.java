/*
 * Builds UtilsFs instances for Dagger from a Context provider. create() wraps the provider in a
 * new factory. Each get() asks the provider for a Context and passes it to newInstance, which
 * calls the UtilsFs constructor directly.
 */
package com.bramezo.shortvdo.utilsfs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsFs_Factory implements Factory<UtilsFs> {
  private final Provider<Context> mcontextProvider;

  public UtilsFs_Factory(Provider<Context> mcontextProvider) {
    this.mcontextProvider = mcontextProvider;
  }

  @Override
  public UtilsFs get() {
    // No instance is cached here, so every call makes a new UtilsFs.
    return newInstance(mcontextProvider.get());
  }

  public static UtilsFs_Factory create(Provider<Context> mcontextProvider) {
    return new UtilsFs_Factory(mcontextProvider);
  }

  public static UtilsFs newInstance(Context mcontext) {
    return new UtilsFs(mcontext);
  }
}
