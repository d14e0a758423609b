/*
 * Supplies KeyModule's class-name string to Dagger. get() and provide() both return
 * KeyModule.provide() after a null check. create() returns one shared instance.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginVModelFs_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginVModelFs_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginVModelFs_HiltModules.KeyModule.provide());
  }

  // This nested class is initialised only on first access, so the JVM creates INSTANCE lazily and
  // exactly once, with no explicit locking.
  private static final class InstanceHolder {
    private static final LoginVModelFs_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVModelFs_HiltModules_KeyModule_ProvideFactory();
  }
}
