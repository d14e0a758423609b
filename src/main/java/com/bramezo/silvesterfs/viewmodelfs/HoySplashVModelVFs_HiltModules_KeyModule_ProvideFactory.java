/*
 * Supplies the splash view model's key string through Dagger: get() and provide() both delegate to
 * KeyModule.provide() and reject a null result, and create() hands out a single shared instance.
 */
package com.bramezo.silvesterfs.viewmodelfs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoySplashVModelVFs_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HoySplashVModelVFs_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HoySplashVModelVFs_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on the first create() call, so the shared instance is
   * built lazily, and JVM class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final HoySplashVModelVFs_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoySplashVModelVFs_HiltModules_KeyModule_ProvideFactory();
  }
}
