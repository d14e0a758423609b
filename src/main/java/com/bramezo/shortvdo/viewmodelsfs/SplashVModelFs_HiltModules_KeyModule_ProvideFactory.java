/*
 * Supplies the SplashVModelFs key string to Dagger. get() and provide() both return
 * KeyModule.provide() after a null check. create() hands back one shared instance.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashVModelFs_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashVModelFs_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashVModelFs_HiltModules.KeyModule.provide());
  }

  // The holder is loaded only when create() first reads INSTANCE, so the JVM creates the instance
  // lazily and exactly once.
  private static final class InstanceHolder {
    private static final SplashVModelFs_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashVModelFs_HiltModules_KeyModule_ProvideFactory();
  }
}
