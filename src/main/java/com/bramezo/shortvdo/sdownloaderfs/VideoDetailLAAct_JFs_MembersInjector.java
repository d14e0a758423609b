/*
 * Sets the prefenrencUtils field of a VideoDetailLAAct_JFs. injectMembers takes a value from the
 * stored provider and passes it to the static injectPrefenrencUtils, which can also be called
 * alone.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailLAAct_JFs_MembersInjector implements MembersInjector<VideoDetailLAAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public VideoDetailLAAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<VideoDetailLAAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new VideoDetailLAAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(VideoDetailLAAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(VideoDetailLAAct_JFs instance,
      UtilsFs prefenrencUtils) {
    // Direct write with no null check, so the field must stay visible to this package.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
