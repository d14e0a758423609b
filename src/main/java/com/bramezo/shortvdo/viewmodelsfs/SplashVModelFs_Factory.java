/*
 * Builds SplashVModelFs for Dagger from five providers: a Context, a SharedPreferences, an
 * ApiInterface, a ConnectionDetectorFs and a UtilsFs. create() stores these providers in a new
 * factory. get() reads one value from each provider and passes them to newInstance, which calls
 * the SplashVModelFs constructor directly.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramezo.shortvdo.retrofit.ApiInterface;
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs;
import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashVModelFs_Factory implements Factory<SplashVModelFs> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<ConnectionDetectorFs> cdProvider;

  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public SplashVModelFs_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<ConnectionDetectorFs> cdProvider,
      Provider<UtilsFs> prefenrencUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public SplashVModelFs get() {
    // Each call reads all five providers and builds a new view model. The order here is Context,
    // SharedPreferences, ApiInterface, ConnectionDetectorFs, UtilsFs, which differs from
    // MainActivityVModelFs_Factory. It must match the SplashVModelFs constructor exactly, and a
    // constructor change needs matching edits to the fields, this call, create() and newInstance.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), mAPIServiceProvider.get(), cdProvider.get(), prefenrencUtilsProvider.get());
  }

  public static SplashVModelFs_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<ConnectionDetectorFs> cdProvider,
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new SplashVModelFs_Factory(contextProvider, sharedPreferencesProvider, mAPIServiceProvider, cdProvider, prefenrencUtilsProvider);
  }

  public static SplashVModelFs newInstance(Context context, SharedPreferences sharedPreferences,
      ApiInterface mAPIService, ConnectionDetectorFs cd, UtilsFs prefenrencUtils) {
    // Calls the constructor directly, so callers can pass the dependencies without providers.
    return new SplashVModelFs(context, sharedPreferences, mAPIService, cd, prefenrencUtils);
  }
}
