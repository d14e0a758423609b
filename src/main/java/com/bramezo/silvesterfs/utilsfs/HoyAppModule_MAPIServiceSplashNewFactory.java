/*
 * Supplies a HoyApiInterface from HoyAppModule.mAPIServiceSplashNew, using a Context from the
 * injected provider. This binding is separate from mAPIServiceSplashSecond, which has the same
 * type. Each get() reads the Context and calls the module again, because this factory stores no
 * result.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.silvesterfs.retrofit.HoyApiInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_MAPIServiceSplashNewFactory implements Factory<HoyApiInterface> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_MAPIServiceSplashNewFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoyApiInterface get() {
    return mAPIServiceSplashNew(module, contextProvider.get());
  }

  public static HoyAppModule_MAPIServiceSplashNewFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_MAPIServiceSplashNewFactory(module, contextProvider);
  }

  public static HoyApiInterface mAPIServiceSplashNew(HoyAppModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // an injected null.
    return Preconditions.checkNotNullFromProvides(instance.mAPIServiceSplashNew(context));
  }
}
