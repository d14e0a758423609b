/*
 * Supplies a ConnectionDetectorFs for injection by passing a Context from the injected provider to
 * HoyAppModule.connectionDetector. get() fetches the Context again on every call and keeps no
 * result, so each call asks the module afresh. The static connectionDetector does the same work
 * when a caller already holds the module and a Context.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_ConnectionDetectorFactory implements Factory<ConnectionDetectorFs> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_ConnectionDetectorFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionDetectorFs get() {
    return connectionDetector(module, contextProvider.get());
  }

  public static HoyAppModule_ConnectionDetectorFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_ConnectionDetectorFactory(module, contextProvider);
  }

  public static ConnectionDetectorFs connectionDetector(HoyAppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // detector never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.connectionDetector(context));
  }
}
