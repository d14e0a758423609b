/*
 * Sets the single prefenrencUtils field of a StatusAct_JFs from a javax.inject provider.
 * injectMembers calls get and passes the value to the static injectPrefenrencUtils, which can also
 * be used alone.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusAct_JFs_MembersInjector implements MembersInjector<StatusAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public StatusAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new StatusAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusAct_JFs instance) {
    // get is called again on every injectMembers call, and the value is not cached here.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(StatusAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
