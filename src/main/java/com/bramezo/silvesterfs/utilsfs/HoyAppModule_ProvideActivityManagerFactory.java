/*
 * Supplies the ActivityManager that HoyAppModule.provideActivityManager obtains from a Context
 * read from the injected provider. The factory stores only the module and the provider, so every
 * get() reaches the module again. The static method is the same path for callers that already hold
 * the module.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.app.ActivityManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_ProvideActivityManagerFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(module, contextProvider.get());
  }

  public static HoyAppModule_ProvideActivityManagerFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_ProvideActivityManagerFactory(module, contextProvider);
  }

  public static ActivityManager provideActivityManager(HoyAppModule instance, Context context) {
    // A null ActivityManager from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(context));
  }
}
