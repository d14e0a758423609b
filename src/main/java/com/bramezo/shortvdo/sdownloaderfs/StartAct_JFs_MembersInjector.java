/*
 * Fills four dependency fields of a StartAct_JFs object, one of them a SharedPreferences instance,
 * from javax.inject providers. The providers are stored at construction. injectMembers calls get
 * on each one in turn and hands the result to a static inject method that assigns the matching
 * field. Each static method also works alone, for setting a single field without the others.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import android.content.SharedPreferences;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartAct_JFs_MembersInjector implements MembersInjector<StartAct_JFs> {
  /**
   * The provider fields are final and are read only inside injectMembers, once per call.
   */
  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public StartAct_JFs_MembersInjector(
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector as the Dagger MembersInjector
   * interface.
   */
  public static MembersInjector<StartAct_JFs> create(
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new StartAct_JFs_MembersInjector(prefenrencHoyMyPreferenceManagerProvider, sharedPreferencesProvider, prefenrencUtilsProvider, hoyImpHelperProvider);
  }

  @Override
  public void injectMembers(StartAct_JFs instance) {
    // Order is fixed as preference manager, SharedPreferences, utils, helper. If a get call
    // throws, the fields after it are left unchanged.
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  public static void injectPrefenrencHoyMyPreferenceManager(StartAct_JFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    // Direct field write with no null check, so the target field must remain visible to this
    // package.
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectSharedPreferences(StartAct_JFs instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPrefenrencUtils(StartAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectHoyImpHelper(StartAct_JFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
