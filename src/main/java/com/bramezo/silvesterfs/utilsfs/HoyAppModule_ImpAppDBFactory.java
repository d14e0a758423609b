/*
 * Supplies the HoyImpDatabase by passing a Context from the injected provider to
 * HoyAppModule.impAppDB. This factory caches no database: each get() reads the provider and calls
 * the module again, and the static impAppDB lets a caller that holds the module skip the factory.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.silvesterfs.db.HoyImpDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_ImpAppDBFactory implements Factory<HoyImpDatabase> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_ImpAppDBFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoyImpDatabase get() {
    return impAppDB(module, contextProvider.get());
  }

  public static HoyAppModule_ImpAppDBFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_ImpAppDBFactory(module, contextProvider);
  }

  public static HoyImpDatabase impAppDB(HoyAppModule instance, Context context) {
    // A null database from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.impAppDB(context));
  }
}
