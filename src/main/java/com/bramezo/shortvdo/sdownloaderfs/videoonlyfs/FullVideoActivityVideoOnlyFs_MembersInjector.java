/*
 * Fills the activity's prefenrencUtils field from a provider. create or the constructor keeps the
 * provider, and each injectMembers call asks it for a value and hands that value to the static
 * setter, which writes the field directly.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FullVideoActivityVideoOnlyFs_MembersInjector implements MembersInjector<FullVideoActivityVideoOnlyFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public FullVideoActivityVideoOnlyFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<FullVideoActivityVideoOnlyFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new FullVideoActivityVideoOnlyFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(FullVideoActivityVideoOnlyFs instance) {
    // get runs on every injection, so whether instances share one UtilsFs depends on how the
    // provider is bound.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(FullVideoActivityVideoOnlyFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
