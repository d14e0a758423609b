/*
 * Fills the dependency fields of a SplashFullScreenVideoFs object from five javax.inject
 * providers. The constructor, or the static create method, stores one provider per field.
 * injectMembers then calls get on each provider and passes the value to a matching static inject
 * method, which writes it straight into the target's field. The static setters can also be called
 * alone to set one field. Nothing here reads those fields, so the target has its dependencies only
 * after injectMembers returns.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.retrofit.ApiInterface;
import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase;
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs;
import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFullScreenVideoFs_MembersInjector implements MembersInjector<SplashFullScreenVideoFs> {
  /**
   * Each provider is kept for the injector's lifetime. It is asked for a value on every
   * injectMembers call, not when the injector is built.
   */
  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<MainAppDatabase> myAppDBProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<ConnectionDetectorFs> cdProvider;

  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public SplashFullScreenVideoFs_MembersInjector(
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<MainAppDatabase> myAppDBProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<ConnectionDetectorFs> cdProvider, Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.myAppDBProvider = myAppDBProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector as the Dagger MembersInjector
   * interface.
   */
  public static MembersInjector<SplashFullScreenVideoFs> create(
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<MainAppDatabase> myAppDBProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<ConnectionDetectorFs> cdProvider, Provider<UtilsFs> prefenrencUtilsProvider) {
    return new SplashFullScreenVideoFs_MembersInjector(prefenrencHoyMyPreferenceManagerProvider, myAppDBProvider, mAPIServiceProvider, cdProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(SplashFullScreenVideoFs instance) {
    // Fields are set in this fixed order. If one get call throws, the fields after it keep
    // whatever value they had before.
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectMyAppDB(instance, myAppDBProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
    injectCd(instance, cdProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencHoyMyPreferenceManager(SplashFullScreenVideoFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    // Writes the field directly with no null check, so this field of SplashFullScreenVideoFs must
    // stay visible to this package.
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectMyAppDB(SplashFullScreenVideoFs instance, MainAppDatabase myAppDB) {
    // The other setters follow the same rule: the value is stored as given, and it replaces any
    // earlier one.
    instance.myAppDB = myAppDB;
  }

  public static void injectMAPIService(SplashFullScreenVideoFs instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }

  public static void injectCd(SplashFullScreenVideoFs instance, ConnectionDetectorFs cd) {
    instance.cd = cd;
  }

  public static void injectPrefenrencUtils(SplashFullScreenVideoFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
