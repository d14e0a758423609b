/*
 * Dagger members injector for WaStickerActivityFs, set up like the sticker pack list one: a stored
 * Provider of UtilsFs supplies the value that injectMembers hands to the static field setter.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaStickerActivityFs_MembersInjector implements MembersInjector<WaStickerActivityFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public WaStickerActivityFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<WaStickerActivityFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new WaStickerActivityFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(WaStickerActivityFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(WaStickerActivityFs instance, UtilsFs prefenrencUtils) {
    // This assignment compiles only because prefenrencUtils in WaStickerActivityFs is not private.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
