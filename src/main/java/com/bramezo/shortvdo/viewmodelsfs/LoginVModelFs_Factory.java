/*
 * Builds LoginVModelFs for Dagger from three providers: a Context, a MainAppDatabase and a
 * UtilsFs. create() stores these providers in a new factory. get() reads one value from each
 * provider and passes them to newInstance, which calls the LoginVModelFs constructor directly.
 * That lets the same construction run with or without the providers.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import android.content.Context;

import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase;
import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginVModelFs_Factory implements Factory<LoginVModelFs> {
  private final Provider<Context> contextProvider;

  private final Provider<MainAppDatabase> myAppDBProvider;

  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public LoginVModelFs_Factory(Provider<Context> contextProvider,
      Provider<MainAppDatabase> myAppDBProvider, Provider<UtilsFs> prefenrencUtilsProvider) {
    this.contextProvider = contextProvider;
    this.myAppDBProvider = myAppDBProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public LoginVModelFs get() {
    // The providers are read on every call, so whether instances are shared depends on the
    // bindings behind them, not on this factory. The argument order must match the constructor:
    // Context, database, UtilsFs.
    return newInstance(contextProvider.get(), myAppDBProvider.get(), prefenrencUtilsProvider.get());
  }

  public static LoginVModelFs_Factory create(Provider<Context> contextProvider,
      Provider<MainAppDatabase> myAppDBProvider, Provider<UtilsFs> prefenrencUtilsProvider) {
    return new LoginVModelFs_Factory(contextProvider, myAppDBProvider, prefenrencUtilsProvider);
  }

  public static LoginVModelFs newInstance(Context context, MainAppDatabase myAppDB,
      UtilsFs prefenrencUtils) {
    return new LoginVModelFs(context, myAppDB, prefenrencUtils);
  }
}
