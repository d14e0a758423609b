/*
 * Supplies the HoyWInstaApsDatabase by passing a Context from the injected provider to
 * HoyAppModule.wInstAppDB. No database is cached here: each get() reads the provider and calls the
 * module again. The static wInstAppDB does the same work for a caller that holds the module.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.silvesterfs.db.HoyWInstaApsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_WInstAppDBFactory implements Factory<HoyWInstaApsDatabase> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_WInstAppDBFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoyWInstaApsDatabase get() {
    return wInstAppDB(module, contextProvider.get());
  }

  public static HoyAppModule_WInstAppDBFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_WInstAppDBFactory(module, contextProvider);
  }

  public static HoyWInstaApsDatabase wInstAppDB(HoyAppModule instance, Context context) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.wInstAppDB(context));
  }
}
