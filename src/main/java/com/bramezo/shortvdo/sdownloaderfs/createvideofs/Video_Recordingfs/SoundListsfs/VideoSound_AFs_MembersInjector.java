/*
 * Fills VideoSound_AFs.sharedPreferences. The provider given to create is asked once per
 * injectMembers call, and the value goes through a static setter that writes the field.
 */
package com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SoundListsfs;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoSound_AFs_MembersInjector implements MembersInjector<VideoSound_AFs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VideoSound_AFs_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<VideoSound_AFs> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VideoSound_AFs_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(VideoSound_AFs instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static, so it can set the field on any instance without building a MembersInjector first.
   */
  public static void injectSharedPreferences(VideoSound_AFs instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
