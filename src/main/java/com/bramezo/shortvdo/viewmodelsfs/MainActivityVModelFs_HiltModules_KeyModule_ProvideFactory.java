/*
 * Supplies the MainActivityVModelFs key string to Dagger. get() and provide() both return
 * KeyModule.provide() after it passes a null check. create() always returns the same instance.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityVModelFs_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainActivityVModelFs_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainActivityVModelFs_HiltModules.KeyModule.provide());
  }

  // The holder is initialised on first access, so the JVM creates the single instance lazily and
  // only once.
  private static final class InstanceHolder {
    private static final MainActivityVModelFs_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityVModelFs_HiltModules_KeyModule_ProvideFactory();
  }
}
