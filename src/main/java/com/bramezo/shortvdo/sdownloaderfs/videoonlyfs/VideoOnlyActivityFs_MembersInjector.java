/*
 * Sets VideoOnlyActivityFs.prefenrencUtils from a stored provider. injectMembers fetches a value
 * on each call and passes it to the static setter, which assigns the field without any other step.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoOnlyActivityFs_MembersInjector implements MembersInjector<VideoOnlyActivityFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public VideoOnlyActivityFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<VideoOnlyActivityFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new VideoOnlyActivityFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(VideoOnlyActivityFs instance) {
    // A fresh get per injection means sharing across activities depends on the provider's binding.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(VideoOnlyActivityFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
