/*
 * Sets the prefenrencUtils field of a UserPostAct_JFs. injectMembers takes a value from the stored
 * provider and passes it to the static injectPrefenrencUtils, which also works alone.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPostAct_JFs_MembersInjector implements MembersInjector<UserPostAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public UserPostAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<UserPostAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new UserPostAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(UserPostAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(UserPostAct_JFs instance, UtilsFs prefenrencUtils) {
    // Overwrites any earlier value, with no null check.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
