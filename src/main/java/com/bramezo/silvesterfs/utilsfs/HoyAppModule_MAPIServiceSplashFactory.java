/*
 * Supplies the ApiInterface that HoyAppModule.mAPIServiceSplash returns for a Context read from
 * the injected provider. It is a separate binding from the one mAPIService makes, even though both
 * have the same type. get() keeps no instance and asks the module on every call.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.shortvdo.retrofit.ApiInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_MAPIServiceSplashFactory implements Factory<ApiInterface> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_MAPIServiceSplashFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiInterface get() {
    return mAPIServiceSplash(module, contextProvider.get());
  }

  public static HoyAppModule_MAPIServiceSplashFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_MAPIServiceSplashFactory(module, contextProvider);
  }

  public static ApiInterface mAPIServiceSplash(HoyAppModule instance, Context context) {
    // The module's result must not be null; checkNotNullFromProvides throws if it is.
    return Preconditions.checkNotNullFromProvides(instance.mAPIServiceSplash(context));
  }
}
