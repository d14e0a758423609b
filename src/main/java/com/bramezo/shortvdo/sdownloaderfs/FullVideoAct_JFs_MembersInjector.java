/*
 * Injects the one dependency of FullVideoAct_JFs, a UtilsFs, into its prefenrencUtils field. The
 * Provider is held from construction or create() and is queried inside injectMembers(), once for
 * each instance filled. The static setter is a bare assignment.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FullVideoAct_JFs_MembersInjector implements MembersInjector<FullVideoAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public FullVideoAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<FullVideoAct_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new FullVideoAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(FullVideoAct_JFs instance) {
    // If get() throws, prefenrencUtils is left unassigned.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(FullVideoAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
