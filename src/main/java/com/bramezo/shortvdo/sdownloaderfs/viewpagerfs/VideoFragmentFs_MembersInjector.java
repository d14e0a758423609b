/*
 * Fills VideoFragmentFs's injected field. injectMembers takes a UtilsFs from the provider and
 * assigns it through the static injectPrefenrencUtils, which also accepts a ready instance
 * directly.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoFragmentFs_MembersInjector implements MembersInjector<VideoFragmentFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public VideoFragmentFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<VideoFragmentFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new VideoFragmentFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(VideoFragmentFs instance) {
    // Provider.get runs on every injection, so the binding's scope decides whether fragments share
    // one UtilsFs.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(VideoFragmentFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
