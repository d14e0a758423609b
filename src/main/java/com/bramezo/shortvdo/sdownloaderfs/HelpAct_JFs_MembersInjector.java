/*
 * Sets the prefenrencUtils field of a HelpAct_JFs from a Dagger Provider<UtilsFs>. The constructor
 * or create keeps the provider. Each injectMembers call asks it for one value and hands that value
 * to the static injectPrefenrencUtils, which callers may also use directly.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAct_JFs_MembersInjector implements MembersInjector<HelpAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public HelpAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<HelpAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new HelpAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(HelpAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(HelpAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
