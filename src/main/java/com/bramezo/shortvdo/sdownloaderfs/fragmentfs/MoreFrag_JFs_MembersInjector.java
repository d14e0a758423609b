/*
 * Fills three fields of a MoreFrag_JFs with objects taken from Dagger providers. The constructor
 * or create stores one Provider per dependency, and injectMembers then calls get on each provider
 * and passes the result to a static setter that assigns the matching field. The static setters can
 * also be called directly with ready objects, without going through any provider.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFrag_JFs_MembersInjector implements MembersInjector<MoreFrag_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public MoreFrag_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  public static MembersInjector<MoreFrag_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new MoreFrag_JFs_MembersInjector(prefenrencUtilsProvider, prefenrencHoyMyPreferenceManagerProvider, hoyImpHelperProvider);
  }

  @Override
  public void injectMembers(MoreFrag_JFs instance) {
    // The order is fixed: UtilsFs, then HoyMyPreferenceManagerFs, then HoyImpHelper. Each get runs
    // once per injectMembers call, so whether fragments share an instance depends on each
    // provider's scope.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  public static void injectPrefenrencUtils(MoreFrag_JFs instance,
      UtilsFs prefenrencUtils) {
    // This writes the field directly, so the field must be visible within this package.
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectPrefenrencHoyMyPreferenceManager(MoreFrag_JFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectHoyImpHelper(MoreFrag_JFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
