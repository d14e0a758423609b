/*
 * Sets the prefenrencUtils field of a ThemingAct_JFs. injectMembers takes a value from the stored
 * provider and passes it to the static injectPrefenrencUtils, which also works alone.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemingAct_JFs_MembersInjector implements MembersInjector<ThemingAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public ThemingAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ThemingAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new ThemingAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ThemingAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ThemingAct_JFs instance, UtilsFs prefenrencUtils) {
    // Overwrites any earlier value, with no null check.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
