/*
 * Fills three fields of a QuitAct_JFs with values drawn from Dagger Providers. The constructor or
 * create stores a provider for each of prefenrencUtils, prefenrencHoyMyPreferenceManager and
 * hoyImpHelper. injectMembers asks every provider for a value and routes it through a public
 * static setter that assigns the matching field. The setters can also be used alone.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitAct_JFs_MembersInjector implements MembersInjector<QuitAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public QuitAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  public static MembersInjector<QuitAct_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new QuitAct_JFs_MembersInjector(prefenrencUtilsProvider, prefenrencHoyMyPreferenceManagerProvider, hoyImpHelperProvider);
  }

  @Override
  public void injectMembers(QuitAct_JFs instance) {
    // get() runs once per field on each call, in the order shown. If one throws, the fields after
    // it keep whatever value they had.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  public static void injectPrefenrencUtils(QuitAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectPrefenrencHoyMyPreferenceManager(QuitAct_JFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  /**
   * Plain assignment with no null check, so a null HoyImpHelper is stored unchanged.
   */
  public static void injectHoyImpHelper(QuitAct_JFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
