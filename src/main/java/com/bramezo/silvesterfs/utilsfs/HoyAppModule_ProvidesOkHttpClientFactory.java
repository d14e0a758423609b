/*
 * Supplies the OkHttpClient from HoyAppModule.providesOkHttpClient. Unlike the other module
 * factories, it needs no Context provider. Each get() calls the module again, because no client is
 * kept here.
 */
package com.bramezo.silvesterfs.utilsfs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HoyAppModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HoyAppModule module;

  public HoyAppModule_ProvidesOkHttpClientFactory(HoyAppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static HoyAppModule_ProvidesOkHttpClientFactory create(HoyAppModule module) {
    return new HoyAppModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(HoyAppModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
