/*
 * Dagger members injector that sets the prefenrencUtils field of a StickerPackListActivityFs from
 * a Provider of UtilsFs. The instance method pulls a value from the provider and passes it to the
 * static setter, which callers may also use directly with a ready value.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickerPackListActivityFs_MembersInjector implements MembersInjector<StickerPackListActivityFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public StickerPackListActivityFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StickerPackListActivityFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new StickerPackListActivityFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StickerPackListActivityFs instance) {
    // get() is called on every injection, so whether activities share one UtilsFs depends on the
    // provider's scope.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(StickerPackListActivityFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
