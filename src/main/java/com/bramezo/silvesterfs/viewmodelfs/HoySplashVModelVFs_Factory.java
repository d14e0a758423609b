/*
 * Builds the splash view model for Dagger. The constructor keeps one provider per dependency, and
 * each get() asks every provider for a value, then hands the five values to newInstance, which
 * calls the view model constructor. create() wraps a set of providers in a new factory, while
 * newInstance can be called directly when the arguments are already at hand.
 */
package com.bramezo.silvesterfs.viewmodelfs;

import android.content.Context;

import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs;
import com.bramezo.silvesterfs.retrofit.HoyApiInterface;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoySplashVModelVFs_Factory implements Factory<HoySplashVModelVFs> {
  private final Provider<Context> contextProvider;

  private final Provider<HoyApiInterface> mHoyAPIServiceProvider;

  /**
   * Same type as the provider above, so only position tells the two API services apart: swapping
   * them anywhere here still compiles but passes each service into the other's slot.
   */
  private final Provider<HoyApiInterface> mHoyAPIServiceSplashSecondProvider;

  private final Provider<ConnectionDetectorFs> cdProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  public HoySplashVModelVFs_Factory(Provider<Context> contextProvider,
      Provider<HoyApiInterface> mHoyAPIServiceProvider,
      Provider<HoyApiInterface> mHoyAPIServiceSplashSecondProvider,
      Provider<ConnectionDetectorFs> cdProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.mHoyAPIServiceProvider = mHoyAPIServiceProvider;
    this.mHoyAPIServiceSplashSecondProvider = mHoyAPIServiceSplashSecondProvider;
    this.cdProvider = cdProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
  }

  @Override
  public HoySplashVModelVFs get() {
    // Argument order must match the newInstance parameter list exactly, since nothing but order
    // separates the two HoyApiInterface values.
    return newInstance(contextProvider.get(), mHoyAPIServiceProvider.get(), mHoyAPIServiceSplashSecondProvider.get(), cdProvider.get(), prefenrencHoyMyPreferenceManagerProvider.get());
  }

  /**
   * Each call builds a new factory; nothing is cached here.
   */
  public static HoySplashVModelVFs_Factory create(Provider<Context> contextProvider,
      Provider<HoyApiInterface> mHoyAPIServiceProvider,
      Provider<HoyApiInterface> mHoyAPIServiceSplashSecondProvider,
      Provider<ConnectionDetectorFs> cdProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider) {
    return new HoySplashVModelVFs_Factory(contextProvider, mHoyAPIServiceProvider, mHoyAPIServiceSplashSecondProvider, cdProvider, prefenrencHoyMyPreferenceManagerProvider);
  }

  public static HoySplashVModelVFs newInstance(Context context, HoyApiInterface mHoyAPIService,
      HoyApiInterface mHoyAPIServiceSplashSecond, ConnectionDetectorFs cd,
      HoyMyPreferenceManagerFs prefenrence) {
    return new HoySplashVModelVFs(context, mHoyAPIService, mHoyAPIServiceSplashSecond, cd, prefenrence);
  }
}
