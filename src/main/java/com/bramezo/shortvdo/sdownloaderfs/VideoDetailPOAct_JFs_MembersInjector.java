/*
 * Sets the prefenrencUtils field of a VideoDetailPOAct_JFs. injectMembers takes a value from the
 * stored provider and passes it to the static injectPrefenrencUtils, which can also be called
 * alone.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailPOAct_JFs_MembersInjector implements MembersInjector<VideoDetailPOAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public VideoDetailPOAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<VideoDetailPOAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new VideoDetailPOAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(VideoDetailPOAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(VideoDetailPOAct_JFs instance,
      UtilsFs prefenrencUtils) {
    // Direct write with no null check, so the field must stay visible to this package.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
