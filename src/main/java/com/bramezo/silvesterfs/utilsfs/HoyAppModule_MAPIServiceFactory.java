/*
 * Supplies the ApiInterface that HoyAppModule.mAPIService builds from a Context taken from the
 * injected provider. Nothing is kept between calls, so every get() builds or fetches the service
 * through the module again. The static mAPIService serves callers that already hold the module.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.shortvdo.retrofit.ApiInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_MAPIServiceFactory implements Factory<ApiInterface> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_MAPIServiceFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiInterface get() {
    return mAPIService(module, contextProvider.get());
  }

  public static HoyAppModule_MAPIServiceFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_MAPIServiceFactory(module, contextProvider);
  }

  public static ApiInterface mAPIService(HoyAppModule instance, Context context) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.mAPIService(context));
  }
}
