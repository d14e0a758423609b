/*
 * Sets StatusFullVideoActivityFs's prefenrencUtils field from a Provider of UtilsFs. injectMembers
 * asks the provider for a value on every call, so the binding's scope decides whether activities
 * share one instance.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatusFullVideoActivityFs_MembersInjector implements MembersInjector<StatusFullVideoActivityFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public StatusFullVideoActivityFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusFullVideoActivityFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new StatusFullVideoActivityFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusFullVideoActivityFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance; the field must be
   * non-private and visible from this package.
   */
  public static void injectPrefenrencUtils(StatusFullVideoActivityFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
