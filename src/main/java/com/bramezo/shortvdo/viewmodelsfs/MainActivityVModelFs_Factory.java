/*
 * Builds MainActivityVModelFs for Dagger from four providers: a Context, a UtilsFs, a
 * ConnectionDetectorFs and a SharedPreferences. create() stores these providers in a new factory.
 * get() reads one value from each provider and passes them to newInstance, which calls the
 * MainActivityVModelFs constructor directly.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs;
import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityVModelFs_Factory implements Factory<MainActivityVModelFs> {
  private final Provider<Context> contextProvider;

  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<ConnectionDetectorFs> cdProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainActivityVModelFs_Factory(Provider<Context> contextProvider,
      Provider<UtilsFs> prefenrencUtilsProvider, Provider<ConnectionDetectorFs> cdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.cdProvider = cdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainActivityVModelFs get() {
    // A new view model is built on each call, and each provider is read again. The argument order
    // must follow the constructor: Context, UtilsFs, ConnectionDetectorFs, SharedPreferences. If a
    // constructor parameter is added or reordered, the fields, this call, create() and newInstance
    // all have to change together.
    return newInstance(contextProvider.get(), prefenrencUtilsProvider.get(), cdProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainActivityVModelFs_Factory create(Provider<Context> contextProvider,
      Provider<UtilsFs> prefenrencUtilsProvider, Provider<ConnectionDetectorFs> cdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainActivityVModelFs_Factory(contextProvider, prefenrencUtilsProvider, cdProvider, sharedPreferencesProvider);
  }

  public static MainActivityVModelFs newInstance(Context context, UtilsFs prefenrencUtils,
      ConnectionDetectorFs cd, SharedPreferences sharedPreferences) {
    // Calls the constructor with no provider involved, so callers can pass the dependencies
    // directly.
    return new MainActivityVModelFs(context, prefenrencUtils, cd, sharedPreferences);
  }
}
