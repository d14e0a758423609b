/*
 * Supplies the second HoyApiInterface binding, which HoyAppModule.mAPIServiceSplashSecond makes
 * from a Context taken from the injected provider. It shares its type with mAPIServiceSplashNew
 * but comes from a different module method. get() keeps nothing between calls, so the module runs
 * each time.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.silvesterfs.retrofit.HoyApiInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_MAPIServiceSplashSecondFactory implements Factory<HoyApiInterface> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_MAPIServiceSplashSecondFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoyApiInterface get() {
    return mAPIServiceSplashSecond(module, contextProvider.get());
  }

  public static HoyAppModule_MAPIServiceSplashSecondFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_MAPIServiceSplashSecondFactory(module, contextProvider);
  }

  public static HoyApiInterface mAPIServiceSplashSecond(HoyAppModule instance, Context context) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mAPIServiceSplashSecond(context));
  }
}
