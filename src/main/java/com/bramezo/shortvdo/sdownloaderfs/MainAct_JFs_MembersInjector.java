/*
 * Fills the prefenrencUtils and prefenrencHoyMyPreferenceManager fields of a MainAct_JFs from two
 * Dagger Providers. The constructor or create keeps both providers. injectMembers takes one value
 * from each and assigns it through a matching public static setter, which callers may also use on
 * its own to set a single field.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAct_JFs_MembersInjector implements MembersInjector<MainAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  public MainAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
  }

  /**
   * Forwards straight to the constructor.
   */
  public static MembersInjector<MainAct_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider) {
    return new MainAct_JFs_MembersInjector(prefenrencUtilsProvider, prefenrencHoyMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(MainAct_JFs instance) {
    // The utilities field is assigned before the preference manager, so if the first get() throws,
    // the second field is never written.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
  }

  public static void injectPrefenrencUtils(MainAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectPrefenrencHoyMyPreferenceManager(MainAct_JFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }
}
