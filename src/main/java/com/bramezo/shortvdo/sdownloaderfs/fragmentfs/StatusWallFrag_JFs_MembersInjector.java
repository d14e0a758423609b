/*
 * Sets the single UtilsFs field of a StatusWallFrag_JFs from a stored Dagger provider. The
 * constructor or create keeps the provider, and injectMembers calls get and passes the result to
 * the static setter.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusWallFrag_JFs_MembersInjector implements MembersInjector<StatusWallFrag_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public StatusWallFrag_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusWallFrag_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new StatusWallFrag_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusWallFrag_JFs instance) {
    // get runs on every injection, so each fragment receives whatever the provider yields at that
    // moment.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(StatusWallFrag_JFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
