/*
 * Fills the prefenrencUtils and myAppDB fields of a VideoLogin_JFs from two javax.inject
 * providers. injectMembers asks each provider for a value and hands it to a static inject method
 * that assigns the field. Those methods can also set one field alone.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase;
import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLogin_JFs_MembersInjector implements MembersInjector<VideoLogin_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<MainAppDatabase> myAppDBProvider;

  public VideoLogin_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<MainAppDatabase> myAppDBProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.myAppDBProvider = myAppDBProvider;
  }

  public static MembersInjector<VideoLogin_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<MainAppDatabase> myAppDBProvider) {
    return new VideoLogin_JFs_MembersInjector(prefenrencUtilsProvider, myAppDBProvider);
  }

  @Override
  public void injectMembers(VideoLogin_JFs instance) {
    // The utils field is set before the database field. If the first get call throws, myAppDB
    // keeps its earlier value.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectMyAppDB(instance, myAppDBProvider.get());
  }

  public static void injectPrefenrencUtils(VideoLogin_JFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectMyAppDB(VideoLogin_JFs instance, MainAppDatabase myAppDB) {
    // Replaces any earlier value, with no null check.
    instance.myAppDB = myAppDB;
  }
}
