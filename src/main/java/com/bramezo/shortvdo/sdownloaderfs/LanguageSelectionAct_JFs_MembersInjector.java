/*
 * Fills three fields of a LanguageSelectionAct_JFs object with values from Dagger Providers:
 * preferenceUtils, prefenrencHoyMyPreferenceManager and hoyImpHelper. The constructor or create
 * stores the providers. injectMembers calls get() on each and passes the result to a static setter
 * that assigns the matching field. The setters are public, so one field can be set without using
 * the whole injector.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelectionAct_JFs_MembersInjector implements MembersInjector<LanguageSelectionAct_JFs> {
  private final Provider<UtilsFs> preferenceUtilsProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public LanguageSelectionAct_JFs_MembersInjector(Provider<UtilsFs> preferenceUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  /**
   * Convenience factory, equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<LanguageSelectionAct_JFs> create(
      Provider<UtilsFs> preferenceUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new LanguageSelectionAct_JFs_MembersInjector(preferenceUtilsProvider, prefenrencHoyMyPreferenceManagerProvider, hoyImpHelperProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionAct_JFs instance) {
    // Each injectMembers call requests one value from every provider, in field order. An exception
    // from any get() ends the sequence and leaves the remaining fields untouched.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as given.
   */
  public static void injectPreferenceUtils(LanguageSelectionAct_JFs instance,
      UtilsFs preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  public static void injectPrefenrencHoyMyPreferenceManager(LanguageSelectionAct_JFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectHoyImpHelper(LanguageSelectionAct_JFs instance,
      HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
