/*
 * Writes prefenrencUtils into the fragment. The constructor or create keeps a provider,
 * injectMembers pulls one value from it per call, and the static setter assigns that value
 * straight to the field.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoFragmentVideoOnlyFs_MembersInjector implements MembersInjector<VideoFragmentVideoOnlyFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public VideoFragmentVideoOnlyFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<VideoFragmentVideoOnlyFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new VideoFragmentVideoOnlyFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(VideoFragmentVideoOnlyFs instance) {
    // Called once per injection, so each fragment gets whatever value the provider yields at that
    // moment.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(VideoFragmentVideoOnlyFs instance, UtilsFs prefenrencUtils) {
    // The direct write works because a public lateinit property in Kotlin exposes its backing
    // field.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
