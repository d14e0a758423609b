/*
 * Supplies the MainAppDatabase by handing a Context from the injected provider to
 * HoyAppModule.mainAppDB. The factory holds only the module and the provider. It caches no
 * database, so each get() calls the module again, and the static mainAppDB lets a caller that
 * holds the module bypass the factory.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_MainAppDBFactory implements Factory<MainAppDatabase> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_MainAppDBFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainAppDatabase get() {
    return mainAppDB(module, contextProvider.get());
  }

  public static HoyAppModule_MainAppDBFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_MainAppDBFactory(module, contextProvider);
  }

  public static MainAppDatabase mainAppDB(HoyAppModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mainAppDB(context));
  }
}
